package zio.aws.ebs.model

import zio.prelude.Newtype

/**
 * The field types of the model, each a newtype over the value that the SDK getter returns, so that
 * two of them don't mix.
 */
package object primitives {
  /**
   * What every field type shares: `wrap` made public, and `unwrap` on a value.
   */
  sealed abstract class Primitive[A] extends Newtype[A] {
    override def wrap(value: A): Type = super.wrap(value)

    implicit final class UnwrapOps(private val self: Type) {
      def unwrap: A = Primitive.this.unwrap(self)
    }
  }

  object SnapshotId       extends Primitive[String]
  type SnapshotId = SnapshotId.Type
  object PageToken        extends Primitive[String]
  type PageToken = PageToken.Type
  object Description      extends Primitive[String]
  type Description = Description.Type
  object IdempotencyToken extends Primitive[String]
  type IdempotencyToken = IdempotencyToken.Type
  object KmsKeyArn        extends Primitive[String]
  type KmsKeyArn = KmsKeyArn.Type
  object OwnerId          extends Primitive[String]
  type OwnerId = OwnerId.Type
  object TagKey           extends Primitive[String]
  type TagKey = TagKey.Type
  object TagValue         extends Primitive[String]
  type TagValue = TagValue.Type
  object MaxResults       extends Primitive[Int]
  type MaxResults = MaxResults.Type
  object BlockIndex       extends Primitive[Int]
  type BlockIndex = BlockIndex.Type
  object Timeout          extends Primitive[Int]
  type Timeout = Timeout.Type
  object BlockSize        extends Primitive[Int]
  type BlockSize = BlockSize.Type
  object VolumeSize       extends Primitive[Long]
  type VolumeSize = VolumeSize.Type
  object TimeStamp        extends Primitive[java.time.Instant]
  type TimeStamp = TimeStamp.Type
}
