/*
 * Backs a RecyclerView list in one of three modes fixed at construction: vaccine beneficiaries
 * shown with live data, the same beneficiaries shown from offline storage, and Gmail-records
 * profile rows. getItemViewType picks a row layout from the mode, isCurrentUserMode and the item's
 * fields. onCreateViewHolder inflates that layout, checks each required child by id, and wraps it
 * in a holder type chosen by mode. onBindViewHolder then fills the holder from the item and
 * attaches click handlers. Each step casts items and holders to the types its mode expects, so the
 * mode and isCurrentUserMode must match the submitted list. A companion helper resets the
 * appointment store's booked slots to one chosen beneficiary.
 */
package cowin.actions

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.cowin.databinding.CardWithTextAltBinding
import app.cowin.databinding.CardWithTextBinding
import app.cowin.databinding.CowinMemberCardBinding
import app.cowin.databinding.CowinMemberItemBinding
import app.cowin.databinding.CowinMemberNotVaccinatedBinding
import com.google.android.material.imageview.ShapeableImageView
import com.cysalix.eka.files.model.response.RecordsProfileInfo
import app.common.MultiRoleHolder
import logging.LogConfig
import app.resources6.AppointmentStore
import com.cysalix.eka.R
import app.consent.ui.ItemDiffCallback
import app.abha.ui2.DispatchAction
import eka.care.cowin.model.response.BeneficiaryGroupMember
import eka.care.cowin.model.response.VaccineBeneficiary
import gmail.GmailProfileCardsVM
import app.records.ui.ProfileClickAction
import app.records.ui.ItemDiffCallback as ProfileDiffCallback
import app.core.helpers.loadDefaultAvatar
import app.res.strings.UserSession
import app.analytics.AppUtils
import app.analytics.ClickThrottle
import com.cysalix.eka.R as ProfilesR

// mode 0: CoWIN members, 1: members saved offline, 2: Gmail records profiles
class CowinMembersAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder> {
    /**
     * Chooses between the two layout families in modes 0 and 1, and the icon rule in mode 2. Only
     * the second constructor sets it, so in modes 0 and 1 it stays false unless a caller assigns
     * it. It is read on every getItemViewType and bind call, so rows already on screen keep their
     * old layout until they are rebound.
     */
    var isCurrentUserMode: Boolean = false
    /**
     * Holds the BeneficiaryListener from the first constructor or the String from the second.
     */
    val tag: Any
    /**
     * Holds 0 or 1 as passed to the first constructor, or 2 from the second. Every when(mode)
     * treats any value other than 0 and 1 like 2, so another value passed to the first constructor
     * sends beneficiary items down the Gmail-profile branches.
     */
    val mode: Int
    /**
     * Holds any Context in modes 0 and 1, or the FragmentActivity in mode 2, where it is passed
     * into every GmailProfileCardsVM.
     */
    val context: Context

    /**
     * Used for modes 0 and 1. The diff callback is built with 7 for mode 1 and 6 otherwise, and
     * the choice is read from the parameter because the mode field is not yet assigned when super
     * runs.
     */
    constructor(
        context: Context,
        listener: BeneficiaryListener,
        mode: Int
    ) : super(ItemDiffCallback((if (mode == 1) 7 else 6))) {
        this.mode = mode
        tag = listener
        this.context = context
    }

    /**
     * Used for Gmail-records profiles. It fixes mode to 2, sets isCurrentUserMode once, and stores
     * the tag string where the first constructor stores the listener.
     */
    constructor(
        fragment: FragmentActivity,
        currentUserMode: Boolean,
        tag: String
    ) : super(ProfileDiffCallback(11)) {
        mode = 2
        context = fragment
        isCurrentUserMode = currentUserMode
        this.tag = tag
    }

