/*
 * Shows a read-only information item in a form, where the Question from the "question" argument
 * supplies a title and, when non-empty, a subtitle. It collects no answer: joinUploadedNames and
 * getScreenTitle always return empty strings, and startUpload does nothing. Only isUploadAllowed
 * reads the question, so onViewCreated must have set it first.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LabelPairBinding
import androidx.viewbinding.ViewBindings
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds

class InfoFormFragment : BaseUploadFragment() {
    lateinit var binding: LabelPairBinding
    lateinit var question:Question
    override fun isUploadAllowed(): Boolean {
        return question.mandatory
    }

    override fun joinUploadedNames(): String {
        return ""
    }

    override fun startUpload() {
    }

    override fun onUploadComplete() {

    }

    override fun getScreenTitle(): String {
        return ""
    }


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        return layoutInflater.inflate(LayoutIds.component_form_info, parent, false).run {
            // Binds the root together with the tv_info and tv_sub_heading text views, and either
            // one missing throws a NullPointerException naming its resource.
            LabelPairBinding(this as ConstraintLayout,ViewBindings.findChildViewById<android.view.View>(this, ViewIds.tv_info) as TextView?
                ?:throw NullPointerException("Missing required view with ID: ".plus(
                    resources.getResourceName(
                        ViewIds.tv_info
                    )
                )),ViewBindings.findChildViewById<android.view.View>(this, ViewIds.tv_sub_heading) as TextView?
                ?:throw NullPointerException("Missing required view with ID: ".plus(
                    resources.getResourceName(
                        ViewIds.tv_sub_heading
                    )
                )),1).also { binding = it }
        }.run { root }
    }
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        question = arguments?.get("question") as Question
        with(binding){
            titleText.text = question.text
            // The subtitle is made visible only when the tip is non-empty, and otherwise keeps the
            // visibility the layout gives it.
            question.tip.takeIf { !it.isNullOrEmpty() }?.apply {
                subtitleText.visibility = View.VISIBLE
                subtitleText.text = question.tip
            }
        }
    }



}
