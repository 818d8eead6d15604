/*
 * Turns a user's choice in the chat-based assessment into chat output and an answer submission,
 * and is run as a plain no-argument callback. Each constructor sets a fixed type code and fills
 * only the fields its branch of invoke reads, leaving the rest null. Types 0 and 1 read the
 * selections held by a ChoiceGroupAdapter or an OptionSelectAdapter view holder, and type 2 reads
 * an ItemSelectAdapter. For these three, the selection text goes to
 * chatBotListener.onErrorResponse and the answers go to listener.submitMultiChoice. Type 3 serves
 * a free-text query box backed by ChatViewModel.
 */
package app.assessment.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.RecyclerView
import listener.AssessmentListener
import listener.ChatBotListener
import app.callbacks.StaticHelpers
import chat.session.CtaAction
import app.ui.compose.isNetworkAvailable
import app.ui.compose.isNetworkAvailable as isInternetAvailable
import app.ui.search.ChatViewModel
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question

class ChatBotAction : () -> Unit {

    /**
     * The view holder for types 0 and 1, which invoke casts to ChoiceGroupAdapter or
     * OptionSelectAdapter to match the type code.
     */
    private val adapter: RecyclerView.ViewHolder?
    private val context: Context
    private var question: Question?
    private var listener: AssessmentListener?
    private val multi: Boolean
    /**
     * The single-choice holder, set only by the type-2 constructor.
     */
    private val message: ItemSelectAdapter?
    private val viewModel: ChatViewModel?
    private val chatBotListener: ChatBotListener?
    private val onClick: ((CTA) -> Unit)?
    private val onQueryText: ((String) -> Unit)?
    private val textValue: MutableState<String>?
    private val type: Int

    /**
     * The caller picks the type here, so the holder passed in must match it: 0 needs a
     * ChoiceGroupAdapter and 1 needs an OptionSelectAdapter, otherwise the cast in invoke throws
     * ClassCastException.
     */
    constructor(
        adapter: RecyclerView.ViewHolder, context: Context, chatBotListener: ChatBotListener,
        question: Question, listener: AssessmentListener, multi: Boolean,
        type: Int
    ) {
        this.adapter = adapter
        this.context = context
        this.chatBotListener = chatBotListener
        this.question = question
        this.listener = listener
        this.multi = multi
        this.type = type
        this.message = null
        this.viewModel = null
        this.onClick = null
        this.onQueryText = null
        this.textValue = null
    }

    /**
     * Always builds a type-2 action around an ItemSelectAdapter.
     */
    constructor(
        question: Question, listener: AssessmentListener,
        message: ItemSelectAdapter, chatBotListener: ChatBotListener,
        context: Context, multi: Boolean
    ) {
        this.question = question
        this.listener = listener
        this.message = message
        this.chatBotListener = chatBotListener
        this.context = context
        this.multi = multi
        this.adapter = null
        this.viewModel = null
        this.onClick = null
        this.onQueryText = null
        this.textValue = null
        this.type = 2
    }

    /**
     * Always builds a type-3 action for the text query box; here multi gates sending rather than
     * marking a multi-answer question.
     */
    constructor(
        multi: Boolean,
        context: Context, viewModel: ChatViewModel,
        onClick: (CTA) -> Unit,
        onQueryText: (String) -> Unit,
        textValue: MutableState<String>,
    ) {
        this.multi = multi
        this.context = context
        this.viewModel = viewModel
        this.onClick = onClick
        this.onQueryText = onQueryText
        this.textValue = textValue
        this.message = null
        this.adapter = null
        this.chatBotListener = null
        this.type = 3
        this.question = null
        this.listener = null
    }

