/*
 * Defines a fixed array of three bottom-sheet entries for a document: edit details, share and
 * delete. Each entry is built by SheetItemsKt.sheetItem from a string resource, an action key, a
 * leading icon and a shared next-arrow icon.
 */
package app.gartelin;

import com.cysalix.eka.files.model.DocumentBottomSheetItemModel;

import app.resources3.StringResources;
import app.resources3.DrawableResources;

public abstract class DocumentActionSheet {
    /**
     * Only the delete entry passes true as the final argument to sheetItem; the edit and share
     * entries pass false.
     */
    public static final DocumentBottomSheetItemModel[] actionItems = {
            SheetItemsKt.sheetItem(StringResources.edit_doc_details, false, "action_edit_document", DrawableResources.ic_record_edit, DrawableResources.ic_next_arrow, false),
            SheetItemsKt.sheetItem(StringResources.share_record, false, "action_share_record", DrawableResources.ic_share_record, DrawableResources.ic_next_arrow, false),
            SheetItemsKt.sheetItem(StringResources.delete_record, false, "action_delete_record", DrawableResources.ic_delete_record, DrawableResources.ic_next_arrow, true)
    };
}
