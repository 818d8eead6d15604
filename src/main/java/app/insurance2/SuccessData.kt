package app.insurance2

import eka.care.records.client.model.RecordModel

/**
 * toString embeds RecordModel's own toString, so the output depends on that class.
 */
data class SuccessData(val data: RecordModel) : DataState() {
    // Printed under the state's short name
    override fun toString(): String = "Success(data=$data)"
}
