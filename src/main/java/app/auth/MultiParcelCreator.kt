/*
 * Rebuilds many model types from an Android Parcel through one Parcelable.Creator, choosing the
 * type by the integer kind given at construction. createFromParcel reads each type's fields in a
 * fixed order, so that order must match how the object was written, field for field. A nullable
 * value is preceded by an int flag, where 0 means null and the value is not read at all. A list is
 * preceded by that flag and then an int element count. Nested objects are read through their own
 * CREATOR, inside the same parcel stream. newArray uses the same kind-to-type mapping, so both
 * methods must be changed together.
 */
package app.auth

import android.os.Parcel
import android.os.Parcelable

import com.cysalix.eka.base.model.CTA
import eka.care.documents.data.db.model.CTAData
import com.cysalix.eka.base.model.MyFilePage
import com.cysalix.eka.files.model.ParcelableCTAData
import com.cysalix.eka.files.model.response.Banner
import com.cysalix.eka.files.model.response.BannerData
import com.cysalix.eka.files.model.response.Cta
import com.cysalix.eka.files.model.response.EmptyStateIntroHeader
import com.cysalix.eka.files.model.response.EncryptedDocsProfileInfo
import com.cysalix.eka.files.model.response.EncryptedDocument
import com.cysalix.eka.files.model.response.FieldCoordinates
import com.cysalix.eka.files.model.response.GmailAccountInfo
import com.cysalix.eka.files.model.response.GmailHomeContent
import com.cysalix.eka.files.model.response.GmailHomeContentItem
import com.cysalix.eka.files.model.response.SeldaTroCategories
import com.cysalix.eka.files.model.response.GmailShare
import com.cysalix.eka.files.model.response.MyFilesCta
import com.cysalix.eka.files.model.response.ParameterData
import com.cysalix.eka.files.model.response.ParameterRange
import com.cysalix.eka.files.model.response.ParameterRangeInfo
import com.cysalix.eka.files.model.response.RecordsCurrentProfileInfo
import com.cysalix.eka.files.model.response.RecordsEmptyState
import com.cysalix.eka.files.model.response.RecordsProfileInfo
import com.cysalix.eka.files.model.response.SecretVaultData
import com.cysalix.eka.files.model.response.WelviTix
import com.cysalix.eka.files.model.response.WelviTixField
import com.cysalix.eka.files.model.response.StickyNotifyData
import com.cysalix.eka.files.model.response.Symbols
import com.cysalix.eka.files.model.response.VitalInformation

import java.util.ArrayList
import java.util.LinkedHashMap

