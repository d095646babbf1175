/*
 * Checks StartSnapshotRequest: the SDK request built from the case class when only some optional
 * fields are given, an SDK request wrapped back into the case class, and a list of tags that
 * passes through both conversions unchanged.
 */
package zio.aws.ebs.model

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.ebs.{model => sdk}
import zio.aws.ebs.model.primitives._
import zio.prelude.data.Optional

class StartSnapshotRequestTest {
  @Test def buildsTheSdkRequest(): Unit = {
    val built = StartSnapshotRequest(
      VolumeSize(8L),
      description = Optional.Present(Description("nightly")),
      clientToken = Optional.Present(IdempotencyToken("token-1")),
      encrypted = Optional.Present(true),
      timeout = Optional.Present(Timeout(60))
    ).buildAwsValue()
    val expected = sdk.StartSnapshotRequest
      .builder()
      .volumeSize(8L)
      .description("nightly")
      .clientToken("token-1")
      .encrypted(true)
      .timeout(60)
      .build()
    assertEquals(expected, built)
    // parentSnapshotId was left Absent, so the built request carries no value for it.
    assertNull(built.parentSnapshotId())
  }

  @Test def wrapsTheSdkRequest(): Unit = {
    val readOnly = StartSnapshotRequest.wrap(
      sdk.StartSnapshotRequest.builder().volumeSize(8L).parentSnapshotId("snap-0").kmsKeyArn("arn:key").build()
    )
    assertEquals(Right(VolumeSize(8L)), RunEffect(readOnly.getVolumeSize))
    assertEquals(Right(KmsKeyArn("arn:key")), RunEffect(readOnly.getKmsKeyArn))
    assertEquals(
      StartSnapshotRequest(
        VolumeSize(8L),
        parentSnapshotId = Optional.Present(SnapshotId("snap-0")),
        kmsKeyArn = Optional.Present(KmsKeyArn("arn:key"))
      ),
      readOnly.asEditable
    )
  }

  @Test def tagsSurviveARoundTrip(): Unit = {
    // The second tag has a key but no value, to check an Absent value inside a list element.
    val tags    = List(Tag(Optional.Present(TagKey("team")), Optional.Present(TagValue("ops"))), Tag(Optional.Present(TagKey("temp"))))
    val request = StartSnapshotRequest(VolumeSize(8L), tags = Optional.Present(tags))
    // Tag.buildAwsValue skips that Absent value, so the SDK tag at index 1 has a null value.
    assertNull(request.buildAwsValue().tags().get(1).value())
    // Wrapping maps the null back to Absent and keeps the list order, so the request comes back
    // equal.
    assertEquals(request, request.asReadOnly.asEditable)
  }
}
