/*
 * Shows the trend screen for one parameter id taken from the launch intent's "params" JSON.
 * parseIntentParams reads that id, shows a full-screen loading dialog and calls sharePdf and
 * loadPdf on VitalsViewModel. Observers registered in onCreate pass trend, error, network and
 * insight updates to TrendResponseCallback. setupTabs then builds the graph filters and tabs from
 * a ParameterTrendResponse and either draws the single graph directly or leaves tab changes to
 * TrendTabListener. Clicks and back presses lead to sharing the insight card as an image, opening
 * insights, scrolling, opening the file picker, or reloading an earlier id before the screen
 * closes.
 */
package com.cysalix.eka.files.ui.activity

import app.analytics.AppUtils
import app.analytics.NetworkStatusHelper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import app.records.ui.saveBitmap
import app.insurance2.InsightViewState
import app.draledor.ObvoLioViewModel
import chart.options.AreaOptions
import chart.options.AnimationOptions
import clicks.BindingClickListener
import com.highsoft.highcharts.common.HIColor
import com.bumptech.glide.Glide
import com.google.gson.Gson
import app.base.AppBridge
import eka.care.documents.data.db.model.CTAData
import com.cysalix.eka.R
import com.cysalix.eka.files.databinding.ActivityViewTrendBinding
import com.cysalix.eka.files.model.GraphConfig
import com.cysalix.eka.files.model.response.ParameterTrendResponse
import com.cysalix.eka.files.model.response.TabSummary
import app.bpm.flow.ActivityComponentBase
import explore.model.UploadRecordType
import dialogs.DottedDialogFragment
import com.highsoft.highcharts.common.HIGradient
import com.highsoft.highcharts.common.HIStop
import graph.drawGraph2
import app.files.listeners.FunctionObserver
import app.files.listeners.TrendClickListener
import app.files.listeners.TrendResponseCallback
import app.files.listeners.TrendScrollResultListener
import app.files.listeners.TrendTabListener
import app.files.listeners.ViewTrendAction
import logging.LogConfig
import org.json.JSONObject
import app.ui4.PermissionUtils
import com.quarilin.admobs.component.EkaNativeAd
import com.quarilin.admobs.component.EkaNativeAdExtraSmall
import app.res.strings.UserSession
import app.insurance2.ChartColor
import tabs.HourlyTabView
import app.records.ui.GraphFilterAdapter
import trends.GraphFilterListener
import app.records.ui.MultiViewAdapter
import trends.TrendActionsListener
import app.records.ui.VitalTrendAdapter
import app.files.viewmodel.VitalsViewModel
import java.util.LinkedList
import com.cysalix.eka.R as BaseR

/**
 * ActivityComponentBase is given 1. The activity is itself the click listener for the scroll pill,
 * upload-more, insight header and share views, and onClick dispatches on their ids.
 */
