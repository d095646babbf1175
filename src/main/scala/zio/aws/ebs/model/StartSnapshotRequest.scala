/*
 * Converts a start-snapshot request between an immutable Scala case class with Optional fields and
 * the AWS SDK's Java request object. buildAwsValue goes from Scala to SDK, and wrap goes from SDK
 * to a ReadOnly view. asEditable turns that view back into the case class. asReadOnly chains
 * buildAwsValue and wrap, so the view always comes from a freshly built SDK object. The ReadOnly
 * getters lift each field into a ZIO effect, which fails with AwsError when an optional field is
 * absent.
 */
package zio.aws.ebs.model

import scala.jdk.CollectionConverters._

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

import zio.aws.ebs.model.primitives.{
  VolumeSize => VolumeSizePrim,
  SnapshotId => SnapshotIdPrim,
  Description => DescriptionPrim,
  IdempotencyToken => IdempotencyTokenPrim,
  KmsKeyArn => KmsKeyArnPrim,
  Timeout => TimeoutPrim
}

/** @param volumeSize
  *   The size of the volume, in GiB.
  * @param parentSnapshotId
  *   The ID of the parent snapshot.
  * @param tags
  *   The tags to apply to the snapshot.
  * @param description
  *   A description for the snapshot.
  * @param clientToken
  *   Unique, case-sensitive identifier you provide to ensure idempotency of the request.
  * @param encrypted
  *   Indicates whether the snapshot should be encrypted.
  * @param kmsKeyArn
  *   The Amazon Resource Name (ARN) of the AWS Key Management Service (AWS KMS) key to be used to encrypt the
  *   snapshot.
  * @param timeout
  *   The amount of time (in minutes) after which the snapshot is automatically cancelled.
  */
final case class StartSnapshotRequest(
  volumeSize: VolumeSizePrim,
  parentSnapshotId: Optional[SnapshotIdPrim] = Optional.Absent,
  tags: Optional[Iterable[zio.aws.ebs.model.Tag]] = Optional.Absent,
  description: Optional[DescriptionPrim] = Optional.Absent,
  clientToken: Optional[IdempotencyTokenPrim] = Optional.Absent,
  encrypted: Optional[Boolean] = Optional.Absent,
  kmsKeyArn: Optional[KmsKeyArnPrim] = Optional.Absent,
  timeout: Optional[TimeoutPrim] = Optional.Absent
) {
  /**
   * volumeSize is always set and boxed to java.lang.Long. Each Optional field goes through
   * optionallyWith, which calls its setter only when a value is present, so Absent fields are
   * never set on the builder. Tags are converted one by one through Tag.buildAwsValue and handed
   * over as a Java collection.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ebs.model.StartSnapshotRequest = {
    import StartSnapshotRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ebs.model.StartSnapshotRequest
      .builder()
      .volumeSize(VolumeSizePrim.unwrap(volumeSize): java.lang.Long)
      .optionallyWith(parentSnapshotId.map(value => SnapshotIdPrim.unwrap(value)))(_.parentSnapshotId)
      .optionallyWith(tags.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.tags)
      .optionallyWith(description.map(value => DescriptionPrim.unwrap(value)))(_.description)
      .optionallyWith(clientToken.map(value => IdempotencyTokenPrim.unwrap(value)))(_.clientToken)
      .optionallyWith(encrypted.map(value => value: java.lang.Boolean))(_.encrypted)
      .optionallyWith(kmsKeyArn.map(value => KmsKeyArnPrim.unwrap(value)))(_.kmsKeyArn)
      .optionallyWith(timeout.map(value => TimeoutPrim.unwrap(value): java.lang.Integer))(_.timeout)
      .build()
  }

  /**
   * Builds a new SDK object and wraps it, so later changes to the SDK side cannot reach this case
   * class.
   */
  def asReadOnly: StartSnapshotRequest.ReadOnly = StartSnapshotRequest.wrap(buildAwsValue())
}

