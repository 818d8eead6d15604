/*
 * Builds PermissionsActivity directly, taps its button to trigger a permission request, and then
 * answers the request by hand. Robolectric records a permission request but never answers it. The
 * test therefore grants each permission on the shadow application and also calls
 * onRequestPermissionsResult with matching results, first with only the camera granted and then
 * with both. A second test taps skip and expects the screen to close with RESULT_CANCELED.
 */
package com.cysalix.eka.user

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import com.cysalix.eka.R
import com.cysalix.eka.user.ui.activity.PermissionsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The permissions prompt asks for camera and microphone and closes with RESULT_OK only once both are granted; skip closes it unanswered. */
// The manifest's application class is not in the build yet (see README), so a plain one hosts the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionsActivityTest {
    /**
     * The order matters: assertArrayEquals compares the requested array element by element, camera
     * first.
     */
    private val asked = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    @Test
    fun givesOkOnlyWhenCameraAndMicrophoneAreGranted() {
        val activity = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        // The button is an included layout, and the clickable view is its inner btn.
        activity.findViewById<android.view.View>(R.id.btn_give_permissions).findViewById<android.view.View>(R.id.btn).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(asked, request.requestedPermissions)

        // The camera alone is granted and the microphone is still denied, so the screen must stay
        // open.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, asked, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertFalse(activity.isFinishing)

        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Both permissions are now granted in the shadow and in the reported results, which is the
        // case that finishes the screen with RESULT_OK.
        activity.onRequestPermissionsResult(request.requestCode, asked, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun skipClosesWithoutResult() {
        val activity = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tv_skip).performClick()
        assertTrue(activity.isFinishing)
        // An activity that finishes without calling setResult reports RESULT_CANCELED, so this
        // shows that skip sets no result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
