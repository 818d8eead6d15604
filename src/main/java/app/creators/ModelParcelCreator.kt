/*
 * Rebuilds the app's response models from an Android Parcel, one model kind per integer type code
 * given at construction. createFromParcel reads fields strictly in sequence, so each branch must
 * consume values in exactly the order the matching writer produced them. Nullable fields are
 * prefixed by an int flag, lists by a flag and a count, and nested models are read either inline
 * through a creator or through readParcelable, which reads the class recorded in the stream. Lists
 * of nested models are filled by ParcelListReader.readInto in a loop driven by the index it
 * returns. newArray maps the same codes to typed arrays, so both when blocks must list identical
 * codes.
 */
package app.creators

import android.os.Parcel
import android.os.Parcelable

import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ErrorAction

import eka.care.uhi.data.remote.model.response.ArtefactDetails
import eka.care.uhi.data.remote.model.response.CareContextLinkData
import eka.care.uhi.data.remote.model.response.CareContexts
import eka.care.uhi.data.remote.model.response.EkaProfile
import eka.care.uhi.data.remote.model.response.FormDetails
import eka.care.uhi.data.remote.model.response.FrequencyResponse
import eka.care.uhi.data.remote.model.response.HIDetails
import eka.care.uhi.data.remote.model.response.HipDetails
import eka.care.uhi.data.remote.model.response.HospitalIdentifier
import eka.care.uhi.data.remote.model.response.Info
import eka.care.uhi.data.remote.model.response.InvokeBody
import eka.care.uhi.data.remote.model.response.InvokeData
import eka.care.uhi.data.remote.model.response.ItemInfo
import eka.care.uhi.data.remote.model.response.Items
import eka.care.uhi.data.remote.model.response.JourneyCards
import eka.care.uhi.data.remote.model.response.LinkCareContextResponse
import eka.care.uhi.data.remote.model.response.LinkedCareContexts
import eka.care.uhi.data.remote.model.response.LinkedPatientData
import eka.care.uhi.data.remote.model.response.LoginProfileDetailsResp
import eka.care.uhi.data.remote.model.response.LoginStatusResponse
import eka.care.uhi.data.remote.model.response.NDHMProfile
import eka.care.uhi.data.remote.model.response.OtherProvidersResp
import eka.care.uhi.data.remote.model.response.PatientDetailsResponse
import eka.care.uhi.data.remote.model.response.PendingConsentHIU
import eka.care.uhi.data.remote.model.response.PendingConsentPatient
import eka.care.uhi.data.remote.model.response.PendingConsentPermission
import eka.care.uhi.data.remote.model.response.PendingConsentPurpose
import eka.care.uhi.data.remote.model.response.PendingConsentRequester
import eka.care.uhi.data.remote.model.response.PendingConsentsResponse
import eka.care.uhi.data.remote.model.response.PendingRequestsData
import eka.care.uhi.data.remote.model.response.PermissionDateRange
import eka.care.uhi.data.remote.model.response.PreferencesDetails
import eka.care.uhi.data.remote.model.response.ProfileAssetResp
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import eka.care.uhi.data.remote.model.response.ProviderItemResp
import eka.care.uhi.data.remote.model.response.Providers
import eka.care.uhi.data.remote.model.response.RecordDataResp
import eka.care.uhi.data.remote.model.response.RecordsData
import eka.care.uhi.data.remote.model.response.ReferralResponse
import eka.care.uhi.data.remote.model.response.RequesterDetails

import parcels.ParcelListReader
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable creator shared by the response models; [type] selects which model is read.
 * List items are read through [ParcelListReader.readInto], which returns the next index.
 */
