/*
 * Converts the result of starting a snapshot between the AWS SDK's Java response object and a
 * Scala form in which every field is an Optional wrapped in a typed primitive. The editable case
 * class builds an SDK response through buildAwsValue and sets only the fields that are present.
 * wrap goes the other way: it reads each SDK getter into a ReadOnly view. asReadOnly and
 * asEditable join the two forms, so asReadOnly first builds the SDK object and then wraps it. The
 * ReadOnly get methods turn a missing field into a failed ZIO effect carrying an AwsError.
 */
package zio.aws.ebs.model

import scala.jdk.CollectionConverters._
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.ZIO
import zio.aws.core.AwsError

/**
 * Every field defaults to Absent, so StartSnapshotResponse() is a valid value and builds an SDK
 * response with no fields set.
 */
final case class StartSnapshotResponse(
  description: Optional[primitives.Description] = Optional.Absent,
  snapshotId: Optional[primitives.SnapshotId] = Optional.Absent,
  ownerId: Optional[primitives.OwnerId] = Optional.Absent,
  status: Optional[Status] = Optional.Absent,
  startTime: Optional[primitives.TimeStamp] = Optional.Absent,
  volumeSize: Optional[primitives.VolumeSize] = Optional.Absent,
  blockSize: Optional[primitives.BlockSize] = Optional.Absent,
  tags: Optional[Iterable[Tag]] = Optional.Absent,
  parentSnapshotId: Optional[primitives.SnapshotId] = Optional.Absent,
  kmsKeyArn: Optional[primitives.KmsKeyArn] = Optional.Absent,
  sseType: Optional[SSEType] = Optional.Absent
) {
  /**
   * Each optionallyWith call passes its value to the named builder setter only when the Optional
   * is present, so Absent fields are never set on the SDK side. Newtype primitives are unwrapped
   * to their raw values before they are passed on.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ebs.model.StartSnapshotResponse = {
    import StartSnapshotResponse.zioAwsBuilderHelper.BuilderOps
    // The ascriptions to java.lang.Long and java.lang.Integer box the Scala numbers to match the
    // builder's boxed setters. Each tag is converted with its own buildAwsValue, and the tags are
    // passed as a Java collection.
    software.amazon.awssdk.services.ebs.model.StartSnapshotResponse
      .builder()
      .optionallyWith(description.map(value => primitives.Description.unwrap(value)))(
        _.description
      )
      .optionallyWith(snapshotId.map(value => primitives.SnapshotId.unwrap(value)))(
        _.snapshotId
      )
      .optionallyWith(ownerId.map(value => primitives.OwnerId.unwrap(value)))(_.ownerId)
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .optionallyWith(startTime.map(value => primitives.TimeStamp.unwrap(value)))(
        _.startTime
      )
      .optionallyWith(volumeSize.map(value => primitives.VolumeSize.unwrap(value): java.lang.Long))(
        _.volumeSize
      )
      .optionallyWith(blockSize.map(value => primitives.BlockSize.unwrap(value): java.lang.Integer))(
        _.blockSize
      )
      .optionallyWith(tags.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.tags
      )
      .optionallyWith(
        parentSnapshotId.map(value => primitives.SnapshotId.unwrap(value))
      )(_.parentSnapshotId)
      .optionallyWith(kmsKeyArn.map(value => primitives.KmsKeyArn.unwrap(value)))(
        _.kmsKeyArn
      )
      .optionallyWith(sseType.map(value => value.unwrap))(_.sseType)
      .build()
  }
  /**
   * This goes through the SDK object instead of copying the fields directly, so the result is the
   * same Wrapper that wrap returns, and tags come back as a List of Tag.ReadOnly.
   */
  def asReadOnly: StartSnapshotResponse.ReadOnly =
    StartSnapshotResponse.wrap(buildAwsValue())
}
object StartSnapshotResponse {
  /**
   * The helper is lazy, so it is created on the first buildAwsValue call and shared by all later
   * calls.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.ebs.model.StartSnapshotResponse] =
    BuilderHelper.apply
  trait ReadOnly {
    /**
     * Copies each field back into the case class and turns every tag into its editable form. For
     * example, Present(List(t)) becomes Present(List(t.asEditable)), while Absent stays Absent.
     */
    def asEditable: StartSnapshotResponse =
      StartSnapshotResponse(
        description,
        snapshotId,
        ownerId,
        status,
        startTime,
        volumeSize,
        blockSize,
        tags.map(value => value.map(item => item.asEditable)),
        parentSnapshotId,
        kmsKeyArn,
        sseType
      )
    def description: Optional[primitives.Description]
    def snapshotId: Optional[primitives.SnapshotId]
    def ownerId: Optional[primitives.OwnerId]
    def status: Optional[Status]
    def startTime: Optional[primitives.TimeStamp]
    def volumeSize: Optional[primitives.VolumeSize]
    def blockSize: Optional[primitives.BlockSize]
    def tags: Optional[List[Tag.ReadOnly]]
    def parentSnapshotId: Optional[primitives.SnapshotId]
    def kmsKeyArn: Optional[primitives.KmsKeyArn]
    def sseType: Optional[SSEType]
    /**
     * Each get method succeeds with the value when it is present. When the field is Absent it
     * fails with an AwsError that names the field, here "description", so a caller can require the
     * field inside a ZIO chain.
     */
    def getDescription: ZIO[Any, AwsError, primitives.Description] =
      AwsError.unwrapOptionField("description", description)
    def getSnapshotId: ZIO[Any, AwsError, primitives.SnapshotId] =
      AwsError.unwrapOptionField("snapshotId", snapshotId)
    def getOwnerId: ZIO[Any, AwsError, primitives.OwnerId] =
      AwsError.unwrapOptionField("ownerId", ownerId)
    def getStatus: ZIO[Any, AwsError, Status] = AwsError.unwrapOptionField("status", status)
    def getStartTime: ZIO[Any, AwsError, primitives.TimeStamp] =
      AwsError.unwrapOptionField("startTime", startTime)
    def getVolumeSize: ZIO[Any, AwsError, primitives.VolumeSize] =
      AwsError.unwrapOptionField("volumeSize", volumeSize)
    def getBlockSize: ZIO[Any, AwsError, primitives.BlockSize] =
      AwsError.unwrapOptionField("blockSize", blockSize)
    def getTags: ZIO[Any, AwsError, List[Tag.ReadOnly]] =
      AwsError.unwrapOptionField("tags", tags)
    def getParentSnapshotId: ZIO[Any, AwsError, primitives.SnapshotId] =
      AwsError.unwrapOptionField("parentSnapshotId", parentSnapshotId)
    def getKmsKeyArn: ZIO[Any, AwsError, primitives.KmsKeyArn] =
      AwsError.unwrapOptionField("kmsKeyArn", kmsKeyArn)
    def getSseType: ZIO[Any, AwsError, SSEType] =
      AwsError.unwrapOptionField("sseType", sseType)
  }
  /**
   * Every SDK getter is read once, when the Wrapper is built, and the results are stored in vals,
   * so later accesses return the stored values. A null from a getter becomes Absent through
   * optionalFromNullable.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.ebs.model.StartSnapshotResponse)
      extends StartSnapshotResponse.ReadOnly {
    override val description: Optional[primitives.Description] =
      optionalFromNullable(impl.description()).map(value => primitives.Description(value))
    override val snapshotId: Optional[primitives.SnapshotId] =
      optionalFromNullable(impl.snapshotId()).map(value => primitives.SnapshotId(value))
    override val ownerId: Optional[primitives.OwnerId] =
      optionalFromNullable(impl.ownerId()).map(value => primitives.OwnerId(value))
    /**
     * Status and SSEType use their own wrap functions to turn the SDK enum values into the Scala
     * enum types.
     */
    override val status: Optional[Status] =
      optionalFromNullable(impl.status()).map(value => Status.wrap(value))
    override val startTime: Optional[primitives.TimeStamp] =
      optionalFromNullable(impl.startTime()).map(value => primitives.TimeStamp(value))
    override val volumeSize: Optional[primitives.VolumeSize] =
      optionalFromNullable(impl.volumeSize()).map(value => primitives.VolumeSize(value))
    override val blockSize: Optional[primitives.BlockSize] =
      optionalFromNullable(impl.blockSize()).map(value => primitives.BlockSize(value))
    /**
     * The Java list is turned into a Scala List, and each element is wrapped as a Tag.ReadOnly. A
     * null list gives Absent.
     */
    override val tags: Optional[List[Tag.ReadOnly]] =
      optionalFromNullable(impl.tags())
        .map(value => value.asScala.map(item => Tag.wrap(item)).toList)
    override val parentSnapshotId: Optional[primitives.SnapshotId] =
      optionalFromNullable(impl.parentSnapshotId()).map(value => primitives.SnapshotId(value))
    override val kmsKeyArn: Optional[primitives.KmsKeyArn] =
      optionalFromNullable(impl.kmsKeyArn()).map(value => primitives.KmsKeyArn(value))
    override val sseType: Optional[SSEType] =
      optionalFromNullable(impl.sseType()).map(value => SSEType.wrap(value))
  }
  /**
   * wrap is the only way to build the private Wrapper, and it wraps impl as given, with no copy.
   */
  def wrap(
    impl: software.amazon.awssdk.services.ebs.model.StartSnapshotResponse
  ): StartSnapshotResponse.ReadOnly =
    new Wrapper(impl)
}
