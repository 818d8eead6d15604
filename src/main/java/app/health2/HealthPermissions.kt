/*
 * Builds a set of Health Connect permission strings once, when the object is first initialised.
 * The set holds read access for steps, heart rate, resting heart rate and heart-rate variability
 * records, plus write access for heart rate records.
 */
package app.health2

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.impl.converters.datatype.RECORDS_CLASS_NAME_MAP
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.RestingHeartRateRecord
import androidx.health.connect.client.records.StepsRecord

object HealthPermissions {
    @JvmField
    val permissions: Set<String>

    init {
        val firstRead = HealthPermission.getReadPermission(StepsRecord::class)
        val secondRead = HealthPermission.getReadPermission(HeartRateRecord::class)
        val thirdRead = HealthPermission.getReadPermission(RestingHeartRateRecord::class)
        val fourthRead = HealthPermission.getReadPermission(HeartRateVariabilityRmssdRecord::class)
        // The write permission is the one Health Connect names for the record type.
        val writeType = HeartRateRecord::class
        // Initialisation throws if HeartRateRecord has no registered name.
        if (RECORDS_CLASS_NAME_MAP[writeType] == null) {
            throw IllegalArgumentException("Given recordType is not valid : " + writeType + ".simpleName")
        }
        // Turning the array into a Set removes any duplicates, so the result holds at most five
        // permissions.
        permissions = arrayOf(
            firstRead,
            secondRead,
            thirdRead,
            fourthRead,
            HealthPermission.getWritePermission(writeType)
        ).toSet()
    }
}
