/*
 * Turns a tap on an action card into one onClick call, or none when the card's CTA action is
 * "coming_soon".
 */
package app.home.actioncard

import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ActionCard

class ActionCardClickHandler(private val onClick: (CTA?) -> Unit, private val actionCard: ActionCard?) : Function0<Unit> {
    override fun invoke() {
        if (actionCard?.cta?.action != "coming_soon") {
            if (actionCard?.showBottomSheet == true) {
                onClick.invoke(
                    CTA(
                        action = "open_bottom_sheet"
                    )
                )
            } else {
                // A null card passes both checks and lands here, sending null.
                onClick.invoke(actionCard?.cta)
            }

        }
    }
}
