/*
 * Applies results for the grouped lab parameters screen to the activity's fields and views, and
 * the caseIndex fixed at construction picks which kind of payload invoke expects. Case 0 takes a
 * GroupedLabParamsResponse, stores its parameters on the activity, fills the adapter and picks one
 * of three layouts from the within-range and out-of-range counts. It then appends non-normal
 * parameters to the activity's pendingItems list. Case 1 takes a list of LabParameter and replaces
 * the adapter contents, and any other index only dismisses the loading dialog.
 */
package app.files.listeners

import app.records.ui.ResultType
import android.view.View
import callbacks.ValueListener
import com.bumptech.glide.Glide
import com.cysalix.eka.files.model.response.GroupedLabParamsResponse
import com.cysalix.eka.files.model.response.LabParameter
import com.cysalix.eka.files.ui.activity.GroupedLabParametersActivity
import androidx.core.content.ContextCompat
import com.cysalix.eka.R

/**
 * A unified class that handles the ValueListener actions of GroupedLabParametersActivity
 * using a caseIndex.
 */
class GroupedLabParamsHandler(
    val activity: GroupedLabParametersActivity,
    val caseIndex: Int // 0 = onSuccess, 1 = related lab parameters loaded, other = onError
) : ValueListener<Any?> {

    /**
     * The cast in each branch must match the payload for this caseIndex, or it throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val it = p1 as GroupedLabParamsResponse
                activity.labParameters = it.labParameters
                // A null parameter list counts as 0, so a response with no counts and no
                // parameters falls into the message layout below.
                val carouselCount = it.labParameters?.size ?: 0
                activity.labParametersAdapter.submitList(it.labParameters)

                activity.binding.apply {
                    Glide.with(activity)
                        .load(it.pic)
                        .into(image)
                    nameText.text = it.name
                    scrollView.visibility = View.VISIBLE

                    // With both counts null, the layout depends only on whether any parameters
                    // arrived.
                    if (it.withinRangeCount == null && it.outOfRangeCount == null) {
                        if(carouselCount > 0){
                            activity.showContent()
                            contentLayout.visibility = View.VISIBLE
                            descriptionText.text = it.desc ?: ""
                            progressLayout.visibility = View.GONE
                            messageText.visibility = View.GONE
                        }else{
                            messageText.visibility = View.VISIBLE
                            messageText.text = it.desc ?: ""
                            contentLayout.visibility = View.GONE
                            progressLayout.visibility = View.GONE
                            // Both the chip row and the content layout are hidden, which leaves
                            // only the message text and the image section visible.
                            scrollView.visibility = View.GONE //side scroll chip should not be show when show the image

                            // Related parameters are requested for the activity's organGroupId
                            // while the message is shown.
                            activity.mdbViewModel.fetchRelatedLabParameters(activity.organGroupId, "10")

                            // The adapter's view type is switched before the related list is
                            // submitted, so that later list uses view type 1.
                            activity.labParametersAdapter.viewType = 1
                            //show image ad - over here
                            adSection.adContainer.visibility = View.VISIBLE
                            val imageUrl = "https://cdn.healthapp.example/images/banner.png"
                            Glide.with(activity)
                                .load(imageUrl)
                                .into(adSection.adImage)
                            // The image section's button gets a LabParamsClickListener built with
                            // index 1.
                            adSection.adButton.setOnClickListener(LabParamsClickListener(activity, 1))
                        }

                    } else if (it.withinRangeCount == 0 && it.outOfRangeCount == 0) {
                        // Both counts are zero, so the description layout is shown with the info
                        // icon in place of the progress bar.
                        activity.showContent()
                        contentLayout.visibility = View.VISIBLE
                        descriptionText.text = it.desc ?: ""
                        iconImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.ic_info_icon
                            )
                        )
                        progressLayout.visibility = View.GONE

                        messageText.visibility = View.GONE

                    } else {
                        // Otherwise at least one count is set and non-zero, and the range summary
                        // with its progress bar is shown.
                        activity.showContent()
                        progressLayout.visibility = View.VISIBLE
                        summaryText.text = it.desc ?: ""
                        messageText.visibility = View.GONE
                        contentLayout.visibility = View.GONE
                        // Gives the within-range share as a whole percent, with a null count taken
                        // as 0. For example, 3 within and 1 out gives 3 / 4 * 100 = 75. A null
                        // within count with 0 out gives 0 / 0, which is NaN, and NaN.toInt() is 0.
                        progressIndicator.progress =
                            ((it.withinRangeCount?.toFloat()
                                ?: 0F) / ((it.withinRangeCount?.toFloat()
                                ?: 0F) + (it.outOfRangeCount?.toFloat()
                                ?: 0F)) * 100).toInt()
                        // A null count reaches this string template and is shown as the text
                        // "null".
                        withinRangeText.text = "${it.withinRangeCount}"
                        outOfRangeText.text = "${it.outOfRangeCount}"
                    }

                    // Constant message and chips
                    bodyTitleText.text = it.bodyTitle

                    // A parameter is added when its latest result is neither NORMAL nor
                    // NO_INTERPRETATION_DONE. A parameter with no latest result is skipped, and
                    // entries are only ever appended to the activity's list here.
                    activity.labParameters?.forEach { labParameter ->
                        labParameter.latest?.result?.let { result ->
                            if (result != ResultType.NORMAL.value &&
                                result != ResultType.NO_INTERPRETATION_DONE.value){
                                activity.pendingItems.add(labParameter)
                            }
                        }
                    }
                    allCountText.text = activity.resources.getString(
                        R.string.all_with_count,
                        carouselCount.toString()
                    )
                    // The out-of-range chip counts pendingItems, while the "all" chip above counts
                    // every parameter in the response.
                    outOfRangeCountText.text = activity.resources.getString(
                        R.string.out_of_range_with_count,
                        activity.pendingItems.size.toString()
                    )
                }
            }

            // Only the adapter is updated here, and activity.labParameters keeps the earlier
            // response's list.
            1 -> {
                val it = p1 as List<LabParameter>
                activity.showContent()
                activity.labParametersAdapter.submitList(it)
            }

            else -> {
                // error handling
                activity.loadingDialog?.dismissAllowingStateLoss()
            }
        }
    }
}
