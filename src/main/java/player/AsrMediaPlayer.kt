package player

import android.media.MediaPlayer

/** Holds the ASR screen's playback of the recorded take, so that it can be stopped and released. */
class AsrMediaPlayer {
    var mediaPlayer: MediaPlayer? = null

    /** The take last played: its file name and length in milliseconds. */
    var mediaInfo = MediaInfo("", 0)

    class MediaInfo(val title: String, val duration: Int)
}
