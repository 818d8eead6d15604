/*
 * A (Composer, Int) lambda that renders UiUtils.LabeledActionRow from its captured header
 * arguments and click callbacks. changedFlags gets its lowest bit set before going through e_2.h0,
 * so 6 becomes 7, while defaultFlags is passed through unchanged.
 */
package ui

import F0.e_2
import androidx.compose.runtime.Composer
import R0.r_2
import app.cognito.serializers.UiUtils

class HeaderContentLambda(val modifier: r_2,
                          val title: String, val subtitle: String,
                          val style: Int,
                          val leadingIcon: Int?, val trailingIcon: Int?,
                          val onLeftIconClick: Function0<Unit>,
                          val onRightIconClick: Function0<Unit>,
                          val onTrailingIconClick: Function0<Unit>,
                          val changedFlags: Int,
                          val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val h0 = e_2.h0(changedFlags or 1)
        UiUtils.LabeledActionRow(modifier, title, subtitle, style, leadingIcon, trailingIcon,
            onLeftIconClick, onRightIconClick, onTrailingIconClick, composer, h0, defaultFlags)
    }
}
