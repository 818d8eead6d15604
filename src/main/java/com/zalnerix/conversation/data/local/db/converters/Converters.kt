/*
 * Room type converters that read stored strings back as a MessageRole or as a string list parsed
 * from JSON.
 */
package com.zalnerix.conversation.data.local.db.converters

import androidx.room.TypeConverter
import com.zalnerix.conversation.data.local.db.entities.models.MessageRole
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    private val gson = Gson()

    /**
     * valueOf throws IllegalArgumentException when the stored name matches no constant.
     */
    @TypeConverter
    fun toMessageRole(value: String): MessageRole = MessageRole.valueOf(value)

    @TypeConverter
    fun toStringList(json: String?): List<String>? {
        val type = object : TypeToken<List<String>>() {}.type
        // A null json string yields null rather than an empty list.
        return Gson().fromJson(json, type)
    }
}
