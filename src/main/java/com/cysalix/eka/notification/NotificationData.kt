package com.cysalix.eka.notification

import androidx.annotation.Keep

/**
 * Kept through code shrinking, so the fields stay intact. pageId defaults to "home" and isRead to
 * false.
 */
@Keep
data class NotificationData(
    var id: Int,
    val title: String?,
    val msg: String?,
    val img: String?,
    val pageId: String = "home",
    val params: String?,
    val timestamp: Long,
    val isRead: Boolean = false
) {
    // The id is derived from the content, so the same notification always gets the same id
    constructor(title: String?, msg: String?, pageId: String = "home", params: String? = null, img:String?=null):this(listOf(title?:"", msg?:"", pageId, params?:"").sumOf { it.hashCode() }, title, msg, img, pageId, params, System.currentTimeMillis(), false)
}
