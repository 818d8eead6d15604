// Parts that R8 merged into ActionLambda and that nothing in the app calls, moved here unchanged; out of the build (README)
package app.ui.actions

import app.assessment.ui2.ActionHandler
import app.theme.ColorPalette
import app.home.actioncard.ActionCardItem
import androidx.compose.foundation.lazy.LazyListScope
import animation.B_2
import animation.H_2
import animation.I_2
import animation.s_2
import yr.h_2

// Kinds 1, 19, 24 and 25 of ActionLambda.invoke(): no ActionLambda( call, under any of its import names, builds them
// (built: 2, 8, 12, 27). Kind 23: built only by app/chat2/ChatScreenLambda, which nothing builds.
private fun uncalledKinds(caseIndex: Int, value: Any?): Any? {
    // The value's expected type depends on caseIndex, and each branch casts it before doing any
    // work, so a value of the wrong type throws ClassCastException. A caseIndex with no branch
    // falls through to the final return of Unit.
    when (caseIndex) {
            // Kind 1 calls a1.d_2.I with the cast value first, then the palette's canvas colour, a
            // zero stroke width, a zero long and a null path effect, plus the fixed argument 126.
            1 -> {
                val scope = (value as a1.d_2)
                val color = ColorPalette.canvasColor
                val l = 0L
                val dashPathEffect = null
                val strokeWidth = 0f
                a1.d_2.I(
                        scope,
                        color,
                        strokeWidth,
                        l,
                        dashPathEffect,
                        126
                )
                return Unit
            }
            // Kind 19 sets both c and d on the cast value to true and returns Unit; it writes
            // nothing else on that object.
            19 -> {
                value as h_2
                val jsonBuilder = value
                jsonBuilder.c = true
                jsonBuilder.d = true

                return Unit
            }
            // Kinds 24 and 25 differ only in the ActionLambda kind handed to B_2.k (27 here, 26
            // below). Both build the first part from B_2.j with 1 and ActionHandler(15), and
            // neither reads the cast value beyond the cast.
            24 -> {
                value as a0.l
                val h: H_2 = B_2.j(
                        1,
                        ActionHandler(15)
                )
                val valueOf2: I_2 = B_2.k(
                        ActionLambda(27)
                )
                return s_2(h , valueOf2)

            }
            25 -> {
                value as a0.l
                val jvmFun_1: H_2 =  B_2.j(
                        1,
                        ActionHandler(15)
                )
                val valueOf2: I_2 = B_2.k(
                        ActionLambda(26)		)
                return s_2(jvmFun_1 , valueOf2)

            }
            // Kind 23 adds exactly three items to the lazy list, in the order first, second, third
            // from ActionCardItem, so they appear in that order.
            23 -> {
                value as LazyListScope
                val lazyListScope = value
                lazyListScope.item(
                        content = ActionCardItem.first
                )
                lazyListScope.item(
                        content = ActionCardItem.second
                )
                lazyListScope.item(
                        content = ActionCardItem.third
                )
                return Unit

            }
    }
    return Unit
}
