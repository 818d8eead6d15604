package app.dispatch

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils

import androidx.camera.core.impl.G_2
import androidx.camera.core.impl.d0_2
import androidx.lifecycle.e0_2

import api.DataApi
import analytics.Analytics
import asn1.Asn1Encodable
import asn1.Asn1Primitive
import asn1.DerOutputStream
import asn1.DlOutputStream
import auth.AuthApi
import bytereader.ByteReader
import bytereader.EndOfStreamException
import callbacks.FutureCallback
import calls.Call
import retrofit2.CallAdapter
import calls.CallFuture
import calls.HttpCall
import cff.CffType1Font
import cff.CharString
import charstring.CharStringReader
import config.Config
import coroutines.Builders
import dimension.Dimension
import documents.AddDocumentFragment
import extras.Extras
import flags.FlagSet
import androidx.compose.ui.graphics.painter.Painter
import image.ImageTarget
import keymanager.KeyTypeManager
import keyproto.KeyData
import keys.ExtraKeys
import listeners.SignInCompleteListener
import loader.AssetFetcherFactory
import loader.AssetUriLoader
import loader.ModelLoader
import loader.ModelLoaderFactory
import loader.MultiModelLoaderFactory
import loader.UriFetcherFactory
import loader.UriLoader
import network.NetworkConfig
import app.findings.OtpListener
import painter.ImagePainter
import painter.LoadingState
import provider.ProviderRequest
import provider.ValueProvider
import registry.RegisteredService
import registry.ServiceRegistry
import resource.CloseableResource
import services.ServiceFactory
import signin.SignInCallback
import state.StateHolder
import state.StateStore
import viewmodel.VerifyOtpJob

import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * One class fills many roles. The constructor picks `type` and `target`, and each method casts
 * `target` to the kind it needs. Calling a method that does not match how the instance was built
 * fails with ClassCastException.
 */
