// Library internals that R8 merged into DummyMediaDrmCodec, moved here unchanged: nothing in the app calls them
// (media3's dummy DRM and codec-list access, ExoPlayer's wifi lock setup, a cipher factory, Coil's empty memory cache,
// CameraX's capture-result builder, okio's Path parsing). Like the other library copies, this file stays out of the
// build (README, "Parts out of the build").
package app.media

import layout.LayoutSpec
import settings.SettingsMode
import settings.ViewSettings
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaDrmException
import android.net.wifi.WifiManager
import android.util.Size
import androidx.core.util.Preconditions
import capture.ImageCaptureError
import decoder.DecoderCryptoConfig
import drm.DrmKeyRequest
import drm.DrmProvisionRequest
import exif.ImageHeaderParser
import imageinfo.CaptureResultImageInfo
import images.ImageSource
import imaging.ExifData
import imaging.RotationTransforms
import app.cache.CacheKey
import memory.CachedBitmap
import packets.ImagePacket
import pathparse.PathParser
import paths.ByteSink
import paths.FilePath
import processing.ProcessingInput
import quirks.QuirkRegistry
import quirks.RotationQuirk
import app.ui.widget.ChangeListener
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.file.Path
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

import codecs.CodecListAccess
import contextkeys.ContextMarker
import crypto.CipherProvider
import drm.MediaDrmBridge
import frames.FrameCallback
import lifecycle.LifecycleHooks
import memory.BitmapCache
import playback.PlaybackHooks
import sink.ImageSink
import transitions.TransitionHooks

/**
 * Each interface gets a fixed answer. Most session and key calls throw, and openSession throws
 * MediaDrmException. Listener, cache and lifecycle hooks do nothing, and codec queries go straight
 * to MediaCodecList. buildCaptureResult and the path helpers do real work.
 */
