/*
 * Shows the result page of an assessment from an SAResponse passed in the fragment arguments.
 * onViewCreated builds everything in one pass: the page CTA buttons, a column of content views
 * chosen by each element's type, a findings block, chips for present and absent history and for
 * initial symptoms, and a list of doctors. After that, the view model's LiveData streams drive
 * progress, navigation after a CTA, notifications and error sheets. Taps reach handleCta, which
 * either submits an answer for the stored saId or navigates and calls onDoneCallback. onCreate
 * must run first, because it creates the view model that onViewCreated observes.
 */
package app.assessment.ui2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.abha.ui2.DispatchAction
import app.analytics.AppUtils
import app.assessment.view.DiagnosisCardsView
import app.assessment.view.DiagnosisListView
import app.assessment2.AssessmentViewModel
import app.base.AppBridge
import app.base.CtaHandler
import app.cowin.callbacks.FunctionObserver
import app.discovery.ui.ScrollStateListener
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.findings.BodyView
import app.findings.Head1View
import app.findings.Head2View
import app.findings.IconView
import app.findings.ImageDisplayView
import app.findings.LinkView
import layoutparams.FullWidthLayoutParams
import logging.LogConfig as DebugLog
import app.records.ui.RecordsAdapter
import com.cysalix.eka.R.color as ColorTokens
import com.cysalix.eka.R.layout as LayoutIds
import databinding.FragmentSaResultBinding
import com.google.android.material.chip.Chip
import com.cysalix.eka.base.model.BookDoctorAppointment
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.base.model.Notification
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import org.json.JSONObject
import ui.clicks2.DispatchClickListener

/**
 * Acts as the CtaHandler for its own buttons and doctor cards, so CTA clicks come back into
 * handleCta on this fragment.
 */
