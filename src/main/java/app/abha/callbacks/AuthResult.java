/*
 * Lists three outcomes of an authentication step. getEntries returns them as a read-only list in
 * declaration order, built once when the class loads.
 */
package app.abha.callbacks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthResult {
    SUCCESS,
    IN_PROGRESS,
    ERROR;

    private static final EnumEntries<AuthResult> ENTRIES;

    public static EnumEntries<AuthResult> getEntries() {
        return ENTRIES;
    }

    static {
        AuthResult[] authResultArray = AuthResult.values();
        ENTRIES = EnumEntriesKt.enumEntries(authResultArray);
    }
}
