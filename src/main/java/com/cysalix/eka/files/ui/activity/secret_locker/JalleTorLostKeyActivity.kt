/*
 * Shows the lost-key screen for the secret locker and starts creating a replacement. onCreate
 * verifies the layout's views and keeps the root, the create button and the close text. The close
 * text gets ActionClickListener(this, 29), and the create button gets ActionRunner(this, 0)
 * wrapped in ClickThrottle. onCreate also records a "lost_secret_key" page view.
 * onSecretKeyGenerated is the public hand-off that receives the new key's words with the progress
 * dialog to close.
 */
package com.cysalix.eka.files.ui.activity.secret_locker

import app.analytics.AppUtils
import app.analytics.ClickThrottle
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import app.abha.ui2.ActionClickListener
import androidx.viewbinding.ViewBindings
import databinding.ActivitySecretLockerLostKeyBinding
import com.cysalix.eka.R.anim as AnimRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.jalletor.ActionRunner
import app.ui3.ProgressDialogFragment
import android.content.Intent

class JalleTorLostKeyActivity : BaseActivity() {
    /**
     * Set in onCreate; holds only the root, the create button and the close text, while the other
     * views are checked for presence only.
     */
    lateinit var binding: ActivitySecretLockerLostKeyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutRes.activity_secret_locker_lost_key, null, false)
        // Every required view must be present; the id of the first missing one is reported
        var id = IdRes.btn_create_new_secret_locker
        // Returns null at the first missing view; id then holds that view's id, which names it in
        // the exception.
        binding = run bind@{
            val createButton = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@bind null
            id = IdRes.iv_accessible_with_key
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = IdRes.iv_cloud_backup
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = IdRes.iv_save_key
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = IdRes.iv_welcome_secret_locker
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = IdRes.tv_accessible_with_key
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_close
            val closeView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_cloud_backup
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_save_key
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_title
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_warning
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = IdRes.tv_warning_sign
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            ActivitySecretLockerLostKeyBinding(view as ConstraintLayout, createButton, closeView)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Called only after all lookups pass, so a missing view fails before the screen is shown.
        setContentView(view)

        (binding.closeView as TextView).setOnClickListener(
            ActionClickListener(
                this,
                29
            )
        )
        (binding.createButton as AppCompatButton).setOnClickListener(ClickThrottle(ActionRunner(this, 0)))
        // Runs on each onCreate, so a recreated activity records another page view.
        AppUtils.trackPageView(this, "lost_secret_key", null)
    }

    /** Opens the screen that shows the new key's words for saving, then closes the progress dialog. */
    fun onSecretKeyGenerated(keyWords: List<String>, progressDialog: ProgressDialogFragment) {
        // putStringArrayListExtra takes an ArrayList, so the words are copied into one under the
        // "secret_key_words" key. The new activity is started before the dialog is dismissed.
        startActivity(Intent(this, JalleTorSavePrivateKeyActivity::class.java).putStringArrayListExtra("secret_key_words", ArrayList(keyWords)))
        progressDialog.dismiss()
    }

    /**
     * Skips super; closes through finishAfterTransition with slide_down as the exit animation.
     */
    override fun onBackPressed() {
        finishAfterTransition()
        overridePendingTransition(-1, AnimRes.slide_down)
    }
}
