/*
 * Renders a scripted chat assessment in a RecyclerView, one row per Question, with the row layout
 * chosen from the question's comp string. getItemViewType maps comp to an int, onCreateViewHolder
 * inflates and checks the matching layout, and onBindViewHolder fills the holder, switching on
 * comp again. Option rows look up isAnsweredMap by question id: unanswered rows show their options
 * and a button wired to a ChatBotAction, and answered rows collapse to their heading. A RESULT row
 * posts the listener's end-of-flow callbacks once per question id, which resultPostedIds tracks.
 * The adapter reads the questions list by reference and never changes it, so whoever changes the
 * list must notify the adapter.
 */
package app.chat.ui

import adapter.OptionListAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assessment.ui.ChatBotAction
import app.assessment.ui.ChoiceGroupAdapter
import app.assessment.ui.ItemSelectAdapter
import app.assessment.ui.OptionSelectAdapter
import app.assessment.ui.SuccessViewHolder
import app.assessment.ui.TypingViewHolder
import app.assessment.ui.UserMessageViewHolder
import app.ui.binding.GenericBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import app.findings.SelectionMode
import listener.AssessmentListener
import listener.ChatBotListener
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.support.AssessmentBinding
import app.ui2.MultiModeAdapter
import app.vitals.RadioModel

