/*
 * Builds a table from each UserType ordinal to a small case number once, when the class
 * initializes.
 */
package app.profile.deletion;

import app.home.actioncard.UserType;

public abstract class ScopeSwitchMap {
    // Maps UserType ordinals to switch case indices.
    public static final int[] profileScopeMap;

    static {
        int[] mapping = new int[UserType.values().length];
        try {
            // Each assignment is guarded separately, so a constant missing at run time leaves its
            // slot at 0 while the others still fill; a slot left at 0 matches none of the values 1
            // to 3.
            mapping[UserType.SELF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserType.FAMILY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        profileScopeMap = mapping;
    }
}
