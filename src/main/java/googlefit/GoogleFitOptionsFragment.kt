/*
 * Builds the Google Fit options screen by inflating its layout and checking each required child by
 * hand. Only the clickable and layout views are kept in a FragmentGoogleFitOptionsBinding. The
 * binding lives from onCreateView to onDestroyView, and onViewCreated uses it to attach one
 * GoogleFitOptionsClickListener per option, each given this fragment and a type. The sync listener
 * stores the dialog it shows in syncDialog.
 */
package googlefit

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.bindings.FragmentGoogleFitOptionsBinding
import dialogs.DottedDialogFragment
import com.cysalix.eka.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class GoogleFitOptionsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. onViewCreated relies on onCreateView
     * having set it, which holds because that method either sets it or throws.
     */
    var binding: FragmentGoogleFitOptionsBinding?=null
    /**
     * Set by the sync click listener when it shows its dialog; null until the first sync tap.
     */
    var syncDialog: DottedDialogFragment?=null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_google_fit_options,container,false)
        // Every required child must be present; the id being looked up is reported when one is missing
        var missingId = R.id.animation_view
        // Each lookup stores its id in missingId before searching, and a null result leaves run
        // early through return@run, so the exception below names the first absent view. A view
        // that exists under the id but has another type fails its cast with ClassCastException
        // instead.
        run {
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as LottieAnimationView?) == null) return@run
            missingId = R.id.cl_options
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout?) == null) return@run
            missingId = R.id.cl_step_count_option
            // Views bound to a name here are kept for the binding; the others are only checked for
            // presence.
            val clStepCountOption = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.cl_success
            val clSuccess = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.cl_sync
            val clSync = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.cl_toolbar
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout?) == null) return@run
            missingId = R.id.cl_unlink
            val clUnlink = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ShapeableImageView? ?: return@run
            missingId = R.id.iv_google_fit
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ShapeableImageView?) == null) return@run
            missingId = R.id.iv_next
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ShapeableImageView?) == null) return@run
            missingId = R.id.sv_google_fit_options
            val svGoogleFitOptions = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ScrollView? ?: return@run
            missingId = R.id.tv_last_synced
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as MaterialTextView?) == null) return@run
            missingId = R.id.tv_more_options
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as MaterialTextView?) == null) return@run
            missingId = R.id.tv_options_title
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as MaterialTextView?) == null) return@run
            missingId = R.id.tv_step_count
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as MaterialTextView?) == null) return@run
            missingId = R.id.tv_success
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as MaterialTextView?) == null) return@run
            missingId = R.id.tv_sync_now
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as MaterialTextView?) == null) return@run
            missingId = R.id.tv_title
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as MaterialTextView?) == null) return@run
            missingId = R.id.tv_unlink
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as MaterialTextView?) == null) return@run
            missingId = R.id.view_seperator
            val viewSeperator = ViewBindings.findChildViewById<android.view.View>(view, missingId) ?: return@run
            // The root must be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            binding = FragmentGoogleFitOptionsBinding(root, clStepCountOption, clSuccess, clSync, clUnlink, ivBack, svGoogleFitOptions, viewSeperator, 0)
            // run is inline, so this return leaves onCreateView itself, and the throw below is
            // reached only after a failed lookup.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed; a
        // later onCreateView builds a fresh one.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // Types match the listener's branches: 0 closes the activity, 1 syncs, 2 opens the
            // trend screen, and clUnlink's 3 falls into the listener's else branch.
            ivBack.setOnClickListener(GoogleFitOptionsClickListener(this@GoogleFitOptionsFragment,0))
            clSync.setOnClickListener(GoogleFitOptionsClickListener(this@GoogleFitOptionsFragment,1))
            clStepCountOption.setOnClickListener(GoogleFitOptionsClickListener(this@GoogleFitOptionsFragment,2))
            clUnlink.setOnClickListener(GoogleFitOptionsClickListener(this@GoogleFitOptionsFragment,3))

        }
    }
}
