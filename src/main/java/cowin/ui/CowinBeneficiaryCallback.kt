package cowin.ui

import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import app.analytics.AppUtils.trackEvent
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import com.cysalix.eka.user.model.response.CreateProfileResponse
import dialogs.DottedDialogFragment
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import org.json.JSONObject

// Observer callbacks of the beneficiary screen: 0 handles the loading state, any other value the profile creation result
class CowinBeneficiaryCallback(val fragment: CowinBeneficiaryFragment, val kind: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // For kind == 0 the value must be a Boolean; any other type throws ClassCastException.
        if (value as Boolean) {
          fragment.dottedDialogFragment = DottedDialogFragment().apply {
            backgroundColor = Color.parseColor("#FFFFFF")
            dimAmount = 1.0F
            cornerRadius = 32
            show(fragment.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
          }
        } else {
          fragment.dottedDialogFragment?.dismiss()
        }
      }
      else -> {
        // Any kind other than 0 expects a CreateProfileResponse.
        val createProfile = value as CreateProfileResponse
        if (createProfile.success) {
          createProfile.data?.profile?.run {
            UserSession.saveUser(this)
          }
          // Tokens are saved only when both session and refresh are non-null. An empty value is
          // still saved, but only after an app_logout event records which of them is set.
          createProfile.data?.sessionToken?.let { session ->
            val refToken = createProfile.data?.refresh
            refToken?.let {
              if (session.isEmpty() || refToken.isEmpty()) {
                JSONObject().apply {
                  put("type", "cowin_beneficiary_fragment")
                  put("session", session.isNotEmpty())
                  put("refresh", refToken.isNotEmpty())
                }.let {
                  trackEvent(fragment.requireContext(), "app_logout", it)
                }
              }
              SecurePreferences.saveTokens(
                SecurePreferences.preferencesFactory.getSecurePreferences(fragment.requireActivity().application),
                session,
                refToken
              )
            }
          }

          // On success the beneficiaries screen starts and this activity finishes, so Back does
          // not return here. On failure a toast is shown and the screen stays.
          Intent(
            fragment.requireContext(),
            CowinBeneficiariesVer2Activity::class.java
          ).run {
            fragment.startActivity(this)
          }
          fragment.requireActivity().finish()
        } else {
          Toast.makeText(fragment.requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show()
        }
      }
    }
  }
}
