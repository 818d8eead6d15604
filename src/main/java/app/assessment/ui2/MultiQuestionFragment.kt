/*
 * Shows one multiple-choice question as a Compose checklist and sends the picked options through
 * the base fragment's listener. onCreateView reads the SAResponse from the arguments, passes its
 * CTAs and progress to the activity-scoped view model, takes the first question, and seeds
 * selected from the options marked as selected. RenderContent toggles entries in selected as rows
 * are tapped and reports through onVisibilityChanged whether any are picked. submitAnswer later
 * maps selected to answer ids.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.ui.Alignment
import app.theme.ColorPalette
import app.radio.model.RadioModel
import app.typography.TextStyles
import app.assessment2.AssessmentViewModel

class MultiQuestionFragment : AssessmentBaseFragment() {
    lateinit var viewModel: AssessmentViewModel
    lateinit var question: Question
    /**
     * Picked rows in tap order. The Compose rows and submitAnswer share this list, and it is
     * rebuilt each time the view is created.
     */
    val selected = ArrayList<RadioModel>()


    /**
     * Does nothing when no listener is set. Each picked row becomes one AnswerMultiGroup by its
     * id, and a null stopInterview is sent as false.
     */
    override fun submitAnswer() {
        listener?.let {
            val questionId = question.id
            val code = question.comp
            val optionId = selected.map { AnswerMultiGroup(it.id) }
            val stopInterview = response.stopInterview
            it.submitMultiChoice(
                questionId,
                code,
                optionId,
                null,
                stopInterview ?: false,
            )
        }
    }

    override fun setLoading(value: Boolean) {
        viewModel.isVisible = value
    }


    @Composable
    fun RenderContent(radioModels: List<RadioModel>) {
        // Held as Compose state so that a toggle recomposes this function, which then calls
        // onVisibilityChanged again with the new value.
        val hasSelection = remember { mutableStateOf(selected.isNotEmpty()) }
        listener?.onVisibilityChanged(hasSelection.value)
        Column(
            modifier = Modifier
                .background(ColorPalette.screenBackground)
                .fillMaxSize()
                .clickable(enabled = false, onClick = {})
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = question.text,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ColorPalette.textPrimary,
                style = TextStyles.headline24,
            )
            val tip = question.tip
            if (tip != null) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = tip,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = ColorPalette.textSecondary,
                    style = TextStyles.captionRegular16,
                )
            }
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = {
                    // One checkable row per option; a tap toggles it in selected, and the CTA follows.
                    items(radioModels) { model ->
                        val checked = remember { mutableStateOf(selected.contains(model)) }
                        Row(
                            Modifier.fillMaxWidth().clickable(enabled = model.enabled) {
                                // remove returns false when the row was not picked, so this one
                                // line toggles. With selected empty, tapping A adds it and sets
                                // checked and hasSelection to true; tapping A again removes it and
                                // both turn false.
                                if (!selected.remove(model)) selected.add(model)
                                checked.value = selected.contains(model)
                                hasSelection.value = selected.isNotEmpty()
                            }.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // onCheckedChange is null, so the checkbox only shows state and the
                            // whole row takes the tap. Rows for disabled options ignore taps.
                            Checkbox(checked = checked.value, onCheckedChange = null, enabled = model.enabled)
                            Text(text = model.text.orEmpty(), style = TextStyles.captionRegular16)
                        }
                    }
                },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this view model instance is shared with the activity and its
        // other fragments.
        val provider = ViewModelProvider(requireActivity())
        viewModel = provider[AssessmentViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        // The response argument is required, and a missing one makes the cast throw.
        response = arguments?.get("response") as SAResponse
        val radioModels = ArrayList<RadioModel>()
        viewModel.ctas = response.pageCta
        viewModel.setProgress(response.progress)
        listener?.showPageCtas(response.pageCta)

        // Only the first question is shown. With no questions, question stays unassigned and the
        // returned view has no content.
        response.questions?.firstOrNull()?.let {
            question = it

            val resp = it.resp
            selected.clear()
            resp?.forEach {
                val radioModel =
                    RadioModel(
                        it.id,
                        it.label,
                        null,
                        icon = it.icon,
                        enabled = !it.isDisabled,
                        selected = it.isSelected
                    )
                radioModels.add(radioModel)
                // isSelected is compared with true because it may be null, and null counts as not
                // selected.
                if (it.isSelected == true) {
                    selected.add(radioModel)
                }
            }

            composeView.setContent {
                RenderContent(radioModels)
            }
        }

        return composeView


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        updateProgress()
    }
}
