/*
 * Holds one static table of bottom-sheet entries, built once when the class initializes, each made
 * by SheetItemsKt.sheetItem from a string resource, a recommended flag, an action name, a leading
 * drawable and the same trailing ic_next_arrow drawable.
 */
package app.gartelin;

import app.resources9.DrawableResources;
import app.resources3.StringResources;

import com.cysalix.eka.files.model.DocumentBottomSheetItemModel;

/**
 * Declared abstract and holding only a static field, so callers read documentOptions directly and
 * never create an instance; the last sheetItem argument is false for every row.
 */
public abstract class DocumentOptions {
    /**
     * Six rows in display order, each CTA carrying its action name. Only the fourth row (link
     * Gmail) is marked recommended.
     */
    public static final DocumentBottomSheetItemModel[] documentOptions = {SheetItemsKt.sheetItem(StringResources.take_a_photo, false, "action_take_photo", DrawableResources.ic_record_option_photo, DrawableResources.ic_next_arrow, false), SheetItemsKt.sheetItem(StringResources.scan_a_document, false, "scan_document", DrawableResources.ic_record_option_photo, DrawableResources.ic_next_arrow, false), SheetItemsKt.sheetItem(StringResources.choose_from_gallery, false, "action_choose_gallery", DrawableResources.ic_file_option_gallery, DrawableResources.ic_next_arrow, false), SheetItemsKt.sheetItem(StringResources.link_your_gmail, true, "action_link_gmail", DrawableResources.ic_google, DrawableResources.ic_next_arrow, false), SheetItemsKt.sheetItem(StringResources.upload_pdf_file, false, "action_upload_pdf", DrawableResources.ic_pdf_red, DrawableResources.ic_next_arrow, false), SheetItemsKt.sheetItem(StringResources.download_cowin_certificate, false, "action_download_cowin", DrawableResources.ic_plus_yellow, DrawableResources.ic_next_arrow, false)};
}
