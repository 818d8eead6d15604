// Library internals that R8 merged into ModelParcelCreator2, moved here unchanged: no caller builds kind 12 or kinds
// 20 and above (Firebase Auth's SafeParcelable creators and shrunk library parcelables). Like the other library copies,
// this file stays out of the build (README, "Parts out of the build").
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
import android.net.Uri
import android.text.TextUtils
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzair

/**
 * Reads one of eleven parcel layouts, chosen by the kind fixed at construction. Kinds 12 and 20
 * read plain Parcel values in order, and kinds 21 to 28 and every other kind read a SafeParcelable
 * object with numbered fields. A kind that matches no branch falls to the last one, so kind 5, for
 * example, reads a UriLinkData instead of failing.
 */
class ModelParcelCreator2LibraryCopies(@JvmField val kind: Int) {

    /**
     * Builds one object from the parcel's current position. The parcel must hold the layout this
     * kind expects, since nothing checks which type was written.
     */
    fun createFromParcel(parcel: Parcel): Any = when (kind) {
        12 -> {
            // The value is read only after the constructor has been handed the parcel, so whatever
            // that constructor reads must come first. A value that is not an Int throws
            // ClassCastException.
            val data = IntValueData(parcel)
            data.value = parcel.readValue(IntValueData::class.java.classLoader) as Int?
            data
        }
        20 -> {
            // The string comes before the int in the parcel, the reverse of the constructor's
            // argument order. A null string throws NullPointerException at the !!.
            val text = parcel.readString()!!
            val index = parcel.readInt()
            IndexedTextData(index, text)
        }
        21 -> {
            // validateObjectHeader reads the object header and returns the end position, and the
            // loop then reads one field header at a time until it reaches that position.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var text: String? = null
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    // Only field 1 is kept. Any other id is skipped using the size in its header,
                    // so a writer with extra fields can still be read.
                    1 -> text = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            // Throws a parse exception unless the reads stopped exactly at the end position, which
            // catches a field whose size ran past the object.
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
            // A field that never appears stays null, so a parcel with only field 2 gives
            // PairTextData(null, second).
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
            var flag = false
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> first = SafeParcelReader.createString(parcel, header)
                    2 -> second = SafeParcelReader.createString(parcel, header)
                    // Field ids are not consecutive here: field 3 is skipped if present, field 4
                    // fills third, field 5 the flag and field 6 fourth. The flag stays false when
                    // absent.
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
            var number = 0L
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> first = SafeParcelReader.createString(parcel, header)
                    2 -> second = SafeParcelReader.createString(parcel, header)
                    // Field 3 is the long and field 4 the third string. The long goes first to the
                    // constructor and stays 0 when field 3 is missing.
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
                    // Field 4 is a nested object read through zzair's CREATOR, and the token stays
                    // null when the field is absent.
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
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var text: String? = null
            var uriString: String? = null
            var textFlag = false
            var uriFlag = false
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    // Field ids here start at 2, so a field 1 would be skipped like any unknown
                    // id.
                    2 -> text = SafeParcelReader.createString(parcel, header)
                    3 -> uriString = SafeParcelReader.createString(parcel, header)
                    4 -> textFlag = SafeParcelReader.readBoolean(parcel, header)
                    5 -> uriFlag = SafeParcelReader.readBoolean(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // The read values are set on the object after construction instead of being passed to
            // its constructor.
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
     * Gives a null-filled array of the type the same kind reads, so kind 5 again gives a
     * UriLinkData array. A negative size throws NegativeArraySizeException.
     */
    fun newArray(size: Int): Array<Any?> = when (kind) {
        12 -> arrayOfNulls<IntValueData>(size)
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
    }

}
