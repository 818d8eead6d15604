/*
 * Two urgency levels, each pairing display text with a background color and a text color. The
 * colors are read from ColorPalette when the enum is first initialized.
 */
package app.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.theme.ColorPalette;

public enum UrgencyLevel {
    URGENT("URGENT", ColorPalette.INSTANCE.getAlertColor(), ColorPalette.INSTANCE.getOnAlertColor()),
    /**
     * The display text has a space where the constant name has an underscore, so getText, not
     * name(), gives the label.
     */
    EXPIRING_SOON("EXPIRING SOON", ColorPalette.INSTANCE.getWarningContainerColor(), ColorPalette.INSTANCE.getWarningColor());

    /**
     * Built from values() once both constants exist, so the entries keep declaration order:
     * URGENT, then EXPIRING_SOON.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final UrgencyCompanion Companion = new UrgencyCompanion();
    private final String text;
    private final long backgroundColor;
    private final long textColor;

    UrgencyLevel(String text, long backgroundColor, long textColor) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The colors are the packed long values read from ColorPalette, returned unchanged.
     */
    public final long getBackgroundColor_0d7_KjU() {
        return this.backgroundColor;
    }

    public final String getText() {
        return this.text;
    }

    public final long getTextColor_0d7_KjU() {
        return this.textColor;
    }
}
