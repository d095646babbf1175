/*
 * Converts a tag between the SDK's Tag and an editable case class whose key and value are optional
 * newtypes. buildAwsValue unwraps each Present field onto the SDK builder and skips Absent ones,
 * while wrap reads the SDK getters into a ReadOnly view that asEditable turns back into the case
 * class.
 */
package zio.aws.ebs.model

import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.ebs.model.primitives.{TagKey, TagValue}

final case class Tag(key: Optional[TagKey] = Optional.Absent, value: Optional[TagValue] = Optional.Absent) {
  def buildAwsValue(): software.amazon.awssdk.services.ebs.model.Tag = {
    import Tag.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ebs.model.Tag
      .builder()
      .optionallyWith(key.map(item => TagKey.unwrap(item)))(_.key)
      .optionallyWith(value.map(item => TagValue.unwrap(item)))(_.value)
      .build()
  }
}

object Tag {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ebs.model.Tag] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Tag = Tag(key, value)
    def key: Optional[TagKey]
    def value: Optional[TagValue]
  }

  private final class Wrapper(impl: software.amazon.awssdk.services.ebs.model.Tag) extends Tag.ReadOnly {
    /**
     * A null from the SDK getter becomes Absent, which is how a tag built without a value comes
     * back with value Absent.
     */
    override val key: Optional[TagKey] = optionalFromNullable(impl.key()).map(item => TagKey(item))
    override val value: Optional[TagValue] = optionalFromNullable(impl.value()).map(item => TagValue(item))
  }

  def wrap(impl: software.amazon.awssdk.services.ebs.model.Tag): Tag.ReadOnly = new Wrapper(impl)
}
