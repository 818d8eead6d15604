/*
 * Shows the first question of an SAResponse as a list of checkable cards and submits the ids of
 * the checked options. onCreateView reads the response from the fragment arguments, seeds
 * selectedIds from options already marked selected, turns each option into a CardOption and sets
 * renderQuestion as the ComposeView content. Each card row toggles its option id in selectedIds,
 * and renderQuestion enables the continue control only while that set is non-empty. Continue calls
 * submitAnswer through FragmentCallback, which sends the ids to the listener; back goes to the
 * activity's back dispatcher.
 */
package app.obvolio.ui

import android.os.Bundle
import theme.AppColors
import app.assessment.ui2.AssessmentBaseFragment
import app.typography.TextStyles
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.ui.card.ZaldeLinCard
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardItems
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardStyle

class MultiCardFragment : AssessmentBaseFragment() {

    /**
     * Set in onCreateView from the first question; submitAnswer and renderQuestion read it, so
     * they only work after a non-null first question was found.
     */
    private lateinit var question: Question
    /**
     * Ids of the checked options. As a set, checking the same option twice still holds it once.
     * Compose does not observe this set, so screen updates go through separate state objects.
     */
    private val selectedIds = mutableSetOf<String>()

    /**
     * mutableSetOf keeps insertion order, so answers are sent in the order options were checked.
     * For example, checking B and then A sends [B, A]. Without a listener nothing is sent.
     */
    override fun submitAnswer() {
        val answerList = selectedIds.map { AnswerMultiGroup(it) }
        listener?.let {
            it.submitMultiChoice(
                answer = answerList,
                id = question.id,
                comp = question.comp,
                shouldMoveAhead = response.stopInterview ?: false,
                isNull = null
            )
        }
    }

    override fun setLoading(loading: Boolean) {
    }

    @Composable
    fun renderOptionCard(card: CardOption, onClick: () -> Unit) {
        // remember keeps the checked state across recompositions, starting from selectedIds.
        // selectedIds is updated in the same step so it matches the screen.
        val isSelected = remember { mutableStateOf(selectedIds.contains(card.option.id)) }

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox and the card tap both update the same state and the same set, so either
            // control leaves them matching.
            Checkbox(
                checked = isSelected.value,
                onCheckedChange = {
                    isSelected.value = it
                    if (it) selectedIds.add(card.option.id) else selectedIds.remove(card.option.id)
                    onClick()
                },
                modifier = Modifier.padding(8.dp),
                colors = CheckboxDefaults.colors(checkedColor = AppColors.accent)
            )
            // Tapping the card flips the current state. For example, a checked card that is tapped
            // becomes unchecked, its id is removed, and onClick lets the parent recheck whether
            // anything is still selected.
            ZaldeLinCard(
                modifier = Modifier.fillMaxWidth(),
                card = card.card,
                onClick = {
                    isSelected.value = !isSelected.value
                    if (isSelected.value) selectedIds.add(card.option.id) else selectedIds.remove(card.option.id)
                    onClick()
                }
            )
        }
    }

    @Composable
    fun renderQuestion(newList: List<CardOption>) {
        // Tracks whether any option is checked, which gates the continue control. Because
        // selectedIds is not observable, this state must be refreshed after each toggle to trigger
        // recomposition. It starts true when the response already had selected options.
        val isMultipleChoice = remember { mutableStateOf(this.selectedIds.isNotEmpty()) }
        Column(
            modifier = Modifier.background(AppColors.background).fillMaxSize()
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = question.text,
                color = AppColors.textPrimary,
                style = TextStyles.headline24
            )
            question.tip?.let {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    text = it,
                    color = AppColors.textSecondary,
                    style = TextStyles.captionRegular16
                )
            }

            // weight(1f) lets the list take the space left in the column, which keeps the continue
            // control below it.
            LazyColumn(
                modifier = Modifier
                    .padding(end = 24.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each item gets its own composition slot, so the remember inside renderOptionCard
                // holds a separate checked state per option.
                items(newList) { card ->
                    renderOptionCard(card = card) {
                        // Recomputed from the set rather than from the toggle, so unchecking the
                        // last option disables continue.
                        isMultipleChoice.value = selectedIds.isNotEmpty()
                    }
                }
            }
            // Mode 0 makes continue submit, and mode 1 makes back use the activity's back
            // dispatcher.
            AbhaContinue(
                response = response,
                listener = listener,
                onContinue = FragmentCallback(this@MultiCardFragment, 0),
                onBack = FragmentCallback(this@MultiCardFragment, 1),
                context = requireContext(),
                enabled = isMultipleChoice.value
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // This requires an SAResponse under the "response" argument; a missing value makes the
        // cast throw.
        response = arguments?.get("response") as SAResponse

        val questions = response.questions

        if (questions != null) {
            // Only the first question is shown. If the list is null or its first entry is null,
            // the view is returned with no content.
            questions[0]?.let {
                this.question = it
                // The set is cleared before reseeding so it holds only ids marked selected in this
                // response. For example, options A (selected) and B give {A}, and continue starts
                // enabled.
                selectedIds.clear()
                val newList = ArrayList<CardOption>()
                // Each option label is parsed as a JSON array of card items, which become the
                // card's rows.
                val type = object : TypeToken<List<CardItems>>() {}.type
                question.resp?.forEach {
                    if (it.isSelected) {
                        selectedIds.add(it.id)
                    }
                    val value: List<CardItems> =
                        Gson().fromJson(it.label, type)
                    // Every card is built as selectable, matching the checkbox beside it.
                    val styleData = CardStyle(isSelectable = true)
                    val cardModel = CardModel(it.icon, items = value, style = styleData)
                    newList.add(
                        CardOption(
                            cardModel,
                            it
                        )
                    )
                }
                view.setContent {
                    renderQuestion(newList)
                }
            }
        }

        return view
    }

}
