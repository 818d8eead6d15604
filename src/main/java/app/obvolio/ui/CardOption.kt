/*
 * Pairs a card model with the answer option it displays.
 */
package app.obvolio.ui

import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardModel

data class CardOption(val card: CardModel, val option: Option)
