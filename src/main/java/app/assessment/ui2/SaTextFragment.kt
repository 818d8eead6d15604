/*
 * Hosts an ImageUploadFragment as a child for the first question of an SAResponse and passes the
 * page's submission to it. onViewCreated reads the response, creates the child with two answer
 * callbacks and the question, and adds the child to a container it builds inside binding.upload.
 * It then binds the call-to-action buttons. submitAnswer shows loading and asks the child to start
 * its upload, so it depends on that setup having run.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentSaFileUploadBinding
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import app.resources7.ResourceIds

class SaTextFragment : AssessmentBaseFragment() {

    /**
     * Stays null until onViewCreated finds a first question.
     */
    var optionFragment: ImageUploadFragment? = null
    lateinit var question: Question
    lateinit var binding: FragmentSaFileUploadBinding
    override fun submitAnswer() {
        setLoading(true)
        // If no child was created, the loading state stays on and nothing else happens.
        optionFragment?.onUploadComplete()
    }

    override fun setLoading(loading: Boolean) {
        if (loading)
            binding.buttonBinding.button.showLoading()
        else
            binding.buttonBinding.button.hideLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSaFileUploadBinding.inflate(layoutInflater, container)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        // The button starts disabled. The right-CTA block below sets its text and visibility but
        // never enables it.
        binding.buttonBinding.button.setEnable(false)
        binding.buttonBinding.button.setText(getString(ResourceIds.next))
        response = arguments?.get("response") as SAResponse
        // A null question list skips the setup, but an empty list makes get(0) throw.
        val firstQuestion = response.questions?.get(0)
        if (firstQuestion != null) {
            question = firstQuestion
            val pageCta = response.pageCta
            listener?.showCloseButton(pageCta?.close)
            binding.questions.setText(question.text)
            // The question reaches the child through its arguments, so the child can read it back
            // from its Bundle.
            optionFragment = ImageUploadFragment().apply {
                // Callback 0 handles added files and 1 sends the uploaded ones.
                onFilesAdded = { AnswerListCallback(this@SaTextFragment, 0)(it) }
                onFilesUploaded = { AnswerListCallback(this@SaTextFragment, 1)(it) }
                arguments = Bundle().apply {
                    putParcelable("question", this@SaTextFragment.question)
                }
            }.also {
                // Container for the child fragment, its id derived from this fragment's id
                val uploadContainer = android.widget.LinearLayout(requireContext()).apply {
                    // The id is derived from this fragment's id; for example, a fragment id of 0
                    // gives the container id 1001.
                    id = this@SaTextFragment.id + 1001
                }
                binding.upload.addView(uploadContainer)

                // commit only schedules the transaction, so the child is attached later rather
                // than by the time this method returns.
                childFragmentManager.beginTransaction().apply {
                    add(uploadContainer.id, it)
                    commit()
                }
            }
            response.pageCta?.let { cta ->
                cta.left?.let {
                    // The left button is shown only when the page defines one, and a missing title
                    // becomes an empty string.
                    binding.buttonBinding.leftCta.apply {
                        visibility = View.VISIBLE
                        text = it.title ?: ""
                        bindCta(it, this)
                    }
                }
            }
            response.pageCta?.let { cta ->
                cta.right?.let {
                    binding.buttonBinding.button?.apply {
                        // The right CTA overrides the default "next" text set earlier.
                        visibility = View.VISIBLE
                        setText(it.title ?: "")
                        bindCta(it, this)
                    }
                }
            }
        }
        // Runs whether or not a first question was found.
        updateProgress()
    }
}
