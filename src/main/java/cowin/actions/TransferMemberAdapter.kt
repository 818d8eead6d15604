/*
 * Lists members as radio-button rows for choosing who receives a certificate transfer.
 * selectedPosition is the only selection state. onBindViewHolder draws the row at that index as
 * checked with a neutral secondary background. MemberSelectAction, attached to both the row and
 * its radio button, moves the selection. Rows whose referenceId equals requesterRefId show a match
 * label built from requesterName. onCreateViewHolder inflates the row layout and checks its four
 * required children, and it throws if any is missing.
 */
package cowin.actions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.CommonUtils
import app.analytics.ClickThrottle
import app.consent.ui.ItemDiffCallback
import com.cysalix.eka.R.color as ColorResources
import com.cysalix.eka.R.layout as LayoutIds
import app.resources6.StringResources
import com.cysalix.eka.R.id as ViewIds
import app.util3.AdCaches
import androidx.viewbinding.ViewBindings
import eka.care.cowin.model.response.TransferBeneficiary

class TransferMemberAdapter(
  val context: Context,
  val requesterRefId: String?,
  val listener: MemberSelectCallback,
) : ListAdapter<TransferBeneficiary,
    RecyclerView.ViewHolder>(ItemDiffCallback(12) as DiffUtil.ItemCallback<TransferBeneficiary>) {

  /**
   * A value of -1 means no row is selected; getSelected then returns null through getOrNull.
   */
  var selectedPosition = -1

  /**
   * Stays null until set from outside, and is passed as the format argument of the match text.
   */
  var requesterName: String? = null

  /** The member of the checked row, or null when none is checked. */
  fun getSelected(): TransferBeneficiary? = currentList.getOrNull(selectedPosition)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val memberHolder = holder as MemberSelectViewHolder
    val data = getItem(position)
    val ownerAdapter = memberHolder.adapter
    val holderContext = memberHolder.context
    val binding = memberHolder.binding
    // Holders are recycled, so both branches must set the check state and the background, or a
    // reused row would keep the previous member's look.
    if (ownerAdapter.selectedPosition == position) {
      (binding.radioButton as RadioButton).isChecked = true
      memberHolder.itemView.setBackgroundColor(ContextCompat.getColor(holderContext, ColorResources.background_neutral_secondary))
    } else {
      (binding.radioButton as RadioButton).isChecked = false
      memberHolder.itemView.setBackgroundColor(ContextCompat.getColor(holderContext, ColorResources.white))
    }
    // If requesterRefId is null, a member whose referenceId is also null counts as a match and
    // shows the label. Non-matching rows are set to GONE so that recycled rows lose an old label.
    if (data.referenceId == ownerAdapter.requesterRefId) {
      (binding.matchText as TextView).text = holderContext.getString(StringResources.member_match_requester, ownerAdapter.requesterName)
      (binding.matchText as TextView).visibility = View.VISIBLE
    } else {
      (binding.matchText as TextView).visibility = View.GONE
    }
    (binding.nameText as TextView).text = data.name
    // The row and its radio button each get their own throttled action, with indexes 0 and 1. Both
    // indexes take the same path in MemberSelectAction.
    memberHolder.itemView.setOnClickListener(ClickThrottle(MemberSelectAction(memberHolder, ownerAdapter, data, 0)))
    val clickThrottle = ClickThrottle(MemberSelectAction(memberHolder, ownerAdapter, data, 1))
    (binding.radioButton as RadioButton).setOnClickListener(clickThrottle)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view =
        (CommonUtils.inflaterOf(parent, "parent")).inflate(LayoutIds.select_member_item_layout, parent, false)
    // id always holds the child looked up last, so when a lookup fails, the thrown message names
    // that child. For example, a missing tv_member_match is reported by its own resource name.
    var id: Int = ViewIds.barrier
    if ((ViewBindings.findChildViewById<android.view.View>(view, id) as Barrier?) != null) {
      id = ViewIds.rb_select_member
      val radioButton = ViewBindings.findChildViewById<android.view.View>(view, id) as RadioButton?
      if (radioButton != null) {
        id = ViewIds.tv_member_match
        val matchText = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
        if (matchText != null) {
          id = ViewIds.tv_member_name
          val nameText = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
          if (nameText != null) {
            return MemberSelectViewHolder(
                this,
                context,
                AdCaches(view as ConstraintLayout, radioButton, matchText, nameText, 16),
            )
          }
        }
      }
    }

    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

}
