/*
 * Builds one Material 3 Typography for the app. All fifteen of its TextStyle values use the Inter
 * family from TextStyles at 22 sp, Normal weight and a ninth value of 28. Because the family comes
 * from TextStyles.fontFamily, loading this class first runs TextStyles' static initializer and
 * builds all of its styles.
 */
package app.typography;

import androidx.compose.material3.Typography;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

public abstract class TypographyPresets {
    public static final Typography typography;

    static {
        FontFamily fontFamily = TextStyles.fontFamily;
        // k is the Normal weight passed to all fifteen styles, so switching it changes every slot
        // at once.
        FontWeight k = FontWeight.Companion.getNormal();
        // All fifteen Typography arguments are separate TextStyle instances with identical arguments, so one
        // slot can be restyled without affecting the others.
        typography = new Typography(TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977), TextStyleFactory.textStyle(0L, TextUnitKt.getSp(22), k, null, fontFamily, TextUnitKt.getSp(0), null, 0, TextUnitKt.getSp(28), 16645977));
    }
}