class SaThankYouFragment : InjectableFragment(), CtaHandler {
    lateinit var binding: FragmentSaResultBinding
    private lateinit var viewModel: AssessmentViewModel
    /**
     * Replaced by a new empty list on each onViewCreated, so recreating the view never adds
     * doctors twice.
     */
    private lateinit var bookDocAppointmentList: ArrayList<BookDoctorAppointment>
    /**
     * Read from the "INTENT_SA_ID" argument; while it is null, a CTA that carries an action does
     * nothing in handleCta.
     */
    private  var saId : String? = null
    var wfId : String? = null
    /**
     * Run after navigation in handleCta, in handleCta2 and in the ctaAlias observer, before the
     * activity is finished where that happens.
     */
    var onDoneCallback: (() -> Unit)? = null
    /**
     * Assigned only inside handleCta, so reading it before the first handleCta call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params:JSONObject
    private var pageId:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = JSONObject()
        // org.json drops a key whose value is null, so a missing wfId or container argument leaves
        // that key out of the tracked event.
        json.put("wflow_id", arguments?.getString("wfId"))
        json.put("container", arguments?.getString("container"))
        AppUtils.trackPageView(requireContext(), "sa_thank_you", json)
        (requireActivity().application as AppBridge).sendBranchEvent(
            "sa_thank_you",
            null
        )
        // The provider is scoped to this fragment, so the view model lives and dies with this
        // fragment rather than with the activity.
        viewModel = ViewModelProvider(this).get(AssessmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSaResultBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bookDocAppointmentList = ArrayList<BookDoctorAppointment>()
        // The non-null cast throws if "INTENT_SA_RESPONSE" is missing or is not an SAResponse, so
        // the page cannot be built without it.
        response = arguments?.get("INTENT_SA_RESPONSE") as SAResponse
        (arguments)?.let {
            saId  = it.getString("INTENT_SA_ID")
        }
        wfId = arguments?.getString("wfId")
        // initViews started the shimmer a few lines above; it is stopped here because the response
        // is already in hand.
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        // The CTA card is hidden only when both sides are null; each button below is hidden first
        // and shown again only if its own CTA exists.
        if (response.pageCta?.left==null && response.pageCta?.right==null) {
            binding.viewOption.cvCtas.visibility=View.GONE
        }
        binding.viewOption.tvLeftCta.visibility=View.GONE
        response.pageCta?.let { pageCta ->
             pageCta.left?.let {cta ->
                 binding.viewOption.tvLeftCta.visibility=View.VISIBLE
                 binding.viewOption.tvLeftCta.text = (cta.title ?: "")
                 // The left CTA uses a click listener object, while the right one builds and
                 // invokes a DispatchAction inline; both pass this fragment as the handler.
                 binding.viewOption.tvLeftCta.setOnClickListener(DispatchClickListener(9, cta, this))
             }
        }
        binding.viewOption.btnRightCta.visibility=View.GONE
        response.pageCta?.let { pageCta ->
            pageCta.right?.let {cta ->
                binding.viewOption.btnRightCta.visibility=View.VISIBLE
                binding.viewOption.btnRightCta.text = (cta.title ?: "")
                binding.viewOption.btnRightCta.setOnClickListener { DispatchAction(
                    28, cta,
                    this
                ).invoke() }
            }
        }
        val displayContent = response.display
        val gratifyData = response.gratify
        // Each element of each display group becomes at most one view, appended to llContent in
        // the order given; an unknown type leaves view null, so it is skipped.
        displayContent?.forEach { content ->
            content.elements?.forEach { element ->
                val type = element.type
                var view: ConstraintLayout? = null
                // Adds a 16dp top margin converted to pixels, e.g. 16 × 2.0 density = 32 px,
                // truncated by toInt. The image and link views never receive these params.
                val layoutParams = FullWidthLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT)
                        .apply {
                            setMargins(0, TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 16F, resources.displayMetrics
                            ).toInt(), 0, 0)
                        }
                when (type) {
                    "body" -> view = BodyView(requireContext()).apply {
                            this.layoutParams = layoutParams
                        }
                    "image" -> view = ImageDisplayView(
                        requireContext(), null, 0
                    ).apply {
                        // Inflates view_image into the new view itself (attachToRoot true) before
                        // setImage fills it.
                        LayoutInflater.from(requireContext()).inflate(
                            LayoutRes.view_image, this, true
                        )
                    }
                    "icon" -> view = IconView(requireContext()).apply {
                            this.layoutParams = layoutParams
                        }
                    "head1" -> view = Head1View(requireContext()).apply {
                        this.layoutParams = layoutParams
                    }
                    "head2" -> view = Head2View(requireContext()).apply {
                        this.layoutParams = layoutParams
                    }
                    "link" -> view = LinkView(requireContext())
                }
                // All four text-style views must contain a tv_text TextView. Color.parseColor
                // throws IllegalArgumentException on an unparsable colour, so a value such as
                // "#FF0000" works but a bad string crashes the page.
                when (view) {
                    is Head1View, is BodyView, is Head2View, is LinkView -> {
                        val text = element.text
                        val color = element.colour
                        val textView = view.findViewById<TextView>(IdRes.tv_text)
                        textView.text = text
                        color?.let {
                            textView.setTextColor(Color.parseColor(it))
                        }
                    }
                    is IconView -> {
                        view.setIcon(element.text)
                    }
                    is ImageDisplayView -> {
                        view.setImage(element.text)
                    }
                }
                if (view != null) {
                    binding.llContent.addView(view)
                }
            }
        }
        // A type of exactly "multi_line_list" gets the list view; any other value, including null,
        // gets the cards view.
        gratifyData?.let { gratificationData ->
            if (gratificationData.type == "multi_line_list") {
                val diagnosisListView = DiagnosisListView(
                    requireActivity(), null, 0
                ).apply {
                    LayoutInflater.from(requireActivity())
                        .inflate(LayoutIds.layout_two_line_list, this, true)
                }
                diagnosisListView.setContent(gratificationData)
                binding.llFindings.addView(diagnosisListView)
            } else {
                val diagnosisCardsView = DiagnosisCardsView(
                    requireActivity()
                )
                diagnosisCardsView.setContent(gratificationData)
                binding.llFindings.addView(diagnosisCardsView)
            }
        }
        // A present list that is non-null but empty still makes these headers visible; the check
        // further down hides the history section again in that case.
        response.summary?.predefined?.present?.let {
            binding.tvPresent.visibility = View.VISIBLE
            binding.llMedicalHistory.visibility = View.VISIBLE
            binding.tvMedHistory.visibility = View.VISIBLE
            binding.cgHaving.visibility = View.VISIBLE
            it.forEach { text ->
                val chip=  (LayoutInflater.from(requireContext()).inflate(
                    LayoutRes.sa_symptom_chip,
                    null
                ) as Chip)
                // History chips get a white background, while the initial-symptom chips further
                // down keep the layout's default.
                chip.setChipBackgroundColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        ColorTokens.white
                    )
                )
                chip.text = text
                binding.cgHaving.addView(chip)
            }
        }
        response.summary?.predefined?.absent?.let {
            binding.tvMedHistory.visibility = View.VISIBLE
            binding.llMedicalHistory.visibility = View.VISIBLE
            binding.tvAbsent.visibility = View.VISIBLE
            binding.cgNotHaving.visibility = View.VISIBLE
            it.forEach { text ->
                val chip=  (LayoutInflater.from(requireContext()).inflate(
                    LayoutRes.sa_symptom_chip,
                    null
                ) as Chip)
                chip.setChipBackgroundColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        ColorTokens.white
                    )
                )
                chip.text = text
                binding.cgNotHaving.addView(chip)
            }
        }
        // Hides the history section when both lists are null or empty, which undoes the visibility
        // set by the two blocks above.
        if (response.summary?.predefined?.present.isNullOrEmpty() && response.summary?.predefined?.absent.isNullOrEmpty()){
            binding.tvMedHistory.visibility = View.GONE
            binding.llMedicalHistory.visibility = View.GONE
        }
        response.summary?.initial?.present?.let {
            it.forEach { text ->
                binding.tvSymptoms.visibility = View.VISIBLE
                val chip =(LayoutInflater.from(requireContext()).inflate(
                    LayoutRes.sa_symptom_chip,
                    null
                ) as Chip)
                chip.text = text
            binding.cgSymptoms.addView(chip)
            }
        }
        // A null entry still adds an appointment, with every field null; the third constructor
        // argument is always passed as null here.
        response.doctors?.forEach { doctorDisplayInfo ->
            val display = doctorDisplayInfo?.title
            val pic = doctorDisplayInfo?.pic
            val docName = doctorDisplayInfo?.userName
            val ds = doctorDisplayInfo?.ds
            val cta = doctorDisplayInfo?.cta
            bookDocAppointmentList.add(
                BookDoctorAppointment(
                    display,
                    pic,
                    null,
                    docName,
                    ds,
                    cta
                )
            )
        }
        // For an instant app the list is hidden and no adapter is set, but the appointments above
        // are still collected.
        val isInstantApp = (requireActivity().application as AppBridge).isInstantApp
        if (isInstantApp) {
            binding.rvDoctors.visibility = View.GONE
        } else {
            val docAdapter = RecordsAdapter(requireActivity(), this)
            binding.rvDoctors.adapter = docAdapter
            docAdapter.submitList(bookDocAppointmentList)
            binding.rvDoctors.visibility = View.VISIBLE
        }
        // The whole doctor section is hidden when no doctors came back, whether or not the app is
        // an instant app.
        if (bookDocAppointmentList.isEmpty()){
            binding.flSaResult.visibility = View.GONE
        }
        binding.rvDoctors.addOnScrollListener(ScrollStateListener(this, 8))
        if (!(requireActivity().application as AppBridge).isInstantApp) {
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an
            // OnFlingListener is already set, so it is cleared first.
            binding.rvDoctors.onFlingListener = null
            // Attach a snap helper to the doctors list
            androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.rvDoctors)
            // Fades the doctor list from transparent to opaque over 1.2 seconds; the set holds
            // just this one animator.
            val animator = ObjectAnimator.ofFloat(binding.rvDoctors, View.ALPHA, 0F, 1F).apply {
                duration = 1200L
            }
            AnimatorSet().apply {
                playSequentially(animator)
            }.start()
        }
        viewModel.progressAlias.observe(viewLifecycleOwner, FunctionObserver(1) { progress -> listener?.setProgress(progress as Float?) })
        viewModel.ctaAlias.observe(viewLifecycleOwner, FunctionObserver(2) { cta ->
            val (_, _, pageId, params) = cta as? CTA ?: return@FunctionObserver null
            val bundle = JSONObject()
            if (params != null) {
                for ((key, value) in params) {
                    bundle.put(key, value)
                }
            }
            val container = arguments?.getString("container")
            container?.let {
                bundle.put("container",it)
            }
            // Without a pageId, a null or empty params map goes to "profile" and any other map
            // goes to "tab_2"; e.g. params {"a": 1} with no pageId leads to "tab_2".
            val pageIdVal = pageId ?: if (params.isNullOrEmpty()) "profile" else "tab_2"
            (requireActivity().application as AppBridge).navigateTo(requireActivity(), pageIdVal, bundle)
            onDoneCallback?.invoke()
            // Unlike handleCta, this path also closes the hosting activity after navigating.
            requireActivity().finish()
        })
        viewModel.notifications.observe(viewLifecycleOwner, FunctionObserver(3) { notifications ->
            NotificationProcessor.handle(notifications as List<Notification?>?)
            // Each notification batch also ends the shimmer placeholder.
            startTimer2()
        })
        viewModel.errorMessageAlias.observe(viewLifecycleOwner, FunctionObserver(4) { msg ->
            viewModel.notifications.value = null
            InfoSheet()
                .setSubtitle(msg as String?)
                .setButton2("Okay")
                .show(requireContext())
            startTimer2()
        })
    }

    /** The shimmer placeholder shows until the result is read from the arguments. */
    private fun initViews() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
    }

    /** Ends the page's waiting state once a notice has been handled: the shimmer placeholder stops. */
    private fun startTimer2() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }

    override fun submitAnswer() {

    }

    override fun setLoading(b: Boolean) {

    }

    /**
     * Copies the CTA params into the params field and stores pageId for later use. A CTA with an
     * action is submitted against saId and stops there; any other CTA navigates to pageId, or to
     * "tab_2" when it is null, then calls onDoneCallback without finishing the activity.
     */
    override fun handleCta(cta: CTA){
        val message = "onCardClick, cta = $cta"
        if (DebugLog.enabled) {
            Log.d("log", message)
        }
        params= JSONObject()
        cta.params?.let {
            for ((key, value) in it) {
                params.put(key, value)
            }
        }
        pageId = cta.pageId
        if (cta.action!=null) {
            saId?.let {
                viewModel.submitAnswer(it, cta.action)
            }
            return
        }
        (requireActivity().application as AppBridge).navigateTo(
            requireActivity(),
            pageId ?: "tab_2",
            params
        )
        onDoneCallback?.invoke()
    }

    /**
     * Builds a local params object that shadows the field. A CTA with a syncId is passed to the
     * view model and stops there; otherwise it navigates to pageId or "tab_2", calls
     * onDoneCallback and finishes the activity.
     */
    fun handleCta2(cta: CTA){
        val params = JSONObject()
        cta.params?.let {
            for ((key, value) in it) {
                params.put(key, value)
            }
        }
        val syId = cta.syncId
        syId?.let {
            viewModel.handleCta(it, cta)
            return
        }
        (requireActivity().application as AppBridge).navigateTo(
            requireActivity(),
            cta.pageId ?: "tab_2",
            params
        )
        onDoneCallback?.invoke()
        requireActivity().finish()
    }

}
