/*
 * Turns results sent to AbhaLoginFragment into UI and session work, and the kind fixed at
 * construction picks the branch that p1 is cast to and handled by. Kind 0 shows the exit dialog, 1
 * shows or dismisses a progress sheet, 2 rebuilds the unlinked profile list, 3 stores tokens and
 * signs in, 4 reports a text error and any other kind shows an error bottom sheet. The fragment's
 * launcher field is the state they share: kind 1 sets and dismisses it, and kind 4 uses it. If p1
 * is not of the type its branch expects, the cast throws ClassCastException.
 */
package app.abha.ui2

import android.graphics.Color
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import app.callbacks.StaticHelpers
import app.dispatch.TypedDelegate
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import app.ads.DispatchTask
import app.callback.FirebaseCallback
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.ABHALoginCreateProfileResp
import eka.care.uhi.data.remote.model.response.LoginProfileDetailsResp

class AbhaLoginCallback(
    val fragment: AbhaLoginFragment,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> { val callback = p1 as OnBackPressedCallback
                fragment.showExitDialog()
                Unit }
            1 -> { val value = p1 as Boolean
                if (value) {
                    val fragmentManager = fragment.childFragmentManager
                    val dialog = StaticHelpers.createSheet(fragmentManager, "getChildFragmentManager(...)")
                    dialog.backgroundColor = Color.parseColor("#FFFFFF")
                    dialog.dimAmount = 1.0f
                    dialog.cornerRadius = 32
                    dialog.show(
                        fragmentManager,
                        "DOTTED_DIALOG_FRAGMENT"
                    )
                    // Kept on the fragment so a later false value, or a kind 4 error, can dismiss
                    // this same sheet.
                    fragment.launcher = dialog
                } else {
                    // dismissAllowingStateLoss lets the dismiss go through even after the
                    // fragment's state was saved, where a plain dismiss would throw. launcher is
                    // not reset to null afterwards.
                    fragment.launcher?.dismissAllowingStateLoss()
                }
                Unit }
            2 -> { val resp = p1 as LoginProfileDetailsResp
                // Cleared first so that repeated emissions replace the list instead of appending
                // duplicates to it.
                fragment.abhaProfiles.clear()
                // Collect every profile that is not marked as linked
                resp.ndhmProfiles?.forEach {
                    // A null entry or a null isLinked also counts as not linked. For example,
                    // profiles A (true), B (false) and C (null) give [B, C], and a null entry adds
                    // a null healthId.
                    if (it?.isLinked != true) {
                        fragment.abhaProfiles.add(it?.healthId)
                    }
                }
                // toList passes a copy, so later clear and add calls on abhaProfiles do not change
                // the list the adapter already holds.
                fragment.adapterUnlinkedAbha.submitList(fragment.abhaProfiles.toList())
                Unit }
            3 -> { val resp = p1 as ABHALoginCreateProfileResp
                // Nothing is stored and no sign-in is made unless success is true.
                if (resp.success) {
                    resp.data?.profile?.let {
                        UserSession.saveUser(it)
                    }
                    // The session token is saved on its own here, and it is saved again together
                    // with refresh below only when both are present.
                    resp.data?.sessionToken?.let {
                        SecurePreferences.preferencesFactory.getSecurePreferences(
                            fragment.requireActivity().application
                        ).saveSessionToken(it)
                    }
                    // The Firebase token is written both through the secure preferences instance
                    // and through commitValue under the same "fb_token" key.
                    resp.data?.fbToken?.let {
                        SecurePreferences.preferencesFactory.getSecurePreferences(
                            fragment.requireActivity().application
                        ).writeValue(it, "fb_token")
                        SecurePreferences.commitValue(it, "fb_token")
                    }
                    resp.data?.sessionToken?.let { sessionToken ->
                        resp.data?.refresh?.let { refresh ->
                            SecurePreferences.saveTokens(
                                SecurePreferences.preferencesFactory.getSecurePreferences(fragment.requireActivity().application),
                                sessionToken, refresh
                            )
                        }
                    }
                    // Signs in to Firebase with the returned token; either outcome hands isNewUser back and
                    // closes the login activity (DispatchTask 27).
                    val finishLogin = { DispatchTask(27, resp, fragment).run() }
                    // When fbToken is absent, an empty string is passed to signIn.
                    TypedDelegate(fragment.requireContext(), 11)
                        .signIn(
                            resp.data?.fbToken ?: "",
                            FirebaseCallback(20, finishLogin, finishLogin)
                        )
                }
                Unit }
            4 -> { val error = p1 as String
                StaticHelpers.startJsonAction(
                    fragment.requireContext(),
                    "type",
                    error,
                    "abha_login_error"
                )
                // The toast appears only if a progress sheet has ever been stored in launcher.
                // Since launcher is never cleared, every later error toasts once any sheet has
                // been shown.
                fragment.launcher?.let {
                    it.dismissAllowingStateLoss()
                    Toast.makeText(fragment.activity, error, Toast.LENGTH_LONG).show()
                }
                Unit }
            else -> { val error = p1 as ErrorAction?
                if (error != null) {
                    // A null error is ignored and nothing is shown.
                    AbhaErrorBottomSheet(error).show(
                        fragment.requireActivity().supportFragmentManager,
                        "ABHA_ERROR_BOTTOM_SHEET"
                    )
                }
                Unit }
        }
    }
}
