/*
 * Serializes an ActionList to a JSON string with a new Gson and an explicit type token. A null
 * input gives the text null.
 */
package com.cysalix.eka.notifications.db.converter

import notificationcontent.NotificationActions as ActionList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ActionConverter {

    @JvmStatic
    fun serializeActions(actions: ActionList?): String {
        return Gson().toJson(actions, object : TypeToken<ActionList>() {}.type)
    }
}
