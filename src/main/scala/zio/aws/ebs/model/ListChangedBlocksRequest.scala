/*
 * Converts a request for the blocks that changed between snapshots to and from the AWS SDK's Java
 * request object. The case class builds the SDK object in buildAwsValue by unwrapping each typed
 * primitive, and wrap turns an SDK object back into a ReadOnly view that re-wraps the values and
 * exposes them as ZIO effects. asReadOnly and asEditable chain these, so a value can go from case
 * class to SDK object to ReadOnly and back to a case class.
 */
package zio.aws.ebs.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.ebs.model.primitives.SnapshotId
import zio.aws.ebs.model.primitives.PageToken
import zio.aws.ebs.model.primitives.MaxResults
import zio.aws.ebs.model.primitives.BlockIndex
import zio.ZIO
import zio.aws.core.AwsError

/**
 * Only secondSnapshotId is required; every other field defaults to Absent.
 */
final case class ListChangedBlocksRequest(
  firstSnapshotId: Optional[SnapshotId] = Optional.Absent,
  secondSnapshotId: SnapshotId,
  nextToken: Optional[PageToken] = Optional.Absent,
  maxResults: Optional[MaxResults] = Optional.Absent,
  startingBlockIndex: Optional[BlockIndex] = Optional.Absent
) {
  /**
   * Optional fields go through optionallyWith with their SDK setter, while secondSnapshotId is
   * always set. maxResults and startingBlockIndex are ascribed to java.lang.Integer because the
   * SDK setters take boxed integers.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ebs.model.ListChangedBlocksRequest = {
    import ListChangedBlocksRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ebs.model.ListChangedBlocksRequest
      .builder()
      .optionallyWith(firstSnapshotId.map(value => SnapshotId.unwrap(value)))(_.firstSnapshotId)
      .secondSnapshotId(SnapshotId.unwrap(secondSnapshotId))
      .optionallyWith(nextToken.map(value => PageToken.unwrap(value)))(_.nextToken)
      .optionallyWith(maxResults.map(value => MaxResults.unwrap(value): java.lang.Integer))(_.maxResults)
      .optionallyWith(startingBlockIndex.map(value => BlockIndex.unwrap(value): java.lang.Integer))(_.startingBlockIndex)
      .build()
  }

  def asReadOnly: ListChangedBlocksRequest.ReadOnly =
    // The read-only view is built from the SDK object, not from this case class's fields.
    ListChangedBlocksRequest.wrap(buildAwsValue())
}

object ListChangedBlocksRequest {
  /**
   * Supplies the BuilderOps extension that buildAwsValue imports; being lazy, it is created on the
   * first build.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ebs.model.ListChangedBlocksRequest] =
    BuilderHelper.apply

  /**
   * Field accessors are abstract here and implemented by Wrapper; the get methods lift them into
   * effects.
   */
  trait ReadOnly {
    def asEditable: ListChangedBlocksRequest =
      // Arguments are passed by position, so their order must match the case class constructor.
      ListChangedBlocksRequest(
        firstSnapshotId,
        secondSnapshotId,
        nextToken,
        maxResults,
        startingBlockIndex
      )

    def firstSnapshotId: Optional[SnapshotId]
    def secondSnapshotId: SnapshotId
    def nextToken: Optional[PageToken]
    def maxResults: Optional[MaxResults]
    def startingBlockIndex: Optional[BlockIndex]

    /**
     * Fails with an AwsError naming the field when it is Absent.
     */
    def getFirstSnapshotId: ZIO[Any, AwsError, SnapshotId] =
      AwsError.unwrapOptionField("firstSnapshotId", firstSnapshotId)

    /**
     * This field is required, so the effect never fails.
     */
    def getSecondSnapshotId: ZIO[Any, Nothing, SnapshotId] =
      ZIO.succeed(secondSnapshotId)

    /**
     * Like getFirstSnapshotId, this and the getters below fail with their own field name when
     * Absent.
     */
    def getNextToken: ZIO[Any, AwsError, PageToken] =
      AwsError.unwrapOptionField("nextToken", nextToken)

    def getMaxResults: ZIO[Any, AwsError, MaxResults] =
      AwsError.unwrapOptionField("maxResults", maxResults)

    def getStartingBlockIndex: ZIO[Any, AwsError, BlockIndex] =
      AwsError.unwrapOptionField("startingBlockIndex", startingBlockIndex)
  }

  /**
   * Fields are vals, so each SDK getter is read once, when the wrapper is constructed.
   */
  private final class Wrapper(impl: software.amazon.awssdk.services.ebs.model.ListChangedBlocksRequest)
      extends ListChangedBlocksRequest.ReadOnly {
    override val firstSnapshotId: Optional[SnapshotId] =
      // optionalFromNullable maps a null SDK getter result back to Absent, so absence survives a
      // round trip through buildAwsValue and wrap.
      optionalFromNullable(impl.firstSnapshotId()).map(value => SnapshotId(value))
    /**
     * Wrapped directly, without optionalFromNullable, because this field is required.
     */
    override val secondSnapshotId: SnapshotId = SnapshotId(impl.secondSnapshotId())
    override val nextToken: Optional[PageToken] = optionalFromNullable(impl.nextToken()).map(value => PageToken(value))
    override val maxResults: Optional[MaxResults] = optionalFromNullable(impl.maxResults()).map(value => MaxResults(value))
    override val startingBlockIndex: Optional[BlockIndex] =
      optionalFromNullable(impl.startingBlockIndex()).map(value => BlockIndex(value))
  }

  /**
   * Each call allocates a new Wrapper over the given SDK object.
   */
  def wrap(impl: software.amazon.awssdk.services.ebs.model.ListChangedBlocksRequest): ListChangedBlocksRequest.ReadOnly =
    new Wrapper(impl)
}
