/*
 * Models the EBS list-snapshot-blocks request as an immutable case class with a required snapshot
 * id and three optional fields, and converts it to and from the AWS SDK request. buildAwsValue
 * unwraps each primitive into the SDK builder. wrap exposes an SDK request through the ReadOnly
 * view, and asEditable copies that view back into the case class. The ReadOnly getters lift each
 * field into ZIO and fail with AwsError when an optional field is Absent.
 */
package zio.aws.ebs.model

import zio.prelude.data.Optional
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.aws.ebs.model.primitives._

final case class ListSnapshotBlocksRequest(
  snapshotId: SnapshotId,
  nextToken: Optional[PageToken] = Optional.Absent,
  maxResults: Optional[MaxResults] = Optional.Absent,
  startingBlockIndex: Optional[BlockIndex] = Optional.Absent
) {
  /**
   * Each Optional goes through optionallyWith, so an Absent field leaves its setter uncalled. The
   * Integer ascriptions box the Int values for the Java setters.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ebs.model.ListSnapshotBlocksRequest = {
    import ListSnapshotBlocksRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ebs.model.ListSnapshotBlocksRequest
      .builder()
      .snapshotId(snapshotId.unwrap)
      .optionallyWith(nextToken.map(value => value.unwrap))(_.nextToken)
      .optionallyWith(maxResults.map(value => value.unwrap: Integer))(_.maxResults)
      .optionallyWith(startingBlockIndex.map(value => value.unwrap: Integer))(_.startingBlockIndex)
      .build()
  }

  /**
   * This round-trips through a newly built SDK request, so the view reads SDK getters rather than
   * this case class.
   */
  def asReadOnly: ListSnapshotBlocksRequest.ReadOnly = ListSnapshotBlocksRequest.wrap(buildAwsValue())
}
object ListSnapshotBlocksRequest {
  def wrap(
    impl: software.amazon.awssdk.services.ebs.model.ListSnapshotBlocksRequest
  ): ListSnapshotBlocksRequest.ReadOnly = new Wrapper(impl)

  trait ReadOnly {
    /**
     * Reads the abstract members, so for a Wrapper it copies the values converted once at
     * construction, and an Absent field stays Absent.
     */
    def asEditable: ListSnapshotBlocksRequest = ListSnapshotBlocksRequest(
      snapshotId = snapshotId,
      nextToken = nextToken,
      maxResults = maxResults,
      startingBlockIndex = startingBlockIndex
    )
    def snapshotId: SnapshotId
    def nextToken: Optional[PageToken]
    def maxResults: Optional[MaxResults]
    def startingBlockIndex: Optional[BlockIndex]
    /**
     * Cannot fail, because snapshotId is required and always holds a value.
     */
    def getSnapshotId: zio.ZIO[Any, Nothing, SnapshotId] =
      zio.ZIO.succeed(snapshotId)
    /**
     * Fails with an AwsError when nextToken is Absent instead of yielding a value.
     */
    def getNextToken: zio.ZIO[Any, AwsError, PageToken] = AwsError.unwrapOptionField("nextToken", nextToken)
    def getMaxResults: zio.ZIO[Any, AwsError, MaxResults] =
      AwsError.unwrapOptionField("maxResults", maxResults)
    def getStartingBlockIndex: zio.ZIO[Any, AwsError, BlockIndex] =
      AwsError.unwrapOptionField("startingBlockIndex", startingBlockIndex)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ebs.model.ListSnapshotBlocksRequest
  ) extends ListSnapshotBlocksRequest.ReadOnly {
    /**
     * snapshotId is required, so it is wrapped directly with no null-to-Absent conversion.
     */
    override val snapshotId: SnapshotId = SnapshotId.wrap(impl.snapshotId())
    /**
     * These vals are computed eagerly when the Wrapper is created, so each later read is a plain
     * field access.
     */
    override val nextToken: Optional[PageToken] =
      // SDK getters return null for unset fields; optionalFromNullable maps that to Absent.
      optionalFromNullable(impl.nextToken()).map(value => PageToken.wrap(value))
    override val maxResults: Optional[MaxResults] =
      optionalFromNullable(impl.maxResults()).map(value => MaxResults.wrap(value))
    override val startingBlockIndex: Optional[BlockIndex] =
      optionalFromNullable(impl.startingBlockIndex()).map(value => BlockIndex.wrap(value))
  }

  /**
   * Created on first use, when buildAwsValue imports BuilderOps, and shared by every instance.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ebs.model.ListSnapshotBlocksRequest] =
    BuilderHelper.apply
}
