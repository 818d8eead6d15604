package app.bpm.timer

/** The readings that PpgPlotView plots: the latest [maxSize] values, oldest first. */
class SeriesData {
    var maxSize = Int.MAX_VALUE
    val values = ArrayDeque<Double>()

    fun add(value: Double) {
        values.addLast(value)
        while (values.size > maxSize) values.removeFirst()
    }
}
