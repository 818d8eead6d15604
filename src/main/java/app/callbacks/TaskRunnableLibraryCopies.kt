// Library internals that R8 merged into TaskRunnable (kinds 0-5 and 9-13: media3 and ExoPlayer audio focus, Firestore's
// local target store, InMobi and AppLovin ad views, Material's side sheet), moved here unchanged: nothing in the app
// constructs them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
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
import logging.LogConfig
import store.LocalTargetStore
import store.TargetEntry
import app.util2.CoreUtils

/**
 * Runs one deferred action on [target] with the int [arg], and [kind] picks which one. [target]
 * must be the type that the kind's branch casts it to. Kinds 0 and 3 handle an audio focus change,
 * kind 1 releases a stored target by id, and kind 13 passes [arg] with the sheet's view. Kinds 2,
 * 4, 5 and 9 to 12 hand [target] and [arg] on unchanged, and 6 to 8 and any kind above 13 do
 * nothing.
 */
class TaskRunnableLibraryCopies(val target: Any, val arg: Int, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val audioFocusManager = target as AudioFocusHandler
                val audioFocusListener = audioFocusManager.listener as AudioFocusListener
                // [arg] is a platform audio focus change: -1 for a permanent loss, -2 for a
                // transient loss, -3 for a transient loss that may duck and 1 for a gain. Any
                // other value is only logged.
                when (arg) {
                    -1 -> {
                        val playerControl = audioFocusListener.playerControl as PlayerFocusControl?
                        if (playerControl != null) {
                            val player = playerControl.player
                            val playWhenReady: Boolean = player.shouldPlayWhenReady()
                            // Example: with playWhenReady true the call is (-1, 2, true), and with
                            // false it is (-1, 1, false). The last value passes the current
                            // setting on unchanged.
                            player.updatePlayWhenReady(-1, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        // Focus is given up after the player is told, and also when no player
                        // control is attached.
                        audioFocusListener.abandonFocus()
                    }

                    -3, -2 -> {
                        // Only -3 reaches this check. -2 always goes on to the player update
                        // below.
                        if (arg != -2) {
                            val audioAttributes =
                                audioFocusListener.audioAttributes as AudioAttributesData?
                            // Only content type 1 is paused on a transient loss that allows ducking
                            if (!(audioAttributes != null && audioAttributes.contentType == 1)) {
                                // For -3 with missing attributes or another content type, the
                                // player is left as it is. The state becomes 3 and run ends here.
                                audioFocusListener.setFocusState(3)
                                return
                            }
                        }
                        val playerControl = audioFocusListener.playerControl as PlayerFocusControl?
                        if (playerControl != null) {
                            val player = playerControl.player
                            val playWhenReady: Boolean = player.shouldPlayWhenReady()
                            // Trace: for arg -2 with playWhenReady false, the call is (0, 1,
                            // false) and the state then becomes 2.
                            player.updatePlayWhenReady(0, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        audioFocusListener.setFocusState(2)
                    }

                    1 -> {
                        // On a gain the state is set before the player is updated. The second
                        // value passed is 1 whatever playWhenReady is.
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

            // Releases the target stored under id [arg] in this order: its references, then the
            // target itself in the tracker, then the id's entry, then the reverse lookup.
            1 -> {
                val bundle = target as LocalTargetStore
                val children = bundle.targets
                val releasingViewId: TargetEntry? = children.get(arg) as TargetEntry?
                Assert.hardAssert(
                    releasingViewId != null,
                    "Tried to release nonexistent target: %s",
                    arg
                )
                // Each reference held for the id is removed from the tracker before the target it
                // points at.
                for (ref in bundle.references.removeReferencesFor(arg)!!) {
                    bundle.storage.referenceTracker().removeReference(ref)
                }
                bundle.storage.referenceTracker().removeTarget(releasingViewId!!)
                children.remove(arg)
                // The reverse map is keyed by the entry's target, not by the id, so the entry read
                // at the top is still needed after the id's entry is gone.
                bundle.targetIds.remove(releasingViewId.target)
            }

            2 -> com.inmobi.ads.controllers.c_2.B(target as com.inmobi.ads.controllers.c_2, arg)

            // Handles focus the same way as kind 0, but over the PlayerFocusCallback and
            // AudioAttributesSpec types, and logs unknown changes through LogHelpers.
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
            9 -> com.applovin.impl.adview.b_2.r(target as com.applovin.impl.adview.b_2, arg)
            10 -> com.applovin.impl.adview.s_2.f(target as com.applovin.impl.adview.s_2, arg)
            11 -> com.applovin.impl.sdk.i_2.b(target as com.applovin.impl.sdk.i_2.a_2, arg)
            12 -> MaxAdPlacer.c(target as MaxAdPlacer, arg)
            13 -> {
                val sideSheetBehavior = target as SideSheetBehavior<*>
                val sheetView: View? = sideSheetBehavior.p.get()
                // When the target yields no view, nothing is done.
                if (sheetView != null) {
                    sideSheetBehavior.y(sheetView, arg, false)
                }
            }

        }
    }
}
