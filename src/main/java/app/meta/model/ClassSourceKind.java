/*
 * Distinguishes source classes from binary ones and builds the entries list once from values()
 * when the class loads.
 */
package app.meta.model;

import app.ui.common.EnumSupport;

public enum ClassSourceKind {
    SOURCE,
    BINARY;

    private static final Fp.a_2 $ENTRIES;

    static {
        ClassSourceKind[] classSourceKindArray = ClassSourceKind.values();
        $ENTRIES = EnumSupport.createEnumEntries(classSourceKindArray);
    }
}
