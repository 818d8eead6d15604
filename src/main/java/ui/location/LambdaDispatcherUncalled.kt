// Parts that R8 merged into LambdaDispatcher and that nothing in the app calls, moved here unchanged; out of the build (README).
// Opcodes 0, 1, 3 (with its BpmResultActivity constructor), 6, 18, 22, 23, 27 and 28: no constructor call in the built tree
// builds them (23's only builder, WelviTixItemLambda, is itself built only by MultiLambdaUncalled).
package ui.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.viewModelScope
import app.account.ActionCardViewModel
import app.account.ProfileViewModel
import app.analytics.AppUtils
import app.assessment.ui2.QuestionFragment3
import app.assessment2.ScheduleViewModel
import app.bpm.interstitial.ResultWaitCoroutine
import app.ui6.DismissSheetCoroutine
import app.gartelin.RangeFilter
import app.obvolio.ObvoLioViewModel
import app.obvolio.ClearNotificationsJob
import app.obvolio.HomeViewModel
import app.obvolio.NotificationViewModel
import app.core.helpers.CallHelpers
import app.core3.ConnectionStatus
import app.core3.OnlineStatusDelay
import app.eka.bot.ViewRefreshCoroutine
import app.files.viewmodel.VitalsViewModel
import app.files.viewmodel.RecordsViewModel
import app.welvitix.WelviTixViewModel
import app.home.actioncard.HospitalWithDistance
import logging.LogConfig
import app.messaging.ChatStateBusy
import app.parcel2.IdValuePair
import app.radio.model.RadioModel
import app.records.ui.RelatedVitalViewHolder
import app.records.ui.VitalTrendAdapter
import app.res.strings.SecurePreferences
import com.cysalix.eka.R
import app.shell.ApplicationHolder
import app.state2.LeaderboardViewModel
import app.sync2.VitalBoard
import app.theme.ColorPalette
import dialogs.DottedDialogFragment
import cowin.actions.CardViewHolder
import eka.care.cowin.model.response.CowinCard
import eka.care.records.client.model.SortOrder
import com.cysalix.eka.files.model.response.WelviTix as SmartReport
import com.airbnb.lottie.LottieAnimationView
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.OrbiApp
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.Element
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import com.cysalix.eka.files.model.response.RelatedVital
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.ui.activity.SplashActivity
import com.cysalix.eka.user.model.UserData
import androidx.compose.material3.SheetState
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import r1.L0_2
import androidx.compose.material.ModalBottomSheetState

/**
 * Holds three untyped arguments and an opcode. invoke casts each argument to the type its case
 * expects, so a wrong argument throws ClassCastException only when invoke runs, not at
 * construction; an opcode with no case does nothing.
 */
class LambdaDispatcherUncalled(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val opcode: Int,
) {

    /**
     * Builds opcode 3 with the scope first and the activity second; case 3 reads only the first
     * and third arguments.
     */
    constructor(activity: BpmResultActivity, scope: CoroutineScope, sheetState: ModalBottomSheetState) :
        this(scope, activity, sheetState, 3)

    /**
     * Runs the branch chosen by opcode and returns Unit in every case, so callers get no value
     * back.
     */
    fun invoke(): Any? {
        when (opcode) {
            0 -> {
                val scope = firstArg as CoroutineScope
                val callback = secondArg as L0_2
                val sheetState = thirdArg as ModalBottomSheetState
                // launch only starts the coroutine on the given scope; invoke returns without
                // waiting for it.
                scope.launch(block = SheetCoroutine(callback, sheetState, null))
            }

            1 -> {
                val viewModel = firstArg as LeaderboardViewModel
                val obvoLio = secondArg as VitalBoard
                val onClick = thirdArg as (CTA?) -> Unit

                // orEmpty turns a null oid into an empty string, so selectedName never receives
                // null.
                viewModel.selectedName.value = obvoLio.oid.orEmpty()
                // The selection is written before the callback, so whatever handles this CTA
                // already sees the chosen name.
                onClick(CTA("open_people_remove_bottom_sheet"))
            }

            3 -> {
                val scope = firstArg as CoroutineScope
                val sheetState = thirdArg as ModalBottomSheetState

                // Like case 0, this starts the coroutine and returns at once.
                scope.launch(block = ResultWaitCoroutine(sheetState, null))
            }

            6 -> {
                val documentIdToDelete = firstArg as MutableState<String?>
                val activity = secondArg as LaunchpadActivity
                val showDialog = thirdArg as MutableState<Boolean>

                // With no pending id the delete is skipped, but the dialog below is still closed.
                documentIdToDelete.value?.let {
                    activity.getLaunchpadViewModel().deleteDocument(it)
                }
                showDialog.value = false
            }

            18 -> {
                val animationView = firstArg as LottieAnimationView
                val isDetailUpdated = secondArg as Boolean
                val activity = thirdArg as EnterFileDetailsActivity

                // The animation is hidden whether or not the update succeeded.
                animationView.visibility = View.GONE
                if (isDetailUpdated) {
                    // Both branches log only when debug logging is enabled.
                    if (LogConfig.getDebugLogEnabled()) {
                        Log.d("log", "file details updated successfully")
                    }
                    // The success event is tracked before leaving, so it is recorded even though
                    // the screen navigates away.
                    AppUtils.trackEvent(activity, "file_details_update_success", null)
                    activity.navigateBackToHome()
                } else {
                    if (LogConfig.getDebugLogEnabled()) {
                        Log.d("log", "file details updating failed")
                    }
                    // On failure the user stays on this screen and sees a long, centred error
                    // toast; the text comes from the animation view's resources.
                    Toast.makeText(
                        activity,
                        animationView.resources.getString(R.string.common_error_msg),
                        Toast.LENGTH_LONG
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            }

            22 -> {
                val onClick = firstArg as (CTA) -> Unit
                val viewModel = secondArg as RecordsViewModel
                val onEditDocument = thirdArg as () -> Unit

                // Order matters: the sheet is closed first, then the view state is set to Retry,
                // and only then does the edit callback run.
                onClick(CTA("action_close_sheet"))
                viewModel.viewState.value = VitalsViewModel.ViewState.Retry
                onEditDocument()
            }

            23 -> {
                val viewModel = firstArg as WelviTixViewModel
                val filter = secondArg as RangeFilter
                val welviTix = thirdArg as SmartReport?

                viewModel.filter.value = filter
                // The fields are rebuilt from the report passed in, which may be null; the new
                // filter is stored first.
                viewModel.fields.value = viewModel.filterUnverified(welviTix)
            }

            27 -> {
                val questionFragment = firstArg as QuestionFragment3
                val autoSuggestResponse = secondArg as AutoSuggestResponse
                val onClick = thirdArg as () -> Unit

                // The suggestion is turned into a RadioModel from its id and common name, so this
                // case ends like case 28: group set, then the callback runs.
                questionFragment.selectedGroup = RadioModel(
                    autoSuggestResponse.id,
                    autoSuggestResponse.commonName
                )
                onClick()
            }

            28 -> {
                val questionFragment = firstArg as QuestionFragment3
                val data = secondArg as RadioModel
                val onClick = thirdArg as () -> Unit

                // The model arrives ready-made, so it is stored as it is before the callback.
                questionFragment.selectedGroup = data
                onClick()
            }
        }
        // Every opcode, known or not, ends here with Unit.
        return Unit
    }
}
