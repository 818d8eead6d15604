/*
 * Rebuilds the response models of this package from a Parcel and makes typed arrays for them, with
 * one creator instance bound to one kind number. createFromParcel reads each field in the exact
 * order of the constructor arguments, so the parcel must have been written in that same order, or
 * every later field is misread. Nullable values carry a leading int flag, lists and maps carry a
 * flag and then a count, and nested models are read either through their own creator or through
 * readParcelable. newArray chooses the type by the same kind, so a creator fixed to one kind both
 * reads and allocates that type.
 */
package app.creators

import android.os.Parcel
import android.os.Parcelable
import com.cysalix.eka.base.model.CardResponse

import eka.care.uhi.data.remote.model.response.AadhaarKycConfirmMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycConfirmOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycGenerateMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycGenerateOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycResendMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarKycResendOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingGenerateOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingResendMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingResendOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarResendMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarResendOtpResp
import eka.care.uhi.data.remote.model.response.AadharCreationResp
import eka.care.uhi.data.remote.model.response.AadharOtpResp
import eka.care.uhi.data.remote.model.response.AbhaCardsResponse
import eka.care.uhi.data.remote.model.response.AbhaJourneyCardsResp
import eka.care.uhi.data.remote.model.response.AbhaKycConfirmOtpResp
import eka.care.uhi.data.remote.model.response.AbhaKycGenerateOtpResp
import eka.care.uhi.data.remote.model.response.AbhaKycResendOtpResp
import eka.care.uhi.data.remote.model.response.AbhaSettingsGetLinkPrefResp
import eka.care.uhi.data.remote.model.response.AbhaSettingsLinkOptionLabel
import eka.care.uhi.data.remote.model.response.AlreadyLinkedContextsResponse
import eka.care.uhi.data.remote.model.response.ArtefactDetails
import eka.care.uhi.data.remote.model.response.CareContext
import eka.care.uhi.data.remote.model.response.CareContextData
import eka.care.uhi.data.remote.model.response.CareContextLinkData
import eka.care.uhi.data.remote.model.response.CareContextResponse
import eka.care.uhi.data.remote.model.response.CareContexts
import eka.care.uhi.data.remote.model.response.ConfirmCareContextResponse
import eka.care.uhi.data.remote.model.response.ConfirmLoginOtpResp
import eka.care.uhi.data.remote.model.response.ConsentSettingsResponse
import eka.care.uhi.data.remote.model.response.EkaProfile
import eka.care.uhi.data.remote.model.response.HealthIdLinkingResponse
import eka.care.uhi.data.remote.model.response.HipDetails
import eka.care.uhi.data.remote.model.response.Info
import eka.care.uhi.data.remote.model.response.Items
import eka.care.uhi.data.remote.model.response.JourneyCards
import eka.care.uhi.data.remote.model.response.LinkedPatientData
import eka.care.uhi.data.remote.model.response.NDHMProfile
import eka.care.uhi.data.remote.model.response.PreferencesDetails
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import kotlinx.parcelize.parcelableCreator

