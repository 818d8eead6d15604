// Library internals that R8 merged into TypedHolder, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.common2

import accessibility.ViewCommand
import androidx.camera.core.impl.Quirks
import androidx.work.M_2
import app.context.ContextHolder
import assertions.Assert
import async.AsyncTask
import audio.AudioAttributesApi29
import audio.AudioAttributesApi32
import audio.AudioAttributesSpec
import auth.AuthScheme
import auth.AuthSchemeResolver
import authids.AuthSchemeIds
import app.common.SyncRecordsBinding
import cachekeys.CacheKeyUpdater
import camera.CaptureException
import camera.CaptureUseCase
import androidx.camera.core.ImageProxy
import capture.CaptureInput
import codec.EncodeException
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.crypto.tink.shaded.protobuf.v_2
import compat.JpegMetadataQuirk
import concurrent.Completer
import concurrent.Resolver
import config.ClientConfig
import core.ChangeType
import core.DocumentViewChange
import di.InputModule
import exifparser.ExifParser
import futures.FutureCallback
import futures.FutureChain
import holders.TaggedHolder
import http.AsyncCall
import http.Call
import retrofit2.CallAdapter
import http.CallFuture
import imaging.ImageUtils
import input.BaseInputFragment
import input.InputRepository
import inject.Provider
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import loaders.ResourceUriLoader
import loaders.UriFetcherFactory
import loaders.UriStreamLoader
import androidx.camera.core.Logger
import metadata.ExifMetadata
import model.DocumentKey
import noauth.NoAuthScheme
import platform.Util
import processing.Packet
import processing.SurfaceOutput
import processing.SurfaceProcessorNode
import proto.KeyStatusType
import proto.KeyTemplate
import proto.Keyset
import proto.KeysetBuilder
import proto.KeysetKey
import proto.OutputPrefixType
import quirks.CaptureQuirk
import quirks.DeviceQuirks
import quirks.SurfaceQuirk
import registry.KeyRegistry
import device.remote.DeviceRemoteSource
import device.remote.RemoteApiClient
import resources.ResourceProvider
import app.dispatch.Runnable
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.Image
import android.net.Uri
import android.util.Size
import android.view.View

/**
 * Each instance carries a kind number and a payload set by its constructor. Every method below
 * casts payload to the one type it needs, so an instance works only with the methods that match
 * how it was built, and the others fail with ClassCastException.
 */
