/*
 * Shows one multi-select question as a Compose search screen, keeps the user's picks and submits
 * them as the answer. onCreate must run before onCreateView, which reads the SAResponse argument,
 * seeds the picks from the question's pre-selected values and sets QuestionContent as content.
 * Typing in the search bar asks the activity-scoped view model to open a URL, and WeightedSpacer
 * lists whatever that view model holds in suggestions. Suggestions, static options and chips all
 * add to or remove from two lists kept in step: the fragment-scoped SearchViewModel's sharedState,
 * which the chips draw, and the plain selectedOptions list, which submitAnswer turns into
 * AnswerMultiGroup entries.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.assessment2.AssessmentViewModel as AssessmentStateHolder
import app.assessment2.SearchViewModel
import app.theme.ColorPalette
import app.typography.TextStyles
import com.google.gson.internal.LinkedTreeMap
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse

class MultiSelectFragment : AssessmentBaseFragment() {
    /**
     * Activity-scoped state holder, assigned in onCreate, so setLoading or onCreateView called
     * before that would throw on the uninitialised property.
     */
    private lateinit var viewModel: AssessmentStateHolder
    /**
     * Set only when the response carries at least one question; otherwise it stays uninitialised
     * and any later read of it, as in submitAnswer, throws.
     */
    private lateinit var question: Question

    /**
     * Renders one suggestion as a full-width tappable row and turns it into an Option with the
     * suggestion's id, common name and icon, so search results and static options share one type.
     */
    @Composable
    fun SuggestionItem(
        response: AutoSuggestResponse,
        onClick: (Option) -> Unit
    ) {
        Box(Modifier.fillMaxWidth()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        onClick(
                            Option(
                                response.id,
                                response.commonName,
                                icon = response.icon
                            )
                        )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = response.commonName,
                    style = TextStyles.body16
                )
            }
        }
    }

    /**
     * Lays the static options out as tappable labels that wrap onto new lines with 8 dp between
     * them; a null label shows as an empty string.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun OptionList(
        modifier: Modifier = Modifier, options: List<Option>,
        onClick: (Option) -> Unit
    ) {
        FlowRow(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            options.forEach { option ->
                Text(
                    text = option.label ?: "",
                    style = TextStyles.labelSmall12Regular,
                    modifier = Modifier.clickable { onClick(option) }
                )
            }
        }
    }

    /**
     * Draws each chosen option as a grey pill, whose 100 dp corner radius rounds both ends fully;
     * only the 14 dp clear icon is clickable, and it hands the option back so the caller can drop
     * it.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun SelectedChips(
        modifier: Modifier = Modifier, options: List<Option>,
        onClick: (Option) -> Unit
    ) {
        FlowRow(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            options.forEach { option ->
                Row(
                    modifier = Modifier
                        .background(
                            color = ColorPalette.MainGrey,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .padding(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = option.label ?: "",
                        style = TextStyles.labelSmall12Regular,
                        color = ColorPalette.PrimaryBlackFont
                    )

                    Spacer(modifier = Modifier.size(2.dp))

                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = "Remove",
                        tint = ColorPalette.Black_Shade_4,
                        modifier = Modifier
                            .size(14.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = true),
                                onClick = {
                                    onClick(option)
                                }
                            )
                    )
                }
            }
        }
    }

    // Search results shown while the search bar is expanded
    @Composable
    fun WeightedSpacer() {
        Column(
            Modifier
                .background(ColorPalette.SearchOverlay)
                .fillMaxSize()
                .clickable(enabled = false, onClick = {}),
        ) {
            // weight(1f) gives the list all the height left in this full-size overlay column, so
            // long result lists scroll inside it.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null suggestions value, which resetSearch sets, renders no rows at all.
                items(viewModel.suggestions.value.orEmpty()) { suggestion ->
                    SuggestionItem(suggestion) {
                        // A tap adds the option only if no selected option has the same id, and
                        // updates sharedState and selectedOptions together so the chips and the
                        // submitted answer agree.
                        if (selectedOptions.none { o -> o.id == it.id }) {
                            getSearchViewModel().sharedState.add(it)
                            selectedOptions.add(it)
                        }
                    }
                }
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        viewModel.isVisible = loading
    }

    /**
     * Builds one AnswerMultiGroup per selected option in selection order, e.g. picks A then B give
     * [A, B]; the free-text argument is null and a null stopInterview counts as false.
     */
    override fun submitAnswer() {
        val answerList = ArrayList<AnswerMultiGroup>()
        selectedOptions.forEach {
            answerList.add(
                AnswerMultiGroup(
                id = it.id,
                text = it.label
            )
            )
        }
        listener?.submitMultiChoice(
            question.id,
            question.comp,
            answerList,
            null,
            response.stopInterview ?: false
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun QuestionContent(modifier: Modifier = Modifier) {
        // Held with remember, so query, expansion and padding survive recomposition but start
        // fresh whenever setContent runs on a new view.
        var query = remember {
            mutableStateOf("")
        }
        var expanded = remember {
            mutableStateOf(false)
        }

        val horizontalPadding = remember {
            mutableStateOf(
                16.dp
            )
        }

        // Clears the search and restores the collapsed layout
        fun resetSearch() {
            query.value = ""
            expanded.value = false
            // Dropping the suggestions empties the result list, so reopening the bar does not show
            // stale rows; the search action, the back arrow and the clear icon all route here.
            viewModel.suggestions.value = null
            listener?.showLoader()
            horizontalPadding.value = 16.dp
        }

        // Static options come from details.sections[0].items, each a Gson-parsed map with id,
        // common_name and icon; an absent or empty sections list yields no heading and no options.
        val details = question.details
        val sections = details?.get("sections") as? List<*>
        val section = if (!sections.isNullOrEmpty()) sections[0] as? LinkedTreeMap<*, *> else null
        val heading = section?.get("heading") as String?
        val items = section?.get("items") as List<*>?
        val options = mutableListOf<Option>()
        items?.forEach {
            val item = it as? LinkedTreeMap<*, *>
            // The id cast is non-null, so an item that is not a map or lacks a string id throws
            // here instead of being skipped.
            options.add(
                Option(
                    id = item?.get("id") as String,
                    label = item["common_name"] as String?,
                    icon = item["icon"] as String?
                )
            )
        }

        // Padding moves linearly over 300 ms between 16 dp and 0 dp as the bar expands or
        // collapses, letting the expanded bar reach the screen edges.
        val animatedPadding = animateDpAsState(
            targetValue = horizontalPadding.value,
            animationSpec = tween(durationMillis = 300, easing = LinearEasing),
            label = ""
        )

        Column(modifier.fillMaxSize().padding(horizontal = animatedPadding.value)) {
            // Each keystroke opens question.url with the parameter named by details.query set to
            // the URL-encoded text, e.g. text "a b" and name q give url?q=a+b.
            SearchBar(
                query = query.value,
                onQueryChange = {
                    query.value = it
                    viewModel.openUrl("${question.url}?${question.details?.get("query")}=${java.net.URLEncoder.encode(it, "UTF-8")}")
                },
                onSearch = { resetSearch() },
                active = expanded.value,
                onActiveChange = {
                    expanded.value = it
                    horizontalPadding.value = if (it) 0.dp else 16.dp
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = {
                    Text(text = question.text)
                },
                leadingIcon = {
                    if (expanded.value) {
                        IconButton(onClick = { resetSearch() }) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = "Back"
                            )
                        }
                    } else {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = "Search"
                        )
                    }
                },
                trailingIcon = {
                    if (query.value.isNotEmpty()) {
                        IconButton(onClick = { resetSearch() }) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = "Clear"
                            )
                        }
                    }
                },
                shape = RoundedCornerShape(16.dp),
                colors = SearchBarDefaults.colors(
                    containerColor = ColorPalette.SearchBarContainer,
                    dividerColor = ColorPalette.SearchBarDivider
                )
            ) {
                WeightedSpacer()
            }
            // The chips row draws sharedState, not selectedOptions, and removing a chip takes that
            // option out of both lists.
            if (getSearchViewModel().sharedState.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                SelectedChips(
                    options = getSearchViewModel().sharedState,
                    onClick = {
                        getSearchViewModel().sharedState.remove(it)
                        selectedOptions.remove(it)
                    }
                )
            }
            // The heading and option list appear only when the first section parsed to at least
            // one item; a missing heading shows as empty text.
            if (options.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    heading ?: "",
                    color = ColorPalette.HeadingText,
                    style = TextStyles.body16
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Same id check as for suggestions, so tapping an option already picked through
                // search or pre-selection does nothing.
                OptionList(
                    options = options,
                    onClick = {
                        if (selectedOptions.none { o -> o.id == it.id }) {
                            getSearchViewModel().sharedState.add(it)
                            selectedOptions.add(it)
                        }
                    }
                )
            }
        }
        // Runs on every composition of QuestionContent and tells the listener whether anything is
        // currently selected.
        listener?.onVisibilityChanged(selectedOptions.isNotEmpty())
    }

    /**
     * Fragment-scoped, so sharedState outlives view recreation as long as this fragment instance
     * lives.
     */
    private val viewModelDelegate: Lazy<SearchViewModel> = viewModels()

    /**
     * Plain list, not Compose state; it mirrors sharedState and is what submitAnswer reads.
     */
    private val selectedOptions = ArrayList<Option>()


    private fun getSearchViewModel(): SearchViewModel {
        return viewModelDelegate.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment on the same host sees the same instance.
        viewModel = ViewModelProvider(requireActivity())[AssessmentStateHolder::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        updateProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // The argument must be an SAResponse; a missing one makes this non-null cast throw.
        response = arguments?.get("response") as SAResponse
        viewModel.ctas = response.pageCta
        viewModel.setProgress(response.progress)
        listener?.showPageCtas(response.pageCta)
        val firstQuestion = response.questions?.firstOrNull()
        // With no questions, no content is set and an empty ComposeView is returned.
        if (firstQuestion != null) {
            question = firstQuestion
            val mSearchViewModel = getSearchViewModel()
            val preSelectedData = mutableListOf<Option>()
            // Pre-selected values sit under details.context.pre_selected_values as maps with id
            // and common_name and carry no icon; a context of another type makes this cast throw.
            val selectedDetails = question.details?.get("context") as LinkedTreeMap<*, *>?
            if(selectedDetails != null && selectedDetails.isNotEmpty()) {
                val preSelectedList = selectedDetails["pre_selected_values"] as List<*>?
                preSelectedList?.forEach { item ->
                    val map = item as? LinkedTreeMap<*, *>
                    preSelectedData.add(
                        Option(
                            id = map?.get("id") as String,
                            label = map["common_name"] as String,
                        )
                    )
                }
            }
            // Pre-selected values not already held go into sharedState first. selectedOptions then
            // copies everything sharedState holds at that moment.
            mSearchViewModel.sharedState.addAll(preSelectedData.filter { p -> mSearchViewModel.sharedState.none { s -> s.id == p.id } })
            // Clearing first keeps entries from doubling when onCreateView runs again on the same
            // fragment instance; e.g. sharedState {a} with pre-selected {a, b} ends as {a, b} in
            // both lists.
            selectedOptions.clear()
            selectedOptions.addAll(getSearchViewModel().sharedState)
            composeView.setContent {
                QuestionContent(modifier = Modifier)
            }
        }

        return composeView
    }
}
