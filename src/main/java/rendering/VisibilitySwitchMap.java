/*
 * Maps each DebugMode ordinal to a fixed case number, PRETTY 1, DEBUG 2 and NONE 3, so a switch
 * can branch on stable numbers.
 */
package rendering;

public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$rendering$DebugMode;

    static {
        // The table is built locally and assigned once, and NoSuchFieldError is caught so that a
        // missing constant keeps 0.
        int[] ordinals = new int[DebugMode.values().length];
        try {
            ordinals[DebugMode.PRETTY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[DebugMode.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[DebugMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$rendering$DebugMode = ordinals;
    }
}
