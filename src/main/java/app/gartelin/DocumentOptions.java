package app.gartelin;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.home.actioncard.ClickSheetFunction;
import composables.SheetContentLambda;
import kotlin.jvm.functions.Function1;
import app.resources9.DrawableResources;
import app.resources3.StringResources;
import sheets.BottomSheets;

import com.cysalix.eka.base.model.CTA;
import com.cysalix.eka.files.model.DocumentBottomSheetItemModel;

public abstract class DocumentOptions {
    /**
     * Six rows in display order, each CTA carrying its action name. Only the fourth row passes
     * true in the third slot and 66 where the others pass 70.
     */
    public static final DocumentBottomSheetItemModel[] documentOptions = {new DocumentBottomSheetItemModel(StringResources.take_a_photo, 0L, false, new CTA("action_take_photo", null, null, null, null, 30, null), DrawableResources.ic_record_option_photo, DrawableResources.ic_next_arrow, 0L, 70, null), new DocumentBottomSheetItemModel(StringResources.scan_a_document, 0L, false, new CTA("scan_document", null, null, null, null, 30, null), DrawableResources.ic_record_option_photo, DrawableResources.ic_next_arrow, 0L, 70, null), new DocumentBottomSheetItemModel(StringResources.choose_from_gallery, 0L, false, new CTA("action_choose_gallery", null, null, null, null, 30, null), DrawableResources.ic_file_option_gallery, DrawableResources.ic_next_arrow, 0L, 70, null), new DocumentBottomSheetItemModel(StringResources.link_your_gmail, 0L, true, new CTA("action_link_gmail", null, null, null, null, 30, null), DrawableResources.ic_google, DrawableResources.ic_next_arrow, 0L, 66, null), new DocumentBottomSheetItemModel(StringResources.upload_pdf_file, 0L, false, new CTA("action_upload_pdf", null, null, null, null, 30, null), DrawableResources.ic_pdf_red, DrawableResources.ic_next_arrow, 0L, 70, null), new DocumentBottomSheetItemModel(StringResources.download_cowin_certificate, 0L, false, new CTA("action_download_cowin", null, null, null, null, 30, null), DrawableResources.ic_plus_yellow, DrawableResources.ic_next_arrow, 0L, 70, null)};

    public static final void AddMedicalRecordsFab(Function1 function1, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-675679457);
        // When the low bits of i are zero, 4 or 2 is merged in according to
        // composerImpl.i(function1) before the skip test.
        if ((((i & 0xe) == 0 ? (composerImpl.changedInstance(function1) ? 4 : 2) | i : i) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The third argument grows with the row count: 6 rows × 0.125 = 0.75. Adding or
            // removing rows changes it.
            BottomSheets.BottomSheetContent(null, "Add medical records", documentOptions.length * 0.125F, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 659319583, true, new SheetContentLambda(5, function1)), composerImpl, 24624, 9);
        }
        // A scope exists only during composition. When present, it keeps a ClickSheetFunction
        // built from the same i and function1.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickSheetFunction(i, 10, function1));
        }
    }

}
