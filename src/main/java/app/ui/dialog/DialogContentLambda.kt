/*
 * Stores the arguments for one of two dialog calls so Compose can run that call again with a fresh
 * Composer. Each constructor fixes kind and fills the same loosely typed fields, and invoke casts
 * them back according to kind. The suppressions let this file call members that are not normally
 * visible, such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.dialog

import actions.ClickActionHandler
import android.support.v4.media.session.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.ListenerRegistry
import listeners.ClickListener3

/**
 * Recomposition lambda that re-invokes one of two dialog composables with the
 * arguments captured at construction; [kind] selects which one.
 */
class DialogContentLambda : (Composer, Int) -> Unit {
    val kind: Int
    val onDismissRequest: () -> Unit
    /**
     * Holds onConfirmButtonClick for kind 0 and a ClickActionHandler for kind 1; invoke's cast is
     * only valid for the kind that filled it.
     */
    val clickActionHandler: Any
    /**
     * Holds onDismissButtonClick for kind 0 and a ClickListener3 for kind 1, cast back in invoke
     * the same way.
     */
    val clickListener: Any
    val titleText: String
    val messageText: String
    val dismissButtonText: String?
    val cancelButtonText: Any?
    val confirmButtonText: Int?
    val verticalSpacingDp: Int
    val horizontalSpacingDp: Int

    constructor(
        onDismissRequest: () -> Unit,
        onConfirmButtonClick: () -> Unit,
        onDismissButtonClick: () -> Unit,
        titleText: String,
        messageText: String,
        dismissButtonText: String?,
        cancelButtonText: String?,
        confirmButtonText: Int?,
        verticalSpacingDp: Int,
        horizontalSpacingDp: Int
    ) {
        // Kind 0 sends invoke to c_2.d, which receives these fields in the order invoke lists
        // them.
        kind = 0
        this.onDismissRequest = onDismissRequest
        this.clickActionHandler = onConfirmButtonClick
        this.clickListener = onDismissButtonClick
        this.titleText = titleText
        this.messageText = messageText
        this.dismissButtonText = dismissButtonText
        this.cancelButtonText = cancelButtonText
        this.confirmButtonText = confirmButtonText
        this.verticalSpacingDp = verticalSpacingDp
        this.horizontalSpacingDp = horizontalSpacingDp
    }

    constructor(
        clickActionHandler: ClickActionHandler,
        titleText: String,
        messageText: String,
        clickListener: ClickListener3,
        confirmButtonText: Int?,
        dismissButtonText: String?,
        cancelButtonText: Int?,
        onDismissRequest: () -> Unit,
        verticalSpacingDp: Int,
        horizontalSpacingDp: Int
    ) {
        // Kind 1 sends invoke to ListenerRegistry.showDialogContent; here cancelButtonText holds
        // an Int? rather than a String?.
        kind = 1
        this.clickActionHandler = clickActionHandler
        this.titleText = titleText
        this.messageText = messageText
        this.clickListener = clickListener
        this.confirmButtonText = confirmButtonText
        this.dismissButtonText = dismissButtonText
        this.cancelButtonText = cancelButtonText
        this.onDismissRequest = onDismissRequest
        this.verticalSpacingDp = verticalSpacingDp
        this.horizontalSpacingDp = horizontalSpacingDp
    }

    /**
     * The casts are unchecked, so a field holding the other constructor's type fails only when
     * invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerParam: Composer, changed: Int) {
        // Any kind other than 0, not just 1, takes the second branch.
        when (kind) {
            // In both branches verticalSpacingDp fills the changed-flags slot with bit 0 forced
            // on, so 4 becomes 5 before updateChangedFlags, while horizontalSpacingDp is passed
            // through unchanged.
            0 -> c_2.d(
                onDismissRequest,
                clickActionHandler as () -> Unit,
                clickListener as () -> Unit,
                titleText,
                messageText,
                dismissButtonText,
                cancelButtonText as String?,
                confirmButtonText,
                composerParam,
                updateChangedFlags(verticalSpacingDp or 1),
                horizontalSpacingDp
            )

            else -> ListenerRegistry.showDialogContent(
                clickActionHandler as ClickActionHandler,
                titleText,
                messageText,
                clickListener as ClickListener3,
                confirmButtonText,
                dismissButtonText,
                cancelButtonText as Int?,
                onDismissRequest,
                composerParam,
                updateChangedFlags(verticalSpacingDp or 1),
                horizontalSpacingDp
            )
        }
    }
}
