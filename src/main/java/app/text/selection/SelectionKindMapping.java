/*
 * Lookup table from handle enum ordinals to 1, 2 and 3 for Cursor, SelectionStart and
 * SelectionEnd. The array has one slot per constant, so any other ordinal maps to 0.
 */
package app.text.selection;

public abstract class SelectionKindMapping {
    public static final int[] $SwitchMap$p0$L_2;

    static {
        int[] mapping = new int[app.render.L_2.values().length];
        // Each entry is guarded separately, so if a constant is missing at run time the remaining
        // entries are still filled.
        try {
            mapping[app.render.L_2.Cursor.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[app.render.L_2.SelectionStart.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[app.render.L_2.SelectionEnd.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$p0$L_2 = mapping;
    }
}
