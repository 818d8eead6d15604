/*
 * Handles the two taps of the cross-sell bottom sheet, told apart by the id it is built with: 0 is
 * the main button, and any other value closes the sheet.
 */
package cowin.ui

import app.analytics.AppUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.AppBridge
import org.json.JSONObject

class CrossSellClickListener(fragment: CrossSellNudgeBottomSheet,id: Int,) : View.OnClickListener {
    private val bottomSheetFragment = fragment
    private val id = id
    override fun onClick(v: View?) {
        when(id){
            // Logs the main_cta event, closes the sheet, copies the button's params into a
            // JSONObject and asks AppBridge to open its pageId, or "tab_2" when none is given; the
            // fragment's context is cast to AppCompatActivity for that call.
            0->{// primary button click
                val clickEvent = JSONObject()
                clickEvent.put("type","main_cta")
                AppUtils.trackEvent(bottomSheetFragment.requireContext(), "cowin_cross_sell_nudge_bottom_sheet", clickEvent)

                bottomSheetFragment.dismiss()

                val params = JSONObject()
                bottomSheetFragment.bottomSheetData?.mainCTA?.params?.forEach { (key, value) ->
                    params.put(key,value)
                }

                val common = bottomSheetFragment.requireActivity().applicationContext as AppBridge
                val activity = (bottomSheetFragment.context as AppCompatActivity)
                common.navigateTo(
                    activity, bottomSheetFragment.bottomSheetData?.mainCTA?.pageId?:"tab_2",
                    params
                )
            }else->{// close clicked
                bottomSheetFragment.dismiss()
            }
        }
    }
}
