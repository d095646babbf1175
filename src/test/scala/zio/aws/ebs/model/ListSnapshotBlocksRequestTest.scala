/*
 * Checks ListSnapshotBlocksRequest: the SDK request built from the case class, the round trip
 * through asReadOnly and asEditable, and that unset SDK integers wrap as Absent.
 */
package zio.aws.ebs.model

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.ebs.{model => sdk}
import zio.aws.ebs.model.primitives._
import zio.prelude.data.Optional

class ListSnapshotBlocksRequestTest {
  @Test def buildsTheSdkRequest(): Unit = {
    val built = ListSnapshotBlocksRequest(
      SnapshotId("snap-1"),
      nextToken = Optional.Present(PageToken("page-2")),
      startingBlockIndex = Optional.Present(BlockIndex(3))
    ).buildAwsValue()
    assertEquals(
      sdk.ListSnapshotBlocksRequest.builder().snapshotId("snap-1").nextToken("page-2").startingBlockIndex(3).build(),
      built
    )
    // maxResults was not passed, so its Absent default leaves the SDK field null.
    assertNull(built.maxResults())
  }

  @Test def wrapsTheSdkRequest(): Unit = {
    val request  = ListSnapshotBlocksRequest(SnapshotId("snap-1"), maxResults = Optional.Present(MaxResults(100)))
    val readOnly = request.asReadOnly
    assertEquals(Right(SnapshotId("snap-1")), RunEffect(readOnly.getSnapshotId))
    assertEquals(Right(MaxResults(100)), RunEffect(readOnly.getMaxResults))
    assertEquals(request, readOnly.asEditable)
  }

  @Test def unsetSdkIntegerComesBackAbsentNotZero(): Unit = {
    val readOnly = ListSnapshotBlocksRequest.wrap(sdk.ListSnapshotBlocksRequest.builder().snapshotId("snap-1").build())
    // The SDK returns null for an unset boxed Integer, which optionalFromNullable turns into
    // Absent rather than a Present 0.
    assertEquals(Optional.Absent, readOnly.maxResults)
    assertEquals(Optional.Absent, readOnly.startingBlockIndex)
  }
}