object StartSnapshotRequest {
  /**
   * Lazy, so the helper is created on the first buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ebs.model.StartSnapshotRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies each field across unchanged, except tags: the view holds Tag.ReadOnly items, and each
     * must be turned back into an editable Tag. The resulting List fits the case class's Iterable
     * field.
     */
    def asEditable: StartSnapshotRequest = StartSnapshotRequest(
      volumeSize = volumeSize,
      parentSnapshotId = parentSnapshotId,
      tags = tags.map(value => value.map(item => item.asEditable)),
      description = description,
      clientToken = clientToken,
      encrypted = encrypted,
      kmsKeyArn = kmsKeyArn,
      timeout = timeout
    )
    def volumeSize: VolumeSizePrim
    def parentSnapshotId: Optional[SnapshotIdPrim]
    def tags: Optional[List[zio.aws.ebs.model.Tag.ReadOnly]]
    def description: Optional[DescriptionPrim]
    def clientToken: Optional[IdempotencyTokenPrim]
    def encrypted: Optional[Boolean]
    def kmsKeyArn: Optional[KmsKeyArnPrim]
    def timeout: Optional[TimeoutPrim]
    /**
     * volumeSize is required, so this effect cannot fail.
     */
    def getVolumeSize: ZIO[Any, Nothing, VolumeSizePrim] = ZIO.succeed(volumeSize)
    /**
     * Succeeds with the value when present; when Absent, unwrapOptionField fails with an AwsError
     * and is given the field name. The getters below follow the same pattern.
     */
    def getParentSnapshotId: ZIO[Any, AwsError, SnapshotIdPrim] = AwsError.unwrapOptionField(
      "parentSnapshotId",
      parentSnapshotId
    )
    def getTags: ZIO[Any, AwsError, List[zio.aws.ebs.model.Tag.ReadOnly]] = AwsError
      .unwrapOptionField(
        "tags",
        tags
      )
    def getDescription: ZIO[Any, AwsError, DescriptionPrim] = AwsError.unwrapOptionField("description", description)
    def getClientToken: ZIO[Any, AwsError, IdempotencyTokenPrim] = AwsError
      .unwrapOptionField(
        "clientToken",
        clientToken
      )
    def getEncrypted: ZIO[Any, AwsError, Boolean]        = AwsError.unwrapOptionField("encrypted", encrypted)
    def getKmsKeyArn: ZIO[Any, AwsError, KmsKeyArnPrim] = AwsError.unwrapOptionField("kmsKeyArn", kmsKeyArn)
    def getTimeout: ZIO[Any, AwsError, TimeoutPrim]      = AwsError.unwrapOptionField("timeout", timeout)
  }

  /**
   * Reads every field from the SDK object once, at construction, into vals. SDK getters that
   * return null become Absent through optionalFromNullable.
   */
  private final class Wrapper(impl: software.amazon.awssdk.services.ebs.model.StartSnapshotRequest)
      extends zio.aws.ebs.model.StartSnapshotRequest.ReadOnly {
    override val volumeSize: VolumeSizePrim = VolumeSizePrim.wrap(impl.volumeSize)

    override val parentSnapshotId: Optional[SnapshotIdPrim] = zio.aws.core.internal
      .optionalFromNullable(impl.parentSnapshotId)
      .map(value => SnapshotIdPrim.wrap(value))

    /**
     * The Java tag list becomes a Scala List in the same order, with each element wrapped as
     * Tag.ReadOnly.
     */
    override val tags: Optional[List[zio.aws.ebs.model.Tag.ReadOnly]] = zio.aws.core.internal
      .optionalFromNullable(impl.tags)
      .map(value => value.asScala.map(item => zio.aws.ebs.model.Tag.wrap(item)).toList)

    override val description: Optional[DescriptionPrim] = zio.aws.core.internal
      .optionalFromNullable(impl.description)
      .map(value => DescriptionPrim.wrap(value))

    override val clientToken: Optional[IdempotencyTokenPrim] = zio.aws.core.internal
      .optionalFromNullable(impl.clientToken)
      .map(value => IdempotencyTokenPrim.wrap(value))

    /**
     * Unboxes java.lang.Boolean to a Scala Boolean; nulls were already turned into Absent one step
     * earlier.
     */
    override val encrypted: Optional[Boolean] = zio.aws.core.internal
      .optionalFromNullable(impl.encrypted)
      .map(value => value: Boolean)

    override val kmsKeyArn: Optional[KmsKeyArnPrim] = zio.aws.core.internal
      .optionalFromNullable(impl.kmsKeyArn)
      .map(value => KmsKeyArnPrim.wrap(value))

    override val timeout: Optional[TimeoutPrim] = zio.aws.core.internal
      .optionalFromNullable(impl.timeout)
      .map(value => TimeoutPrim.wrap(value))
  }

  /**
   * Does not copy impl; the Wrapper reads its fields at creation.
   */
  def wrap(impl: software.amazon.awssdk.services.ebs.model.StartSnapshotRequest): StartSnapshotRequest.ReadOnly =
    new Wrapper(impl)
}
