/*
 * Maps each Direction ordinal to a case number, FIRST to 1 and LAST to 2, and leaves every other
 * slot at 0.
 */
package app.ui6;

import ordering.Direction;

// Ordinal lookup table for switching over Direction.
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$ordering$Direction;

    static {
        int[] is = new int[Direction.values().length];
        // The catch lets the table build even when a constant is absent at runtime; that slot
        // stays 0.
        try {
            is[Direction.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Direction.LAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ordering$Direction = is;
    }
}
