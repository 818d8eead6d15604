/*
 * At class load, builds a table that maps each OpenHelperEvent ordinal to a case number from 1 to
 * 5 in declaration order, so a switch on an event can branch on small fixed numbers.
 */
package app.database;

public abstract class ChangeObserver {
    // Case index for each event, used when switching over OpenHelperEvent.
    public static final int[] $SwitchMap$app$database$OpenHelperEvent;

    static {
        int[] mapping = new int[OpenHelperEvent.values().length];
        // Each lookup is guarded on its own: if a constant is absent at run time, its slot stays 0
        // and the other entries are still filled.
        try {
            mapping[OpenHelperEvent.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OpenHelperEvent.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            // For example, ON_UPGRADE has ordinal 2, so mapping[2] becomes 3.
            mapping[OpenHelperEvent.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OpenHelperEvent.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OpenHelperEvent.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$database$OpenHelperEvent = mapping;
    }
}