class ModelParcelCreator(val type: Int) : Parcelable.Creator<Any> {
  /**
   * Kotlin evaluates constructor arguments left to right, so the order of arguments in each branch
   * is the parcel layout, and swapping two of them shifts every later read. Any type outside
   * 0..28, including negatives, falls to the else branch and reads a ReferralResponse: a nullable
   * Boolean, two strings and a nullable Int.
   */
  override fun createFromParcel(parcel: Parcel): Any =
      when (type) {
        // The CTA is read with readParcelable, which resolves the class named in the stream with
        // the Info class loader; no separate presence int is read before it.
        0 -> Info(parcel.readString(), parcel.readString(), parcel.readParcelable<CTA>(Info::class.java.classLoader))
        // Four plain strings with no flags, because readString itself returns null for a string
        // written as null.
        1 -> InvokeBody(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        // The nested InvokeBody is read inline through its CREATOR after a presence int. A 0 gives
        // null and consumes only that int; any other value is followed directly by the body's
        // fields, with no class name in between.
        2 -> InvokeData(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else InvokeBody.CREATOR.createFromParcel(parcel),
        )
        3 -> ItemInfo(parcel.readString(), parcel.readString(), parcel.readString())
        // Same string, string, CTA layout as Info, but the CTA class is resolved with the Items
        // class loader.
        4 -> Items(parcel.readString(), parcel.readString(), parcel.readParcelable<CTA>(Items::class.java.classLoader))
        // createStringArrayList reads its own length prefix and returns null for a negative
        // length, so the string list needs no separate flag. The trailing ItemInfo uses a presence
        // int like the other inline nested models.
        5 ->
            JourneyCards(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<CTA>(JourneyCards::class.java.classLoader),
                if (parcel.readInt() == 0) null else ItemInfo.CREATOR.createFromParcel(parcel),
            )
        // Opens with the string, nullable Int and ErrorAction sequence shared by several response
        // types in this creator. A present nullable Int takes two ints: [1, 7] yields 7, while [0]
        // yields null and leaves the following data for the ErrorAction read.
        6 ->
            LinkCareContextResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ErrorAction>(LinkCareContextResponse::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<CareContextLinkData>().createFromParcel(parcel),
            )
        // Both the HipDetails and the care-context list are optional. The list is written as a
        // presence int, then a count, then the items.
        7 ->
            LinkedCareContexts(
                if (parcel.readInt() == 0) null else HipDetails.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else
                    parcel.readInt().let { count ->
                      ArrayList<CareContexts>(count).also { list ->
                        var i = 0
                        // readInto is given the current index and returns the one to continue
                        // from, and the loop ends only when that index equals count. With count 0
                        // the body never runs and the list stays empty. The list is presized to
                        // count so adding items does not reallocate.
                        while (i != count) i = ParcelListReader.readInto(parcelableCreator<CareContexts>(), parcel, list, i, 1)
                      }
                    },
            )
        // The LinkedCareContexts list is filled the same way as the care-context list in type 7,
        // with each item decoded by the creator that parcelableCreator returns for that class.
        8 ->
            LinkedPatientData(
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else
                    parcel.readInt().let { count ->
                      ArrayList<LinkedCareContexts>(count).also { list ->
                        var i = 0
                        // If count differs from the number of items actually written, the parcel
                        // is left misaligned for any field read after this list.
                        while (i != count) i = ParcelListReader.readInto(parcelableCreator<LinkedCareContexts>(), parcel, list, i, 1)
                      }
                    },
            )
        // Unlike the other lists, these two hold nullable entries, so each item carries its own
        // presence int and repeat(count) reads exactly count of them. For example, [1, 2, 0, 1,
        // profile] yields a two-item list, null then the profile. Four nullable Ints close the
        // layout.
        9 ->
            LoginProfileDetailsResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ErrorAction>(LoginProfileDetailsResp::class.java.classLoader),
                if (parcel.readInt() == 0) null
                else
                    parcel.readInt().let { count ->
                      ArrayList<NDHMProfile?>(count).also { list ->
                        repeat(count) { list.add(if (parcel.readInt() == 0) null else NDHMProfile.CREATOR.createFromParcel(parcel)) }
                      }
                    },
                if (parcel.readInt() == 0) null
                else
                    parcel.readInt().let { count ->
                      ArrayList<EkaProfile?>(count).also { list ->
                        repeat(count) { list.add(if (parcel.readInt() == 0) null else EkaProfile.CREATOR.createFromParcel(parcel)) }
                      }
                    },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        // The trailing nullable Boolean is two ints when present: [1, 0] yields false, [1, 5]
        // yields true because any nonzero value counts as true, and [0] yields null.
        10 ->
            LoginStatusResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ErrorAction>(LoginStatusResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        // A string, then a nullable Boolean flagged the same way as in type 10.
        11 -> NDHMProfile(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        // Shared three-field prefix, an extra string, then an optional list of ProviderItemResp.
        // Each item's layout is whatever the creator returned by parcelableCreator reads.
        12 ->
            OtherProvidersResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ErrorAction>(OtherProvidersResp::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else
                    parcel.readInt().let { count ->
                      ArrayList<ProviderItemResp>(count).also { list ->
                        var i = 0
                        while (i != count) i = ParcelListReader.readInto(parcelableCreator<ProviderItemResp>(), parcel, list, i, 1)
                      }
                    },
            )
        // The longest layout. After the shared prefix come six strings, three optional nested
        // models, a string list with its own length prefix, two optional lists and one more
        // optional model. PendingConsentHIU is read through its CREATOR and the other nested
        // models through parcelableCreator; either way, a presence int is consumed first.
        13 ->
            PatientDetailsResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ErrorAction>(PatientDetailsResponse::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PendingConsentPurpose>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PendingConsentHIU.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<RequesterDetails>().createFromParcel(parcel),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null
                else
                    parcel.readInt().let { count ->
                      ArrayList<HIDetails>(count).also { list ->
                        var i = 0
                        // The HIDetails and ArtefactDetails lists pass the class CREATOR directly
                        // to readInto instead of the parcelableCreator lookup.
                        while (i != count) i = ParcelListReader.readInto(HIDetails.CREATOR, parcel, list, i, 1)
                      }
                    },
                if (parcel.readInt() == 0) null else parcelableCreator<PermissionDateRange>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else
                    parcel.readInt().let { count ->
                      ArrayList<ArtefactDetails>(count).also { list ->
                        var i = 0
                        // The artefact list is the last field, so this branch does not read
                        // anything written after it.
                        while (i != count) i = ParcelListReader.readInto(ArtefactDetails.CREATOR, parcel, list, i, 1)
                      }
                    },
            )
        // Types 14, 15, 17, 18, 21 and 26 are plain string records, each one or two strings with
        // no flags.
        14 -> PendingConsentHIU(parcel.readString(), parcel.readString())
        15 -> PendingConsentPatient(parcel.readString())
        // Two optional nested models alternate with strings. Each is a presence int followed by
        // the model's fields, so the second string is read only after the date range has been
        // fully consumed.
        16 ->
            PendingConsentPermission(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PermissionDateRange>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<FrequencyResponse>().createFromParcel(parcel),
            )
        17 -> PendingConsentPurpose(parcel.readString(), parcel.readString())
        18 -> PendingConsentRequester(parcel.readString())
        // Shared prefix followed by an optional list of pending requests.
        19 ->
            PendingConsentsResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ErrorAction>(PendingConsentsResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null
                else
                    parcel.readInt().let { count ->
                      ArrayList<PendingRequestsData>(count).also { list ->
                        var i = 0
                        // Each PendingRequestsData item is decoded by the creator that
                        // parcelableCreator returns for that class.
                        while (i != count) i = ParcelListReader.readInto(parcelableCreator<PendingRequestsData>(), parcel, list, i, 1)
                      }
                    },
            )
        // Four strings, four optional nested models, a string, an optional date range, then a
        // final string. PendingConsentPatient and PendingConsentHIU are read through their CREATOR
        // and the rest through parcelableCreator.
        20 ->
            PendingRequestsData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PendingConsentPurpose>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PendingConsentPatient.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PendingConsentHIU.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PendingConsentRequester>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PermissionDateRange>().createFromParcel(parcel),
                parcel.readString(),
            )
        21 -> PermissionDateRange(parcel.readString(), parcel.readString())
        // The only layout that opens with a list rather than a string. Five nullable Booleans
        // follow, split by three strings; each is a presence int plus a value int when present.
        22 ->
            PreferencesDetails(
                if (parcel.readInt() == 0) null
                else
                    parcel.readInt().let { count ->
                      ArrayList<HIDetails>(count).also { list ->
                        var i = 0
                        while (i != count) i = ParcelListReader.readInto(HIDetails.CREATOR, parcel, list, i, 1)
                      }
                    },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        // Reads the same sequence of values as type 27 (shared prefix plus two strings), so only
        // the type code distinguishes the two.
        23 ->
            ProfileAssetResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ErrorAction>(ProfileAssetResp::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
            )
        // Shared prefix, twelve strings, a nullable Boolean and a final string.
        24 ->
            ProfileInfoResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ErrorAction>(ProfileInfoResp::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
            )
        // Shared prefix, an optional HospitalIdentifier read inline by its CREATOR, a string, and
        // an optional FormDetails.
        25 ->
            ProviderItemResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ErrorAction>(ProviderItemResp::class.java.classLoader),
                if (parcel.readInt() == 0) null else HospitalIdentifier.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<FormDetails>().createFromParcel(parcel),
            )
        26 -> Providers(parcel.readString(), parcel.readString())
        27 ->
            RecordDataResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ErrorAction>(RecordDataResp::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
            )
        // Here the CTA is the second field, between strings, and is read through readParcelable
        // rather than behind a presence int.
        28 ->
            RecordsData(
                parcel.readString(),
                parcel.readParcelable<CTA>(RecordsData::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
            )
        else ->
            ReferralResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
      }

  /**
   * Returns an array whose runtime element class is the model for this type code, so a caller that
   * casts it to that model's array type succeeds. An unknown code gives a ReferralResponse array,
   * matching the else branch of createFromParcel.
   */
  override fun newArray(size: Int): Array<out Any?> =
      when (type) {
        // The codes here must match those in createFromParcel. Changing a code in one block but
        // not the other pairs objects of one class with arrays of another.
        0 -> arrayOfNulls<Info>(size)
        1 -> arrayOfNulls<InvokeBody>(size)
        2 -> arrayOfNulls<InvokeData>(size)
        3 -> arrayOfNulls<ItemInfo>(size)
        4 -> arrayOfNulls<Items>(size)
        5 -> arrayOfNulls<JourneyCards>(size)
        6 -> arrayOfNulls<LinkCareContextResponse>(size)
        7 -> arrayOfNulls<LinkedCareContexts>(size)
        8 -> arrayOfNulls<LinkedPatientData>(size)
        9 -> arrayOfNulls<LoginProfileDetailsResp>(size)
        10 -> arrayOfNulls<LoginStatusResponse>(size)
        11 -> arrayOfNulls<NDHMProfile>(size)
        12 -> arrayOfNulls<OtherProvidersResp>(size)
        13 -> arrayOfNulls<PatientDetailsResponse>(size)
        14 -> arrayOfNulls<PendingConsentHIU>(size)
        15 -> arrayOfNulls<PendingConsentPatient>(size)
        16 -> arrayOfNulls<PendingConsentPermission>(size)
        17 -> arrayOfNulls<PendingConsentPurpose>(size)
        18 -> arrayOfNulls<PendingConsentRequester>(size)
        19 -> arrayOfNulls<PendingConsentsResponse>(size)
        20 -> arrayOfNulls<PendingRequestsData>(size)
        21 -> arrayOfNulls<PermissionDateRange>(size)
        22 -> arrayOfNulls<PreferencesDetails>(size)
        23 -> arrayOfNulls<ProfileAssetResp>(size)
        24 -> arrayOfNulls<ProfileInfoResp>(size)
        25 -> arrayOfNulls<ProviderItemResp>(size)
        26 -> arrayOfNulls<Providers>(size)
        27 -> arrayOfNulls<RecordDataResp>(size)
        // 28 is the highest explicit code. A new model needs a new code in both blocks before the
        // else, or it will be decoded and stored as ReferralResponse.
        28 -> arrayOfNulls<RecordsData>(size)
        else -> arrayOfNulls<ReferralResponse>(size)
      }
}
