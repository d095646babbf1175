// Stand-in for the outside zio.aws.core package: only the members that the model files call.
package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/**
 * The error that a model getter fails with; the message names the field that was Absent.
 */
final case class AwsError(message: String)

object AwsError {
  def unwrapOptionField[A](name: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(AwsError(s"field $name is absent"))
    }
}
