/*
 * Shows the my health screen: key vitals, a health summary list and lab parameters, with a shimmer
 * placeholder while data loads. onCreateView binds the inflated layout by hand into
 * ScrollLayoutBinding. onViewCreated then starts the view model's key vitals and summary fetches,
 * attaches the two list adapters and wires observers that pass each result to HealthScreenUpdater.
 * From onCreate until onDestroy the fragment also listens on the default EventBus, where certain
 * BaseSettings events restore the placeholder and rerun both fetches. Clicks go through
 * ActionClickListener, whose ids end either in openLabParams or in analytics events.
 */
package app.drarevo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import app.auth2.BaseSettings
import app.core.helpers.CallHelpers
import app.files.listeners.FunctionObserver
import app.files.viewmodel.fetchHealthSummaryJob
import app.files.viewmodel.keyVitalsFetch
import app.files.viewmodel.MyFilesViewModel
import logging.LogConfig
import app.records.ui.LabParameterAdapter
import app.records.ui.MultiViewAdapter
import com.cysalix.eka.R as ResourceIds
import app.ui.binding.ScrollLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.quarilin.admobs.component.EkaNativeAdExtraSmall
import app.base.AppBridge
import com.cysalix.eka.files.ui.view.LearnMoreSmartHealthFooterView
import com.cysalix.eka.widgets.view.PrivacyPolicyFooterView
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import records.store.ActivityInviteDoctorThankYouBinding

/**
 * binding is set only in onCreateView and the adapters only in onViewCreated. Any member that
 * reads them before those callbacks run throws UninitializedPropertyAccessException.
 */
class MyHealthFragment : Fragment() {
    /**
     * Replaced on every onCreateView. It is never cleared, so between onDestroyView and the next
     * onCreateView it still refers to the previous view's widgets.
     */
    lateinit var binding: ScrollLayoutBinding
    /**
     * Attached to binding.firstList in onViewCreated; a new instance is created for every new
     * view.
     */
    lateinit var healthSummaryAdapter: MultiViewAdapter
    /**
     * Attached to binding.secondList and recreated with each view, like healthSummaryAdapter.
     */
    lateinit var labParametersAdapter: LabParameterAdapter
    /**
     * Scoped to the fragment by viewModels(), so it survives view recreation and configuration
     * changes. Its viewModelScope therefore outlives any single view.
     */
    val viewModel: MyFilesViewModel by viewModels()