class TypedDelegate : OtpListener, ValueProvider, d0_2, CallAdapter, ImageTarget, FutureCallback<Void?>,
    ModelLoaderFactory, AssetFetcherFactory, UriFetcherFactory, CharStringReader, ByteReader {
    val type: Int
    var target: Any?

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(app: Application) {
        type = 24
        target = app
    }

    constructor(config: Config) {
        type = 4
        target = config
    }

    constructor(enabled: Boolean) {
        type = 21
        target = AtomicBoolean(enabled)
    }

    constructor(keyTypeManager: KeyTypeManager, primitiveClass: Class<*>) {
        type = 3
        // Fails at construction unless the manager has a factory for the primitive class. Void is
        // always accepted.
        if (!(keyTypeManager.primitiveFactories as Map<*, *>).keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            throw IllegalArgumentException(
                "Given internalKeyMananger $keyTypeManager does not support primitive class ${primitiveClass.name}"
            )
        }
        target = keyTypeManager
    }

    constructor(type: Int) {
        this.type = type
        // Any type not listed here gets an empty FlagSet.
        target = when (type) {
            5 -> {
                val client = NetworkConfig.client
                ServiceFactory.create("https://service.example", 4, DataApi::class.java) as DataApi
            }
            6 -> ServiceRegistry.INSTANCE.get(RegisteredService::class.java) as RegisteredService
            7 -> StateHolder()
            8 -> StateStore()
            13 -> null
            18 -> AtomicInteger(0)
            28 -> {
                val client = NetworkConfig.client
                ServiceFactory.create("https://login.example/", 4, AuthApi::class.java) as AuthApi
            }
            else -> FlagSet(0)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun newKeyData(serializedKeyFormat: com.google.crypto.tink.shaded.protobuf.h_2): KeyData {
        val keyTypeManager = target as KeyTypeManager
        try {
            val keyFactory = keyTypeManager.keyFactory()
            val keyFormat = keyFactory.parseKeyFormat(serializedKeyFormat)
            keyFactory.validateKeyFormat(keyFormat)
            val key = keyFactory.createKey(keyFormat) as com.google.crypto.tink.shaded.protobuf.a_2
            val builder = KeyData.newBuilder()
            val keyType = keyTypeManager.getKeyType()
            builder.c()
            KeyData.setTypeUrl(builder.e as KeyData, keyType)
            val serializedKey: com.google.crypto.tink.shaded.protobuf.g_2
            try {
                val size = key.a()
                val bytes = ByteArray(size)
                val output = com.google.crypto.tink.shaded.protobuf.i_2(bytes, size)
                key.d(output)
                // The encoder has to fill the buffer exactly.
                if (output.c - output.d != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                serializedKey = com.google.crypto.tink.shaded.protobuf.g_2(bytes)
            } catch (e: IOException) {
                throw RuntimeException(key.b("ByteString"), e)
            }
            builder.c()
            KeyData.setValue(builder.e as KeyData, serializedKey)
            val materialType = keyTypeManager.keyMaterialType()
            builder.c()
            KeyData.setKeyMaterialType(builder.e as KeyData, materialType)
            return builder.a() as KeyData
        } catch (e: com.google.crypto.tink.shaded.protobuf.G_2) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    fun signIn(token: String?, callback: SignInCallback) {
        val availability = GoogleApiAvailability.getInstance()
        // 0 is the Play services success code. Unavailable services, an empty token or a
        // synchronous exception are all reported through onSignInFailed.
        if (availability.isGooglePlayServicesAvailable(target as Context) == 0 && !TextUtils.isEmpty(token)) {
            try {
                val auth = FirebaseAuth.getInstance()
                auth.signInWithCustomToken(token!!).addOnCompleteListener(SignInCompleteListener(callback, 13))
            } catch (e: Exception) {
                callback.onSignInFailed()
            }
        } else {
            callback.onSignInFailed()
        }
    }

    fun buildOverlays() {
        val task = DelegateTask(this, 21)
        (target as tasks.TaskRunner).run("build overlays", task)
    }

    @Throws(IOException::class)
    fun writeByte(value: Int) {
        (target as OutputStream).write(value)
    }

    @Throws(IOException::class)
    fun writeBytes(value: ByteArray, offset: Int, length: Int) {
        (target as OutputStream).write(value, offset, length)
    }

    /** Writes a definite length: short form below 128, otherwise 0x80 | byte count followed by the bytes. */
    @Throws(IOException::class)
    fun writeLength(length: Int) {
        // Long form example: 300 is 0x012C, which is written as 0x82 0x01 0x2C. The first byte is
        // 0x80 or'ed with the count of length bytes that follow. The bytes are filled from the end
        // of buf, so the count byte sits just before the highest one.
        if (length >= 128) {
            var pos = 5
            val buf = ByteArray(5)
            var value = length
            while (true) {
                val next = pos - 1
                buf[next] = value.toByte()
                value = value ushr 8
                if (value == 0) {
                    pos -= 2
                    buf[pos] = ((5 - next) or 0x80).toByte()
                    writeBytes(buf, pos, 6 - next)
                    return
                }
                pos = next
            }
        }
        writeByte(length)
    }

    @Throws(IOException::class)
    fun writeNested(nested: Array<out Asn1Encodable>) {
        for (element in nested) {
            // Each element writes its own tag.
            element.toAsn1Primitive().encode(this, true)
        }
    }

    @Throws(IOException::class)
    fun writeEncoding(bytes: ByteArray, tag: Int, withTag: Boolean) {
        writeTag(tag, withTag)
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    override fun provide(request: ProviderRequest): Any? {
        val key = Extras.get(request.extras, ExtraKeys.KEY) as String?
        val lists = (target as Config).listsByKey
        val found = (lists.lists as Map<*, *>)[key]
        // A key with no list of its own falls back to the default lists. The result is null if
        // neither exists.
        return (found ?: lists.defaults as List<*>?) as List<*>?
    }

    /** Writes the elements with indefinite length, closed by an end-of-contents marker. */
    @Throws(IOException::class)
    fun writeGroup(withTag: Boolean, tag: Int, group: Array<out Asn1Encodable>) {
        writeTag(tag, withTag)
        // 0x80 is the indefinite-length marker. The two zero bytes written after the elements are
        // the end-of-contents octets that close it.
        writeByte(128)
        writeNested(group)
        writeByte(0)
        writeByte(0)
    }

    /** Writes an identifier; tag numbers from 31 on use the high-tag-number form in base-128. */
    @Throws(IOException::class)
    fun writeTagged(flags: Int, tagNo: Int) {
        // High-tag example: tag number 200 with flags f is written as (f or 0x1F), 0x81, 0x48. All
        // base-128 groups except the last have bit 7 set.
        if (tagNo < 31) {
            writeByte(flags or tagNo)
        } else {
            val buf = ByteArray(6)
            var pos = 5
            var value = tagNo
            buf[5] = (value and 0x7f).toByte()
            while (value > 127) {
                value = value ushr 7
                pos--
                buf[pos] = (value and 0x7f or 0x80).toByte()
            }
            pos--
            buf[pos] = (flags or 0x1f).toByte()
            writeBytes(buf, pos, 6 - pos)
        }
    }

    @Throws(IOException::class)
    fun writeTag(tag: Int, withTag: Boolean) {
        if (withTag) {
            writeByte(tag)
        }
    }

    @Throws(IOException::class)
    fun writeElement(param: Asn1Primitive) {
        param.encode(this, true)
    }

    @Throws(IOException::class)
    fun writeElements(param: Array<out Asn1Primitive>) {
        for (element in param) {
            element.encode(this, true)
        }
    }

    override fun buildFetcher(factory: MultiModelLoaderFactory): ModelLoader {
        // Type 22 serves asset URIs from the AssetManager. Every other type uses the plain URI
        // loader.
        return when (type) {
            22 -> AssetUriLoader(0, target as AssetManager, this)
            else -> UriLoader(this)
        }
    }

    override fun adapt(call: Call): Any {
        val httpCall = call as HttpCall
        val future = CallFuture(httpCall)
        // The future is returned at once. The call is enqueued, and its outcome reaches the future
        // through ResultCallback.
        httpCall.enqueue(ResultCallback(future, 10))
        return future
    }

    @Throws(IOException::class)
    override fun readShortBE(): Int {
        // Big-endian: the first byte read is the high byte. Kotlin evaluates the operands left to
        // right, so the order is fixed.
        return (read().toInt() shl 8) or read().toInt()
    }

    override fun onPlaceholder(placeholder: Drawable?) {
    }

    @Throws(EOFException::class)
    override fun getGlyphByName(name: String): CharString {
        val font = target as CffType1Font
        val charset = font.charset
        if (charset.isCidFont) {
            throw IllegalStateException("Not a Type 1-equivalent font")
        }
        // Names missing from the charset map to SID 0. CID fonts are rejected because their glyphs
        // are not looked up by name.
        val sid = charset.sidsByName[name] as Int?
        val id = sid ?: 0
        return font.getCharString(font.charset.gidForSid(id), name)
    }

    override fun setDrawable(drawable: Drawable?) {
        val imagePainter = target as ImagePainter
        // A null drawable still updates the state, with a null painter.
        val painter: Painter? = if (drawable != null) imagePainter.toPainter(drawable) else null
        imagePainter.updateState(LoadingState(painter))
    }

    override fun onDetach() {
    }

    @Throws(IOException::class)
    override fun readFully(length: Int, buffer: ByteArray): Int {
        var total = 0
        var read = 0
        // May return fewer than `length` bytes when the stream ends early. It only throws when
        // nothing at all was read. A length of 0 returns 0 without throwing.
        while (total < length) {
            read = (target as InputStream).read(buffer, total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        if (total == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    override fun onLoadStarted(placeholder: Drawable?) {
    }

    override fun j(): G_2 {
        return target as G_2
    }

    override fun submit(otp: String) {
        val fragment = target as AddDocumentFragment
        val context = fragment.requireContext()
        Analytics.logEvent(context, "add_doc", null)
        val viewModel = fragment.viewmodel
        viewModel.isLoading.setValue(true)
        Builders.launch(e0_2.l(viewModel), null, null, VerifyOtpJob(viewModel, otp, null), 3)
    }

    override fun openUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 =
        com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)

    @Throws(IOException::class)
    override fun read(): Short {
        // InputStream.read returns 0..255 or -1. End of stream throws instead of returning -1, so
        // callers never see a negative value.
        val value = (target as InputStream).read()
        if (value == -1) {
            throw EndOfStreamException()
        }
        return value.toShort()
    }

    override fun onFailure(t: Throwable) {
        (target as CloseableResource).close()
    }

    override fun onSuccess(result: Void?) {
    }

    fun setMode(flag: Int, enabled: Boolean) {
        val flags = target as FlagSet
        if (enabled) {
            flags.add(flag)
        }
    }

    override fun createAssetFetcher(assets: AssetManager, assetPath: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.j_2(assets, assetPath, 1)
    }

    override fun responseType(): Type {
        return target as Type
    }

    fun createBufferedWriter(): DerOutputStream {
        return DerOutputStream(target as OutputStream, 9)
    }

    @Throws(IOException::class)
    override fun skip(skip_bytes: Long): Long {
        // Negative counts skip nothing. The result is the number actually skipped, which is less
        // than requested only when the stream ended.
        if (skip_bytes < 0L) return 0L
        var skipped_bytes = skip_bytes
        while (skipped_bytes > 0L) {
            val target = this.target as InputStream
            val actual_bytes = target.skip(skipped_bytes)
            if (actual_bytes > 0L) {
                skipped_bytes -= actual_bytes
                continue
            }
            // Fall back to a single read when skip makes no progress.
            if (target.read() == -1) break
            skipped_bytes -= 1L
        }
        return skip_bytes - skipped_bytes
    }

    fun createOutputWriter(): DlOutputStream {
        return DlOutputStream(target as OutputStream, 9)
    }

    companion object {
        /** Splits text such as "12.5px" into its number and the unit after the last digit. */
        @JvmStatic
        fun parseDimension(s: String?): Dimension? {
            if (s == null || TextUtils.isEmpty(s)) {
                return null
            }
            val length = s.length
            val last = length - 1
            var index = last
            // Scans from the end for the last digit. "12.5px" gives 12.5 with unit "px", "12"
            // gives unit null, and text with no digit gives null. A non-numeric prefix such as
            // "a1px" also gives null.
            while (index > -1) {
                if (Character.isDigit(s[index])) {
                    val end = index + 1
                    return try {
                        val value = s.substring(0, end).toFloat()
                        val unit = if (index == last) null else s.substring(end, length)
                        Dimension(value, unit)
                    } catch (e: NumberFormatException) {
                        null
                    }
                }
                index--
            }
            return null
        }

        @JvmStatic
        fun lengthOfLength(length: Int): Int {
            // This must agree with writeLength. For example, 300 needs 3 bytes (0x82 0x01 0x2C),
            // and 128 needs 2 bytes (0x81 0x80).
            if (length < 128) {
                return 1
            }
            var value = length
            var size = 2
            while (true) {
                value = value ushr 8
                if (value == 0) {
                    return size
                }
                size++
            }
        }

        @JvmStatic
        fun encodedLength(length: Int, withTag: Boolean): Int {
            // Counts the optional tag byte, the length octets and the content. For example, 300
            // content bytes with a tag take 1 + 3 + 300 = 304 bytes.
            return lengthOfLength(length) + (if (withTag) 1 else 0) + length
        }

        @JvmStatic
        fun identifierLength(tagNo: Int): Int {
            // This must agree with writeTagged. For example, tag number 200 needs 3 identifier
            // bytes.
            if (tagNo < 31) {
                return 1
            }
            var value = tagNo
            var size = 2
            while (true) {
                value = value ushr 7
                if (value == 0) {
                    return size
                }
                size++
            }
        }
    }
}
