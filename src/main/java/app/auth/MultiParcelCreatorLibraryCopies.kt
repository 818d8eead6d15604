// Library internals that R8 merged into MultiParcelCreator, moved here unchanged: no caller builds kinds 0-4
// (Firebase Auth's SafeParcelable creators). Like the other library copies, this file stays out of the build
// (README, "Parts out of the build").
package app.auth

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzait

/**
 * kind fixes which record createFromParcel and newArray both produce: 0 FieldRecord, 1
 * EmptyRecord, 2 AuthRecord, 3 SheetOptions, 4 SingleValue; any other kind makes createFromParcel
 * return Unit.
 */
class MultiParcelCreatorLibraryCopies(val kind: Int) {

    fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            // validateObjectHeader reads the object header and returns the offset where its data
            // ends, so start is an end bound and the loop below stops there.
            val start = SafeParcelReader.validateObjectHeader(parcel)
            // Every field starts at null, false or 0 and keeps that value when the parcel lacks
            // its id.
            var provider: String? = null
            var idToken: String? = null
            var accessToken: String? = null
            var oAuthScopes: String? = null
            var isNewUser = false
            var phoneNumber: String? = null
            var isSignOut = false
            var sessionIndex: String? = null
            var tenantId: Int = 0
            var oAuthIdToken: String? = null
            var accessToken2: String? = null
            // Each pass reads one field header and stores the value under its id; an id seen twice
            // keeps the later value, and unknown ids are skipped by their size, so extra fields do
            // not break parsing.
            while (parcel.dataPosition() < start) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> provider = SafeParcelReader.createString(parcel, header)
                    2 -> idToken = SafeParcelReader.createString(parcel, header)
                    3 -> accessToken = SafeParcelReader.createString(parcel, header)
                    4 -> oAuthScopes = SafeParcelReader.createString(parcel, header)
                    5 -> isNewUser = SafeParcelReader.readBoolean(parcel, header)
                    6 -> phoneNumber = SafeParcelReader.createString(parcel, header)
                    7 -> isSignOut = SafeParcelReader.readBoolean(parcel, header)
                    8 -> sessionIndex = SafeParcelReader.createString(parcel, header)
                    // Field 9 is read as an Int, unlike the strings around it.
                    9 -> tenantId = SafeParcelReader.readInt(parcel, header)
                    10 -> oAuthIdToken = SafeParcelReader.createString(parcel, header)
                    11 -> accessToken2 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            // ensureAtEnd throws if reading stopped anywhere other than the end offset, such as
            // after an overrun.
            SafeParcelReader.ensureAtEnd(parcel, start)
            // Arguments follow field ids 1 to 11 in order. For example, a parcel holding only
            // fields 1 and 5 gives provider and isNewUser from the parcel, and every other
            // argument null, false or 0.
            FieldRecord(
                provider,
                idToken,
                accessToken,
                oAuthScopes,
                isNewUser,
                phoneNumber,
                isSignOut,
                sessionIndex,
                tenantId,
                oAuthIdToken,
                accessToken2
            )
        }
        1 -> {
            val start = SafeParcelReader.validateObjectHeader(parcel)
            // Every field is skipped whatever its id, so any well-formed parcel, including one
            // with no fields, gives an EmptyRecord.
            while (parcel.dataPosition() < start) {
                val header = SafeParcelReader.readHeader(parcel)
                SafeParcelReader.getFieldId(header)
                SafeParcelReader.skipUnknownField(parcel, header)
            }
            SafeParcelReader.ensureAtEnd(parcel, start)
            EmptyRecord()
        }
        2 -> {
            val start = SafeParcelReader.validateObjectHeader(parcel)
            var authProvider: String? = null
            var signOutScopes: String? = null
            var path: String? = null
            var credential: zzait? = null
            var launchedDeviceVerification: String? = null
            var completedPagesCount: String? = null
            var signUpPagesCount: String? = null
            // Seven fields are read the same way; only field 4 differs, being a nested parcelable.
            while (parcel.dataPosition() < start) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> authProvider = SafeParcelReader.createString(parcel, header)
                    2 -> signOutScopes = SafeParcelReader.createString(parcel, header)
                    3 -> path = SafeParcelReader.createString(parcel, header)
                    // The nested object is decoded through zzait.CREATOR and stays null when field
                    // 4 is absent.
                    4 -> credential = SafeParcelReader.createParcelable(parcel, header, zzait.CREATOR)
                    5 -> launchedDeviceVerification = SafeParcelReader.createString(parcel, header)
                    6 -> completedPagesCount = SafeParcelReader.createString(parcel, header)
                    7 -> signUpPagesCount = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, start)
            // Arguments follow field ids 1 to 7 in order.
            AuthRecord(
                authProvider,
                signOutScopes,
                path,
                credential,
                launchedDeviceVerification,
                completedPagesCount,
                signUpPagesCount
            )
        }
        3 -> {
            val start = SafeParcelReader.validateObjectHeader(parcel)
            var currentPageGroup: String? = null
            var currentPageName: String? = null
            var createdAt: String? = null
            var iconColor: String? = null
            var isCash = false
            while (parcel.dataPosition() < start) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> currentPageGroup = SafeParcelReader.createString(parcel, header)
                    2 -> currentPageName = SafeParcelReader.createString(parcel, header)
                    3 -> createdAt = SafeParcelReader.createString(parcel, header)
                    4 -> iconColor = SafeParcelReader.createString(parcel, header)
                    // Field 5 is the only boolean here; when it is absent, isCash stays false.
                    5 -> isCash = SafeParcelReader.readBoolean(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, start)
            // Arguments follow field ids 1 to 5 in order.
            SheetOptions(currentPageGroup, currentPageName, createdAt, iconColor, isCash)
        }
        4 -> {
            val start = SafeParcelReader.validateObjectHeader(parcel)
            var code: String? = null
            // Only field 1 is read; with no field 1, SingleValue receives null.
            while (parcel.dataPosition() < start) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> code = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, start)
            SingleValue(code)
        }
        else -> Unit
    }

    /**
     * Gives an array of the requested size, every slot null, typed to the same record that
     * createFromParcel builds for this kind; size 3 with kind 2 yields three empty AuthRecord
     * slots.
     */
    fun newArray(size: Int): Array<Any?> = (when (kind) {
        0 -> arrayOfNulls<FieldRecord>(size)
        1 -> arrayOfNulls<EmptyRecord>(size)
        2 -> arrayOfNulls<AuthRecord>(size)
        3 -> arrayOfNulls<SheetOptions>(size)
        4 -> arrayOfNulls<SingleValue>(size)
        else -> null
    }) as Array<Any?>
}
