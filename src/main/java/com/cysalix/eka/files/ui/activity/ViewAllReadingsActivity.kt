/*
 * Displays a list of vital readings received through the intent and sets up a footer of action
 * buttons. onCreate first binds the views by hand, then reads the "vital_readings" extra and
 * indexes its readings by document id and parameter id. It then stacks a mapped-readings section
 * and, when present, an unverified section in one RecyclerView through a ConcatAdapter, and lays
 * out the footer. handleCtaAction either starts a permission request for uploading a record or
 * passes navigation to the application.
 */
package com.cysalix.eka.files.ui.activity

import androidx.viewbinding.ViewBindings

import bindings.InviteDoctorBinding

import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes

import app.records.ui.MultiViewAdapter

import explore.model.UploadRecordType

import logging.LogConfig

import app.files.listeners.ReadingsActionHandler
import app.files.listeners.ReadingsPermissionHandler

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui4.PermissionUtils

import com.cysalix.eka.files.model.ParcelableCTAData
import com.cysalix.eka.files.model.VitalReadingsModel
import com.cysalix.eka.files.model.response.ParameterData
import com.cysalix.eka.widgets.view.EkaSecondaryButton
import com.cysalix.eka.widgets.view.PrivacyPolicyFooterView
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

import app.base.AppBridge

import callbacks.VitalClickListener

import base.BaseActivity

import app.analytics.AppUtils

import org.json.JSONObject

class ViewAllReadingsActivity : BaseActivity(), VitalClickListener {
    lateinit var vitalReadingsModel: VitalReadingsModel
    /**
     * Distinct document ids from the readings. Duplicate ids collapse because this is a set.
     */
    val documentIds = mutableSetOf<String>()
    /**
     * Readings keyed by parameterId. When two readings share a parameter id, the later one in list
     * order replaces the earlier.
     */
    val parameterMap = mutableMapOf<String, ParameterData>()
    lateinit var binding: InviteDoctorBinding
    lateinit var trendMappedDataAdapter: MultiViewAdapter
    lateinit var trendInsufficientInfoAdapter: MultiViewAdapter
    lateinit var concatAdapter: ConcatAdapter

