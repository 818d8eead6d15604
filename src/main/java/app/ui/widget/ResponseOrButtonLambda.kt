/*
 * Stores the arguments for one of two composables as a function object that a Composer can call.
 * The first constructor sets up survey content from an assessment response and its listener, and
 * the second sets up a pair of buttons. Both fill the same untyped fields, and invoke reads
 * primaryIndex to cast them back and call the matching composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.widget

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import assessment.AssessmentListener
import buttons.ScanButtons
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel
import survey.SurveyContent

class ResponseOrButtonLambda : Function2<Composer, Int, Unit> {
    /**
     * Set to 0 by the first constructor and 1 by the second, and never changed, so the casts in
     * invoke always match what was stored.
     */
    private val primaryIndex: Int
    /**
     * These fields are typed Any? because each one holds a different type depending on the
     * constructor, for example SAResponse in form 0 and ButtonModel in form 1.
     */
    private val primaryButtonModel: Any?
    private val secondaryButtonModel: Any?
    private val enablePrimaryButton: Boolean
    /**
     * The callbacks are no-argument functions in form 0 and nullable one-argument functions in
     * form 1.
     */
    private val onPrimaryButtonClicked: Any?
    private val onSecondaryButtonClicked: Any?
    private val response: Any?
    private val showButtons: Boolean
    private val buttonsOnly: Int
    private val exitAnimation: Int

    constructor(
        response: SAResponse?,
        listener: AssessmentListener?,
        enableButton: Boolean,
        onNext: () -> Unit,
        onBack: () -> Unit,
        context: Context,
        showButtons: Boolean,
        buttonsOnly: Int,
        exitAnimation: Int,
    ) {
        primaryIndex = 0
        primaryButtonModel = response
        // The listener is stored in secondaryButtonModel, and on the next lines the context is
        // stored in response.
        secondaryButtonModel = listener
        enablePrimaryButton = enableButton
        onPrimaryButtonClicked = onNext
        onSecondaryButtonClicked = onBack
        this.response = context
        this.showButtons = showButtons
        this.buttonsOnly = buttonsOnly
        this.exitAnimation = exitAnimation
    }

    constructor(
        primaryButtonModel: ButtonModel?,
        secondaryButtonModel: ButtonModel?,
        enablePrimaryButton: Boolean,
        onPrimaryButtonClicked: ((Any?) -> Unit)?,
        onSecondaryButtonClicked: ((Any?) -> Unit)?,
        showButtons: Boolean,
        orientation: Orientation?,
        buttonsOnly: Int,
        exitAnimation: Int,
    ) {
        primaryIndex = 1
        this.primaryButtonModel = primaryButtonModel
        this.secondaryButtonModel = secondaryButtonModel
        this.enablePrimaryButton = enablePrimaryButton
        this.onPrimaryButtonClicked = onPrimaryButtonClicked
        this.onSecondaryButtonClicked = onSecondaryButtonClicked
        this.showButtons = showButtons
        // In the button form, response holds the orientation instead.
        response = orientation
        this.buttonsOnly = buttonsOnly
        this.exitAnimation = exitAnimation
    }

    /**
     * changed is ignored. The flags passed on come from buttonsOnly with its lowest bit set, and
     * exitAnimation is passed as the last argument.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // Each branch casts the fields back in the same order the matching constructor assigned
        // them.
        when (primaryIndex) {
            0 -> {
                SurveyContent(
                    primaryButtonModel as SAResponse?,
                    secondaryButtonModel as AssessmentListener?,
                    enablePrimaryButton,
                    onPrimaryButtonClicked as () -> Unit,
                    onSecondaryButtonClicked as () -> Unit,
                    response as Context,
                    showButtons,
                    composer,
                    updateChangedFlags(buttonsOnly or 1),
                    exitAnimation,
                )
            }

            else -> {
                ScanButtons.ButtonPair(
                    primaryButtonModel as ButtonModel?,
                    secondaryButtonModel as ButtonModel?,
                    enablePrimaryButton,
                    onPrimaryButtonClicked as ((Any?) -> Unit)?,
                    onSecondaryButtonClicked as ((Any?) -> Unit)?,
                    showButtons,
                    response as Orientation?,
                    composer,
                    updateChangedFlags(buttonsOnly or 1),
                    exitAnimation,
                )
            }
        }
    }
}
