/*
 * Acts as a one-argument callback bound to a MyHealthFragment; the code fixed at construction
 * decides how invoke reads its argument. Code 0 casts the result to a HealthSummaryResponse and
 * fills the summary and lab-parameter cards, choosing between empty-state cards with upload
 * actions and data views fed to the fragment's two adapters. Code 1 only stops and hides the
 * loading shimmer. Any other code treats the result as a nullable KeyVitalsViewState, fills the
 * key-vitals grid and progress views, and may ask for an app review when a remote config flag
 * allows it. That branch calls requireActivity and requireContext, which throw if the fragment is
 * not attached.
 */
package app.drarevo

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AppUtils
import app.records.ui.MultiTypeAdapter as MetricsAdapter
import app.analytics.ClickThrottle
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import com.facebook.shimmer.ShimmerFrameLayout
import records.store.ActivityInviteDoctorThankYouBinding
import app.resources3.StringResources
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysalix.eka.files.model.response.HealthSummaryResponse
import com.cysalix.eka.files.ui.state.KeyVitalsViewState
import logging.LogConfig as LogSettings
import org.json.JSONObject

/**
 * Updates the my-health screen; [code] selects the handler:
 * 0 for the health summary response, 1 for a load error, any other value for the key vitals state.
 */
class HealthScreenUpdater(
    val reference: MyHealthFragment,
    val code: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (code) {
            0 -> {
                // A plain cast to a non-null type, so a null or differently typed result makes
                // this line throw.
                val response = result as HealthSummaryResponse

                with(reference.binding) {
                    // MyHealthFragment's binding views, under the names this branch uses.
                    val llContent = container
                    // includedView is cast to the included layout's binding; the final block of
                    // this branch decides its last visibility.
                    val keyVitalsLayout = includedView as ActivityInviteDoctorThankYouBinding
                    val emptyLabStateCardView = cardView
                    val emptyStateCardView = footerView
                    val cardView = layout
                    val heading1TextView = textB
                    val textOption1TextView = titleText
                    val uploadButton = secondaryAction as EkaButtonMedium
                    val healthSummaryHeading2TextView = subtitleText
                    val healthSummarySubHeadingTextView = textA
                    val labParametersCardView = secondLayout
                    val labParamHeadingTextView = label1
                    val labParamTextView = captionText
                    val uploadReportButton = primaryAction as EkaButtonMedium
                    val labParamSubHeadingTextView = label3
                    val labParamsParagraphTextView = label2
                    val shadowDivider = headerView
                    val labParamsContainer = secondList
                    val buttonLayout = sectionView
                    val viewAllLabParamsButton = button
                    (shimmerView as ShimmerFrameLayout).stopShimmer()
                    // The success branch and the error branch both stop and hide the shimmer; only
                    // this branch also shows the content container.
                    shimmerView.visibility = View.GONE
                    llContent.visibility = View.VISIBLE
                    // let is called without ?., so the block runs even when user is null, and the
                    // if inside picks the empty layout or the filled one.
                    response.healthSummary?.user.let { item ->

                        if (item == null) {
                            keyVitalsLayout.root.visibility = View.GONE
                            emptyStateCardView.visibility = (View.VISIBLE)
                            cardView.visibility = (View.GONE)

                            // heading1TextView
                            heading1TextView.text = response.healthSummary?.heading

                            // textOption1TextView
                            textOption1TextView.text = response.healthSummary?.static?.text ?: ""

                            // uploadButton
                            uploadButton.text = reference.resources.getString(StringResources.upload_records)
                            // The upload button's listener is wrapped in ClickThrottle, while the
                            // whole empty-state card gets a separate ActionClickListener with its
                            // own code.
                            uploadButton.setOnClickListener(ClickThrottle(UploadClickAction(reference, 0)))
                            emptyStateCardView.setOnClickListener(ActionClickListener(reference, 3))
                        } else {
                            emptyStateCardView.visibility = View.GONE
                            cardView.visibility = View.VISIBLE

                            healthSummaryHeading2TextView.text = response.healthSummary?.heading
                            healthSummarySubHeadingTextView.text = item.text
                            // The organ list comes from the user data, while the heading comes
                            // from healthSummary itself.
                            reference.healthSummaryAdapter.submitList(item.organs)

                        }


                    }

                    // labParametersCardView
                    response.labParams?.user.let {
                        // Same pattern for lab parameters: a null user shows the empty lab card
                        // with its upload button; otherwise the branch shows either the parameter
                        // list or a view-all button.
                        if (it == null) {
                            keyVitalsLayout.root.visibility = View.GONE
                            emptyLabStateCardView.visibility = View.VISIBLE
                            labParametersCardView.visibility = View.GONE

                            // labParamHeadingTextView
                            labParamHeadingTextView.text =
                                response.labParams?.static?.heading ?: ""

                            // labParamTextView
                            labParamTextView.text = response.labParams?.static?.text ?: ""

                            // uploadReportButton
                            uploadReportButton.text =
                                reference.resources.getString(StringResources.upload_lab_reports)
                            uploadReportButton.setOnClickListener(ClickThrottle(UploadClickAction(reference, 1)))
                            emptyLabStateCardView.setOnClickListener(ActionClickListener(reference, 4))
                        } else {
                            emptyLabStateCardView.visibility = View.GONE

                            // labParamSubHeadingTextView
                            labParamSubHeadingTextView.text =
                                response.labParams?.heading

                            // labParamsParagraphTextView
                            labParamsParagraphTextView.text =
                                response.labParams?.subHeading

                            val dataset =
                                it.labParameters
                            // A user whose lab parameters are null or empty gets the view-all
                            // button in place of the list; the button and its layout both receive
                            // listeners, with codes 0 and 5.
                            if (dataset.isNullOrEmpty()) {
                                //  shadowDivider
                                shadowDivider.visibility = View.GONE
                                labParamsContainer.visibility = View.GONE
                                // buttonLayout
                                buttonLayout.visibility = View.VISIBLE

                                viewAllLabParamsButton.text = reference.resources.getString(
                                    StringResources.view_all_lab_params
                                )
                                buttonLayout.setOnClickListener(ActionClickListener(reference, 5))
                                viewAllLabParamsButton.setOnClickListener(ActionClickListener(reference, 0))
                            } else {
                                // buttonLayout
                                buttonLayout.visibility = View.GONE
                                labParametersCardView.visibility = View.VISIBLE
                                //  shadowDivider
                                shadowDivider.visibility = View.VISIBLE
                                labParamsContainer.visibility = View.VISIBLE
                                reference.labParametersAdapter.submitList(dataset)

                            }
                        }
                    }

                    // Runs after both sections, so it has the last word on the key-vitals block.
                    // For example, with no health summary user but two lab parameters, the GONE
                    // set in the first section becomes VISIBLE here.
                    val dataset =
                        response.labParams?.user?.labParameters
                    if (!dataset.isNullOrEmpty()) {
                        keyVitalsLayout.root.visibility = View.VISIBLE
                    } else {
                        keyVitalsLayout.root.visibility = View.GONE
                    }
                }
            }

            1 -> {
                // On error, the shimmer is stopped and hidden, and the visibility of the content
                // container is left as it was.
                val error = result as String

                with(reference.binding) {
                    (shimmerView as ShimmerFrameLayout).stopShimmer()
                    shimmerView.visibility = View.GONE
                }
            }

            else -> {
                // Nullable cast, so a null result is accepted and every later access goes through
                // ?. .
                val viewState = result as KeyVitalsViewState?

                with(reference.binding) {
                    val keyVitalsLayout = includedView as ActivityInviteDoctorThankYouBinding
                    // is key vitals empty
                    val vitals = viewState?.keyVitals.isNullOrEmpty()
                    // vitals is true when the list is null or empty, so the review check runs only
                    // when at least one key vital exists.
                    if (!vitals) {
                        val remoteConfig = FirebaseRemoteConfig.getInstance()
                        // A missing or malformed config string falls back to an empty JSONObject,
                        // which lacks the key, so no review is requested.
                        val json = try {
                            JSONObject(remoteConfig.getString("show_google_rating_json"))
                        } catch (ex: Exception) {
                            if (LogSettings.enabled) {
                                Log.e("FirebaseRemoteConfig", ex.message.toString())
                            }
                            JSONObject()
                        }
                        if (json.has("records_my_health_screen") &&
                            json.getBoolean("records_my_health_screen")
                        ) {
                            AppUtils.requestAppReview(
                                reference.requireActivity(),
                                "records_my_health_screen",
                            )
                        }
                    }
                    // The format argument is the vitals count minus one, as text: for example,
                    // five key vitals pass "4".
                    keyVitalsLayout.textView3.text = reference.getString(StringResources.top_vitals_to_monitor_your_overall_health, (viewState?.keyVitals?.size?.minus(1)).toString())

                    // Elvis binds tighter than >, so this reads as (displayText ?: 0) > 3. A value
                    // of 5 gives two columns; 3 or null gives one.
                    val columns = if (viewState?.circularProgressDisplayText ?: 0 > 3) 2 else 1
                    keyVitalsLayout.recyclerView.layoutManager = GridLayoutManager(reference.requireContext(), columns)
                    keyVitalsLayout.recyclerView.adapter = MetricsAdapter(0, reference, viewState?.keyVitals)

                    // The count text and progress bar are only made visible here, never hidden. A
                    // displayText of 3 with 5 vitals shows them, while 5 with 5, a displayText of
                    // 0, or a null state leaves their visibility unchanged.
                    if (viewState?.circularProgressDisplayText != viewState?.keyVitals?.size &&
                        (viewState == null || viewState.circularProgressDisplayText != 0)
                    ) {
                        keyVitalsLayout.textView2.visibility = View.VISIBLE
                        keyVitalsLayout.progressBar.visibility = View.VISIBLE
                    }
                    // Shows the raw displayText, which is "null" for a null state; the bar's
                    // progress falls back to 0 when the state or its value is null.
                    keyVitalsLayout.textView2.text = (viewState?.circularProgressDisplayText).toString()

                    // Update the circular progress bar
                    keyVitalsLayout.progressBar.progress =
                        viewState?.circularProgress ?: 0
                }
            }

        }

    }

}
