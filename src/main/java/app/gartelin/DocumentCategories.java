/*
 * Renders a full-width selector button and keeps the chosen category in remembered state.
 * CategorySelector follows the Compose restart-group pattern: it checks the caller's change bits
 * for the modifier, skips when nothing changed, and otherwise builds the button. The selection
 * starts as the first entry of the fixed categories list. The same state object goes to both a
 * launched effect and the button's content lambda. On exit it registers a restart lambda so the
 * composable can be re-run with the same arguments.
 */
package app.gartelin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposeUtils;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import app.cart.ui.ModifierActionLambda;
import app.cart.ui.SearchScreenContent;
import app.home.actioncard.ActionHandler;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.work.Interpolator2;
import kotlin.jvm.functions.Function2;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;
import kotlin.Unit;
import app.theme.ColorPalette;
import collections.ListUtils;
import java.util.List;

public abstract class DocumentCategories {

    /**
     * The first entry is the initial selection in CategorySelector, so the list must stay
     * non-empty or get(0) throws.
     */
    public static final List categories = ListUtils.asList(new String[]{"Prescriptions", "Lab Reports", "Vaccine Certificates", "Insurance"});

    /**
     * The low bits of changed carry the caller's change state for modifier, and bit 0 of
     * defaultMask means the caller omitted modifier.
     */
    public static final void CategorySelector(int changed, int defaultMask, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1441575615);
        // Example: changed 0 with defaultMask 1 gives dirty 6, and 6 & 11 is 2, so the body can be
        // skipped. With a supplied modifier that changed, dirty becomes 4, and 4 & 11 is 0, so the
        // body runs.
        int useDefaultModifier = defaultMask & 1;
        int dirty;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when the masked bits equal exactly 2 and the composer allows
        // skipping; any other combination re-runs it.
        if ((dirty & 11) != 2 || !composerImpl.getSkipping()) {
            if (useDefaultModifier != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            // The Android Context is read from the composition and passed to the ActionHandler
            // used as the button's action.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.startReplaceableGroup(-254600166);
            // The state is created only on first composition, seeded with the first category, and
            // reused on every later recomposition. Structural equality means setting an equal
            // string triggers no recomposition.
            Object permissionIndex = composerImpl.rememberedValue();
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (permissionIndex == composerEmpty) {
                permissionIndex = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(categories.get(0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(permissionIndex);
            }
            MutableState loadHelper = (MutableState) permissionIndex;
            composerImpl.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
            // The effect lambda is remembered the same way, so one FlowCollectCoroutine instance
            // bound to the selection state survives recompositions.
            composerImpl.startReplaceableGroup(-254597597);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == composerEmpty) {
                rememberedValue2 = new FlowCollectCoroutine(loadHelper, null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function2 oVar = (Function2) rememberedValue2;
            composerImpl.endReplaceableGroup();
            // The key is the constant Unit, so the key never changes between recompositions.
            ComposeUtils.launchedEffect(composerImpl, oVar, unit);
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            RoundedCornerShape dp = RoundedCornerShapeKt.RoundedCornerShape(12);
            long colorScheme = ColorPalette.SURFACE;
            // The content lambda receives the same selection state as the effect, so both see one
            // shared value.
            Interpolator2.StyledButton(fillWidth, new ActionHandler(context, 15), false, 0.0f, dp, null, colorScheme,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -2097844561, true, new SearchScreenContent(8, loadHelper)), composerImpl, 12582912, 44);
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can invalidate this scope. Otherwise the scope
        // gets a lambda that re-invokes the selector with the resolved modifier and the original
        // changed and defaultMask values.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierActionLambda(modifier, changed, defaultMask, 6));
        }
    }
}
