package com.cysalix.eka.ui.state

/** Loading the home screen's action cards: under way, failed, or the cards. */
sealed class GetActionCardState {
    object Loading : GetActionCardState()
    object Error : GetActionCardState()
    data class Success(val actionCards: List<ActionCardModel>) : GetActionCardState()
}
