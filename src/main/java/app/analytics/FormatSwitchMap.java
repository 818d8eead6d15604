/*
 * Gives each LinkType ordinal a case number for switch statements: JSON is 1, NDHM is 2, BRANCH is
 * 3, and any ordinal not set stays 0.
 */
package app.analytics;

public abstract class FormatSwitchMap {
    public static final int[] $SwitchMap$app$analytics$LinkType;

    static {
        int[] switchMap = new int[LinkType.values().length];
        // Each store is guarded so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            switchMap[LinkType.JSON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[LinkType.NDHM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[LinkType.BRANCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$analytics$LinkType = switchMap;
    }
}
