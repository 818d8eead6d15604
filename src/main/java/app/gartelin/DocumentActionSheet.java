package app.gartelin;

import com.cysalix.eka.base.model.CTA;
import com.cysalix.eka.files.model.DocumentBottomSheetItemModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.resources3.StringResources;
import app.resources3.DrawableResources;
import app.theme.ColorPalette;
import kotlin.jvm.functions.Function1;
import sheets.BottomSheets;
import app.compose.shared.ScreenContentLambda2;
import app.home.actioncard.ClickSheetFunction;

public abstract class DocumentActionSheet {
    /**
     * Built once at class load. The sheet's size follows the number of entries here. Only delete
     * is tinted with the error color.
     */
    public static final DocumentBottomSheetItemModel[] actionItems = {
            new DocumentBottomSheetItemModel(StringResources.edit_doc_details, 0L, false, new CTA("action_edit_document", null, null, null, null, 30, null), DrawableResources.ic_record_edit, DrawableResources.ic_next_arrow, 0L, 70, null),
            new DocumentBottomSheetItemModel(StringResources.share_record, 0L, false, new CTA("action_share_record", null, null, null, null, 30, null), DrawableResources.ic_share_record, DrawableResources.ic_next_arrow, 0L, 70, null),
            new DocumentBottomSheetItemModel(StringResources.delete_record, ColorPalette.ERROR, false, new CTA("action_delete_record", null, null, null, null, 30, null), DrawableResources.ic_delete_record, DrawableResources.ic_next_arrow, 0L, 68, null)
    };

    /**
     * Bottom sheet offering the fixed document actions. Each choice is passed to onAction.
     */
    public static final void ActionSheet(Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-294631713);
        int dirty = (changed & 14) == 0 ? (composerImpl.changed(onAction) ? 4 : 2) | changed : changed;
        // Skips drawing only when onAction is unchanged and the composer allows skipping.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The size argument grows by 0.125 per item. Three items give 0.375.
            BottomSheets.show(null, "Choose an option", actionItems.length * 0.125F, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -336150817, true, new ScreenContentLambda2(4, onAction)), composerImpl, 24624, 9);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart, this call runs again with the same onAction and original change flags.
            endRestartGroup.updateScope(new ClickSheetFunction(changed, 9, onAction));
        }
    }
}