    /**
     * Derives the view type that the RecyclerView later passes to onCreateViewHolder. In mode 0
     * the item at position must be a VaccineBeneficiary. With isCurrentUserMode, an add-member row
     * is 0 and any other row is 1. Without it, an add-member row is 2, a beneficiary whose
     * vaccinationStatus equals NOT_VACCINATED.state is 3, and the rest are 4. Mode 2 defers to the
     * base adapter, which returns 0 for every row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            0 -> {
                if (isCurrentUserMode) {
                    // For example, a current-user list of a member followed by the add-member
                    // entry yields types 1 then 0.
                    if ((currentList[position] as VaccineBeneficiary).isAddMember) 0 else 1
                } else {
                    if ((currentList[position] as VaccineBeneficiary).isAddMember) 2 else {
                        // isAddMember is tested first, so an add-member row never reaches the
                        // vaccination test. A member who is not vaccinated and not an add-member
                        // entry gives 3 and gets the not-vaccinated card.
                        if ((currentList[position] as VaccineBeneficiary).vaccinationStatus == VaccinationStatus.NOT_VACCINATED.state) 3 else 4
                    }
                }
            }

            1 -> {
                // Offline mode has no add-member or not-vaccinated variant and does not read the
                // item. The flag alone decides, so a mode-1 list is uniformly the item layout (0)
                // or the card layout (1).
                if (isCurrentUserMode) 0 else 1
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Builds the holder for a view type from getItemViewType. Mode 0 wraps its bindings in
     * CtaClickViewHolder and mode 1 in FindingsBinding, both constructed with this adapter; mode 2
     * ignores viewType and always builds a profile row. Hand-bound layouts look up each required
     * child by id and throw NullPointerException naming the first missing id. A layout edit that
     * drops or renames one of those ids therefore fails here, at inflation, rather than during
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                // Typed as ViewBinding because each branch produces a different generated binding;
                // onBindViewHolder later dispatches on the concrete class with is-checks.
                val binding: ViewBinding = when (viewType) {
                    // Type 0, the current-user add-member row: the cta TextView and the add-member
                    // image must both be present. The root must be a CardView and is passed in
                    // both the first and third positions of the binding.
                    0 -> run {
                        val view = inflater.inflate(R.layout.add_member_card_layout_after_save_offline, parent, false)
                        // missingId is advanced before each lookup so the final exception names
                        // exactly the id whose lookup returned null. When every lookup succeeds,
                        // the block leaves through return@run and the throw is not reached.
                        var missingId = R.id.cta
                        val cta = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                        if (cta != null) {
                            val card = view as CardView
                            missingId = R.id.iv_add_member_before_save_offline
                            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) != null) {
                                return@run CardWithTextBinding(card, cta, card)
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }

                    1 -> {
                        // Type 1 uses the generated inflate for the full member row, so its
                        // children are checked by the generated binding instead of by hand.
                        CowinMemberItemBinding.inflate(inflater, parent)
                    }

                    // Type 2, the add-member row outside current-user mode: it checks the same two
                    // ids in a different layout and builds the alternate binding, which is bound
                    // to different AddMemberAction codes.
                    2 -> run {
                        val view = inflater.inflate(R.layout.add_member_card_layout_before_save_offline, parent, false)
                        var missingId = R.id.cta
                        val cta = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                        if (cta != null) {
                            val card = view as CardView
                            missingId = R.id.iv_add_member_before_save_offline
                            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) != null) {
                                return@run CardWithTextAltBinding(card, cta, card)
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }

                    // Type 3, the not-vaccinated member: six ids are checked in order. The
                    // dose-certificate image and the no-certificate text must exist but are not
                    // kept in the binding.
                    3 -> run {
                        val view = inflater.inflate(
                            R.layout.cowin_member_not_vaccinated_list_item_layout_before_saved_offline,
                            parent,
                            false
                        )
                        var missingId = R.id.cta
                        val cta = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                        if (cta != null) {
                            missingId = R.id.iv_delete_member
                            val deleteMemberIcon = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?
                            if (deleteMemberIcon != null) {
                                missingId = R.id.iv_dose_cert
                                if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) != null) {
                                    missingId = R.id.tv_info_text
                                    val infoText = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                    if (infoText != null) {
                                        missingId = R.id.tv_name
                                        val nameText = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                        if (nameText != null) {
                                            missingId = R.id.tv_no_cert
                                            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) != null) {
                                                return@run CowinMemberNotVaccinatedBinding(
                                                    view as CardView,
                                                    cta,
                                                    deleteMemberIcon,
                                                    infoText,
                                                    nameText
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }

                    else -> {
                        // Type 4, and any other value, gets the card layout used for the remaining
                        // members.
                        CowinMemberCardBinding.inflate(inflater, parent)
                    }
                }
                // Every mode-0 view type ends up in CtaClickViewHolder; the bind step tells the
                // layouts apart by the class of the holder's binding.
                return CtaClickViewHolder(this, binding)
            }

            1 -> {
                // Only two bindings exist offline, matching the 0 or 1 that getItemViewType
                // returns for mode 1.
                val binding = when (viewType) {
                    0 -> CowinMemberItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )

                    else -> CowinMemberCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                }
                // FindingsBinding is the holder type that bindCowinMember casts to, so mode 1 must
                // create it here.
                return FindingsBinding(this, binding)
            }

            else -> {
                // Mode 2 builds a profile row by hand and checks eight child ids. Four views are
                // kept in the MultiRoleHolder: the root card, the profile image, the name and the
                // records count. The mapping layout, arrow, barrier, new-profile tag and
                // new-records count only have to exist.
                val view = LayoutInflater.from(parent.context).inflate(
                    ProfilesR.layout.gmail_records_profiles_categories_item_layout,
                    parent,
                    false
                )
                var missingId = ProfilesR.id.cl_records_profile_mapping
                if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout?) != null) {
                    missingId = ProfilesR.id.iv_profile
                    val ivProfile = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ShapeableImageView?
                    if (ivProfile != null) {
                        missingId = ProfilesR.id.iv_right_arrow
                        if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as AppCompatImageView?) != null) {
                            missingId = ProfilesR.id.right_barrier
                            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as Barrier?) != null) {
                                missingId = ProfilesR.id.tv_name
                                val tvName = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                if (tvName != null) {
                                    missingId = ProfilesR.id.tv_new_profile_tag
                                    if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) != null) {
                                        missingId = ProfilesR.id.tv_new_records_count
                                        if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) != null) {
                                            missingId = ProfilesR.id.tv_records_count
                                            val tvRecordsCount = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                            if (tvRecordsCount != null) {
                                                // The bind step casts the holder's secondary to
                                                // ShapeableImageView and its tertiary and quaternary
                                                // to TextView, so the views passed here must keep
                                                // those types.
                                                return GmailProfileCardsVM(
                                                    this,
                                                    context, MultiRoleHolder(
                                                        view as CardView,
                                                        ivProfile,
                                                        tvName,
                                                        tvRecordsCount,
                                                        9
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Fills a holder for the item at position. Modes 0 and 2, and bindCowinMember for mode 1, wrap
     * their work in try/catch, so an exception only cuts that row's binding short and is logged
     * when debug logging is on. The holder and item casts sit before each try, so a mismatched
     * holder or item type still throws. Holders are recycled, so any view a branch does not set
     * keeps what an earlier item put there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val viewHolder = holder as CtaClickViewHolder
                // getItem reads from the current list, so position must be in range for the
                // submitted list. In mode 0 every item, including add-member rows, must be a
                // VaccineBeneficiary.
                val member = getItem(position) as VaccineBeneficiary
                try {
                    val owner = viewHolder.owner
                    // The binding's class stands for the view type: the item, card and
                    // not-vaccinated bindings show members, while the two card-with-text bindings
                    // are add-member rows.
                    when (val binding = viewHolder.binding) {
                        is CowinMemberItemBinding -> {
                            binding.tvName.text = member.name
                            // isNotVaccinated decides which of the two icons shows: the services
                            // menu for vaccinated members and the delete icon for the others,
                            // never both.
                            val isNotVaccinated =
                                member.vaccinationStatus == VaccinationStatus.NOT_VACCINATED.state
                            if (isNotVaccinated) {
                                binding.ivCowinServicesMenu.visibility = View.GONE
                                binding.ivDeleteMember.visibility = View.VISIBLE
                                // Set first so that a doseNumber of 1 to 3 below replaces it; with
                                // any other doseNumber the not-vaccinated picture stays.
                                binding.ivDoseCert.setImageDrawable(
                                    ContextCompat.getDrawable(owner.context, R.drawable.not_vaccinated)
                                )
                                binding.tvInfoText.visibility = View.VISIBLE
                                binding.tvInfoText.text = owner.context.getString(R.string.please_get_vaccinated)
                            } else {
                                binding.ivCowinServicesMenu.visibility = View.VISIBLE
                                binding.ivDeleteMember.visibility = View.GONE
                            }
                            // With null or empty doses this block is skipped, and the info text
                            // keeps what the branch above set or what the view already held.
                            val doses = member.doses
                            if (!doses.isNullOrEmpty()) {
                                // the latest dose decides the info text and its colours
                                val instruction = doses[doses.size - 1].instruction
                                // A null or empty instruction on the last dose hides the text for
                                // vaccinated members and shows the please-get-vaccinated message
                                // for the others. INVISIBLE keeps the row's height. A non-empty
                                // instruction such as "Dose 2 due" is shown for either kind of
                                // member.
                                if (instruction.isNullOrEmpty()) {
                                    if (!isNotVaccinated) {
                                        binding.tvInfoText.visibility = View.INVISIBLE
                                    } else {
                                        binding.tvInfoText.visibility = View.VISIBLE
                                        binding.tvInfoText.text = owner.context.getString(R.string.please_get_vaccinated)
                                    }
                                } else {
                                    binding.tvInfoText.visibility = View.VISIBLE
                                    binding.tvInfoText.text = instruction
                                }
                                // Colours come from the same last dose. Color.parseColor accepts
                                // forms such as "#RRGGBB" and "#AARRGGBB" and throws on null or
                                // unparseable text, which the runCatching calls absorb.
                                val instructionTxtColor = doses[doses.size - 1].instructionTxtColor
                                val instructionBGColor = doses[doses.size - 1].instructionBGColor
                                // A missing or malformed colour is skipped, leaving the view's
                                // own, so the dose icon, CTA and click listeners are still set.
                                runCatching { Color.parseColor(instructionTxtColor) }.onSuccess { binding.tvInfoText.setTextColor(it) }
                                runCatching { Color.parseColor(instructionBGColor) }.onSuccess { binding.tvInfoText.setBackgroundColor(it) }
                            }
                            // A doseNumber of 1, 2 or 3 selects the matching vaccinated icon; any
                            // other value leaves the icon unchanged.
                            when (member.doseNumber) {
                                1 -> binding.ivDoseCert.setImageDrawable(
                                    ContextCompat.getDrawable(owner.context, R.drawable.dose1_vaccinated)
                                )

                                2 -> binding.ivDoseCert.setImageDrawable(
                                    ContextCompat.getDrawable(owner.context, R.drawable.dose2_vaccinated)
                                )

                                3 -> binding.ivDoseCert.setImageDrawable(
                                    ContextCompat.getDrawable(owner.context, R.drawable.dose3_vaccinated)
                                )
                            }
                            // Each listener gets a distinct code among the mode-0 member layouts.
                            // BeneficiaryActions uses 0, 4, 5 and 1, and BeneficiaryMenuClick uses
                            // 3, 4, 5, 0, 1 and 2, so changing one code means checking how those
                            // classes read it. BeneficiaryActions receives the holder's owner,
                            // while BeneficiaryMenuClick receives the holder itself.
                            binding.ivCowinServicesMenu.setOnClickListener(
                                ClickThrottle(BeneficiaryActions(owner, member, 0))
                            )
                            binding.ivDeleteMember.setOnClickListener(
                                ClickThrottle(BeneficiaryActions(owner, member, 4))
                            )
                            // A null primaryCta leaves the button text empty and, through the else
                            // branch, gives it the forward icon.
                            binding.cta.text = member.primaryCta?.title
                            val action = member.primaryCta?.action
                            // The drawable goes in the right-hand slot, the third argument. Only
                            // three action values get their own icons; any other value, including
                            // null, falls back to the forward arrow.
                            binding.cta.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                when (action) {
                                    CowinCtaAction.DOWNLOAD_CERTIFICATE.action ->
                                        ContextCompat.getDrawable(owner.context, R.drawable.forward_icon_white_20dp)

                                    CowinCtaAction.BOOK_APPOINTMENT.action ->
                                        ContextCompat.getDrawable(owner.context, R.drawable.book_vaccine_slots_white_20dp)

                                    CowinCtaAction.MANAGE_APPOINTMENT.action ->
                                        ContextCompat.getDrawable(owner.context, R.drawable.manage_appointment_white_20dp)

                                    else -> ContextCompat.getDrawable(owner.context, R.drawable.forward_icon_white_20dp)
                                },
                                null
                            )
                            // The CTA and the whole row get different codes, so a tap on the CTA
                            // and a tap elsewhere on the row reach different handlers.
                            binding.cta.setOnClickListener(
                                ClickThrottle(BeneficiaryMenuClick(viewHolder, member, 3))
                            )
                            viewHolder.itemView.setOnClickListener(
                                ClickThrottle(BeneficiaryMenuClick(viewHolder, member, 4))
                            )
                        }

                        is CowinMemberCardBinding -> {
                            binding.nameText.text = member.name
                            val doses = member.doses
                            if (!doses.isNullOrEmpty()) {
                                val instruction = doses[doses.size - 1].instruction
                                // This layout has no not-vaccinated message, so an empty
                                // instruction just hides the info text.
                                if (instruction.isNullOrEmpty()) {
                                    binding.infoText.visibility = View.INVISIBLE
                                } else {
                                    binding.infoText.visibility = View.VISIBLE
                                    binding.infoText.text = instruction
                                }
                                val instructionTxtColor = doses[doses.size - 1].instructionTxtColor
                                val instructionBGColor = doses[doses.size - 1].instructionBGColor
                                runCatching { Color.parseColor(instructionTxtColor) }.onSuccess { binding.infoText.setTextColor(it) }
                                runCatching { Color.parseColor(instructionBGColor) }.onSuccess { binding.infoText.setBackgroundColor(it) }
                            }
                            when (member.doseNumber) {
                                1 -> binding.doseCertIcon.setImageDrawable(
                                    ContextCompat.getDrawable(owner.context, R.drawable.dose1_vaccinated)
                                )

                                2 -> binding.doseCertIcon.setImageDrawable(
                                    ContextCompat.getDrawable(owner.context, R.drawable.dose2_vaccinated)
                                )

                                3 -> binding.doseCertIcon.setImageDrawable(
                                    ContextCompat.getDrawable(owner.context, R.drawable.dose3_vaccinated)
                                )
                            }
                            // This layout has only the services icon to wire; there is no delete
                            // icon, and its visibility is not changed here.
                            binding.servicesMenuIcon.setOnClickListener(
                                ClickThrottle(BeneficiaryActions(owner, member, 5))
                            )
                            binding.ctaButton.text = member.primaryCta?.title
                            val action = member.primaryCta?.action
                            binding.ctaButton.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                when (action) {
                                    CowinCtaAction.DOWNLOAD_CERTIFICATE.action ->
                                        ContextCompat.getDrawable(owner.context, R.drawable.forward_icon_white_20dp)

                                    CowinCtaAction.BOOK_APPOINTMENT.action ->
                                        ContextCompat.getDrawable(owner.context, R.drawable.book_vaccine_slots_white_20dp)

                                    CowinCtaAction.MANAGE_APPOINTMENT.action ->
                                        ContextCompat.getDrawable(owner.context, R.drawable.manage_appointment_white_20dp)

                                    else -> ContextCompat.getDrawable(owner.context, R.drawable.forward_icon_white_20dp)
                                },
                                null
                            )
                            binding.ctaButton.setOnClickListener(
                                ClickThrottle(BeneficiaryMenuClick(viewHolder, member, 5))
                            )
                            viewHolder.itemView.setOnClickListener(
                                ClickThrottle(BeneficiaryMenuClick(viewHolder, member, 0))
                            )
                        }

                        is CowinMemberNotVaccinatedBinding -> {
                            // This binding keeps no dose icon, so doseNumber is not read for this
                            // layout.
                            binding.nameText.text = member.name
                            val doses = member.doses
                            if (!doses.isNullOrEmpty()) {
                                val instruction = doses[doses.size - 1].instruction
                                if (instruction.isNullOrEmpty()) {
                                    binding.infoText.visibility = View.INVISIBLE
                                } else {
                                    binding.infoText.visibility = View.VISIBLE
                                    binding.infoText.text = instruction
                                }
                                val instructionTxtColor = doses[doses.size - 1].instructionTxtColor
                                val instructionBGColor = doses[doses.size - 1].instructionBGColor
                                runCatching { Color.parseColor(instructionTxtColor) }.onSuccess { binding.infoText.setTextColor(it) }
                                runCatching { Color.parseColor(instructionBGColor) }.onSuccess { binding.infoText.setBackgroundColor(it) }
                            }
                            binding.ctaButton.text = member.primaryCta?.title
                            val action = member.primaryCta?.action
                            binding.ctaButton.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                when (action) {
                                    CowinCtaAction.DOWNLOAD_CERTIFICATE.action ->
                                        ContextCompat.getDrawable(owner.context, R.drawable.forward_icon_white_20dp)

                                    CowinCtaAction.BOOK_APPOINTMENT.action ->
                                        ContextCompat.getDrawable(owner.context, R.drawable.book_vaccine_slots_white_20dp)

                                    CowinCtaAction.MANAGE_APPOINTMENT.action ->
                                        ContextCompat.getDrawable(owner.context, R.drawable.manage_appointment_white_20dp)

                                    else -> ContextCompat.getDrawable(owner.context, R.drawable.forward_icon_white_20dp)
                                },
                                null
                            )
                            // The same CTA text and icon rules as the other layouts apply, but
                            // with their own click code.
                            binding.ctaButton.setOnClickListener(
                                ClickThrottle(BeneficiaryMenuClick(viewHolder, member, 1))
                            )
                            // The delete icon is hidden when the CTA action is manage-appointment
                            // and shown otherwise; its listener is attached in both cases.
                            val isManageAppointment =
                                member.primaryCta?.action == CowinCtaAction.MANAGE_APPOINTMENT.action
                            if (isManageAppointment) {
                                binding.deleteMemberIcon.visibility = View.GONE
                            } else {
                                binding.deleteMemberIcon.visibility = View.VISIBLE
                            }
                            binding.deleteMemberIcon.setOnClickListener(
                                ClickThrottle(BeneficiaryActions(owner, member, 1))
                            )
                            viewHolder.itemView.setOnClickListener(
                                ClickThrottle(BeneficiaryMenuClick(viewHolder, member, 2))
                            )
                        }

                        is CardWithTextAltBinding -> {
                            // Add-member rows carry no member data. The card and its text each get
                            // an AddMemberAction: codes 0 and 1 for this layout, and 2 and 3 for
                            // the current-user layout, so the two taps and the two layouts can be
                            // told apart.
                            binding.card.setOnClickListener(ClickThrottle(AddMemberAction(owner, 0)))
                            binding.tv.setOnClickListener(ClickThrottle(AddMemberAction(owner, 1)))
                        }

                        is CardWithTextBinding -> {
                            binding.card.setOnClickListener(ClickThrottle(AddMemberAction(owner, 2)))
                            binding.tv.setOnClickListener(ClickThrottle(AddMemberAction(owner, 3)))
                        }
                    }
                } catch (expection: Exception) {
                    // The exception is only logged, and only when debug logging is enabled; the
                    // row keeps whatever was set before the throw.
                    if (LogConfig.debugLogEnabled)
                        Log.e("log", "Exception in CowinMembersVH = ", expection)
                }
            }

            1 -> {
                // Offline rows get a fixed, reduced binding with connectivity messages instead of
                // dose instructions.
                bindCowinMember(holder, position)
            }

            else -> {
                // The context and adapter are read from the holder, not from this adapter's
                // fields, and the item must be a RecordsProfileInfo.
                val viewHolder = holder as GmailProfileCardsVM
                val context = viewHolder.context
                val item = getItem(position) as RecordsProfileInfo
                val adapter = viewHolder.adapter
                try {
                    // The name is set first so the " (You)" suffix below can overwrite it.
                    // records_found_count receives the count as a string: a count of 12 is
                    // formatted with "12".
                    val binding = viewHolder.binding
                    (binding.tertiary as TextView).text = item.name
                    (binding.quaternary as TextView).text =
                        context.getString(
                            ProfilesR.string.records_found_count,
                            item.count.toString()
                        )
                    val ivProfile = binding.secondary as ShapeableImageView
                    // In current-user mode the icon reflects classification: classified == true
                    // shows the exclamation icon, and false or null shows the question mark. No
                    // avatar is loaded and no suffix is added in this mode.
                    if (adapter.isCurrentUserMode) {
                        if (item.classified == true) {
                            ivProfile.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, ProfilesR.drawable.ic_exclamation_mark_32dp
                                )
                            )
                        } else {
                            ivProfile.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    ProfilesR.drawable.ic_question_mark_32dp
                                )
                            )
                        }
                    } else {
                        // Outside current-user mode, the row whose oid equals the signed-in user's
                        // oid gets " (You)" appended to its name; the test is plain equality of
                        // the two values.
                        val currentOid = UserSession.getCurrentUser()?.oid
                        if (LogConfig.debugLogEnabled)
                            Log.d("log", "currentOid = $currentOid")
                        if (currentOid == item.oid) {
                            (binding.tertiary as TextView).text = "${item.name} (You)"
                        }
                        // No avatar is loaded for a row without an oid, so the image is cleared.
                        item.oid?.let {
                            loadDefaultAvatar(
                                context,
                                it,
                                ivProfile
                            )
                        }
                        if (item.oid == null) ivProfile.setImageDrawable(null)
                    }
                    // The listener captures the position value at bind time, together with the
                    // item, the holder and the adapter.
                    viewHolder.itemView.setOnClickListener(
                        ClickThrottle(ProfileClickAction(position, viewHolder, item, adapter))
                    )
                } catch (expection: Exception) {
                    // As in mode 0, a failure is only logged when debug logging is enabled, and
                    // the row keeps what was already set.
                    if (LogConfig.debugLogEnabled)
                        Log.e("log", "Exception in SeldaTroMappedProfilesVH = ", expection)
                }
            }
        }
    }

    /**
     * Binds offline rows. The holder must be a FindingsBinding and the item a VaccineBeneficiary.
     * The name and dose icon come from the item, the services menu is hidden, and the info and CTA
     * texts are fixed strings about connectivity. The item layout gets a view-certificate CTA
     * wired to a DispatchAction with code 26. The card layout gets a no-access CTA with a tertiary
     * tint, and no click listener is set on it here.
     */
    private fun bindCowinMember(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FindingsBinding
        val item = getItem(position) as VaccineBeneficiary
        try {
            val owner = viewHolder.owner
            when (val binding = viewHolder.binding) {
                is CowinMemberItemBinding -> {
                    binding.tvName.text = item.name
                    binding.ivCowinServicesMenu.visibility = View.GONE
                    // A doseNumber outside 1 to 3 leaves the image as it was.
                    when (item.doseNumber) {
                        1 -> binding.ivDoseCert.setImageDrawable(
                            ContextCompat.getDrawable(
                                owner.context,
                                R.drawable.dose1_vaccinated
                            )
                        )

                        2 -> binding.ivDoseCert.setImageDrawable(
                            ContextCompat.getDrawable(
                                owner.context,
                                R.drawable.dose2_vaccinated
                            )
                        )

                        3 -> binding.ivDoseCert.setImageDrawable(
                            ContextCompat.getDrawable(
                                owner.context,
                                R.drawable.dose3_vaccinated
                            )
                        )
                    }
                    // Only the text is set; the info text's visibility and colours are not touched
                    // on this path.
                    binding.tvInfoText.text =
                        owner.context.getString(R.string.no_internet_connection)
                    binding.cta.text = owner.context.getString(R.string.view_certificate)
                    binding.cta.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(owner.context, R.drawable.forward_icon_white_20dp),
                        null
                    )
                    binding.cta.setOnClickListener(
                        ClickThrottle(DispatchAction(26, owner, item))
                    )
                }

                is CowinMemberCardBinding -> {
                    binding.nameText.text = item.name
                    binding.servicesMenuIcon.visibility = View.GONE
                    when (item.doseNumber) {
                        1 -> binding.doseCertIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                owner.context,
                                R.drawable.dose1_vaccinated
                            )
                        )

                        2 -> binding.doseCertIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                owner.context,
                                R.drawable.dose2_vaccinated
                            )
                        )

