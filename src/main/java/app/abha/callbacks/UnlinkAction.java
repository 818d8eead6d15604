package app.abha.callbacks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines three unlink actions, covering records, vitals and removing the whole link. getEntries
 * returns them as a read-only list in declaration order.
 */
public enum UnlinkAction {
    RECORDS_UNLINK,
    VITALS_UNLINK,
    ABHA_DELETE;

    private static final EnumEntries<UnlinkAction> ENTRIES;

    public static EnumEntries<UnlinkAction> getEntries() {
        return ENTRIES;
    }

    static {
        UnlinkAction[] unlinkActionArray = UnlinkAction.values();
        ENTRIES = EnumEntriesKt.enumEntries(unlinkActionArray);
    }
}
