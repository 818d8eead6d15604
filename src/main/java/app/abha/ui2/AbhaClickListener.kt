/*
 * Handles two home-screen clicks on a TalroVanFragment, with the action code given at construction
 * choosing the branch. Each click first logs an "abha_homepage_clicks" event with its own type.
 * One branch then opens AbhaCardActivity with the fragment's stored identity details. The other
 * starts LoginStatusAction on the fragment's homeViewModel.
 */
package app.abha.ui2

import android.content.Intent
import android.view.View
import abha.auth.LoginStatusAction
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import app.analytics.AppUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import talrovan.TalroVanFragment

class AbhaClickListener(val fragment:TalroVanFragment, val action:Int) : View.OnClickListener {
    companion object {
        const val VIEW_ABHA_CARD=0
        const val GET_ABHA_NUMBER=1
    }
    override fun onClick(v: View?) {
        when(action) {
            VIEW_ABHA_CARD-> {
                AppUtils.trackEvent(fragment.requireContext(),
                    "abha_homepage_clicks", JSONObject().apply {
                        put("type", "view_abha_card")
                    })
                // The card screen gets everything as one "params" string extra. Demographics are
                // turned into a JSON string by Gson and stored as a string value, not a nested
                // object, so the reader has to parse that field a second time.
                val json = JSONObject()
                json.put("healthId", fragment.healthId)
                json.put("abhaNumber", fragment.abhaNumber)
                json.put("abhaDemographics", Gson().toJson(fragment.demographics).toString())
                json.put("abha_qr", fragment.abhaToken)
                json.put("wallet_url", fragment.mobileNumber)
                val intent = Intent(fragment.requireActivity(), AbhaCardActivity::class.java)
                intent.putExtra("params", json.toString())
                fragment.startActivity(intent)
            }
            else-> {
                // Every action other than VIEW_ABHA_CARD lands here, not only GET_ABHA_NUMBER.
                AppUtils.trackEvent(fragment.requireContext(), "abha_homepage_clicks", JSONObject().apply {
                    put("type","get_abha_number")
                })
                fragment.homeViewModel.apply {
                    // The loading flag is raised before the coroutine is launched, and nothing in
                    // this listener clears it. The job runs in viewModelScope, so it is cancelled
                    // if the view model is cleared.
                    mutableLoading.value = true
                    // mask 3 leaves context and start at their defaults
                    viewModelScope.launch(block = {
                        LoginStatusAction(this@apply)()
                    })
                }
            }
        }
    }
}
