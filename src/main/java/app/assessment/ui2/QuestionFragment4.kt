/*
 * Shows a file-upload assessment question. It reads the first question from the "response"
 * argument, hosts a VideoUploadFragment child for picking and uploading files, and wires the
 * page's left and right call-to-action buttons. The child reports added files and finished uploads
 * through SelectionCallback2. That callback enables the next button while the file list is
 * non-empty and, once uploads finish, submits the uploaded names as the answer. submitAnswer only
 * turns on loading and asks the child to complete its upload, so the submission itself happens
 * later in onUploadFinished.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import databinding.FragmentSaFileUploadBinding
import app.resources7.ResourceIds
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse

class QuestionFragment4 : AssessmentBaseFragment() {
    lateinit var question: Question
    /**
     * Stays null when the response has no questions; submitAnswer then only shows loading.
     */
    var selectionFragment: VideoUploadFragment? = null
    lateinit var binding: FragmentSaFileUploadBinding


    override fun submitAnswer() {
        setLoading(true)
        selectionFragment?.onUploadComplete()

    }

    override fun setLoading(flag: Boolean) {
        if (flag) {
            binding.buttonBinding.button.showLoading()
        } else {
            binding.buttonBinding.button.hideLoading()
        }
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
        // Next starts disabled, and SelectionCallback2 kind 0 enables it once at least one file is
        // added.
        binding.buttonBinding.button.setEnable(false)
        binding.buttonBinding.button.setText(getString(ResourceIds.next))
        // Requires a "response" argument of type SAResponse, otherwise this cast throws.
        response = arguments?.get("response") as SAResponse

        response.questions
            ?.get(0)
            ?.let {
                question = it

                listener?.showCloseButton(response.pageCta?.close)
                // Looks for a child the fragment manager already restored under the derived
                // container id, so recreation reuses it. Callbacks are set on both new and reused
                // children.
                val existing = childFragmentManager
                    .findFragmentById(this@QuestionFragment4.id + 1001) as? VideoUploadFragment
                selectionFragment = (existing ?: VideoUploadFragment()).apply {
                    onFilesAdded = { SelectionCallback2(this@QuestionFragment4, 0)(it) }
                    onUploadFinished = { SelectionCallback2(this@QuestionFragment4, 1)(uploadedNames) }

                    // Arguments are only set on a new child; a reused one keeps its own.
                    if (existing == null) {
                        Bundle().apply {
                            putParcelable("question", this@QuestionFragment4.question)
                            setArguments(this)
                        }
                    }
                }
                // Container for the child fragment, its id derived from this fragment's id
                val fragmentContainer = LinearLayout(requireContext()).apply {
                    id = this@QuestionFragment4.id + 1001
                }
                binding.upload.addView(fragmentContainer)
                // Only a new child is added, so each container id holds one child.
                if (existing == null) selectionFragment?.let { fragment ->
                    childFragmentManager.beginTransaction()
                        .add(fragmentContainer.getId(), fragment)
                        .commit()
                }
                binding.questions.text = question.text

                val leftCTA = response.pageCta?.left
                leftCTA?.let {
                    binding.buttonBinding.leftCta.let { leftButton ->
                        leftButton.visibility = View.VISIBLE
                        leftButton.text = leftCTA.title ?: ""
                        bindCta(leftCTA, leftButton)
                    }
                }
                val rightCTA = response.pageCta?.right
                rightCTA?.let {
                    binding.buttonBinding.button.let { rightButton ->
                        rightButton.visibility = View.VISIBLE
                        rightButton.setText(rightCTA.title ?: "")
                        bindCta(rightCTA, rightButton)
                    }
                }
            }
        // Runs even when the response has no questions.
        updateProgress()
    }
}
