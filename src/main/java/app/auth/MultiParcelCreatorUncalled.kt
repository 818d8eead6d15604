// Parts that R8 merged into MultiParcelCreator and that nothing in the app calls, moved here unchanged: no caller
// builds kind 17 (DraleVio, SeldaTroSummary: in no file). Out of the build (README).
package app.auth

import android.os.Parcel
import com.cysalix.eka.files.model.response.DraleVio
import com.cysalix.eka.files.model.response.SeldaTroCategories
import com.cysalix.eka.files.model.response.SeldaTroSummary
import java.util.ArrayList

class MultiParcelCreatorUncalled(val kind: Int) {

    fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // The summary is read by Java serialization. A written null stays null, while an object of
        // another class fails the cast.
        17 -> DraleVio(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<SeldaTroCategories>().also { list ->
                val size = parcel.readInt()
                for (i in 0 until size) {
                    list.add(
                        SeldaTroCategories.CREATOR.createFromParcel(parcel)
                    )
                }
            },
            parcel.readInt(),
            parcel.readSerializable() as SeldaTroSummary?
        )
        else -> Unit
    }

    fun newArray(size: Int): Array<Any?> = (when (kind) {
        17 -> arrayOfNulls<DraleVio>(size)
        else -> arrayOfNulls<Any>(size)
    }) as Array<Any?>
}
