/*
 * Composes one of several screens, sheets or bars, chosen by a fixed integer variant. Whichever
 * one is shown receives the same two click callbacks. They are passed positionally, so what each
 * callback means depends on the parameter order of the composable that receives them.
 */
package app.sync.ui

import androidx.compose.runtime.Composable
import app.banner.ClosableClickBanner
import app.cards.CardDownloadSheet
import app.cognito.serializers.ClosableCtaScreen
import app.cognito.serializers.PackageScreen
import app.cognito.serializers.SkippableCtaScreen
import app.header.BackCloseTopBar

/** Shows one of several screens, chosen by [variant], with its two callbacks. */
class ScreenActionLambda(
    private val onFirstClick: Function0<Unit>,
    private val onSecondClick: Function0<Unit>,
    private val flags: Int,
    private val variant: Int
) {

    @Composable
    operator fun invoke() {
        // A variant that matches no branch, whether negative or above 5, falls back to
        // ClosableClickBanner.
        when (variant) {
            0 -> {
                PackageScreen(onFirstClick, onSecondClick)
            }
            1 -> {
                ClosableCtaScreen(onFirstClick, onSecondClick)
            }
            2 -> {
                SkippableCtaScreen(onFirstClick, onSecondClick)
            }
            3 -> {
                BackCloseTopBar(onFirstClick, onSecondClick)
            }
            4 -> {
                com.bumptech.glide.f_2.c(onFirstClick, onSecondClick)
            }
            5 -> {
                CardDownloadSheet(onFirstClick, onSecondClick)
            }
            else -> {
                ClosableClickBanner(onFirstClick, onSecondClick)
            }
        }
    }
}