class TypedHolderLibraryCopies : CallAdapter, Provider, ViewCommand, Resolver, LoaderFactory, UriFetcherFactory, CacheKeyUpdater,
    FutureCallback, AuthSchemeResolver {

    /**
     * Fixed by the constructor. createFetcher and toString branch on it, and for the Quirks and
     * Int constructors it also picks which payload is stored.
     */
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    /**
     * Kind 29; getAuthScheme reads the SigV4 scheme from this config.
     */
    constructor(config: ClientConfig) {
        this.kind = 29
        this.payload = config
    }

    constructor(context: Context) {
        this.kind = 19
        this.payload = ContextAccessor(context, 7)
    }

    constructor(quirks: Quirks, kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 15 stores TypedHolder(quirks, 25), whose payload encodeJpeg later reads as a
            // JpegMetadataQuirk. Kind 25 stores the JpegMetadataQuirk or null. Any other kind
            // stores the SurfaceQuirk's value, or null when quirks holds none.
            15 -> this.payload = TypedHolder(quirks, 25)
            25 -> this.payload = quirks.get(JpegMetadataQuirk::class.java)
            else -> {
                val quirk = quirks.get(SurfaceQuirk::class.java)
                this.payload = if (quirk == null) null else quirk.value
            }
        }
    }

    constructor(spec: AudioAttributesSpec) {
        this.kind = 3
        // Content type, flags and usage are always set. Capture policy is set only when
        // Util.SDK_INT is 29 or more, and spatialization behavior only from 32, so on lower values
        // those spec fields are dropped.
        val builder = AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags)
            .setUsage(spec.usage)
        val sdkInt = Util.SDK_INT
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, spec.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, spec.spatializationBehavior)
        }
        this.payload = builder.build()
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                this.payload = null
                try {
                    // Kind 10 loads the AndroidKeyStore with a null parameter. Both checked
                    // failures, from getInstance or from load, surface as IllegalStateException,
                    // so callers handle no checked exception.
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    this.payload = keyStore
                    keyStore.load(null)
                } catch (e: GeneralSecurityException) {
                    throw IllegalStateException(e)
                } catch (e: IOException) {
                    throw IllegalStateException(e)
                }
            }
            // Kind 21 backs mergeChange; the TreeMap keeps one entry per DocumentKey, ordered by
            // key.
            21 -> this.payload = TreeMap<DocumentKey, DocumentViewChange>()
            // Kind 27: these four bytes are hashCode's reused space for one big-endian int.
            27 -> this.payload = ByteBuffer.allocate(4)
            else -> this.payload = DeviceQuirks.quirks.get(CaptureQuirk::class.java)
        }
    }


    /**
     * Kind 23 needs payload to be Resources and wraps the factory's Uri-to-InputStream loader in a
     * ResourceUriLoader. Every other kind returns a UriStreamLoader built around this instance
     * itself.
     */
    override fun createFetcher(factory: MultiLoaderFactory): Loader {
        return when (this.kind) {
            23 -> {
                val loader = factory.build(Uri::class.java, InputStream::class.java)
                ResourceUriLoader(this.payload as Resources, loader)
            }
            else -> UriStreamLoader(this)
        }
    }

    override fun createSource(): Any? {
        // Builds a new BaseInputFragment on every call from the repository and resource provider
        // held by the InputModule in payload.
        val module = this.payload as InputModule
        return BaseInputFragment(module.inputRepository as InputRepository, module.resourceProvider as ResourceProvider)
    }

    /**
     * Returns the CallFuture at once while the call runs through enqueue. A TaggedHolder around
     * that same future is passed as the callback, so callers wait on the future, not on this
     * method.
     */
    override fun adapt(call: Call): Any {
        val asyncCall = call as AsyncCall
        val future = CallFuture(asyncCall)
        asyncCall.enqueue(TaggedHolder(future, 15))
        return future
    }

    override fun setResult(completer: Completer): Any {
        // Payload must be a FutureChain whose completer is still null, which the check with the
        // once-only message tests. The completer is then stored and a label built from the chain's
        // string form is returned.
        val chain = this.payload as FutureChain
        M_2.t("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[" + chain + "]"
    }

    /**
     * Folds a new change into the pending change stored for the same document key in the payload
     * TreeMap, so each key keeps one net change. With no earlier entry, the change is stored as it
     * is.
     */
    fun mergeChange(change: DocumentViewChange) {
        val document = change.document
        val key = document.key
        @Suppress("UNCHECKED_CAST")
        val changes = this.payload as TreeMap<DocumentKey, DocumentViewChange>
        val previous = changes[key]
        if (previous == null) {
            changes[key] = change
            return
        }
        val added = ChangeType.ADDED
        val oldType = previous.type
        val newType = change.type
        // A METADATA entry is overwritten by any later change except ADDED.
        if (newType != added && oldType == ChangeType.METADATA) {
            changes[key] = change
        } else if (newType == ChangeType.METADATA && oldType != ChangeType.REMOVED) {
            changes[key] = DocumentViewChange(oldType, document)
        } else {
            val modified = ChangeType.MODIFIED
            // MODIFIED after MODIFIED stays MODIFIED, and MODIFIED after ADDED stays ADDED, both
            // with the newer document.
            if (newType == modified && oldType == modified) {
                changes[key] = DocumentViewChange(modified, document)
            } else if (newType == modified && oldType == added) {
                changes[key] = DocumentViewChange(added, document)
            } else {
                val removed = ChangeType.REMOVED
                // REMOVED after ADDED cancels out and drops the key. REMOVED after MODIFIED keeps
                // the previous document as the removed one.
                if (newType == removed && oldType == added) {
                    changes.remove(key)
                } else if (newType == removed && oldType == modified) {
                    changes[key] = DocumentViewChange(removed, previous.document)
                } else {
                    // The one remaining handled pair is ADDED after REMOVED, which becomes
                    // MODIFIED. Every other pair, such as ADDED after ADDED or METADATA after
                    // REMOVED, goes to Assert.fail.
                    if (newType != added || oldType != removed) {
                        Assert.fail("Unsupported combination of changes %s after %s", newType, oldType)
                        throw NullPointerException()
                    }
                    changes[key] = DocumentViewChange(modified, document)
                }
            }
        }
    }

    @Throws(Exception::class)
    fun processImage(input: Any?): Any {
        val captureInput = input as CaptureInput
        val packet = captureInput.packet
        val image = packet.data
        val result: Packet = try {
            // Format 35 goes to encodeYuvAsJpeg and 256 to encodeJpeg, and both return a packet
            // tagged 256. Any other format throws IllegalArgumentException.
            when (val format = packet.format) {
                35 -> encodeYuvAsJpeg(captureInput)
                256 -> this.encodeJpeg(captureInput)
                else -> throw IllegalArgumentException("Unexpected format: $format")
            }
        } catch (e: Throwable) {
            (packet.data as ImageProxy).close()
            throw e
        }
        (image as ImageProxy).close()
        return result
    }

    /**
     * getBuffer, getPixelStride and getRowStride all read the Image.Plane held in payload, so they
     * only work on an instance built around a plane.
     */
    fun getBuffer(): ByteBuffer {
        return (this.payload as Image.Plane).buffer
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): TaggedHolder {
        // Rejects a keyset with no keys with GeneralSecurityException. The method locks this
        // instance, as hasKeyWithId and newKey do.
        val keyset = (this.payload as KeysetBuilder).a() as Keyset
        if (keyset.getKeyCount() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return TaggedHolder(keyset, 4)
    }

    fun getPixelStride(): Int {
        return (this.payload as Image.Plane).pixelStride
    }

    fun getRowStride(): Int {
        return (this.payload as Image.Plane).rowStride
    }

    @Synchronized
    fun hasKeyWithId(keyId: Int): Boolean {
        // Linear scan of the builder's current key list for a matching id. newKey calls it while
        // already holding this same reentrant lock.
        val iterator = Collections.unmodifiableList(((this.payload as KeysetBuilder).e as Keyset).getKeyList()).iterator()
        while (iterator.hasNext()) {
            val key = iterator.next() as KeysetKey
            if (key.getKeyId() == keyId) {
                return true
            }
        }
        return false
    }

    @Throws(GeneralSecurityException::class)
    fun newKey(template: KeyTemplate): KeysetKey {
        synchronized(this) {
            val keyData = KeyRegistry.newKeyData(template)
            // Draws from newKeyId until hasKeyWithId finds no key using that id. The nested
            // synchronized on the same object is reentrant and adds no blocking.
            val keyId = synchronized(this) {
                var id = newKeyId()
                while (hasKeyWithId(id)) {
                    id = newKeyId()
                }
                id
            }
            val prefixType = template.getOutputPrefixType()
            // A template with UNKNOWN_PREFIX gets TINK as its output prefix, and any other prefix
            // is kept. The new key is always ENABLED.
            val outputPrefixType = if (prefixType == OutputPrefixType.UNKNOWN_PREFIX) OutputPrefixType.TINK else prefixType
            val builder: v_2 = KeysetKey.newBuilder()
            builder.c()
            KeysetKey.setKeyData(builder.e as KeysetKey, keyData)
            builder.c()
            KeysetKey.setKeyId(builder.e as KeysetKey, keyId)
            val status = KeyStatusType.ENABLED
            builder.c()
            KeysetKey.setStatus(builder.e as KeysetKey, status)
            builder.c()
            KeysetKey.setOutputPrefixType(builder.e as KeysetKey, outputPrefixType)
            return builder.a() as KeysetKey
        }
    }

    fun getCacheDir(): File {
        val holder = this.payload as ContextHolder
        // Returns lottie_network_cache under the context's cache dir, creating it when missing. A
        // plain file at that path is deleted first so the directory can be made there.
        val dir = File(holder.context.cacheDir, "lottie_network_cache")
        if (dir.isFile) {
            dir.delete()
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    override fun openFetcher(uri: Uri): DataFetcher<*> {
        // Needs payload to be a ContentResolver, passed to m_2 along with the uri.
        return com.bumptech.glide.load.data.m_2(1, uri, this.payload as ContentResolver)
    }

    /**
     * Copies the JPEG out of the first plane. When the JPEG metadata quirk is present, the bytes
     * are first realigned or trimmed; otherwise the whole buffer up to capacity is taken. Exif,
     * transform, capture result, size, crop and rotation carry over from the input packet
     * unchanged.
     */
    fun encodeJpeg(input: CaptureInput): Packet {
        val packet = input.packet
        val image = packet.data as ImageProxy
        val quirk = (this.payload as TypedHolder).payload as JpegMetadataQuirk?
        var start = 0
        var bytes: ByteArray
        if (quirk != null) {
            val buffer = image.getPlanes()[0].getBuffer()
            val capacity = buffer.capacity()
            bytes = ByteArray(capacity)
            (buffer as Buffer).rewind()
            buffer.get(bytes)
            var soiIndex = 2
            var markerIndex = 2
            // Walk the JPEG segments up to the start-of-scan marker; if the structure breaks,
            // drop everything before the next start-of-image marker.
            while (true) {
                val marker: Int
                // A segment starts at a byte of -1, 0xFF as a signed byte, and four bytes must be
                // in range so the length can be read. Example: length bytes 0x00 0x10 advance
                // markerIndex by 16 + 2 = 18, past the marker pair and the segment.
                if (markerIndex + 4 <= capacity && bytes[markerIndex].toInt().also { marker = it } == -1) {
                    // Only the start-of-scan marker ends the walk. The header is then intact and
                    // start stays 0.
                    if (marker != -1 || bytes[markerIndex + 1].toInt() != -38) {
                        markerIndex += (((bytes[markerIndex + 2].toInt() and 0xff) shl 8) or
                            (bytes[markerIndex + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    // Scans from index 2 for the first start-of-image pair. If none is found,
                    // start becomes -1 and the outer loop ends with bytes left as the full copy.
                    while (true) {
                        val next = soiIndex + 1
                        if (next >= capacity) {
                            start = -1
                            break
                        }
                        if (bytes[soiIndex].toInt() == -1 && bytes[next].toInt() == -40) {
                            start = soiIndex
                            break
                        }
                        soiIndex = next
                    }
                    if (start == -1) {
                        break
                    }
                }
                // Copies from start up to the buffer's limit, dropping any bytes before a found
                // start-of-image marker and any past the limit.
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit())
                break
            }
        } else {
            val buffer = image.getPlanes()[0].getBuffer()
            bytes = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            buffer.get(bytes)
        }
        val exif = packet.exif
        // Exif must be present; a null fails here with NullPointerException before any packet is
        // built.
        Objects.requireNonNull(exif)
        val transform = packet.sensorToBufferTransform
        val captureResult = packet.cameraCaptureResult
        val size = packet.size
        val cropRect = packet.cropRect
        val rotationDegrees = packet.rotationDegrees
        return Packet(bytes, exif, 256, size, cropRect, rotationDegrees, transform, captureResult)
    }

    override fun onFailure(t: Throwable) {
        // Only logs; nothing is retried or closed here.
        Logger.w("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t)
    }

    override fun onSuccess(result: Any?) {
        val output = result as SurfaceOutput
        val node = (this.payload as SyncRecordsBinding).node as SurfaceProcessorNode
        // Once the node is released, the output is closed instead of handed on. Otherwise
        // executeSafely gets the AsyncTask together with a second Runnable built from the same
        // output.
        if (node.released.get()) {
            output.close()
        } else {
            node.executeSafely(AsyncTask(11, node, output), Runnable(output, 27))
        }
    }

    /**
     * Only two scheme ids are handled. The SigV4 id returns the config's scheme, and the no-auth
     * id returns the shared NoAuthScheme instance. Any other id throws IllegalStateException,
     * naming it through AuthSchemeIds.describe.
     */
    override fun getAuthScheme(schemeId: String): AuthScheme {
        val scheme: AuthScheme
        if (schemeId == "aws.auth#sigv4") {
            scheme = (this.payload as ClientConfig).sigV4AuthScheme
        } else {
            if (schemeId != "smithy.api#noAuth") {
                throw IllegalStateException(("auth scheme " + AuthSchemeIds.describe(schemeId) + " not configured for client")
                    .toString())
            }
            scheme = NoAuthScheme.instance
        }
        return scheme
    }

    fun clearPendingUpdate() {
        val useCase = this.payload as CaptureUseCase
        val pending = useCase.pendingValue
        // Takes and clears the pending value in one step while holding the lock on pendingValue.
        // It invalidates only when a pending value existed and differs from the current one:
        // pending 2 with current 1 invalidates, pending 1 with current 1 just clears, and no
        // pending value does nothing.
        synchronized(pending) {
            val value = useCase.pendingValue.getAndSet(null) as Int?
            if (value != null && value != useCase.getCurrentValue()) {
                useCase.invalidate()
            }
        }
    }

    override fun responseType(): Type {
        // Payload must be the Type itself.
        return this.payload as Type
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: FileExtension): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(getCacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    override fun toString(): String {
        return when (this.kind) {
            // Kind 26 reports the length of its IntArray payload; for example, three entries give
            // FeatureTable[lookupListIndiciesCount=3]. Other kinds use the default Object string.
            26 -> String.format("FeatureTable[lookupListIndiciesCount=%d]", (this.payload as IntArray).size)
            else -> super.toString()
        }
    }

    override fun swipeView(view: View): Boolean {
        val behavior = this.payload as SwipeDismissBehavior<*>
        // Acts only when behavior.v(view) returns true. The view is shifted by its full width and
        // made transparent, the behavior's listener receives it if one is set, and true is
        // returned. Otherwise nothing changes and false is returned.
        val canDismiss = behavior.v(view)
        var rtl = 0
        if (canDismiss) {
            if (view.getLayoutDirection() == 1) {
                rtl = 1
            }
            val direction = behavior.e
            // Layout direction 1 is right-to-left. The shift goes left when the behavior's e is 0
            // in a right-to-left layout or 1 in a left-to-right one, and right in every other
            // case. For example, e = 1 with a 300 px wide left-to-right view offsets it by -300.
            view.offsetLeftAndRight(if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.getWidth() else view.getWidth())
            view.setAlpha(0.0f)
            val listener = behavior.b
            if (listener != null) {
                listener.r(view)
            }
            return true
        }
        return false
    }

    override fun hashCode(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        val integer = value as Int?
        if (integer != null) {
            messageDigest.update(keyBytes)
            // Locks the shared four-byte buffer so concurrent calls don't interleave. The position
            // is reset to 0 first so putInt writes the same four bytes each time instead of
            // overflowing on the second call.
            synchronized(this.payload as ByteBuffer) {
                ((this.payload as ByteBuffer) as Buffer).position(0)
                messageDigest.update((this.payload as ByteBuffer).putInt(integer).array())
            }
        }
    }

    companion object {

        @JvmStatic
        fun cacheFileName(url: String, extension: FileExtension, isTemp: Boolean): String {
            return StringBuilder("lottie_cache_").append(url.replace(Regex("\\W+"), ""))
                .append(if (isTemp) extension.tempExtension() else extension.extension).toString()
        }

        @JvmStatic
        @Throws(CaptureException::class)
        fun encodeYuvAsJpeg(input: CaptureInput): Packet {
            val packet = input.packet
            val image = packet.data as ImageProxy
            val cropRect = packet.cropRect
            val jpegBytes = try {
                ImageUtils.yuvToJpeg(image, cropRect, input.jpegQuality, packet.rotationDegrees)
            } catch (e: EncodeException) {
                throw CaptureException("Failed to encode the image to JPEG.", e)
            }
            val exif = try {
                val stream = ByteArrayInputStream(jpegBytes)
                ExifMetadata(ExifParser(stream))
            } catch (e: IOException) {
                throw CaptureException("Failed to extract Exif from YUV-generated JPEG", e)
            }
            // The output is the cropped image, so size and crop rect are rebased to the origin and
            // the transform is shifted by the crop's offset. For example, crop (100, 50, 740, 530)
            // gives a 640 x 480 size, rect (0, 0, 640, 480) and a translate of (-100, -50).
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val matrix = Matrix(packet.sensorToBufferTransform)
            matrix.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
            return Packet(jpegBytes, exif, 256, size, rect, packet.rotationDegrees, matrix, packet.cameraCaptureResult)
        }

        // Random positive, non-zero 31-bit id.
        @JvmStatic
        fun newKeyId(): Int {
            val random = SecureRandom()
            val bytes = ByteArray(4)
            var id = 0
            while (id == 0) {
                random.nextBytes(bytes)
                // Masking the top byte with 0x7f clears the sign bit, so ids fall in 1 to 2^31 -
                // 1. For example, bytes 80 00 00 01 give 1, and an all-zero draw is retried by the
                // loop.
                id = ((bytes[0].toInt() and 0x7f) shl 24) or ((bytes[1].toInt() and 0xff) shl 16) or
                    ((bytes[2].toInt() and 0xff) shl 8) or (bytes[3].toInt() and 0xff)
            }
            return id
        }
    }
}
