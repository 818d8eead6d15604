/*
 * Renders one multi-select assessment question as a list of checkable cards and submits the chosen
 * options. onCreateView reads the SAResponse argument, takes its first question, parses each
 * option's JSON label into card items and hands the resulting list to Compose. The
 * selectedOptionIds set is shared state: it is seeded from options already flagged selected,
 * toggled by both the checkbox and card taps, and read by onSubmit. The footer's next button is
 * enabled only while that set is non-empty, and onSubmit turns each id into an answer for
 * AssessmentSubmitter.
 */
package com.cysalix.eka.engagement.assessment.presentation.ui.fragment

import android.os.Bundle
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
import com.google.gson.Gson
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardItems
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardStyle
import components.AssessmentFooter
import cards.CardItem
import typography.TextStyles
import colors.CheckboxCheckedColor
import colors.QuestionTextColor
import colors.ScreenBackground
import colors.TipTextColor
import base.BaseAssessmentFragment
import submission.AssessmentSubmitter

/**
 * Fragment for multi cards.
 *
 */

class SAMultiCardFragment : BaseAssessmentFragment() {

    /**
     * Ids of checked options, used by the composables and onSubmit; as a set, a repeated add keeps
     * a single entry.
     */
    private val selectedOptionIds = mutableSetOf<String>()
    /**
     * Assigned only when the response has at least one question, before setContent, so the
     * composables and onSubmit can read it.
     */
    private lateinit var question : Question

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {

            // The "response" argument must be present and an SAResponse, or the cast throws.
            response = arguments?.get("response") as SAResponse

            // Only the first question is shown; with no questions the ComposeView is returned with
            // no content.
            response.questions?.firstOrNull()?.let {
                question = it
                var optionList: MutableList<CardOption> = mutableListOf()
                // The TypeToken subclass keeps the generic element type at runtime so Gson builds
                // CardItems objects instead of maps.
                val listType = CardItemsListType().type
                question.resp?.forEach { option ->
                    if (option.isSelected) selectedOptionIds.add(option.id)
                    // Each option's label holds a JSON array of card items rather than display
                    // text; Gson throws on malformed JSON.
                    val listOfItems: List<CardItems> = Gson().fromJson(option.label, listType)
                    val cardModel = CardModel(imageUrl = option.icon, items = listOfItems, style = CardStyle(autoBreakWhiteSpace = true))
                    // Pairs the card with its option so the tap handlers can reach the option id.
                    optionList.add(CardOption(card = cardModel, option = option))
                }

                setContent {
                    ComposeOptionList(fragment = this@SAMultiCardFragment, list = optionList)
                }
            }
        }
    }

    @Composable
    private fun ComposeOptionList(fragment: SAMultiCardFragment, list: List<CardOption>) {
        // selectedOptionIds is a plain set that Compose does not observe, so this state is
        // recomputed in every card's onClick to refresh the footer; it starts enabled when seeded
        // selections exist.
        val submitActive = remember { mutableStateOf(fragment.selectedOptionIds.isNotEmpty()) }
        Column(
            modifier = Modifier
                .background(ScreenBackground)
                .fillMaxSize()
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = fragment.question.text,
                modifier = Modifier.padding(horizontal = 24.dp),
                color = QuestionTextColor,
                style = TextStyles.Heading
            )
            // The tip row and its spacer appear only when the question has a tip.
            fragment.question.tip?.let {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = it,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = TipTextColor,
                    style = TextStyles.Body
                )
            }
            // weight(1f) gives the list the space left between the heading and the footer, keeping
            // the footer at the bottom.
            LazyColumn(
                modifier = Modifier
                    .padding(end = 24.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                list.forEach { option ->
                    item {
                        ComposeCardOption(
                            fragment = fragment,
                            card = option,
                            onClick = {
                                submitActive.value = fragment.selectedOptionIds.isNotEmpty()
                            }
                        )
                    }
                }
            }
            // Next runs onSubmit, back pops the back stack, and enable follows submitActive.
            AssessmentFooter(
                response = fragment.response,
                controller = fragment.controller,
                onNext = { fragment.onSubmit() },
                onBack = { fragment.popBackStack() },
                context = fragment.requireContext(),
                enable = submitActive.value
            )
        }
    }

    @Composable
    private fun ComposeCardOption(fragment: SAMultiCardFragment, card: CardOption, onClick: () -> Unit) {
        // Each card keeps its own checked state, seeded from selectedOptionIds. Both handlers update it
        // together with selectedOptionIds so the two stay aligned.
        val checked = remember { mutableStateOf(fragment.selectedOptionIds.contains(card.option.id)) }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox supplies its new value directly, so the id is added or removed to match
            // it.
            Checkbox(
                checked = checked.value, onCheckedChange = { selected ->
                    checked.value = selected
                    if (selected) fragment.selectedOptionIds.add(card.option.id)
                    else fragment.selectedOptionIds.remove(card.option.id)
                    onClick.invoke()
                },
                modifier = Modifier.padding(8.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = CheckboxCheckedColor,
                )
            )
            // A card tap supplies no value, so the current state is flipped: an unchecked card
            // becomes checked, its id is added, and onClick re-evaluates submitActive.
            CardItem(
                modifier = Modifier
                    .fillMaxWidth(),
                card = card.card,
                onClick = {
                    checked.value = !checked.value
                    if (checked.value) fragment.selectedOptionIds.add(card.option.id)
                    else fragment.selectedOptionIds.remove(card.option.id)
                    onClick.invoke()
                }
            )
        }
    }

    /**
     * mutableSetOf keeps insertion order, so answers list seeded selections first, then taps in
     * order; an id unchecked and checked again moves to the end.
     */
    override fun onSubmit() {
        val ansList = arrayListOf<AnswerMultiGroup>()
        selectedOptionIds.forEach {
            ansList.add(AnswerMultiGroup(it))
        }
        // Nothing is submitted without a controller; a null stopInterview is passed as false.
        controller?.let { AssessmentSubmitter.submit(it, question.id, question.comp, ansList, null, response.stopInterview ?: false, null) }
    }

    /**
     * Left empty; the footer's enabled state comes from submitActive inside the composable.
     */
    override fun onSubmitEnabledChanged(enabled: Boolean) {
    }

    /**
     * Couples the card model shown on screen with the option whose id is recorded on selection.
     */
    private data class CardOption(
        val card: CardModel,
        val option: Option
    )
}
