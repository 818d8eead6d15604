/*
 * Shows and edits a consent subscription for the current user's first health ID: which
 * health-information types to include, a from and a to date, and an on/off switch. onCreateView
 * inflates the layout, checks that each required child view exists, and builds the binding and a
 * fragment-scoped OnboardingViewModel. onViewCreated then sends an OTP, wires click, switch and
 * back-press handlers, and observes four view-model LiveData values. Picked dates arrive through
 * onDateSelected and chosen types through onItems, and submitSubscription turns these stored
 * choices into a ConsentPreferencesRequest.
 */
package app.abha.ui2

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import app.records.ui.RecordsAdapter
import app.res.strings.StringIds
import app.res.strings.UserSession
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.callbacks.StaticHelpers
import app.ui.binding.SaResultBinding
import androidx.activity.addCallback as addBackPressedCallback
import abha.auth.OnboardingViewModel
import callbacks.ListCallback
import datepicker.DatePickerListener
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import eka.care.uhi.data.remote.model.InformationTypesData
import eka.care.uhi.data.remote.model.request.ConsentPreferencesRequest
import eka.care.uhi.data.remote.model.request.SubscribeNotificationsRequest
import eka.care.uhi.data.remote.model.response.HIDetails
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import dialogs.DottedDialogFragment

/**
 * Implements ListCallback and is passed to RecordsAdapter as that callback (onItems); implements
 * DatePickerListener for picked days (onDateSelected); VisibilityAwareFragment supplies the
 * onVisibleChanged hook.
 */
class SubscriptionFragment : VisibilityAwareFragment(), ListCallback, DatePickerListener {

    /**
     * Non-null only from onCreateView to onDestroyView; the !! uses in onDateSelected,
     * submitSubscription and onViewCreated throw outside that span.
     */
    var binding: SaResultBinding? = null
    /**
     * Set in onCreateView through ViewModelProvider(this), so it belongs to this fragment alone
     * and is kept across configuration changes with it.
     */
    lateinit var viewModel: OnboardingViewModel
    /**
     * Created in onViewCreated with this fragment as its callback and attached to the
     * information-types list.
     */
    lateinit var adapterInformation: RecordsAdapter

    init {
        val calendar = Calendar.getInstance()
        calendar.get(Calendar.YEAR)
        calendar.get(Calendar.MONTH)
        calendar.get(Calendar.DATE)
    }

    var dialogHelper: DottedDialogFragment? = null
    /**
     * The current user's first health ID, set in onViewCreated and sent as the first argument of
     * the consent request.
     */
    var healthId: String? = null
    /**
     * Last picked day as yyyy-MM-dd, the form LocalDate.parse reads by default.
     */
    var selectedDate: String? = null
    /**
     * Whichever of these two flags is true when a date arrives decides which end of the range it
     * sets; the from flag is checked first, so it wins when both are true.
     */
    var fromDateSelected: Boolean? = null
    var toDateSelected: Boolean? = null
    /**
     * Timestamps built in onDateSelected; each stays null until its end is picked, and null is
     * what gets submitted in that case.
     */
    var fromDateTime: String? = null
    var toDateTime: String? = null
    /**
     * Maps display text (hiText) to the type code (hiType) sent in the request; while it is empty,
     * submitSubscription collects no codes.
     */
    var hiTypeDetails: List<HIDetails>? = ArrayList()
    var selectionMode: Int = 0
    /**
     * Replaced whole by onItems; submitSubscription needs it non-null and needs isSelected set on
     * every element.
     */
    var informationTypes: List<InformationTypesData>? = ArrayList()

    /**
     * Logs a consent_subscription page view each time the base class reports the fragment visible,
     * so returning to the screen logs it again.
     */
    override fun onVisibleChanged() {
        val context = requireContext()
        AppUtils.trackPageView(context, "consent_subscription", null)
    }

