/*
 * Models a journey as an ordered list of steps plus an overall status, deserialised by Gson. Steps
 * are found by their CTA page id and updated in place. The status filters and findFirstPendingItem
 * read each step's status at the moment they are called.
 */
package journey

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class Journey(
  @SerializedName("id") var id: String = "",
  @SerializedName("items") var items: MutableList<JourneyStep> = ArrayList(),
  @SerializedName("journey_status") var journeyStatus: JourneyStatus = JourneyStatus.DRAFT
) {

  /**
   * Returns the first match together with its index. A null pageId also matches a step whose cta
   * is null, because the safe call then yields null.
   */
  fun findItemWithPageId(pageId: String?): IndexedValue<JourneyStep>? {
    return items.withIndex().firstOrNull { it.value.cta?.pageId == pageId }
  }

  /**
   * Changes the matched step object itself, so every reference to that step sees the new status.
   * Returns the live items list, which is unchanged when no step matches.
   */
  fun updateItemStatus(
    journeyStepStatus: CardStatus,
    pageId: String?,
    callbackMeta: JSONObject?
  ): List<JourneyStep> {
    val matchingItem = findItemWithPageId(pageId)
    if (matchingItem == null) {
      return items
    }
    val item = matchingItem.value
    item.setItemStatus(journeyStepStatus)

    // A null callbackMeta keeps the step's earlier meta instead of clearing it.
    if (callbackMeta != null) {
      item.setCallbackMeta(callbackMeta)
    }
    items[matchingItem.index] = item
    return items
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Journey) return false

    if (id != other.id) return false
    if (items != other.items) return false
    if (journeyStatus != other.journeyStatus) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + items.hashCode()
    result = 31 * result + journeyStatus.hashCode()
    return result
  }

  override fun toString(): String =
    "Journey(" +
        "id=$id, " +
        "items=$items, " +
        "journeyStatus=$journeyStatus" +
        ")"

  /**
   * Each of these views builds a new list on every access.
   */
  val completedItems: List<JourneyStep> get() {
    val filteredItems = items.filter { it.getItemStatus() == CardStatus.COMPLETE }
    return filteredItems.toList()
  }

  val skippedItems: List<JourneyStep> get() {
    val filteredItems = items.filter { it.getItemStatus() == CardStatus.SKIPPED }
    return filteredItems.toList()
  }

  val pendingItems: List<JourneyStep> get() {
    val filteredItems = items.filter { it.getItemStatus() == CardStatus.PENDING }
    return filteredItems.toList()
  }

  fun findFirstPendingItem(): JourneyStep? {
    return items.firstOrNull { it.getItemStatus() == CardStatus.PENDING }
  }
}
