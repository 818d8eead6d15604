package Ca;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class A_2 {

    // Attaches the log session id to the track unless it is LOG_SESSION_ID_NONE.
    public static void a(AudioTrack track, Ba.o_2 config) {
        // config, its field a and that field's session id must all be non-null.
        Ba.n_2 audioTrackConfig = config.a;
        if (!audioTrackConfig.a.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            track.setLogSessionId(audioTrackConfig.a);
        }
    }

}
