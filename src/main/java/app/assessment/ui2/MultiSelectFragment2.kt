/*
 * Shows one multi-select assessment question in Compose and sends the chosen options as answers.
 * onCreate fetches the view model shared with the activity. onCreateView then writes the page CTAs
 * and progress into it, reads the first question, seeds selectedPairs from options already marked
 * selected, and sets renderContent as the content. renderContent lays out the heading, an optional
 * tip, the option list and a native ad. submitAnswer turns each stored pair into one
 * AnswerMultiGroup, and setLoading copies the loading flag into the view model's isVisible.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import app.assessment2.AssessmentViewModel
import app.radio.model.RadioModel
import app.typography.TextStyles
import app.gartelin.DispatchLambda
import com.quarilin.admobs.component.EkaNativeAdExtraSmall
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import java.util.ArrayList
import app.theme.ColorPalette

class MultiSelectFragment2 : AssessmentBaseFragment() {
    /**
     * Each entry is a two-item list. onCreateView puts an option's id in both slots, and
     * submitAnswer passes slot 0 and slot 1 as the first two AnswerMultiGroup arguments.
     */
    val selectedPairs: ArrayList<List<String>> = ArrayList()
    val optionItems: ArrayList<RadioModel> = ArrayList()
    lateinit var question: Question

    lateinit var viewModel: AssessmentViewModel

    override fun submitAnswer() {
        val answers: ArrayList<AnswerMultiGroup> = ArrayList()
        selectedPairs.forEach {
            answers.add(AnswerMultiGroup(it[0], it[1], null))
        }
        // Nothing is sent when no listener is attached, and a null stopInterview counts as false.
        listener?.let { it.submitMultiChoice(question.id, question.comp, answers, null, response.stopInterview ?: false) }
    }

    override fun setLoading(loading: Boolean) {
        viewModel.isVisible = loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, which writes ctas and progress into this view model.
        viewModel = ViewModelProvider(requireActivity())[AssessmentViewModel::class.java]
    }

    @Composable
    fun renderContent(options: List<RadioModel>) {
        // The flag starts enabled only when every option is already selected, for example 3 of 3
        // preselected. remember keeps the state across recompositions, and the same state object
        // is handed to the list content below.
        val nextEnabled = remember { mutableStateOf(selectedPairs.size == options.size) }
        // The ad view is built and starts loading once, on first composition. remember reuses that
        // view later, so AndroidView's factory always gets the same instance.
        val adV = remember { mutableStateOf(EkaNativeAdExtraSmall(requireContext()).apply {
            this.initAndLoad("sa_tracker_native_extra_small")
        }) }
        Column(modifier = Modifier
            .background(ColorPalette.screenBackground)
            .fillMaxSize()
            .clickable(onClick = {})) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = question.text,
                color = ColorPalette.headingText,
                style = TextStyles.headline24
            )
            val tip = question.tip
            if (tip != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = tip,
                    color = ColorPalette.tipText,
                    style = TextStyles.captionRegular16
                )
            }

            // The list and the ad appear only when the question has options; otherwise only the
            // heading and tip show.
            if (question.resp != null){
                // DispatchLambda, given this fragment and nextEnabled, is applied to the
                // LazyColumn scope to build the list content. weight(1f) lets the list take the
                // height left over after the text and the ad.
                LazyColumn(modifier = Modifier.weight(1f), content = { DispatchLambda(3, this@MultiSelectFragment2, nextEnabled)(this) })
                val adView = adV.value
                // The ad fills the width minus 16dp on each side and is capped at 300dp tall.
                AndroidView(
                    factory = { adView },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .heightIn(min = 0.dp, max = 300.dp)
                        .padding(horizontal = 16.dp))
            }



        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The response argument is required here, and submitAnswer later reads stopInterview from
        // it.
        response = arguments?.get("response") as SAResponse
        val optionList: ArrayList<RadioModel> = ArrayList()

        this.viewModel.ctas = response.pageCta
        this.viewModel.setProgress(response.progress)
        listener?.showPageCtas(response.pageCta)

        // The list is a field, so it is cleared first; otherwise pairs from an earlier view
        // creation would be submitted again.
        selectedPairs.clear()
        response.questions?.let { questions ->
            this.question = questions[0] ?: return@let
            question.resp?.forEach {
                optionList.add(RadioModel(id = it.id, text = it.label, choice = null, icon = it.icon, selected = it.isSelected, enabled = !it.isDisabled))
                if (it.isSelected) {
                    val res = listOf(it.id, it.id)
                    selectedPairs.add(res)
                }
            }
            composeView.setContent {
                renderContent(optionList)
            }
        }

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notifyListener()
        optionItems.clear()
        updateProgress()
    }

}
