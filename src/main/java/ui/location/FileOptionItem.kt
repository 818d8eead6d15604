/*
 * Adapts one function type to several call sites: the integer kind picks the branch, and the three
 * captured values are cast to whatever that branch needs. Kinds 9 and 12 add rows to a lazy list,
 * and kind 25 handles a tapped payment option. The payment branch logs an analytics event and, if
 * the id matches a known option, starts a support request on the activity's view model.
 */
package ui.location

import abha.HeaderList
import app.ui.screens.ScreenContent
import app.analytics.AppUtils as AnalyticsHelper
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.cysalix.eka.base.model.CTA
import androidx.lifecycle.viewModelScope
import app.zallatro.ActionCardItems
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel
import com.cysalix.eka.user.model.response.UseCoins
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Callback shared by several screens; the kind selects which one runs.
 */
class FileOptionItem(
    val first: Any?,
    val third: Any?,
    val second: Any?,
    val kind: Int
) : (Any?) -> Any? {

    // Variant taking the captured state holder as the last captured value.
    constructor(first: Any?, second: Any?, third: MutableState<*>, kind: Int) : this(first, third, second, kind)

    /**
     * Dispatches on kind. Each branch casts p1 and the captured values to the types that kind
     * expects, so a kind paired with the wrong values throws ClassCastException. Every branch
     * returns Unit (the other kinds are in FileOptionItemUncalled.kt).
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            9 -> {
                p1 as LazyListScope
                first as UseCoins?
                third as Context
                second as (CTA, Int) -> Unit
                // A null UseCoins gives an empty list, so no rows are added.
                val cards = first?.cards ?: emptyList()
                // The element is ignored; each row gets the whole card list plus its index, and is
                // rendered through ActionCardItems with kind 1 inside the current composer.
                p1.itemsIndexed(cards) { index, _ ->
                    ActionCardItems(
                        cards, third, second, 1
                    )(this, index, currentComposer, 0)
                }
                return kotlin.Unit
            }

            12 -> {
                p1 as LazyListScope
                first as (Any?) -> Unit
                third as MutableState<Boolean>
                second as GetHIPCareContextResp?
                p1.item {
                    HeaderList(first, second)
                }
                p1.item {
                    // The response may be null here; ScreenContent runs with kind 18.
                    ScreenContent(second, third, first, 18)(this, currentComposer, 0)
                }
                return kotlin.Unit
            }

            25 -> {
                p1 as String
                first as EkaPassActivity
                third as List<PaymentOptionsModel.Options>
                second as JSONObject
                // The analytics payload holds only the tapped id, under "type".
                val bundle = JSONObject().apply {
                    put("type", p1)
                }
                AnalyticsHelper.trackEvent(first, "new_pass_page_clicks", bundle)
                // p1 is matched against option ids; with no match, only the event above is sent.
                val selected = third.find { it.id == p1 }
                when (selected) {
                    null -> {}
                    else -> {
                        val viewModel = first.viewModel
                        // This is null when "static_data" is missing.
                        val campaignId = second.optJSONObject("static_data")?.optString("campaign_id")
                        // A missing construct or term is sent as an empty string.
                        val productId = selected.construct ?: ""
                        val durationId = selected.term ?: ""
                        // The request runs in viewModelScope, so it is cancelled when the view
                        // model is cleared.
                        viewModel.viewModelScope.launch {
                            viewModel.getEkaCareSupport(
                                campaignId = campaignId,
                                productId = productId,
                                durationId = durationId
                            )
                        }
                    }
                }
                return kotlin.Unit
            }

            else -> return kotlin.Unit
        }
    }
}
