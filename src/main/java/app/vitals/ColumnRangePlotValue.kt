/*
 * One column of a range chart with optional min, max, average and label, compared field by field
 * so that it can be matched inside ColumnRangePlotData lists.
 */
package app.vitals

class ColumnRangePlotValue constructor(
    val min: Int?,
    val max: Int?,
    val avg: Int?,
    val label: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColumnRangePlotValue) {
            return false
        }
        if (this.min != other.min) {
            return false
        }
        if (this.max != other.max) {
            return false
        }
        if (this.avg != other.avg) {
            return false
        }
        return this.label == other.label
    }

    override fun hashCode(): Int {
        // Each null field adds 0; min 1, max 2 and null avg and label give ((1*31+2)*31)*31 =
        // 31713.
        val minHash = this.min?.hashCode() ?: 0
        val maxHash = this.max?.hashCode() ?: 0
        val avgHash = this.avg?.hashCode() ?: 0
        val labelHash = this.label?.hashCode() ?: 0

        val result = minHash * 31
        val hash2 = result + maxHash
        val hash3 = hash2 * 31
        val hash4 = hash3 + avgHash
        return (hash4 * 31) + labelHash
    }

    override fun toString(): String {
        return "ColumnRangePlotValue(min=$min, max=$max, avg=$avg, label=$label)"
    }
}
