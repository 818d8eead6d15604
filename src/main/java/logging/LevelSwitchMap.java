/*
 * Maps each LogLevel ordinal to a fixed case number, TRACE 1 through ERROR 5. A switch can then
 * branch on these stable numbers rather than on ordinals, which shift if the enum's constants are
 * reordered.
 */
package logging;

import app.levels.LogLevel;

public abstract class LevelSwitchMap {
    /**
     * Sized by the enum's constant count at run time; any ordinal not filled below keeps 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$app$levels$LogLevel = new int[LogLevel.values().length];

    static {
        // NoSuchFieldError is caught so that a constant missing from the enum at run time only
        // leaves its slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$app$levels$LogLevel[LogLevel.TRACE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$levels$LogLevel[LogLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$app$levels$LogLevel[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$app$levels$LogLevel[LogLevel.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$app$levels$LogLevel[LogLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
