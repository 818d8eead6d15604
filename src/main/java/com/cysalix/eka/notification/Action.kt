/*
 * Holds one notification action's identifiers, title, action and parameters, all nullable.
 */
package com.cysalix.eka.notification

class Action {
    val pid: String? = null
    val title: String? = null
    val action: String? = null
    val params: Map<String, Any>? = null
}
