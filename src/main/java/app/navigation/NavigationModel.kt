package app.navigation

import org.json.JSONObject

/**
 * Every field has a default, so NavigationModel() targets page "home" with source "branch".
 */
data class NavigationModel @JvmOverloads constructor(

    // Page ID to navigate
    val pid: String = "home",

    val params: JSONObject = JSONObject(),

    // Source of this action
    val source: String = "branch",
)
