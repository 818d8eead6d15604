/*
 * Builds at class load a table from StreamState ordinal to case number, with IDLE as 1 and
 * STREAMING as 2.
 */
package app.bpm.flow;

import androidx.camera.view.PreviewView.StreamState;

// Maps PreviewView.StreamState constants to switch indices.
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$stream$StreamingState;

    static {
        int[] map = new int[StreamState.values().length];
        // A constant missing at run time leaves its slot at 0, the default case.
        try {
            map[StreamState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[StreamState.STREAMING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$stream$StreamingState = map;
    }
}
