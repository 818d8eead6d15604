/*
 * Provides the two composable bodies for a prompt sheet's search field, picked by $r8$classId and
 * wired to a QuestionFragment3. In case 0, a true Boolean state shows a back arrow whose click
 * runs a SearchFieldLambda over the same text, state and error states, and a false one shows a
 * search icon that is not clickable. Otherwise the state is read as a String, and a
 * ComposableContent fades in only while that string has characters. Both bodies return at once
 * when the composer is skipping and the flags mark nothing as changed.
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

public final class PromptSheetContent implements Function2 {
    public final int $r8$classId;
    /**
     * Passed unchanged into the click action or the nested content and not called here.
     */
    public final QuestionFragment3 callbacks;
    public final MutableState errorState;
    /**
     * Its value type depends on $r8$classId (Boolean for 0, String otherwise), and a mismatch
     * fails at the cast.
     */
    public final MutableState state;
    public final MutableState textState;

    public PromptSheetContent(int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, QuestionFragment3 questionFragment3) {
        this.$r8$classId = i;
        this.state = mutableState;
        this.callbacks = questionFragment3;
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
                        composerImpl.startReplaceableGroup(-1795766438);
                        // Uses variant 1 of SearchFieldLambda. Its arguments put textState before
                        // state, which is the reverse of this class's own constructor order.
                        SearchFieldLambda searchFieldLambda = new SearchFieldLambda(1, this.textState, this.state, this.errorState, this.callbacks);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        ComposeIcon.icon(UiHelpers.getArrowBackIcon(), null, BackgroundModifiers.clickable(modifierCompanion, false, null, searchFieldLambda, 7), 0L, composerImpl, 48, 8);
                        composerImpl.endReplaceableGroup();
                    } else {
                        // Separate keys for the two branches keep their groups distinct when state
                        // toggles between true and false.
                        composerImpl.startReplaceableGroup(-1795422927);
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
                    MutableState mutableState = this.state;
                    // An empty string hides the content and any non-empty one, such as "x", shows
                    // it. 879740159 is the key under which the nested lambda is remembered.
                    StoryComposables.animatedVisibility(((String) mutableState.getValue()).length() > 0, null, null, "", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 879740159, true, new ComposableContent(0, this.state, this.textState, this.errorState, this.callbacks)), composer2, 27648, 6);
                }
                return unit;
        }
    }
}
