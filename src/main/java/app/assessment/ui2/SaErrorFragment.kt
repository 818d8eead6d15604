/*
 * Shows an assessment error screen. onCreateView inflates the error layout, checks that seven
 * child views exist and keeps the root, button and body text in a TypedHolder. onViewCreated then
 * enables and labels the button, puts the message passed under "sa_error" into the body and makes
 * each click run an ActionRunner. onCreateView must run first, because onViewCreated reads the
 * lateinit binding. Submitting an answer and showing loading do nothing on this screen.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.base.StringResources
import androidx.viewbinding.ViewBindings
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import app.parser.TypedHolder
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.jalletor.ActionRunner

class SaErrorFragment : AssessmentBaseFragment() {


    override fun submitAnswer() {

    }

    override fun setLoading(visible: Boolean) {

    }

    /**
     * Assigned only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:TypedHolder

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
    // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
    val view = layoutInflater.inflate(LayoutIds.fragment_sa_error, container, false)
    // id of the view looked up last, reported when it is missing
    var missingId = ViewIds.btn_get_started
    // Each lookup runs only if the previous one found its view, so missingId still holds the id of
    // the first absent view; if img_error were missing, the exception would name img_error.
    val button = ViewBindings.findChildViewById<android.view.View>(view, missingId) as EkaButtonMedium?
    if (button != null) {
        missingId = ViewIds.guideline_end
        val guidelineEnd = ViewBindings.findChildViewById<android.view.View>(view, missingId) as Guideline?
        if (guidelineEnd != null) {
            missingId = ViewIds.guideline_start
            val guidelineStart = ViewBindings.findChildViewById<android.view.View>(view, missingId) as Guideline?
            if (guidelineStart != null) {
                missingId = ViewIds.img_error
                val errorImage = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?
                if (errorImage != null) {
                    missingId = ViewIds.ll_button
                    val buttonCard = ViewBindings.findChildViewById<android.view.View>(view, missingId) as CardView?
                    if (buttonCard != null) {
                        missingId = ViewIds.tv_body
                        val body = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                        if (body != null) {
                            missingId = ViewIds.tv_heading
                            val heading = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                            if (heading != null) {
                                val root = view as ConstraintLayout
                                // Only the button and body are stored, as secondary and tertiary;
                                // onViewCreated casts them back to these types. The guidelines,
                                // image, card and heading are checked for presence but not kept.
                                binding = TypedHolder(root, button, body, 2)
                                return root
                            }
                        }
                    }
                }
            }
        }
    }
    // Turns the numeric id into its full resource name for the error message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        (binding.secondary as EkaButtonMedium).setEnable(true)
        (binding.secondary as EkaButtonMedium).setText(getString(StringResources.go_back))

        // A missing arguments bundle or key leaves the body text empty instead of failing.
        val error = arguments?.getString("sa_error") ?: ""
        (binding.tertiary as TextView).text = error

        (binding.secondary as EkaButtonMedium).setOnClickListener { ActionRunner(this, 20)() }
    }



}
