package app.profile.deletion;

import scope.ProfileScope;

public abstract class ScopeSwitchMap {
    // Maps ProfileScope ordinals to switch case indices.
    public static final int[] profileScopeMap;

    static {
        // Scopes not listed keep slot 0, and a missing constant leaves its slot at 0 instead of
        // failing.
        int[] mapping = new int[ProfileScope.values().length];
        try {
            mapping[ProfileScope.SELF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileScope.FAMILY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileScope.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        profileScopeMap = mapping;
    }
}
