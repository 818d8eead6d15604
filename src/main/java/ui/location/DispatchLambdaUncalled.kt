// Parts that R8 merged into DispatchLambda and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 0-5 and 7-13 with the case-5 constructor moved unchanged from DispatchLambda.
// Kinds 0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13: no constructor call in the tree builds them.
package ui.location

import G1.A_2
import com.google.accompanist.pager.PagerState
import androidx.compose.foundation.lazy.LazyListState
import r1.L0_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.location.ClaimSuccessBottomSheetState
import app.ui.location.SuccessResult
import app.checkout2.StateVendorOptions
import app.domain2.SmartPackageVendorsDomain
import app.account.ProfileViewModel
import app.account.LoginViewModel
import app.home.actioncard.UserType
import app.callbacks.StaticHelpers
import app.home.ConsentGateAction
import app.ui.widget.CollectDatesSuspend
import app.ui.search.ChatViewModel
import app.ui.binding.EnterFileDetailsBinding
import app.files.viewmodel.UpdateFileDetails
import app.tracking.TrackEvent
import app.obvolio.ui.CardOption
import app.obvolio.ui.MultiCardFragment
import app.parcel2.IdValuePair
import app.assessment2.ScheduleViewModel
import app.chat.patients.StopRecording
import app.analytics.AppUtils
import logging.LogConfig
import app.ui.compose.isNetworkAvailable
import app.zaldelin.ZaldeLinViewModel
import com.cysalix.eka.R
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.request.ZaldeLinRequest
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Weekday
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.GridCardsModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Track
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.files.model.response.FilesStaticDataResponse
import com.cysalix.eka.files.model.response.Filter
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import com.cysalix.eka.user.common.LoginMethod
import com.cysalix.eka.user.model.UserData
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.widget.Toast
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject

/**
 * Holds four captured values and an index, and on invoke runs the action picked by that index.
 * Each index expects specific types in specific slots, so a value of the wrong type in a slot
 * fails with ClassCastException inside invoke.
 */
class DispatchLambdaUncalled : () -> Any? {
    /**
     * Set once by a constructor and read only by invoke. An index with no branch, such as 6, makes
     * invoke do nothing and return Unit.
     */
    @JvmField val caseIndex: Int
    /**
     * The three constructors fill the four slots in different orders, and invoke reads them back
     * as e, f, g1 and h1. Which argument lands where therefore depends on the constructor used.
     */
    @JvmField val capturedOne: Any?
    @JvmField val capturedFour: Any?
    @JvmField val capturedTwo: Any?
    @JvmField val capturedThree: Any?

    constructor(activity: AbhaShareProfileActivity, scope: CoroutineScope, sheetState: ModalBottomSheetState, onImageUploaded: L0_2?) {
        // Index 5 is fixed here. The activity, scope, sheet state and optional callback go into
        // the slots that branch 5 casts back to those types.
        caseIndex = 5
        capturedOne = activity
        capturedTwo = scope
        capturedThree = sheetState
        capturedFour = onImageUploaded
    }

    /**
     * The scope always goes to capturedTwo, and the second and third arguments are stored
     * crosswise: second into capturedFour, third into capturedThree. For example, (scope,
     * isRecording, isLoading, viewModel, 9) gives branch 9 isRecording as e, isLoading as f and
     * viewModel as h1, which matches its casts.
     */
    constructor(scope: CoroutineScope, first: Any?, second: Any?, third: Any?, index: Int) {
        caseIndex = index
        capturedTwo = scope
        capturedOne = first
        capturedFour = second
        capturedThree = third
    }

