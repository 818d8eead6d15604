/*
 * Checks that the image-cropping screen rotates and returns a picture, with Robolectric drawing
 * real bitmaps. A 40×30 bitmap goes into AppUtils.sharedBitmap before the screen is built. The
 * screen is laid out, and its rotate and save buttons are found by their label text and clicked.
 * The test expects RESULT_OK and a 30×40 bitmap back in that same field, which carries the picture
 * both in and out.
 */
package com.cysalix.eka.files

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.widget.Button
import app.analytics.AppUtils
import com.cysalix.eka.R
import com.cysalix.eka.files.ui.activity.ImageCroppingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Cropping a document photo: the picture handed in through AppUtils.sharedBitmap comes back rotated on save, with RESULT_OK. */
// The manifest's application class is not in the build yet (see README), so a plain one hosts the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCroppingActivityTest {
    @Test
    fun rotateThenSaveReturnsTheRotatedPicture() {
        // Set before the activity is built, since the screen takes its picture from this field.
        AppUtils.sharedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        val controller = Robolectric.buildActivity(ImageCroppingActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        root.measure(1080, 1920); root.layout(0, 0, 1080, 1920)
        fun press(label: Int) = root.findViewsWithText(label).performClick()
        press(R.string.rotate)
        // Runs whatever the rotate click left queued on the main looper, so save sees the rotated
        // picture.
        shadowOf(Looper.getMainLooper()).idle()
        press(R.string.save)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = AppUtils.sharedBitmap!!
        // A quarter turn swaps the sides: 40 wide by 30 high becomes 30 by 40.
        assertEquals(30 to 40, saved.width to saved.height)
    }

    private fun android.view.View.findViewsWithText(label: Int): Button {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, context.getString(label), android.view.View.FIND_VIEWS_WITH_TEXT)
        // single() fails the test unless exactly one view shows the label, so a missing or
        // duplicated button is caught.
        return found.single() as Button
    }
}
