package com.cysalix.eka.notifications.db.converter

import notificationcontent.NotificationActions as ActionList
import com.google.gson.reflect.TypeToken

/**
 * Type token that keeps the generic type of [ActionList] for Gson.
 */
class ActionsTypeToken : TypeToken<ActionList>()
