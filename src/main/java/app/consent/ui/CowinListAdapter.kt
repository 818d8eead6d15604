/*
 * Drives a RecyclerView list in one of two modes, fixed by the constructor used. Mode 0 shows
 * healthcare providers, each with a selection checkbox and a nested list of its linked records.
 * Mode 1 shows CoWIN action banners in three layouts. getItemViewType picks the banner layout from
 * each CowinAction's flags, onCreateViewHolder inflates and checks the matching layout, and
 * onBindViewHolder fills it in and attaches click listeners. In mode 0 each bind builds a new
 * records adapter, stores it in the shared recordsAdapter field and reads it back through
 * adapterRecords, and copies the checkbox state onto the fragment's provider list at the same
 * position. The companion function rewrites the shared booked-slot list in AppointmentStore.
 */
package app.consent.ui

import com.cysalix.eka.R as UhiR
import com.cysalix.eka.R as CowinR
import androidx.viewbinding.ViewBindings

import bindings.InviteDoctorBinding

import app.records.ui.SelectionClickListener.ClickListener2 as ProviderClickListener
import app.records.ui.RecordsAdapter as ProviderRecordsAdapter
import app.records.ui.ReportFieldDiffCallback as RecordsDiffCallback
import app.consent.ui.ItemDiffCallback as ActionsDiffCallback

import app.abha.ui2.PendingConsentDetailsFragment as HealthcareProvidersFragment

import cowin.actions.CowinActionClickListener as BannerClickListener
import cowin.actions.CowinActionViewHolder
import cowin.actions.BeneficiaryListener as CowinActionsClickListener

import app.jalletor.ActionRunner as AdapterCallback
import app.analytics.ClickThrottle as SafeClickListener
import app.resources6.AppointmentStore
import logging.LogConfig as DebugConfig

import databinding.CowinActionsBannerCardItemLayoutBinding
import databinding.CowinActionsBannerCardSaveOfflineLayoutBinding
import databinding.CowinActionsCrossSellBannerCardItemLayoutBinding

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.checkbox.MaterialCheckBox

import eka.care.cowin.model.response.BeneficiaryGroupMember
import eka.care.cowin.model.response.CowinAction
import eka.care.cowin.model.response.VaccineBeneficiary
import eka.care.cowin.ui.model.SaveOfflineConfig
import eka.care.uhi.data.remote.model.HealthcareProvidersData
import eka.care.uhi.data.remote.model.ProviderRecordsData

/**
 * A ListAdapter over untyped items: mode 0 expects HealthcareProvidersData and mode 1 expects
 * CowinAction. Every bind casts to the expected type, so an item of the other type in the list
 * throws ClassCastException.
 */
class CowinListAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
    // Records adapter in mode 0, save offline config in mode 1
    var recordsAdapter: Any? = null

    // 0: healthcare providers with their records, 1: CoWIN action banners
    val viewType: Int
    /**
     * Only the mode 0 constructor accepts null here. Mode 0 binding then falls back to the
     * holder's view context, while mode 1 banner binding dereferences the context with !!.
     */
    val context: Context?
    val listener: Any
    /**
     * In mode 0, the fragment whose provider list receives checked rows. In mode 1 it holds a
     * fixed string, so casting it to the fragment type in that mode would throw.
     */
    val selectCallback: Any
    /**
     * Set only in mode 0, to the fragment whose provider list receives unchecked rows. It stays
     * null in mode 1.
     */
    var deselectCallback: Any? = null

    /**
     * Reads recordsAdapter as a records adapter. Null throws UninitializedPropertyAccessException,
     * and a value of another type, such as the SaveOfflineConfig read in mode 1, throws
     * ClassCastException from the cast. In mode 0 it returns whichever adapter the latest bind
     * created.
     */
    internal val adapterRecords: ProviderRecordsAdapter
        get() = recordsAdapter as ProviderRecordsAdapter?
            ?: throw UninitializedPropertyAccessException("lateinit property adapterRecords has not been initialized")

    /**
     * Mode 0 constructor: the three fragment arguments become listener, selectCallback and
     * deselectCallback in that order, so they may be separate fragments or the same one.
     */
    constructor(
        context: Context?,
        fragment: HealthcareProvidersFragment,
        onSelectHealthcareProvider: HealthcareProvidersFragment,
        onDeselectHealthcareProvider: HealthcareProvidersFragment
    ) : super(RecordsDiffCallback(16)) {
        viewType = 0
        this.context = context
        listener = fragment
        selectCallback = onSelectHealthcareProvider
        deselectCallback = onDeselectHealthcareProvider
    }

    /**
     * Mode 1 constructor: the context here is non-null, which the banner binding relies on when it
     * passes context!! to Glide. deselectCallback stays null.
     */
    constructor(context: Context, cowinActionsClickListener: CowinActionsClickListener) : super(ActionsDiffCallback(4)) {
        viewType = 1
        this.context = context
        this.listener = cowinActionsClickListener
        selectCallback = "CERT_VIEWER"
    }

    /**
     * The adapter mode in this.viewType is checked first. The viewType parameter shadows that
     * field and only matters in mode 1, where it carries the layout code from getItemViewType.
     * Each branch inflates without attaching to the parent, then looks up the layout's required
     * children one by one, reusing id. When a lookup returns null, the thrown NullPointerException
     * therefore names the first missing view: if rv_care_contexts is absent, id still holds that
     * ID at the throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(UhiR.layout.item_healthcare_providers_layout, parent, false)
                var id = UhiR.id.cb_select_healthcare_provider
                val selectHealthcareProvider = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialCheckBox?
                if (selectHealthcareProvider != null) {
                    id = UhiR.id.cl_care_contexts
                    val clCareContexts = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?
                    if (clCareContexts != null) {
                        id = UhiR.id.cl_healthcare_provider
                        val clHealthcareProvider = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?
                        if (clHealthcareProvider != null) {
                            id = UhiR.id.item_separator
                            val itemSeparator = ViewBindings.findChildViewById<android.view.View>(view, id)
                            if (itemSeparator != null) {
                                id = UhiR.id.iv_down
                                val ivDown = ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatImageView?
                                if (ivDown != null) {
                                    id = UhiR.id.iv_up
                                    val ivUp = ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatImageView?
                                    if (ivUp != null) {
                                        id = UhiR.id.rv_care_contexts
                                        val rvCareContexts = ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
                                        if (rvCareContexts != null) {
                                            id = UhiR.id.tv_healthcare_provider
                                            val tvHealthcareProvider = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                            if (tvHealthcareProvider != null) {
                                                // The binding is built only when all eight children
                                                // exist. The root must be a ConstraintLayout or the
                                                // cast throws ClassCastException.
                                                val binding = InviteDoctorBinding(
                                                    view as ConstraintLayout,
                                                    selectHealthcareProvider,
                                                    clCareContexts,
                                                    clHealthcareProvider,
                                                    itemSeparator,
                                                    ivDown,
                                                    ivUp,
                                                    rvCareContexts,
                                                    tvHealthcareProvider,
                                                    15
                                                )
                                                // The holder receives this adapter alongside the
                                                // binding.
                                                return HealthcareProviderViewHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup fails. At that point id holds the last ID tried, which
                // is the missing one.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                // Layout codes from getItemViewType: 0 is the save-offline card, 1 the cross-sell
                // banner, and 2 falls through to the standard banner below.
                if (viewType == 0) {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(CowinR.layout.cowin_actions_banner_card_save_offline_layout, parent, false)
                    var id = CowinR.id.btn_save_offline
                    val btnSaveOffline = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                    if (btnSaveOffline != null) {
                        id = CowinR.id.cl_banner
                        // cl_banner, iv_banner, ll_save_offline, shimmer_sync_count_label and
                        // tv_title are only checked for presence. The binding keeps just the
                        // CardView root and the button.
                        if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?) != null) {
                            id = CowinR.id.iv_banner
                            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?) != null) {
                                id = CowinR.id.ll_save_offline
                                if ((ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayoutCompat?) != null) {
                                    id = CowinR.id.shimmer_sync_count_label
                                    if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ShimmerFrameLayout?) != null) {
                                        id = CowinR.id.tv_title
                                        if ((ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) != null) {
                                            return CowinActionViewHolder(
                                                this,
                                                CowinActionsBannerCardSaveOfflineLayoutBinding(
                                                    view as CardView,
                                                    btnSaveOffline
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = view.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                } else if (viewType == 1) {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(CowinR.layout.cowin_actions_cross_sell_banner_card_item_layout, parent, false)
                    var id = CowinR.id.cl_banner
                    // The cross-sell card needs six views. cl_banner, ll_cta and the shimmer are
                    // only checked for presence, and the binding keeps the banner image, CTA text
                    // and title with the CardView root.
                    if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?) != null) {
                        id = CowinR.id.iv_banner
                        val ivBanner = ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                        if (ivBanner != null) {
                            id = CowinR.id.ll_cta
                            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayoutCompat?) != null) {
                                id = CowinR.id.shimmer_sync_count_label
                                if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ShimmerFrameLayout?) != null) {
                                    id = CowinR.id.tv_cta
                                    val tvCta = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                    if (tvCta != null) {
                                        id = CowinR.id.tv_title
                                        val tvTitle = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                        if (tvTitle != null) {
                                            return CowinActionViewHolder(
                                                this,
                                                CowinActionsCrossSellBannerCardItemLayoutBinding(
                                                    view as CardView,
                                                    ivBanner,
                                                    tvCta,
                                                    tvTitle
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = view.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // Standard banner for layout code 2: it needs cl_banner, iv_banner, tv_cta and
                // tv_title, and binds the last three with the CardView root.
                val view = LayoutInflater.from(parent.context)
                    .inflate(CowinR.layout.cowin_actions_banner_card_item_layout, parent, false)
                var id = CowinR.id.cl_banner
                if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?) != null) {
                    id = CowinR.id.iv_banner
                    val ivBanner = ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                    if (ivBanner != null) {
                        id = CowinR.id.tv_cta
                        val tvCta = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                        if (tvCta != null) {
                            id = CowinR.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                            if (tvTitle != null) {
                                return CowinActionViewHolder(
                                    this,
                                    CowinActionsBannerCardItemLayoutBinding(
                                        view as CardView,
                                        ivBanner,
                                        tvCta,
                                        tvTitle
                                    )
                                )
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    /**
     * Mode 1 derives the layout code from the item's flags, with save-offline taking priority. An
     * action with isSaveOfflineCard and crossSell both true gives 0, crossSell alone gives 1, and
     * neither gives 2. An item that is not a CowinAction throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            1 -> {
                if ((currentList[position] as CowinAction).isSaveOfflineCard) {
                    return 0
                }
                return if ((currentList[position] as CowinAction).crossSell) {
                    1
                } else {
                    2
                }
            }

            else -> {
                // Mode 0 keeps the base class result, which is 0 for every row, and
                // onCreateViewHolder does not consult it in this mode.
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Mode 0 rebuilds a provider row on every bind, with a new records adapter, a new record list,
     * fresh visibility and fresh listeners. As a result, a recycled holder's previous row does not
     * leave its records, expansion state or listeners behind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as HealthcareProviderViewHolder
                // The cast happens outside the try, so an item that is not a provider throws out
                // of the bind instead of being logged.
                val invitedDoctor = getItem(position) as HealthcareProvidersData
                // Each record copies its name and code from the provider's linked records and
                // carries this row's position, which ties it back to its provider.
                val linkedRecordsList = ArrayList<ProviderRecordsData>()
                val fragment = listener as HealthcareProvidersFragment
                // Overwrites the shared recordsAdapter field on every bind, so the adapterRecords
                // reads below return this new instance. The fragment serves as both callbacks. A
                // null context falls back to the item view's context.
                recordsAdapter = ProviderRecordsAdapter(context ?: holder.itemView.context, fragment, fragment)
                try {
                    val inviteDoctorBinding = holder.binding
                    val addLinkedAbha = holder.adapter
                    val tvHealthcareProvider = inviteDoctorBinding.tvHealthcareProvider
                    val rvCareContexts = inviteDoctorBinding.rvCareContexts
                    val selectHealthcareProvider = inviteDoctorBinding.selectHealthcareProvider as MaterialCheckBox
                    // A missing hipDetails sets null text, which TextView shows as empty.
                    tvHealthcareProvider.text = invitedDoctor.hipDetails?.hipName
                    // With null linkedRecordsDetails the list stays empty and the nested list
                    // shows no rows.
                    invitedDoctor.linkedRecordsDetails?.forEach {
                        linkedRecordsList.add(
                            ProviderRecordsData(
                                it.recordName,
                                it.recordCode,
                                position
                            )
                        )
                    }
                    // Attaches the new adapter and submits the list. For a freshly built
                    // ListAdapter, the first non-null submission is applied at once rather than
                    // after a background diff.
                    rvCareContexts.adapter = addLinkedAbha.adapterRecords
                    addLinkedAbha.adapterRecords.submitList(linkedRecordsList)
                    rvCareContexts.isNestedScrollingEnabled = false
                    // isSelected!! throws on null. The catch below then swallows the exception,
                    // leaving the rest of the row, including its listeners, unbound.
                    selectHealthcareProvider.isChecked = invitedDoctor.isSelected!!
                    // A checked row expands the records area and shows the up icon. The provider's
                    // selection is also written to the same index of the fragment's provider list,
                    // when that list is non-null.
                    if (selectHealthcareProvider.isChecked) {
                        inviteDoctorBinding.clCareContexts.visibility = ConstraintLayout.VISIBLE
                        inviteDoctorBinding.ivDown.visibility = AppCompatImageView.GONE
                        inviteDoctorBinding.ivUp.visibility = AppCompatImageView.VISIBLE
                        (addLinkedAbha.selectCallback as HealthcareProvidersFragment).healthcareProviders?.let { healthcareProviders ->
                            healthcareProviders[position]?.isSelected = true
                        }
                    } else {
                        inviteDoctorBinding.clCareContexts.visibility = ConstraintLayout.GONE
                        inviteDoctorBinding.ivUp.visibility = AppCompatImageView.GONE
                        inviteDoctorBinding.ivDown.visibility = AppCompatImageView.VISIBLE
                        (addLinkedAbha.deselectCallback as HealthcareProvidersFragment).healthcareProviders?.let { healthcareProviders ->
                            healthcareProviders[position]?.isSelected = false
                        }
                    }
                    // Every record takes the provider's selection state. This list instance is
                    // already submitted, and ListAdapter ignores a resubmission of the same
                    // instance, so notifyDataSetChanged is what rebinds the rows with the new
                    // flags.
                    if (selectHealthcareProvider.isChecked) {
                        linkedRecordsList.forEach {
                            it.isSelected = true
                        }
                        addLinkedAbha.adapterRecords.submitList(linkedRecordsList)
                        addLinkedAbha.adapterRecords.notifyDataSetChanged()
                    } else {
                        linkedRecordsList.forEach {
                            it.isSelected = false
                        }
                        addLinkedAbha.adapterRecords.submitList(linkedRecordsList)
                        addLinkedAbha.adapterRecords.notifyDataSetChanged()
                    }
                    // The up icon gets mode 0 and the down icon mode 1. Both listeners share this
                    // row's binding.
                    inviteDoctorBinding.ivUp.setOnClickListener(
                        ConsentToggleListener(
                            inviteDoctorBinding,
                            0
                        )
                    )
                    inviteDoctorBinding.ivDown.setOnClickListener(
                        ConsentToggleListener(
                            inviteDoctorBinding,
                            1
                        )
                    )
                    // Tapping the provider header hands the provider, its record list, the
                    // holder's adapter and this position to the click listener.
                    inviteDoctorBinding.clHealthcareProvider.setOnClickListener(
                        ProviderClickListener(
                            inviteDoctorBinding,
                            invitedDoctor,
                            linkedRecordsList,
                            addLinkedAbha,
                            position
                        )
                    )
                } catch (e: Exception) {
                    // Failures are logged only when debug logging is on. Otherwise the row stays
                    // partly bound and nothing is recorded.
                    if (DebugConfig.debugLogEnabled) {
                        Log.e("log", "Exception in LinkedRecordsVH = ", e)
                    }
                }
            }

            else -> {
                // The binding type was fixed by the layout code when the holder was created, so
                // the branch below is chosen by binding type rather than by re-reading the
                // action's flags.
                holder as CowinActionViewHolder
                val actionsList = getItem(position) as CowinAction
                val action = holder.binding
                val adapter = holder.adapter
                if (action is CowinActionsBannerCardItemLayoutBinding) {
                    action.tvTitle.text = actionsList.bannerTitle
                    action.tvCta.text = actionsList.bannerLinkTitle
                    // context!! relies on the holder's adapter having a context, which the mode 1
                    // constructor requires.
                    Glide.with(adapter.context!!).load(actionsList.img)
                        .into(action.ivBanner)
                    // The whole card is clickable. The click listener receives the action, the
                    // adapter and a trailing code: 0 here, and 1 for cross-sell banners.
                    holder.itemView.setOnClickListener(BannerClickListener(actionsList, adapter, 0))
                } else if (action is CowinActionsBannerCardSaveOfflineLayoutBinding) {
                    // In mode 1 recordsAdapter holds the save-offline config. While it is null the
                    // button text is null, and this card does not use the action's banner fields.
                    action.btnSaveOffline.text =
                        (adapter.recordsAdapter as SaveOfflineConfig?)?.ctaTxt
                    action.btnSaveOffline.setOnClickListener(
                        SafeClickListener(AdapterCallback(adapter, 17))
                    )
                } else if (action is CowinActionsCrossSellBannerCardItemLayoutBinding) {
                    action.tvTitle.text = actionsList.bannerTitle
                    action.tvCta.text = actionsList.bannerLinkTitle
                    Glide.with(adapter.context!!).load(actionsList.img)
                        .into(action.ivBanner)
                    holder.itemView.setOnClickListener(BannerClickListener(actionsList, adapter, 1))
                }
            }
        }
    }

    /** Mode 0: the providers shown, in adapter order. */
    fun getHealthcareProviders(): ArrayList<HealthcareProvidersData>? =
        ArrayList(currentList.map { it as HealthcareProvidersData })

    /** Mode 0: shows these providers; rows are rebound, since selection changes keep the same objects. */
    fun setHealthcareProviders(providers: List<HealthcareProvidersData>?) {
        // Copying into a new ArrayList gives the differ a new instance on each call, so passing
        // the same caller list again is still diffed instead of ignored. Passing null clears the
        // list.
        submitList(providers?.let { ArrayList<Any>(it) })
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Replaces the selected beneficiaries with the given one.
         */
        @JvmStatic
        fun addBeneficiaryMember(adapter: CowinListAdapter, beneficiary: VaccineBeneficiary) {
            // bookedSlots is shared state held in AppointmentStore, outside this adapter. Because
            // it is cleared first, it always ends up holding exactly one member.
            val list = AppointmentStore.bookedSlots
            list.clear()
            // The new member copies only the beneficiary's name and reference ID.
            val beneficiaryGroupMember = BeneficiaryGroupMember()
            beneficiaryGroupMember.name = beneficiary.name
            beneficiaryGroupMember.beneficiaryRefId = beneficiary.referenceId
            list.add(beneficiaryGroupMember)
        }
    }
}
