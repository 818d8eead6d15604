/*
 * Renders the insights screen of InsightsActivity from a Result. An empty success list shows a
 * banner pager with dot indicators. A non-empty list builds a list with a header, an ad and a
 * see-all row, and may ask for an app review. A failure hides both views and shows a toast. The
 * adapter, dots and layout manager are stored in activity fields for other code to use.
 */
package app.files.listeners

import Ge.d_2
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AppUtils
import app.base.AppBridge
import app.insurance2.ButtonWidget
import app.insurance2.HeaderWidget
import app.insurance2.InsightViewState
import app.insurance2.ViewType
import app.records.ui.InsightImagePagerAdapter
import app.records.ui.InsightsAdapter
import app.resources3.DrawableResources
import app.resources3.StringResources
import com.cysalix.eka.files.ui.activity.InsightsActivity
import logging.LogConfig as DebugLog
import org.json.JSONObject
import ui.state.Failure
import ui.state.Result
import ui.state.Success

/* ------------------------------------------------------------------ */
/*  handles the insights list result of InsightsActivity               */
/* ------------------------------------------------------------------ */
class InsightsLoader(val activity: InsightsActivity) {

    /**
     * Being an operator, an instance can be called like a function. A success with a null value, a
     * failure with a null throwable, and any other Result do nothing.
     */
    operator fun invoke(data: Result<*>) {

        /* SUCCESS ---------------------------------------------------- */
        if (data is Success<*>) {
            (data.value as List<Any>?)?.let { list ->

                activity.binding.run {
                    if (list.isEmpty()) {
                        /* Empty state: pager with dot indicators */
                        errorImage.emptyLayout.visibility = View.VISIBLE

                        // The adapter is stored on the activity first, because the dot count below
                        // is read from it.
                        with(InsightImagePagerAdapter(activity.bannerUrls).also { activity.emptyInsightsAdapter = it }) {
                            errorImage.viewPager.adapter = this

                            // The array gets one view per banner image, and the loop replaces each
                            // one. With no images, dots[0] below throws.
                            activity.dots = Array(activity.emptyInsightsAdapter.images.size) { ImageView(activity) }
                            // setMargins takes pixels, so each dot gets 8 pixels of space on its
                            // left and right.
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply { setMargins(8, 0, 8, 0) }

                            repeat(activity.emptyInsightsAdapter.images.size) { idx ->
                                activity.dots[idx] = ImageView(activity)
                                activity.dots[idx].setImageResource(DrawableResources.ic_dot_indicator_inactive)
                                errorImage.dotsLayout.addView(activity.dots[idx], params)
                            }
                            // The first dot starts active because the pager opens on page 0.
                            activity.dots[0].setImageResource(DrawableResources.ic_dot_indicator_active)

                            // The button starts with the first feature label, and the page
                            // listener receives errorImage and the activity.
                            errorImage.actionButton.setText(activity.getString(activity.featureLabelIds[0]))
                            errorImage.viewPager.addOnPageChangeListener(
                                InsightsPageChangeListener(errorImage, activity)
                            )
                        }
                    } else {

                        val remoteConfig = d_2.e()

                        // Any exception, including a value that is not valid JSON, yields an empty
                        // object, so optBoolean below returns false and no review is asked for.
                        val jsonObject = try {
                            JSONObject(remoteConfig.g("show_google_rating_json"))
                        } catch (e: Exception) {
                            if (DebugLog.isEnabled) Log.e("FirebaseRemoteConfig", e.message.toString())
                            JSONObject()
                        }

                        if (jsonObject.optBoolean("insights_screen", false)) {
                            AppUtils.requestAppReview(activity, "insights_screen")
                        }


                        /* Build insights + header + ad + see-all */
                        addressText.run {
                            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                            // The header goes at index 0, then the ad goes at the smaller of the
                            // new size and 3. Five insights give size 6, so the ad sits at index 3
                            // after the header and two insights. One insight gives size 2, so the
                            // ad goes last, just before see-all.
                            val items = list.toMutableList()
                            activity.insightsLayoutManager = layoutManager as LinearLayoutManager

                            items.add(0, InsightViewState(type = ViewType.HEADER, header = HeaderWidget()))
                            items.add(items.size.takeIf { it <= 3 } ?: 3,
                                InsightViewState(type = ViewType.AD))
                            items.add(InsightViewState(type = ViewType.SEE_ALL_VITALS, button = ButtonWidget()))

                            // The third argument is true only when the application is an AppBridge
                            // whose stored flag is false; a missing value or another application
                            // type gives false.
                            adapter = InsightsAdapter(
                                items.toList(),
                                activity,
                                ((activity.application as? AppBridge)
                                    ?.getValue("has_share_tool_tip_viewed", false) as Boolean?)
                                    ?.not() ?: false
                            )

                            // The cache size is the count of insights alone, not including the
                            // three added rows.
                            setItemViewCacheSize(list.size)

                        }
                        viewCardText.visibility = View.VISIBLE
                    }
                    // numberText is hidden in both the empty and non-empty success cases.
                    numberText.visibility = View.GONE
                }
            }
        }

        /* FAILURE ---------------------------------------------------- */
        if (data is Failure<*> && data.throwable != null) {

            // Both views are hidden before the generic error toast appears.
            activity.binding.viewCardText.visibility = View.GONE
            activity.binding.numberText.visibility = View.GONE
            Toast.makeText(
                activity,
                activity.resources.getString(StringResources.common_error_msg),
                Toast.LENGTH_SHORT
            ).show()

        }
    }
}
