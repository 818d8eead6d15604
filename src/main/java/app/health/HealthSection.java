/*
 * Names nine app sections, each tied to a fixed source string, and maps such a string back to its
 * section. A static helper also opens the Health Connect settings screen through a launcher that
 * the caller supplies.
 */
package app.health;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.health.connect.client.HealthConnectClient;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    /** Opens Health Connect's settings, where the app's health permissions are granted. */
    public static void requestPermissions(ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(HealthConnectClient.getHealthConnectSettingsAction()));
    }

    /** The section whose source is the given text, or null when none has it. */
    public static HealthSection fromSource(String source) {
        for (HealthSection section : values()) {
            // String.equals is case-sensitive and returns false for null, so "View Trend" or a
            // null argument falls through to the null return. Every source here is distinct, so at
            // most one section can match.
            if (section.source.equals(source)) return section;
        }
        return null;
    }

    public static EnumEntries<HealthSection> getEntries() {
        return entries;
    }
}
