// Library internals that R8 merged into TypedDelegate, moved here unchanged: nothing in the app calls them
// (Tink's key manager, BouncyCastle's ASN.1 output stream, Glide's URI/asset loader factories and stream reader,
// Retrofit's future call adapter, PDFBox's CFF glyph lookup, CameraX config and future callback, an image painter target).
// Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.dispatch

import provider.ValueProvider
import android.content.ContentResolver
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.camera.core.impl.G_2
import asn1.Asn1Encodable
import asn1.Asn1Primitive
import asn1.DerOutputStream
import asn1.DlOutputStream
import bytereader.EndOfStreamException
import calls.Call
import calls.CallFuture
import calls.HttpCall
import cff.CffType1Font
import cff.CharString
import androidx.compose.ui.graphics.painter.Painter
import keymanager.KeyTypeManager
import keyproto.KeyData
import loader.AssetUriLoader
import loader.ModelLoader
import loader.MultiModelLoaderFactory
import loader.UriLoader
import painter.ImagePainter
import painter.LoadingState
import resource.CloseableResource
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.security.GeneralSecurityException

import androidx.camera.core.impl.d0_2
import bytereader.ByteReader
import callbacks.FutureCallback
import retrofit2.CallAdapter
import charstring.CharStringReader
import image.ImageTarget
import loader.AssetFetcherFactory
import loader.ModelLoaderFactory
import loader.UriFetcherFactory
import config.Config
import extras.Extras
import keys.ExtraKeys
import provider.ProviderRequest

/**
 * One class serving many interfaces; which methods make sense depends on what target holds, set by
 * the constructor used: the key-manager constructor sets type 3, the Config one type 4, and
 * buildFetcher checks for type 22.
 */
