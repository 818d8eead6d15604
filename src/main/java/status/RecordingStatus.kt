package status

/** Where the ASR screen's recording stands. */
enum class RecordingStatus { LOADING, INITIAL, STARTED, STOPPED }
