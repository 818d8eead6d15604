/*
 * Rebuilds app model objects from an Android Parcel, using the creator's kind to choose the model
 * constructor and the positional layout to read. Nested models are read through their own CREATOR
 * objects, and lists of models go through ParcelListReader.readInto, so this class, those creators
 * and the writing side must all agree on field order. Optional values are preceded by an int
 * presence flag, where zero means null. newArray allocates a typed array for the same kind.
 */
package app.creators

import parcels.ParcelListReader

import android.os.Parcel
import android.os.Parcelable

import com.cysalix.eka.base.model.MyFilePage
import com.cysalix.eka.files.model.EncryptedRecordInfo
import com.cysalix.eka.files.model.EncryptedRecords
import com.cysalix.eka.files.model.FileOperationsObj
import com.cysalix.eka.files.model.ParcelableCTAData
import com.cysalix.eka.files.model.VitalReadingsModel
import com.cysalix.eka.files.model.request.DraleVioContext
import com.cysalix.eka.files.model.request.DraleVioRequest
import com.cysalix.eka.files.model.response.BannerData
import com.cysalix.eka.files.model.response.ParameterData
import com.cysalix.eka.files.model.response.SecretVaultData
import com.cysalix.eka.user.model.response.ErrorAction

import eka.care.uhi.data.remote.model.response.InvokeData
import eka.care.uhi.data.remote.model.response.RequesterDetails


/**
 * Shared [Parcelable.Creator] for several models; [kind] selects which one is read or allocated.
 */
class ModelParcelCreator2(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch reads fields in exactly the order the matching model wrote them. The parcel
     * carries no field names, so adding, removing or reordering a read shifts every later field.
     * Kinds 0 and 12 to 20 use a plain positional layout, and kinds 21 and up use the SafeParcel
     * layout; kinds 1 to 11 are read by eka.care.uhi.data.remote.model.response.UhiResponseCreator.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> RequesterDetails(parcel.readString())
        13 -> {
            val id = parcel.readString()
            val number = parcel.readInt()
            val name = parcel.readString()
            // The set starts with a presence int. When that int is nonzero, a count follows and
            // then that many strings. Because the result is a LinkedHashSet, it keeps write order
            // but drops repeats, so a count of 3 with a, b, a yields two elements.
            val set: LinkedHashSet<String?>?
            if (parcel.readInt() == 0) {
                set = null
            } else {
                val count = parcel.readInt()
                set = LinkedHashSet(count)
                var index = 0
                while (index != count) {
                    set.add(parcel.readString())
                    index++
                }
            }
            val text = parcel.readString()
            val firstList = parcel.createStringArrayList()
            val secondList = parcel.createStringArrayList()
            val third = parcel.readString()
            val fourth = parcel.readString()
            val fifth = parcel.readString()
            // The nested page is read with the class loader that loaded EncryptedRecordInfo, so
            // the class name stored in the parcel must resolve through that loader.
            val page = parcel.readParcelable<MyFilePage>(EncryptedRecordInfo::class.java.classLoader)
            EncryptedRecordInfo(id, number, name, set as Set<String>?, text, firstList, secondList, third, fourth, fifth, page)
        }
        14 -> {
            val banners: ArrayList<BannerData>?
            if (parcel.readInt() == 0) {
                banners = null
            } else {
                val count = parcel.readInt()
                banners = ArrayList(count)
                var index = 0
                // readInto returns the index to continue from, and the loop ends only once that
                // returned index equals count.
                while (index != count) {
                    index = ParcelListReader.readInto(BannerData.CREATOR, parcel, banners, index, 1)
                }
            }
            val records: ArrayList<EncryptedRecordInfo>?
            if (parcel.readInt() == 0) {
                records = null
            } else {
                val count = parcel.readInt()
                records = ArrayList(count)
                var index = 0
                while (index != count) {
                    index = ParcelListReader.readInto(EncryptedRecordInfo.CREATOR, parcel, records, index, 1)
                }
            }
            // A nonzero flag means a SecretVaultData follows directly. It is read inline by its
            // creator, without the class name that readParcelable would expect.
            val vaultData = if (parcel.readInt() != 0) SecretVaultData.CREATOR.createFromParcel(parcel) else null
            EncryptedRecords(banners, records, vaultData)
        }
        // Each nullable Boolean takes one or two ints. A zero flag gives null and reads nothing
        // more; otherwise the next int is the value, so a flag of 1 followed by 0 gives false. The
        // three plain Booleans take one int each, where nonzero means true.
        15 -> FileOperationsObj(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )
        16 -> ParcelableCTAData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        17 -> {
            val first = parcel.readString()
            val second = parcel.readString()
            val parameters: ArrayList<ParameterData>?
            if (parcel.readInt() == 0) {
                parameters = null
            } else {
                val count = parcel.readInt()
                parameters = ArrayList(count)
                var index = 0
                while (index != count) {
                    // Both parameter lists use the same flag, count and readInto pattern, and they
                    // are read in this order, before the two strings.
                    index = ParcelListReader.readInto(ParameterData.CREATOR, parcel, parameters, index, 1)
                }
            }
            val otherParameters: ArrayList<ParameterData>?
            if (parcel.readInt() == 0) {
                otherParameters = null
            } else {
                val count = parcel.readInt()
                otherParameters = ArrayList(count)
                var index = 0
                while (index != count) {
                    index = ParcelListReader.readInto(ParameterData.CREATOR, parcel, otherParameters, index, 1)
                }
            }
            val third = parcel.readString()
            val fourth = parcel.readString()
            // Both CTA fields use the same presence rule. The two tests are written in opposite
            // order, but each gives null for a flag of 0 and otherwise reads the CTA inline.
            val firstCta = if (parcel.readInt() == 0) null else ParcelableCTAData.CREATOR.createFromParcel(parcel)
            val secondCta = if (parcel.readInt() != 0) ParcelableCTAData.CREATOR.createFromParcel(parcel) else null
            VitalReadingsModel(first, second, parameters, otherParameters, third, fourth, firstCta, secondCta)
        }
        // This layout, two string lists in order, is also what the DraleVioRequest branch reads
        // for its nested context.
        18 -> DraleVioContext(parcel.createStringArrayList(), parcel.createStringArrayList())
        else -> DraleVioRequest(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else DraleVioContext.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt() != 0,
        )
    }

    /**
     * Each array is created with the model's own element type and then cast, so its runtime
     * component type is the model class rather than Any. The kinds listed here must mirror those
     * in createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<RequesterDetails>(size)
        13 -> arrayOfNulls<EncryptedRecordInfo>(size)
        14 -> arrayOfNulls<EncryptedRecords>(size)
        15 -> arrayOfNulls<FileOperationsObj>(size)
        16 -> arrayOfNulls<ParcelableCTAData>(size)
        17 -> arrayOfNulls<VitalReadingsModel>(size)
        18 -> arrayOfNulls<DraleVioContext>(size)
        else -> arrayOfNulls<DraleVioRequest>(size)
    } as Array<Any?>
}
