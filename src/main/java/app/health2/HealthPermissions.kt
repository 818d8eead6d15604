package app.health2

import androidx.health.connect.client.permission.HealthPermission
import app.health.network.CallbackLambda
import c3.HealthRecordTypes
import e3.A_2
import e3.Q_2
import e3.Z_2
import e3.z_2

object HealthPermissions {
    @JvmField
    val callback = CallbackLambda(18)

    @JvmField
    val permissions: Set<String>

    /**
     * These run on first access to the object, and a thrown exception fails that access.
     */
    init {
        val firstRead = HealthPermission.getReadPermission(Z_2::class)
        val secondRead = HealthPermission.getReadPermission(z_2::class)
        val thirdRead = HealthPermission.getReadPermission(Q_2::class)
        val fourthRead = HealthPermission.getReadPermission(A_2::class)
        // The write permission is built from the record type's registered name.
        val writeType = z_2::class
        // Initialisation throws if z_2 has no registered name, so the "" default below is never
        // used.
        if (HealthRecordTypes.names[writeType] == null) {
            throw IllegalArgumentException("Given recordType is not valid : " + writeType + ".simpleName")
        }
        // The result is a set, so equal permission strings collapse into one entry.
        permissions = arrayOf(
            firstRead,
            secondRead,
            thirdRead,
            fourthRead,
            "android.permission.health.WRITE_" + HealthRecordTypes.names.getOrDefault(writeType, "")
        ).toSet()
    }
}
