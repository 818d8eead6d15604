// Library internals that R8 merged into ParcelCreator, moved here unchanged: no caller builds kinds 0, 7, 8 or
// the last case (Health Connect proto storage, versioned-parcelable wrapper, Firebase Performance Trace, Truecaller error).
// Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.parcel4

import androidx.health.platform.client.proto.W0_2
import app.util2.CoreUtils
import com.google.firebase.perf.metrics.Trace
import com.truecaller.android.sdk.legacy.TrueError
import app.storage.StorageLoader
import app.wrapper.ParcelWrapper

class ParcelCreatorLibraryCopies(val kind: Int) {

    fun createFromParcel(parcel: Parcel): Any? =
        when (kind) {
            0 ->
                // Tag 0: bytes stored in the parcel itself, tag 1: bytes read through StorageLoader.
                parcel.readInt().let { tag ->
                    when(tag) {
                        // createByteArray returns null for a negative stored length, and then this
                        // kind yields null rather than a ProtoStorage.
                        0 ->
                            parcel.createByteArray()?.let { ProtoStorage(W0_2.t(it)) }
                        1 -> StorageLoader.readFromParcel(parcel) { bytes: ByteArray -> ProtoStorage(W0_2.t(bytes)) }
                        else -> throw IllegalArgumentException(CoreUtils.appendInt(tag, "Unknown storage: "))
                    }
                }
            // These constructors read their own fields straight from the parcel at its current
            // position.
            7 -> ParcelWrapper(parcel)
            8 -> Trace(parcel, false)
            else -> TrueError(0, parcel)
        }

    fun newArray(size: Int): Array<Any?> =
        when (kind) {
            0 -> arrayOfNulls<ProtoStorage?>(size)
            7 -> arrayOfNulls<ParcelWrapper?>(size)
            8 -> arrayOfNulls<Trace?>(size)
            else -> arrayOfNulls<TrueError?>(size)
        }

}
