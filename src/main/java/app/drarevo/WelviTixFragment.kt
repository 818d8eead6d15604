/*
 * Shows a report screen with two lists of WelviTixField items: fields that still need confirmation
 * and fields already verified, both read from welviTixData on the activity-scoped
 * MyFilesViewModel. The fragment also runs its own Hilt wiring. It wraps its context and layout
 * inflater, and creates its component manager lazily under a lock. onCreateView binds the layout
 * by hand into SaResultBinding, and onViewCreated uses that binding to attach listeners, load the
 * native ad and fill both lists through setDataToAdapters2. Between onCreate and onDestroy the
 * fragment is registered with the default EventBus. Edit events (type 3) and delete events (type
 * 7) re-run fetchFiles with the view model's last search query.
 */
package app.drarevo

import app.abha.ui2.DispatchAction

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseSettings
import app.draledor.ObvoLioViewModelFactoryState
import app.files.viewmodel.MyFilesViewModel
import logging.LogConfig as DebugConfig
import app.records.ui.WelviTixFieldAdapter
import com.cysalix.eka.R
import app.ui.binding.SaResultBinding
import app.ui4.PermissionUtils
import androidx.viewbinding.ViewBindings
import com.quarilin.admobs.component.EkaNativeAd
import com.cysalix.eka.files.model.response.WelviTixField
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WelviTixFragment : Fragment(), GeneratedComponentManager<Any> {

    companion object {
        /**
         * Threshold for list sizes: a section is shown only when its count is greater than 0.
         */
        const val INITIAL_FLAG = 0
    }

    /**
     * Assigned only in onCreateView, and only when every required view is found. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SaResultBinding
    /**
     * Scoped to the host activity, so this instance is shared with the activity and any other
     * fragment that asks for the same type.
     */
    val viewModel: MyFilesViewModel by activityViewModels()
    val fieldsViewModel: ObvoLioViewModelFactoryState by activityViewModels()
    /**
     * Assigned only when the verified list is non-empty. In every other case it stays
     * uninitialized.
     */
    lateinit var verifiedReportFieldsAdapter: WelviTixFieldAdapter
    /**
     * Created once by initComponentContext and returned by getContext. It is kept after detach,
     * which the check in onAttach(Activity) relies on.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Volatile, so the unlocked first null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Set when the platform context fix is disabled. When true, getContext keeps returning the
     * wrapper even after the fragment's own context is null.
     */
    var contextAttached = false
    /**
     * Guards the component lookup so it runs once, even though both onAttach overloads run on each
     * attach.
     */
    var injectionDone = false
    /**
     * Registered in the property initializer because activity-result launchers must be registered
     * before the fragment reaches CREATED.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Idempotent: only the first call builds the wrapper. It reads super.getContext(), so it must
     * run after attach, while that context is non-null.
     */
    private fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Wraps the default factory so that Hilt can provide the view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Returns the fragment's component, creating its manager on first use.
     */
    override fun generatedComponent(): Any {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injectionDone) {
            injectionDone = true
            (this.generatedComponent() as WelviTixFragment_GeneratedInjector)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapperContext = componentContext
        // Throws IllegalStateException if the kept wrapper belongs to a different activity, for
        // example when the same instance is attached again to a new activity.
        Preconditions.checkState(
            wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        if (!injectionDone) {
            injectionDone = true
            (this.generatedComponent() as WelviTixFragment_GeneratedInjector)
        }
    }

    /**
     * Returns null only when the fragment has no context and the fix flag is false. Otherwise it
     * lazily builds the wrapper and returns it in place of the raw context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextAttached) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    /**
     * Clones the inflater into the wrapped context, so views inflated through this fragment's
     * layoutInflater, including the one used in onCreateView, see that context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                layoutInflater,
                this
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }

        // Paired with the unregister in onDestroy. Both run once per instance, so the subscriber
        // is never registered twice. onMessageEvent provides the @Subscribe method that EventBus
        // requires.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_smart_report, container, false)
        // Binds the layout's views; any missing view ends in the exception below
        var id = R.id.btn_review
        // Any `?: return@run` leaves only this block and falls through to the throw. onCreateView
        // returns only through the return at the end, once every lookup has succeeded.
        run {
            val btnReview = ViewBindings.findChildViewById<android.view.View>(view, id) as EkaButtonMedium? ?: return@run
            id = R.id.cl_banner
            val clBanner = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cl_lab_vitals_filter
            // Some views are only checked for presence and are not passed to the binding.
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?) == null) return@run
            id = R.id.cl_out_of_range_vitals_empty_state
            val clOutOfRangeVitalsEmptyState = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cl_unverified_fields_block
            val clUnverifiedFieldsBlock = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            id = R.id.composeViewObvoLioCrossSell
            val composeViewObvoLioCrossSell = ViewBindings.findChildViewById<android.view.View>(view, id) as ComposeView? ?: return@run
            id = R.id.cta
            val cta = ViewBindings.findChildViewById<android.view.View>(view, id) as CardView? ?: return@run
            id = R.id.hsv_filters
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as HorizontalScrollView?) == null) return@run
            id = R.id.iv_info
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?) == null) return@run
            id = R.id.iv_lab_vitals
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?) == null) return@run
            id = R.id.iv_needs_attention
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?) == null) return@run
            id = R.id.iv_out_of_range_empty
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?) == null) return@run
            id = R.id.iv_right_arrow
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?) == null) return@run
            id = R.id.ll_filters
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayoutCompat?) == null) return@run
            id = R.id.nativeAd
            val nativeAdView = ViewBindings.findChildViewById<android.view.View>(view, id) as EkaNativeAd? ?: return@run
            id = R.id.rv_unverified_fields
            val rvUnverifiedFields = ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView? ?: return@run
            id = R.id.rv_verified_fields
            val rvVerifiedFields = ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView? ?: return@run
            // Requires the inflated root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            id = R.id.tv_back
            val tvBack = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = R.id.tv_banner_text
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) == null) return@run
            id = R.id.tv_filter_all
            val tvFilterAll = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = R.id.tv_filter_out_of_range
            val tvFilterOutOfRange = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = R.id.tv_out_of_range
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) == null) return@run
            id = R.id.tv_out_of_range_sub_text
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) == null) return@run
            id = R.id.tv_unverified_fields_title
            val tvUnverifiedFieldsTitle = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = R.id.tv_verified_fields_title
            val tvVerifiedFieldsTitle = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            // root is passed in two argument positions, matching the constructor's parameter
            // order.
            binding = SaResultBinding(
                root, btnReview, clBanner, clOutOfRangeVitalsEmptyState,
                clUnverifiedFieldsBlock, composeViewObvoLioCrossSell, cta, nativeAdView, rvUnverifiedFields,
                rvVerifiedFields, root, tvBack, tvFilterAll, tvFilterOutOfRange, tvUnverifiedFieldsTitle,
                tvVerifiedFieldsTitle
            )
            return root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val specialCharCtaObserver = Observer<Any?> { }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // when the fragment is.
        viewModel.share.observe(viewLifecycleOwner, specialCharCtaObserver)

        // One try covers all setup. The first exception, such as a ClassCastException from a
        // binding cast, skips every step after it and is logged only when debug logging is on.
        try {
            (binding.cgNotHaving as ConstraintLayout).setOnClickListener {
                // Uses childFragmentManager, so the sheet belongs to this fragment's child stack.
                // It is shown with a null tag.
                WelviTixGeneralInfoSheet().show(childFragmentManager, null)
            }

            // Load the native ad
            (binding.shimmerLayout as EkaNativeAd).initAndLoad("smart_report_native")

            (binding.cgHaving as EkaButtonMedium).let {
                it.setText(resources.getString(R.string.review))
                it.setOnClickListener {
                    // Builds a ReportActionsCallback with code 0 and invokes it at once through
                    // its invoke operator.
                    ReportActionsCallback(this@WelviTixFragment, 0)()
                }
            }

            (binding.llFindings as ComposeView).setContent { }

            // Keep the parent from intercepting touches while the list is being touched
            binding.rvDoctors.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Returning false in every case lets the RecyclerView keep handling the gesture
                // itself. ACTION_MOVE leaves whatever flag ACTION_DOWN set.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        }

                        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })

            // Runs after the touch listener is attached, so the adapter it installs on rvDoctors
            // starts with that listener in place.
            setDataToAdapters2()

            binding.tvAbsent.setOnClickListener { v: View? ->
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // The filter with code 0 starts out selected.
            binding.tvMedHistory.isSelected = true
            // One list instance is shared by both filter listeners, and it starts empty. Codes 0
            // and 1 tell the two listeners apart.
            val outOfRangeFields = ArrayList<WelviTixField>()
            binding.tvMedHistory.setOnClickListener(VitalsFilterClickListener(this, outOfRangeFields, 0))
            binding.tvPresent.setOnClickListener(VitalsFilterClickListener(this, outOfRangeFields, 1))
        } catch (ex: Exception) {
            if (DebugConfig.debugLogEnabled) {
                Log.e("log", "Exception in WelviTixFragment::initUI() = ", ex)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister is wrapped so that any failure here is only logged, and the rest of
        // destruction is unaffected.
        try {
            if (DebugConfig.debugLogEnabled) {
                Log.d("log", "onDestroy() in WelviTixFragment")
            }
            EventBus.getDefault().unregister(this)
        } catch (ex: Exception) {
            if (DebugConfig.debugLogEnabled) {
                Log.e("log", "Exception in WelviTixFragment::onDestroy() = ", ex)
            }
        }
    }

    /**
     * Delivered on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseSettings) {
        // Types 3 and 7 take the same action, and all other types are ignored. A null
        // lastSearchQuery skips the fetch.
        when (event.type) {
            3 -> {
                if (DebugConfig.debugLogEnabled) {
                    Log.d("log", "received smart report edit event in WelviTixFragment")
                }
                viewModel.lastSearchQuery?.let { viewModel.fetchFiles(it) }
            }

            7 -> {
                if (DebugConfig.debugLogEnabled) {
                    Log.d("log", "received smart report field delete event in WelviTixFragment")
                }
                viewModel.lastSearchQuery?.let { viewModel.fetchFiles(it) }
            }
        }
    }

    fun showFieldOptions(field: WelviTixField?) {
        // Passes an empty permission list, a DispatchAction built with 17, this fragment and the
        // field, and two ReportActionsCallback instances with codes 1 and 2.
        PermissionUtils.requestPermissions(
            requireContext(),
            requireActivity().supportFragmentManager, emptyList(), DispatchAction(17, this, field),
            ReportActionsCallback(this, 1),
            ReportActionsCallback(this, 2)
        )
    }

    fun setDataToAdapters2() {
        try {
            // The count used here comes from the unverified list, despite the variable name. A
            // null welviTixData or a null list gives a count of 0, which hides both views below.
            val welviTixData = viewModel.welviTixData
            val listVerifiedFields = welviTixData?.unverified
            val totalUnverifiedField = listVerifiedFields?.size ?: 0
            if (totalUnverifiedField <= INITIAL_FLAG) {
                (binding.llContent as ConstraintLayout).visibility = View.GONE
                (binding.llMedicalHistory as CardView).visibility = View.GONE
            } else {
                (binding.llContent as ConstraintLayout).visibility = View.VISIBLE
                // With 3 unverified fields, the title becomes the needs_confirmation string
                // followed by " (3)".
                binding.tvSymptoms.text =
                    requireActivity().resources.getString(R.string.needs_confirmation) + " (" + totalUnverifiedField + ")"

                // populate the fields that still need confirmation
                binding.rvDoctors.adapter =
                    WelviTixFieldAdapter(requireContext(), this, 0)
                (binding.rvDoctors.adapter as WelviTixFieldAdapter).submitList(
                    viewModel.welviTixData?.unverified
                )
            }

            // Show the already verified fields
            if (viewModel.welviTixData != null && viewModel.welviTixData?.verified != null && (viewModel.welviTixData?.verified?.size
                    ?: 0) > INITIAL_FLAG
            ) {
                (binding.viewOption as TextView).visibility = View.VISIBLE
                // Mode 1 is used for verified fields. The adapter is kept in the field, while the
                // unverified adapter is reached only through rvDoctors.
                verifiedReportFieldsAdapter = WelviTixFieldAdapter(requireContext(),
                    this,
                    1)
                (binding.nativeAd as RecyclerView).adapter = verifiedReportFieldsAdapter
                verifiedReportFieldsAdapter.submitList(viewModel.welviTixData?.verified)
            } else {
                (binding.viewOption as TextView).visibility = View.GONE
            }
        } catch (ex: Exception) {
            // An exception in either section stops the rest of this method, so views from a
            // previous call may keep their old state.
            if (DebugConfig.debugLogEnabled) {
                Log.e("log", "Exception in WelviTixFragment::setDataToAdapters() = ", ex)
            }
        }
    }
}