    /**
     * Positional mapping is first to capturedOne, second to capturedFour, third to capturedTwo and
     * fourth to capturedThree, so the second argument is always read as f. For index 4,
     * (loginViewModel, profileViewModel, bookState, permissionState) lines up with the four casts
     * in branch 4.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, index: Int) {
        caseIndex = index
        capturedOne = first
        capturedFour = second
        capturedTwo = third
        capturedThree = fourth
    }

    /**
     * Each branch casts its slots to the types it needs, performs its side effects and returns
     * Unit. No branch returns any other value.
     */
    override fun invoke(): Any? {
        // This shared Unit is returned by every path, including indexes that match no branch.
        val a = Unit
        // Local aliases: e is capturedOne, f is capturedFour, g1 is capturedTwo and h1 is
        // capturedThree. The branches read the slots only through these names.
        val h1 = capturedThree
        val g1 = capturedTwo
        val f = capturedFour
        val e = capturedOne
        // Each index selects the action that the captured values belong to
        when (caseIndex) {
            // The vendor domain in f is wrapped in StateVendorOptions and written to the cart view
            // model's addressState. This write comes before launchCartRefresh runs with the scope
            // and sheet state.
            0 -> {
                val activity = e as CartActivity
                val m = CartActivity.defaultCode
                val scope = g1 as CoroutineScope
                val state = h1 as ModalBottomSheetState
                val vm = activity.getCartViewModel()
                val h = StateVendorOptions(f as SmartPackageVendorsDomain)
                vm.addressState.value = h
                CartActivity.launchCartRefresh(scope, state)
                return a
            }
            1 -> {
                val n = e as Function2<Any?, Any?, Any?>
                val g = h1 as UserType
                // A ClaimSuccessBottomSheetState is built from two strings, f first and then g1.
                // It is passed together with the user type to the two-argument callback.
                n.invoke(ClaimSuccessBottomSheetState(f as String, g1 as String), g)
                return a
            }
            2 -> {
                val inputName = f as MutableState<*>
                val context = g1 as Context
                val onClick = h1 as (Any?) -> Any?
                val data = e as UserData?
                if (data?.fln == (inputName.value as A_2).a.d) {
                    // A type of exactly 1 selects "account_deletion", while a null or any other
                    // type selects "profile_deletion". The delete CTA goes to onClick only after
                    // the JSON action has been started.
                    val type = data!!.type
                    StaticHelpers.startJsonAction(context, "step", "authentication",
                        if (type != null && type == 1) "account_deletion" else "profile_deletion")
                    onClick.invoke(CTA("delete"))
                }
                return a
            }
            3 -> {
                val scope = g1 as CoroutineScope
                val dismiss = e as () -> Any?
                val pagerState = f as PagerState
                val agree = h1 as MutableState<Boolean>
                // ConsentGateAction runs inside the captured scope, so invoke returns before it
                // finishes. dismiss is wrapped in a fresh lambda, and the pager and agree states
                // are passed through unchanged.
                scope.launch { ConsentGateAction({ dismiss() }, pagerState, agree) }
                return a
            }
            4 -> {
                val loginViewModel = e as LoginViewModel
                val userViewModel = f as ProfileViewModel
                val bookAppointmentState = g1 as MutableState<SuccessResult>
                val permissionRequested = h1 as MutableState<Boolean>
                // The steps run in order: record BOOK_APPOINTMENT as the login method, set the
                // booking state to SuccessResult.INSTANCE, update the profile state, and then
                // clear permissionRequested.
                loginViewModel.setLoginMethod(LoginMethod.BOOK_APPOINTMENT)
                bookAppointmentState.value = SuccessResult.INSTANCE
                userViewModel.profileState.n(null)
                permissionRequested.value = false
                return a
            }
            5 -> {
                val activity = e as AbhaShareProfileActivity
                val scope = g1 as CoroutineScope
                val sheetState = h1 as ModalBottomSheetState
                // The sheet is hidden before the optional callback runs. When f is null, hiding is
                // the only effect.
                AbhaShareProfileActivity.hideSheet(activity, scope, sheetState)
                val callable = f as L0_2?
                if (callable != null) {
                    (callable as r1.j0_2).a()
                }
                return a
            }
            7 -> {
                val r = e as MultiCardFragment
                val p = f as CardOption
                val a2 = g1 as () -> Any?
                val selected = h1 as MutableState<Boolean>
                // The toggle happens first, so booleanValue holds the new state. False becomes
                // true and the option's id is added to the fragment's selectedIds; true becomes
                // false and the id is removed. a2 runs only after the set is updated.
                selected.value = !selected.value
                val booleanValue = selected.value
                val id = p.option.id
                val set = r.selectedIds
                if (booleanValue) {
                    set.add(id)
                } else {
                    set.remove(id)
                }
                a2.invoke()
                return a
            }
            8 -> {
                val item = e as IdValuePair
                val i = f as ScheduleViewModel
                val expanded = g1 as MutableState<Boolean>
                val text = h1 as MutableState<String?>
                // Collapses the expanded state, shows the chosen item's value as text, and sets
                // the view model's progress from the item id. A null id gives a progress of 0.0.
                expanded.value = false
                text.value = item.value
                val a1 = item.id
                val d1: Double = if (a1 != null) a1.toDouble() else 0.0
                i.progress.value = d1
                return a
            }
            9 -> {
                val scope = g1 as CoroutineScope
                val isRecording = e as MutableState<Boolean>
                val isLoading = f as MutableState<Boolean>
                val viewModel = h1 as ChatViewModel
                // The flags flip before the launch, so recording shows as stopped and loading as
                // active at once. StopRecording then runs with the chat view model in the scope.
                isRecording.value = false
                isLoading.value = true
                scope.launch(block = StopRecording(viewModel, null))
                return a
            }
            10 -> {
                val viewModel = g1 as ChatViewModel
                val isRecording = h1 as MutableState<Boolean>
                val context = e as Context
                // 0 is PackageManager.PERMISSION_GRANTED. Only when both microphone permission and
                // a network are present does the optional hook run and recording toggle. When both
                // are missing, the network message is sent because that check comes first in the
                // else chain.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0
                    && isNetworkAvailable(context)) {
                    val l0 = f as L0_2?
                    if (l0 != null) {
                        (l0 as r1.j0_2).a()
                    }
                    isRecording.value = !isRecording.value
                } else if (!isNetworkAvailable(context)) {
                    viewModel.sendMessage("Internet not available.")
                } else {
                    viewModel.sendMessage("Microphone permission not granted.")
                }
                return a
            }
            11 -> {
                val context = e as Context
                val viewModel = f as ChatViewModel
                val onMicrophoneClick = g1 as () -> Any?
                val showPermissionDialog = h1 as MutableState<Boolean>
                // Network is checked first, on the application context, and microphone permission
                // second. No network sends a message, granted permission calls onMicrophoneClick,
                // and otherwise the permission dialog flag is set to true.
                val applicationContext = context.applicationContext
                if (!isNetworkAvailable(applicationContext)) {
                    viewModel.sendMessage("Internet not available.")
                } else if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    onMicrophoneClick.invoke()
                } else {
                    showPermissionDialog.value = true
                }
                return a
            }
            12 -> {
                val onClick = e as Function2<Any?, Any?, Any?>
                val cta = f as CTA
                val pageId = cta.pageId
                val title = cta.title
                val track: Track = (g1 as GridCardsModel).track
                // The TrackEvent combines the grid model's track, the CTA's pageId and title, and
                // the string in h1. The CTA itself is the callback's first argument.
                onClick.invoke(cta, TrackEvent(track, pageId, title, h1 as String))
                return a
            }
            13 -> {
                val scope = g1 as CoroutineScope
                val pagerState = e as PagerState
                val listState = f as LazyListState
                val selectedIndex = h1 as MutableState<Int>
                // CollectDatesSuspend gets the pager state, list state and selected index state
                // and runs in the given scope, so invoke returns without waiting for it.
                scope.launch(block = CollectDatesSuspend(pagerState, listState, selectedIndex, null))
                return a
            }
        }
        // Reached only by indexes with no branch, such as 6, which have no side effects.
        return a
    }
}