class TypedDelegateLibraryCopies : ValueProvider, d0_2, CallAdapter, ImageTarget, FutureCallback<Void?>,
    ModelLoaderFactory, AssetFetcherFactory, UriFetcherFactory, CharStringReader, ByteReader {

    constructor(keyTypeManager: KeyTypeManager, primitiveClass: Class<*>) {
        type = 3
        // The manager must list primitiveClass among its primitive factories' keys; Void is
        // accepted even when unlisted. target keeps the manager for newKeyData.
        if (!(keyTypeManager.primitiveFactories as Map<*, *>).keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            throw IllegalArgumentException(
                "Given internalKeyMananger $keyTypeManager does not support primitive class ${primitiveClass.name}"
            )
        }
        target = keyTypeManager
    }

    /**
     * Builds KeyData for a new key: parses the serialized format with the manager's key factory,
     * validates it, creates the key, then sets the manager's type URL, the key serialized into a
     * byte array of the length key.a() returns, and the key material type.
     */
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

    /**
     * Every ASN.1 write below ends here, on the OutputStream held in target.
     */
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
        // Example: 300 (0x012C) puts 0x2C in buf[4], 0x01 in buf[3], then 0x80 | 2 in buf[2], and
        // writes 82 01 2C; bytes fill from the end so the count byte lands just before the highest
        // one. 128 itself takes the long form, 81 80.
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
            // Each element is encoded with its identifier (true) straight into this writer.
            element.toAsn1Primitive().encode(this, true)
        }
    }

    @Throws(IOException::class)
    fun writeEncoding(bytes: ByteArray, tag: Int, withTag: Boolean) {
        // Identifier if withTag, definite length, then content; encodedLength gives the same total
        // when the identifier is one byte.
        writeTag(tag, withTag)
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    /** Writes the elements with indefinite length, closed by an end-of-contents marker. */
    @Throws(IOException::class)
    fun writeGroup(withTag: Boolean, tag: Int, group: Array<out Asn1Encodable>) {
        writeTag(tag, withTag)
        // 128 (0x80) as the length byte selects the indefinite form.
        writeByte(128)
        writeNested(group)
        writeByte(0)
        writeByte(0)
    }

    /** Writes an identifier; tag numbers from 31 on use the high-tag-number form in base-128. */
    @Throws(IOException::class)
    fun writeTagged(flags: Int, tagNo: Int) {
        if (tagNo < 31) {
            writeByte(flags or tagNo)
        } else {
            // Example: tagNo 200 writes flags | 0x1F, then 0x81, then 0x48; every base-128 digit
            // but the last has the high bit set, and identifierLength gives 3 for it.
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

    /**
     * Type 22 builds an asset loader over the AssetManager in target, passing this as its fetcher
     * factory; any other type gets a UriLoader with this as factory.
     */
    override fun buildFetcher(factory: MultiModelLoaderFactory): ModelLoader {
        return when (type) {
            22 -> AssetUriLoader(0, target as AssetManager, this)
            else -> UriLoader(this)
        }
    }

    /**
     * The call is enqueued at once and the future returned before it finishes; the future is
     * handed to the enqueued callback.
     */
    override fun adapt(call: Call): Any {
        val httpCall = call as HttpCall
        val future = CallFuture(httpCall)
        httpCall.enqueue(ResultCallback(future, 10))
        return future
    }

    @Throws(IOException::class)
    override fun readShortBE(): Int {
        // Big-endian: the first byte read is the high one, so 0x12 then 0x34 gives 0x1234; either
        // read throws EndOfStreamException at end of stream.
        return (read().toInt() shl 8) or read().toInt()
    }

    /**
     * Does nothing; of the image target callbacks shown, only setDrawable changes painter state.
     */
    override fun onPlaceholder(placeholder: Drawable?) {
    }

    @Throws(EOFException::class)
    override fun getGlyphByName(name: String): CharString {
        val font = target as CffType1Font
        val charset = font.charset
        if (charset.isCidFont) {
            throw IllegalStateException("Not a Type 1-equivalent font")
        }
        // A name missing from sidsByName falls back to SID 0, so an unknown name returns the glyph
        // for SID 0 instead of failing.
        val sid = charset.sidsByName[name] as Int?
        val id = sid ?: 0
        return font.getCharString(font.charset.gidForSid(id), name)
    }

    override fun setDrawable(drawable: Drawable?) {
        val imagePainter = target as ImagePainter
        // A null drawable still updates the state, with a null Painter.
        val painter: Painter? = if (drawable != null) imagePainter.toPainter(drawable) else null
        imagePainter.updateState(LoadingState(painter))
    }

    override fun onDetach() {
    }

    @Throws(IOException::class)
    override fun readFully(length: Int, buffer: ByteArray): Int {
        // Loops because one read may return fewer bytes than asked; returns the count read, which
        // can be below length. Only an end of stream before any byte throws, and length 0 returns
        // 0 without reading.
        var total = 0
        var read = 0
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

    override fun openUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 =
        com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)

    @Throws(IOException::class)
    override fun read(): Short {
        // The byte comes back as 0 to 255 in a Short; end of stream throws instead of returning
        // -1.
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

    override fun createAssetFetcher(assets: AssetManager, assetPath: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.j_2(assets, assetPath, 1)
    }

    override fun responseType(): Type {
        // Returns whatever Type was stored in target.
        return target as Type
    }

    fun createBufferedWriter(): DerOutputStream {
        // Each call makes a new writer over the stream in target; nothing is cached.
        return DerOutputStream(target as OutputStream, 9)
    }

    @Throws(IOException::class)
    override fun skip(skip_bytes: Long): Long {
        // Negative counts skip nothing. Example: skip(10) where skip returns 4 then 0, with three
        // bytes left: single reads take those three, the next read ends the loop, and 7 is
        // returned.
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

        @JvmStatic
        fun lengthOfLength(length: Int): Int {
            // One byte below 128, otherwise one count byte plus the value's bytes; 300 gives 3,
            // matching writeLength.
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
            // The identifier counts as one byte only when withTag: 300 content bytes with it give
            // 3 + 1 + 300 = 304.
            return lengthOfLength(length) + (if (withTag) 1 else 0) + length
        }

        @JvmStatic
        fun identifierLength(tagNo: Int): Int {
            // One byte below 31, otherwise one leading byte plus the base-128 digit count; 31 to
            // 127 give 2.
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

    constructor(config: Config) {
        // type 4 marks the Config role used by provide.
        type = 4
        target = config
    }

    override fun provide(request: ProviderRequest): Any? {
        // When the map yields null for the KEY extra, the defaults list is returned, and null if
        // that is null too.
        val key = Extras.get(request.extras, ExtraKeys.KEY) as String?
        val lists = (target as Config).listsByKey
        val found = (lists.lists as Map<*, *>)[key]
        return (found ?: lists.defaults as List<*>?) as List<*>?
    }

}
