/*
 * Holds a composable that shows an "Add medical records" bottom sheet whose content is built from
 * the given function. Its height value is 0.125 for each document option. It uses the same
 * restart-group pattern as the action sheet: it checks the function with changedInstance, skips
 * when nothing changed, and registers ClickSheetFunction kind 10 for restarts.
 */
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

/** Parts of DocumentOptions that nothing in the app calls (its only caller is its own restart scope,
 * ClickSheetFunction kinds 9/10), moved here unchanged; out of the build (README). */
public abstract class DocumentOptionsUncalled {
    public static final void AddMedicalRecordsFab(Function1 function1, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-675679457);
        // 0xe is 14 and 0xb is 11. With no caller state, an unchanged function gives 2, and 2 & 11
        // == 2 allows the skip. A changed function gives 4, which recomposes.
        if ((((i & 0xe) == 0 ? (composerImpl.changedInstance(function1) ? 4 : 2) | i : i) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Six options would give 6 × 0.125 = 0.75 as the height value.
            BottomSheets.BottomSheetContent(null, "Add medical records", DocumentOptions.documentOptions.length * 0.125F, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 659319583, true, new SheetContentLambda(5, function1)), composerImpl, 24624, 9);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original i, not the computed dirty bits, so a
            // restart repeats the caller's state flags.
            scope.updateScope(new ClickSheetFunction(i, 10, function1));
        }
    }
}
