// Stand-in for the outside zio.aws.core package: only the members that the model files call.
package zio.aws.core

import zio.prelude.data.Optional

/**
 * Gives the builders of the SDK type T `optionallyWith`, once imported as `helper.BuilderOps`.
 */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    /**
     * Calls the setter with the value when it is Present; hands back the builder unchanged when Absent.
     */
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): B =
      value match {
        case Optional.Present(present) => setter(builder)(present)
        case Optional.Absent           => builder
      }
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
