/*
 * Builds a table indexed by MediaSource ordinal that gives CAMERA through FILE the labels 1 to 5,
 * while AUDIO is never assigned and keeps 0.
 */
package app.assessment.ui2;

// Maps MediaSource ordinals to switch case labels.
public abstract class MediaSourceSwitchMap {
    public static final int[] $SwitchMap$app$assessment$ui2$MediaSource;

    static {
        // Sized by values().length so every ordinal has a slot; for example, GALLERY at ordinal 1
        // maps to 2.
        int[] is = new int[MediaSource.values().length];
        try {
            // Each NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0
            // instead of failing class initialization.
            is[MediaSource.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MediaSource.GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MediaSource.VIDEO_RECORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MediaSource.AUDIO_RECORD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MediaSource.FILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$assessment$ui2$MediaSource = is;
    }
}