    /**
     * Builds and sends the subscription: selected information types become type codes, which are
     * combined with the date range and the switch state and passed to updateConsentPreferences.
     */
    fun submitSubscription() {
        val hiTypes = ArrayList<String>()
        // Only entries with isSelected true count; a null informationTypes list or a null
        // isSelected throws through !!.
        for (infoType in this.informationTypes!!) {
            if (infoType.isSelected!!) {
                val hiType = infoType.hiType
                // Every detail whose hiText equals the entry's hiType adds its own hiType. One
                // entry can therefore add several codes, and two entries matching one detail add
                // it twice. For example, a selected entry with hiType X and details (X, A) and (Y,
                // B) yields [A]. A detail with null hiText never matches, and a matched detail
                // with a null hiType throws.
                for (detail in this.hiTypeDetails ?: ArrayList()) {
                    if (detail.hiText?.equals(hiType) == true) {
                        hiTypes.add(detail.hiType!!)
                    }
                }
            }
        }
        // The switch is read at submit time, so its current position is what gets sent.
        val isPresent = (binding!!.tvPresent as SwitchMaterial).isChecked
        // Arguments go in this order: type codes, toDateTime, fromDateTime, switch state.
        val subscribeNotificationsRequest = SubscribeNotificationsRequest(
            hiTypes,
            this.toDateTime,
            this.fromDateTime,
            isPresent
        )
        // The health ID and the subscription fill the first two slots; the last two are left null.
        val consentPreferencesRequest = ConsentPreferencesRequest(
            this.healthId,
            subscribeNotificationsRequest,
            null,
            null
        )
        // Returns as soon as the request is handed over; this method reads no reply.
        viewModel.updateConsentPreferences(consentPreferencesRequest)
    }