// Shared Parcelable creator; kind selects which response type is read and which array type is made.
class ResponseParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Kotlin evaluates constructor arguments left to right, so each argument's position is also
     * its position in the parcel. Kinds 0 to 28 each map to one class. Any other value, including
     * negatives and 29 or above, falls to the else branch, so no kind value is rejected here. The
     * else layout is the shared header, a string, then three flagged PreferencesDetails.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Most response kinds open with the same three fields: a string, a nullable int, and a
        // parcelable read with the class's own loader. The nullable int takes a flag first. The
        // ints [1, 42] give 42, while [0] gives null and consumes only one int, so the next read
        // starts right after the flag.
        0 -> AadhaarKycConfirmMobileOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadhaarKycConfirmMobileOtpResp::class.java.classLoader), parcel.readString(), parcel.readString(), parcel.readString())
        1 -> AadhaarKycConfirmOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadhaarKycConfirmOtpResp::class.java.classLoader), parcel.readString(), parcel.readString(), parcel.readString())
        2 -> AadhaarKycGenerateMobileOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadhaarKycGenerateMobileOtpResp::class.java.classLoader), parcel.readString(), parcel.readString(), parcel.readString())
        // After the shared header, the number of trailing strings varies by kind. Kinds 0 to 2
        // read three, kinds 3 and 6 read two, and kinds 4, 5 and 7 to 10 read one. The writer must
        // match the exact count for each kind.
        3 -> AadhaarKycGenerateOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadhaarKycGenerateOtpResp::class.java.classLoader), parcel.readString(), parcel.readString())
        4 -> AadhaarKycResendMobileOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadhaarKycResendMobileOtpResp::class.java.classLoader), parcel.readString())
        5 -> AadhaarKycResendOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadhaarKycResendOtpResp::class.java.classLoader), parcel.readString())
        6 -> AadhaarOnboardingGenerateOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadhaarOnboardingGenerateOtpResp::class.java.classLoader), parcel.readString(), parcel.readString())
        7 -> AadhaarOnboardingResendMobileOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadhaarOnboardingResendMobileOtpResp::class.java.classLoader), parcel.readString())
        8 -> AadhaarOnboardingResendOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadhaarOnboardingResendOtpResp::class.java.classLoader), parcel.readString())
        9 -> AadhaarResendMobileOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadhaarResendMobileOtpResp::class.java.classLoader), parcel.readString())
        10 -> AadhaarResendOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadhaarResendOtpResp::class.java.classLoader), parcel.readString())
        // The last argument is a nullable nested ProfileInfoResp. A non-zero flag makes the
        // creator obtained through parcelableCreator read it inline from the same parcel. A zero
        // flag yields null without consuming more.
        11 -> AadharCreationResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadharCreationResp::class.java.classLoader), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() != 0) parcelableCreator<ProfileInfoResp>().createFromParcel(parcel) else null)
        // Each of the two nullable booleans takes two ints: a flag, then a value where any
        // non-zero number means true. So [1, 0] is false, [1, 5] is true and [0] is null. The
        // trailing HealthIdLinkingResponse follows the same flag rule but reads through its
        // CREATOR field.
        12 -> AadharOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AadharOtpResp::class.java.classLoader), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() != 0) HealthIdLinkingResponse.CREATOR.createFromParcel(parcel) else null)
        // Each of the three lists is a flag, then a count, then that many elements read by
        // readParcelable with AbhaCardsResponse's class loader. The cast to List<CardResponse> is
        // erased at runtime and does not inspect the elements. ArrayList(size) throws
        // IllegalArgumentException for a negative count.
        13 -> AbhaCardsResponse(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AbhaCardsResponse::class.java.classLoader), if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Any?>(size).apply {
            // Elements that readParcelable returns as null are added as they are, so the list can
            // hold null entries.
            for (i in 0 until size) add(parcel.readParcelable(AbhaCardsResponse::class.java.classLoader))
        } as List<CardResponse> }, if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Any?>(size).apply {
            for (i in 0 until size) add(parcel.readParcelable(AbhaCardsResponse::class.java.classLoader))
        } as List<CardResponse> }, if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Any?>(size).apply {
            for (i in 0 until size) add(parcel.readParcelable(AbhaCardsResponse::class.java.classLoader))
        } as List<CardResponse> })
        // The JourneyCards list has a flag on each element as well as on the list. The ints [1, 2,
        // 1, <card>, 0] give a two-item list whose second entry is null. Unlike ArrayList(size),
        // repeat with a negative count simply runs zero times. A further parcelable follows the
        // string at the end.
        14 -> AbhaJourneyCardsResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AbhaJourneyCardsResp::class.java.classLoader), if (parcel.readInt() == 0) null else arrayListOf<JourneyCards?>().apply { repeat(parcel.readInt()) { add((if (parcel.readInt() != 0) parcelableCreator<JourneyCards>().createFromParcel(parcel) else null)) } }, parcel.readString(), parcel.readParcelable(AbhaJourneyCardsResp::class.java.classLoader))
        15 -> AbhaKycConfirmOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AbhaKycConfirmOtpResp::class.java.classLoader), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString())
        16 -> AbhaKycGenerateOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AbhaKycGenerateOtpResp::class.java.classLoader), parcel.readString())
        17 -> AbhaKycResendOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AbhaKycResendOtpResp::class.java.classLoader), parcel.readString())
        // The AbhaSettingsLinkOptionLabel field has no null flag and is always read through its
        // CREATOR, so the writer must always write it. Each map is a flag, a count, then key/value
        // pairs whose value is a nullable boolean. A repeated key overwrites the earlier entry, so
        // a map can end up smaller than its count. The cast to HashMap<String, Boolean> is
        // unchecked and keeps any null values.
        18 -> AbhaSettingsGetLinkPrefResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AbhaSettingsGetLinkPrefResp::class.java.classLoader), AbhaSettingsLinkOptionLabel.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else hashMapOf<String, Boolean?>().apply { repeat(parcel.readInt()) { put(parcel.readString(), (if (parcel.readInt() == 0) null else parcel.readInt() != 0)) } } as HashMap<String, Boolean>, if (parcel.readInt() == 0) null else hashMapOf<String, Boolean?>().apply { repeat(parcel.readInt()) { put(parcel.readString(), (if (parcel.readInt() == 0) null else parcel.readInt() != 0)) } } as HashMap<String, Boolean>)
        // Each map is a flag, a count, and that many string pairs read key first. For example, [1,
        // 1, "a", "b", 0] yields {a=b} for the first map and null for the second. No shared header
        // precedes these maps.
        19 -> AbhaSettingsLinkOptionLabel(if (parcel.readInt() == 0) null else hashMapOf<String, String>().apply { repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) } }, if (parcel.readInt() == 0) null else hashMapOf<String, String>().apply { repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) } })
        20 -> AlreadyLinkedContextsResponse(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AlreadyLinkedContextsResponse::class.java.classLoader), (if (parcel.readInt() != 0) parcelableCreator<LinkedPatientData>().createFromParcel(parcel) else null))
        // HipDetails has no null flag and is read directly. The CareContexts list elements also
        // have no per-element flag, so none of them can be null.
        21 -> ArtefactDetails(parcel.readString(), parcel.readString(), HipDetails.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else arrayListOf<CareContexts>().apply { repeat(parcel.readInt()) { add(parcelableCreator<CareContexts>().createFromParcel(parcel)) } })
        // Four strings, a parcelable and another string come before the Items list, and none of
        // them is flagged. Info sits last and is read without a flag, so it is expected right
        // after the last list item.
        22 -> CareContext(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readParcelable(CareContext::class.java.classLoader), parcel.readString(), if (parcel.readInt() == 0) null else arrayListOf<Items>().apply { repeat(parcel.readInt()) { add(parcelableCreator<Items>().createFromParcel(parcel)) } }, Info.CREATOR.createFromParcel(parcel))
        23 -> CareContextData(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else arrayListOf<CareContexts>().apply { repeat(parcel.readInt()) { add(parcelableCreator<CareContexts>().createFromParcel(parcel)) } })
        // Kinds 24 and 26 are the only ones made of just two strings, with no shared header.
        24 -> CareContextLinkData(parcel.readString(), parcel.readString())
        // The nested CareContextData is flagged and read inline before the trailing string. Its
        // own two strings and list therefore sit between the header and that string.
        25 -> CareContextResponse(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(CareContextResponse::class.java.classLoader), (if (parcel.readInt() != 0) parcelableCreator<CareContextData>().createFromParcel(parcel) else null), parcel.readString())
        26 -> CareContexts(parcel.readString(), parcel.readString())
        27 -> ConfirmCareContextResponse(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(ConfirmCareContextResponse::class.java.classLoader), (if (parcel.readInt() != 0) parcelableCreator<CareContextLinkData>().createFromParcel(parcel) else null))
        // Both profile lists carry a flag on each element as well as on the list, unlike kind 13.
        // They are built through ArrayList(size), so a negative count throws.
        28 -> ConfirmLoginOtpResp(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(ConfirmLoginOtpResp::class.java.classLoader), if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Any?>(size).apply {
            for (i in 0 until size) add((if (parcel.readInt() != 0) NDHMProfile.CREATOR.createFromParcel(parcel) else null))
        } as List<NDHMProfile> }, if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Any?>(size).apply {
            for (i in 0 until size) add((if (parcel.readInt() != 0) EkaProfile.CREATOR.createFromParcel(parcel) else null))
        } as List<EkaProfile> })
        else -> ConsentSettingsResponse(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(ConsentSettingsResponse::class.java.classLoader), parcel.readString(), (if (parcel.readInt() != 0) parcelableCreator<PreferencesDetails>().createFromParcel(parcel) else null), (if (parcel.readInt() != 0) parcelableCreator<PreferencesDetails>().createFromParcel(parcel) else null), (if (parcel.readInt() != 0) parcelableCreator<PreferencesDetails>().createFromParcel(parcel) else null))
    }
    /**
     * Returns an array whose runtime element type is the kind's class, even though it is typed
     * Array<Any?>; the cast only widens the static type. Kinds outside 0 to 28 produce a
     * ConsentSettingsResponse array, matching the else branch of createFromParcel.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // The size comes from the caller, and arrayOfNulls fills every slot with null until the
        // caller stores the read objects.
        0 -> arrayOfNulls<AadhaarKycConfirmMobileOtpResp>(size) as Array<Any?>
        1 -> arrayOfNulls<AadhaarKycConfirmOtpResp>(size) as Array<Any?>
        2 -> arrayOfNulls<AadhaarKycGenerateMobileOtpResp>(size) as Array<Any?>
        3 -> arrayOfNulls<AadhaarKycGenerateOtpResp>(size) as Array<Any?>
        4 -> arrayOfNulls<AadhaarKycResendMobileOtpResp>(size) as Array<Any?>
        5 -> arrayOfNulls<AadhaarKycResendOtpResp>(size) as Array<Any?>
        6 -> arrayOfNulls<AadhaarOnboardingGenerateOtpResp>(size) as Array<Any?>
        7 -> arrayOfNulls<AadhaarOnboardingResendMobileOtpResp>(size) as Array<Any?>
        8 -> arrayOfNulls<AadhaarOnboardingResendOtpResp>(size) as Array<Any?>
        9 -> arrayOfNulls<AadhaarResendMobileOtpResp>(size) as Array<Any?>
        10 -> arrayOfNulls<AadhaarResendOtpResp>(size) as Array<Any?>
        11 -> arrayOfNulls<AadharCreationResp>(size) as Array<Any?>
        12 -> arrayOfNulls<AadharOtpResp>(size) as Array<Any?>
        13 -> arrayOfNulls<AbhaCardsResponse>(size) as Array<Any?>
        14 -> arrayOfNulls<AbhaJourneyCardsResp>(size) as Array<Any?>
        15 -> arrayOfNulls<AbhaKycConfirmOtpResp>(size) as Array<Any?>
        16 -> arrayOfNulls<AbhaKycGenerateOtpResp>(size) as Array<Any?>
        17 -> arrayOfNulls<AbhaKycResendOtpResp>(size) as Array<Any?>
        18 -> arrayOfNulls<AbhaSettingsGetLinkPrefResp>(size) as Array<Any?>
        19 -> arrayOfNulls<AbhaSettingsLinkOptionLabel>(size) as Array<Any?>
        20 -> arrayOfNulls<AlreadyLinkedContextsResponse>(size) as Array<Any?>
        21 -> arrayOfNulls<ArtefactDetails>(size) as Array<Any?>
        22 -> arrayOfNulls<CareContext>(size) as Array<Any?>
        23 -> arrayOfNulls<CareContextData>(size) as Array<Any?>
        24 -> arrayOfNulls<CareContextLinkData>(size) as Array<Any?>
        25 -> arrayOfNulls<CareContextResponse>(size) as Array<Any?>
        26 -> arrayOfNulls<CareContexts>(size) as Array<Any?>
        27 -> arrayOfNulls<ConfirmCareContextResponse>(size) as Array<Any?>
        28 -> arrayOfNulls<ConfirmLoginOtpResp>(size) as Array<Any?>
        else -> arrayOfNulls<ConsentSettingsResponse>(size) as Array<Any?>
    }
}
