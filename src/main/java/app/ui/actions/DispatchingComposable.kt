/*
 * Packs the arguments of one of five composable calls into a single restartable Function2, so
 * Compose can run that call again with the same values. Each secondary constructor fixes caseId
 * and routes its parameters into the shared untyped fields. invoke casts those fields back
 * according to caseId, so the casts must mirror each constructor's mapping; a mismatch shows up
 * only as a cast failure when the lambda runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.account.ActionCardViewModel
import app.home.ActionRow
import app.policy.CoverageItem
import app.ui.compose2.ComposeScreenUtils
import org.json.JSONObject

/**
 * Recomposes one of several composables; [caseId] selects which one and how the captured values are used.
 */
class DispatchingComposable private constructor(
    private val caseId: Int,
    private val modifier: Any?,
    private val arg1: Int,
    private val arg2: Int,
    private val payload: Any?,
    private val callback: Any?,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Lets the caller choose caseId, which covers cases 0 and 3; payload is typed String? here,
     * yet case 3 casts it to non-null String and throws when it is null.
     */
    constructor(modifier: Modifier, arg1: Int, arg2: Int, payload: String?, callback: Any?, changedFlags: Int, caseId: Int) :
        this(caseId, modifier, arg1, arg2, payload, callback, changedFlags)

    /**
     * Selects case 4, which the else branch handles: state goes into payload and the callback into
     * callback. As in case 2, arg2 feeds updateChangedFlags, while changedFlags is passed
     * unchanged as the last argument.
     */
    constructor(modifier: Modifier, state: MutableState<*>, arg1: Int, onOtpTextComplete: Function1<String, Unit>, arg2: Int, changedFlags: Int) :
        this(4, modifier, arg1, arg2, state, onOtpTextComplete, changedFlags)

    constructor(modifier: Modifier, viewModel: ActionCardViewModel, arg1: Int, arg2: Int, onComplete: Function0<Unit>, changedFlags: Int) :
        this(1, modifier, arg1, arg2, viewModel, onComplete, changedFlags)

    /**
     * Selects case 2 and stores onClick in the modifier field, so that field does not always hold
     * a Modifier.
     */
    constructor(payload: String?, callback: String?, arg1: Int, onClick: Function0<Unit>, arg2: Int, changedFlags: Int) :
        this(2, onClick, arg1, arg2, payload, callback, changedFlags)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> CoverageItem(modifier as Modifier, arg1, arg2, payload as String?, callback as String?, composer, updateChangedFlags(changedFlags or 1))
            1 -> app.cognito.serializers.HealthDataScreens.CoinsEarningAnimation(modifier as Modifier, payload as ActionCardViewModel, arg1, arg2, callback as Function0<Unit>, composer, updateChangedFlags(changedFlags or 1))
            2 -> ActionRow(payload as String?, callback as String?, arg1, modifier as Function0<Unit>, composer, updateChangedFlags(arg2 or 1), changedFlags)
            3 -> com.bumptech.glide.c_2.g(modifier as Modifier, arg1, arg2, payload as String, callback as JSONObject, composer, updateChangedFlags(changedFlags or 1))
            else -> ComposeScreenUtils.InputField(modifier as Modifier, payload as MutableState<*>, arg1, callback as Function1<String, Unit>, composer, updateChangedFlags(arg2 or 1), changedFlags)
        }
    }
}
