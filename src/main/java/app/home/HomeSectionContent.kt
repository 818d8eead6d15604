/*
 * Composable body with two modes chosen by the constructor. Kind 0 renders the favourites section
 * through ExploreHomeScreens.renderFavouritesSection. Kind 1 renders a home item through
 * HomeItemRenderer.renderHomeItem. Four fields are typed loosely so each constructor can store
 * different values in the same slots, and invoke casts them back according to kind. density,
 * homeViewModel and both flag values mean the same in either mode.
 */
package app.home

import app.obvolio.HomeViewModel
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils

internal class HomeSectionContent : Function2<Any?, Any?, Any?> {
    private val kind: Int
    private val density: Float
    private val homeViewModel: HomeViewModel
    private val changed: Int
    private val changedFlags: Int
    /**
     * Holds the ObvoLioViewModel for kind 0 and the StabilityConstant data for kind 1.
     */
    private val obvoLioViewModel: Any
    /**
     * Holds the edit callback for kind 0 and the non-null type string for kind 1.
     */
    private val onFavEditClick: Any
    /**
     * Holds the add-favourite callback for kind 0 and the nullable subtitle for kind 1. The
     * context field below likewise holds the Context for kind 0 or the nullable ValueCallback for
     * kind 1.
     */
    private val onAddFavClick: Any?
    private val context: Any?

    constructor(
        homeViewModel: HomeViewModel,
        obvoLioViewModel: app.draledor.ObvoLioViewModel,
        onFavEditClick: Function0<Unit>,
        context: android.content.Context,
        onAddFavClick: Function0<Unit>,
        density: Float,
        changed: Int,
        changedFlags: Int
    ) {
        this.kind = 0
        this.homeViewModel = homeViewModel
        this.obvoLioViewModel = obvoLioViewModel
        this.onFavEditClick = onFavEditClick
        this.context = context
        this.onAddFavClick = onAddFavClick
        this.density = density
        this.changed = changed
        this.changedFlags = changedFlags
    }

    constructor(
        data: app.tracking.StabilityConstant,
        density: Float,
        homeViewModel: HomeViewModel,
        type: String,
        subtitle: String?,
        callback: app.util.ValueCallback<Any?>?,
        changed: Int,
        changedFlags: Int
    ) {
        // Kind 1 fills the shared slots as data, type, subtitle and callback, in that order.
        this.kind = 1
        this.density = density
        this.homeViewModel = homeViewModel
        this.changed = changed
        this.changedFlags = changedFlags
        this.obvoLioViewModel = data
        this.onFavEditClick = type
        this.onAddFavClick = subtitle
        this.context = callback
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val i = p2 as Int

        when (kind) {
            0 -> {
                // These casts hold only because the first constructor is the only one that sets
                // kind 0. Reading kind 1 slots this way would throw ClassCastException.
                ExploreHomeScreens.renderFavouritesSection(
                    homeViewModel,
                    obvoLioViewModel as app.draledor.ObvoLioViewModel,
                    onFavEditClick as Function0<Unit>,
                    context as android.content.Context,
                    onAddFavClick as Function0<Unit>,
                    density,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                    changedFlags
                )
            }
            else -> {
                // type is cast to a non-null String, which matches the constructor's non-null
                // parameter. subtitle and callback keep nullable casts, so null values pass
                // through.
                HomeItemRenderer.renderHomeItem(
                    obvoLioViewModel as app.tracking.StabilityConstant,
                    density,
                    homeViewModel,
                    onFavEditClick as String,
                    onAddFavClick as String?,
                    context as app.util.ValueCallback<Any?>?,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                    changedFlags
                )
            }
        }
        return Unit
    }
}
