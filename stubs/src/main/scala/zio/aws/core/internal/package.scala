// Stand-in for the outside zio.aws.core package: only the members that the model files call.
package zio.aws.core

import software.amazon.awssdk.core.util.SdkAutoConstructList
import zio.prelude.data.Optional

package object internal {
  /**
   * Absent for an unset SDK field, Present otherwise. The SDK gives null for an unset value, and
   * an empty SdkAutoConstructList, not null, for an unset list.
   */
  def optionalFromNullable[A](value: A): Optional[A] =
    if (value == null || value.isInstanceOf[SdkAutoConstructList[_]]) Optional.Absent else Optional.Present(value)
}
