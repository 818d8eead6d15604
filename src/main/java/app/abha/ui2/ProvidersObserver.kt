/*
 * Turns values sent to ProvidersFragment into screen updates: a session-expiry signal into
 * navigation, the linked-provider response into the list or the empty state, and card and
 * health-care provider lists into their adapters. Error messages become a toast. Kind 1, kind 3
 * and every kind above 3 read owner.binding with !!, so they may run only while the view binding
 * is set. Kind 0 calls requireActivity and requireContext, and so does the empty path of kind 1;
 * both throw once the fragment is detached. The empty path of kind 1 asks the view model for ABHA
 * cards, which come back through kind 2.
 */
package app.abha.ui2

import android.view.View
import android.widget.Toast
import app.analytics.AppUtils
import app.base.AppBridge
import functions.ValueCallback
import eka.care.uhi.data.remote.model.OtherProvidersData
import eka.care.uhi.data.remote.model.ProviderItemData
import eka.care.uhi.data.remote.model.ProvidersData
import eka.care.uhi.data.remote.model.response.GetProvidersResp
import eka.care.uhi.data.remote.model.response.HealthCareProvidersResp
import eka.care.uhi.data.remote.model.response.OtherProvidersResp
import eka.care.uhi.data.remote.model.response.Providers
import app.ui.screens.IntentDispatcher
import android.content.Intent
import org.json.JSONObject

// One observer class serves several callbacks of ProvidersFragment; kind selects which one.
class ProvidersObserver(
    @JvmField val owner: ProvidersFragment,
    @JvmField val kind: Int
) : ValueCallback {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val it = p1 as Boolean?
                val app = owner.requireActivity().application as? AppBridge
                // If the application does not implement AppBridge, the as? cast yields null and no
                // navigation is attempted.
                if (app != null) {
                    // Asks for the abha_session_expired route with an empty JSON payload.
                    // IntentDispatcher, built with owner and 25, receives the resulting intent and
                    // intent list.
                    app.getNavigationIntent(
                        owner.requireContext(),
                        "abha_session_expired",
                        JSONObject(),
                        IntentDispatcher(owner, 25) as (Intent, ArrayList<Intent>) -> Unit
                    )
                }
                // Every branch yields Unit to meet ValueCallback's Any return type.
                Unit
            }
            1 -> {
                val providerResp = p1 as GetProvidersResp?
                        owner.binding!!.let { b ->
                            b.shimmer.stopShimmer()
                            b.shimmer.visibility = View.GONE
                            // A null response, null providers or an empty list all go to the empty
                            // branch. For example, two providers give two Providers items built
                            // from hipID and hipName.
                            if (providerResp?.providers?.isNotEmpty() == true) {
                                val providersList: MutableList<Providers> =
                                    ArrayList()
                                providerResp.providers?.forEach { provider ->
                                    providersList.add(
                                        Providers(
                                            provider.hipID,
                                            provider.hipName
                                        )
                                    )
                                }
                                // The filled layout is shown only after the new list is submitted.
                                owner.adapter.submitList(providersList as List<Any?>)
                                b.emptyState.visibility = View.GONE
                                b.filledState.visibility = View.VISIBLE
                                // Kind 2 of ProvidersClickListener opens the health-care provider
                                // search from the search field.
                                b.searchInput.setOnClickListener(ProvidersClickListener(owner, 2))
                            } else {
                                // The empty case logs the provider_empty page view with no extra
                                // parameters.
                                AppUtils.trackPageView(owner.requireContext(), "provider_empty", null)
                                b.filledState.visibility = View.GONE
                                b.emptyState.visibility = View.VISIBLE
                                // With no linked providers, the empty layout is shown and the
                                // provider cards of owner.healthId are requested (kind 2 shows them).
                                owner.healthId?.let { owner.viewModel.loadAbhaCard(it) }
                            }
                        }
                        Unit
            }
            // This kind never touches binding, so it only needs the fragment's adapters.
            2 -> {
                val result = p1 as List<OtherProvidersResp>?
                        val fetchedListOfProviders = ArrayList<OtherProvidersData>()
                        // A null or empty result submits an empty list, which clears the adapter.
                        if (!result.isNullOrEmpty()) {
                            for (otherProvider in result) {
                                val providerItems = ArrayList<ProviderItemData>()
                                // Each card maps its identifier's name, id and desc, plus its
                                // image and form details. A null identifier gives null fields, and
                                // null itemCards gives a group with no items.
                                otherProvider.itemCards?.forEach { itemCard ->
                                    providerItems.add(
                                        ProviderItemData(
                                            itemCard.identifier?.name,
                                            itemCard.identifier?.id,
                                            itemCard.identifier?.desc,
                                            itemCard.programImg,
                                            itemCard.formDetails
                                        )
                                    )
                                }
                                // Each response becomes one group that keeps its title. For
                                // example, three responses with 2, 0 and 1 cards give three groups
                                // holding 2, 0 and 1 items.
                                fetchedListOfProviders.add(
                                    OtherProvidersData(otherProvider.title, providerItems)
                                )
                            }
                        }
                        // notifyDataSetChanged follows submitList so every row is rebound.
                        owner.adapterOtherProviders.submitList(fetchedListOfProviders)
                        owner.adapterOtherProviders.notifyDataSetChanged()
                        Unit
            }
            3 -> {
                val result = p1 as List<HealthCareProvidersResp>?
                        owner.binding!!.providersRecycler.visibility = View.VISIBLE
                        // The recycler is made visible even when the result is empty. Only the
                        // name, id and form details are mapped; the two middle ProvidersData
                        // fields stay null.
                        val fetchedListOfProviders = ArrayList<ProvidersData>()
                        if (!result.isNullOrEmpty()) {
                            result.forEach { providers ->
                                fetchedListOfProviders.add(
                                    ProvidersData(
                                        providers.identifier?.name,
                                        providers.identifier?.id,
                                        null,
                                        null,
                                        providers.formDetails
                                    )
                                )
                            }
                        }
                        // The new list is submitted and then every row is redrawn, as in kind 2.
                        owner.adapterProviders.submitList(fetchedListOfProviders as List<Any?>)
                        owner.adapterProviders.notifyDataSetChanged()
                        Unit
            }
            else -> {
                // Any kind above 3 treats the value as an error message. It hides the shimmer,
                // shows the empty layout and toasts the message.
                val msg = p1 as String?
                        owner.binding!!.let { b ->
                            b.shimmer.stopShimmer()
                            b.shimmer.visibility = View.GONE
                            b.emptyState.visibility = View.VISIBLE
                            b.filledState.visibility = View.GONE
                            // The toast uses LENGTH_LONG, with owner.activity as its context.
                            Toast.makeText(owner.activity, msg, Toast.LENGTH_LONG).show()
                        }
                        Unit
            }
        }
    }

}
