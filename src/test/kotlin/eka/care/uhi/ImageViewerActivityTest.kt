package eka.care.uhi

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import com.github.chrisbanes.photoview.PhotoView
import com.cysalix.eka.R
import eka.care.uhi.presentation.ui.activity.ImageViewerActivity
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ABHA card's image viewer shows the image whose URL the "params" JSON names, and its back arrow closes it. */
// The manifest's application class is not in the build yet (see README), so a plain one hosts the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageViewerActivityTest {
    @Test
    fun showsTheImageNamedInParamsAndClosesOnBack() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "card.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val params = JSONObject().put("imageUrl", file.toURI().toString()).toString()
        val intent = Intent(context, ImageViewerActivity::class.java).putExtra("params", params)
        val activity = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        val photo = activity.findViewById<PhotoView>(R.id.photo_view)
        val deadline = System.currentTimeMillis() + 10_000
        while (photo.drawable !is BitmapDrawable && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(40, (photo.drawable as BitmapDrawable).bitmap.width)

        activity.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
