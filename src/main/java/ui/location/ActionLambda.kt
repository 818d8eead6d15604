/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an int. The variant field picks the target: 0 calls CartContent on the cart
 * activity, 1 calls OptionRow, and any other value calls FileListContent. Fields are stored as
 * untyped values and cast back in invoke. The constructor arguments must therefore have the types
 * the chosen branch casts to, or invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.location

import abha.auth.AbhaSettingsViewModel
import abha.journey.HealthSection
import abha.options.OptionRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.ViewModel
import app.domain2.CartDomain
import app.files.ui.FileListContent
import app.files.viewmodel.RecordsViewModel
import app.search.CartViewModel
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class ActionLambda : Function2<Composer, Int, Unit> {
    /**
     * Always sets variant to 0, so invoke takes the cart branch; handle comes before enabled here
     * but after it in the other constructor.
     */
    constructor(receiver: CartActivity, subject: CartViewModel, detail: CartDomain?, payload: CoroutineScope, handle: ModalBottomSheetState, enabled: Boolean, changed: Int) {
        this.receiver = receiver
        this.subject = subject
        this.detail = detail
        this.payload = payload
        this.handle = handle
        this.enabled = enabled
        this.changed = changed
        this.variant = 0
    }

    /**
     * The caller chooses the variant, and handle must match that branch: (String) -> Unit for 1
     * and () -> Unit for any other value.
     */
    constructor(receiver: ViewModel, subject: Any, detail: String?, payload: Serializable?, enabled: Boolean, handle: Function<*>, changed: Int, variant: Int) {
        this.variant = variant
        this.receiver = receiver
        this.subject = subject
        this.detail = detail
        this.payload = payload
        this.enabled = enabled
        this.handle = handle
        this.changed = changed
    }

    val receiver: Any
    val subject: Any?
    val detail: Any?
    val payload: Any?
    val enabled: Boolean
    /**
     * Invoke passes changed or 1 to updateChangedFlags; for example changed 6 becomes 7, while 7
     * stays 7.
     */
    val changed: Int
    val variant: Int
    val handle: Any?

    // Recomposes the screen part selected by [variant] with the captured arguments.
    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                (receiver as CartActivity).CartContent(
                    subject as CartViewModel,
                    detail as CartDomain?,
                    payload as CoroutineScope,
                    handle as ModalBottomSheetState,
                    enabled,
                    p1,
                    updateChangedFlags(changed or 1),
                )
            }
            1 -> {
                OptionRow(
                    receiver as AbhaSettingsViewModel,
                    subject as HealthSection,
                    detail as String?,
                    payload as String?,
                    enabled,
                    handle as (String) -> Unit,
                    p1,
                    updateChangedFlags(changed or 1),
                )
            }
            else -> {
                FileListContent(
                    receiver as RecordsViewModel,
                    subject as String,
                    detail as String?,
                    payload as ArrayList<*>,
                    enabled,
                    handle as () -> Unit,
                    p1,
                    updateChangedFlags(changed or 1),
                )
            }
        }
        Unit
    }
}