    /**
     * The !! reads rely on each branch being reached only through the constructor that filled the
     * fields it uses.
     */
    override fun invoke() {
        when (type) {
            0 -> {
                val option = adapter as ChoiceGroupAdapter
                val selectedAnswers = ArrayList<AnswerMultiGroup>()
                var selectedChoice = ""
                // Each entry is a pair of option id and choice code. The code picks the choice
                // label by position: "p" takes choices[0], "a" takes choices[1] and "u" takes
                // choices[2]. Any other code is still submitted but adds no label.
                for (ans in option.selectedAnswers) {
                    selectedAnswers.add(AnswerMultiGroup(ans[0], ans[1], null))
                    val selectedFilterValue: Option? =
                        option.options.find { it.id == ans[0] }
                    if (ans[1] == "p") {
                        selectedChoice = StaticHelpers.newBuilderFrom(selectedChoice)
                            .append(selectedFilterValue?.choices?.get(0)?.label.toString()).toString()
                    } else if (ans[1] == "a") {
                        selectedChoice = StaticHelpers.newBuilderFrom(selectedChoice)
                            .append(selectedFilterValue?.choices?.get(1)?.label.toString()).toString()
                    } else if (ans[1] == "u") {
                        selectedChoice = StaticHelpers.newBuilderFrom(selectedChoice)
                            .append(selectedFilterValue?.choices?.get(2)?.label.toString()).toString()
                    }
                }
                // The display text and the submission go out together, and only when a network is
                // present; offline, only a toast appears and the selection stays in the holder.
                if (isNetworkAvailable(context))
                {
                    chatBotListener!!.onErrorResponse(
                        question!!.id,
                        selectedChoice
                    )
                    listener!!.submitMultiChoice(question!!.id, question!!.comp, selectedAnswers, null, multi)
                } else {
                    Toast.makeText(context, "Unable to detect network connectivity!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            1 -> {
                val imageList = adapter as OptionSelectAdapter
                val selectedAnswers = ArrayList<AnswerMultiGroup>()
                var selectedChoice = ""
                // Each label becomes a "- " line and only the last has no trailing newline; for
                // example, labels X and Y give "- X\n- Y".
                for (ind in imageList.selectedIds.indices) {
                    val selectedFilterValue: Option? =
                        imageList.options.find { it.id == imageList.selectedIds[ind] }
                    selectedChoice = StringBuilder(selectedChoice).append("- ").append(
                        if (ind == imageList.selectedIds.lastIndex) {
                            selectedFilterValue?.label
                        } else selectedFilterValue?.label.toString() + '\n'
                    ).toString()
                }
                // Submitted answers carry only the option id, with no choice code.
                for (ele in imageList.selectedIds) {
                    selectedAnswers.add(AnswerMultiGroup(ele, null, null))
                }
                if (isNetworkAvailable(context))
                {
                    chatBotListener!!.onErrorResponse(
                        question!!.id,
                        selectedChoice
                    )
                    listener!!.submitMultiChoice(question!!.id, question!!.comp, selectedAnswers, null, multi)
                } else {
                    Toast.makeText(context, "Unable to detect network connectivity!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            2 -> {
                var selectedChoice = ""
                val lastAnswers = ArrayList<AnswerMultiGroup>()
                // Question id -20 takes a separate path: it starts without parameters and echoes
                // the choice, with no network check and no submitMultiChoice call.
                if (question!!.id == -20) {
                    listener!!.startWithoutParams()
                    selectedChoice = message!!.selectedValue
                    chatBotListener!!.onErrorResponse(
                        question!!.id,
                        selectedChoice
                    )
                } else {
                    selectedChoice = message!!.selectedValue
                    // The one selected item gives a single answer from its id and choice, both
                    // null if nothing was selected.
                    lastAnswers.add(
                        AnswerMultiGroup(
                            message.selectedItem?.id,
                            message.selectedItem?.choice, null
                        )
                    )
                    if (isNetworkAvailable(context))
                    {
                        chatBotListener!!.onErrorResponse(
                            question!!.id,
                            selectedChoice
                        )
                        listener!!.submitMultiChoice(question!!.id, question!!.comp, lastAnswers, null, multi)
                    } else {
                        Toast.makeText(
                            context,
                            "Unable to detect network connectivity!",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
            else -> {
                // Sends "Please enter query." when multi is false and "No Internet" when there is
                // no connection; neither message calls the callbacks.
                if (multi) {
                    if (!isInternetAvailable(context)) {
                        viewModel!!.sendMessage("No Internet")
                    } else {

                        // The START_CHAT CTA is fired first, then the current text is passed on,
                        // and the input is reset only after the text has been read.
                        onClick!!(CTA(CtaAction.START_CHAT.stringValue))
                        onQueryText!!(textValue!!.value)
                        viewModel!!.updateInput("")
                    }
                } else {
                    viewModel!!.sendMessage("Please enter query.")
                }
            }
        }
    }

}