class ViewTrendActivity : ActivityComponentBase(1), TrendActionsListener, GraphFilterListener,
    View.OnClickListener
{

    // Inflated in onCreate before anything else touches it. Reading it earlier throws because it
    // is lateinit.
    internal lateinit var binding : ActivityViewTrendBinding
    // Assigned in onCreate before parseIntentParams, which calls sharePdf and loadPdf on it.
    internal lateinit var trendsVIewModel : VitalsViewModel

    // State related values
    internal var loadingDialog = null as DottedDialogFragment?
    internal var vitalCurStateInfoAdapter: VitalTrendAdapter? = null
    // Assigned only inside onCreate's first try block, after the listeners set before it. If that
    // block throws first, this stays uninitialised.
    internal lateinit var concatAdapter: ConcatAdapter
    internal var trendInsufficientInfoAdapter: MultiViewAdapter? = null
    internal var vitalInfoAdapter: MultiViewAdapter? = null
    private var trendType: String? = null
    // Null until a params extra is parsed. After that, optBoolean gives false when the key is
    // absent.
    internal var scrollToInsight: Boolean? = null
    // Unlike scrollToInsight, this defaults to true when the key is absent from the params JSON.
    internal var showInsightPill: Boolean? = null
    // Passed to drawGraph2 as the vital name for the single-tab graph.
    internal var vitalName = ""
    // optString returns "" for a missing key, so after parsing this is empty rather than null when
    // no id was sent.
    internal var ekaId : String? = null
    // Holds the last non-empty id parsed. handleBackNavigation compares it with ekaId to decide
    // between reloading and closing.
    internal var pendingEkaId : String ? = null
    // Set to the default tab index by setupTabs when there is more than one tab.
    internal var selectedTabIndex = 0
    internal var pendingTitle: String? = null
    // Gates the sharePdf/loadPdf calls in parseIntentParams and handleBackNavigation.
    // refreshTrendData does not check it.
    internal var shouldLoadData = true
    // Shown as the screen title and sent as the event type when the insight header is tapped.
    internal var srParamName = ""

    private val viewModelProvider: ObvoLioViewModel by viewModels()

    // Registered in a field initializer, which runs before the activity is started, as
    // registerForActivityResult requires.
    internal val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TrendScrollResultListener(this))

    internal fun handleBackNavigation() {
        // pendingEkaId holds the last non-empty id that was loaded. Back closes the screen only
        // when ekaId still matches it. Otherwise it reloads that id instead. If pendingEkaId is
        // null, back closes the screen.
        if (pendingEkaId == ekaId || pendingEkaId == null) {
            this@ViewTrendActivity.finish()
        } else pendingEkaId?.let {
            // After this, ekaId equals pendingEkaId, so the next back press closes the screen. For
            // example, pendingEkaId "a" with ekaId "" reloads "a" once, then finishes.
            ekaId = it
            // The footer stays hidden while the earlier id reloads.
            binding.privacyPolicyFooterView.visibility = View.GONE
            // Same full-screen loading dialog that parseIntentParams shows. Its reference replaces
            // any earlier one in loadingDialog.
            val dialog = DottedDialogFragment()
            dialog.backgroundColor = Color.parseColor("#FFFFFF")
            dialog.backgroundAlpha = 1.0f
            dialog.dotSize = 32
            dialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
            loadingDialog = dialog
            if (shouldLoadData) {
                // Both calls receive the pending id: `it` directly here, and ekaId, which was just
                // set to it, for loadPdf.
                trendsVIewModel.sharePdf(
                    it, UserSession.getCurrentUser()?.oid.orEmpty()
                )
                trendsVIewModel.loadPdf(
                    ekaId.orEmpty() ,
                    UserSession.getCurrentUser()?.oid.orEmpty(),
                )
            }
        }
    }

    // A null view or an unlisted id matches no branch and does nothing.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvUploadMore -> {
                // The type is the current trend response's name. It is null if no trend has
                // arrived yet, and JSONObject.put with null leaves the key out.
                AppUtils.trackEvent(
                    this,
                    "insight_upload_report",
                    JSONObject().put("type", trendsVIewModel.trendsState.value?.trendsResponse?.name)
                )
                openFilePicker()

            }
            R.id.tvScrollToInsight -> {
                AppUtils.trackEvent(
                    this,
                    "insight_button_click",
                    JSONObject().put("type", trendsVIewModel.trendsState.value?.trendsResponse?.name)
                )
                // Scrolls to the insight card and then hides the pill, so the pill cannot be
                // tapped again.
                scrollToInsightCard()
                hideScrollToInsight()
            }
            R.id.tvHeader -> {
                AppUtils.trackEvent(this, "more_insights", JSONObject().put("type", srParamName))
                // The application must be an AppBridge, otherwise this cast throws
                // ClassCastException.
                val app = application as AppBridge
                app.navigateTo(
                    this@ViewTrendActivity,
                    "insights_landing",
                    null
                )
            }
            R.id.ivShare -> {
                binding.insightLayout.tvResult.text.toString().replace("Your", "My")
                // The chart is captured at its current on-screen size. Bitmap.createBitmap throws
                // IllegalArgumentException if the view has zero width or height, as before layout.
                val chartView: View = binding.insightLayout.hiChartView
                val insightType = (trendsVIewModel.insightState.value as InsightViewState?)?.type
                val chartBitmap = Bitmap.createBitmap(chartView.width, chartView.height, Bitmap.Config.ARGB_8888)
                // The share card's chart image and the canvas below both use chartBitmap, so the
                // chart drawing lands in the image the share card shows.
                binding.insightLayout.insightShareView.ivChart.setImageBitmap(chartBitmap)
                chartView.draw(Canvas(chartBitmap))
                // Render the whole share card into a bitmap
                val shareBitmap = Bitmap.createBitmap(
                    binding.insightLayout.insightShareView.root.width,
                    binding.insightLayout.insightShareView.root.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(shareBitmap)
                binding.insightLayout.insightShareView.root.draw(canvas)
                // The PNG is written under the name insight.png. FileProvider then maps the file
                // to a content URI using the authority from the file_provider string, which has to
                // match a declared provider.
                val file = saveBitmap(shareBitmap, this, "insight.png")
                val uri = FileProvider.getUriForFile(this, getString(BaseR.string.file_provider), file)
                val eventObj = JSONObject()
                eventObj.put("type", insightType)
                AppUtils.trackEvent(this, "share_insight", eventObj)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the app picked in the chooser read the content URI without holding storage
                // permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, "Share Bitmap"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewTrendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before parseIntentParams, which calls into the view model.
        trendsVIewModel = ViewModelProvider(this)[VitalsViewModel::class.java]
        // Parses before the UI setup below, so srParamName is already set when it becomes the
        // title.
        parseIntentParams(intent)
        // An exception here skips the remaining listener setup and is only logged when
        // LogConfig.enabled is set.
        try {
            // Everything from here to the catch shares one try. A throw part way leaves later
            // listeners and concatAdapter unset.
            binding.tvTrendTitle.text = srParamName
            (binding.nativeAd as? EkaNativeAd)?.initAndLoad("trends_screen_native_medium")
            (binding.ekaExtraSmallNativeAd as? EkaNativeAdExtraSmall)?.initAndLoad("trends_screen_native_extra_small")
            binding.ivBack.setOnClickListener(TrendClickListener(this, 3))
            val headerImage = binding.insightLayout.insightShareView.ivHeaderImage
            Glide.with(headerImage.context)
                .load("https://cdn.media.example/vagus/cl98whw4j00340tht0oyl5zzw.webp")
                .into(headerImage)
            val footerImage = binding.insightLayout.insightShareView.ivFooterImage
            Glide.with(footerImage.context)
                .load("https://cdn.media.example/vagus/cl98wgs8700320tht04nf84ns.webp")
                .into(footerImage)
            binding.tvScrollToInsight.setOnClickListener(this)
            binding.insightLayout.layoutOldData.tvUploadMore.setOnClickListener(this)
            binding.insightLayout.tvHeader.setOnClickListener(this)
            binding.nsvViewTrend.setOnScrollChangeListener(TrendScrollResultListener(this))
            binding.blurredInsightLayout.ivLockedInsight.setOnClickListener(TrendClickListener(this, 4))
            binding.blurredInsightLayout.root.setOnClickListener(TrendClickListener(this, 0))
            binding.ivRefresh.setOnClickListener(BindingClickListener(16, this, binding))
            // Starts empty and is attached to the vital info list, so adapters can be added to it
            // later.
            concatAdapter = ConcatAdapter()
            binding.rvVitalInfo.adapter = concatAdapter
            binding.ivNoReadings.setOnClickListener(TrendClickListener(this, 1))
            binding.ivLockedTrend.setOnClickListener(TrendClickListener(this, 2))
        } catch (ex: Exception) {
            if (LogConfig.enabled) Log.e("log", "Exception in ViewTrendActivity::initUI()", ex)
        }
        // Set outside the try so the header and share buttons work even if the setup above failed
        // early.
        binding.insightLayout.tvHeader.setOnClickListener(this)
        binding.insightLayout.ivShare.setOnClickListener(this)
        try {
            // All three observers are tied to this activity's lifecycle and differ only by the
            // code given to TrendResponseCallback.
            trendsVIewModel.trendsState.observe(this, FunctionObserver(20, TrendResponseCallback(this, 0)))
            trendsVIewModel.errorMessage.observe(this, FunctionObserver(20, TrendResponseCallback(this, 1)))
            NetworkStatusHelper(this).observe(this, FunctionObserver(20, TrendResponseCallback(this, 2)))
        } catch (ex: Exception) {
            if (LogConfig.enabled) Log.e("log", "Exception in ViewTrendActivity::observeChanges()", ex)
        }
        // Registered outside the try, so insight updates are observed even if the three observers
        // above failed to register.
        trendsVIewModel.insightState.observe(this, FunctionObserver(20, TrendResponseCallback(this, 3)))
    }

    // A new intent reaching this instance is parsed again. That shows a new loading dialog and,
    // for a non-empty id, loads again.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        parseIntentParams(intent)
    }

    // When there is no params extra, the fields keep their earlier values. The id check below then
    // uses the old ekaId, so a params-less new intent after id "a" reloads "a".
    private fun parseIntentParams(intent: Intent?) {
        intent?.extras?.getString("params")?.let{
            // A params string that is not a JSON object makes JSONObject throw JSONException, and
            // nothing here catches it.
            val jsonObj = JSONObject(it)
            srParamName = jsonObj.optString("sr_param_name")
            ekaId = jsonObj.optString("sr_eka_id")
            scrollToInsight = jsonObj.optBoolean("scroll_insight")
            showInsightPill = jsonObj.optBoolean("should_show_insight_pill",true)
        }
        // An empty or null id shows the error toast instead of loading, and pendingEkaId keeps its
        // earlier value.
        if (!ekaId.isNullOrEmpty()) {
            pendingEkaId = ekaId
            val dialog = DottedDialogFragment()
            dialog.backgroundColor = Color.parseColor("#FFFFFF")
            dialog.backgroundAlpha = 1.0f
            dialog.dotSize = 32
            dialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
            loadingDialog = dialog
            if (shouldLoadData) {
                // ekaId is non-empty by the check above when this runs.
                trendsVIewModel.sharePdf(ekaId!!, UserSession.getCurrentUser()?.oid.orEmpty())
                trendsVIewModel.loadPdf(
                    ekaId.orEmpty(),
                    UserSession.getCurrentUser()?.oid.orEmpty()
                )
            }
        } else {
            val toast = Toast.makeText(this@ViewTrendActivity,resources.getString(R.string.common_error_msg),
                Toast.LENGTH_LONG
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        // Runs in both branches, so the page view is logged even when the error toast was shown. A
        // null id leaves the "id" key out.
        val parameterObj = JSONObject().also {obj ->
            obj.put("id", ekaId)
        }
        AppUtils.trackPageView(this, "view_trend", parameterObj)
    }

    // A non-null pageId takes priority and navigates there. Otherwise only the upload-record
    // action opens the picker, and a null CTA or any other action does nothing.
    internal fun handleCta(cta: CTAData?) {
        if (cta?.pageId!=null){
            val params = cta.params
            // The params are rebuilt from their toString into a JSONObject, which throws
            // JSONException if that string is not a JSON object.
            val jsonObj = params?.let { JSONObject(it.toString()) }
            val appbridge = application as AppBridge
            appbridge.navigateTo(
                this@ViewTrendActivity,
                cta.pageId ?: "tab_2",
                jsonObj
            )
        } else if (cta?.action == UploadRecordType.UPLOAD_RECORD.value) openFilePicker()
    }

    /** The smart report card of these lab ids: no file of the tree says what it shows or where its data comes from, so none is shown (README). */
    internal suspend fun loadWelviTixCard() {}

    internal fun hideScrollToInsight() {
        binding.tvScrollToInsight.visibility = View.GONE
    }

    // Uses the insight layout's top edge relative to its direct parent as the scroll target.
    internal fun scrollToInsightCard() {
        // Get the Y position of the CardView relative to the parent ViewGroup
        val cardY = binding.insightLayout.root.top

        // The third argument is the scroll duration in milliseconds.
        binding.nsvViewTrend.smoothScrollTo(0, cardY, 1000)
    }

    // A null tabArray returns without touching the UI. Any exception during setup is logged only
    // when LogConfig.enabled is set and leaves the tabs as far as they got.
    internal fun setupTabs(response: ParameterTrendResponse, showDefaultTab: Boolean) {
        try {
            if (response.tabArray == null)
                return

            response.tabArray.let {
                // Built before the tab count is checked, but only the multi-tab path uses it.
                val hourlyTabView = HourlyTabView(this@ViewTrendActivity, it, response.defaultTab)
                // Fetch Graph config and assign in response
                val graphConfigValue = (application as AppBridge).getValue("graphConfig", null) as String?
                val newGraphConfig = if (graphConfigValue != null) {
                    Gson().fromJson(graphConfigValue, GraphConfig::class.java)
                } else {
                    GraphConfig()
                }

                if (LogConfig.enabled) Log.d("log","getGraphConfigFromFirebaseDB(), $newGraphConfig")
                response.graphConfig = newGraphConfig

                // Setup Tabs
                val tabLayout = binding.tabLayoutGraph
                // Clearing the listeners and tabs first keeps repeated calls from stacking
                // duplicate tabs or listeners.
                tabLayout.clearOnTabSelectedListeners()
                tabLayout.removeAllTabs()
                if (response.filters?.isNotEmpty() == true) {
                    binding.rvGraphFilters.visibility = View.VISIBLE
                    val adapter = GraphFilterAdapter(this@ViewTrendActivity, this, response)
                    binding.rvGraphFilters.adapter = adapter
                    // Marks the first value of the first filter as selected before the list is
                    // submitted. An empty values list throws here and is caught below.
                    response.filters[0].values?.get(0)?.isSelected = true
                    adapter.submitList(response.filters[0].values)
                } else {
                    binding.rvGraphFilters.visibility = View.GONE
                }
                // First plot entry of the first tab. When it is null, the response symbols are
                // passed to drawGraph2 instead.
                val plotData = response.graphReadings?.get(response.tabArray[0])?.plotData?.values?.firstOrNull()

                // With exactly one tab, the tab strip is hidden and the graph is drawn directly.
                // The return skips the tab summary and leaves selectedTabIndex unchanged.
                if (response.tabArray.size == 1) {
                    tabLayout.visibility = View.GONE
                    binding.tabsSeparator.visibility = View.GONE
                    binding.tvNoData.visibility = View.GONE
                    drawGraph2(
                        this@ViewTrendActivity,
                        binding,
                        response.graphReadings?.get(response.tabArray[0]),
                        response.unit,
                        vitalName,
                        newGraphConfig,
                        if (plotData == null) response.symbols else null,
                        response.relatedVitalsInfo,
                        response.isNonInterpretable
                    )
                    return
                }

                for (tab in response.tabArray.indices) {
                    val newTab = tabLayout.newTab()
                    // Tabs are added unselected, so nothing is selected before the listener below
                    // is attached.
                    tabLayout.addTab(newTab, false)
                    newTab.setCustomView(hourlyTabView.createTabView(tab))
                }

                // Attached after all tabs exist, so the select() below is delivered to
                // TrendTabListener.
                tabLayout.addOnTabSelectedListener(
                    TrendTabListener(hourlyTabView, this, response, showDefaultTab, binding, newGraphConfig)
                )

                // Select default tab
                tabLayout.getTabAt(response.defaultTab ?: 0)?.select()
                // A null defaultTab means 0. With defaultTab 2 and three tabs, label and summary
                // come from tabArray[2], and an out-of-range index throws and is caught.
                binding.chartLabel.text = response.graphReadings?.get(response.tabArray[response.defaultTab ?: 0])?.label
                updateTabSummary(
                    tabSummary = response.graphReadings?.get(response.tabArray[response.defaultTab ?: 0])?.plotData?.values?.firstOrNull()?.tabSummary,
                    tabName = response.graphReadings?.get(response.tabArray[response.defaultTab ?: 0])?.label.orEmpty(),
                    unitText = response.unit.orEmpty()
                )
                selectedTabIndex = response.defaultTab ?: 0

            }
        } catch (ex: Exception) {
            if (LogConfig.enabled) Log.e("log", "Exception in setupTabs() = ", ex)
        }
    }

    // Picks one of three states. A summary with a value shows the summary card and hides the
    // label. A summary without a value shows the no-data card titled tabName. A null summary hides
    // both cards and shows tabName as the chart label.
    internal fun updateTabSummary(tabSummary: TabSummary?, tabName : String, unitText : String) {
        if (tabSummary != null) {
            if (tabSummary.summaryValue != null) {
                binding.tabSummary.root.visibility = View.VISIBLE
                binding.tabSummaryNoData.root.visibility = View.GONE
                binding.tabSummary.tvAggregation.text = tabSummary.aggregateFunction
                binding.tabSummary.tvValue.text = tabSummary.summaryValue
                binding.tabSummary.tvDateTime.text = tabName
                binding.tabSummary.tvUnit.text = unitText
            } else {
                binding.tabSummary.root.visibility = View.GONE
                binding.tabSummaryNoData.root.visibility = View.VISIBLE
                binding.tabSummaryNoData.tvAggregation.text = tabName
            }
            binding.chartLabel.visibility = View.GONE
        } else {
            binding.tabSummary.root.visibility = View.GONE
            binding.tabSummaryNoData.root.visibility = View.GONE
            binding.chartLabel.visibility = View.VISIBLE
            binding.chartLabel.text = tabName
        }
    }

    /** Reloads the trend and its insight for the current id, as the screen's first load does. */
    internal fun refreshTrendData() {
        // Unlike parseIntentParams, this ignores shouldLoadData and shows no loading dialog. An
        // empty id is passed through as "".
        trendsVIewModel.sharePdf(ekaId.orEmpty(), UserSession.getCurrentUser()?.oid.orEmpty())
        trendsVIewModel.loadPdf(ekaId.orEmpty(), UserSession.getCurrentUser()?.oid.orEmpty())
    }

    /** The old-data nudge's button runs the nudge's CTA. */
    internal fun onOldDataNudgeClick(response: ParameterTrendResponse) = handleCta(response.oldDataNudge?.cta)

    /** A tap on the insight chart opens the insights, as the insight card's header does. */
    internal fun onInsightChartClick() = onClick(binding.insightLayout.tvHeader)

    // On API 33 and above (above S_V2) no permission is requested. Below that, camera permission
    // is requested before the ViewTrendAction callbacks apply.
    internal fun openFilePicker() {
        AppUtils.trackEvent(this, "add_file", JSONObject())
        PermissionUtils.requestPermissions(
            this,
            supportFragmentManager,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) NO_PERMISSIONS else CAMERA_PERMISSIONS,
            ViewTrendAction(this, 0),
            ViewTrendAction(this, 1),
            ViewTrendAction(this, 2)
        )
    }

    // super is not called, so every back press goes through handleBackNavigation, which may reload
    // an earlier id instead of closing.
    override fun onBackPressed() {
        handleBackNavigation()
    }

    companion object {
        /**
         * JvmField exposes these lists to Java as plain static fields.
         */
        @JvmField
        val CAMERA_PERMISSIONS: List<String> = listOf("android.permission.CAMERA")

        @JvmField
        val NO_PERMISSIONS: List<String> = emptyList()

        // Area series filled with a vertical gradient of the given colour, fading to transparent
        @JvmStatic
        fun createGradientSeries(options: AreaOptions, color: ChartColor): AnimationOptions {
            // setArea stores the options as the series value, which the casts below rely on.
            val series = AnimationOptions(1)
            series.setArea(options)
            (series.value as AreaOptions).setFillOpacity(0.7)
            val stops = LinkedList<HIStop>()
            // Alpha goes from 0.3 at stop 0 to 0.0 at stop 1, applied within the 0.7 fill opacity.
            // The line itself uses the same RGB fully opaque.
            stops.add(HIStop(0.0f, HIColor.initWithRGBA(color.red, color.green, color.blue, 0.3)))
            stops.add(HIStop(1.0f, HIColor.initWithRGBA(color.red, color.green, color.blue, 0.0)))
            (series.value as AreaOptions).setColor(HIColor.initWithRGB(color.red, color.green, color.blue))
            (series.value as AreaOptions).setFillColor(HIColor.initWithLinearGradient(HIGradient(), stops))
            return series
        }
    }
}