    /**
     * Shows a custom save-changes popup. Both buttons go to SubscriptionPopupClickListener along
     * with the shown dialog: mode 0 is the don't-save button and mode 1 the save button.
     */
    fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        // The string is the standard layout-inflater service name. The popup is inflated with no
        // parent, so its root's layout parameters are not applied.
        val systemService = requireActivity().getSystemService("layout_inflater")
        val layoutInflater = systemService as LayoutInflater
        val popupView = layoutInflater.inflate(LayoutRes.popup_save_changes_layout, null)
        builder.setView(popupView)
        // show builds and displays the dialog in one call and returns it, so the listeners below
        // receive the live dialog.
        val alertDialog = builder.show()
        val dontSaveText = popupView.findViewById<TextView>(IdRes.tv_dont_save)
        val saveText = popupView.findViewById<TextView>(IdRes.tv_save)
        dontSaveText.setOnClickListener(SubscriptionPopupClickListener(this, alertDialog, 0))
        saveText.setOnClickListener(SubscriptionPopupClickListener(this, alertDialog, 1))
    }

    override fun onItems(selectedInformationTypes: ArrayList<*>?) {
        val context = requireContext()
        // The analytics event is sent first, even when the call then fails on the cast.
        StaticHelpers.startJsonAction(context, "type", "autoconsent_edit_type", "abha_clicks")
        // This is an unchecked cast, so element types are only checked when submitSubscription
        // reads them, and a null argument makes the cast to a non-null type throw. The list object
        // itself is stored, so later changes to it by the caller are seen here.
        this.informationTypes = selectedInformationTypes as ArrayList<InformationTypesData>
    }

    /**
     * Turns a picked day into yyyy-MM-dd, shows it as dd MMM yyyy and stores a timestamp for the
     * end chosen by the flags; with both flags false or null, only selectedDate changes.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // month is treated as zero-based; month 2 and day 5 become 03 and 05.
        val monthValue = month + 1
        val sb = StringBuilder()
        sb.append(year)
        sb.append("-")
        // Single digits get a leading zero because LocalDate.parse needs a two-digit month and
        // day. The year is appended as is, so only four-digit years parse.
        val monthText = if (monthValue < 10) {
            "0$monthValue"
        } else {
            monthValue.toString()
        }
        sb.append(monthText)
        sb.append("-")
        val dayText = if (day < 10) {
            "0$day"
        } else {
            day.toString()
        }
        sb.append(dayText)
        this.selectedDate = sb.toString()
        // The month name follows the default locale, so 03 and 05 show as 05 Mar followed by the
        // year in English.
        val ofPattern = DateTimeFormatter.ofPattern("dd MMM yyyy")
        if (this.fromDateSelected == true) {
            val format = LocalDate.parse(this.selectedDate).format(ofPattern)
            binding!!.tvAbsent.text = format
            // A from date starts one second after midnight and a to date ends one second before
            // midnight, both with the same fixed fraction and a Z (UTC) suffix, so a range whose
            // two ends fall on one day still spans that day.
            this.fromDateTime = "${this.selectedDate}T00:00:01.123456789Z"
        } else if (this.toDateSelected == true) {
            val format2 = LocalDate.parse(this.selectedDate).format(ofPattern)
            binding!!.tvMedHistory.text = format2
            // Shown in tvMedHistory; this end-of-day form pairs with the start-of-day form set for
            // the from date.
            this.toDateTime = "${this.selectedDate}T23:59:59.123456789Z"
        }
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. The first missing
     * child ends the method with a NullPointerException naming its resource, and a child of the
     * wrong class fails its cast. Only when every lookup succeeds does it build the binding, get
     * the view model and return the root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, saved: Bundle?): View? {
        val inflate = inflater.inflate(LayoutRes.fragment_subscription, container, false)
        // Some views found here, such as this card, are only checked for presence and are not
        // passed to the binding.
        val actionsCard = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.actions) as CardView?
        if (actionsCard != null) {
            val disableButton = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.btn_disable) as AppCompatButton?
            if (disableButton != null) {
                val saveButton = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.btn_save) as AppCompatButton?
                if (saveButton != null) {
                    val dateFromLayout = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.cl_date_from) as ConstraintLayout?
                    if (dateFromLayout != null) {
                        val dateToLayout = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.cl_date_to) as ConstraintLayout?
                        if (dateToLayout != null) {
                            val durationDetailsLayout = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.cl_duration_details) as ConstraintLayout?
                            if (durationDetailsLayout != null) {
                                val durationDetailsDisabled = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.cl_duration_details_disabled)
                                if (durationDetailsDisabled != null) {
                                    val informationTypeLayout = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.cl_information_type) as ConstraintLayout?
                                    if (informationTypeLayout != null) {
                                        val informationTypesDisabled = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.cl_information_types_disabled)
                                        if (informationTypesDisabled != null) {
                                            val subscriptionLayout = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.cl_subscription) as ConstraintLayout?
                                            if (subscriptionLayout != null) {
                                                val subscriptionSelectionLayout = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.cl_subscription_selection) as ConstraintLayout?
                                                if (subscriptionSelectionLayout != null) {
                                                    val subscriptionWarningLayout = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.cl_subscription_warning) as ConstraintLayout?
                                                    if (subscriptionWarningLayout != null) {
                                                        val toolbarLayout = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.cl_toolbar) as ConstraintLayout?
                                                        if (toolbarLayout != null) {
                                                            val dateFromSeparator = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.date_from_separator)
                                                            if (dateFromSeparator != null) {
                                                                val dateToSeparator = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.date_to_seperator)
                                                                if (dateToSeparator != null) {
                                                                    val backImage = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.iv_back) as ImageView?
                                                                    if (backImage != null) {
                                                                        val dateFromIcon = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.iv_date_1) as AppCompatImageView?
                                                                        if (dateFromIcon != null) {
                                                                            val dateToIcon = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.iv_date_2) as ShapeableImageView?
                                                                            if (dateToIcon != null) {
                                                                                val warningIcon = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.iv_warning) as AppCompatImageView?
                                                                                if (warningIcon != null) {
                                                                                    val informationTypesList = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.rv_information_types) as RecyclerView?
                                                                                    if (informationTypesList != null) {
                                                                                        val requestDetailsScroll = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.sv_request_details) as ScrollView?
                                                                                        if (requestDetailsScroll != null) {
                                                                                            val subscriptionSwitch = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.switch_subscription) as SwitchMaterial?
                                                                                            if (subscriptionSwitch != null) {
                                                                                                val dateFromText = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.tv_date_from) as TextView?
                                                                                                if (dateFromText != null) {
                                                                                                    val dateFromLabel = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.tv_date_from_text) as TextView?
                                                                                                    if (dateFromLabel != null) {
                                                                                                        val dateToText = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.tv_date_to) as TextView?
                                                                                                        if (dateToText != null) {
                                                                                                            val dateToLabel = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.tv_date_to_text) as TextView?
                                                                                                            if (dateToLabel != null) {
                                                                                                                val durationDetailsText = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.tv_duration_details) as TextView?
                                                                                                                if (durationDetailsText != null) {
                                                                                                                    val headingText = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.tv_heading) as TextView?
                                                                                                                    if (headingText != null) {
                                                                                                                        val informationTypeText = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.tv_information_type) as TextView?
                                                                                                                        if (informationTypeText != null) {
                                                                                                                            val subscriptionTitle = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.tv_subscription) as MaterialTextView?
                                                                                                                            if (subscriptionTitle != null) {
                                                                                                                                val subscriptionText = ViewBindings.findChildViewById<android.view.View>(inflate, IdRes.tv_subscription_text) as MaterialTextView?
                                                                                                                                if (subscriptionText != null) {
                                                                                                                                    // The binding takes a subset of the found views in
                                                                                                                                    // this order; the root must be a ConstraintLayout or
                                                                                                                                    // the cast throws.
                                                                                                                                    binding = SaResultBinding(inflate as ConstraintLayout, saveButton, dateFromLayout, dateToLayout, durationDetailsDisabled, informationTypesDisabled, subscriptionSelectionLayout, subscriptionWarningLayout, dateFromSeparator, dateToSeparator, backImage, informationTypesList, subscriptionSwitch, dateFromText, dateToText, subscriptionText)
                                                                                                                                    // Fetched here so it is set before onViewCreated
                                                                                                                                    // uses it; the fragment lifecycle calls onCreateView
                                                                                                                                    // before onViewCreated.
                                                                                                                                    viewModel = ViewModelProvider(this).get(OnboardingViewModel::class.java)
                                                                                                                                    return (binding as SaResultBinding).root
                                                                                                                                }
                                                                                                                                // Each else-path from here outward reports the view
                                                                                                                                // whose lookup just failed, using its full resource
                                                                                                                                // name.
                                                                                                                                val resourceName = inflate.resources.getResourceName(IdRes.tv_subscription_text)
                                                                                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                            }
                                                                                                                            val resourceName = inflate.resources.getResourceName(IdRes.tv_subscription)
                                                                                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                        }
                                                                                                                        val resourceName = inflate.resources.getResourceName(IdRes.tv_information_type)
                                                                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                    }
                                                                                                                    val resourceName = inflate.resources.getResourceName(IdRes.tv_heading)
                                                                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                }
                                                                                                                val resourceName = inflate.resources.getResourceName(IdRes.tv_duration_details)
                                                                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                            }
                                                                                                            val resourceName = inflate.resources.getResourceName(IdRes.tv_date_to_text)
                                                                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                        }
                                                                                                        val resourceName = inflate.resources.getResourceName(IdRes.tv_date_to)
                                                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                    }
                                                                                                    val resourceName = inflate.resources.getResourceName(IdRes.tv_date_from_text)
                                                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                }
                                                                                                val resourceName = inflate.resources.getResourceName(IdRes.tv_date_from)
                                                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                            }
                                                                                            val resourceName = inflate.resources.getResourceName(IdRes.switch_subscription)
                                                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                        }
                                                                                        val resourceName = inflate.resources.getResourceName(IdRes.sv_request_details)
                                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                    }
                                                                                    val resourceName = inflate.resources.getResourceName(IdRes.rv_information_types)
                                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                }
                                                                                val resourceName = inflate.resources.getResourceName(IdRes.iv_warning)
                                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                            }
                                                                            val resourceName = inflate.resources.getResourceName(IdRes.iv_date_2)
                                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                        }
                                                                        val resourceName = inflate.resources.getResourceName(IdRes.iv_date_1)
                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                    }
                                                                    val resourceName = inflate.resources.getResourceName(IdRes.iv_back)
                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                }
                                                                val resourceName = inflate.resources.getResourceName(IdRes.date_to_seperator)
                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                            }
                                                            val resourceName = inflate.resources.getResourceName(IdRes.date_from_separator)
                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                        }
                                                        val resourceName = inflate.resources.getResourceName(IdRes.cl_toolbar)
                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                    }
                                                    val resourceName = inflate.resources.getResourceName(IdRes.cl_subscription_warning)
                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                }
                                                val resourceName = inflate.resources.getResourceName(IdRes.cl_subscription_selection)
                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                            }
                                            val resourceName = inflate.resources.getResourceName(IdRes.cl_subscription)
                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                        }
                                        val resourceName = inflate.resources.getResourceName(IdRes.cl_information_types_disabled)
                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                    }
                                    val resourceName = inflate.resources.getResourceName(IdRes.cl_information_type)
                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                }
                                val resourceName = inflate.resources.getResourceName(IdRes.cl_duration_details_disabled)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                            val resourceName = inflate.resources.getResourceName(IdRes.cl_duration_details)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                        val resourceName = inflate.resources.getResourceName(IdRes.cl_date_to)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    val resourceName = inflate.resources.getResourceName(IdRes.cl_date_from)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val resourceName = inflate.resources.getResourceName(IdRes.btn_save)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val resourceName = inflate.resources.getResourceName(IdRes.btn_disable)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val resourceName = inflate.resources.getResourceName(IdRes.actions)
        // Reached only when the outermost lookup, the actions card, fails.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Drops the binding so the destroyed views are not held while the fragment itself lives on,
     * for example on the back stack; the next onCreateView builds a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * Loads the user's first health ID, sends an OTP for it, builds the adapter and wires each
     * handler to the new view.
     */
    override fun onViewCreated(view: View, saved: Bundle?) {
        super.onViewCreated(view, saved)
        val userData = UserSession.getCurrentUser()
        // A missing user or an empty health-ID list gives null here, and the !! below then throws
        // before anything else is wired.
        val firstHealthId = userData?.healthIDs?.firstOrNull()
        this.healthId = firstHealthId
        // The OTP request goes out on every view creation, so coming back to the view from the
        // back stack sends another one.
        viewModel.sendOtp(firstHealthId!!)
        this.adapterInformation = RecordsAdapter(requireContext(), this)

        binding!!.let {
            // The four date click listeners share one class and differ only by mode, 0 to 3.
            it.llContent.setOnClickListener(SubscriptionDateClickListener(this, 0))
            it.tvSymptoms.text = this.getString(StringIds.subscribe_notifications_text)
            (it.cgNotHaving as View).setOnClickListener(SubscriptionDateClickListener(this, 1))
            it.flSaResult.setOnClickListener(SubscriptionDateClickListener(this, 2))
            val recyclerView = it.rvDoctors
            recyclerView.setAdapter(adapterInformation)
            recyclerView.setNestedScrollingEnabled(false)
            (it.tvPresent as SwitchMaterial).setOnCheckedChangeListener(ToggleCheckedListener(this, it, 0))
            (it.cgHaving as View).setOnClickListener(SubscriptionDateClickListener(this, 3))
            // The callback is tied to the view lifecycle, so it is removed when the view is
            // destroyed. Inside the lambda, this is the OnBackPressedCallback itself, and it is
            // handed to the handler.
            requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) { ConsentEventHandler(this@SubscriptionFragment, 0)(this) }
            // The observers use viewLifecycleOwner, so each new view registers fresh observers and
            // the old ones stop with the old view. Handler modes 1 to 4 go to loading,
            // authorisation success, suggestion result and error message, in that order.
            viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserver(28, ConsentEventHandler(this, 1)))
            viewModel.authorisationSuccess.observe(viewLifecycleOwner, FunctionObserver(28, ConsentEventHandler(this, 2)))
            viewModel.suggestionResult.observe(viewLifecycleOwner, FunctionObserver(28, ConsentEventHandler(this, 3)))
            viewModel.errorMessage.observe(viewLifecycleOwner, FunctionObserver(28, ConsentEventHandler(this, 4)))
        }
    }
}
