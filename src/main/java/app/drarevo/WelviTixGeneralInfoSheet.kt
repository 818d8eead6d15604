/*
 * Shows an informational bottom sheet that opens fully expanded. It binds its layout by hand in
 * onCreateView and then uses that binding in onViewCreated to make the one button a "close" button
 * that dismisses the sheet. A missing view stops creation with an exception naming that view's ID.
 */
package app.drarevo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.CitySearchItemBinding
import com.cysalix.eka.R
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

/**
 * Bottom sheet opened from the banner in WelviTixFragment; its only action is closing.
 */
class WelviTixGeneralInfoSheet : BottomSheetDialogFragment() {

    /**
     * Assigned only after every lookup in onCreateView succeeds.
     */
    lateinit var binding: CitySearchItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before onCreateDialog builds the dialog with this theme.
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens at full height instead of stopping at the collapsed peek height first.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_smart_report_general_info_bottom_sheet, container, false)
        // Binds the layout's views; any missing view ends in the exception below
        var id = R.id.btn_close
        run {
            val btnClose = ViewBindings.findChildViewById<android.view.View>(view, id) as EkaButtonMedium? ?: return@run
            id = R.id.cv_footer
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as CardView?) == null) return@run
            id = R.id.iv_dragger
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?) == null) return@run
            id = R.id.iv_smart_reports
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?) == null) return@run
            id = R.id.tv_smart_reports_body
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) == null) return@run
            id = R.id.tv_smart_reports_title
            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) == null) return@run
            // The first argument 15 is passed as given, and the root must be a ConstraintLayout or
            // the cast throws.
            binding = CitySearchItemBinding(15, view as ConstraintLayout, btnClose)
            return binding.root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Runs after onCreateView, so binding is initialized here. The button's text comes from
     * resources and it dismisses the sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.actionButton as EkaButtonMedium).setText(resources.getString(R.string.close))
        (binding.actionButton as EkaButtonMedium).setOnClickListener { dismiss() }
    }
}
