/*
 * Keep-annotated row pairing fixed text with a reassignable view holder type, which defaults to a
 * new AddTime.
 */
package com.cysalix.eka.engagement.assessment.model

import androidx.annotation.Keep
import base.AddTime
import base.ViewHolderBase
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel

@Keep
data class ListItem(
    val text: TextModel,
    var type: ViewHolderBase = AddTime()
)
