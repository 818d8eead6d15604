/*
 * Reads and writes SharedPreferences entries, choosing the typed getter or putter from the Kotlin
 * type of the default or value passed in. getPreferenceValue dispatches on the default's type.
 * Long and Int reads retry with the other integer width when the stored type differs. String
 * reads, and reads with a null default, go through getStringPreference, which turns a stored
 * number or Boolean into text. putPreferenceValue builds its edit through editPreference and then
 * applies it.
 */
package app.records.ui2

import android.content.SharedPreferences

/**
 * The default decides which getter runs, so a Long default reads a Long key. A default of any type
 * other than String, Boolean, Long, Int, Float or null throws instead of reading.
 */
fun getPreferenceValue(key: String, defaultValue: Any?, sharedPreferences: SharedPreferences): Any? {
    return when (defaultValue) {
        is String -> getStringPreference(key, defaultValue, sharedPreferences)
        is Boolean -> sharedPreferences.getBoolean(key, defaultValue)
        is Long -> try {
            // The inner catch handles only a width mismatch. Any other exception from either read
            // reaches the outer catch and yields defaultValue.
            try {
                sharedPreferences.getLong(key, defaultValue)
            } catch (e: ClassCastException) {
                // The value may have been stored as an Int
                val stored = sharedPreferences.getInt(key, Int.MIN_VALUE)
                // Int.MIN_VALUE marks a missing key, so a stored Int equal to Int.MIN_VALUE also
                // comes back as defaultValue.
                if (stored == Int.MIN_VALUE) defaultValue else stored.toLong()
            }
        } catch (e: Exception) {
            defaultValue
        }
        is Int -> try {
            try {
                sharedPreferences.getInt(key, defaultValue)
            } catch (e: ClassCastException) {
                // The value may have been stored as a Long
                val stored = sharedPreferences.getLong(key, Long.MIN_VALUE)
                // toInt keeps only the low 32 bits, so a stored 4294967297L is read as 1.
                if (stored == Long.MIN_VALUE) defaultValue else stored.toInt()
            }
        } catch (e: Exception) {
            defaultValue
        }
        is Float -> sharedPreferences.getFloat(key, defaultValue)
        // With a null default, a missing key yields null. A key of another type yields its text
        // form, as getStringPreference builds it.
        null -> getStringPreference(key, null, sharedPreferences)
        else -> throw ClassCastException("Unknown class of default value")
    }
}

fun putPreferenceValue(key: String, value: Any?, sharedPreferences: SharedPreferences) {
    // apply updates the in-memory values at once and writes to disk in the background, so the call
    // does not wait for storage.
    editPreference(key, value, sharedPreferences).apply()
}

/**
 * The returned editor has not been committed. Callers other than putPreferenceValue must call
 * apply or commit on it themselves.
 */
fun editPreference(key: String, value: Any?, preferences: SharedPreferences): SharedPreferences.Editor {
    val editor = preferences.edit()
    when (value) {
        is String -> editor.putString(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Long -> editor.putLong(key, value)
        is Int -> editor.putInt(key, value)
        is Float -> editor.putFloat(key, value)
        else -> {
            // A null value is accepted; any other type outside the five handled ones throws before
            // the editor is returned.
            if (value != null) {
                throw ClassCastException("Unknown class of value value")
            }
            // Passing null to putString removes the key, so storing null deletes the entry.
            editor.putString(key, null)
        }
    }
    return editor
}

fun getStringPreference(key: String, defaultValue: Any?, preferences: SharedPreferences): Any? {
    var result = defaultValue
    return try {
        preferences.getString(key, defaultValue as String?)
    } catch (e: ClassCastException) {
        // Stored under another type: fall back to its string form
        try {
            // The fallbacks run in a fixed order: Int, then Long, then Float, then Boolean. For a
            // key holding the Long 42, getString and getInt both throw, and getLong then yields
            // "42".
            val stored = preferences.getInt(key, Int.MIN_VALUE)
            if (stored != Int.MIN_VALUE) {
                result = stored.toString()
            }
        } catch (e2: ClassCastException) {
            try {
                val stored = preferences.getLong(key, Long.MIN_VALUE)
                if (stored != Long.MIN_VALUE) {
                    result = stored.toString()
                }
            } catch (e3: ClassCastException) {
                try {
                    val stored = preferences.getFloat(key, Float.MIN_VALUE)
                    if (stored != Float.MIN_VALUE) {
                        result = stored.toString()
                    }
                } catch (e4: ClassCastException) {
                    try {
                        // The Boolean read needs a Boolean default. The key is known to exist here,
                        // so the placeholder default is never returned.
                        result = preferences.getBoolean(key, false).toString()
                    } catch (e5: Exception) {
                    }
                }
            }
        }
        // The result is defaultValue when a fallback read returns its MIN_VALUE marker or every
        // typed read fails.
        result
    }
}
