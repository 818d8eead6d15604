/*
 * Packs the arguments of one of seven composable calls into five untyped slots so that a single
 * class can serve as each (Composer, Int) lambda. Each typed constructor fixes the variant and
 * places its arguments in primary, handler, secondary, data and callback. Invoke switches on the
 * variant and casts each slot back to the type that call expects. A slot holding the wrong type
 * fails only when invoke casts it, not at construction.
 */
package app.cart.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState

// Recomposes one of several screen sections; variant selects which one.
class SwitchableScreenLambda private constructor(
    private val variant: Int,
    private val primary: Any?,
    private val handler: Any?,
    private val secondary: Any?,
    private val data: Any?,
    private val callback: Any?,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    /**
     * Variant 1: the modifier, the action-card click, the single-card click, the cards and the
     * delete callback go to primary, handler, secondary, data and callback, in that order.
     */
    constructor(
        modifier: Modifier?,
        onActionCardClick: () -> Unit,
        onSingleCardClick: () -> Unit,
        actionCards: List<Any?>,
        onActionCardDelete: (Any?) -> Unit,
        changedBits: Int,
        defaultBits: Int
    ) : this(1, modifier, onActionCardClick, onSingleCardClick, actionCards, onActionCardDelete, changedBits, defaultBits)

    /**
     * Variant 3: firstAction goes to handler, secondAction to data and thirdAction to secondary.
     * Invoke reads them back in first, second, third order after onResult.
     */
    constructor(
        loginViewModel: LoginViewModel,
        onResult: ((Any?) -> Unit)?,
        firstAction: (() -> Unit)?,
        secondAction: (() -> Unit)?,
        thirdAction: (() -> Unit)?,
        changedBits: Int,
        defaultBits: Int
    ) : this(3, loginViewModel, firstAction, thirdAction, secondAction, onResult, changedBits, defaultBits)

    /**
     * Variant 0: address goes in primary, onChangeAddress in handler, onSaveAddress in secondary,
     * options in data and onError in callback. Invoke passes them as address, options, onError,
     * onChangeAddress, onSaveAddress.
     */
    constructor(
        address: Address,
        options: List<Tag>?,
        onError: (String) -> Unit,
        onChangeAddress: () -> Unit,
        onSaveAddress: (Address) -> Unit,
        changedBits: Int,
        defaultBits: Int
    ) : this(0, address, onChangeAddress, onSaveAddress, options, onError, changedBits, defaultBits)

    /**
     * Takes the variant from the caller and is the only way to build variant 5 or the default
     * branch. Any value other than 0 to 5 reaches the default branch, which needs a StoryFragment
     * in primary.
     */
    constructor(
        primary: Any?,
        data: Any?,
        callback: String?,
        secondary: String?,
        handler: Any?,
        changedBits: Int,
        defaultBits: Int,
        variant: Int
    ) : this(variant, primary, handler, secondary, data, callback, changedBits, defaultBits)

    /**
     * Variant 2: onInsuranceClick sits in handler, onSecured in secondary and onPassClick in
     * callback.
     */
    constructor(
        passModel: ActiveObvoLioModel?,
        passViewState: ActiveObvoLioViewState,
        onInsuranceClick: () -> Unit,
        onPassClick: () -> Unit,
        onSecured: () -> Unit,
        changedBits: Int,
        defaultBits: Int
    ) : this(2, passModel, onInsuranceClick, onSecured, passViewState, onPassClick, changedBits, defaultBits)

    /**
     * Variant 4. obvoLioViewModel is stored in handler and onMoreOptionsClick in secondary.
     */
    constructor(
        viewModel: RecordsViewModel,
        obvoLioViewModel: ObvoLioViewModel?,
        records: List<Any?>,
        onClick: (Any?) -> Unit,
        onMoreOptionsClick: (Any?) -> Unit,
        changedBits: Int,
        defaultBits: Int
    ) : this(4, viewModel, obvoLioViewModel, onMoreOptionsClick, records, onClick, changedBits, defaultBits)

    override fun invoke(composer: Composer, changed: Int) {
        // Every branch gets the same flags: the stored changedBits with the low bit forced on,
        // passed through updateChangedFlags.
        val flags = updateChangedFlags(changedBits or 1)

        when (variant) {
            0 -> AddressFormContent(
                primary as Address,
                data as List<Tag>?,
                callback as (String) -> Unit,
                handler as () -> Unit,
                secondary as (Address) -> Unit,
                composer,
                flags,
                defaultBits
            )

            1 -> ActionCardUi(
                primary as Modifier?,
                handler as () -> Unit,
                secondary as () -> Unit,
                data as List<Any?>,
                callback as (Any?) -> Unit,
                composer,
                flags,
                defaultBits
            )

            2 -> ActiveObvoLioSection(
                primary as ActiveObvoLioModel?,
                data as ActiveObvoLioViewState,
                handler as () -> Unit,
                callback as () -> Unit,
                secondary as () -> Unit,
                composer,
                flags,
                defaultBits
            )

            3 -> LoginScreenKt(
                primary as LoginViewModel,
                callback as ((Any?) -> Unit)?,
                handler as (() -> Unit)?,
                data as (() -> Unit)?,
                secondary as (() -> Unit)?,
                composer,
                flags,
                defaultBits
            )

            4 -> CommonUtils(
                primary as RecordsViewModel,
                handler as ObvoLioViewModel?,
                data as List<Any?>,
                callback as (Any?) -> Unit,
                secondary as (Any?) -> Unit,
                composer,
                flags,
                defaultBits
            )

            // Variant 5 reads data as a String, while the default branch reads data as a Boolean
            // and handler as a String, so the general constructor must be given different argument
            // types for each.
            5 -> StoryComposables(
                primary as Boolean?,
                data as String?,
                callback as String?,
                secondary as String?,
                handler as () -> Unit,
                composer,
                flags,
                defaultBits
            )

            else -> (primary as StoryFragment).renderContent(
                data as Boolean?,
                callback as String?,
                secondary as String?,
                handler as String?,
                composer,
                flags,
                defaultBits
            )
        }
    }
}