class ChatBotAdapter(
    private val questions: ArrayList<Question>,
    private val selfAssessmentListener: AssessmentListener,
    private val chatBotListener: ChatBotListener,
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keyed by question id. Each option bind reads its entry and casts it to Boolean, so a missing
     * key counts as unanswered and a non-Boolean value throws ClassCastException. A row whose id
     * maps to true shows only its heading.
     */
    val isAnsweredMap = mutableMapOf<Any, Any>()

    /**
     * Each bind copies the current value into the ChatBotAction it creates. A later change affects
     * only rows bound after it, not buttons that are already wired.
     */
    var isSubmitted = false

    /** Question ids of RESULT rows whose end-of-flow callbacks have already been posted. */
    private val resultPostedIds = mutableSetOf<Any>()
    /**
     * The ints returned here must match the cases in onCreateViewHolder. For example, "I-RADO"
     * gives 1, which inflates the single-selection layout. An unknown comp gets 3, a user-message
     * row, but onBindViewHolder's else branch matches none of its three sub-cases for it, so that
     * holder is left unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return when (questions[position].comp) {
            "TYPING" -> {
                6
            }
            "USR" -> {
                3
            }
            "RESULT" -> {
                5
            }
            "I-MULT" -> {
                2
            }
            "I-RADG" -> {
                4
            }
            "I-RADI", "I-RADO" -> {
                1
            }
            else -> {
                3
            }
        }
    }

    /**
     * Holders are recycled, so every branch resets the holder's lists, selection and view
     * visibility before filling them. Otherwise state from a previously bound question would show
     * through.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindView = questions[position]
        when (val viewType = bindView.comp) {
            "USR" -> {
                holder as UserMessageViewHolder
                holder.binding.tvMessage.text = bindView.text
            }
            "TYPING" -> {
                holder as TypingViewHolder
            }
            "RESULT" -> {
                holder as SuccessViewHolder
                holder.binding.tvHeading.text = bindView.text
                // This is posted only on the first bind of this row, so both callbacks run once,
                // 600 ms later, on the main thread. The last-answer notice always comes
                // before the next question.
                if (resultPostedIds.add(bindView.id)) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            chatBotListener.onLastQuestionAnswer()
                            chatBotListener.showNextQuestion()
                        },
                        600
                    )
                }
            }
            else -> {
                val question = bindView
                if (viewType == "I-MULT") {
                    holder as OptionSelectAdapter
                    val options = holder.options
                    // Clearing the holder's option and selection lists first keeps a recycled
                    // holder from adding this question's responses to another question's
                    // responses.
                    options.clear()
                    val selectedIds = holder.selectedIds
                    selectedIds.clear()
                    val binding = holder.binding
                    binding.tvHeading.text = bindView.text
                    // Unanswered rows get their options, tip and button. Answered rows hide all
                    // three and keep only the heading.
                    val isAnswered = (isAnsweredMap[bindView.id] ?: false) as Boolean
                    val btnNext = binding.continueBtn
                    val tv_message = binding.tvSubHeading
                    val rvSingleOptions = binding.rvOptions
                    if (!isAnswered) {
                        rvSingleOptions.visibility = View.VISIBLE
                        btnNext.visibility = View.VISIBLE
                        tv_message.visibility = View.VISIBLE
                        tv_message.text = bindView.tip ?: ""
                        question.resp?.let { options.addAll(it) }
                        // Only the first response with userSelection is restored into selectedIds.
                        // For example, responses 3 and 5 both flagged give selectedIds = [3].
                        val selectedOption = question.resp?.firstOrNull { it.userSelection }
                        selectedOption?.let {
                            selectedIds.clear()
                            selectedIds.add(it.id)
                        }
                        if (selectedIds.size != 0) {
                            btnNext.setEnable(true)
                        }
                        // A new OptionListAdapter is built on each bind over the holder's own
                        // options list and stored on the holder, so later taps act on this
                        // question's data.
                        holder.adapter = OptionListAdapter(context, options, holder)
                        rvSingleOptions.adapter = holder.adapter
                        rvSingleOptions.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        holder.adapter.notifyDataSetChanged()
                        btnNext.text = "Next"
                        // The final enabled state is set here: on only when a selection was
                        // restored above.
                        btnNext.setEnable(selectedIds.size != 0)
                        // The last constructor argument differs from the one the I-RADG branch
                        // passes (0). The click handler receives the holder, the question, both
                        // listeners and the current isSubmitted value.
                        btnNext.setOnClickListener(ChatBotAction(holder, context, chatBotListener, question, selfAssessmentListener, isSubmitted, 1))
                    } else {
                        btnNext.setEnable(false)
                        // The label is set even though the button is hidden on the next lines.
                        btnNext.text = "Submitted"
                        rvSingleOptions.visibility = View.GONE
                        btnNext.visibility = View.GONE
                        tv_message.visibility = View.GONE
                    }
                } else if (viewType == "I-RADI" || viewType == "I-RADO") {
                    holder as ItemSelectAdapter
                    val items = holder.items
                    // Reset so that a recycled holder carries no earlier question's items or
                    // chosen label into this row.
                    items.clear()
                    holder.selectedValue = ""
                    val binding = holder.binding
                    binding.tvHeading.text = bindView.text
                    val isAnswered = (isAnsweredMap[bindView.id] ?: false) as Boolean
                    val tv_message = binding.tvSubHeading
                    val rvSingleOptions = binding.rvOptions
                    val continueBtn = binding.continueBtn
                    if (!isAnswered) {
                        continueBtn.visibility = View.VISIBLE
                        rvSingleOptions.visibility = View.VISIBLE
                        tv_message.visibility = View.VISIBLE
                        tv_message.text = bindView.tip ?: ""

                        // Because items was just cleared, this check always passes, and the list
                        // is rebuilt from resp on every bind.
                        if (items.isEmpty()) {
                            question.resp?.forEach { m ->
                                items.add(
                                    RadioModel(
                                        m.id,
                                        m.label ?: "",
                                        icon = m.icon,
                                        isSelected = m.isSelected,
                                        isDisabled = m.isDisabled
                                    )
                                )
                                // When several responses have isSelected set, each overwrites the
                                // previous one, so the last one wins. The stored selectedItem is a
                                // separate RadioModel built from the same fields, not the one
                                // added to items.
                                if (m.isSelected) {
                                    holder.selectedValue = m.label ?: ""
                                    holder.selectedItem = RadioModel(
                                        m.id,
                                        m.label ?: "",
                                        icon = m.icon,
                                        isSelected = m.isSelected,
                                        isDisabled = m.isDisabled
                                    )
                                }
                            }
                        }
                        // MultiModeAdapter runs in SINGLE mode over the holder's items, with the
                        // holder passed in alongside them.
                        holder.adapter = MultiModeAdapter(
                            context,
                            items,
                            holder,
                            SelectionMode.SINGLE
                        )
                        rvSingleOptions.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        rvSingleOptions.adapter = holder.adapter
                        holder.adapter.notifyDataSetChanged()
                        // Only the question whose id is -20 gets the "Start Assessment" label.
                        // Every other single-choice question reads "Next".
                        if (bindView.id == -20)
                            continueBtn.text = "Start Assessment"
                        else
                            continueBtn.text = "Next"
                        // The button starts disabled and is enabled only if a pre-selected
                        // response gave a non-empty label. A selected response whose label is null
                        // or empty leaves it disabled.
                        continueBtn.setEnable(false)
                        if (holder.selectedValue != "") {
                            continueBtn.setEnable(true)
                        }
                            continueBtn.setOnClickListener(
                                ChatBotAction(
                                    question,
                                    selfAssessmentListener,
                                    holder,
                                    chatBotListener,
                                    context,
                                    isSubmitted
                                )
                            )

                    } else {
                        // Answered single-choice rows hide the button, list and tip. The button is
                        // also disabled, so a stray click does nothing.
                        continueBtn.setEnable(false)
                        continueBtn.visibility = View.GONE
                        rvSingleOptions.visibility = View.GONE
                        tv_message.visibility = View.GONE
                    }
                } else if (viewType == "I-RADG") {
                    holder as ChoiceGroupAdapter
                    val options = holder.options
                    options.clear()
                    val selectedAnswers = holder.selectedAnswers
                    selectedAnswers.clear()
                    val binding = holder.binding
                    binding.tvHeading.text = bindView.text
                    val isAnswered = (isAnsweredMap[bindView.id] ?: false) as Boolean
                    val tv_message = binding.tvSubHeading
                    val btnNext = binding.continueBtn
                    val rvSingleOptions = binding.rvOptions
                    if (!isAnswered) {
                        rvSingleOptions.visibility = View.VISIBLE
                        btnNext.visibility = View.VISIBLE
                        tv_message.visibility = View.VISIBLE
                        question.resp?.let { options.addAll(it) }
                        // Each choice whose selected flag is exactly true adds a pair [option id,
                        // choice id]. A null flag counts as unselected.
                        question.resp?.forEach { option ->
                            val choices = option.choices
                            choices?.forEach { m ->
                                if (m.selected == true) {
                                    selectedAnswers.add(listOf(option.id, m.id))
                                }
                            }
                        }
                        // This enables the button when every option has one selected choice. For
                        // example, 3 options with one selected choice each give 3 == 3. The call
                        // at the later setEnable(false) overrides this result.
                        if (selectedAnswers.size == options.size) {
                            btnNext.setEnable(true)
                        }
                        // The tip is written when it has text, and a null or empty tip clears
                        // the text view.
                        if (!bindView.tip.isNullOrEmpty()) {
                            tv_message.visibility = View.VISIBLE
                            tv_message.text = bindView.tip
                        } else {
                            tv_message.text = ""
                        }
                        holder.adapter = OptionListAdapter(context, options, holder)
                        rvSingleOptions.adapter = holder.adapter
                        rvSingleOptions.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        holder.adapter.notifyDataSetChanged()
                        // The button's final state is decided from here: disabled, then enabled if
                        // any response has isSelected set, whatever selectedAnswers counted.
                        btnNext.setEnable(false)
                        btnNext.text = "Next"
                        val selectedOption = question.resp?.firstOrNull { it.isSelected }
                        selectedOption?.let { btnNext.setEnable(true) }
                            btnNext.setOnClickListener(
                                ChatBotAction(
                                    holder,
                                    context,
                                    chatBotListener,
                                    question,
                                    selfAssessmentListener,
                                    isSubmitted,
                                    0
                                ),
                            )
                    } else {
                        // Answered grouped-choice rows keep only the heading and leave the
                        // button's enabled state untouched.
                        rvSingleOptions.visibility = View.GONE
                        btnNext.visibility = View.GONE
                        tv_message.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The count is read live from the shared list, so an item added without notifying the adapter
     * can leave RecyclerView out of sync.
     */
    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Views are looked up one by one; the first missing one is reported by its resource name.
        when (viewType) {
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.chat_bot_multi_select_view, parent, false)
                // missingId always holds the id being checked, so it names the first absent view
                // when the throw is reached. For example, if continue_btn is present but
                // message_card is absent, message_card is reported. The message card is checked
                // but not passed to the binding.
                var missingId = ViewIds.continue_btn
                val continueBtn = ViewBindings.findChildViewById<EkaButtonMedium>(view, missingId)
                if (continueBtn != null) {
                    missingId = ViewIds.message_card
                    if (ViewBindings.findChildViewById<MaterialCardView>(view, missingId) != null) {
                        missingId = ViewIds.rv_options
                        val rvOptions = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                        if (rvOptions != null) {
                            missingId = ViewIds.tv_heading
                            val tvHeading = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (tvHeading != null) {
                                missingId = ViewIds.tv_sub_heading
                                val tvSubHeading = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (tvSubHeading != null) {
                                    return OptionSelectAdapter(
                                        AssessmentBinding(view as ConstraintLayout, continueBtn, rvOptions, tvHeading, tvSubHeading, 0)
                                    )
                                }
                            }
                        }
                    }
                }
                // The layout is missing one of the views required above, so no holder can be
                // built.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            3 -> {
                return UserMessageViewHolder.create(parent)
            }
            4 -> {
                // Same checks as the multi-select layout, without the message card. The holder
                // also receives the parent's context.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.chat_bot_radio_group_view, parent, false)
                var missingId = ViewIds.continue_btn
                val continueBtn = ViewBindings.findChildViewById<EkaButtonMedium>(view, missingId)
                if (continueBtn != null) {
                    missingId = ViewIds.rv_options
                    val rvOptions = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    if (rvOptions != null) {
                        missingId = ViewIds.tv_heading
                        val tvHeading = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (tvHeading != null) {
                            missingId = ViewIds.tv_sub_heading
                            val tvSubHeading = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (tvSubHeading != null) {
                                return ChoiceGroupAdapter(
                                    AssessmentBinding(view as ConstraintLayout, continueBtn, rvOptions, tvHeading, tvSubHeading, 1),
                                    parent.context
                                )
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.chat_bot_sa_end_view, parent, false)
                // The success icon has to exist but is not kept. Only the heading goes into the
                // binding.
                var missingId = ViewIds.success_icon
                if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                    missingId = ViewIds.tv_heading
                    val tvHeading = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (tvHeading != null) {
                        return SuccessViewHolder(GenericBinding(view as ConstraintLayout, tvHeading, 1))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.chat_bot_typing_view, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // Fails with ClassCastException if the typing layout's root is not a
                // ConstraintLayout, as the other layouts also require.
                return TypingViewHolder(view as ConstraintLayout)
            }
            1 -> {
                // The single-selection layout serves both "I-RADI" and "I-RADO" questions.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.chat_bot_single_selection_view, parent, false)
                var missingId = ViewIds.continue_btn
                val continueBtn = ViewBindings.findChildViewById<EkaButtonMedium>(view, missingId)
                if (continueBtn != null) {
                    missingId = ViewIds.rv_options
                    val rvOptions = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    if (rvOptions != null) {
                        missingId = ViewIds.tv_heading
                        val tvHeading = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (tvHeading != null) {
                            missingId = ViewIds.tv_sub_heading
                            val tvSubHeading = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (tvSubHeading != null) {
                                return ItemSelectAdapter(
                                    AssessmentBinding(view as ConstraintLayout, continueBtn, rvOptions, tvHeading, tvSubHeading, 2),
                                    parent.context
                                )
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Any view type not handled above falls back to a user-message row, matching the
                // default in getItemViewType.
                return UserMessageViewHolder.create(parent)
            }
        }
    }
}
