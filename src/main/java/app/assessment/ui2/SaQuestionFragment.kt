/*
 * Shows the first question of an SAResponse as a file-upload page. A FileUploadFragment child is
 * built for that question and placed in a container added at runtime. The next button starts
 * disabled, and the child's callbacks enable it or send the answer to the listener. submitAnswer
 * turns on the button's loading state and hands off to the child's onUploadComplete. Page CTAs
 * from the response can show the left button and replace the main button's text and action.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.commit
import databinding.FragmentSaFileUploadBinding
import app.resources7.ResourceIds
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse

class SaQuestionFragment : AssessmentBaseFragment(){
    /**
     * Stays null until onViewCreated finds a first question, so submitAnswer only calls into the
     * child after the view is set up.
     */
    internal var optionsFragment:FileUploadFragment?=null
    lateinit var binding: FragmentSaFileUploadBinding
    lateinit var question: Question

    override fun setLoading(b: Boolean) {
        if(b)
            binding.buttonBinding.button.showLoading()
        else
            binding.buttonBinding.button.hideLoading()
    }


    /**
     * Loading is shown before the child is asked to finish its upload.
     */
    override fun submitAnswer(){
        setLoading(true)
        optionsFragment?.onUploadComplete()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSaFileUploadBinding.inflate(layoutInflater, container)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        // Disabled before the child exists, so the button stays off until onFilesAdded reports a
        // non-empty result.
        binding.buttonBinding.button.setEnable(false)
        binding.buttonBinding.button.setText(getString(ResourceIds.next))
        // A missing or non-SAResponse argument throws here, because the cast is not nullable.
        response = arguments?.get("response") as SAResponse
        // Only the first question is used; when questions is null the whole block is skipped and
        // only updateProgress runs.
        response?.questions?.get(0)?.let{
            question = it
            listener?.showCloseButton(response?.pageCta?.close)
            optionsFragment= FileUploadFragment()

            // As on the audio page (QuestionFragment): added files gate the next button, and the
            // uploaded files' names go to the listener as the answer.
            optionsFragment?.onFilesAdded= {result -> binding.buttonBinding.button.setEnable(result.isNotEmpty()) }
            // The answer is one AnswerMultiGroup with every field null plus the child's joined
            // names, and stopInterview falls back to false when the response leaves it null.
            optionsFragment?.onFilesRemoved={result->
                listener?.submitMultiChoice(question.id, question.comp, listOf(AnswerMultiGroup(null, null, null)), optionsFragment?.joinUploadedNames(), response.stopInterview ?: false)
            }
            val arg= Bundle()
            // The child reads its question from this parcelable under the key "question".
            arg.putParcelable("question",question)
            optionsFragment?.arguments = arg
            // Container for the child fragment, with an id derived from this fragment's id
            val linearLayout = LinearLayout(requireContext()).apply {
                id = this@SaQuestionFragment.id + 1001
            }
            // The container must be in the view hierarchy before the commit below, because the
            // fragment manager finds it by this id.
            binding.upload.addView(linearLayout)

            optionsFragment?.let { optionsFragment ->
                childFragmentManager.commit {
                    add(linearLayout.id, optionsFragment)
                }
            }
            binding.questions.text=question.text
            // Each CTA is applied only when present, so a missing left CTA keeps that button in
            // its layout state.
            response?.pageCta?.let {
                it.left?.let{left->
                    binding.buttonBinding.leftCta.apply {
                        visibility= View.VISIBLE
                        text = left.title?:""
                        bindCta(left,this)
                    }
                }
                it.right?.let{right->
                    binding.buttonBinding.button.apply {
                        visibility= View.VISIBLE
                        // A right CTA replaces the next text set earlier, and its title falls back
                        // to an empty string.
                        setText(right.title?:"")
                        bindCta(right,this)
                    }
                }
            }

        }
        // Runs whether or not a question was found.
        updateProgress()
    }
}
