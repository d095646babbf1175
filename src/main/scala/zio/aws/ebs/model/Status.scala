/*
 * Mirrors the SDK's Status enum as a sealed Scala type: wrap maps each of the four SDK constants
 * to the case object of the same name, and unwrap on that object returns the constant again, so
 * the two calls undo each other.
 */
package zio.aws.ebs.model

sealed trait Status {
  def unwrap: software.amazon.awssdk.services.ebs.model.Status
}

object Status {
  /**
   * For example, the SDK parses the string "pending" to Status.PENDING, which becomes PENDING
   * here; a string it doesn't know, such as "archived", arrives as UNKNOWN_TO_SDK_VERSION.
   */
  def wrap(value: software.amazon.awssdk.services.ebs.model.Status): Status = value match {
    case software.amazon.awssdk.services.ebs.model.Status.COMPLETED              => COMPLETED
    case software.amazon.awssdk.services.ebs.model.Status.PENDING                => PENDING
    case software.amazon.awssdk.services.ebs.model.Status.ERROR                  => ERROR
    case software.amazon.awssdk.services.ebs.model.Status.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
  }

  case object COMPLETED extends Status {
    override def unwrap = software.amazon.awssdk.services.ebs.model.Status.COMPLETED
  }
  case object PENDING extends Status {
    override def unwrap = software.amazon.awssdk.services.ebs.model.Status.PENDING
  }
  case object ERROR extends Status {
    override def unwrap = software.amazon.awssdk.services.ebs.model.Status.ERROR
  }
  case object UNKNOWN_TO_SDK_VERSION extends Status {
    override def unwrap = software.amazon.awssdk.services.ebs.model.Status.UNKNOWN_TO_SDK_VERSION
  }
}
