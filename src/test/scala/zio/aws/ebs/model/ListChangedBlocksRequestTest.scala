/*
 * Checks ListChangedBlocksRequest in both directions: the SDK request built from the case class,
 * an SDK request wrapped into a read-only view whose getters run as ZIO effects through RunEffect,
 * and how those getters treat a missing optional field against the required secondSnapshotId.
 */
package zio.aws.ebs.model

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.ebs.{model => sdk}
import zio.aws.core.AwsError
import zio.aws.ebs.model.primitives._
import zio.prelude.data.Optional

class ListChangedBlocksRequestTest {
  @Test def buildsTheSdkRequest(): Unit = {
    val built = ListChangedBlocksRequest(
      firstSnapshotId = Optional.Present(SnapshotId("snap-1")),
      secondSnapshotId = SnapshotId("snap-2"),
      maxResults = Optional.Present(MaxResults(100)),
      startingBlockIndex = Optional.Present(BlockIndex(7))
    ).buildAwsValue()
    val expected = sdk.ListChangedBlocksRequest
      .builder()
      .firstSnapshotId("snap-1")
      .secondSnapshotId("snap-2")
      .maxResults(100)
      .startingBlockIndex(7)
      .build()
    assertEquals(expected, built)
    // nextToken was left Absent, so buildAwsValue never called its setter and the SDK getter gives
    // null.
    assertNull(built.nextToken())
  }

  @Test def wrapsTheSdkRequest(): Unit = {
    val readOnly = ListChangedBlocksRequest.wrap(
      sdk.ListChangedBlocksRequest.builder().firstSnapshotId("snap-1").secondSnapshotId("snap-2").nextToken("page-2").build()
    )
    // A getter unwraps a Present field to Right of its newtype value, so "snap-1" comes back as
    // SnapshotId("snap-1").
    assertEquals(Right(SnapshotId("snap-1")), RunEffect(readOnly.getFirstSnapshotId))
    assertEquals(Right(PageToken("page-2")), RunEffect(readOnly.getNextToken))
    // asEditable copies each wrapped field back, so fields never set on the SDK request stay at
    // their Absent defaults and the case class compares equal.
    assertEquals(
      ListChangedBlocksRequest(
        firstSnapshotId = Optional.Present(SnapshotId("snap-1")),
        secondSnapshotId = SnapshotId("snap-2"),
        nextToken = Optional.Present(PageToken("page-2"))
      ),
      readOnly.asEditable
    )
  }

  @Test def absentFieldGetterFailsNamingTheFieldWhileTheRequiredOneSucceeds(): Unit = {
    val readOnly = ListChangedBlocksRequest(secondSnapshotId = SnapshotId("snap-2")).asReadOnly
    assertEquals(Right(SnapshotId("snap-2")), RunEffect(readOnly.getSecondSnapshotId))
    // An Absent field makes the getter fail with an AwsError whose message contains the field
    // name, here firstSnapshotId.
    RunEffect(readOnly.getFirstSnapshotId) match {
      case Left(AwsError(message)) => assertTrue(message.contains("firstSnapshotId"), message)
      case other                   => fail(s"expected an AwsError, got $other")
    }
  }
}
