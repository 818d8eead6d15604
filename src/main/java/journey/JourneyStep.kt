/*
 * Represents one journey step whose id and CTA are fixed once built. Its status, PENDING by
 * default, and its callback metadata can be changed through the setters, as
 * Journey.updateItemStatus does.
 */
package journey

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import org.json.JSONObject

class JourneyStep(
  @SerializedName("step_id") val stepId: String = "",
  @SerializedName("cta") val cta: CTA? = null,
  @SerializedName("item_status") private var cardStatus: CardStatus = CardStatus.PENDING
) {
  @SerializedName("callback_meta")
  private var callbackMeta: JSONObject? = null

  fun setCallbackMeta(callbackMeta: JSONObject?) {
    this.callbackMeta = callbackMeta
  }

  fun getCallbackMeta() = this.callbackMeta

  fun setItemStatus(cardStatus: CardStatus) {
    this.cardStatus = cardStatus
  }

  fun getItemStatus() = this.cardStatus

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JourneyStep) return false

    if (stepId != other.stepId) return false
    if (cta != other.cta) return false
    if (cardStatus != other.cardStatus) return false
    if (callbackMeta != other.callbackMeta) return false

    return true
  }

  /**
   * Kotlin's hashCode on a nullable value returns 0 for null, so a step without a cta or
   * callbackMeta still hashes without throwing.
   */
  override fun hashCode(): Int {
    var result = stepId.hashCode()
    result = 31 * result + cta.hashCode()
    result = 31 * result + cardStatus.hashCode()
    result = 31 * result + callbackMeta.hashCode()
    return result
  }

  override fun toString(): String =
    "JourneyStep(" +
        "id=$stepId, " +
        "cta=$cta, " +
        "itemStatus=$cardStatus, " +
        "callbackMeta=$callbackMeta" +
        ")"
}
