/*
 * Mirrors the SDK's SSEType enum as a sealed Scala type with one case object per SDK constant.
 * wrap matches an SDK constant to its case object, and that object's unwrap returns the same
 * constant, so unwrap(wrap(x)) gives x back; response models use this pair to move sseType between
 * the two types.
 */
package zio.aws.ebs.model

sealed trait SSEType {
  def unwrap: software.amazon.awssdk.services.ebs.model.SSEType
}

object SSEType {
  /**
   * A service string that the SDK doesn't recognise reaches this match as UNKNOWN_TO_SDK_VERSION
   * and lands on the case object of that name.
   */
  def wrap(value: software.amazon.awssdk.services.ebs.model.SSEType): SSEType = value match {
    case software.amazon.awssdk.services.ebs.model.SSEType.SSE_EBS                => SSE_EBS
    case software.amazon.awssdk.services.ebs.model.SSEType.SSE_KMS                => SSE_KMS
    case software.amazon.awssdk.services.ebs.model.SSEType.NONE                   => NONE
    case software.amazon.awssdk.services.ebs.model.SSEType.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
  }

  case object SSE_EBS extends SSEType {
    override def unwrap = software.amazon.awssdk.services.ebs.model.SSEType.SSE_EBS
  }
  case object SSE_KMS extends SSEType {
    override def unwrap = software.amazon.awssdk.services.ebs.model.SSEType.SSE_KMS
  }
  case object NONE extends SSEType {
    override def unwrap = software.amazon.awssdk.services.ebs.model.SSEType.NONE
  }
  case object UNKNOWN_TO_SDK_VERSION extends SSEType {
    override def unwrap = software.amazon.awssdk.services.ebs.model.SSEType.UNKNOWN_TO_SDK_VERSION
  }
}