/** Creator shared by several parcelable types; [kind] selects which type is read and built. */
class MultiParcelCreator(
    val kind: Int
) : Parcelable.Creator<Any> {

    /**
     * Any kind not listed, including 17 and values below 5 or above 28, falls to the else branch
     * and is read as Symbols. One wrong read shifts every later field, because the parcel position
     * only moves forward.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        5 -> Banner(
            parcel.readParcelable<CTA>(Banner::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        // The CTAData in the sixth slot is read with readParcelable, so the parcel itself names
        // its class rather than this creator choosing it.
        6 -> BannerData(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readParcelable<CTAData>(BannerData::class.java.classLoader),
            parcel.readString(), parcel.readString()
        )
        7 -> Cta(parcel.readString())
        8 -> EmptyStateIntroHeader(parcel.readString(), parcel.readString(), parcel.readString())
        9 -> EncryptedDocsProfileInfo(parcel.readString(), parcel.readInt())
        // The list slot reads a null flag, then a size, then size elements, each through
        // readParcelable. For example, the ints 1, 2 followed by two parcelables give a
        // two-element list, while 0 gives null with no size read.
        10 -> EncryptedDocument(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<EncryptedDocument?>().also { list ->
                val size = parcel.readInt()
                // Elements may themselves be null, since the list is typed EncryptedDocument? and
                // is filled straight from readParcelable.
                for (i in 0 until size) {
                    list.add(
                        parcel.readParcelable<EncryptedDocument>(
                            EncryptedDocument::class.java.classLoader
                        )
                    )
                }
            },
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readParcelable<MyFilePage>(EncryptedDocument::class.java.classLoader)
        )
        // Two floats in order, with no null flags, so neither coordinate can be absent.
        11 -> FieldCoordinates(parcel.readFloat(), parcel.readFloat())
        12 -> GmailAccountInfo(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0
        )
        // The five strings come first and the item list comes last, so the list's flag is the
        // sixth value read.
        13 -> GmailHomeContent(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<GmailHomeContentItem>().also { list ->
                val size = parcel.readInt()
                // Each item is read inline by GmailHomeContentItem.CREATOR, so items carry no
                // class-name header here.
                for (i in 0 until size) {
                    list.add(
                        GmailHomeContentItem.CREATOR.createFromParcel(parcel)
                    )
                }
            }
        )
        14 -> GmailHomeContentItem(parcel.readString(), parcel.readString(), parcel.readString())
        // The int after the first string is a plain value. Only the int after the fourth string is
        // a null flag, for the profile list.
        15 -> SeldaTroCategories(
            parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<RecordsProfileInfo>().also { list ->
                val size = parcel.readInt()
                for (i in 0 until size) {
                    list.add(RecordsProfileInfo.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()
        )
        16 -> GmailShare(parcel.readString())
        // The map has no null flag, so it is never null. An empty map is written as size 0.
        18 -> MyFilesCta(
            parcel.readString(),
            LinkedHashMap<String?, String?>().also { map ->
                val size = parcel.readInt()
                // Pairs are read key first, then value. A repeated key overwrites the earlier
                // value but keeps its first insertion position in the LinkedHashMap, so size 3
                // with keys a, b, a yields two entries.
                for (i in 0 until size) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    map[key] = value
                }
            }
        )
        // Three slots are flag-guarded: the ParameterRange after the second string, the Long after
        // the eighth string, and the trailing VitalInformation. For example, the ints 1 then a
        // long give that Long, while 0 gives null and skips the long.
        19 -> ParameterData(
            parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else ParameterRange.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else VitalInformation.CREATOR.createFromParcel(parcel)
        )
        // Both bounds are optional and read in order, so a missing first bound still leaves one
        // flag int in the stream before the second.
        20 -> ParameterRange(
            if (parcel.readInt() == 0) null else ParameterRangeInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ParameterRangeInfo.CREATOR.createFromParcel(parcel)
        )
        21 -> ParameterRangeInfo(parcel.readString(), parcel.readString())
        22 -> RecordsCurrentProfileInfo(parcel.readString(), parcel.readString())
        // The header is optional. The two booleans follow as ints, where any non-zero value means
        // true.
        23 -> RecordsEmptyState(
            if (parcel.readInt() == 0) null else EmptyStateIntroHeader.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0, parcel.readInt() != 0
        )
        // The last field is a three-state Boolean?: flag 0 gives null, flag 1 then 0 gives false,
        // and flag 1 then 5 gives true.
        24 -> RecordsProfileInfo(
            parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(),
            parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
        // The two leading ints are each optional with their own flags, and the document and the
        // profile list are also flag-guarded. Only the final string, boolean and string are always
        // present.
        25 -> SecretVaultData(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else EncryptedDocument.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ArrayList<EncryptedDocsProfileInfo>().also { list ->
                val size = parcel.readInt()
                for (i in 0 until size) {
                    list.add(
                        EncryptedDocsProfileInfo.CREATOR.createFromParcel(parcel)
                    )
                }
            },
            parcel.readString(), parcel.readInt() != 0, parcel.readString()
        )
        // Two independent optional lists of the same element type are read one after the other,
        // each with its own flag and count.
        26 -> WelviTix(
            if (parcel.readInt() == 0) null else ArrayList<WelviTixField>().also { list ->
                val size = parcel.readInt()
                for (i in 0 until size) {
                    list.add(WelviTixField.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else ArrayList<WelviTixField>().also { list ->
                val size = parcel.readInt()
                for (i in 0 until size) {
                    list.add(WelviTixField.CREATOR.createFromParcel(parcel))
                }
            }
        )
        // After six strings and two plain ints comes an optional coordinate list. Then come a
        // string, a boolean, an optional Long, two strings and three booleans, all encoded as
        // ints.
        27 -> WelviTixField(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<FieldCoordinates>().also { list ->
                val size = parcel.readInt()
                for (i in 0 until size) {
                    list.add(FieldCoordinates.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(), parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(), parcel.readString(),
            parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
        )
        // The float and int here are plain values. Only the final ParcelableCTAData is
        // flag-guarded, while the CTAData before it relies on readParcelable.
        28 -> StickyNotifyData(
            parcel.readString(), parcel.readString(),
            parcel.readParcelable<CTAData>(StickyNotifyData::class.java.classLoader),
            parcel.readFloat(), parcel.readString(), parcel.readInt(),
            if (parcel.readInt() == 0) null else ParcelableCTAData.CREATOR.createFromParcel(parcel)
        )
        else -> Symbols(parcel.readString(), parcel.readString())
    }

    /**
     * The unchecked cast is needed because arrayOfNulls returns a typed array. The cast result
     * keeps its real element type, so storing an object of another kind into it fails at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = (when (kind) {
        5 -> arrayOfNulls<Banner>(size)
        6 -> arrayOfNulls<BannerData>(size)
        7 -> arrayOfNulls<Cta>(size)
        8 -> arrayOfNulls<EmptyStateIntroHeader>(size)
        9 -> arrayOfNulls<EncryptedDocsProfileInfo>(size)
        10 -> arrayOfNulls<EncryptedDocument>(size)
        11 -> arrayOfNulls<FieldCoordinates>(size)
        12 -> arrayOfNulls<GmailAccountInfo>(size)
        13 -> arrayOfNulls<GmailHomeContent>(size)
        14 -> arrayOfNulls<GmailHomeContentItem>(size)
        15 -> arrayOfNulls<SeldaTroCategories>(size)
        16 -> arrayOfNulls<GmailShare>(size)
        18 -> arrayOfNulls<MyFilesCta>(size)
        19 -> arrayOfNulls<ParameterData>(size)
        20 -> arrayOfNulls<ParameterRange>(size)
        21 -> arrayOfNulls<ParameterRangeInfo>(size)
        22 -> arrayOfNulls<RecordsCurrentProfileInfo>(size)
        23 -> arrayOfNulls<RecordsEmptyState>(size)
        24 -> arrayOfNulls<RecordsProfileInfo>(size)
        25 -> arrayOfNulls<SecretVaultData>(size)
        26 -> arrayOfNulls<WelviTix>(size)
        27 -> arrayOfNulls<WelviTixField>(size)
        // The kind numbers in this mapping must match createFromParcel exactly. A kind added there
        // but not here would get a Symbols array.
        28 -> arrayOfNulls<StickyNotifyData>(size)
        else -> arrayOfNulls<Symbols>(size)
    }) as Array<Any?>
}