    /**
     * Permission lists that handleCtaAction chooses between based on the SDK level.
     */
    companion object {
        val cameraPermissions = listOf(android.Manifest.permission.CAMERA)
        val noPermissions = emptyList<String>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root only gets its layout params when it is passed to
        // setContentView.
        val rootView = layoutInflater.inflate(LayoutRes.activity_view_all_readings, null, false)
        val root = rootView as ConstraintLayout
        // Each required child view is looked up in turn; viewId holds the one that was missing
        var viewId = IdRes.center_cta
        // The labelled run returns null at the first missing view, and the elvis below then
        // throws. Because viewId is set before each lookup, the message names that view. For
        // example, a missing cv_footer gives its resource name. The header and privacy footer are
        // only checked for presence and are not passed to the binding.
        binding = run bind@{
            val centerCta = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as EkaButtonMedium? ?: return@bind null
            viewId = IdRes.cl_header
            ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as ConstraintLayout? ?: return@bind null
            viewId = IdRes.cv_footer
            val cvFooter = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as CardView? ?: return@bind null
            viewId = IdRes.iv_back
            val ivBack = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as ImageView? ?: return@bind null
            viewId = IdRes.left_cta
            val leftCta = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as EkaSecondaryButton? ?: return@bind null
            viewId = IdRes.privacy_policy_footer_view
            ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as PrivacyPolicyFooterView? ?: return@bind null
            viewId = IdRes.right_cta
            val rightCta = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as EkaButtonMedium? ?: return@bind null
            viewId = IdRes.rv_parameter_readings
            val rvParameterReadings = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as RecyclerView? ?: return@bind null
            viewId = IdRes.tv_trend_title
            val tvTrendTitle = ViewBindings.findChildViewById<android.view.View>(rootView, viewId) as TextView? ?: return@bind null
            InviteDoctorBinding(
                root, root, centerCta, cvFooter, ivBack, leftCta, rightCta,
                rvParameterReadings, tvTrendTitle, 3
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(viewId)
        )

        setContentView(root)

        // Readings lacking a documentId or parameterId are left out of the matching collection
        // only.
        intent.getParcelableExtra<VitalReadingsModel>("vital_readings")?.let { model ->
            vitalReadingsModel = model
            if (vitalReadingsModel.readings.isNullOrEmpty().not()) {
                vitalReadingsModel.readings?.forEach {
                    it.documentId?.let { docId -> documentIds.add(docId) }
                    it.parameterId?.let { paramId -> parameterMap[paramId] = it }
                }
            }
        }

        binding.ivBack.setOnClickListener { finish() }

        trendMappedDataAdapter = MultiViewAdapter(this, 0)
        // The whole readings list is submitted as a single item, so the adapter receives a
        // one-element list whose element is the list itself, even when that list is null.
        trendMappedDataAdapter.submitList(mutableListOf<Any?>(vitalReadingsModel.readings))
        concatAdapter = ConcatAdapter(trendMappedDataAdapter)
        binding.rvParameterReadings.setAdapter(concatAdapter)

        // The unverified section is added only when it has entries. Adding it after the mapped
        // adapter places it below those rows.
        if (!vitalReadingsModel.unverified.isNullOrEmpty()) {
            trendInsufficientInfoAdapter = MultiViewAdapter(this, 6)

            concatAdapter.addAdapter(trendInsufficientInfoAdapter)
            trendInsufficientInfoAdapter.submitList(
                mutableListOf<Any?>(vitalReadingsModel.unverified)
            )
        }

        // The title is filled only when the layout left it empty, and a null name gives empty
        // text.
        if (binding.tvTrendTitle.text.isEmpty()) {
            binding.tvTrendTitle.setText(vitalReadingsModel.name ?: "")
        }
        val footerCtaMessage: String? = "vitalReadingsModel.leftCTA = " +
                vitalReadingsModel.leftCTA +
                ",vitalReadingsModel.rightCTA = " +
                vitalReadingsModel.rightCTA
        // The CTA summary is written to the debug log only when LogConfig allows it.
        if (LogConfig.isEnabled) {
            Log.d("log", footerCtaMessage ?: "Something went wrong!")
        }
        val leftCTA = vitalReadingsModel.leftCTA
        val rightCTA = vitalReadingsModel.rightCTA
        // Footer cases: with no CTAs, the card is hidden. With exactly one CTA, the centre button
        // shows it. With both, the left and right buttons show them. The last handler argument
        // differs per slot: 0 for a right-only centre, 1 for a left-only centre, 2 for left and 3
        // for right.
        try {
            if (leftCTA == null && rightCTA == null) {
                binding.cvFooter.visibility = View.GONE
            } else {
                binding.cvFooter.visibility = View.VISIBLE
                if (leftCTA == null) {
                    binding.leftCta.visibility = View.GONE
                    binding.rightCta.visibility = View.GONE
                    binding.centerCta.visibility = View.VISIBLE
                    binding.centerCta.text = (if (rightCTA != null) rightCTA.title else "") ?: ""
                    binding.centerCta.setOnClickListener(ReadingsActionHandler(this, rightCTA, 0))
                } else if (rightCTA == null) {
                    binding.leftCta.visibility = View.GONE
                    binding.rightCta.visibility = View.GONE
                    binding.centerCta.visibility = View.VISIBLE
                    binding.centerCta.text = leftCTA.title ?: ""
                    binding.centerCta.setOnClickListener(ReadingsActionHandler(this, leftCTA, 1))
                } else {
                    binding.leftCta.visibility = View.VISIBLE
                    binding.rightCta.visibility = View.VISIBLE
                    binding.centerCta.visibility = View.GONE
                    binding.leftCta.setText(leftCTA.title ?: "")
                    binding.leftCta.setOnClickListener(ReadingsActionHandler(this, leftCTA, 2))
                    binding.rightCta.text = rightCTA.title ?: ""
                    binding.rightCta.setOnClickListener(ReadingsActionHandler(this, rightCTA, 3))
                }
            }
        } catch (e: java.lang.Exception) {
            if (LogConfig.isEnabled) {
                Log.e("log", "Exception in setFooterCTAs() = ", e)
            }
        }
    }

    /**
     * Without a pageId, only the upload-record action does anything: it records an "add_file"
     * event and requests permissions through three ReadingsPermissionHandler instances. Any other
     * action returns silently. With a pageId, the params string is parsed by JSONObject, which
     * throws on malformed text. The application is then cast to AppBridge for navigation.
     */
    override fun handleCtaAction(ctaData: ParcelableCTAData) {
        if (ctaData.pageId == null) {
            if (ctaData.action == UploadRecordType.UPLOAD_RECORD.value) {
                AppUtils.trackEvent(this, "add_file", JSONObject())
                PermissionUtils.requestPermissions(
                    this@ViewAllReadingsActivity,
                    supportFragmentManager,
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) noPermissions else cameraPermissions,
                    ReadingsPermissionHandler(this, 0),
                    ReadingsPermissionHandler(this, 1),
                    ReadingsPermissionHandler(this, 2)
                )
            }
            return
        } else {
            val params = ctaData.params?.let { JSONObject(it) }
            (application as AppBridge).navigateTo(this, ctaData.pageId, params)
        }
    }

}
