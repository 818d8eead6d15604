/*
 * Shows one single-choice question from the SAResponse passed in the arguments, lists its answers
 * and sends the chosen one back through the inherited listener. onCreateView must inflate the
 * binding first, because onViewCreated and every later callback use it. onViewCreated takes the
 * first question, turns its answers into RadioModel rows, restores any answer marked as selected
 * and sets up the tip and the left and right buttons. Taps come back through onOptionSelected,
 * which keeps exactly one row selected and enables the right button. submitAnswer then sends the
 * selected option as the only answer.
 */
package app.assessment.ui2

import android.annotation.SuppressLint
import com.quarilin.admobs.component.EkaNativeAdExtraSmall
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.MultiModeAdapter
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import bindings.SaListBinding
import app.vitals.RadioModel
import app.findings.ChoiceSelectListener as ItemSelectListener
import app.findings.SelectionMode

class AssessmentQuestionFragment : AssessmentBaseFragment(), ItemSelectListener{
    private lateinit var binding: SaListBinding
    /**
     * One RadioModel per answer, in the question's order; the adapter is given this same list, so
     * changing isSelected here and notifying the adapter redraws the rows.
     */
    val options = ArrayList<RadioModel>()
    lateinit var adapter: MultiModeAdapter
    lateinit var question:Question
    /**
     * Stays null until an answer arrives already marked as selected or the user taps one; if it is
     * still null, submitAnswer sends null id and choice.
     */
    private var selectedOption: RadioModel? = null
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        (binding.refillButton.button as EkaButtonMedium).setEnable(false)
        // The "response" argument must hold an SAResponse, otherwise this cast throws.
        response = arguments?.get("response") as SAResponse
        // Without a first question only the progress is updated
        question = response.questions?.get(0) ?: run {
            updateProgress()
            return
        }
        listener?.showCloseButton(response.pageCta?.close)
        // sa_list is shared by many screens and holds no ad view here, so no ad loads on it.
        (binding.adContainer as? EkaNativeAdExtraSmall)?.initAndLoad("sa_tracker_native_extra_small")
        question.resp?.forEach {
            options.add(RadioModel(it.id,it.label?:"",null,it.icon,it.isSelected,it.isDisabled))
            if (it.isSelected){
                // This is a separate copy, not the list entry; if several answers arrive marked as
                // selected, the last one wins.
                selectedOption = RadioModel(it.id,it.label?:"",null,it.icon,it.isSelected,it.isDisabled)
            }
        }
        selectedOption?.let {
            (binding.refillButton.button as EkaButtonMedium).setEnable(true)
        }
        binding.questionText.text = question.text

        // The tip is shown only when it is non-null and non-empty; otherwise it takes no space.
        if (question.tip.isNullOrEmpty()){
            binding.tipText.visibility = View.GONE
        }else{
            binding.tipText.visibility = View.VISIBLE
            binding.tipText.text = question.tip
        }
        // SINGLE mode, with this fragment as the listener, so row taps arrive in onOptionSelected.
        adapter = MultiModeAdapter(requireContext(), options, this, SelectionMode.SINGLE)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.notifyDataSetChanged()

        // Each button is shown only if pageCta supplies it; a missing title shows as empty text.
        response.pageCta?.left?.let {
            binding.refillButton.leftLabel.visibility = View.VISIBLE
            binding.refillButton.leftLabel.text = it.title?:""
            bindCta(it,binding.refillButton.leftLabel)
        }
        response.pageCta?.right?.let {
            binding.refillButton.button.visibility = View.VISIBLE
            binding.refillButton.button.text = it.title?:""
            bindCta(it,binding.refillButton.button)
        }

        updateProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned here, before onViewCreated reads it.
        binding = SaListBinding.inflate(layoutInflater,container)
        return binding.root
    }
    /**
     * Loading state is shown only on the right button.
     */
    override fun setLoading(loding:Boolean){
        if (loding){
            (binding.refillButton.button as EkaButtonMedium).showLoading()
        }else{
            (binding.refillButton.button as EkaButtonMedium).hideLoading()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onOptionSelected(position: Int) {
        if(selectedOption==null){
            (binding.refillButton.button as EkaButtonMedium).setEnable(false)
        }
        // Every row is cleared before the tapped one is marked; for example, tapping index 2 after
        // index 0 leaves only index 2 selected.
        options.forEach {
            it.isSelected = false
        }
        options[position].isSelected = true
        adapter.notifyDataSetChanged()
        // From now on selectedOption is the list entry itself, not a copy.
        selectedOption = options[position]
        (binding.refillButton.button as EkaButtonMedium).setEnable(true)
    }

    override fun submitAnswer() {
        val inputs = arrayListOf<AnswerMultiGroup>()
        // The list always holds exactly one answer, with text left null.
        inputs.add(AnswerMultiGroup(id = selectedOption?.id, choice = selectedOption?.choice, text = null))
        listener?.let {
            // Nothing is sent while listener is null, and a missing stopInterview counts as false.
            it.submitMultiChoice(question.id,question.comp,inputs,null,response.stopInterview?:false)
        }
    }

}
