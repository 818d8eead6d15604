/*
 * Turns one HomeAction into the matching HomeEvent by setting the model's homeEventFlow value.
 * Each call handles exactly one action, and a later perform replaces the event an earlier one set.
 */
package com.cysalix.eka.presentation.vm

import state.HomeAction
import state.HomeEvent

class ActionPerformer(private val action: HomeAction, private val model: HomeViewModel) {

    suspend fun perform() {
        val q = model.homeEventFlow
        // Actions outside these five cases leave the event unchanged.
        when (action) {
            HomeAction.OpenSheet -> {
                q.value = HomeEvent.SheetVisibility(true)
            }

            HomeAction.CloseSheet -> {
                q.value = HomeEvent.SheetVisibility(false)
            }

            HomeAction.OpenMenu -> {
                q.value = HomeEvent.MenuVisibility(true)
            }

            HomeAction.CloseMenu -> {
                q.value = HomeEvent.MenuVisibility(false)
            }

            is HomeAction.Navigate -> {
                q.value = HomeEvent.Navigation(action.target)
            }

            else -> {}
        }
    }
}
