/*
 * Value holder for a column-range chart: optional axis bounds plus a list of per-column values,
 * compared and hashed by all three fields.
 */
package app.vitals

class ColumnRangePlotData constructor(
    val plotMin: Int?,
    val plotMax: Int?,
    val plotValues: List<ColumnRangePlotValue>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColumnRangePlotData) {
            return false
        }
        if (this.plotMin != other.plotMin) {
            return false
        }
        if (this.plotMax != other.plotMax) {
            return false
        }
        // List equality compares elements in order through ColumnRangePlotValue.equals, and two
        // null lists count as equal.
        return this.plotValues == other.plotValues
    }

    override fun hashCode(): Int {
        // Null fields hash as 0; plotMin 1, plotMax 2 and null plotValues give (1*31+2)*31 = 1023.
        val minHash = this.plotMin?.hashCode() ?: 0
        val maxHash = this.plotMax?.hashCode() ?: 0
        val valuesHash = this.plotValues?.hashCode() ?: 0

        val result = minHash * 31
        val hash2 = result + maxHash
        return (hash2 * 31) + valuesHash
    }

    override fun toString(): String {
        return "ColumnRangePlotData(plotMin=$plotMin, plotMax=$plotMax, plotValues=$plotValues)"
    }
}
