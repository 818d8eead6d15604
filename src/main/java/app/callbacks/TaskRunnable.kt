package app.callbacks

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.webbridge.AbhaWebBridge
import app.webbridge.AppWebBridge
import assertions.Assert
import audio.AudioAttributesSpec
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.sidesheet.SideSheetBehavior
import com.inmobi.media.c6_2
import com.inmobi.media.e6_2
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import handlers.IntValueHandler
import helpers.LogHelpers
import java.util.function.IntConsumer
import media.AudioAttributesData
import playback.PlayerFocusCallback
import logging.LogConfig as ProfileUi
import store.LocalTargetStore
import store.TargetEntry
import app.util2.CoreUtils

// kind selects which deferred int callback this runnable performs on target
class TaskRunnable(val target: Any, val arg: Int, val kind: Int) :
    Runnable {

    /**
     * Fixes kind 8, so the argument order differs from the primary constructor: arg first, then
     * the preview activity.
     */
    constructor(arg: Int, activity: ImageFileUploadPreviewActivity) : this(activity, arg, 8)

    /**
     * Each branch casts target to the type its kind expects, so a mismatched target throws
     * ClassCastException. Any kind above 15 or below 0 ends up in the IntConsumer branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val audioFocusManager = target as AudioFocusHandler
                val audioFocusListener = audioFocusManager.listener as AudioFocusListener
                // arg is an audio focus change code. -1 is a permanent loss, -2 a transient loss,
                // -3 a transient loss that allows ducking, and 1 a gain.
                when (arg) {
                    -1 -> {
                        val playerControl = audioFocusListener.playerControl as PlayerFocusControl?
                        if (playerControl != null) {
                            val player = playerControl.player
                            val playWhenReady: Boolean = player.shouldPlayWhenReady()
                            // The current play-when-ready value is read first and passed on. It is
                            // joined by 2 when it is true and 1 when it is false.
                            player.updatePlayWhenReady(-1, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        // Focus is given up after the player update, and also when there is no
                        // player control.
                        audioFocusListener.abandonFocus()
                    }

                    -3, -2 -> {
                        // A -2 loss always reaches the player update. A -3 loss for any other
                        // content type, or with no attributes, only sets state 3 and leaves the
                        // player untouched.
                        if (arg != -2) {
                            val audioAttributes =
                                audioFocusListener.audioAttributes as AudioAttributesData?
                            // Only content type 1 is paused on a transient loss that allows ducking
                            if (!(audioAttributes != null && audioAttributes.contentType == 1)) {
                                audioFocusListener.setFocusState(3)
                                return
                            }
                        }
                        val playerControl = audioFocusListener.playerControl as PlayerFocusControl?
                        if (playerControl != null) {
                            val player = playerControl.player
                            val playWhenReady: Boolean = player.shouldPlayWhenReady()
                            player.updatePlayWhenReady(0, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        // State 2 is set after the player update, even when no player control
                        // exists.
                        audioFocusListener.setFocusState(2)
                    }

                    1 -> {
                        // On gain the focus state is set before the player is told. This is the
                        // reverse of the loss branches.
                        audioFocusListener.setFocusState(1)
                        val playerControl = audioFocusListener.playerControl as PlayerFocusControl?
                        if (playerControl != null) {
                            val player = playerControl.player
                            player.updatePlayWhenReady(1, 1, player.shouldPlayWhenReady())
                        }
                    }

                    else -> logMessage(
                        arg,
                        "Unknown focus change type: ",
                        "AudioFocusManager"
                    )
                }
            }

            1 -> {
                val bundle = target as LocalTargetStore
                val children = bundle.targets
                val releasingViewId: TargetEntry? = children.get(arg) as TargetEntry?
                Assert.hardAssert(
                    releasingViewId != null,
                    "Tried to release nonexistent target: %s",
                    arg
                )
                // The !! throws if no reference set is returned. Every reference for arg is
                // removed before the target itself.
                for (ref in bundle.references.removeReferencesFor(arg)!!) {
                    bundle.storage.referenceTracker().removeReference(ref)
                }
                // The !! throws here when the entry is absent, whatever hardAssert does.
                bundle.storage.referenceTracker().removeTarget(releasingViewId!!)
                // Both the id-keyed map and the target-keyed map are cleared, so neither keeps the
                // released entry.
                children.remove(arg)
                bundle.targetIds.remove(releasingViewId.target)
            }

            2 -> com.inmobi.ads.controllers.c_2.B(target as com.inmobi.ads.controllers.c_2, arg)

            // Follows the same focus rules as kind 0, but with PlayerFocusCallback and
            // AudioAttributesSpec and a different logger.
            3 -> {
                val audioFocusManager = target as AudioFocusHandler
                val audioFocusListener = audioFocusManager.listener as AudioFocusListener
                when (arg) {
                    -1 -> {
                        val playerControl = audioFocusListener.playerControl as PlayerFocusCallback?
                        if (playerControl != null) {
                            val player = playerControl.player
                            val playWhenReady: Boolean = player.shouldPlayWhenReady()
                            player.updatePlayWhenReady(-1, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        audioFocusListener.abandonFocus()
                    }

                    -3, -2 -> {
                        if (arg != -2) {
                            val audioAttributes =
                                audioFocusListener.audioAttributes as AudioAttributesSpec?
                            // Only content type 1 is paused on a transient loss that allows ducking
                            if (!(audioAttributes != null && audioAttributes.contentType == 1)) {
                                audioFocusListener.setFocusState(3)
                                return
                            }
                        }
                        val playerControl = audioFocusListener.playerControl as PlayerFocusCallback?
                        if (playerControl != null) {
                            val player = playerControl.player
                            val playWhenReady: Boolean = player.shouldPlayWhenReady()
                            player.updatePlayWhenReady(0, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        audioFocusListener.setFocusState(2)
                    }

                    1 -> {
                        audioFocusListener.setFocusState(1)
                        val playerControl = audioFocusListener.playerControl as PlayerFocusCallback?
                        if (playerControl != null) {
                            val player = playerControl.player
                            player.updatePlayWhenReady(1, 1, player.shouldPlayWhenReady())
                        }
                    }

                    else -> LogHelpers.logWithCode(
                        arg,
                        "Unknown focus change type: ",
                        "AudioFocusManager"
                    )
                }
            }

            4 -> c6_2.a(target as c6_2, arg)
            5 -> e6_2.a(target as e6_2, arg)
            6 -> {
                val activityRef = (target as AppWebBridge).context
                val activity: Activity? =
                    if (activityRef is Activity) activityRef else null
                // arg is used as the status bar color. Nothing happens when the context is not an
                // Activity or has no window.
                activity?.window?.statusBarColor = arg
            }

            7 -> {
                val activityRef = (target as AbhaWebBridge).context
                val activity: Activity? =
                    if (activityRef is Activity) activityRef else null
                activity?.window?.statusBarColor = arg
            }

            // arg is compared with the selection as it stood before the delete.
            8 -> {
                val activity = target as ImageFileUploadPreviewActivity
                val previousPos: Int = activity.filesPreviewAdapter.selectedPosition
                if (arg > previousPos) {
                    if (ProfileUi.debugLogEnabled) {
                        Log.d("log", "updating adapter after delete, previousPos > currentPos")
                    }
                    // The deleted item comes after the selection, so the selection stays put. With
                    // selection 2 and 5 files left, items from 2 onward, 6 in count, are marked
                    // changed.
                    activity.filesPreviewAdapter.notifyItemRemoved(arg)
                    activity.run {
                        filesPreviewAdapter.notifyItemRangeChanged(
                            filesPreviewAdapter.selectedPosition,
                            files.size + 1
                        )
                    }
                    // The selection is unchanged, so the same position is passed on.
                    activity.run { pageSelection.k(filesPreviewAdapter.selectedPosition) }
                } else if (arg < previousPos) {
                    if (ProfileUi.debugLogEnabled) {
                        Log.d("log", "updating adapter after delete, previousPos < currentPos")
                    }
                    // appendInt may return null, so the log falls back to a fixed text.
                    val prevPos: String? = CoreUtils.appendInt(arg, "previousSelectedPos = ")
                    if (ProfileUi.debugLogEnabled) {
                        Log.d("log", prevPos ?: "Something went wrong!")
                    }
                    // With selection 3 and arg 1, removal is signalled at both 1 and 3, then the
                    // selection moves to 1 and that row is rebound.
                    activity.filesPreviewAdapter.notifyItemRemoved(arg)
                    activity.run {
                        filesPreviewAdapter.notifyItemRemoved(filesPreviewAdapter.selectedPosition)
                    }
                    activity.filesPreviewAdapter.selectedPosition = arg
                    activity.filesPreviewAdapter.notifyItemChanged(arg)
                    activity.run { pageSelection.k(arg) }
                } else {
                    if (ProfileUi.debugLogEnabled) {
                        Log.d(
                            "log",
                            "updating adapter after delete, previous and current selected same"
                        )
                    }
                    // Equal positions only need the selected row rebound.
                    activity.run {
                        filesPreviewAdapter.notifyItemChanged(filesPreviewAdapter.selectedPosition)
                    }
                }
            }

            9 -> com.applovin.impl.adview.b_2.r(target as com.applovin.impl.adview.b_2, arg)
            10 -> com.applovin.impl.adview.s_2.f(target as com.applovin.impl.adview.s_2, arg)
            11 -> com.applovin.impl.sdk.i_2.b(target as com.applovin.impl.sdk.i_2.a_2, arg)
            12 -> MaxAdPlacer.c(target as MaxAdPlacer, arg)
            13 -> {
                val sideSheetBehavior = target as SideSheetBehavior<*>
                val sheetView: View? = sideSheetBehavior.p.get()
                // With no sheet view held, arg is dropped.
                if (sheetView != null) {
                    sideSheetBehavior.y(sheetView, arg, false)
                }
            }

            14 -> {
                val activity = target as CowinBeneficiariesVer2Activity
                val layoutManagerFirstVisible: Int =
                    (activity.binding.beneficiariesList.layoutManager as LinearLayoutManager).M0()
                val msg: String =
                    "firstVisible = " + arg + ", " + "firstVisibleAfterDebounce = " + layoutManagerFirstVisible
                if (ProfileUi.debugLogEnabled) {
                    Log.d("log", msg)
                }
                // Acts only when the position captured earlier still matches after the debounce
                // and differs from the current selection. This keeps repeated scroll settles from
                // resetting animations.
                if (arg == layoutManagerFirstVisible && activity.selectedIndex != arg) {
                    activity.selectedIndex = arg
                    // Every flag is cleared before one is set, so at most one beneficiary
                    // animates.
                    activity.responseCallback?.currentList?.let { list ->
                        for (beneficiary in list) {
                            beneficiary.playAnimation = false
                        }
                    }
                    // List.get throws if selectedIndex is outside the current list.
                    activity.responseCallback?.currentList?.get(activity.selectedIndex)?.playAnimation =
                        true
                    // Two rows can change, the old and the new selection, so the whole list is
                    // rebound.
                    activity.responseCallback?.notifyDataSetChanged()
                }
            }

            15 -> (target as IntValueHandler).handle(arg)
            else -> (target as IntConsumer).accept(arg)
        }
    }
}
