/*
 * Shows the first question from the "response" argument and hosts a child AudioUploadFragment that
 * collects files for it. The child sits in a LinearLayout whose id is derived from this fragment's
 * id. Adding files enables the next button. submitAnswer shows loading and asks the child to
 * finish uploading. The child's onFilesUploaded callback then sends the joined file names through
 * listener.submitMultiChoice.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import databinding.FragmentSaFileUploadBinding
import app.resources7.ResourceIds
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse

class QuestionFragment : AssessmentBaseFragment() {

    /**
     * Set in onCreateView; every later method reads it, so using it before the view exists throws.
     */
    lateinit var binding: FragmentSaFileUploadBinding

    lateinit var question: Question
    /**
     * Stays null when the response has no first question, and then submitAnswer only shows
     * loading.
     */
    var optionsFragment: AudioUploadFragment? = null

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

        // Starts disabled; only the onFilesAdded callback enables it, once it reports a non-empty
        // list.
        binding.buttonBinding.button.setEnable(false)
        binding.buttonBinding.button.text = getString(ResourceIds.next)

        // The "response" argument must be present, because a missing one makes this non-null cast
        // throw.
        response = arguments?.get("response") as SAResponse
        // Only the first question is used; a null or empty list skips all setup below, leaving
        // question uninitialized.
        response.questions?.firstOrNull()?.let {
            question = it
            listener?.showCloseButton(response.pageCta?.close)
            binding.questions.text = question.text


            // Added files gate the next button; the uploaded files' names are sent as the answer.
            optionsFragment = ((childFragmentManager.findFragmentById(this@QuestionFragment.id + 1001) as? AudioUploadFragment) ?: AudioUploadFragment()).apply {
                // Re-evaluated on every change, so removing all files disables the button again.
                onFilesAdded = { this@QuestionFragment.binding.buttonBinding.button.setEnable(it.isNotEmpty()) }
                // Names are joined with commas, e.g. ["a.m4a", "b.m4a"] becomes "a.m4a,b.m4a"; the
                // answer list holds one all-null group, and a null stopInterview is sent as false.
                onFilesUploaded = { names ->
                    listener?.submitMultiChoice(this@QuestionFragment.question.id, this@QuestionFragment.question.comp, listOf(AnswerMultiGroup(null, null, null)), names.joinToString(","), response.stopInterview ?: false)
                }
            }

            optionsFragment?.arguments = bundleOf("question" to question)
            // The child container id is derived from this fragment's own id
            val fragContainerView = LinearLayout(requireContext()).apply {
                // For example, a fragment id of 5 gives 1006, the same id the findFragmentById
                // lookup above searches.
                id = this@QuestionFragment.id + 1001
            }
            binding.upload.addView(fragContainerView)


            // A child the manager already holds, such as one restored after recreation, is not
            // added a second time.
            optionsFragment?.takeIf { !it.isAdded }?.let {
                childFragmentManager.commit {
                    add(fragContainerView.id, it, null)
                }
            }

            response.pageCta?.left?.let { left ->
                (binding.buttonBinding.leftCta as TextView).apply {
                    isVisible = true
                    // A missing title shows as empty text rather than failing.
                    text = left.title.orEmpty()
                    bindCta(left, this)
                }
            }

            // Replaces the "next" label set earlier whenever the page supplies a right CTA.
            response.pageCta?.right?.let { right ->
                binding.buttonBinding.button.apply {
                    isVisible = true
                    text = right.title.orEmpty()
                    bindCta(right, this)
                }
            }

        }
        // Runs even when no question was found.
        updateProgress()
    }

    override fun submitAnswer() {
        setLoading(true)
        // The answer is not sent here; it goes out later from onFilesUploaded.
        optionsFragment?.onUploadComplete()
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.buttonBinding.button.showLoading()
        } else {
            binding.buttonBinding.button.hideLoading()
        }
    }


}
