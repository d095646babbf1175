/*
 * Checks StartSnapshotResponse, whose fields include the Status and SSEType enums and a list of
 * tags. The tests cover the SDK response built from the case class and an SDK response wrapped and
 * read through its getters and asEditable. They also check that a status string the SDK doesn't
 * know wraps to UNKNOWN_TO_SDK_VERSION.
 */
package zio.aws.ebs.model

import java.time.Instant

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.ebs.{model => sdk}
import zio.aws.ebs.model.primitives._
import zio.prelude.data.Optional

class StartSnapshotResponseTest {
  @Test def buildsTheSdkResponse(): Unit = {
    // The same Instant goes into both sides, so the startTime fields compare equal.
    val started = Instant.parse("2026-12-14T10:00:00Z")
    val built = StartSnapshotResponse(
      snapshotId = Optional.Present(SnapshotId("snap-1")),
      ownerId = Optional.Present(OwnerId("123456789012")),
      status = Optional.Present(Status.COMPLETED),
      startTime = Optional.Present(TimeStamp(started)),
      volumeSize = Optional.Present(VolumeSize(8L)),
      blockSize = Optional.Present(BlockSize(524288)),
      sseType = Optional.Present(SSEType.SSE_EBS)
    ).buildAwsValue()
    val expected = sdk.StartSnapshotResponse
      .builder()
      .snapshotId("snap-1")
      .ownerId("123456789012")
      .status(sdk.Status.COMPLETED)
      .startTime(started)
      .volumeSize(8L)
      .blockSize(524288)
      .sseType(sdk.SSEType.SSE_EBS)
      .build()
    assertEquals(expected, built)
    assertNull(built.description())
  }

  @Test def wrapsTheSdkResponse(): Unit = {
    // status and sseType are set from strings, which the SDK parses into its enum constants.
    val response = sdk.StartSnapshotResponse
      .builder()
      .snapshotId("snap-1")
      .status("pending")
      .sseType("sse-kms")
      .tags(sdk.Tag.builder().key("team").value("ops").build())
      .build()
    val readOnly = StartSnapshotResponse.wrap(response)
    assertEquals(Right(SnapshotId("snap-1")), RunEffect(readOnly.getSnapshotId))
    // Comparing after unwrap checks that the Scala case object maps back to the SDK constant the
    // string was parsed to.
    assertEquals(Right(sdk.Status.PENDING), RunEffect(readOnly.getStatus).map(_.unwrap))
    assertEquals(Right(sdk.SSEType.SSE_KMS), RunEffect(readOnly.getSseType).map(_.unwrap))
    val editable = readOnly.asEditable
    assertEquals(Optional.Present(List(Tag(Optional.Present(TagKey("team")), Optional.Present(TagValue("ops"))))), editable.tags)
    // Building again from the editable copy gives an SDK response equal to the wrapped one, tags
    // included.
    assertEquals(response, editable.buildAwsValue())
  }

  @Test def unknownStatusWrapsToTheUnknownCase(): Unit = {
    // The SDK has no constant for "archived", so its getter gives UNKNOWN_TO_SDK_VERSION and
    // Status.wrap keeps that case.
    val readOnly = StartSnapshotResponse.wrap(sdk.StartSnapshotResponse.builder().status("archived").build())
    assertEquals(Optional.Present(Status.UNKNOWN_TO_SDK_VERSION), readOnly.status)
  }
}
