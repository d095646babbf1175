package zio.aws.ebs.model

import zio.{Runtime, Unsafe, ZIO}

/**
 * Runs a getter's effect for the tests, as Left of its error or Right of its value.
 */
object RunEffect {
  def apply[E, A](effect: ZIO[Any, E, A]): Either[E, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrow())
}
