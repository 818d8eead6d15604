package app.creators

import app.auth.FlaggedTextData
import app.auth.KeyValueData
import app.auth.LongTextData
import app.auth.PairTextData
import app.auth.SingleTextData
import app.auth.TextOnlyData
import app.auth.TimedTokenData
import app.auth.TripleTextData
import app.auth.UriLinkData
import values.IntValueData
import texts.IndexedTextData
import parcels.ParcelListReader

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzair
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
        12 -> {
            // IntValueData's constructor consumes its own leading fields from the parcel. The
            // value must be read after it, continuing from where the constructor stopped.
            val data = IntValueData(parcel)
            data.value = parcel.readValue(IntValueData::class.java.classLoader) as Int?
            data
        }
        13 -> {
            val id = parcel.readString()
            val number = parcel.readInt()
            val name = parcel.readString()
            // A LinkedHashSet keeps the written order. A repeated string is still consumed from
            // the parcel but stored once, so the set can end up smaller than count.
            val set: LinkedHashSet<String?>?
            if (parcel.readInt() == 0) {
                set = null
            } else {
                val count = parcel.readInt()
                // A negative count makes the LinkedHashSet constructor throw
                // IllegalArgumentException.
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
            val page = parcel.readParcelable<MyFilePage>(EncryptedRecordInfo::class.java.classLoader)
            EncryptedRecordInfo(id, number, name, set, text, firstList, secondList, third, fourth, fifth, page)
        }
        14 -> {
            val banners: ArrayList<BannerData>?
            if (parcel.readInt() == 0) {
                banners = null
            } else {
                val count = parcel.readInt()
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                banners = ArrayList(count)
                var index = 0
                while (index != count) {
                    // The loop depends on readInto returning the index to continue from. It stops
                    // only on an exact match with count, so a returned index that jumps past count
                    // would never end it.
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
            // SecretVaultData follows the same presence-int convention and is read inline through
            // its CREATOR.
            val vaultData = if (parcel.readInt() != 0) SecretVaultData.CREATOR.createFromParcel(parcel) else null
            EncryptedRecords(banners, records, vaultData)
        }
        // The first three Booleans and the last one are nullable, each stored as a presence int
        // plus a value. The three in between are plain ints with no presence flag and always take
        // exactly one int each.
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
                    // Both ParameterData lists share the same layout: a presence int, a count,
                    // then the elements. A null list and an empty list are told apart by the
                    // presence int.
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
            val firstCta = if (parcel.readInt() == 0) null else ParcelableCTAData.CREATOR.createFromParcel(parcel)
            val secondCta = if (parcel.readInt() != 0) ParcelableCTAData.CREATOR.createFromParcel(parcel) else null
            VitalReadingsModel(first, second, parameters, otherParameters, third, fourth, firstCta, secondCta)
        }
        18 -> DraleVioContext(parcel.createStringArrayList(), parcel.createStringArrayList())
        // The final Boolean has no presence flag, so it is never null.
        19 -> DraleVioRequest(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else DraleVioContext.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt() != 0,
        )
        20 -> {
            // The `!!` throws NullPointerException when a null string was written. Text comes
            // before index in the parcel even though the constructor takes index first, and the
            // locals keep the read order.
            val text = parcel.readString()!!
            val index = parcel.readInt()
            IndexedTextData(index, text)
        }
        21 -> {
            // validateObjectHeader returns the absolute end position of this object. Fields are
            // then read by id, in whatever order they appear, until that position.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var text: String? = null
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                // Unknown ids are skipped using the length in their header, so extra fields from a
                // newer writer don't break reading. Ids that are absent leave their variable at
                // its default, here null.
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> text = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            // ensureAtEnd throws if reading ran past end, which means a field's header length was
            // inconsistent.
            SafeParcelReader.ensureAtEnd(parcel, end)
            SingleTextData(text)
        }
        22 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var first: String? = null
            var second: String? = null
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> first = SafeParcelReader.createString(parcel, header)
                    2 -> second = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            PairTextData(first, second)
        }
        23 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var first: String? = null
            var second: String? = null
            var third: String? = null
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> first = SafeParcelReader.createString(parcel, header)
                    2 -> second = SafeParcelReader.createString(parcel, header)
                    3 -> third = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            TripleTextData(first, second, third)
        }
        24 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var first: String? = null
            var second: String? = null
            var third: String? = null
            var fourth: String? = null
            // flag stays false when field 5 is absent. Id 3 is not read here and is skipped like
            // any unknown id.
            var flag = false
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> first = SafeParcelReader.createString(parcel, header)
                    2 -> second = SafeParcelReader.createString(parcel, header)
                    4 -> third = SafeParcelReader.createString(parcel, header)
                    5 -> flag = SafeParcelReader.readBoolean(parcel, header)
                    6 -> fourth = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            FlaggedTextData(first, second, third, flag, fourth)
        }
        25 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var first: String? = null
            var second: String? = null
            var third: String? = null
            // number stays 0L when field 3 is absent. Field ids do not follow constructor order:
            // number has id 3 but is passed first.
            var number = 0L
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> first = SafeParcelReader.createString(parcel, header)
                    2 -> second = SafeParcelReader.createString(parcel, header)
                    3 -> number = SafeParcelReader.readLong(parcel, header)
                    4 -> third = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            LongTextData(number, first, second, third)
        }
        26 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var text: String? = null
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> text = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            TextOnlyData(text)
        }
        27 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var first: String? = null
            var second: String? = null
            var token: zzair? = null
            var time = 0L
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> first = SafeParcelReader.createString(parcel, header)
                    2 -> second = SafeParcelReader.createString(parcel, header)
                    3 -> time = SafeParcelReader.readLong(parcel, header)
                    // token is read as a nested object through zzair.CREATOR and stays null when
                    // id 4 is absent.
                    4 -> token = SafeParcelReader.createParcelable(parcel, header, zzair.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            TimedTokenData(first, second, time, token)
        }
        28 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var key: String? = null
            var value: String? = null
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> key = SafeParcelReader.createString(parcel, header)
                    2 -> value = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            KeyValueData(key, value)
        }
        else -> {
            // This branch covers every kind outside 0 to 28, including negative values, so an
            // unexpected kind is read as UriLinkData. Field ids here start at 2, and an id 1 would
            // be skipped as unknown.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var text: String? = null
            var uriString: String? = null
            var textFlag = false
            var uriFlag = false
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    2 -> text = SafeParcelReader.createString(parcel, header)
                    3 -> uriString = SafeParcelReader.createString(parcel, header)
                    4 -> textFlag = SafeParcelReader.readBoolean(parcel, header)
                    5 -> uriFlag = SafeParcelReader.readBoolean(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Fields are assigned after construction, so every flag left unread stays false and
            // every string stays null.
            val data = UriLinkData()
            data.text = text
            data.uriString = uriString
            data.textFlag = textFlag
            data.uriFlag = uriFlag
            // The Uri is only parsed when a non-empty string was read.
            data.uri = if (!TextUtils.isEmpty(uriString)) Uri.parse(uriString) else null
            data
        }
    }

    /**
     * The typed array is cast to Array<Any?>. The cast succeeds because every object array is an
     * Object[] at runtime, but storing an element of a different type into it throws
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<RequesterDetails>(size)
        12 -> arrayOfNulls<IntValueData>(size)
        13 -> arrayOfNulls<EncryptedRecordInfo>(size)
        14 -> arrayOfNulls<EncryptedRecords>(size)
        15 -> arrayOfNulls<FileOperationsObj>(size)
        16 -> arrayOfNulls<ParcelableCTAData>(size)
        17 -> arrayOfNulls<VitalReadingsModel>(size)
        18 -> arrayOfNulls<DraleVioContext>(size)
        19 -> arrayOfNulls<DraleVioRequest>(size)
        20 -> arrayOfNulls<IndexedTextData>(size)
        21 -> arrayOfNulls<SingleTextData>(size)
        22 -> arrayOfNulls<PairTextData>(size)
        23 -> arrayOfNulls<TripleTextData>(size)
        24 -> arrayOfNulls<FlaggedTextData>(size)
        25 -> arrayOfNulls<LongTextData>(size)
        26 -> arrayOfNulls<TextOnlyData>(size)
        27 -> arrayOfNulls<TimedTokenData>(size)
        28 -> arrayOfNulls<KeyValueData>(size)
        else -> arrayOfNulls<UriLinkData>(size)
    } as Array<Any?>
}
