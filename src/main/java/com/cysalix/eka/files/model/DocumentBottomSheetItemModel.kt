/*
 * Describes one bottom-sheet row: Int values for the label and icons, a CTA type, and colors that
 * default to ColorPalette entries, with isRecommended false unless set.
 */
package com.cysalix.eka.files.model

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import com.cysalix.eka.base.model.CTA
import app.theme.ColorPalette

@Keep
data class DocumentBottomSheetItemModel(
    val itemName: Int,
    val itemNameColor: Color= ColorPalette.defaultItemNameColor,
    val isRecommended:Boolean= false,
    val itemType: CTA,
    val leadingIcon: Int,
    val trailingIcon: Int,
    val trailingIconTint: Color = ColorPalette.defaultTrailingIconTint,
)
