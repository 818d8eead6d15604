/*
 * Supplies two composable bodies for a search prompt, chosen by $r8$classId. Case 0 draws the
 * leading icon: while the Boolean state is true it shows a clickable back arrow whose click runs a
 * TextStateAction, otherwise a plain search icon. The other case reads state as a String and
 * animates a SearchBarContent in only while that string is non-empty. The same three states and
 * MultiSelectFragment are handed to the objects it creates, so they all see one set of state.
 */
package app.assessment.ui2;

import androidx.compose.foundation.BackgroundModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.cognito.serializers.StoryComposables;
import app.health.support.ComposeUtils;
import app.lambdas.ComposeIcon;
import app.sdk.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromptContent implements Function2 {
    public final int $r8$classId;
    /**
     * Handed on to the click action or the nested content and not used directly here.
     */
    public final MultiSelectFragment callbacks;
    public final MutableState errorState;
    /**
     * Read as a Boolean in case 0 and as a String in the other case, so the caller must pass a
     * state of the matching type or the cast fails.
     */
    public final MutableState state;
    public final MutableState textState;

    public PromptContent(int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MultiSelectFragment multiSelectFragment) {
        this.$r8$classId = i;
        this.state = mutableState;
        this.callbacks = multiSelectFragment;
        this.textState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        // The two branches use distinct group keys, which lets Compose tell the
                        // back-arrow group from the search-icon group when state flips.
                        composerImpl.startReplaceableGroup(-2135669);
                        TextStateAction textStateAction = new TextStateAction(0, this.textState, this.state, this.errorState, this.callbacks);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The back arrow is the only clickable element; the search icon in the
                        // else branch gets no modifier.
                        ComposeIcon.icon(UiHelpers.getArrowBackIcon(), null, BackgroundModifiers.clickable(modifierCompanion, false, null, textStateAction, 7), 0L, composerImpl, 48, 8);
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-1792158);
                        ComposeIcon.icon(ComposeUtils.getSearchIcon(), null, null, 0L, composerImpl, 48, 12);
                        composerImpl.endReplaceableGroup();
                    }
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Visibility follows the text length, so an empty string hides the content and
                    // "a" shows it. The composableLambda key 1925757727 keeps the wrapped
                    // SearchBarContent identified across recompositions.
                    StoryComposables.animatedVisibility(((String) this.state.getValue()).length() > 0, null, null, "", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 1925757727, true, new SearchBarContent(0, this.state, this.textState, this.errorState, this.callbacks)), composer2, 27648, 6);
                }
                return unit;
        }
    }
}
