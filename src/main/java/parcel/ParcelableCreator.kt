/*
 * Rebuilds four response types from a Parcel, choosing the type by the kind fixed when the creator
 * is built. createFromParcel and newArray switch on that same kind, and any other kind throws
 * IllegalArgumentException. The private helpers read the flagged nullable fields.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.cysalix.bpm.core.Config
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ActionData
import com.cysalix.eka.user.model.response.BalanceResponse
import com.cysalix.eka.user.model.response.BannerCard
import com.cysalix.eka.user.model.response.ZallaTroBottomSheetResp
import kotlinx.parcelize.parcelableCreator

/**
 * One creator shared by several parcelable responses; kind selects the type: 12 the BPM camera
 * Config, 27 BalanceResponse, 28 BannerCard, 29 ZallaTroBottomSheetResp. Each reads its fields in
 * the order that type's writeToParcel writes them; for Config each one follows a presence flag,
 * 0 meaning null.
 */
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T =
        when (kind) {
            // There are 19 arguments in all: a Float, then 15 Ints and 3 Booleans in the
            // constructor's order. Reading them in a different order would shift every later
            // value. For example, a flag of 1 followed by 2.5f gives 2.5f, while a flag of 0
            // consumes just that one int and gives null.
            12 ->
                Config(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    readInt(parcel), readBoolean(parcel), readInt(parcel), readInt(parcel), readInt(parcel),
                    readInt(parcel), readInt(parcel), readInt(parcel), readInt(parcel), readInt(parcel),
                    readInt(parcel), readInt(parcel), readInt(parcel), readInt(parcel), readBoolean(parcel),
                    readBoolean(parcel), readInt(parcel), readInt(parcel),
                )
            // BalanceResponse's single int has no presence flag, so a 0 read here is a value, not
            // null.
            27 -> BalanceResponse(parcel.readInt())
            // The nested CTA is read with CTA's class loader so that its class can be resolved
            // while unparcelling.
            28 -> BannerCard(parcel.readString(), parcel.readParcelable(CTA::class.java.classLoader))
            29 ->
                ZallaTroBottomSheetResp(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // A 0 flag means no data was written.
                    if (parcel.readInt() == 0) null else parcelableCreator<ActionData>().createFromParcel(parcel),
                    parcel.createStringArrayList(),
                )
            else -> throw IllegalArgumentException("Unknown parcel kind: $kind")
        } as T

    /**
     * The array's element type follows kind, not T. The cast is unchecked, so a creator whose kind
     * doesn't match T is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        when (kind) {
            12 -> arrayOfNulls<Config>(size)
            27 -> arrayOfNulls<BalanceResponse>(size)
            28 -> arrayOfNulls<BannerCard>(size)
            29 -> arrayOfNulls<ZallaTroBottomSheetResp>(size)
            else -> throw IllegalArgumentException("Unknown parcel kind: $kind")
        } as Array<T?>

    /**
     * Reading the ints 1, 7 gives 7. Reading 0 gives null and consumes only that one int, so the
     * next field starts right after the flag.
     */
    private fun readInt(parcel: Parcel): Int? = if (parcel.readInt() == 0) null else parcel.readInt()

    /**
     * Reading the ints 1, 0 gives false, and 1 followed by any nonzero int gives true. A 0 flag
     * gives null and stops after one int.
     */
    private fun readBoolean(parcel: Parcel): Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
}
