/*
 * Stand-in for the phone's back camera and CameraX's image analysis (a device; Robolectric gives no
 * frames, and CameraX's own RGBA conversion is Android native code). The app's ImageAnalysis keeps
 * the analyzer that it is given (ShadowImageAnalysis records it); BackCamera films the frames that
 * the run gives, one RGBA frame at a time with the run's clock as its time stamp, and hands each to
 * the analyzers on their own executors, as CameraX does. Built with the tests (pom.xml).
 */
package camera

import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import android.os.SystemClock
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

object BackCamera {
    private val analyzers = mutableListOf<Pair<Executor, ImageAnalysis.Analyzer>>()

    /** Forgets the analyzers of the screens that the run closed. */
    fun reset() = synchronized(analyzers) { analyzers.clear() }

    internal fun bind(executor: Executor, analyzer: ImageAnalysis.Analyzer) = synchronized(analyzers) { analyzers += executor to analyzer }

    /** Whether an image analysis waits for frames. */
    val bound get() = synchronized(analyzers) { analyzers.isNotEmpty() }

    /**
     * Films [seconds] at [fps] frames a second: the frame at time t (seconds from the first) is
     * filled with [colour] (t) as 0xRRGGBB. The main looper runs on between frames.
     */
    fun film(seconds: Double, fps: Int = 30, colour: (Double) -> Int) {
        val frames = (seconds * fps).toInt()
        for (i in 0 until frames) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(1_000_000_000L / fps))
            val rgb = colour(i.toDouble() / fps)
            val bound = synchronized(analyzers) { analyzers.toList() }
            for ((executor, analyzer) in bound) {
                val done = CountDownLatch(1)
                executor.execute { try { analyzer.analyze(Frame(rgb, SystemClock.elapsedRealtimeNanos())) } finally { done.countDown() } }
                done.await()
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private const val WIDTH = 32
    private const val HEIGHT = 24

    /** One RGBA_8888 frame of a single colour, as CameraX hands it on and as the camera made it. */
    private class Frame(rgb: Int, private val time: Long) : ImageProxy, ImageInfo {
        private val pixels = ByteBuffer.allocateDirect(WIDTH * HEIGHT * 4).apply {
            repeat(WIDTH * HEIGHT) { put((rgb shr 16).toByte()); put((rgb shr 8).toByte()); put(rgb.toByte()); put(-1) }
            rewind()
        }
        private val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = WIDTH * 4
            override fun getPixelStride() = 4
            override fun getBuffer(): ByteBuffer = pixels
        }
        private val image = object : Image() {
            override fun getFormat() = PixelFormat.RGBA_8888
            override fun getWidth() = WIDTH
            override fun getHeight() = HEIGHT
            override fun getTimestamp() = time
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf<Image.Plane>(object : Image.Plane() {
                override fun getRowStride() = WIDTH * 4
                override fun getPixelStride() = 4
                override fun getBuffer(): ByteBuffer = pixels
            })
            override fun close() {}
        }
        private var crop = Rect(0, 0, WIDTH, HEIGHT)

        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getWidth() = WIDTH
        override fun getHeight() = HEIGHT
        override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, WIDTH, HEIGHT) }
        override fun getImageInfo(): ImageInfo = this
        override fun getImage(): Image = image
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = time
        override fun getRotationDegrees() = 0
        override fun populateExifData(exifBuilder: ExifData.Builder) {}
    }
}

/** CameraX's image analysis keeps its analyzer, and the stand-in camera learns of it. */
@Implements(ImageAnalysis::class)
class ShadowImageAnalysis {
    @RealObject
    private lateinit var real: ImageAnalysis

    @Implementation
    fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
        reflector(Analysis::class.java, real).setAnalyzer(executor, analyzer)
        BackCamera.bind(executor, analyzer)
    }

    @ForType(ImageAnalysis::class)
    private interface Analysis {
        @Direct
        fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer)
    }
}
