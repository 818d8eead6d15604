/*
 * Builds a form page that holds one child fragment per question of an SAResponse and sends their
 * answers as one submission. onCreateView binds the layout. onViewCreated reads the response
 * argument, creates a child fragment for each recognised component code inside its own numbered
 * container, and sets up the page buttons. submitAnswer checks each child, starts pending uploads,
 * and calls submitResponses at once only when every upload child is complete or disallows uploads
 * and holds no files. submitResponses turns the children into one ResponseMultiGroup each and
 * hands the list to the listener.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import app.common.ButtonBinding
import androidx.viewbinding.ViewBindings
import com.cysalix.eka.engagement.assessment.model.request.ResponseMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import app.base.StringResources
import app.support.FileUploadOptionsBinding
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds

internal class SaFormFragment : AssessmentBaseFragment() {

    /**
     * This is set in onCreateView, and both onViewCreated and setLoading read it, so they must not
     * run before that.
     */
    lateinit var binding: FileUploadOptionsBinding
    /**
     * This stays unassigned when the response has no question list, and submitResponses reads it.
     */
    lateinit var question: Question

    val responseItems = arrayListOf<Any>()
    /**
     * Children are held in page order, so the groups sent by submitResponses follow that order.
     * Questions with no fragment are absent.
     */
    val questionFragments = ArrayList<BaseUploadFragment>()

    // Comma separated component codes of all questions on this page
    var compCodes = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the fragment's own layoutInflater, not the parameter, and it
        // is not attached to container.
        val view = layoutInflater.inflate(LayoutIds.fragment_sa_form, container, false)
        // Every required child view must be present, otherwise the id of the missing one is reported
        var id = ViewIds.container
        val containerLayout = ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout?
        if (containerLayout != null) {
            id = ViewIds.guideline_end
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as Guideline?) != null) {
                id = ViewIds.guideline_start
                if ((ViewBindings.findChildViewById<android.view.View>(view, id) as Guideline?) != null) {
                    id = ViewIds.tv_heading
                    if ((ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) != null) {
                        id = ViewIds.tv_sub_heading
                        if ((ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) != null) {
                            id = ViewIds.view_option
                            val optionView = ViewBindings.findChildViewById<android.view.View>(view, id)
                            if (optionView != null) {
                                val viewOption = ButtonBinding.bind(optionView)
                                // The root must be a ConstraintLayout, or this cast throws.
                                val root = view as ConstraintLayout
                                binding = FileUploadOptionsBinding(root, containerLayout, viewOption, 1)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // id still names the lookup that failed, which is the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(fragmentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(fragmentView, savedInstanceState)
        notifyListener()
        // A missing response argument makes this cast throw, because null cannot become a non-null
        // SAResponse.
        response = arguments?.get("response") as SAResponse
        with(binding) {
            // Only the first question is kept in question; submitResponses falls back to its id
            // when a fragment carries no question.
            response.questions?.get(0)?.let { firstQuestion ->
                question = firstQuestion
                this@SaFormFragment.listener?.showCloseButton(response.pageCta?.close)

                // The next button starts enabled with the default label, and a right CTA below may
                // replace that label.
                val nextButton = (viewOption as ButtonBinding).nextButton as EkaButtonMedium
                nextButton.setEnable(true)
                nextButton.setText(getString(StringResources.next))

                response.questions?.forEachIndexed { index, it ->
                    // Each question fragment gets its own container whose id is its position + 1
                    val containerId = index + 1
                    // The code is appended before the fragment is chosen, so unrecognised codes
                    // still appear in compCodes.
                    compCodes = compCodes + it.comp + ","

                    // An unrecognised code yields null, so that question gets no container, no
                    // child and no response group.
                    val fragment: BaseUploadFragment? = when (it.comp) {
                        "F-TEXT" -> TextFormFragment()
                        "F-NUMR" -> NumericQuestionFragment()
                        "F-DTPK" -> DateFormFragment()
                        "F-TIME" -> TimeQuestionFragment()
                        "F-INPT" -> InputFormFragment()
                        "F-RADO" -> SingleSelectFragment()
                        "F-MULT" -> MultiSelectQuestionFragment()
                        "F-ATSG" -> AutoSuggestMultiFragment2()
                        "F-ATSS" -> AutoSuggestFragment()
                        "F-UPLD" -> FileUploadFragment().apply {
                            // Each upload type gets an ActionHandler with its own kind number and,
                            // except video, a ListRefreshCallback bound to this page. File upload
                            // wires it to onFilesRemoved instead of onFilesUploaded.
                            onFilesAdded = ActionHandler(3)::invoke
                            onFilesRemoved = ListRefreshCallback(this@SaFormFragment, 2)::invoke
                        }

                        "F-VIDO" -> VideoUploadFragment().apply {
                            onFilesAdded = ActionHandler(4)::invoke
                            // The lambda reads the video fragment's uploadedNames when it runs,
                            // not when it is assigned.
                            onUploadFinished = { ListRefreshCallback(this@SaFormFragment, 3)(uploadedNames) }
                        }

                        "F-CAMR" -> ImageUploadFragment().apply {
                            onFilesAdded = ActionHandler(2)::invoke
                            onFilesUploaded = ListRefreshCallback(this@SaFormFragment, 1)::invoke
                        }

                        "F-AUDO" -> AudioUploadFragment().apply {
                            onFilesAdded = ActionHandler(1)::invoke
                            onFilesUploaded = ListRefreshCallback(this@SaFormFragment, 0)::invoke
                        }

                        "F-INFO" -> InfoFormFragment()

                        else -> null
                    }

                    if (fragment != null) {
                        // The child gets its own Question under "question", and submitResponses
                        // reads that back to get the answer's id.
                        val questionBundle = Bundle().apply {
                            putParcelable("question", it)
                        }
                        fragment.arguments = questionBundle

                        val fragmentContainerView = LinearLayout(requireContext())
                        // The id must be set before the transaction, because add() finds the
                        // container by id. Ids run 1, 2, 3 by position.
                        fragmentContainerView.id = containerId
                        (container as LinearLayout).addView(fragmentContainerView)
                        // commit only schedules the transaction, so the child's views appear
                        // later, while the fragment is listed at once.
                        childFragmentManager.commit {
                            add(fragmentContainerView.id, fragment)
                        }
                        questionFragments.add(fragment)
                    }
                }

                // This drops the trailing comma, for example "F-TEXT,F-MULT," becomes
                // "F-TEXT,F-MULT".
                compCodes = compCodes.dropLast(1)

                val pageCta = response.pageCta

                // A left CTA is shown as plain text, and a missing title shows as empty.
                pageCta?.left?.let { cta ->
                    val leftText = (binding.viewOption as ButtonBinding).leftText as TextView
                    leftText.isVisible = true
                    leftText.text = cta.title ?: ""
                    bindCta(cta, leftText)
                }

                pageCta?.right?.let { cta ->
                    val rightButton = (binding.viewOption as ButtonBinding).nextButton as EkaButtonMedium
                    rightButton.isVisible = true
                    rightButton.setText(cta.title ?: "")
                    bindCta(cta, rightButton)
                }
            }
        }
        // Progress is updated even when the response has no question list.
        updateProgress()
    }

    /**
     * Each child starts its own upload, in page order.
     */
    fun startUpload() {
        questionFragments.forEach {
            it.startUpload()
        }
    }

    /**
     * The loading state is shown only on the next button.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            ((binding.viewOption as ButtonBinding).nextButton as EkaButtonMedium).showLoading()
        } else {
            ((binding.viewOption as ButtonBinding).nextButton as EkaButtonMedium).hideLoading()
        }
    }

    override fun submitAnswer() {
        responseItems.clear()

        var uploadNeeded = false
        var uploaded = true

        // A child's non-empty getScreenTitle counts as a validation message. The first such
        // message is shown, loading is cleared and the submission stops here.
        for (fragment in questionFragments) {
            if (fragment.getScreenTitle().isNotEmpty()) {
                setLoading(false)
                Toast.makeText(
                    requireContext(),
                    fragment.getScreenTitle(),
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            if (fragment is AudioUploadFragment ||
                fragment is VideoUploadFragment ||
                fragment is ImageUploadFragment ||
                fragment is FileUploadFragment
            ) {
                // Once any upload child is unfinished, uploaded stays false for the rest of the
                // loop. For example, an audio child that allows uploads but has uploadComplete
                // false makes it false, while a child that disallows uploads and holds no files
                // counts as done.
                uploaded = uploaded && (fragment.uploadComplete || (!fragment.isUploadAllowed() && fragment.files.isEmpty()))
                uploadNeeded = true
                // Loading is left on here, and submitResponses turns it off.
                setLoading(true)
                // onUploadComplete is called only for upload fragments that still have entries in
                // files.
                if (fragment.files.isNotEmpty()) {
                    fragment.onUploadComplete()
                }
            }
        }

        // With no upload children the answers are submitted at once.
        if (!uploadNeeded) {
            submitResponses()
        }

        // When an upload child is unfinished, nothing is submitted here.
        if (uploadNeeded && uploaded) {
            submitResponses()
        }
    }

    fun submitResponses() {
        // Locking on the fragment keeps two calls from building and sending groups at once, and
        // each early return releases the lock.
        synchronized(this) {
            val responseGroups = ArrayList<ResponseMultiGroup>()

            for (fragment in questionFragments) {
                // Loading is cleared on every pass, before any check can return.
                setLoading(false)
                if (fragment.getScreenTitle().isNotEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        fragment.getScreenTitle(),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

                when (fragment) {
                    is AudioUploadFragment,
                    is VideoUploadFragment,
                    is ImageUploadFragment,
                    is FileUploadFragment -> {
                        // An upload child is unfinished when uploads are allowed but not complete,
                        // or when they are disallowed but files remain without completion. Either
                        // case ends the method without calling the listener, so one such child
                        // blocks the whole page.
                        if (fragment.isUploadAllowed() && !fragment.uploadComplete) return
                        if (!fragment.isUploadAllowed() && fragment.files.isNotEmpty() && !fragment.uploadComplete) return

                        // The id comes from the child's own question argument, with the page's
                        // first question as the fallback.
                        responseGroups.add(
                            ResponseMultiGroup(
                                (fragment.requireArguments().getParcelable<Question>("question") ?: question).id,
                                emptyList(),
                                fragment.joinUploadedNames(),
                                null
                            )
                        )
                    }

                    is MultiSelectQuestionFragment,
                    is AutoSuggestFragment,
                    is AutoSuggestMultiFragment2 -> {
                        // Choice children send selectedFiles as the selection list and no text.
                        responseGroups.add(
                            ResponseMultiGroup(
                                (fragment.requireArguments().getParcelable<Question>("question") ?: question).id,
                                fragment.selectedFiles,
                                null,
                                null
                            )
                        )
                    }

                    is SingleSelectFragment -> {
                        // Single-select children send both the selection list and the joined
                        // names.
                        responseGroups.add(
                            ResponseMultiGroup(
                                (fragment.requireArguments().getParcelable<Question>("question") ?: question).id,
                                fragment.selectedFiles,
                                fragment.joinUploadedNames(),
                                null
                            )
                        )
                    }

                    else -> {
                        // All other children send only the joined names, with an empty selection
                        // list.
                        responseGroups.add(
                            ResponseMultiGroup(
                                (fragment.requireArguments().getParcelable<Question>("question") ?: question).id,
                                emptyList(),
                                fragment.joinUploadedNames(),
                                null
                            )
                        )
                    }
                }
            }

            listener?.let {
                question.comp
                // A null stopInterview is sent as false. The third argument is always null here.
                it.submitAnswers(
                    responseGroups,
                    response.stopInterview ?: false,
                    null
                )
            }
        }
    }

    /**
     * Only upload children are reset, each through its own type's method, and other children are
     * skipped.
     */
    fun saveQuestionAnswers() {
        for (fragment in questionFragments) {
            if (fragment is AudioUploadFragment) {
                fragment.resetUploadState()
            } else if (fragment is VideoUploadFragment) {
                fragment.resetState()
            } else if (fragment is ImageUploadFragment) {
                fragment.resetUploadStates()
            } else if (fragment is FileUploadFragment) {
                fragment.resetUploadState()
            }
        }
    }
}
