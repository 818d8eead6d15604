/*
 * Maps each SnackbarResult ordinal to a case number, ActionPerformed to 1 and Dismissed to 2, and
 * leaves other slots at 0.
 */
package app.ui6;

import androidx.compose.material3.SnackbarResult;

// Ordinal lookup table for switching over SnackbarResult.
public abstract class NotificationActionSwitchMap {
    public static final int[] $SwitchMap$D0$SnackbarResult;

    static {
        int[] is = new int[SnackbarResult.values().length];
        // If a constant cannot be found at runtime, the catch skips it and that slot keeps 0.
        try {
            is[SnackbarResult.ActionPerformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SnackbarResult.Dismissed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$D0$SnackbarResult = is;
    }
}
