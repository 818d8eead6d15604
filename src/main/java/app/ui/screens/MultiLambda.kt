/*
 * Wraps many one-argument callbacks in one callable class, picking the behaviour by caseIndex.
 * Each constructor places its captured values into four untyped slots. invoke casts those slots
 * back to the types that its branch expects. Case 3 handles a toggle: it updates a boolean state,
 * logs an analytics event, shows a dialog and launches a refresh coroutine. Every other index
 * returns Unit without doing anything.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.ui.search.ChatViewModel
import app.bpm.result.RefreshFlagCoroutine
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cysalix.bpm.model.Suggestion
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The slots are typed Any?, so nothing checks them when the object is built, and a slot order that
 * doesn't match its case fails at the cast in invoke.
 */
class MultiLambda private constructor(
    val caseIndex: Int,
    val capturedE: Any?,
    val capturedF: Any?,
    val capturedG: Any?,
    val capturedH: Any?,
) : ((Any?) -> Any?) {
    /**
     * This always builds case 0, which reaches the else branch of invoke.
     */
    constructor(
        closeSheet: () -> Unit,
        scope: CoroutineScope,
        activity: LeaderBoardActivity,
        openSheet: () -> Unit,
    ) : this(
        caseIndex = 0,
        capturedE = scope,
        capturedF = closeSheet,
        capturedG = openSheet,
        capturedH = activity,
    )

    constructor(
        activity: ComponentActivity,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        extra: Any?,
        caseIndex: Int,
    ) : this(
        caseIndex = caseIndex,
        capturedE = scope,
        capturedF = activity,
        capturedG = sheetState,
        capturedH = extra,
    )

    /**
     * The target goes to E, the primary action to F, the secondary action to G and the owner to H.
     */
    constructor(
        target: Any?,
        owner: Any?,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        caseIndex: Int,
    ) : this(
        caseIndex = caseIndex,
        capturedE = target,
        capturedF = primaryAction,
        capturedG = secondaryAction,
        capturedH = owner,
    )

    constructor(
        source: Any?,
        target: Any?,
        action: () -> Unit,
        extra: Any?,
        caseIndex: Int,
    ) : this(
        caseIndex = caseIndex,
        capturedE = target,
        capturedF = action,
        capturedG = source,
        capturedH = extra,
    )

    /**
     * This stores third→E, first→F, second→G and fourth→H. For case 3, that means passing the
     * activity, the state, the suggestion and the context, in that order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) : this(
        caseIndex = caseIndex,
        capturedE = third,
        capturedF = first,
        capturedG = second,
        capturedH = fourth,
    )

    /**
     * The list is stored in G and the callback in H.
     */
    constructor(
        list: List<*>,
        target: Any?,
        callback: (Any?) -> Any?,
        action: () -> Unit,
        caseIndex: Int,
    ) : this(
        caseIndex = caseIndex,
        capturedE = target,
        capturedF = action,
        capturedG = list,
        capturedH = callback,
    )

    /**
     * Always builds case 18. keyboardController may be null, and the delayed coroutine receives it as is.
     */
    constructor(
        viewModel: ChatViewModel,
        onOpenBottomSheet: () -> Unit,
        scope: CoroutineScope,
        keyboardController: SoftwareKeyboardController?,
    ) : this(
        caseIndex = 18,
        capturedE = scope,
        capturedF = onOpenBottomSheet,
        capturedG = viewModel,
        capturedH = keyboardController,
    )

    /**
     * Every path returns Unit, and only case 3 reads the argument.
     */
    override fun invoke(argument: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            3 -> {
                // A non-Boolean or null argument makes this cast throw.
                val checked = argument as Boolean
                val activity = capturedF as BpmResultActivity
                val isChecked = capturedG as MutableState<Boolean>
                val suggestion = capturedE as Suggestion
                val context = capturedH as Context
                // The state is written first, so the event and the coroutine both see the new
                // value.
                isChecked.value = checked
                val eventData = JSONObject()
                eventData.put("url", suggestion.callbackUrl)
                eventData.put("status", isChecked.value)
                AppUtils.trackEvent(context, "bpm_summary_toggle", eventData)
                val viewModel = activity.bpmViewModel
                // The value is read once here and passed into the coroutine, so the launch uses
                // the value taken at this point.
                val booleanValue = isChecked.value
                viewModel.showDialogLive.value = true
                // The coroutine is tied to the view model's scope, so it is cancelled when that
                // view model is cleared.
                viewModel.viewModelScope.launch(
                    block = RefreshFlagCoroutine(viewModel, booleanValue, null)
                )
                return unit
            }
            else -> return unit
        }
    }
}
