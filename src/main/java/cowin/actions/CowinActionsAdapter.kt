/*
 * Shows the CowinActions for one beneficiary as rows, each with a title and a type-specific icon.
 * Each row is wired to a DispatchClickListener when it is bound. The companion's addBeneficiary
 * resets the AppointmentStore.bookedSlots list to a single entry built from a given beneficiary.
 */
package cowin.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.resources6.AppointmentStore
import app.resources6.DrawableIds
import androidx.recyclerview.widget.DiffUtil
import databinding.ItemCowinActionBinding
import ui.clicks2.DispatchClickListener
import cowin.ui.CowinActionsBottomSheet
import eka.care.cowin.model.response.BeneficiaryGroupMember
import eka.care.cowin.model.response.CowinAction
import eka.care.cowin.model.response.VaccineBeneficiary

/**
 * Rows match by type and contents compare by equals, so an action that changes but keeps its type
 * rebinds in place.
 */
class CowinActionsAdapter(
    val context: Context,
    val cowinActionsBottomSheet: CowinActionsBottomSheet,
    val beneficiary: VaccineBeneficiary?,
    val sourceId: String?
) :
    ListAdapter<CowinAction, ActionItemViewHolder>(

        object : DiffUtil.ItemCallback<CowinAction>() {
            override fun areItemsTheSame(oldItem: CowinAction, newItem: CowinAction) = oldItem.type == newItem.type
            override fun areContentsTheSame(oldItem: CowinAction, newItem: CowinAction) = oldItem == newItem
        }) {

    companion object {
        /**
         * Clears bookedSlots, then adds one BeneficiaryGroupMember built from the given
         * beneficiary's name and referenceId.
         */
        fun addBeneficiary(
            cowinActionAdapter: CowinActionsAdapter,
            beneficiaryName: VaccineBeneficiary
        ) {
            val beneficiaryMember = AppointmentStore.bookedSlots
            beneficiaryMember.clear()
            AppointmentStore.bookedSlots.add(
                BeneficiaryGroupMember().apply {
                    name = beneficiaryName.name
                    beneficiaryRefId =
                        beneficiaryName.referenceId
                }
            )
        }
    }

    // getItem reads from the list last submitted to this ListAdapter, and the row title comes from
    // listTitle.
    override fun onBindViewHolder(holder: ActionItemViewHolder, position: Int) {
        val action = getItem(position)
        val binding = holder.binding
        binding.tvCowinAction.text = action.listTitle
        // Icons exist only for BOOK_SLOT, LINK_ABHA, LINK_PASSPORT and CHANGE_MOBILE; for any
        // other type this method sets no drawable.
        if (action.type == CowinActionType.BOOK_SLOT.value) {
            binding.ivCowinAction.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    DrawableIds.ic_calendar_purple
                )
            )
        } else if (action.type == CowinActionType.LINK_ABHA.value) {
            binding.ivCowinAction.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    DrawableIds.ic_link_cert_abha
                )
            )
        } else if (action.type == CowinActionType.LINK_PASSPORT.value) {
            binding.ivCowinAction.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    DrawableIds.ic_add_passport_details
                )
            )
        } else if (action.type == CowinActionType.CHANGE_MOBILE.value) {
            binding.ivCowinAction.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    DrawableIds.ic_transfer_cert
                )
            )
        }
        // Set on every bind with the current item, so a recycled holder dispatches for the action
        // it now shows.
        holder.itemView.setOnClickListener(DispatchClickListener(4, action, this))
    }

    // Inflated without attaching to the parent because RecyclerView adds the row view itself; the
    // holder also keeps a reference to this adapter.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionItemViewHolder {
        return ActionItemViewHolder(
            this,
            ItemCowinActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
