/*
 * Lookup table for switching over HealthSection. It is indexed by ordinal and gives case numbers 1
 * to 7 for the seven listed sections and 0 for any other constant.
 */
package app.draledor;

import app.health.HealthSection;

public abstract class SectionSwitchMaps {
    public static final int[] $SwitchMap$app$health$HealthSection;

    static {
        int[] sections = new int[HealthSection.values().length];
        // Each assignment is guarded, so a constant missing from HealthSection at run time leaves
        // its slot at 0 instead of failing class initialisation.
        try {
            sections[HealthSection.INSIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sections[HealthSection.SECRET_LOCKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sections[HealthSection.HRV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sections[HealthSection.HOME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sections[HealthSection.VIEW_TREND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sections[HealthSection.BPM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sections[HealthSection.SA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$health$HealthSection = sections;
    }
}
