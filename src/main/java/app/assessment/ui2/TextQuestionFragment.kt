/*
 * Shows one free-text question from the SAResponse in the fragment arguments and submits the typed
 * text through the inherited listener. onViewCreated reads the first question, fills the heading
 * and hints, restores a preset default with its character count, and attaches root-click, focus
 * and text-change listeners plus the CTA buttons. submitAnswer is gated by answered and reads the
 * input's current text at call time rather than a stored copy.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.assessment.conditional.SwitchTextWatcher
import app.base.StringResources
import databinding.FragmentSaTextBinding
import app.files.listeners.EnterFileDetailsFocusListener2
import app.jalletor.GenericClickListener
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse

class TextQuestionFragment : AssessmentBaseFragment(){

    lateinit var question: Question
    lateinit var binding: FragmentSaTextBinding
    /**
     * Gate for submitAnswer. Within this class it becomes true only when a preset default exists.
     */
    var answered = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSaTextBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        binding.viewOption.rightButton.setEnable(false)
        // The right button starts disabled with the next label. A right CTA from the response
        // replaces that text later in this method.
        binding.viewOption.rightButton.text = getString(StringResources.next)
        response = arguments?.get("response") as SAResponse
        response.questions?.get(0)?.let { q ->
            question = q
            binding.tvHeading.text = q.text
            binding.etDesc.hint = q.tip
            binding.tvTip.hint = q.tip
            listener?.showCloseButton(response.pageCta?.close)

            // A non-null default counts as answered and its length is shown capped at 200: 250
            // characters shows "200 / 200", and 37 shows "37 / 200".
            val cachedText = q.details?.get("default") as String?
            if (cachedText != null){
                answered = true
                binding.etDesc.setText(cachedText)
                binding.viewOption.rightButton.setEnable(true)
                val s = if (cachedText.length > 200) {
                    "200 / 200"
                } else "${cachedText.length} / 200"
                binding.tvCount.text = s
            }

            // Root clicks, focus changes and edits on the input are each handled by listeners that
            // receive this fragment.
            binding.root.setOnClickListener(GenericClickListener(this, 28))

            binding.etDesc.onFocusChangeListener = EnterFileDetailsFocusListener2(this, 1)

            binding.etDesc.addTextChangedListener(SwitchTextWatcher(this, 12))

            response.pageCta?.left?.let {
                binding.viewOption.leftButton.apply {
                    visibility = View.VISIBLE
                    text = it.title.orEmpty()
                    bindCta(it, this)
                }
            }

            response.pageCta?.right?.let {
                binding.viewOption.rightButton.apply {
                    visibility = View.VISIBLE
                    text = it.title.orEmpty()
                    bindCta(it, this)
                }
            }
        }
        updateProgress()
    }

    override fun setLoading(load: Boolean) {
        if (load)
            binding.viewOption.rightButton.showLoading()
        else
            binding.viewOption.rightButton.hideLoading()
    }

    override fun submitAnswer() {
        if (!answered) {
            return
        }
        // Sends one all-null answer group with the live input text, so edits made after restoring
        // the default are included. stopInterview defaults to false.
        val mqs = listOf(
            AnswerMultiGroup(
                null,
                null,
                null
            )
        )
        listener?.submitMultiChoice(
            question.id,
            question.comp,
            mqs,
            binding.etDesc.text.toString(),
            response.stopInterview ?: false,
        )
    }
}
