/*
 * Acts as one function object whose constructor branch decides how a value from the symptom
 * checker's loading flow is applied to SymptomCheckerActivity. Branch 0 reacts to a request
 * status. Branch 1 fills the explore screen from a landing response. Branch 2 shows an error text
 * and closes the screen, and any other branch shows or fades the shimmer placeholder. Every branch
 * reads and writes the activity's binding, lists, adapters and map directly, so the activity must
 * have built them before an instance is invoked. The result is always Unit; the Any return type is
 * there only to fit the (Any?) -> Any signature.
 */
package app.assessment.conditional

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.abha.ui2.ClickActionListener
import com.cysalix.eka.R.string as CommonStrings
import com.cysalix.eka.R.anim as AnimRes
import app.ui3.NoInternetFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse
import com.cysalix.eka.engagement.assessment.model.response.Tags
import com.cysalix.eka.engagement.assessment.model.response.TagsItem
import com.cysalix.eka.engagement.assessment.ui.activity.SymptomCheckerActivity
import network2.ApiResultStatus
import ui.models.Tag

class SymptomCheckerCallback(
    private val activity: SymptomCheckerActivity,
    private val branch: Int
) : (Any?) -> Any {

    /**
     * The cast in each branch fixes what value must be: ApiResultStatus for 0, a non-null
     * SALandingResponse for 1, a String or null for 2, and a non-null Boolean for any other
     * branch. A value of the wrong type fails the cast.
     */
    override fun invoke(value: Any?): Any {
        when (branch) {
            // A null status matches no enum entry, so it falls to the else branch like any status
            // other than SUCCESS and NETWORK_ERROR.
            0 -> when (value as ApiResultStatus?) {
                ApiResultStatus.SUCCESS -> {
                }

                ApiResultStatus.NETWORK_ERROR -> {
                    // Both the shimmer and the content are hidden so only the offline screen
                    // shows. The fragment is added over the container rather than replacing it,
                    // and the activity becomes its listener.
                    val binding = activity.binding
                    (binding.llShimmer as LinearLayout).visibility = LinearLayout.GONE
                    (binding.llContent as LinearLayout).visibility = LinearLayout.GONE
                    val fragment = NoInternetFragment()
                    fragment.listener = activity
                    val tx = activity.supportFragmentManager.beginTransaction()
                    // The four arguments are the enter, exit, pop-enter and pop-exit animations,
                    // in that order.
                    tx.setCustomAnimations(
                        AnimRes.slide_in,
                        AnimRes.fade_out,
                        AnimRes.fade_in,
                        AnimRes.slide_out
                    )
                    tx.add(binding.fragmentContainer.id, fragment, null)
                    tx.commit()
                }

                else -> {
                    // Shows the common error message and then finishes the activity, so the user
                    // leaves this screen.
                    Toast.makeText(
                        activity,
                        activity.getString(CommonStrings.common_error_msg),
                        Toast.LENGTH_LONG
                    ).show()
                    activity.finish()
                }
            }

            1 -> {
                val response = value as SALandingResponse
                activity.landingResponse = response
                val binding = activity.binding
                val search = response.data?.explore?.search
                val tip = search?.tip
                val et = binding.etSearch as EditText
                et.setHint(tip)
                et.setOnClickListener(ClickActionListener(26, activity, response))
                binding.tvTitle.text = response.data?.explore?.title
                val tagsList = activity.tagEntries
                // The tag row is rebuilt from scratch: first a selected All entry with id 0, then
                // each API tag with id index + 1, where a null name becomes an empty string. For
                // example, tags A and B give All(0), A(1), B(2).
                tagsList.clear()
                tagsList.add(Tag(name = "All", id = 0, selected = true))
                response.data?.explore?.tags?.forEachIndexed { index, t ->
                    val catName = t.name ?: ""
                    tagsList.add(Tag(name = catName, id = index + 1, selected = false))
                }
                activity.tagsAdapter.notifyDataSetChanged()
                // The first entry is the All tag added above, so the id-0 path runs. Each category
                // contributes a header Tag with id 0, followed by its non-null items. For example,
                // A with a1 and a2 plus B with b1 give A, a1, a2, B, b1.
                val top = tagsList[0]
                val issuesList = activity.tagItems
                issuesList.clear()
                if (top.id == 0) {
                    activity.landingResponse?.data?.explore?.tags?.forEach { t ->
                        val title = t.name ?: ""
                        issuesList.add(Tag(name = title, id = 0, selected = false))
                        t.items?.let { issuesList.addAll(it.filterNotNull()) }
                    }
                } else {
                    val sel = activity.landingResponse?.data?.explore?.tags?.find { it.name == top.name }
                    val title = sel?.name ?: ""
                    issuesList.add(Tag(name = title, id = 0, selected = false))
                    sel?.items?.filterNotNull()?.forEach { issuesList.add(it) }
                }
                activity.issuesAdapter.notifyDataSetChanged()
                val tags = response.data?.explore?.tags
                // allItems joins every category's non-null items in API order, for example a1, a2,
                // b1. It stays null when the response has no tags.
                val allItems = tags?.let { tgs ->
                    ArrayList<TagsItem>().apply {
                        for (tgItem in tgs) {
                            tgItem?.items?.let { addAll(it.filterNotNull()) }
                        }
                    }
                }
                // The map keeps entries from earlier invocations, but All is always rewritten. A
                // category with a null name is stored under the empty key, and when two categories
                // share a name only the later one remains.
                val mapRef = activity.tagsByName
                mapRef["All"] = Tags("All", allItems)
                tags?.forEach { tApi ->
                    val safeName = tApi.name ?: ""
                    mapRef[safeName] = Tags(tApi.name, tApi.items)
                }
                val iList = activity.issues
                // The issues list ends up as the flat All items with no headers, for example a1,
                // a2, b1.
                iList.clear()
                if (mapRef.containsKey("All")) {
                    val all = mapRef["All"]
                    val allIssues = all?.items
                    iList.clear()
                    allIssues?.filterNotNull()?.forEach { ti -> iList.add(ti) }
                    activity.issuesAdapter.notifyDataSetChanged()
                }
            }

            2 -> {
                val err = value as String?
                Toast.makeText(activity, err, Toast.LENGTH_LONG).show()
                activity.finish()
            }

            else -> {
                val show = value as Boolean
                val binding = activity.binding
                if (show) {
                    (binding.llShimmer as LinearLayout).alpha = 1f
                    (binding.llShimmer as LinearLayout).visibility = LinearLayout.VISIBLE
                    binding.shimmer.startShimmer()
                } else {
                    binding.shimmer.stopShimmer()
                    // The shimmer stops at once, then the layout fades from opaque to transparent
                    // over 700 ms. It stays VISIBLE, only fully transparent.
                    val fadeAnim: ObjectAnimator =
                        ObjectAnimator.ofFloat(binding.llShimmer as LinearLayout, View.ALPHA, 1f, 0f)
                    fadeAnim.duration = 700
                    val animatorSet = AnimatorSet()
                    animatorSet.playSequentially(fadeAnim)
                    animatorSet.start()
                }
            }
        }
        return Unit
    }
}
