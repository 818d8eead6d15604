/*
 * Implements ten callback interfaces in one class: each instance holds a kind code and a target
 * object, and whichever interface method is called casts target to the type it expects. Where one
 * method serves several roles (activity results, decoder scoring, listener invocation), kind picks
 * the branch, so kind and target must be paired consistently at construction or a cast throws
 * ClassCastException. Activity-result branches drive screens by refreshing view models, finishing
 * activities with a result, filling OTP fields from SMS text or continuing a journey. The other
 * methods forward player data to listeners, rate decoders for a format, or pass on task and
 * permission outcomes.
 */
package app.core.callbacks

import android.app.Activity
import app.abha.ui2.AadhaarOtpFragment
import talrovan.TalroVanFragment
import abhaui.AbhaKycBottomSheet
import app.abha.ui2.AbhaMobileOtpFragment
import abhaui.AbhaNumberFragment
import app.abha.ui2.IntentLauncher
import app.abha.ui2.LocationPermissionSheet
import analytics.EventTimeInfo
import analytics.PlaybackTracker
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import app.base.AppBridge
import bus.EventHub
import capture.CaptureSession
import codecs.CodecInfo
import codecs.CodecScoreProvider
import codecs.CodecUtil
import collections.CollectionUtils
import com.applovin.impl.sdk.utils.I_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.cysalix.eka.OrbiApp
import com.cysalix.eka.presentation.ui.activity.CoinsActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import completer.Completer
import completer.CompleterResolver
import components.DependencyContainer
import components.TaskCallbacks
import concurrent.CameraProviderFuture
import decoding.DecoderCounts
import eka.care.uhi.presentation.ui.activity.AbhaJourneyActivity
import eka.care.uhi.presentation.ui.activity.SearchHealthCareProvidersActivity
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity
import events.AppEvent
import formats.OptionClickAction
import futures.AsyncTransform
import inappdisplay.FiamActionListener
import inappmodel.TriggeredMessage
import inappruntime.MessageDisplayHolder
import journey.CardStatus
import journey.Journey
import keyboard.KeyboardUtils
import launchpad.LaunchpadViewModel
import legacycodecs.DecoderInfo
import legacycodecs.DecoderQueryException
import legacycodecs.DecoderScoreProvider
import linking.AbhaLinkFragment
import listeners.ListenerEvent
import loading.LoadData
import loading.LoadInfo
import logging.LogConfig
import org.json.JSONObject
import playback.PlayerHost
import player.DeviceDetails
import player.MediaEntry
import player.PlaybackSettings
import player.PlayerEventListener
import player.PlayerMetadata
import player.TrackFormat
import player.TrackGroups
import preview.TextureViewPreview
import reactive.ItemConsumer
import registration.ComponentFactory
import app.resources11.StringResources
import results.ResultCallback
import results.ResultData
import app.res.strings.UserSession
import subtitles.SubtitleCues
import java.io.IOException
import java.util.regex.Pattern

