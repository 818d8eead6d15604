/*
 * Three debug display modes, with their entries list built once from values().
 */
package rendering;

import app.enums.EnumEntries;
import app.ui.common.UiHelpers;

public enum DebugMode {
    PRETTY,
    DEBUG,
    NONE;

    private static final EnumEntries $ENTRIES = UiHelpers.createEnumEntries(values());
}