                        3 -> binding.doseCertIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                owner.context,
                                R.drawable.dose3_vaccinated
                            )
                        )
                    }
                    binding.infoText.text =
                        owner.context.getString(R.string.check_your_internet)
                    // The no-access label, its icon and the tint below replace the usual CTA
                    // appearance for this layout.
                    binding.ctaButton.text = owner.context.getString(R.string.no_access)
                    binding.ctaButton.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(owner.context, R.drawable.cert_no_access_white_20dp),
                        null
                    )
                    // Tints the CTA background with the text_tertiary colour state list.
                    binding.ctaButton.backgroundTintList =
                        ContextCompat.getColorStateList(owner.context, R.color.text_tertiary)
                }
            }
        } catch (expection: Exception) {
            if (LogConfig.debugLogEnabled)
                Log.e("log", "Exception in CowinMembersVH = ", expection)
        }
    }

    companion object {
        @JvmStatic
        fun selectBeneficiary(
            adapter: CowinMembersAdapter,
            beneficiary: VaccineBeneficiary
        ) {
            // Clearing first keeps the store at a single entry; without it, each call would add
            // another member after any earlier ones.
            AppointmentStore.bookedSlots.clear()
            AppointmentStore.bookedSlots.add(
                BeneficiaryGroupMember().apply {
                    name = beneficiary.name
                    beneficiaryRefId = beneficiary.referenceId
                })
        }
    }
}
