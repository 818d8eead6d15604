package rendering;

import app.enums.EnumEntries;
import app.ui.common.UiHelpers;

/**
 * Three synthesis modes; FormatSwitchMap maps them to case numbers 1 to 3.
 */
public enum SynthesisMode {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE;

    private static final EnumEntries $ENTRIES = UiHelpers.createEnumEntries(values());
}
