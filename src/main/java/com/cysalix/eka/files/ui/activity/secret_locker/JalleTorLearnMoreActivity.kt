/*
 * Shows the secret locker "learn more" screen. It inflates the layout and checks that each
 * expected child view is present, failing fast if one is missing. It keeps the root, the got-it
 * button and the close text in a HolderItem, and gives both views a LearnMoreCloseClickListener,
 * told apart only by the integer passed in: 1 for the button and 0 for the text. Back press closes
 * the screen with a slide-down exit animation.
 */
package com.cysalix.eka.files.ui.activity.secret_locker

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import app.core.HolderItem
import com.cysalix.eka.R.anim as AnimRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.jalletor.LearnMoreCloseClickListener

class JalleTorLearnMoreActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener reads it; accessing it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HolderItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so the view is standalone until setContentView
        // installs it below.
        val view = layoutInflater.inflate(LayoutRes.activity_secret_locker_learn_more, null, false)
        // Every required view must be present; the id of the first missing one is reported
        var id = IdRes.btn_got_it
        // The labeled run returns null at the first failed lookup, skipping the rest, and the
        // elvis throws with the resource name of whatever id holds then. For example, if tv_body
        // is absent, id was just set to tv_body and that name is reported.
        binding = run bind@{
            val btnGotIt = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@bind null
            id = IdRes.cl_body
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = IdRes.incognito
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = IdRes.iv_welcome_secret_locker
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = IdRes.ll_row0
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@bind null
            id = IdRes.ll_row1
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@bind null
            id = IdRes.ll_row2
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@bind null
            id = IdRes.ll_row3
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@bind null
            id = IdRes.ll_row4
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@bind null
            id = IdRes.tv_body
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_close
            val tvClose = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_features
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_secret_locker
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_table_title
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_title
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            // The root cast throws ClassCastException unless the layout root is a
            // LinearLayoutCompat; of the views checked, only the button and close text are kept.
            HolderItem(view as LinearLayoutCompat, btnGotIt, tvClose, 20)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Runs only after every lookup succeeded, so a broken layout fails before anything is
        // shown.
        setContentView(view)

        (binding.btnGotIt as AppCompatButton).setOnClickListener(LearnMoreCloseClickListener(this, 1))
        (binding.tvClose as TextView).setOnClickListener(LearnMoreCloseClickListener(this, 0))
    }

    /**
     * Does not call super; the screen ends through finishAfterTransition, and the next call sets
     * slide_down as the exit animation.
     */
    override fun onBackPressed() {
        finishAfterTransition()
        overridePendingTransition(-1, AnimRes.slide_down)
    }
}
