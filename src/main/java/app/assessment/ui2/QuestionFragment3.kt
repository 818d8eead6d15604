/*
 * Shows one assessment question as a Compose screen: a search bar whose dropdown lists suggestions
 * from the shared view model, and under it a wrapping row of chips built from the first section of
 * the question's details map. onCreate binds the activity-scoped view model, and onCreateView then
 * reads the SAResponse from the arguments, reports progress and page CTAs, keeps the first
 * question and sets the Compose content. The chosen chip lives in the state-backed selectedGroup,
 * which the chips read on recomposition and submitAnswer reads to send a one-element answer list
 * through listener. onCreate has to run before onCreateView, because onCreateView uses viewModel.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.assessment2.AssessmentViewModel
import theme.AppColors
import app.vitals.RadioModel
import typography.AppTypography
import com.google.gson.internal.LinkedTreeMap
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse

/**
 * response and listener are not declared in this class; here they are only read or called, and
 * response is assigned in onCreateView.
 */
class QuestionFragment3 : AssessmentBaseFragment() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException,
     * which applies to the companion's resetState too.
     */
    lateinit var viewModel: AssessmentViewModel
    /**
     * Assigned in onCreateView only when response.questions is non-null; renderQuestion and
     * submitAnswer both read it.
     */
    lateinit var question: Question
    /**
     * Snapshot state, so assigning it recomposes renderQuestion; being a plain field, it is not
     * written to any Bundle here.
     */
    private var selectedGroup by mutableStateOf<RadioModel?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to the activity gives every fragment of that activity the same
        // AssessmentViewModel instance; requireActivity throws if the fragment is not attached.
        viewModel = ViewModelProvider(requireActivity())[AssessmentViewModel::class.java]
    }

    /**
     * Draws one suggestion as a full-width clickable card; renderQuestion passes resetSearch as
     * onClick, so picking a card only resets the search and records no answer.
     */
    @Composable
    fun DataChartContent(response: AutoSuggestResponse, onClick: () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            androidx.compose.material3.Card(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick() },
                content = {
                    renderChipsContent(response)
                }
            )
        }
    }

    @Composable
    fun renderChipsContent(response: AutoSuggestResponse) {
        Text(text = response.commonName, modifier = Modifier.padding(12.dp))
    }

    /**
     * FlowRow wraps the chips onto new lines with 8dp gaps; a null list draws nothing. onClick
     * runs before the selection changes.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun renderChips(
        modifier: Modifier = Modifier,
        list: List<RadioModel>?,
        onClick: () -> Unit
    ) {
        androidx.compose.foundation.layout.FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The copy into item keeps the tapped model reachable inside the inner forEach, whose
            // own it shadows the outer one.
            list?.forEach {
                val item = it
                // isSelected is a plain field, so the green label only shows because the
                // selectedGroup write recomposes renderQuestion, which builds fresh models.
                androidx.compose.material3.SuggestionChip(
                    modifier = Modifier,
                    onClick = {
                        onClick.invoke()
                        if(item.isSelected) {
                            // Tapping the chip that is already selected clears it, so at most one
                            // chip is ever selected. selectedGroup holds that choice as state:
                            // submitAnswer reads it, and the chips are rebuilt selected from it.
                            item.isSelected = false
                            selectedGroup = null
                        } else {
                            // Every model is deselected before the tapped one is marked, whichever
                            // chip was on before.
                            list.forEach {
                                it.isSelected = false
                            }
                            item.isSelected = true
                            selectedGroup = item
                        }
                    },
                    label = {
                        Text(
                            modifier = Modifier,
                            text = it.text.orEmpty(),
                            color = if (it.isSelected) Color.Green else Color.Black
                        )
                    },
                )
            }
        }
    }

    /**
     * Root of the screen: the empty clickable takes taps on the background, and weight(1f) gives
     * the LazyColumn all the height the Column has left.
     */
    @Composable
    fun renderWeightedSpacer() {
        val modifier = Modifier
            .background(AppColors.screenBackground, RectangleShape)
            .fillMaxSize()
            .clickable { }
        Column(
            modifier = modifier,
        ) {
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item { renderQuestion() }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderQuestion(modifier: Modifier = Modifier) {
        // remember keeps the query, the active flag and the padding target across recompositions
        // of this composable.
        val text = remember { mutableStateOf("") }
        val errorState = remember { mutableStateOf(false) }
        val paddingState = remember { mutableStateOf(16.dp) }
        // Whenever paddingState flips, this eases the side padding between 16dp and 0dp over 700
        // ms.
        val animatedPadding = animateDpAsState(
            targetValue = paddingState.value,
            animationSpec = tween(durationMillis = 700, easing = FastOutSlowInEasing),
            label = ""
        )

        // Clears the query, collapses the search bar and restores the side padding.
        fun resetSearch() {
            text.value = ""
            errorState.value = false
            viewModel.suggestions.value = null
            // Every reset also asks the listener to show its loader; with a null listener that
            // step is skipped.
            listener?.showLoader()
            paddingState.value = 16.dp
        }

        // Applying the animated value lets the search bar grow to the full width while it is
        // active.
        Column(
            modifier = modifier.fillMaxSize().padding(horizontal = animatedPadding.value),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // errorState serves as the bar's active flag, so opening it sets the padding target to
            // 0dp and closing it sets it back to 16dp.
            SearchBar(
                query = text.value,
                onQueryChange = { text.value = it  },
                onSearch = { resetSearch() },
                active = errorState.value,
                onActiveChange = {
                    errorState.value = it
                    paddingState.value = if (it) 0.dp else 16.dp
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = question.text) },
                leadingIcon = {
                    if (errorState.value) {
                        IconButton(onClick = { resetSearch() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    } else {
                        Icon(Icons.Filled.Search, contentDescription = null)
                    }
                },
                trailingIcon = {
                    if (text.value.isNotEmpty()) {
                        IconButton(onClick = { resetSearch() }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                },
                shape = RoundedCornerShape(16.dp),
                colors = SearchBarDefaults.colors(
                    containerColor = AppColors.searchBarContainer,
                    dividerColor = AppColors.searchBarDivider
                ),
            ) {
                // One card per suggestion; while suggestions is null the dropdown is empty.
                viewModel.suggestions.value?.forEach { suggestion ->
                    DataChartContent(suggestion, onClick = { resetSearch() })
                }
            }
            // A null details map becomes an empty map, so sections is null and nothing below it is
            // drawn.
            val pro = question.details ?: HashMap()
            // Only sections[0] is read. Its heading becomes the header and each entry of its items
            // becomes a chip, with the entries cast to Gson's LinkedTreeMap.
            val sections = (pro["sections"] as? List<*>)
            sections?.let { axs ->
                if(sections.isNotEmpty()) {
                    // dtMap and itemsMap are the same map; heading and items are both read from
                    // it.
                    val dtMap = sections[0] as? LinkedTreeMap<*, *>
                    val header = dtMap?.get("heading") as String?
                    val itemsMap = sections[0] as? LinkedTreeMap<*, *>
                    val items = itemsMap?.get("items") as List<*>?
                    header?.let {
                        // The spacer and the header are added only when the section has a heading.
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = header,
                            color = AppColors.sectionHeading,
                            style = AppTypography.heading
                        )
                    }
                    // Selection is recovered by id: if selectedGroup has id "b", only the item
                    // whose id is "b" gets isSelected = true.
                    val datalist = items?.map {
                        val dim = it as? LinkedTreeMap<*, *>
                        // An item whose id is missing or not a string fails this cast and throws.
                        val id = dim?.get("id") as String
                        val commonName = dim!!["common_name"] as String?
                        val icon = dim["icon"] as String?
                        RadioModel(
                            id = id,
                            text = commonName.orEmpty(),
                            icon = icon,
                            isSelected = id == selectedGroup?.id
                        )
                    }
                    // A chip tap also resets the search before the selection changes.
                    renderChips(
                        list = datalist,
                        onClick = { resetSearch() })
                }
            }
        }
    }

    /**
     * With no chip selected, the list still holds one AnswerMultiGroup whose id and text are null.
     */
    override fun submitAnswer() {
        val answerList = arrayListOf(
            AnswerMultiGroup(
                id = selectedGroup?.id,
                choice = null,
                text = selectedGroup?.text
            )
        )
        // A null stopInterview is sent as false.
        listener?.submitMultiChoice(
            question.id,
            question.comp,
            answerList,
            null,
            response.stopInterview ?: false
        )
    }

    /**
     * Sets only the view model's isVisible flag; nothing else in this class reads it.
     */
    override fun setLoading(enabled: Boolean) {
        viewModel.isVisible = enabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is one ComposeView; when no question is found, it is returned without
        // content.
        val view = ComposeView(requireContext())

        // A missing or non-SAResponse "response" argument makes this cast throw.
        response = arguments?.get("response") as SAResponse
        viewModel.setProgress(response.progress)
        listener?.showPageCtas(response.pageCta)

        val ques = response.questions
        // get(0) throws on an empty question list.
        ques?.get(0)?.let {
            question = it
            view.setContent {
                renderWeightedSpacer()
            }
        }

        return view
    }

    companion object {
        /**
         * What renderQuestion's resetSearch does, for the search field's callbacks: clears the query and
         * the suggestions, collapses the search bar (padding back) and shows the loader.
         */
        @JvmStatic
        fun resetState(fragment: QuestionFragment3, text: MutableState<String?>, active: MutableState<Boolean?>, padding: MutableState<Boolean?>) {
            text.value = ""
            active.value = false
            // Reaches the fragment's lateinit viewModel, so the fragment must have been through
            // onCreate.
            fragment.viewModel.suggestions.value = null
            fragment.listener?.showLoader()
            padding.value = false
        }
    }
}
