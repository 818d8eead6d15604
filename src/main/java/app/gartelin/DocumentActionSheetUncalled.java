/*
 * Holds a composable that opens a bottom sheet titled "Choose an option" for the given onAction.
 * Its height value grows with the number of actions. It runs inside a Compose restart group: it
 * skips its body when onAction is unchanged and the composer allows skipping. It also registers
 * ClickSheetFunction kind 9 so the group can be composed again with the same arguments.
 */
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

/** Parts of DocumentActionSheet that nothing in the app calls (its only caller is its own restart scope,
 * ClickSheetFunction kinds 9/10), moved here unchanged; out of the build (README). */
public abstract class DocumentActionSheetUncalled {
    public static final void ActionSheet(Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-294631713);
        // If the caller gave no state for onAction (bits 14 clear), the composer is asked: 4 means
        // changed and 2 means same. For example, changed 0 and the same onAction give dirty 2.
        int dirty = (changed & 14) == 0 ? (composerImpl.changed(onAction) ? 4 : 2) | changed : changed;
        // dirty & 11 == 2 means the argument is unchanged and no forced bit is set. Dirty 2 can
        // skip; dirty 4 gives 0, so the body runs.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The height value is 0.125 per action, so four actions give 0.5.
            BottomSheets.show(null, "Choose an option", actionItems.length * 0.125F, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -336150817, true, new ScreenContentLambda2(4, onAction)), composerImpl, 24624, 9);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // The scope is null when nothing in the group can trigger a restart, so no restart lambda
        // is stored.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClickSheetFunction(changed, 9, onAction));
        }
    }
}
