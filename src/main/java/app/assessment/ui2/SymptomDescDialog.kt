/*
 * Shows a title and a description, given to the constructor, in a bottom sheet that opens fully
 * expanded and can be closed with an icon. onCreate applies the dialog theme, and onCreateDialog
 * forces the expanded state. onCreateView inflates the layout and builds the binding by looking up
 * each required child view. onViewCreated then wires the close icon and fills the two texts, so it
 * relies on onCreateView having assigned binding first.
 */
package app.assessment.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.drawables.StyleIds
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.viewbinding.FragmentSymptomDescBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SymptomDescDialog(val title: String?, val description : String?) : BottomSheetDialogFragment() {

    lateinit var binding: FragmentSymptomDescBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens at full height instead of a partial peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(LayoutIds.fragment_symptom_desc, container, false)
        val root = view as ConstraintLayout
        // every child view must be present; report the first missing id
        var id = ViewIds.img_close
        val imgClose = ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
        if (imgClose != null) {
            id = ViewIds.ll_header
            if (ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout? != null) {
                id = ViewIds.tv_symptom
                val tvSymptom = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                if (tvSymptom != null) {
                    id = ViewIds.tv_symptom_desc
                    val tvSymptomDesc = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                    if (tvSymptomDesc != null) {
                        binding = FragmentSymptomDescBinding(root, imgClose, tvSymptom, tvSymptomDesc, 13)
                        return root
                    }
                }
            }
        }
        // Example: if tv_symptom is absent, id still holds ViewIds.tv_symptom, so the message
        // names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        // A null title or description shows as empty text.
        binding.tvSymptom.text = title
        binding.tvSymptomDesc.text = description
    }

}
