/*
 * Runs one deferred action chosen by an integer code, casting target and argument to the types
 * that code expects. Most branches close a screen: they read a value from a response object, put
 * it into a result Intent, set RESULT_OK on the fragment's host activity and finish it. Other
 * branches pass a value to a callback, open an image viewer, launch an Intent through a result
 * launcher, or pop the back stack and start an activity.
 */
package app.ads

import functions.ValueCallback
import eka.care.uhi.data.remote.model.response.ABHALoginCreateProfileResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingAddPhrAddressResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingConfirmMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingConfirmOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingGenerateMobileOtpResp
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import androidx.fragment.app.Fragment
import app.abha.ui2.AadhaarMobileNumberFragment
import app.abha.ui2.AadhaarOtpFragment2
import app.abha.ui2.AbhaLoginFragment
import app.abha.ui2.AbhaLoginProfileFragment
import app.abha.ui2.AadhaarOtpFragment as NewPreviewController
import android.app.Activity
import android.content.Intent
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on the given [target] and [argument].
 */
class DispatchTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
  override fun run() {
    // Casts are not checked against kind, so a mismatched target or argument throws
    // ClassCastException when run; unlisted codes do nothing.
    when (kind) {
      13 -> {
        // The reference is read at run time, so the callback gets whatever was stored in it last;
        // a null target skips the call.
        val ref = argument as Ref.ObjectRef<*>
        (target as ValueCallback?)?.invoke(ref.element)
      }
      17 -> {
        // A null path opens nothing.
        val path = (target as Ref.ObjectRef<*>).element as String?
        if (path != null) {
          (argument as AbhaCardActivity).openImageViewer(path)
        }
      }
      21 -> {
        val abhaAddressFragment = argument as Fragment
        val isNewUser =
          (target as AadhaarOnboardingAddPhrAddressResp).profileData?.data?.new
        // A detached fragment has no activity, so the result and the finish are both skipped.
        abhaAddressFragment.activity?.setResult(Activity.RESULT_OK, Intent().apply {
          putExtra("isNewUser", isNewUser)
        })
        abhaAddressFragment.activity?.finish()
      }
      22 -> {
        val aadhaarMobileNumberFragment = argument as AadhaarMobileNumberFragment
        val isNewUser =
          (target as AadhaarOnboardingGenerateMobileOtpResp).profileData?.data?.new
        aadhaarMobileNumberFragment.activity
          ?.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("isNewUser", isNewUser)
          })
        aadhaarMobileNumberFragment.activity?.finish()
      }
      23 -> {
        val newPreviewController = argument as NewPreviewController
        val isNewUser =
          (target as AadhaarOnboardingConfirmMobileOtpResp).profileData?.data?.new
        // Here requireActivity throws IllegalStateException on a detached fragment instead of
        // skipping.
        newPreviewController.requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
          putExtra("isNewUser", isNewUser)
        })
        newPreviewController.requireActivity().finish()
      }
      24 -> (target as NewPreviewController).activityResultLauncher.launch(argument as Intent?)
      25 -> {
        val aadhaarOtpFragment = target as AadhaarOtpFragment2
        val intent = argument as Intent
        val activity = aadhaarOtpFragment.activity
        // The pop runs synchronously before the new activity starts; with no host activity both
        // steps are skipped.
        activity?.supportFragmentManager?.popBackStackImmediate()
        activity?.startActivity(intent)
      }
      26 -> {
        val aadhaarOtpFragment = argument as AadhaarOtpFragment2
        val isNewUser = (target as AadhaarOnboardingConfirmOtpResp).profileData?.data?.new
        aadhaarOtpFragment.activity?.setResult(Activity.RESULT_OK, Intent().apply {
          putExtra("isNewUser", isNewUser)
        })
        aadhaarOtpFragment.activity?.finish()
      }
      27 -> {
        val abhaLoginFragment = argument as AbhaLoginFragment
        // This response holds the flag directly in data, not under profileData.
        val isNewUser = (target as ABHALoginCreateProfileResp).data?.new
        abhaLoginFragment.activity?.setResult(Activity.RESULT_OK, Intent().apply {
          putExtra("isNewUser", isNewUser)
        })
        abhaLoginFragment.activity?.finish()
      }
      28 -> {
        val abhaLoginProfileFragment = argument as AbhaLoginProfileFragment
        // This branch returns the health ID under its own extra key instead of the new-user flag.
        val healthID = (target as ProfileInfoResp).healthID
        abhaLoginProfileFragment.activity?.setResult(Activity.RESULT_OK, Intent().apply {
          putExtra("healthId", healthID)
        })
        abhaLoginProfileFragment.activity?.finish()
      }
    }
  }
}
