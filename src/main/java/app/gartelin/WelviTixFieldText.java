/*
 * A composable content lambda that draws one text from a WelviTixField, picked by the mode given
 * to the constructor. Mode 0 shows the field's name in PRIMARY color with textStyle. Any other
 * mode shows its range in SECONDARY color with smallTextStyle. Both branches run the same skip
 * check on the composer before drawing.
 */
package app.gartelin;

import app.lambdas.Button2;

import com.cysalix.eka.files.model.response.WelviTixField;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.fonts.TextStyles;
import colors.CacheFormat;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WelviTixFieldText implements Function2 {

    public final int $leftPx;
    public final WelviTixField $userField;

    public WelviTixFieldText(WelviTixField welviTixField, int mode) {
        this.$leftPx = mode;
        this.$userField = welviTixField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constructor stores the mode in $leftPx. Only 0 selects the name branch, and every
        // other value, such as 1, falls to default.
        switch ($leftPx) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the change bits masked with 11 equal 2 and the
                // composer is skipping; otherwise the text is emitted.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String name = this.$userField.getName();
                    // A null name is drawn as an empty string rather than failing.
                    String nameText = name == null ? "" : name;
                    Button2.styledText(nameText, null, CacheFormat.PRIMARY, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.textStyle, composer, 0, 3120, 55290);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    String range = this.$userField.getRange();
                    // A null range is shown as "NA", so the slot always has visible text.
                    String rangeText = range == null ? "NA" : range;
                    Button2.styledText(rangeText, null, CacheFormat.SECONDARY, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.smallTextStyle, composer2, 0, 3120, 55290);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
