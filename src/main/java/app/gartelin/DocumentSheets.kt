/*
 * Defines the fixed entries offered in a document-adding bottom sheet, each pairing a label, a CTA
 * action key and two icons. It also defines a sort sheet that lists every SortOrder as a
 * radio-style row. SortSheet builds one OptionsSheet per enum entry and highlights the current
 * order. A tap reports the choice and then closes the sheet.
 */
package app.gartelin

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.files.model.DocumentBottomSheetItemModel
import components.BottomSheetContent
import eka.care.records.client.model.SortOrder
import app.resources3.DrawableResources
import app.resources3.StringResources

/**
 * CAMERA and SCAN share the same icons and differ only in label and CTA key.
 */
val CAMERA = DocumentBottomSheetItemModel(
    itemName = StringResources.take_a_photo,
    itemType = CTA("action_take_photo"),
    leadingIcon = DrawableResources.ic_camera,
    trailingIcon = DrawableResources.ic_next_arrow,
)
val SCAN = DocumentBottomSheetItemModel(
    itemName = StringResources.scan_a_document,
    itemType = CTA("scan_document"),
    leadingIcon = DrawableResources.ic_camera,
    trailingIcon = DrawableResources.ic_next_arrow,
)
val GALLERY = DocumentBottomSheetItemModel(
    itemName = StringResources.choose_from_gallery,
    itemType = CTA("action_choose_gallery"),
    leadingIcon = DrawableResources.ic_file_option_gallery,
    trailingIcon = DrawableResources.ic_next_arrow,
)
/**
 * GMAIL is the only entry here with isRecommended set, so it is the one that shows the recommended
 * label next to its arrow.
 */
val GMAIL = DocumentBottomSheetItemModel(
    itemName = StringResources.link_your_gmail,
    isRecommended = true,
    itemType = CTA("action_link_gmail"),
    leadingIcon = DrawableResources.ic_google,
    trailingIcon = DrawableResources.ic_next_arrow,
)
val DOCUMENT = DocumentBottomSheetItemModel(
    itemName = StringResources.upload_pdf_file,
    itemType = CTA("action_upload_pdf"),
    leadingIcon = DrawableResources.ic_pdf_red,
    trailingIcon = DrawableResources.ic_next_arrow,
)
val COVID = DocumentBottomSheetItemModel(
    itemName = StringResources.download_cowin_certificate,
    itemType = CTA("action_download_cowin"),
    leadingIcon = DrawableResources.ic_plus_yellow,
    trailingIcon = DrawableResources.ic_next_arrow,
)

@Composable
fun OptionsSheet(
    text: String,
    isHighlighted: Boolean,
    onDismiss: () -> Unit,
) {
    // The Surface gives the whole row its click handling, and its color is left Unspecified.
    Surface(
        onClick = onDismiss,
        color = Color.Unspecified,
    ) {
        SelectableOptionContent(text, isHighlighted)
    }
}

@Composable
fun SortSheet(
    selectedSort: SortOrder,
    onCloseClick: () -> Unit,
    onItemSelect: ((SortOrder) -> Unit)?,
) {
    // The height passed grows by 0.125 per sort order; four entries, for example, give 0.5.
    BottomSheetContent(
        subtitle = "Sort by",
        height = SortOrder.entries.size * 0.125f,
        content = {
            SortOrder.entries.forEach { sortOrder ->
                OptionsSheet(
                    text = sortOrder.name,
                    isHighlighted = sortOrder == selectedSort,
                ) {
                    // The selection is reported before the sheet closes; when onItemSelect is
                    // null, a tap only closes the sheet.
                    onItemSelect?.invoke(sortOrder)
                    onCloseClick()
                }
            }
        }
    )
}
