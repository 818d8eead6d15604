/*
 * Seals a file's bytes with a Themis Secure Cell keyed by a string, then writes the ciphertext to
 * another file. The key string becomes a SymmetricKey from its UTF-8 bytes. The whole input is
 * read into memory and encrypted in one call. The result is written through a stream that use()
 * closes, and write failures are only logged, in debug builds.
 */
package app.words

import android.util.Log
import app.util2.FileUtils
import com.cossacklabs.themis.SecureCell
import com.cossacklabs.themis.SymmetricKey
import com.cysalix.eka.BuildConfig
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object FileCrypto {
    val keyCharset: Charset = StandardCharsets.UTF_8

    //Encrypts provided file using a Themis Secure Cell in seal mode
    fun encryptFile(inputFile: File, outputFile: File, jweKey: String?) {
        fun String.aes256EncKey() = SymmetricKey(
            toByteArray(charset = keyCharset)
        )
        // A null key returns silently, so no output file is created or changed.
        if(jweKey == null) return
        val protectedKey = jweKey.aes256EncKey()
        val data = FileUtils.readAllBytes(inputFile)
        val protectedCell = SecureCell.SealWithKey(protectedKey)
        val returnData: ByteArray = protectedCell.encrypt(data)
        try {
            val fos = FileOutputStream(outputFile)
            fos.use { it.write(returnData) }

        } catch (e: FileNotFoundException) {
            if (BuildConfig.DEBUG) Log.e(
                "log",
                "FileNotFoundException in encrypt() = ",
                e
            )
        } catch (e: IOException) {
            if (BuildConfig.DEBUG) Log.e("log", "IOException in encrypt() = ", e)
        }
    }
}
