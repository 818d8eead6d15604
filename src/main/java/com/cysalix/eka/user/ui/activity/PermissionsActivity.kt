/*
 * Shows a permission disclosure screen from an inflated layout and asks for camera and microphone
 * access when the user agrees. onCreate checks that each expected view exists, keeps a few of them
 * in AbhaSessionBinding and wires the two buttons. The yes button starts a runtime request with
 * code 10. onRequestPermissionsResult answers that same code and finishes with RESULT_OK once both
 * permissions are held. Skip finishes with no result set.
 */
package com.cysalix.eka.user.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics.AppUtils
import base.BaseActivity
import app.views.ViewFinder
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import databinding.AbhaSessionBinding
import logging.LogConfig
import com.cysalix.eka.R.layout as LayoutIds
import app.res.strings.StringIds
import com.cysalix.eka.R.id as ViewIds

class PermissionsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbhaSessionBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root can be handed to setContentView below; the root
        // must be a ConstraintLayout for the cast that follows.
        val view = layoutInflater.inflate(LayoutIds.activity_permissions, null, false)

        // Every view of the layout must be present, otherwise inflation fails with the missing view's name
        fun requireView(id: Int): View =
            ViewFinder.findDescendantView(id, view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each lookup below stops onCreate if the id is missing, and each cast throws
        // ClassCastException if the view has another type; only the results stored in vals are
        // used later.
        val btnGivePermissions = requireView(ViewIds.btn_give_permissions) as EkaButtonMedium
        requireView(ViewIds.cl_camera) as ConstraintLayout
        requireView(ViewIds.cl_files) as ConstraintLayout
        requireView(ViewIds.cl_gallery) as ConstraintLayout
        requireView(ViewIds.cl_location) as ConstraintLayout
        requireView(ViewIds.cl_microphone) as ConstraintLayout
        requireView(ViewIds.cl_notification) as ConstraintLayout
        val clNotificationPermission = requireView(ViewIds.cl_notification_permission) as ConstraintLayout
        requireView(ViewIds.cl_permissions) as ConstraintLayout
        requireView(ViewIds.cl_video) as ConstraintLayout
        requireView(ViewIds.footer) as ConstraintLayout
        requireView(ViewIds.guideline_end) as Guideline
        requireView(ViewIds.guideline_start) as Guideline
        requireView(ViewIds.img_telly) as ImageView
        requireView(ViewIds.iv_camera) as ImageView
        requireView(ViewIds.iv_files) as ImageView
        requireView(ViewIds.iv_gallery) as ImageView
        requireView(ViewIds.iv_location) as ImageView
        requireView(ViewIds.iv_microphone) as ImageView
        requireView(ViewIds.iv_notification) as ImageView
        requireView(ViewIds.iv_video) as ImageView
        // The three separators are not cast, so any View type is accepted for them.
        val permissionsGroupSeparator = requireView(ViewIds.permissions_group_separator)
        val permissionsGroupSeparator2 = requireView(ViewIds.permissions_group_separator2)
        val permissionsGroupSeparator3 = requireView(ViewIds.permissions_group_separator3)
        requireView(ViewIds.tv_heading) as TextView
        requireView(ViewIds.tv_location_permission) as TextView
        requireView(ViewIds.tv_notification_permission) as TextView
        requireView(ViewIds.tv_permission_title1) as TextView
        requireView(ViewIds.tv_permission_title2) as TextView
        val tvSkip = requireView(ViewIds.tv_skip) as TextView
        requireView(ViewIds.tv_sub_heading) as TextView
        requireView(ViewIds.tv_tele_recording) as TextView

        val root = view as ConstraintLayout
        // Only the root and six of the views looked up above go into the binding; the others are
        // checked but not kept.
        binding = AbhaSessionBinding(
            root,
            btnGivePermissions,
            clNotificationPermission,
            permissionsGroupSeparator,
            permissionsGroupSeparator2,
            permissionsGroupSeparator3,
            tvSkip,
            2
        )
        setContentView(root)

        AppUtils.trackPageView(this, "prominent_disclosure", null)
        // S_V2 is API level 32, so the notification permission row is set visible only on API 33
        // and above, where posting notifications is a runtime permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            (binding.clNotificationPermission as ConstraintLayout).visibility = View.VISIBLE
        }
        val giveButton = binding.btnGivePermissions as EkaButtonMedium
        giveButton.text = getString(StringIds.yes)
        giveButton.setOnClickListener {
            var permissionArray = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )

            // Must match the 10 checked in onRequestPermissionsResult, or the answer to this
            // request is ignored.
            var requestCode = 10
            // Returns at once; the user's answer arrives later in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissionArray, requestCode)
        }


        (binding.tvSkip as TextView).setOnClickListener {
            // Closes without calling setResult, so a caller that started this screen for a result
            // receives RESULT_CANCELED.
            finish()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code gets only the superclass handling.
        if (requestCode == 10) {
            val arrayPermissions: Array<String> = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            // Grant state is read again with checkSelfPermission rather than from grantResults, so
            // a permission granted earlier still counts. For example, with camera granted and
            // microphone denied, the loop reaches RECORD_AUDIO, shows the toast and returns, and
            // the screen stays open.
            for (permission in arrayPermissions) {
                if (ContextCompat.checkSelfPermission(
                        this.baseContext,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(
                        this,
                        "Permissions not granted by the user.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Returning here leaves the activity open with no result, and the yes and skip
                    // buttons stay usable.
                    return
                }
            }
            if (LogConfig.debugLogEnabled) Log.d("log", "Granted all the permissions")
            // Reached only when both checks pass.
            setResult(RESULT_OK)
            finish()
            return
        }
    }
}
