/*
 * Maps each ClassKind ordinal to a fixed case number, CLASS 1 through ENUM_ENTRY 6. A switch can
 * branch on these stable numbers even if the enum's ordinals change.
 */
package rendering;

import app.descriptors.ClassKind;

public abstract class ClassKindSwitchMap {
    public static final int[] $SwitchMap$app$descriptors$ClassKind;

    static {
        // The table is filled in a local array and published to the static field only at the end.
        int[] ordinals = new int[ClassKind.values().length];
        try {
            // A constant missing from the enum at run time throws NoSuchFieldError, which is
            // caught so that its slot stays 0 and matches no case.
            ordinals[ClassKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[ClassKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[ClassKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[ClassKind.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinals[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinals[ClassKind.ENUM_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$app$descriptors$ClassKind = ordinals;
    }
}
