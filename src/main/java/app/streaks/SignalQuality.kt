package app.streaks

/**
 * How reliable a heart-rate measurement's signal was, worst first. value is the level sent to the
 * server as the reading's reliability (BpmDetails.quality).
 */
enum class SignalQuality(val value: Int) {
    BAD(0),
    AVERAGE(1),
    GOOD(2),
    VERY_GOOD(3)
}