    /**
     * Records the click before navigating. The fragment must be attached, since requireContext and
     * requireActivity throw IllegalStateException otherwise. The application must implement
     * AppBridge, or the cast throws ClassCastException.
     */
    fun openLabParams() {
        val data: JSONObject = CallHelpers.createJsonObject("type", "view_lab_params")
        val context = requireContext()
        // The event is sent before navigation, so the click is counted even if navigateTo later
        // throws.
        AppUtils.trackEvent(context, "my_health_clicks", data)
        val application = requireActivity().application
        val appCommon = application as AppBridge
        val activity = requireActivity()
        appCommon.navigateTo(activity, "view_all_lab_params", null)
    }


    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, which the view changes below
     * require. Registration lasts from onCreate to onDestroy, so events can arrive while the
     * fragment has no view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseSettings) {
        // Any exception while handling is caught here and the event is not delivered again.
        try {
            // Type 2 only logs. Every type other than 1, 2, 3, 5 and 7 falls to the empty branch
            // and is ignored.
            when (event.type) {
                2 -> {
                    if (LogConfig.debugLogEnabled) {
                        Log.d("log", "received file upload event in MyHealthFragment")
                    }
                }

                // These event types ask for the key vitals to be reloaded
                1, 3, 5, 7 -> {
                    if (LogConfig.debugLogEnabled) {
                        Log.d("log", "received refresh vitals event in MyHealthFragment")
                    }


                    // This restores the same loading state that onViewCreated sets. binding must
                    // already hold a view, so an event that arrives before the first onCreateView
                    // throws at this access and is absorbed by the catch below.
                    binding.container.setVisibility(View.GONE)
                    binding.shimmerView.setVisibility(View.VISIBLE)
                    (binding.shimmerView as ShimmerFrameLayout).startShimmer()
                    // Both the key vitals and the health summary jobs are relaunched here.
                    // viewModelScope keeps the jobs running after
                    // the view is gone, until the view model is cleared.
                    viewModel.viewModelScope.launch { viewModel.keyVitalsFetch() }
                    // The two launches are separate coroutines, so the fetches may complete in
                    // either order.
                    viewModel.viewModelScope.launch { fetchHealthSummaryJob(viewModel) }
                }

                else -> {
                }
            }
        } catch (e: Exception) {
            // Logging depends on LogConfig.debugLogEnabled; when that flag is off, the failure
            // leaves no trace.
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in MyHealthFragment::onMessageEvent() = ", e)
            }
        }
    }

    /**
     * Loading starts first and the views are prepared afterwards. Results reach the screen only
     * through the observers registered at the end of this method, not through the launched jobs
     * themselves.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new view starts fresh fetches, so recreating the view or returning to the screen
        // reloads the data.
        viewModel.viewModelScope.launch { viewModel.keyVitalsFetch() }
        viewModel.viewModelScope.launch { fetchHealthSummaryJob(viewModel) }
        // The adapters receive the activity rather than the fragment. requireActivity cannot throw
        // here because the fragment is attached during onViewCreated.
        healthSummaryAdapter = MultiViewAdapter(requireActivity())
        labParametersAdapter = LabParameterAdapter(requireActivity())


        // Starts in the loading state: content hidden and the shimmer shown and animating. Nothing
        // in this method switches it back.
        binding.container.setVisibility(View.GONE)
        binding.shimmerView.setVisibility(View.VISIBLE)
        (binding.shimmerView as ShimmerFrameLayout).startShimmer()
        binding.firstList.setAdapter(healthSummaryAdapter)
        binding.secondList.setAdapter(labParametersAdapter)
        (binding.adView as EkaNativeAdExtraSmall).initAndLoad("my_health_native")
        // Ids 1 and 2 both resolve to openLabParams in ActionClickListener. Either view therefore
        // logs view_lab_params and opens the lab parameters screen.
        binding.textC.setOnClickListener(ActionClickListener(this, 1))
        binding.headerView.setOnClickListener(ActionClickListener(this, 2))
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view does not collect stale observers. HealthScreenUpdater gets id 0 for the summary, 1 for
        // the error text (records) and 2 for the key vitals (welviTix).
        viewModel.summary.observe(viewLifecycleOwner, FunctionObserver(29, HealthScreenUpdater(this, 0)))
        viewModel.records.observe(viewLifecycleOwner, FunctionObserver(29, HealthScreenUpdater(this, 1)))
        viewModel.welviTix.observe(viewLifecycleOwner, FunctionObserver(29, HealthScreenUpdater(this, 2)))
    }

    /**
     * Registering here rather than with the view keeps the subscription for the whole fragment
     * lifetime. The matching unregister is in onDestroy, so each instance holds one registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    // Binds the inflated layout; a missing view aborts with its resource name
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container only supplies layout parameters.
        val view: View =
            inflater.inflate(ResourceIds.layout.fragment_my_health, container, false)
        // Every lookup follows one pattern: find the child by id, throw NullPointerException
        // naming the resource if it is absent, then cast it to the expected widget type. The cast
        // throws ClassCastException if the layout declares another type, so the first missing or
        // mistyped view aborts inflation.
        val id: Int = ResourceIds.id.btn_upload_lab_report
        // findChildViewById searches the subtree under the given view and returns null when
        // nothing matches.
        val childAt: View? = ViewBindings.findChildViewById<android.view.View>(view, id)
        if (childAt == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val ekaButtonMedium =
            childAt as EkaButtonMedium
        val id2: Int = ResourceIds.id.btn_upload_record
        val childAt2: View? = ViewBindings.findChildViewById<android.view.View>(view, id2)
        if (childAt2 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id2))
        }
        val ekaButtonMedium2 =
            childAt2 as EkaButtonMedium
        val id3: Int = ResourceIds.id.btn_view_all_lab_parameters
        val childAt3: View? = ViewBindings.findChildViewById<android.view.View>(view, id3)
        if (childAt3 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id3))
        }
        val appCompatButton =
            childAt3 as AppCompatButton
        // Some views, like this one, are checked and cast without being stored. Removing or
        // retyping them in the layout still makes inflation fail here.
        val id4: Int = ResourceIds.id.cl_empty_lab_params
        val childAt4: View? = ViewBindings.findChildViewById<android.view.View>(view, id4)
        if (childAt4 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id4))
        }
        (childAt4 as ConstraintLayout)
        val id5: Int = ResourceIds.id.cl_health_summary
        val childAt5: View? = ViewBindings.findChildViewById<android.view.View>(view, id5)
        if (childAt5 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id5))
        }
        val constraintLayout2 =
            childAt5 as ConstraintLayout
        val id6: Int = ResourceIds.id.cl_health_summary_empty
        val childAt6: View? = ViewBindings.findChildViewById<android.view.View>(view, id6)
        if (childAt6 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id6))
        }
        (childAt6 as ConstraintLayout)
        val id7: Int = ResourceIds.id.cl_lab_parameters
        val childAt7: View? = ViewBindings.findChildViewById<android.view.View>(view, id7)
        if (childAt7 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id7))
        }
        val constraintLayout4 =
            childAt7 as ConstraintLayout
        val id8: Int = ResourceIds.id.cl_no_out_of_range_lab_params
        val childAt8: View? = ViewBindings.findChildViewById<android.view.View>(view, id8)
        if (childAt8 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id8))
        }
        val constraintLayout5 =
            childAt8 as ConstraintLayout
        val id9: Int = ResourceIds.id.cl_view_more
        val childAt9: View? = ViewBindings.findChildViewById<android.view.View>(view, id9)
        if (childAt9 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id9))
        }
        val constraintLayout6 =
            childAt9 as ConstraintLayout
        val id10: Int = ResourceIds.id.cv_empty_lab_params
        val childAt10: View? = ViewBindings.findChildViewById<android.view.View>(view, id10)
        if (childAt10 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id10))
        }
        val cardView =
            childAt10 as CardView
        val id11: Int = ResourceIds.id.cv_health_summary_empty
        val childAt11: View? = ViewBindings.findChildViewById<android.view.View>(view, id11)
        if (childAt11 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id11))
        }
        val cardView2 =
            childAt11 as CardView
        val id12: Int = ResourceIds.id.iv_lab_params_empty
        val childAt12: View? = ViewBindings.findChildViewById<android.view.View>(view, id12)
        if (childAt12 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id12))
        }
        (childAt12 as ImageView)
        val id13: Int = ResourceIds.id.iv_lab_params_in_range
        val childAt13: View? = ViewBindings.findChildViewById<android.view.View>(view, id13)
        if (childAt13 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id13))
        }
        (childAt13 as ImageView)
        val id14: Int = ResourceIds.id.iv_right_arrow
        val childAt14: View? = ViewBindings.findChildViewById<android.view.View>(view, id14)
        if (childAt14 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id14))
        }
        (childAt14 as ImageView)
        // layoutKeyVitals is a nested layout. The following lookups search inside it rather than
        // the whole root, so their ids must sit under that subtree.
        val id15: Int = ResourceIds.id.layoutKeyVitals
        val childAt15: View? = ViewBindings.findChildViewById<android.view.View>(view, id15)
        if (childAt15 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id15))
        }
        val layoutKeyVitalsBinding: View = childAt15
        val id16: Int = ResourceIds.id.banners
        val childAt16: View? = ViewBindings.findChildViewById<android.view.View>(layoutKeyVitalsBinding, id16)
        if (childAt16 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + layoutKeyVitalsBinding.resources.getResourceName(id16),
            )
        }
        // rvBanners is searched inside banners, one level further down.
        val id17: Int = ResourceIds.id.rvBanners
        val childAt17: View? = ViewBindings.findChildViewById<android.view.View>(childAt16, id17)
        if (childAt17 == null) {
            throw NullPointerException("Missing required view with ID: " + childAt16.resources.getResourceName(id17))
        }
        (childAt17 as RecyclerView)
        (childAt16 as ConstraintLayout)
        // Resource names for these error messages come from the nested view's resources, which
        // belong to the same context as the root.
        val id18: Int = ResourceIds.id.progressIndicator
        val childAt18: View? = ViewBindings.findChildViewById<android.view.View>(layoutKeyVitalsBinding, id18)
        if (childAt18 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + layoutKeyVitalsBinding.resources.getResourceName(id18),
            )
        }
        val progressBar =
            childAt18 as ProgressBar
        val id19: Int = ResourceIds.id.rvKeyVitals
        val childAt19: View? = ViewBindings.findChildViewById<android.view.View>(layoutKeyVitalsBinding, id19)
        if (childAt19 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + layoutKeyVitalsBinding.resources.getResourceName(id19),
            )
        }
        val recyclerView =
            childAt19 as RecyclerView
        val id20: Int = ResourceIds.id.tvHeaderKeyVitals
        val childAt20: View? = ViewBindings.findChildViewById<android.view.View>(layoutKeyVitalsBinding, id20)
        if (childAt20 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + layoutKeyVitalsBinding.resources.getResourceName(id20),
            )
        }
        (childAt20 as TextView)
        val id21: Int = ResourceIds.id.tvProgress
        val childAt21: View? = ViewBindings.findChildViewById<android.view.View>(layoutKeyVitalsBinding, id21)
        if (childAt21 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + layoutKeyVitalsBinding.resources.getResourceName(id21),
            )
        }
        val textView2 =
            childAt21 as TextView
        val id22: Int = ResourceIds.id.tvSubHeaderKeyVitals
        val childAt22: View? = ViewBindings.findChildViewById<android.view.View>(layoutKeyVitalsBinding, id22)
        if (childAt22 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + layoutKeyVitalsBinding.resources.getResourceName(id22),
            )
        }
        val textView3 =
            childAt22 as TextView
        // The key vitals sub-binding wraps the nested root, which must itself be a
        // ConstraintLayout, together with its progress bar, list and two text views. The last
        // argument is a fixed value passed as is.
        val keyVitalsBinding: ActivityInviteDoctorThankYouBinding =
            ActivityInviteDoctorThankYouBinding(
                layoutKeyVitalsBinding as ConstraintLayout,
                progressBar,
                recyclerView,
                textView2,
                textView3,
                20,
            )
        // From here on, lookups return to the root view for the rest of the screen.
        val id23: Int = ResourceIds.id.learn_more_smart_health
        val childAt23: View? = ViewBindings.findChildViewById<android.view.View>(view, id23)
        if (childAt23 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id23))
        }
        (childAt23 as LearnMoreSmartHealthFooterView)
        val id24: Int = ResourceIds.id.ll_health_summary
        val childAt24: View? = ViewBindings.findChildViewById<android.view.View>(view, id24)
        if (childAt24 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id24))
        }
        val linearLayoutCompat =
            childAt24 as LinearLayoutCompat
        val id25: Int = ResourceIds.id.my_health_shimmer
        val childAt25: View? = ViewBindings.findChildViewById<android.view.View>(view, id25)
        if (childAt25 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id25))
        }
        val shimmerFrameLayout =
            childAt25 as ShimmerFrameLayout
        val id26: Int = ResourceIds.id.native_ad_extra_small
        val childAt26: View? = ViewBindings.findChildViewById<android.view.View>(view, id26)
        if (childAt26 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id26))
        }
        val ekaNativeAdExtraSmall =
            childAt26 as EkaNativeAdExtraSmall
        val id27: Int = ResourceIds.id.organs_animation
        val childAt27: View? = ViewBindings.findChildViewById<android.view.View>(view, id27)
        if (childAt27 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id27))
        }
        (childAt27 as LottieAnimationView)
        val id28: Int = ResourceIds.id.privacy_policy_footer_view
        val childAt28: View? = ViewBindings.findChildViewById<android.view.View>(view, id28)
        if (childAt28 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id28))
        }
        (childAt28 as PrivacyPolicyFooterView)
        // The inflated root itself must be a NestedScrollView, and it becomes the first argument
        // of ScrollLayoutBinding.
        val nestedScrollView =
            view as NestedScrollView
        val id29: Int = ResourceIds.id.rv_health_summary
        val childAt29: View? = ViewBindings.findChildViewById<android.view.View>(view, id29)
        if (childAt29 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id29))
        }
        val recyclerView2 =
            childAt29 as RecyclerView
        val id30: Int = ResourceIds.id.rv_lab_parameters
        val childAt30: View? = ViewBindings.findChildViewById<android.view.View>(view, id30)
        if (childAt30 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id30))
        }
        val recyclerView3 =
            childAt30 as RecyclerView
        val id31: Int = ResourceIds.id.tv_body
        val childAt31: View? = ViewBindings.findChildViewById<android.view.View>(view, id31)
        if (childAt31 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id31))
        }
        val textView4 =
            childAt31 as TextView
        val id32: Int = ResourceIds.id.tv_health_summary_title
        val childAt32: View? = ViewBindings.findChildViewById<android.view.View>(view, id32)
        if (childAt32 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id32))
        }
        val textView5 =
            childAt32 as TextView
        val id33: Int = ResourceIds.id.tv_lab_param_empty_body
        val childAt33: View? = ViewBindings.findChildViewById<android.view.View>(view, id33)
        if (childAt33 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id33))
        }
        val textView6 =
            childAt33 as TextView
        val id34: Int = ResourceIds.id.tv_lab_param_title
        val childAt34: View? = ViewBindings.findChildViewById<android.view.View>(view, id34)
        if (childAt34 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id34))
        }
        val textView7 =
            childAt34 as TextView
        val id35: Int = ResourceIds.id.tv_lab_parameters_subtitle
        val childAt35: View? = ViewBindings.findChildViewById<android.view.View>(view, id35)
        if (childAt35 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id35))
        }
        val textView8 =
            childAt35 as TextView
        val id36: Int = ResourceIds.id.tv_lab_parameters_title
        val childAt36: View? = ViewBindings.findChildViewById<android.view.View>(view, id36)
        if (childAt36 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id36))
        }
        val textView9 =
            childAt36 as TextView
        val id37: Int = ResourceIds.id.tv_lab_params_in_range
        val childAt37: View? = ViewBindings.findChildViewById<android.view.View>(view, id37)
        if (childAt37 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id37))
        }
        (childAt37 as TextView)
        val id38: Int = ResourceIds.id.tv_last_updated
        val childAt38: View? = ViewBindings.findChildViewById<android.view.View>(view, id38)
        if (childAt38 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id38))
        }
        val textView11 =
            childAt38 as TextView
        val id39: Int = ResourceIds.id.tv_title
        val childAt39: View? = ViewBindings.findChildViewById<android.view.View>(view, id39)
        if (childAt39 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id39))
        }
        val textView12 =
            childAt39 as TextView
        val id40: Int = ResourceIds.id.tv_view_all
        val childAt40: View? = ViewBindings.findChildViewById<android.view.View>(view, id40)
        if (childAt40 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id40))
        }
        val textView13 =
            childAt40 as TextView
        val id41: Int = ResourceIds.id.tv_view_more
        val childAt41: View? = ViewBindings.findChildViewById<android.view.View>(view, id41)
        if (childAt41 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id41))
        }
        (childAt41 as TextView)
        // The argument order must match the ScrollLayoutBinding constructor. Many arguments share
        // a type, such as the TextViews and ConstraintLayouts, so swapping two of them still
        // compiles but binds the wrong widgets.
        binding = ScrollLayoutBinding(
            nestedScrollView,
            ekaButtonMedium,
            ekaButtonMedium2,
            appCompatButton,
            constraintLayout2,
            constraintLayout4,
            constraintLayout5,
            constraintLayout6,
            cardView,
            cardView2,
            keyVitalsBinding,
            linearLayoutCompat,
            shimmerFrameLayout,
            ekaNativeAdExtraSmall,
            recyclerView2,
            recyclerView3,
            textView4,
            textView5,
            textView6,
            textView7,
            textView8,
            textView9,
            textView11,
            textView12,
            textView13,
        )
        // The fragment shows whatever ScrollLayoutBinding exposes as root, and onViewCreated works
        // through the same binding.
        return binding.root
    }

    /**
     * Pairs with the register call in onCreate; after this the instance receives no more
     * BaseSettings events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
