package app.gartelin

import app.theme.ColorPalette
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.files.model.DocumentBottomSheetItemModel

/**
 * A document sheet row for the Java sheets (DocumentActionSheet, DocumentOptions): the model's
 * colours are Compose Colors, a value class Java can't pass, so isError picks the name's error colour.
 */
fun sheetItem(itemName: Int, isRecommended: Boolean, action: String, leadingIcon: Int, trailingIcon: Int, isError: Boolean) =
    DocumentBottomSheetItemModel(
        itemName,
        if (isError) ColorPalette.errorText else ColorPalette.defaultItemNameColor,
        isRecommended,
        CTA(action),
        leadingIcon,
        trailingIcon,
    )
