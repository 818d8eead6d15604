/*
 * Implements SharedPreferences over one plain preference file, encrypting each key and value with
 * an AES key that is itself kept in that file under a name derived from the package name and
 * ANDROID_ID. The constructor loads or creates that key. Lookups encrypt the requested name and
 * decrypt what they find. Beside it, the class reads and writes a second value store through the
 * context cast to AppBridge, and the token and user-data getters try that store first and the
 * encrypted file second. Companion helpers go through the shared mInstance, which must be set
 * before they run.
 */
package app.res.strings

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Base64
import app.base.AppBridge
import app.base.EncryptedPrefsEditor
import app.base.EncryptedPrefsListener
import app.records.ui2.editPreference
import app.records.ui2.getPreferenceValue
import app.records.ui2.putPreferenceValue
import com.google.gson.GsonBuilder
import com.cysalix.eka.user.model.UserData
import java.nio.charset.StandardCharsets
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.KeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import storage.PreferenceStore

class SecurePreferences(private val context: Context) :
    SharedPreferences {
    /**
     * Stores the token twice: in the AppBridge value store through this instance, and in the
     * encrypted file through the companion's mInstance.
     */
    fun saveSessionToken(sessionToken:String){
        writeValue(sessionToken, "session_token")
        commitValue(sessionToken, "session_token")
    }

    fun incrementSessionCount(){
        // A missing count reads as 0, and a null result also falls back to 0, so the first call
        // stores 1 and a stored 4 becomes 5; a stored value that is not an Int fails the cast.
        val sessionCount = ((context as AppBridge).getValue("SESSION_COUNT",0) as Int?)?:0;
        val updatedCount = sessionCount + 1;
        (context as AppBridge).setValue("SESSION_COUNT", updatedCount)
    }
    companion object {
        /**
         * Shared factory that initialize, getEncryptedSharedPreferenceInstance and UserSession use
         * to obtain the store.
         */
        @JvmField
        val preferencesFactory:PreferenceStore = PreferenceStore(6)

        /**
         * Every companion helper dereferences this with !!, so calling one before it is set throws
         * NullPointerException.
         */
        var mInstance: SecurePreferences? = null

        // Derives the preference name under which the AES key is stored.
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun generateKey(context: Context): String {
            // The password is the package name followed by ANDROID_ID, and the salt is the
            // ANDROID_ID bytes, so the derived name stays the same for as long as both inputs do.
            val password =
                context.packageName + Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            val salt =
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                ).toByteArray()
            // PBKDF2 with 1000 iterations and a 256-bit output gives 32 bytes, which Base64
            // without padding turns into a 43-character name.
            val spec: KeySpec =
                PBEKeySpec(password.toCharArray(), salt, 1000, 256)
            val f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val key: ByteArray = f.generateSecret(spec).encoded
            return Base64.encodeToString(key, Base64.NO_PADDING or Base64.NO_WRAP)
        }

        fun getPrefValue(key: String, defaultValue: Any?): Any? {
            return getPreferenceValue(key, defaultValue, mInstance!!)
        }

        fun commitValue(value: Any?, k: String) {
            editPreference(k, value, mInstance!!).commit()
        }

        /** Makes sure mInstance is set, building the store over [context] if it is not yet. */
        fun initialize(context: Context) {
            preferencesFactory.getSecurePreferences(context)
        }

        /** The process's SecurePreferences, built on first use. */
        fun getEncryptedSharedPreferenceInstance(context: Context): SecurePreferences =
            preferencesFactory.getSecurePreferences(context)

        fun putValue(value: Any?, k: String) {
            putPreferenceValue(k, value, mInstance!!)
        }


        /**
         * True only when both the session token and the refresh token read from the encrypted file
         * are non-empty; a missing entry counts as empty.
         */
        val isLoggedIn: Boolean
            get() {
                val sessionToken: String =
                    getPrefValue("session_token", "") as String?
                        ?: ""
                val refreshTokenPref: String =
                    (getPrefValue("refresh_token", "") as String?) ?: ""
                return sessionToken.isNotEmpty() && refreshTokenPref.isNotEmpty()
            }

        /**
         * The parameter shadows the companion field: the commits go through the companion's
         * mInstance, while the AppBridge writes go through the passed instance.
         */
        fun saveTokens(
            mInstance: SecurePreferences,
            sessionToken: String,
            refreshToken: String
        ) {
            commitValue(sessionToken, "session_token");
            commitValue(refreshToken, "refresh_token");
            mInstance.writeValue(sessionToken, "session_token");
            mInstance.writeValue(refreshToken, "refresh_token");
        }


    }
    /**
     * Callers registered through registerOnSharedPreferenceChangeListener; the wrapper below is
     * the object registered on the underlying file for all of them.
     */
    @JvmField
    var listeners = ArrayList<SharedPreferences.OnSharedPreferenceChangeListener>();
    private val preferenceChangeListener =
        EncryptedPrefsListener(this)
    /**
     * The one file holding the encrypted entries and, under its derived name, the AES key itself.
     */
    @JvmField
    val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(
        "userSharedPref",
        Context.MODE_PRIVATE
    );
    /**
     * Raw AES key bytes, assigned once in init.
     */
    private val key: ByteArray

    /**
     * Null and empty strings pass through unchanged; otherwise the text is Base64-decoded with the
     * same flags encrypt uses and then decrypted with key. Any failure, such as text not written
     * by encrypt, yields null.
     */
    fun decrypt(value: String?): String? {
        return if (value == null || value.isEmpty()) {
            value
        } else {
            var result: String? = null
            try {
                val cipher: Cipher =
                    Cipher.getInstance("AES")
                cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
                result =
                    String(cipher.doFinal(Base64.decode(value, Base64.NO_PADDING or Base64.NO_WRAP)))
            } catch (e: java.lang.Exception) {
            }
            result
        }
    }

    fun getBid(): String? {
        return readValue(
            "",
            "bid"
        ) as String?
    }
    /**
     * Encrypts the UTF-8 bytes and Base64-encodes them without padding or line breaks; null or
     * empty input is returned as is, and any failure yields null. Key lookups encrypt the name and
     * search for the result, so they rely on this giving the same text for the same input.
     */
    fun encrypt(value: String?): String? {
        return if (value == null || value.isEmpty()) {
            value
        } else {
            var result: String? = null
            try {
                val cipher: Cipher =
                    Cipher.getInstance("AES")
                cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
                result =
                    Base64.encodeToString(
                        cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8)),
                        Base64.NO_PADDING or Base64.NO_WRAP
                    )
            } catch (e: java.lang.Exception) {
            }
            result
        }
    }

    override fun edit(): SharedPreferences.Editor {
        return EncryptedPrefsEditor(this)
    }

    /**
     * Decrypts each stored name and the string form of each value; because decrypt returns null on
     * failure, such an entry lands under a null key or with a null value.
     */
    override fun getAll(): Map<String?, *> {
        val prefs: Map<String, *> = prefs.all
        val result: MutableMap<String?, String?> =
            HashMap(prefs.size)
        for ((key, value1) in prefs) {
            try {
                val key_ = decrypt(key)
                val value_ = decrypt(value1.toString())
                result[key_] = value_
            } catch (ignored: Exception) {
            }
        }
        return result
    }

    /**
     * Each type is stored as encrypted text, so each typed getter reads a string and parses it.
     * parseBoolean gives true only for "true" in any letter case, so any other text, or a value
     * that fails to decrypt, reads as false.
     */
    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        val encryptedKey_ =
            encrypt(key)
        val result = prefs.getString(encryptedKey_, null)
        return if (result == null) {
            defValue
        } else {
            try {
                val decryptedValue: String? = decrypt(result)
                java.lang.Boolean.parseBoolean(decryptedValue)
            } catch (e: NumberFormatException) {
                throw ClassCastException(e.message)
            }
        }
    }

    /**
     * "1.5" reads as 1.5f; text that is not a number surfaces as ClassCastException.
     */
    override fun getFloat(key: String, defValue: Float): Float {
        val encryptedKey_ =
            encrypt(key)
        val result = prefs.getString(encryptedKey_, null)
        return if (result == null) {
            defValue
        } else {
            try {
                val decryptedValue: String = decrypt(result)!!
                decryptedValue.toFloat()
            } catch (e: NumberFormatException) {
                throw ClassCastException(e.message)
            }
        }
    }

    /**
     * "12" reads as 12; non-numeric text, or a null from a failed decrypt, makes parseInt throw
     * NumberFormatException, which is rethrown as ClassCastException.
     */
    override fun getInt(key: String, defValue: Int): Int {
        val encryptedKey_ =
            encrypt(key)
        val result = prefs.getString(encryptedKey_, null)
        return if (result == null) {
            defValue
        } else {
            try {
                val decryptedValue: String? = decrypt(result)
                java.lang.Integer.parseInt(decryptedValue)
            } catch (e: NumberFormatException) {
                throw ClassCastException(e.message)
            }
        }
    }

    /**
     * Same as getInt but for Long; a number outside Long's range also ends as ClassCastException.
     */
    override fun getLong(key: String, defValue: Long): Long {
        val encryptedKey_ =
            encrypt(key)
        val result = prefs.getString(encryptedKey_, null)
        return if (result == null) {
            defValue
        } else {
            try {
                val decryptedValue: String? = decrypt(result)
                java.lang.Long.parseLong(decryptedValue)
            } catch (e: NumberFormatException) {
                throw ClassCastException(e.message)
            }
        }
    }

    /**
     * The default is returned only when the entry is missing; an entry that fails to decrypt
     * returns null.
     */
    override fun getString(key: String, defValue: String?): String? {
        val encryptedKey_ =
            encrypt(key)
        val value = prefs.getString(encryptedKey_, null)
        return if (value == null) {
            defValue
        } else {
            decrypt(value)
        }
    }

    /**
     * Each member was encrypted on its own, so each is decrypted on its own. A member that fails
     * comes back as null, and members with equal plaintexts collapse into one entry of the set.
     */
    override fun getStringSet(key: String, defValues: Set<String?>?): Set<String?>? {
        val encryptedKey_ =
            encrypt(key)
        val encryptedValues: Set<String>? =
            prefs.getStringSet(encryptedKey_, null)
        return if (encryptedValues == null) {
            defValues
        } else {
            val decryptedValues = HashSet<String?>(
                encryptedValues.size
            )
            for (encryptedValue: String in encryptedValues) {
                decryptedValues.add(decrypt(encryptedValue))
            }
            decryptedValues
        }
    }

    /**
     * Checks for the encrypted form of the name, so it agrees with the getters.
     */
    override fun contains(key: String): Boolean {
        return prefs.contains(encrypt(key))
    }

    /**
     * The caller is kept in listeners, while the shared wrapper is what gets registered with the
     * file; registering that same wrapper again for later callers adds no duplicate.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        this.listeners.add(listener)
        prefs.registerOnSharedPreferenceChangeListener(this.preferenceChangeListener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        this.listeners.remove(listener)
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Looks up the stored AES key under the derived name. If none exists, it generates one and
     * saves it with apply, so the next construction finds it.
     */
    init {
        try {
            val keyId: String =
                generateKey(context)
            var key = prefs.getString(keyId, null)

            if (key == null) {
                val random =
                    SecureRandom()
                val generator = KeyGenerator.getInstance("AES")
                try {
                    // Tries a 256-bit key, then 192, then 128, and uses the first size the
                    // provider accepts.
                    generator.init(256, random)
                } catch (e: java.lang.Exception) {
                    try {
                        generator.init(192, random)
                    } catch (eIn: java.lang.Exception) {
                        generator.init(128, random)
                    }
                }
                val secretKey = generator.generateKey()
                val generatedKey = secretKey.encoded
                key = Base64.encodeToString(
                    generatedKey,
                    Base64.NO_PADDING or Base64.NO_WRAP
                )
                prefs.edit().putString(keyId, key).apply()
            }

            // Decoded with the same flags it was encoded with; a 256-bit key gives 32 bytes.
            this.key = Base64.decode(key, Base64.NO_PADDING or Base64.NO_WRAP)
        } catch (e: java.lang.Exception) {
            // Any failure in derivation, generation or decoding stops construction with
            // IllegalStateException, so no instance exists without a key.
            throw java.lang.IllegalStateException(e)
        }
    }



    /**
     * Reads the AppBridge value store first; only a null or empty value there falls back to the
     * encrypted file, where a missing entry gives null.
     */
    fun getSessionToken(): String? {
        val value: String? = readValue(
            "",
            "session_token"
        ) as String?
        return if (value != null && value.isNotEmpty()) {
            value
        } else {
            (getPrefValue(
                "session_token",
                null
            ) as String?)
        }
    }

    /**
     * Same two-step lookup as getSessionToken, for the refresh token.
     */
    fun getRefreshToken(): String? {
        val value: String? = readValue(
            "",
            "refresh_token"
        ) as String?
        return if (value != null && value.isNotEmpty()) {
            value
        } else {
            (getPrefValue(
                "refresh_token",
                null
            ) as String?)
        }
    }

    /**
     * Same two-step lookup, parsing whichever non-empty JSON is found with Gson; returns null when
     * neither store holds a non-empty value.
     */
    fun getUserData(): UserData? {
        val data = readValue(
            "",
            "userData"
        ) as String?
        return if (data != null && data.isNotEmpty()) {
            GsonBuilder().create().fromJson(
                data,
                UserData::class.java
            )
        } else {
            val userData =
                getPrefValue(
                    "userData",
                    null
                ) as String?
            if (userData != null && userData.isNotEmpty()) {
                GsonBuilder().create().fromJson(
                    userData,
                    UserData::class.java
                )
            } else {
                null
            }
        }
    }

    /**
     * Both helpers need the constructor's context to be an AppBridge; any other Context fails the
     * cast with ClassCastException.
     */
    fun readValue(value: Any?, key: String): Any? {
        return (context as AppBridge).getValue(key, value)
    }

    fun writeValue(value: Any?, k: String) {
        (context as AppBridge).setValueCommit(k, value)
    }

    /** Profile fields that the ABHA page keeps from the user's health ID (empty when none is kept). */
    fun getUserDOB() = getPrefValue("user_dob", "") as String?
    fun setUserDOB(value: String) = commitValue(value, "user_dob")
    fun getStoredPinCode() = getPrefValue("user_pincode", "") as String?
    fun setStoreUserPincode(value: String) = commitValue(value, "user_pincode")
    fun getUserState() = getPrefValue("user_state", "") as String?
    fun getUserGender() = getPrefValue("user_gender", "") as String?
    fun setUserGender(value: String) = commitValue(value, "user_gender")
    fun setPreviousAddress(value: String?) = commitValue(value, "previous_address")

    /**
     * The two secret-locker values are read before the clear so they can be put back after it.
     */
    fun clearSession() {
        val jalleTorKeyIdPref: String? =
            getPrefValue("SECRET_LOCKER_KEY_ID", null) as String?
        val jalleTorEncKeyPref =
            getPrefValue("SECRET_LOCKER_ENC_KEY", null) as String?
        val editablePrefs: SharedPreferences.Editor = mInstance!!.prefs.edit()
        // Android applies clear before the puts of the same editor, whatever the call order, so
        // this empties the file and then restores the AES key under its derived name. Later reads
        // keep decrypting with the same key.
        editablePrefs.clear().putString(
            generateKey(context),
            Base64.encodeToString(mInstance!!.key, Base64.NO_PADDING or Base64.NO_WRAP)
        ).commit()

        // These restores run after the commit, so they land in the emptied file.
        putPreferenceValue("SECRET_LOCKER_KEY_ID", jalleTorKeyIdPref, mInstance!!);
        putPreferenceValue(
            "SECRET_LOCKER_ENC_KEY",
            jalleTorEncKeyPref,
            mInstance!!
        );

        (context as AppBridge).clearPref()
        // Reset so the next read of UserSession.userData loads again from the stores instead of
        // returning the old user.
        UserSession.userData = null

        // A pending callback is told of the logout once and then dropped; registered listeners are
        // all told and kept.
        UserSession.pendingLoginCallback?.let {
            it.onLogOut();
            UserSession.pendingLoginCallback = null
        };

        UserSession.loginListeners.forEach {
            it.onLogOut();
        }
    }

}
