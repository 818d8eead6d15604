/*
 * Holds the callbacks that SearchHealthCareProvidersActivity's observers invoke, with the branch
 * chosen by a mode fixed at construction. Mode 0 asks AppBridge for the "abha_session_expired"
 * navigation and hands the result to IntentDispatcher. Mode 1 takes a Boolean and toggles a
 * loading sheet, which it stores in loadingDialog. Modes 2 and 3 turn response lists into adapter
 * items for the other-providers and search-results lists. Every mode above 3 treats its argument
 * as an error String. That branch dismisses the stored sheet and shows the message only if a sheet
 * reference exists.
 */
package app.abha.callbacks

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.base.AppBridge
import app.callbacks.StaticHelpers
import app.ui.screens.IntentDispatcher
import eka.care.uhi.data.remote.model.OtherProvidersData
import eka.care.uhi.data.remote.model.ProviderItemData
import eka.care.uhi.data.remote.model.ProvidersData
import eka.care.uhi.data.remote.model.response.OtherProvidersResp
import eka.care.uhi.data.remote.model.response.HealthCareProvidersResp
import eka.care.uhi.presentation.ui.activity.SearchHealthCareProvidersActivity
import org.json.JSONObject

class SearchProvidersObserver(
    private val activity: SearchHealthCareProvidersActivity,
    private val mode   : Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                        // The safe cast leaves this branch without effect if the application does
                        // not implement AppBridge.
                        val bridge = activity.application as? AppBridge
                        bridge?.getNavigationIntent(
                            activity, "abha_session_expired", JSONObject(), { intent, intents -> IntentDispatcher(activity, 15).invoke(intent, intents) }
                        )
            }

            1 -> {
                val loading = arg as Boolean
                if (loading) {
                    val supportFragmentManager = activity.supportFragmentManager
                    val sheet = StaticHelpers.createSheet(supportFragmentManager, "getSupportFragmentManager(...)")
                    sheet.apply {
                        backgroundColor = Color.parseColor("#FFFFFF")
                        dimAmount = 1f
                        cornerRadius = 32
                    }.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Later calls overwrite this reference, so a false, or an error, dismisses
                    // only the newest sheet.
                    activity.loadingDialog = sheet
                } else  activity.loadingDialog?.dismissAllowingStateLoss()

            }

            2 -> {
                        // A null or empty argument submits an empty list, which clears the
                        // other-providers section rather than keeping old entries.
                        val otherProvidersList = arg as List<OtherProvidersResp>?
                        val otherProvidersData = mutableListOf<OtherProvidersData>()
                        if (!otherProvidersList.isNullOrEmpty()) {
                            otherProvidersList.forEach { current ->
                                val itemCardsData = mutableListOf<ProviderItemData>()
                                // A group whose itemCards is null still gets added, with an empty
                                // card list. For example, groups [A with 2 cards, B with null]
                                // give two entries holding 2 and 0 cards.
                                current.itemCards?.forEach { current1 ->
                                    current1.let {
                                        itemCardsData.add(
                                            ProviderItemData(
                                                current1.identifier?.name,
                                                current1.identifier?.id,
                                                current1.identifier?.desc,
                                                current1.programImg,
                                                current1.formDetails
                                            )
                                        )
                                    }
                                }
                                otherProvidersData.add(
                                    OtherProvidersData(
                                        current.title,
                                        itemCardsData
                                    )
                                )
                            }
                        }
                        // notifyDataSetChanged after submitList forces every visible row to
                        // rebind, whatever diffing the adapter does.
                        activity.otherProvidersAdapter.submitList(otherProvidersData)
                        activity.otherProvidersAdapter.notifyDataSetChanged()
            }

            3 -> {
                        // The nullable cast accepts a null argument, which then yields an empty
                        // result list.
                        val arg = arg as List<HealthCareProvidersResp>?
                        (activity.binding.rvSearchProviders as RecyclerView).visibility = View.VISIBLE
                        // Each provider's name, id and form details are copied into ProvidersData,
                        // and the third and fourth fields are always null here.
                        val list = mutableListOf<ProvidersData>()
                        if (!arg.isNullOrEmpty()) {
                            arg.forEach {
                                list.add(
                                    ProvidersData(
                                        it.identifier?.name,
                                        it.identifier?.id,
                                        null,
                                        null,
                                        it.formDetails,
                                    )
                                )
                            }
                        }
                        // The results list is made visible before this submit, so it shows even
                        // when the submitted list is empty.
                        activity.providersAdapter.submitList(list as List<Any?>)
                        activity.providersAdapter.notifyDataSetChanged()
            }

            else -> {
                // A Toast shows only when loadingDialog is set, so errors arriving before any
                // loading sheet produce no message.
                val error = arg as String
                activity.loadingDialog?.let {
                    it.dismissAllowingStateLoss()
                    Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                }
            }
        }
        return Unit
    }
}
