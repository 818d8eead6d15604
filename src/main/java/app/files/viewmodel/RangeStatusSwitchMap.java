package app.files.viewmodel;

import app.gartelin.RangeFilter;

/**
 * Maps RangeFilter ordinals to switch case numbers; unlisted constants stay 0 and fall to default.
 */
public abstract class RangeStatusSwitchMap {
    public static final int[] $SwitchMap$filter$RangeStatus;

    static {
        int[] mapping = new int[RangeFilter.values().length];
        // A missing constant leaves its slot at 0 instead of failing class initialisation.
        try {
            mapping[RangeFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RangeFilter.OUT_OF_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$filter$RangeStatus = mapping;
    }
}
