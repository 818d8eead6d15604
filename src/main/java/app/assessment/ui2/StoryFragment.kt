/*
 * Fragment that shows a story sequence in Compose, parsed from JSON stored in the first question's
 * "story_default" detail. onCreate loads the default story duration from Firebase Remote Config.
 * onCreateView parses the stories, starts the view model timer with the first story's time, and
 * sets the Compose content. onViewCreated then stores the question and shows the loader.
 * submitAnswer needs both of those steps, because it reads question and response.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.assessment.ui.model.StoryModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.assessment2.AssessmentViewModel

class StoryFragment : AssessmentBaseFragment() {

    val viewModel: AssessmentViewModel by viewModels()
    val stories = ArrayList<StoryModel>()

    /**
     * Fallback duration for a story with no time of its own; onCreate always overwrites it with
     * the remote value.
     */
    var defaultTime: Float = 5000F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = FirebaseRemoteConfig.getInstance()
        defaultTime= config.getDouble("story_default_time").toFloat()


    }

    override fun submitAnswer() {
        listener?.let {
            // Sends one all-null answer group and no text.
            it.submitMultiChoice(question.id, question.comp, listOf(AnswerMultiGroup(null, null, null)), null, response.stopInterview ?: false)
        }
    }

    /**
     * Loading state has no visual effect in this fragment.
     */
    override fun setLoading(loading: Boolean) {

    }

    @Composable
    fun renderContent(
        isAnonymous: Boolean? = false,
        name: String?,
        dob: String?,
        gender: String?
    ) {

        Surface {
            // Builds ScreenContent from this fragment and the user fields, then invokes it with
            // the current composer so it renders inside the Surface.
            ScreenContent(
                this,
                isAnonymous,
                name,
                dob,
                gender,
                0
            ).invoke(currentComposer, 0)
        }
    }


    lateinit var question: Question
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The cast throws if the "response" argument is missing or is not an SAResponse.
        response = arguments?.get("response") as SAResponse
        val view = ComposeView(requireContext())
        // Bundle.getBoolean gives false for a missing key; the value is null only when there are
        // no arguments.
        val isAnonymous = arguments?.getBoolean("is_anonymous")
        val name = arguments?.getString("name")
        val dob = arguments?.getString("dob")
        val gender = arguments?.getString("gender")
        response.questions?.get(0)?.let { question ->

            stories.clear()
            val gson = Gson()

            val storyList =
                gson.fromJson(question.details?.get("story_default") as String, Array<StoryModel>::class.java)
            // The list was cleared just above, so recreating the view does not duplicate stories.
            stories.addAll(storyList.asList())

            // With no stories, no timer starts and the ComposeView stays empty.
            if (stories.isNotEmpty()) {
                // The first story's own time wins, for example 3000 over the default; otherwise
                // defaultTime is used.
                viewModel.startTimer(stories[0].time ?: defaultTime)
                view.setContent {
                    renderContent(
                        isAnonymous = isAnonymous,
                        name = name,
                        dob = dob,
                        gender = gender
                    )
                }
            }
        }



        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        response.questions?.get(0)?.let {
            // The question is assigned here rather than in onCreateView, so calling submitAnswer
            // before this point would throw.
            question = it
            listener?.showLoader()
        }

    }


}
