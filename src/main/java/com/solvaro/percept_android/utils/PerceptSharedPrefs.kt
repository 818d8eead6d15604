/*
 * Wraps one private SharedPreferences file as a process-wide singleton that holds the install ID,
 * the user ID and arbitrary global properties. Every write goes through saveToLocal.
 * getGlobalProperties returns every stored entry except the reserved keys.
 */
package com.solvaro.percept_android.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

internal class PerceptSharedPrefs private constructor(context: Context) {
    private val perceptSharedPrefs: SharedPreferences =
        context.getSharedPreferences("PerceptSharedPrefs", Context.MODE_PRIVATE)

    fun get(key: String): String? {
        return perceptSharedPrefs.getString(key, null)
    }

    fun getGlobalProperties(): Map<String, *> {
        val excludeKeys = listOf(
            "AppInstalledVersion",
            "AppInstalledBuild",
            "unique_id",
            "user_id"
        )
        // Any key saved through setGlobalProperties or saveToLocal that is outside this list is
        // returned with its stored value.
        return perceptSharedPrefs.all.filterKeys { it !in excludeKeys }
    }

    fun getOrInitUniqueID(): String {
        // The first call generates and stores a random UUID, and later calls return the stored
        // value. apply updates the in-memory map at once and writes to disk in the background.
        return perceptSharedPrefs.getString("unique_id", null) ?: run {
            UUID.randomUUID().toString().apply {
                this@PerceptSharedPrefs.saveToLocal("unique_id", this@apply)
            }
        }
    }

    fun saveToLocal(key: String, value: String) {
        perceptSharedPrefs.edit().putString(key, value).apply()
    }

    fun setGlobalProperties(globalProperties: Map<String, String>) {
        globalProperties.forEach { (key, value) ->
            saveToLocal(key, value)
        }
    }

    fun setUserId(userId: String) {
        saveToLocal("user_id", userId)
    }

    fun clear() {
        // Also erases unique_id, so the next getOrInitUniqueID call generates a new ID.
        perceptSharedPrefs.edit().clear().apply()
    }

    fun getUserId(): String? {
        return perceptSharedPrefs.getString("user_id", null)
    }

    companion object {

        private var instance: PerceptSharedPrefs? = null

        fun getInstance(context: Context): PerceptSharedPrefs {
            // Double-checked lazy initialization; only the context from the first call is used.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = PerceptSharedPrefs(context)
                    }
                }
            }
            return instance!!
        }
    }
}
