/*
 * Reacts to summary-screen events for a SaSummaryActivity, with kind choosing how the untyped
 * argument is read: a loading flag, an error message, the summary response, or a Uri for the local
 * PDF. The summary branch stores share data, starts the PDF load, installs SummaryPagerAdapter and
 * builds tab titles that must line up with that adapter's pages. The caller must pass the type its
 * kind casts to, or the cast throws.
 */
package app.assessment.conditional

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AppUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.engagement.assessment.model.response.SummaryResponse
import com.cysalix.eka.engagement.assessment.ui.activity.SaSummaryActivity
import com.google.android.material.tabs.TabLayoutMediator

class SaSummaryCallback(
    private val activity: SaSummaryActivity,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val isLoading = p1 as Boolean
                if (isLoading) {
                    activity.binding.shimmer.visibility = View.VISIBLE
                    activity.binding.shimmer.startShimmer()
                } else {
                    activity.binding.shimmer.stopShimmer()
                    // The three fades run one after another: shimmer out over 700 ms, then
                    // linearLayout in over 200 ms, then the pager in over 1600 ms, 2500 ms in all.
                    // The shimmer stays VISIBLE and ends at alpha 0.
                    val viewPager = ObjectAnimator.ofFloat(
                        activity.binding.viewPager,
                        View.ALPHA,
                        0f,
                        1f
                    ).apply { duration = 1600L }

                    val shimmerLayout = ObjectAnimator.ofFloat(
                        activity.binding.shimmer,
                        View.ALPHA,
                        1f,
                        0f
                    ).apply { duration = 700L }

                    val layout = ObjectAnimator.ofFloat(
                        activity.binding.linearLayout,
                        View.ALPHA,
                        0f,
                        1f
                    ).apply { duration = 200L }

                    AnimatorSet().apply {
                        playSequentially(shimmerLayout, layout, viewPager)
                        start()
                    }
                }
            }

            1 -> {
                val error = p1 as String
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                activity.finish()
            }

            2 -> {
                val response = p1 as SummaryResponse
                // Stored even when null, so the activity's share data always reflects the latest
                // response.
                val shareData = response.data?.shareableData
                activity.shareableData = shareData

                shareData?.apply {
                    this.pdf?.let {
                        // Takes the second underscore-separated segment of conv_id: conv_id=abc_42
                        // gives 42 and the file name summary_42.pdf. Without conv_id the template
                        // prints null into the name.
                        val convId = Uri.parse(it)
                            .getQueryParameter("conv_id")
                            ?.split("_")
                            ?.get(1)

                        val viewModel =
                            activity.fileViewModel
                        viewModel.loadPdf(it, "summary_${convId}.pdf")
                    }
                }

                activity.binding.viewPager.adapter = SummaryPagerAdapter(activity, response)

                val responses = response.data?.responses

                // Titles follow SummaryPagerAdapter's page order: responses only gives
                // [responses], both gives [prognosis, responses], and no responses gives
                // [prognosis]. Titles are appended to the existing list, not replacing it.
                if (responses.isNullOrEmpty().not()) {
                    if (response.data?.prognosis == null) {
                        activity.tabTitles.add(activity.getString(com.cysalix.eka.R.string.responses))
                    } else {
                        activity.tabTitles.add(activity.getString(com.cysalix.eka.R.string.prognosis))
                        activity.tabTitles.add(activity.getString(com.cysalix.eka.R.string.responses))
                    }
                } else {
                    activity.tabTitles.add(activity.getString(com.cysalix.eka.R.string.prognosis))
                }

                val listener = TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = activity.tabTitles[position] }
                // Attached after the adapter is set, since TabLayoutMediator.attach needs the
                // pager to have an adapter; each tab reads its title by position.
                TabLayoutMediator(
                    activity.binding.tabLayout as TabLayout,
                    activity.binding.viewPager as ViewPager2,
                    listener
                ).attach()
            }

            else -> {
                // Any other kind treats the argument as a Uri and keeps the converted file on the
                // activity.
                activity.localPdfFile = AppUtils.uriToFile(p1 as Uri)
            }
        }
        return Unit
    }
}
