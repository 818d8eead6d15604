/*
 * Supplies the summary pages for the ViewPager2 in SaSummaryActivity: a prognosis page, a
 * user-responses page, or both. The page set follows whether responses is non-empty and prognosis
 * is present, matching the tab titles built in SaSummaryCallback, and each page gets its data as a
 * Gson JSON string in its arguments.
 */
package app.assessment.conditional

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.assessment.ui2.PrognosisFragment
import app.assessment.ui2.UserResponsesFragment
import com.google.gson.Gson
import com.cysalix.eka.engagement.assessment.model.response.Prognosis
import com.cysalix.eka.engagement.assessment.model.response.SummaryResponse
import com.cysalix.eka.engagement.assessment.ui.activity.SaSummaryActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SummaryPagerAdapter(
    activity: SaSummaryActivity,
    private val summary: SummaryResponse
) : FragmentStateAdapter(activity) {

    private val responses = summary.data?.responses
    private val prognosis: Prognosis? = summary.data?.prognosis

    override fun getItemCount(): Int {
        // Two pages only when both parts exist; otherwise one, e.g. empty responses with a
        // prognosis gives 1.
        return if (!responses.isNullOrEmpty() && prognosis != null) 2 else 1
    }

    override fun createFragment(position: Int): Fragment {
        // Responses without prognosis: the single page is the responses page. Both: position 0 is
        // prognosis and 1 responses. No responses: the single page is prognosis.
        return if (!responses.isNullOrEmpty()) {
            when {
                prognosis == null -> {
                    UserResponsesFragment().apply {
                        arguments = Bundle().apply {
                            // A String is Serializable, so putSerializable accepts the JSON text.
                            putSerializable("user_response", Gson().toJson(responses))
                        }
                    }
                }
                else -> {
                    when (position) {
                        1 -> UserResponsesFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("user_response", Gson().toJson(responses))
                            }
                        }
                        0 -> PrognosisFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("prognosis", Gson().toJson(prognosis))
                            }
                        }
                        else -> UserResponsesFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("user_response", Gson().toJson(summary.data?.responses))
                            }
                        }
                    }
                }
            }
        } else {
            PrognosisFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("prognosis", Gson().toJson(prognosis))
                }
            }
        }
    }
}