class DummyMediaDrmCodecLibraryCopies : MediaDrmBridge, ImageSink, CipherProvider,
    PlaybackHooks, CodecListAccess, FrameCallback, BitmapCache, LifecycleHooks, ContextMarker,
    TransitionHooks {

    /**
     * The wifi service is looked up through the application context, not the context passed in.
     * The nullable cast turns a missing service into null instead of a ClassCastException.
     */
    constructor(context: Context) : this(1) {
        val systemService = context.applicationContext.getSystemService("wifi") as WifiManager?
    }

    /**
     * This is true only for the pair "secure-playback" and "video/avc", and profiles is never
     * read. For example, ("secure-playback", "video/hevc") gives false.
     */
    override fun isSecurePlaybackSupported(
        it: String,
        mimeType: String,
        profiles: MediaCodecInfo.CodecCapabilities?
    ): Boolean =
        "secure-playback" == it && "video/avc" == mimeType

    /**
     * This answers false for every codec name and capability set.
     */
    override fun requiresSecureDecoder(
        it: String,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean =
        false

    /**
     * Opening a session always fails with a checked MediaDrmException, so a caller never gets a
     * session id from here.
     */
    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    /**
     * Provisioning is not supported: both the request and the response calls throw
     * IllegalStateException.
     */
    override fun createProvisionRequest(): DrmProvisionRequest {
        throw IllegalStateException()
    }

    override fun provideProvisionResponse(
        provisionResponse: ByteArray?
    ): DecoderCryptoConfig {
        throw IllegalStateException()
    }

    /**
     * The count is accepted and dropped; maxSessionCount below stays 1.
     */
    override fun setMaxSessions(maxSessionCount: Int) = Unit

    /**
     * Key status, key requests, key restore and session close all throw IllegalStateException
     * whatever ids they are given.
     */
    override fun queryKeyStatus(sessionId: ByteArray?): Map<String?, String?> {
        throw IllegalStateException()
    }

    override fun createKeyRequest(
        sessionId: ByteArray?,
        schemeSpecificData: ByteArray?,
    ): ByteArray {
        throw IllegalStateException()
    }

    /**
     * With a null provider the platform's default lookup picks the cipher for name. Otherwise the
     * given provider must supply it. In both cases NoSuchAlgorithmException and
     * NoSuchPaddingException pass to the caller.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createCipher(name: String, digestProvider: Provider?): Any? =
        when (digestProvider) {
            null -> Cipher.getInstance(name)
            else -> Cipher.getInstance(name, digestProvider)
        }

    override fun restoreKeys(sessionId: ByteArray?, keySetId: ByteArray?) {
        throw IllegalStateException()
    }

    override fun closeSession(sessionId: ByteArray?) {
        throw IllegalStateException()
    }

    /**
     * This passes straight to MediaCodecList, so callers iterate index from 0 to getCodecCount() -
     * 1.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo? =
        MediaCodecList.getCodecInfoAt(index)

    /**
     * Secure decoding is never reported as supported.
     */
    override fun supportsSecureDecode(): Boolean =
        false

    override fun getCodecCount(): Int =
        MediaCodecList.getCodecCount()

    /**
     * Listeners and key removal are accepted and ignored.
     */
    override fun setListener(listener: ChangeListener?) = Unit

    override fun removeKeys(sessionId: ByteArray?) = Unit

    /**
     * Building a key request always throws IllegalStateException, as does validateSession below.
     */
    override fun buildKeyRequest(
        initData: ByteArray?,
        mimeType: List<*>?,
        spans: Int,
        allowedCounts: HashMap<*, *>?,
    ): DrmKeyRequest {
        throw IllegalStateException()
    }

    override fun validateSession(keySetId: String?, sessionId: ByteArray?): Boolean {
        throw IllegalStateException()
    }

    /**
     * release, prepare and set do nothing, so they can be called in any order and any number of
     * times.
     */
    override fun release() = Unit

    override fun prepare() = Unit

    override fun set(index: Int, value: Any?) = Unit

    /**
     * The memory cache never holds anything: lookups give null and put and clear do nothing, so
     * every request misses.
     */
    override fun getCachedValue(key: CacheKey): CachedBitmap? = null

    override fun put(
        key: CacheKey,
        value: Bitmap,
        values: Map<*, *>,
        size: Int,
    ) = Unit

    override fun clear() = Unit

    override fun onImageAvailable(reader: ImageSource, image: Bitmap) = Unit

    /**
     * This turns a ProcessingInput into an ImagePacket. JPEG frames have their EXIF parsed first.
     * When no RotationQuirk is registered, the size, crop rect and sensor-to-buffer transform are
     * then rotated by the capture rotation minus the EXIF rotation; otherwise the capture's own
     * values are kept. A non-ProcessingInput throws ClassCastException, and an EXIF read error
     * becomes ImageCaptureError.
     */
    @Throws(ImageCaptureError::class)
    fun buildCaptureResult(input: Any?): Any {
        val packet = input as ProcessingInput
        val image = packet.image
        // Read the EXIF data of JPEG images.
        var exifData: ExifData? = null
        if (image.format == ImageFormat.JPEG) {
            try {
                // The whole first plane is copied, sized by capacity. The rewind before the bulk
                // get makes the copy start at position 0, whatever earlier readers left.
                val buffer = image.planes()[0].buffer()
                val bytes = ByteArray(buffer.capacity())
                buffer.rewind()
                buffer[bytes]
                val inputStream: InputStream = ByteArrayInputStream(bytes)
                val imageHeaderParser = ImageHeaderParser(inputStream)
                exifData = ExifData(imageHeaderParser)
                // The plane is rewound again because the bulk get moved its position to the end.
                // Later readers of the same buffer then start from the beginning.
                image.planes()[0].buffer().rewind()
            } catch (e: IOException) {
                throw ImageCaptureError("Failed to extract EXIF data.", e)
            }
        }
        // This is true only when QuirkRegistry has no RotationQuirk. With the quirk present, a
        // JPEG goes to the else branch and keeps the capture's rotation.
        val hasMetadata = QuirkRegistry.instance.tryGet(RotationQuirk::class.java) == null
        val cameraCaptureResult = packet.metadata
        val imageProperties: ImagePacket
        if (hasMetadata
            && image.format == ImageFormat.JPEG
        ) {
            // Apply the EXIF rotation to the crop rect and the sensor to buffer transform.
            Preconditions.checkNotNull(exifData, "JPEG image must have exif.")
            val size = Size(image.width, image.height)
            // For example, a capture rotation of 90 with an EXIF rotation of 90 gives 0, so
            // nothing rotates; 90 with EXIF 0 gives 90.
            val rotationDegrees = cameraCaptureResult.rotationDegrees - exifData!!.rotation()
            val rotatedSize = when {
                // The angle is folded into 0..359 before the sideways test, so -90 becomes 270.
                // When isSideways accepts the angle, width and height swap, so 640x480 becomes
                // 480x640.
                RotationTransforms.isSideways((rotationDegrees % 360 + 360) % 360) -> Size(size.height, size.width)
                else -> size
            }
            val cropRectFloat = RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())
            val rotatedCropRectFloat =
                RectF(0f, 0f, rotatedSize.width.toFloat(), rotatedSize.height.toFloat())
            // One matrix maps the unrotated full frame onto the rotated-size frame, without
            // mirroring. The same matrix later moves both the crop rect and the sensor transform,
            // so they stay consistent.
            val cropRectToRotatedRect =
                RotationTransforms.rectToRect(
                    cropRectFloat,
                    rotatedCropRectFloat,
                    rotationDegrees,  /* mirroring= */
                    false
                )

            // Calculate the new crop rect.
            val newCropRect = RectF(cameraCaptureResult.cropRect)
            // After rotation a rect can end up with left > right or top > bottom. sort restores
            // the edge order before round snaps it to whole pixels.
            cropRectToRotatedRect.mapRect(newCropRect)
            newCropRect.sort()
            val resultCropRect = Rect()
            newCropRect.round(resultCropRect)

            // Calculates new sensor to buffer matrix.
            val sensorToBufferTransformMatrix = Matrix(cameraCaptureResult.sensorToBufferTransform)
            // postConcat applies the rotation after the existing sensor-to-buffer mapping, so
            // sensor coordinates land in the rotated buffer.
            sensorToBufferTransformMatrix.postConcat(cropRectToRotatedRect)
            // In this branch the packet's rotation is the EXIF rotation, not rotationDegrees.
            imageProperties = ImagePacket(
                image,
                exifData,
                image.format,
                rotatedSize,
                resultCropRect,
                exifData.rotation(),
                sensorToBufferTransformMatrix,
                (image.imageInfo() as CaptureResultImageInfo).captureResult
            )
        } else {
            // Keep the crop rect, rotation and transform of the capture.
            if (image.format == ImageFormat.JPEG) {
                // Non-JPEG formats may carry null EXIF. For a JPEG this holds whenever the parse
                // above returned without throwing.
                Preconditions.checkNotNull(exifData, "JPEG image must have Exif.")
            }
            // The image's own size is used, with the capture's crop, rotation and transform
            // unchanged.
            imageProperties = ImagePacket(
                image,
                exifData,
                image.format,
                Size(image.width, image.height),
                cameraCaptureResult.cropRect,
                cameraCaptureResult.rotationDegrees,
                cameraCaptureResult.sensorToBufferTransform,
                (image.imageInfo() as CaptureResultImageInfo).captureResult
            )
        }
        return imageProperties
    }

        /**
         * File and Path inputs both go through fromString with normalize false, so their text
         * reaches the parser as written.
         */
        @JvmStatic
        fun fromFile(file: File): FilePath {
            return fromString(file.toString(), false)
        }

        @JvmStatic
        fun fromPath(path: Path): FilePath {
            return fromString(path.toString(), false)
        }

        @JvmStatic
        fun fromString(value: String, normalize: Boolean): FilePath {
            // The string is written into a ByteSink, and PathParser reads it from there.
            val fileTree = ByteSink()
            fileTree.writeText(value)
            return PathParser.parse(fileTree, normalize)
        }
    /**
     * This is fixed at 1 regardless of any setMaxSessions call.
     */
    override val maxSessionCount: Int
        get() = 1

}

// Moved later from DummyMediaDrmCodec's companion, unchanged: a library's default view settings, which nothing builds.
object DummyMediaDrmCodecMoreLibraryCopies {
    /**
     * Each call builds a new ViewSettings from LayoutSpec.DEFAULT and SettingsMode.DEFAULT, with
     * both flags true and a null last argument.
     */
    @JvmStatic
    fun createDefaultSettings(): ViewSettings {
        val dt1 = LayoutSpec.DEFAULT
        return ViewSettings(dt1, true, true, SettingsMode.DEFAULT, null)
    }
}
