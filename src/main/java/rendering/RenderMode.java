/*
 * Three rendering modes for override and open markers, with their entries list built once from
 * values().
 */
package rendering;

import app.enums.EnumEntries;
import app.ui.common.UiHelpers;

public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE;

    private static final EnumEntries $ENTRIES = UiHelpers.createEnumEntries(values());
}
