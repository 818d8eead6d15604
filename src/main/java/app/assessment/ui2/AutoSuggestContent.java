/*
 * Renders an auto-suggest entry's common name as text padded by 16 inside a Compose composition,
 * as a two-argument function taking the composer and an integer of changed flags. The $r8$classId
 * fixed at construction picks one of two nearly identical bodies. Both bodies skip when the
 * composer reports nothing changed. Only case 0 applies the body text style.
 */
package app.assessment.ui2;

import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.material.TextComposables;
import app.typography.TextStyles;
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoSuggestContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 passes TextStyles.body as the style, and any other value
     * passes null in that slot.
     */
    public final int $r8$classId;
    public final AutoSuggestResponse suggestion;

    public AutoSuggestContent(AutoSuggestResponse autoSuggestResponse, int i) {
        this.$r8$classId = i;
        this.suggestion = autoSuggestResponse;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        AutoSuggestResponse suggestion = this.suggestion;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the flags masked with 11 equal 2 and the composer is skipping, the group is
                // skipped and no text is emitted. For example, flags 6 give 6 & 11 = 2 and may
                // skip, while 3 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier = PaddingModifiers.padding(modifierCompanion, 16);
                TextStyle style = TextStyles.body;
                // The masks 65532 and 131068 in the two branches differ only in the 0x10000 bit,
                // and the only other difference between the two calls is that this one passes a
                // style.
                TextComposables.text(suggestion.getCommonName(), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 48, 0, 65532);
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier2 = PaddingModifiers.padding(modifierCompanion, 16);
                TextComposables.text(suggestion.getCommonName(), modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer2, 48, 0, 131068);
                return unit;
            }
        }
    }
}
