/*
 * Each call to invoke makes a new MutableState that starts with the stored boolean and uses
 * structural equality, so writing an equal value is not treated as a change.
 */
package app.ui6;

import kotlin.jvm.functions.Function0;

public final class BooleanThunk implements Function0 {
    public final boolean value;

    public BooleanThunk(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
