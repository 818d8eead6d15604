/*
 * Builds a table from ResultType ordinal to a fixed case number for switch statements: NORMAL 1,
 * HIGH 2, VERY_HIGH 3, CRITICALLY_HIGH 4, LOW 5, VERY_LOW 6, CRITICALLY_LOW 7.
 */
package app.gartelin;

import app.records.ui.ResultType;

public abstract class RiskLevelSwitchMap {
    public static final int[] $SwitchMap$app$gartelin$RiskLevel;

    static {
        // The array is indexed by ordinal, so map[ResultType.HIGH.ordinal()] yields 2. Unlisted
        // constants map to 0, and a constant absent at runtime is skipped by the caught
        // NoSuchFieldError so the table still loads.
        int[] map = new int[ResultType.values().length];
        try {
            map[ResultType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ResultType.HIGH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ResultType.VERY_HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ResultType.CRITICALLY_HIGH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ResultType.LOW.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ResultType.VERY_LOW.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ResultType.CRITICALLY_LOW.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$gartelin$RiskLevel = map;
    }
}