// One class serves many callbacks; kind selects which one an instance stands for.
class ResultDispatcher :
    ListenerEvent,
    ResultCallback,
    DecoderScoreProvider,
    AsyncTransform,
    CompleterResolver,
    ItemConsumer,
    ComponentFactory,
    OnCompleteListener<Any?>,
    CodecScoreProvider,
    PermissionRequestErrorListener {
  /**
   * Branch selector for the methods that switch on it; values with no branch fall to each method's
   * else case.
   */
  @JvmField
  val kind: Int

  /**
   * The object every method casts and acts on; its required type depends on kind and on which
   * method is called.
   */
  @JvmField
  val target: Any?

  constructor(eventTime: EventTimeInfo, loadInfo: LoadInfo, loadData: LoadData, error: IOException, wasCanceled: Boolean) {
    // Kind 11 is not listed in invoke, so it reaches the else branch there, which reads
    // LoadData.dataType from this target; eventTime, loadInfo, error and wasCanceled are not kept.
    kind = 11
    target = loadData
  }

  /**
   * Requires target to be a Function2, otherwise the cast throws.
   */
  fun addToPendingList() {
    val observer = target as Function2<*, *, *>
    // The read of pendingList and its reassignment happen under the same lock, so two concurrent
    // calls cannot both start from the old list and lose one of the added observers.
    synchronized(FindingsBinding.lock) {
      FindingsBinding.pendingList = CollectionUtils.plus(FindingsBinding.pendingList, observer)
    }
  }

  /**
   * Shows the triggered message only when the holder currently has a display; with a null display
   * the message is dropped.
   */
  override fun accept(item: Any?) {
    val triggered = item as TriggeredMessage
    val holder = target as MessageDisplayHolder
    val display = holder.display
    if (display != null) {
      val message = triggered.message
      val dependencies = holder.dependencies
      val rateLimit = dependencies.rateLimit
      val metricsLogger = dependencies.metricsLogger
      val triggeringEvent = triggered.triggeringEvent
      val impressionStore = dependencies.impressionStore
      val timeSource = dependencies.timeSource
      val resultType = dependencies.resultType
      val sizeRenderer = dependencies.sizeRenderer
      val dataCollection = dependencies.dataCollection
      // The action listener is built from the holder's shared dependencies plus this message and
      // its triggering event.
      display.displayMessage(message, FiamActionListener(impressionStore, timeSource, resultType, sizeRenderer, dataCollection, rateLimit, metricsLogger, message, triggeringEvent))
    }
  }

  /**
   * The input is ignored; the result is always the capture session's releasedFuture.
   */
  override fun apply(input: Any?): CameraProviderFuture {
    return (target as CaptureSession).releasedFuture
  }

  /**
   * Stores the completer so the preview can resolve it later, and returns a fixed label string.
   */
  override fun waitForNextFrame(completer: Completer): Any? {
    (target as TextureViewPreview).nextFrameCompleter.set(completer)
    return "textureViewImpl_waitForNextFrame"
  }

  override fun onActivityResult(value: Any?) {
    val result = value as ResultData
    when (kind) {
      7 -> {
        val activity = target as CoinsActivity
        activity.viewModel.refresh()
      }
      // Reloads profile and rewards, then syncs using the signed-in user's oid, or null when no
      // user is stored.
      8 -> {
        val activity = target as LaunchpadActivity
        activity.viewModel.loadProfile()
        activity.viewModel.loadRewards()
        val viewModel = activity.viewModel
        val data = UserSession.getCurrentUser()
        viewModel.syncUser(data?.oid)
      }
      16 -> {
        val fragment = target as AbhaLinkFragment
        if (result.resultCode == Activity.RESULT_OK) {
          // finishOnSuccess is nullable; only true finishes the activity, and null or false keep
          // the screen open and post AppEvent(5).
          if (fragment.finishOnSuccess == true) {
            fragment.requireActivity().setResult(Activity.RESULT_OK)
            fragment.requireActivity().finish()
          } else {
            fragment.viewModel.setLoading(false)
            EventHub.getDefault().post(AppEvent(5))
          }
        } else {
          fragment.viewModel.setLoading(false)
        }
      }
      18 -> {
        val activity = target as AbhaJourneyActivity
        // The pid returned in the result Intent takes priority over the one held in pidState.
        val data = result.data
        val pid = data?.getStringExtra("callback_pid")
        val viewModel = activity.viewModel
        val value = activity.viewModel.pidState.value as String?
        val journey = viewModel.currentJourney()
        if (journey == null) {
          activity.finishJourney()
        } else {
          val resultCode = result.resultCode
          // On cancel, the step named by the returned pid, else by the stored one, is marked SKIPPED
          // and the flow continues from the updated journey. On OK, the unchanged journey is reopened.
          if (resultCode == Activity.RESULT_CANCELED) {
            val journeyViewModel = activity.viewModel
            val status = CardStatus.SKIPPED
            val steps = journey.withStepStatus(status, pid ?: value, null)
            // Example: cancelling the step whose returned pid is "p2" rebuilds the journey with
            // that step SKIPPED, keeps its journey type, and opens the next step from the rebuilt
            // journey.
            val updated = Journey(steps, journey.journeyType(), 1)
            journeyViewModel.updateJourney(updated)
            activity.openStep(updated)
          } else if (resultCode == Activity.RESULT_OK) {
            activity.openStep(journey)
          }
        }
      }
      19 -> {
        val activity = target as SearchHealthCareProvidersActivity
        // Any non-OK result closes the search screen instead of searching.
        if (result.resultCode == Activity.RESULT_OK) {
          activity.viewModel.searchProviders(activity.healthId)
        } else {
          activity.finish()
        }
      }
      20 -> {
        val activity = target as SetConsentPinActivity
        if (result.resultCode == Activity.RESULT_OK) {
          val viewModel = activity.viewModel
          // Null pin or requestId are submitted as empty strings rather than skipping the call.
          val pin = activity.pin ?: ""
          val requestId = activity.requestId
          viewModel.submitPin(pin, requestId ?: "")
        }
      }
      25 -> {
        val fragment = target as AbhaMobileOtpFragment
        try {
          if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
              // The cast throws when the SMS extra is missing; the catch below then shows the
              // error toast.
              val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") as String
              val matcher = Pattern.compile("(\\d{6})").matcher(message)
              // Takes the first run of six digits, e.g. "Code 482913 for login" gives "482913";
              // longer digit runs yield their first six digits.
              if (matcher.find()) {
                val otp = matcher.group(0)
                if (otp != null) {
                  fragment.binding!!.viewOtp.setOTP(otp)
                  KeyboardUtils.hideKeyboard(fragment.requireActivity())
                  return
                }
              }
              // Message present but no code found: returns without moving focus to the OTP field.
              return
            }
          }
          // Reached only when the result is not OK or carries no data.
          fragment.requestOtpFocus(fragment.binding!!.viewOtp)
        } catch (e: Exception) {
          Toast.makeText(fragment.requireContext(), fragment.getString(StringResources.otp_read_error), Toast.LENGTH_LONG).show()
          fragment.requestOtpFocus(fragment.binding!!.viewOtp)
        }
      }
      26 -> {
        val fragment = target as AbhaNumberFragment
        // Non-OK results are ignored; on OK the abhaNumber extra, which may be null, is passed
        // back as this activity's own result.
        if (result.resultCode == Activity.RESULT_OK) {
          val abhaNumber = result.data?.getStringExtra("abhaNumber")
          val intent = Intent()
          intent.putExtra("abhaNumber", abhaNumber)
          fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
          fragment.requireActivity().finish()
        }
      }
      27 -> {
        val fragment = target as AadhaarOtpFragment
        try {
          // Same SMS handling as kind 25, but the fallback posts a task to the OTP view 200 ms
          // later instead of focusing it directly.
          if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
              val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") as String
              val matcher = Pattern.compile("(\\d{6})").matcher(message)
              if (matcher.find()) {
                val otp = matcher.group(0)
                if (otp != null) {
                  fragment.binding!!.etAadharOtp.setOTP(otp)
                  KeyboardUtils.hideKeyboard(fragment.requireActivity())
                  return
                }
              }
              return
            }
          }
          val activity = fragment.requireActivity()
          val otpView: View = fragment.binding!!.etAadharOtp
          otpView.postDelayed(I_2(28, otpView, activity), 200L)
        } catch (e: Exception) {
          Toast.makeText(fragment.requireContext(), fragment.getString(StringResources.otp_read_error), Toast.LENGTH_LONG).show()
          val activity = fragment.requireActivity()
          val otpView: View = fragment.binding!!.etAadharOtp
          otpView.postDelayed(I_2(28, otpView, activity), 200L)
        }
      }
      else -> {
        // Any kind not listed is treated as an TalroVanFragment target; another target type makes
        // this cast throw.
        val fragment = target as TalroVanFragment
        // Only OK and CANCELED act; any other result code does nothing.
        val resultCode = result.resultCode
        if (resultCode == Activity.RESULT_OK) {
          val sheet = AbhaKycBottomSheet()
          // The fragment receives the bottom sheet's callbacks.
          sheet.listener = fragment
          sheet.show(fragment.childFragmentManager, "ABHA_KYC_BOTTOM_SHEET")
        } else if (resultCode == Activity.RESULT_CANCELED) {
          // Requires the Application to be an AppBridge; the navigation request passes an empty
          // JSON payload and an IntentLauncher bound to this fragment.
          val common = fragment.activity?.application as AppBridge
          val context = fragment.requireContext()
          common.getNavigationIntent(context, "abha", JSONObject(), IntentLauncher(fragment, 1))
        }
      }
    }
  }

  /**
   * Kind 14 scores through DecoderInfo; every other kind treats the candidate as CodecInfo and
   * target as TrackFormat.
   */
  override fun getScore(candidate: Any?): Int {
    when (kind) {
      14 -> {
        val format = target as OptionClickAction
        val info = candidate as DecoderInfo
        // Three outcomes: 1 supported, 0 unsupported, -1 when the support query throws.
        var score = -1
        try {
          score = if (info.isFormatSupported(format)) 1 else 0
        } catch (e: DecoderQueryException) {
          // the score stays -1 when the query fails
        }
        return score
      }
      else -> {
        val info = candidate as CodecInfo
        val format = target as TrackFormat
        val sampleMimeType = format.sampleMimeType
        val mimeType = info.mimeType
        // A codec scores 1 only if its MIME type equals the format's sample MIME type or the
        // alternative from CodecUtil, and it reports support for the format; e.g. a matching MIME
        // type without support still gives 0.
        return if ((mimeType == sampleMimeType || mimeType == CodecUtil.alternativeMimeType(format)) && info.isFormatSupported(format, false)) 1 else 0
      }
    }
  }

  /**
   * Kinds 1 to 6 expect a PlayerEventListener and the remaining kinds a PlaybackTracker.
   */
  override fun invoke(listener: Any?) {
    when (kind) {
      1 -> (listener as PlayerEventListener).onPlayerMetadata(target as PlayerMetadata)
      2 -> (listener as PlayerEventListener).onTrackGroups(target as TrackGroups)
      3 -> (listener as PlayerEventListener).onSubtitleCues(target as SubtitleCues)
      // Metadata is read from the host's player when the listener is called, not when this
      // instance was created.
      4 -> (listener as PlayerEventListener).onPlayerMetadata((target as PlayerHost).player.metadata)
      5 -> (listener as PlayerEventListener).onPlaybackSettings(target as PlaybackSettings)
      6 -> (listener as PlayerEventListener).onDeviceDetails(target as DeviceDetails)
      9 -> (listener as PlaybackTracker).currentEntry = target as MediaEntry
      10 -> {
        val tracker = listener as PlaybackTracker
        val counts = target as DecoderCounts
        // Adds to running totals: e.g. totals 3 and 1 plus counts 2 and 0 become 5 and 1.
        tracker.totalDroppedFrames += counts.droppedFrames
        tracker.totalSkippedFrames += counts.skippedFrames
      }
      else -> {
        // Reached by kind 11 from the IOException constructor and by any other unlisted kind, all
        // needing a LoadData target.
        val tracker = listener as PlaybackTracker
        tracker.loadDataType = (target as LoadData).dataType
      }
    }
  }

  override fun buildComponent(container: DependencyContainer): Any? {
    // Hands the registrar target and the dependency container to its static a and returns its
    // result.
    return FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
  }

  /**
   * Target must be the LaunchpadViewModel that receives the follow-up callback.
   */
  override fun onComplete(task: Task<Any?>) {
    val viewModel = target as LaunchpadViewModel
    if (task.isSuccessful) {
      // On success the installation ID is passed to the follow-up callback and stored under
      // "installId".
      val installId = task.result as String?
      FirebaseMessaging.c().e().addOnCompleteListener(TaskCallbacks(23, installId, viewModel))
      OrbiApp.putValue("installId", task.result)
      val msg: String? = "Installation ID: " + (task.result as String?)
      if (LogConfig.debugLogEnabled) {
        Log.d("Installations", msg ?: "Something went wrong!")
      }
    } else {
      // On failure the same follow-up call is still made, with a null ID.
      FirebaseMessaging.c().e().addOnCompleteListener(TaskCallbacks(23, null, viewModel))
      if (LogConfig.debugLogEnabled) {
        Log.e("Installations", "Unable to get Installation ID")
      }
    }
  }

  /**
   * The sheet's denied callback runs before the sheet is dismissed.
   */
  override fun onError(error: DexterError) {
    val sheet = target as LocationPermissionSheet
    sheet.denied.invoke()
    sheet.dismiss()
  }

  /**
   * eventTime is accepted but not stored.
   */
  constructor(eventTime: EventTimeInfo, target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }
}
