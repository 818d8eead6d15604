package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Source spellings mix underscores, spaces and capitals ("view trend", "HRV"), so write and match
 * them exactly as given.
 */
public enum HealthSection {
    INSIGHT("health_insight"),
    SECRET_LOCKER("secret_locker"),
    VIEW_TREND("view trend"),
    HRV("HRV"),
    RECORDS("records"),
    SMART_REPORT("smart report"),
    HOME("home"),
    SA("sa"),
    BPM("bpm");
    
    private static final EnumEntries<HealthSection> entries = EnumEntriesKt.enumEntries(values());
    public static final ItemHolder Companion = new ItemHolder();
    private final String source;

    HealthSection(String source) {
        this.source = source;
    }

    public final String getSource() {
        return this.source;
    }

    public static EnumEntries<HealthSection> getEntries() {
        return entries;
    }
}
