/*
 * Routes asynchronous results to TalroVanFragment, with the kind given at construction deciding
 * how the single untyped value is cast and used. Kinds 0 and 1 share the fragment's loadingDialog:
 * 1 shows or dismisses it, and 0 dismisses it and shows a toast. Kind 4 checks login state before
 * offering KYC options, and kind 5 turns a cards response into HomeCardModel rows for the adapter.
 * The default branch tracks a CTA click and asks the application's AppBridge for navigation,
 * passing an IntentLauncher of kind 4 to receive the result.
 */
package app.abha.ui2

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import app.analytics.AppUtils
import app.base.AppBridge
import app.callbacks.StaticHelpers
import logging.LogConfig
import app.vitals.HomeCardModel
import com.cysalix.eka.base.model.CTA
import eka.care.uhi.data.remote.model.response.AbhaCardsResponse
import eka.care.uhi.data.remote.model.response.GetGoogleWalletResponse
import eka.care.uhi.data.remote.model.response.LoginStatusResponse
import org.json.JSONObject

/** Callbacks of [TalroVanFragment]; [kind] selects which response is handled. */
class AbhaResponseHandler(
    val fragment: TalroVanFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a String or null; any other type throws ClassCastException
                // here.
                val message = value as String?
                fragment.loadingDialog?.dismissAllowingStateLoss()
                Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // A null or non-Boolean value throws here. True shows a new dotted loading sheet,
                // and false dismisses the sheet loadingDialog holds.
                val show = value as Boolean
                if (show) {
                    val dialog =
                        StaticHelpers.createSheet(
                            fragment.childFragmentManager,
                            "getChildFragmentManager(...)"
                        )
                    dialog.dotColor = Color.parseColor("#FFFFFF")
                    dialog.dotStrokeWidth = 1.0f
                    dialog.dotGap = 32
                    dialog.show(fragment.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Storing the sheet is what lets kinds 0 and 1 dismiss it later.
                    fragment.loadingDialog = dialog
                } else {
                    fragment.loadingDialog?.dismissAllowingStateLoss()
                }
            }
            2 -> {
                fragment.openSessionExpired()
            }
            3 -> {
                val response = value as GetGoogleWalletResponse?
                val walletUrl = response?.walletUrl
                // Nothing changes when the response or its walletUrl is null.
                if (walletUrl != null) {
                    fragment.mobileNumber = walletUrl
                }
            }
            4 -> {
                val response = value as LoginStatusResponse
                // Comparing with true makes a null loggedIn count as logged out, which leads to
                // the session-expired screen.
                if (response.loggedIn == true) {
                    val kycBottomSheet =
                        KycOptionsBottomSheet().apply {
                            // The fragment receives the sheet's callbacks as its listener.
                            listener = fragment
                        }
                    kycBottomSheet.show(fragment.childFragmentManager, "ABHA_KYC_BOTTOM_SHEET")
                } else {
                    fragment.openSessionExpired()
                }
            }
            5 -> {
                val response = value as AbhaCardsResponse?
                (fragment.binding.scrollView as NestedScrollView).visibility = View.VISIBLE
                (fragment.binding.composeView as ComposeView).visibility = View.GONE
                // Entries are nullable. A card whose model construction throws adds a null row
                // instead of stopping the loop, so the list keeps one slot per card in response
                // order.
                val items = mutableListOf<HomeCardModel?>()
                val cardsResponse = response?.cards
                // With null or empty cards, the old list and adapter are left as they were, even
                // though the scroll view has already been shown and the compose view hidden.
                if (!cardsResponse.isNullOrEmpty()) {
                    for (item in cardsResponse) {
                        items.add(
                            try {
                                HomeCardModel(
                                    item.id ?: "",
                                    "",
                                    item.title,
                                    item.subHeading,
                                    item.subtitle,
                                    "",
                                    null,
                                    item.img,
                                    item.bannerImg,
                                    item.cta?.let { cta ->
                                        CTA(
                                            cta.action,
                                            cta.title,
                                            cta.pageId,
                                            cta.params
                                        )
                                    },
                                    null,
                                    true,
                                    "",
                                    item.primary ?: false,
                                    item.layout,
                                    item.layout == "largeImage",
                                    null,
                                    item.priority,
                                    item.uat,
                                    item.type
                                )
                            } catch (e: Exception) {
                                // The error is logged only when debug logging is enabled;
                                // otherwise the failure is silent apart from the null row.
                                if (LogConfig.debugLogEnabled) {
                                    Log.e(
                                        "TAG",
                                        e.localizedMessage ?: "Something went wrong!"
                                    )
                                }
                                null
                            }
                        )
                    }
                    // The contents of the existing cardList object are replaced rather than a new
                    // list being assigned. The adapter is then told that every row may have
                    // changed.
                    fragment.cardList.run {
                        clear()
                        addAll(items)
                    }
                    fragment.abhaCardsAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                // A null CTA still tracks an event with a null type, then navigates to page "abha"
                // with empty params.
                val source = value as CTA?
                AppUtils.trackEvent(
                    fragment.requireContext(),
                    "abha_story_clicks",
                    JSONObject().put("type", source?.title)
                )
                val navigationParams = JSONObject()
                source?.params?.forEach { (k, v) ->
                    navigationParams.put(k, v)
                }
                // If the application does not implement AppBridge, the click is tracked but no
                // navigation happens.
                val appBridge = fragment.activity?.application as? AppBridge
                if (appBridge != null) {
                    appBridge.getNavigationIntent(
                        fragment.requireContext(),
                        source?.pageId ?: "abha",
                        navigationParams,
                        IntentLauncher(fragment, 4)
                    )
                }
            }
        }
    }
}
