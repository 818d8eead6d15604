package com.cysalix.eka.ui.activity

import org.json.JSONObject

/**
 * Hands a resolved deep link to the splash's view model: the whole payload goes into resultFlow
 * (read again after login), and the payload's data.pid and data.params, when present, become the
 * page and parameters that postState sends the user to.
 */
object DeepLinkNavigator {
    @JvmStatic
    fun handleNavigationResult(activity: SplashActivity, navResult: JSONObject) {
        val viewModel = activity.viewModel
        viewModel.resultFlow.value = navResult
        val data = navResult.optJSONObject("data") ?: return
        data.optString("pid").takeIf { it.isNotEmpty() }?.let { viewModel.sourceOverride = it }
        data.optJSONObject("params")?.let { viewModel.extras = it }
    }
}
