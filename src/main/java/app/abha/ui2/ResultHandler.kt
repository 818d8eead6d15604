package app.abha.ui2

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.commit
import app.callbacks.StaticHelpers
import com.google.gson.Gson
import com.cysalix.eka.user.model.response.ErrorAction
import com.cysalix.eka.R
import eka.care.uhi.data.remote.model.response.ProfileInfoResp

/**
 * Kind decides how p1 is read: 0 as a Boolean loader toggle, 1 as ProfileInfoResp, 2 as an error
 * String, and any other kind as a nullable ErrorAction.
 */
class ResultHandler(val owner: AbhaDetailsFragment, val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            // True creates, shows and stores the loader. False dismisses the stored loader, so a
            // true call must come first.
            0 -> owner.run { if (p1 as Boolean) StaticHelpers.createLoader(childFragmentManager, "getChildFragmentManager(...)").apply {
                backgroundColor = Color.parseColor("#FFFFFF")
                dimAmount = 1.0f
                cornerRadius = 32
                show(owner.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                loader = this
            } else loader.dismissAllowingStateLoss() }
            1 -> owner.run {
                val profile: ProfileInfoResp = p1 as ProfileInfoResp
                val healthId = profile.healthID
                // Navigation happens only for a non-empty health id. A null or empty id does
                // nothing.
                healthId?.takeIf { it.isNotEmpty() }?.let {
                    // Show health id
                    extra = profile.healthID
                    val args = Bundle()
                    args.putString("healthId", extra)
                    args.putString("abhaProfileInfo", Gson().toJson(profile).toString())
                    val fragment = AbhaFragment()
                    fragment.arguments = args
                    // allowStateLoss lets the replace run after state is saved. The back-stack
                    // entry lets Back return to the details screen.
                    requireActivity().supportFragmentManager.commit(allowStateLoss = true) {
                        addToBackStack(null)
                        replace(R.id.fragment_container, fragment)
                    }
                }
            }
            2 -> owner.run {
                val kindString = p1 as String
                val context = requireContext()
                StaticHelpers.startJsonAction(context, "type", kindString, "abha_details_error")
                // An error ends the request, so the loader shown by kind 0 is dismissed here.
                loader.dismissAllowingStateLoss()
                Toast.makeText(requireContext(), kindString, Toast.LENGTH_SHORT).show()
            }
            else -> owner.run { (p1 as ErrorAction?)?.let {
                AbhaErrorBottomSheet(it).show(childFragmentManager, "ABHA_ERROR_BOTTOM_SHEET")
            } }
        }
    }
}
