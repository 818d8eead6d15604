/*
 * Lists medical conditions for the entry passed in the healthCondition extra. onCreate binds every
 * required view by hand into SeldaTroBinding. It then reads the extra into the title and CTA text,
 * requests the conditions list while a shimmer runs, registers LiveData observers and builds the
 * adapter, in that order. The profileState observer swaps the shimmer for either the list or an
 * empty state, and resets selectedIndex when told to. Each setup step sits in a try/catch that
 * only logs, and only with debug logging on, so a failure leaves the screen partly set up.
 */
package com.cysalix.eka.user.ui.activity

import com.cysalix.eka.R
import app.common.SeldaTroBinding
import app.records.ui.RecordsAdapter
import app.user.ui.HealthConditionActionListener as RecordActionListener
import logging.LogConfig
import app.account.ScreenStateViewModel
import app.account.getConditionsList
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.cysalix.eka.user.model.response.MedicalProfile
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import dialogs.DottedDialogFragment
import base.BaseActivity
import app.analytics.NetworkStatusHelper
import r0.NoInternetViewBinding
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class MedicalConditionsActivity : BaseActivity(), RecordActionListener {

    private lateinit var binding: SeldaTroBinding
    internal lateinit var medicalProfileViewModel: ScreenStateViewModel
    private lateinit var adapter: RecordsAdapter
    /**
     * Set from the intent in initData; it stays null when the extra is missing, and then no
     * request is made.
     */
    var medicalProfile: MedicalProfile? = null
    /**
     * These texts are assigned only when medicalProfile is non-null; otherwise initUI's first read
     * of title throws and is caught there, so no listeners or adapter get set.
     */
    private lateinit var title: String
    private lateinit var primaryText: String
    private lateinit var secondaryText: String
    private lateinit var healthCondCTAText: String
    internal lateinit var callback: DottedDialogFragment
    /**
     * -1 is the value that both the add button and a profileState with a true flag reset this to.
     */
    internal var selectedIndex = -1
    /**
     * The last list delivered by profileState; null or empty shows the empty state.
     */
    private var medicalProfileList: List<MedicalProfile>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        val view = layoutInflater.inflate(R.layout.activity_medical_conditions, null, false)

        // Every bound view is required; a missing one fails with its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val btnAddMedicalCondition = ViewBindings.findChildViewById<EkaButtonMedium>(view, R.id.btn_add_medical_condition)
            ?: missingView(R.id.btn_add_medical_condition)
        val clEmptyMedicalConditions = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_empty_medical_conditions)
            ?: missingView(R.id.cl_empty_medical_conditions)
        val cvAddMedicalCondition = ViewBindings.findChildViewById<CardView>(view, R.id.cv_add_medical_condition)
            ?: missingView(R.id.cv_add_medical_condition)
        val headerSeparator = ViewBindings.findChildViewById<View>(view, R.id.header_separator)
            ?: missingView(R.id.header_separator)
        val ivBackArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back_arrow)
            ?: missingView(R.id.iv_back_arrow)
        // Only checked for presence; this image view is not kept in the binding.
        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_empty_medical_condition)
            ?: missingView(R.id.iv_empty_medical_condition)
        val medicalConditionShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.medical_condition_shimmer)
            ?: missingView(R.id.medical_condition_shimmer)
        val noInternetView = ViewBindings.findChildViewById<View>(view, R.id.no_internet_view)
            ?: missingView(R.id.no_internet_view)
        // The included no-internet layout gets its own binding, which is passed into
        // SeldaTroBinding.
        val noInternetBinding = NoInternetViewBinding.bind(noInternetView)
        val rvMedicalConditions = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_medical_conditions)
            ?: missingView(R.id.rv_medical_conditions)
        val tvBody = ViewBindings.findChildViewById<TextView>(view, R.id.tv_body)
            ?: missingView(R.id.tv_body)
        val tvSecondaryBody = ViewBindings.findChildViewById<TextView>(view, R.id.tv_secondary_body)
            ?: missingView(R.id.tv_secondary_body)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: missingView(R.id.tv_title)

        // The cast requires the layout's top view to be a ConstraintLayout and throws otherwise.
        val root = view as ConstraintLayout
        binding =
            SeldaTroBinding(
                root,
                btnAddMedicalCondition,
                clEmptyMedicalConditions,
                cvAddMedicalCondition,
                headerSeparator,
                ivBackArrow,
                medicalConditionShimmer,
                noInternetBinding,
                rvMedicalConditions,
                tvBody,
                tvSecondaryBody,
                tvTitle,
                1
            )
        // Order matters: the view model must exist before fetchHealthRecord and observeLiveEvents,
        // and initData must fill medicalProfile and the texts before fetchHealthRecord and initUI
        // read them.
        try {
            setContentView(root)
            medicalProfileViewModel = ViewModelProvider(this)[ScreenStateViewModel::class.java]
            initData()
            fetchHealthRecord()
            // Observers registered in onCreate get no values until the activity is started, and by
            // then initUI has created the adapter that the profileState observer uses.
            observeLiveEvents()
            initUI()
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in MedicalConditionsActivity::onCreate() = ", e)
        }
    }

    private fun initData() {
        try {
            medicalProfile = intent.getParcelableExtra("healthCondition")
            medicalProfile?.let {
                // A null heading, text or CTA title becomes "", so only a missing extra leaves the
                // lateinit texts unset.
                title = it.heading ?: ""
                primaryText = it.primaryText ?: ""
                secondaryText = it.secondaryText ?: ""
                healthCondCTAText = it.cta?.title ?: ""
            }
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in MedicalConditionsActivity::initData() = " , e)
        }
    }

    private fun initUI() {
        try {
            (binding.tvTitle as TextView).text = title
            (binding.btnAddMedicalCondition as EkaButtonMedium).text = healthCondCTAText
            // The add button only clears the selection.
            binding.btnAddMedicalCondition.setOnClickListener {
                selectedIndex = -1
            }
            binding.ivBackArrow.setOnClickListener {
                finish()
            }
            adapter = RecordsAdapter(this, this)
            (binding.rvMedicalConditions as RecyclerView).adapter = adapter
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in  MedicalConditionsActivity::initUI() = ", e)
        }
    }

    private fun fetchHealthRecord() {
        medicalProfile?.let {
            // Without a healthRecordUrlParam nothing happens: no shimmer starts and the list keeps
            // its visibility. With one, the list hides and the shimmer runs until profileState
            // delivers.
            it.healthRecordUrlParam?.let{
                binding.rvMedicalConditions.visibility = View.GONE
                binding.medicalConditionShimmer.visibility = View.VISIBLE
                (binding.medicalConditionShimmer as ShimmerFrameLayout).startShimmer()
                medicalProfileViewModel.getConditionsList(it, "")
            }
        }
    }

    private fun observeLiveEvents() {
        try {
            medicalProfileViewModel.loginState.observe(this) {
            }
            medicalProfileViewModel.abhaState.observe(this) {
            }
            medicalProfileViewModel.dialogState.observe(this) {
            }
            NetworkStatusHelper(this).observe(this) {
            }
            medicalProfileViewModel.profileState.observe(this) {
                // profileState carries a Pair whose first value is the list, which may be null,
                // and whose second says whether to clear selectedIndex.
                val pair = it as Pair<List<MedicalProfile>?, Boolean>
                medicalProfileList = pair.first
                (binding.medicalConditionShimmer as ShimmerFrameLayout).stopShimmer()
                binding.medicalConditionShimmer.visibility = View.GONE
                binding.rvMedicalConditions.visibility = View.VISIBLE
                // A null or empty list shows the empty state and clears the adapter.
                medicalProfileList?.takeIf { it.isNotEmpty() }?.let {
                    binding.clEmptyMedicalConditions.visibility = View.GONE
                    adapter.submitList(it)
                } ?: run {
                    binding.clEmptyMedicalConditions.visibility = View.VISIBLE
                    // The adapter is cleared only when it shows something. After a list of 3
                    // items, an empty delivery submits emptyList(), but an empty delivery to an
                    // empty adapter submits nothing.
                    if (adapter.itemCount > 0) adapter.submitList(emptyList())
                }
                // A true second value resets the selection, just as the add button does.
                if (pair.second) {
                    selectedIndex = -1
                }
            }
            medicalProfileViewModel.deleteState.observe(this) {
            }
        } catch(e: Exception) {
            // Only exceptions thrown while registering are caught and logged here; those thrown
            // later inside an observer callback are not.
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in MedicalConditionsActivity::observeChanges() = ", e)
            }
        }
    }

}
