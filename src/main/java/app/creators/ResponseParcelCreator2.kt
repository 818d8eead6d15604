/*
 * Rebuilds response model objects from an Android Parcel, with one `ResponseParcelCreator2`
 * instance per model, picked by its integer `type`. `createFromParcel` reads each model's fields
 * one by one, in a fixed order that must match the order the values were written. Otherwise every
 * later read is shifted. Nested models, such as the HIP inside GetHIPCareContextResp or the
 * HealthAssets inside HealthIDCard, are read inline through those classes' own creators.
 * `newArray` uses the same `type` numbering, so the two methods must stay in step when a case is
 * added or renumbered.
 */
package app.creators

import android.os.Parcel
import android.os.Parcelable

import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ErrorAction

import eka.care.uhi.data.remote.model.response.ABHAOptions
import eka.care.uhi.data.remote.model.response.CareContext
import eka.care.uhi.data.remote.model.response.CreateABHAOptionsResp
import eka.care.uhi.data.remote.model.response.CreatePinResponse
import eka.care.uhi.data.remote.model.response.EkaProfile
import eka.care.uhi.data.remote.model.response.FetchRecordsResp
import eka.care.uhi.data.remote.model.response.ForgetPinGenerateResponse
import eka.care.uhi.data.remote.model.response.FormDetails
import eka.care.uhi.data.remote.model.response.FrequencyResponse
import eka.care.uhi.data.remote.model.response.GenerateLoginOtpResp
import eka.care.uhi.data.remote.model.response.GenerateOtpResponse
import eka.care.uhi.data.remote.model.response.GetGoogleWalletResponse
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp
import eka.care.uhi.data.remote.model.response.GetProvidersResp
import eka.care.uhi.data.remote.model.response.GrantAccess
import eka.care.uhi.data.remote.model.response.GrantAccessResponse
import eka.care.uhi.data.remote.model.response.HIDetails
import eka.care.uhi.data.remote.model.response.HIP
import eka.care.uhi.data.remote.model.response.HIPGroup
import eka.care.uhi.data.remote.model.response.HealthAssets
import eka.care.uhi.data.remote.model.response.HealthAvailabilityResponse
import eka.care.uhi.data.remote.model.response.HealthCard
import eka.care.uhi.data.remote.model.response.HealthCareProvidersResp
import eka.care.uhi.data.remote.model.response.HealthFileInfo
import eka.care.uhi.data.remote.model.response.HealthIDCard
import eka.care.uhi.data.remote.model.response.HealthIDCardData
import eka.care.uhi.data.remote.model.response.HealthIDCardsResponse
import eka.care.uhi.data.remote.model.response.HealthIdLinkingResponse
import eka.care.uhi.data.remote.model.response.HealthIdSuggestion
import eka.care.uhi.data.remote.model.response.HealthQRCode
import eka.care.uhi.data.remote.model.response.HipDetails
import eka.care.uhi.data.remote.model.response.HospitalIdentifier
import eka.care.uhi.data.remote.model.response.Providers
import eka.care.uhi.data.remote.model.response.RecordsData
import eka.care.uhi.data.remote.model.response.StepData

import parcels.ParcelListReader

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

// Shared Parcelable.Creator for the response models; `type` selects which model is read.
// Nullable lists are written as a presence flag followed by the size and the items.
class ResponseParcelCreator2(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch consumes exactly the bytes of one model and returns it as Any, so callers must
     * cast to the class that matches `type`; the branch numbers are the only link between a
     * creator instance and its model.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        // Fields are read as: status string, nullable code, error parcelable, then the nullable
        // options list.
        0 -> {
            val status = parcel.readString()
            // A nullable Int takes two slots: a flag, then the value only when the flag is
            // non-zero. For example, flag 0 gives null and reads nothing more, while flag 1
            // followed by 404 gives 404.
            val code = if (parcel.readInt() == 0) null else parcel.readInt()
            // The ErrorAction is resolved with the class loader of the response class, so
            // ErrorAction must be loadable from that loader.
            val error = parcel.readParcelable<ErrorAction>(
                CreateABHAOptionsResp::class.java.classLoader
            )
            // With flag 1 and size 2, the list is pre-sized to capacity 2. It is then filled until
            // the index returned by ParcelListReader reaches exactly 2; flag 0 yields a null list
            // and reads no size.
            val options = if (parcel.readInt() == 0) null else {
                val optionsSize = parcel.readInt()
                ArrayList<ABHAOptions>(optionsSize).apply {
                    var i = 0
                    while (i != optionsSize) {
                        // The loop only ends when the returned index equals optionsSize exactly,
                        // so each call's return value drives progress rather than a plain counter.
                        i = ParcelListReader.addFromParcel(ABHAOptions.CREATOR, parcel, this, i, 1)
                    }
                }
            }
            CreateABHAOptionsResp(status, code, error, options)
        }

        1 -> {
            // The last argument is a nullable Boolean: a presence flag, then an int where any
            // non-zero value means true. So flag 1 then 0 gives false.
            CreatePinResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(
                    CreatePinResponse::class.java.classLoader
                ),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        // EkaProfile carries a single string; readString can return null here.
        2 -> {
            EkaProfile(
                parcel.readString(),
            )
        }

        // FetchRecordsResp has the longest field order in this creator. It reads three common
        // response fields, two more strings, a CTA, a non-null step list and a nullable records
        // list, in that order.
        3 -> {
            val status = parcel.readString()
            val code = if (parcel.readInt() == 0) null else parcel.readInt()
            val error = parcel.readParcelable<ErrorAction>(
                FetchRecordsResp::class.java.classLoader
            )
            // txnId and status1 are two separate string reads; swapping them would silently
            // exchange their values, since both are strings.
            val txnId = parcel.readString()
            val status1 = parcel.readString()
            val cta = parcel.readParcelable<CTA>(
                FetchRecordsResp::class.java.classLoader
            )
            // Unlike the other lists, steps has no list-level presence flag: the size is read
            // directly and the result is never null.
            val stepsSize = parcel.readInt()
            val steps = ArrayList<StepData?>(stepsSize).apply {
                repeat(stepsSize) {
                    // Each step carries its own presence flag, so the list can hold null entries;
                    // size 3 with flags 1,0,1 yields [step, null, step].
                    add(if (parcel.readInt() == 0) null else StepData.CREATOR.createFromParcel(parcel))
                }
            }
            // The records list follows the usual nullable-list layout of flag, size, then items.
            val data = if (parcel.readInt() == 0) null else {
                val dataSize = parcel.readInt()
                ArrayList<RecordsData>(dataSize).apply {
                    var i = 0
                    while (i != dataSize) {
                        // parcelableCreator looks up the CREATOR that kotlinx.parcelize generates
                        // for RecordsData, rather than referencing a CREATOR field by name as
                        // ABHAOptions does.
                        i = ParcelListReader.addFromParcel(parcelableCreator<RecordsData>(), parcel, this, i, 1)
                    }
                }
            }
            FetchRecordsResp(
                status,
                code,
                error,
                txnId,
                status1,
                cta,
                steps,
                data
            )
        }

        4 -> {
            // After the common status, code and error fields come three strings and a trailing
            // nullable Int, each using the flag-then-value layout.
            ForgetPinGenerateResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(
                    ForgetPinGenerateResponse::class.java.classLoader
                ),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        // The two strings come before the nullable Boolean; FormDetails is also read nested inside
        // HealthCareProvidersResp.
        5 -> {
            FormDetails(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        // Both numeric fields are independent nullable Ints, so each consumes its own flag and
        // value is read only when that flag is non-zero.
        6 -> {
            FrequencyResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        7 -> {
            // Same field order as GenerateOtpResponse below: common status, code and error, then
            // one string.
            GenerateLoginOtpResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(
                    GenerateLoginOtpResp::class.java.classLoader
                ),
                parcel.readString(),
            )
        }

        8 -> {
            GenerateOtpResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(
                    GenerateOtpResponse::class.java.classLoader
                ),
                parcel.readString(),
            )
        }

        // A single nullable string field.
        9 -> {
            GetGoogleWalletResponse(
                parcel.readString(),
            )
        }

        10 -> {
            // HIP is read inline through its own creator after a presence flag, and then comes the
            // nullable HIPGroup list.
            GetHIPCareContextResp(
                if (parcel.readInt() == 0) null else HIP.CREATOR.createFromParcel(parcel),
                run {
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<HIPGroup>(size).apply {
                            var i = 0
                            while (i != size) {
                                i = ParcelListReader.addFromParcel(HIPGroup.CREATOR, parcel, this, i, 1)
                            }
                        }
                    }
                },
            )
        }

        11 -> {
            // The only field is a nullable Providers list, read through the parcelize-generated
            // creator.
            GetProvidersResp(
                run {
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<Providers>(size).apply {
                            var i = 0
                            while (i != size) {
                                i = ParcelListReader.addFromParcel(parcelableCreator<Providers>(), parcel, this, i, 1)
                            }
                        }
                    }
                },
            )
        }

        12 -> {
            // Two strings; GrantAccess also appears as the item type of the list in
            // GrantAccessResponse.
            GrantAccess(
                parcel.readString(),
                parcel.readString(),
            )
        }

        13 -> {
            // After the common fields, a nullable list of GrantAccess items is read through
            // GrantAccess.CREATOR.
            GrantAccessResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(
                    GrantAccessResponse::class.java.classLoader
                ),
                run {
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<GrantAccess>(size).apply {
                            var i = 0
                            while (i != size) {
                                i = ParcelListReader.addFromParcel(GrantAccess.CREATOR, parcel, this, i, 1)
                            }
                        }
                    }
                },
            )
        }

        14 -> {
            // The Boolean in the middle is nullable, so it takes a flag slot before the value
            // slot.
            HIDetails(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        15 -> {
            // Two strings; HIP is also read nested as the first field of GetHIPCareContextResp.
            HIP(
                parcel.readString(),
                parcel.readString(),
            )
        }

        16 -> {
            // A name string followed by a nullable list of CareContext, read through the
            // parcelize-generated creator.
            HIPGroup(
                parcel.readString(),
                run {
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<CareContext>(size).apply {
                            var i = 0
                            while (i != size) {
                                i = ParcelListReader.addFromParcel(parcelableCreator<CareContext>(), parcel, this, i, 1)
                            }
                        }
                    }
                },
            )
        }

        17 -> {
            // Two nested nullable objects, each guarded by its own presence flag: the card first,
            // then the QR code.
            HealthAssets(
                if (parcel.readInt() == 0) null else HealthCard.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HealthQRCode.CREATOR.createFromParcel(parcel),
            )
        }

        18 -> {
            // The final Boolean is non-nullable, so it takes a single int with no presence flag; 0
            // is false and any other value is true.
            HealthAvailabilityResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(
                    HealthAvailabilityResponse::class.java.classLoader
                ),
                parcel.readInt() != 0,
            )
        }

        19 -> {
            // HealthCard and HealthQRCode below share the same layout: one nullable list of
            // HealthFileInfo.
            HealthCard(
                run {
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<HealthFileInfo>(size).apply {
                            var i = 0
                            while (i != size) {
                                i = ParcelListReader.addFromParcel(HealthFileInfo.CREATOR, parcel, this, i, 1)
                            }
                        }
                    }
                },
            )
        }

        20 -> {
            // Mixed layout: it reads the common fields, a flagged HospitalIdentifier and a string
            // list, then a plain non-nullable Boolean and a flagged FormDetails.
            // createStringArrayList handles its own length prefix and returns null for a negative
            // length.
            HealthCareProvidersResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(
                    HealthCareProvidersResp::class.java.classLoader
                ),
                if (parcel.readInt() == 0) null else HospitalIdentifier.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<FormDetails>().createFromParcel(parcel),
            )
        }

        21 -> {
            // Three plain strings; HealthFileInfo is the item type of the lists in HealthCard and
            // HealthQRCode.
            HealthFileInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        22 -> {
            // Six strings, then a flagged HealthAssets, which in turn may carry a HealthCard and a
            // HealthQRCode.
            HealthIDCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else HealthAssets.CREATOR.createFromParcel(parcel),
            )
        }

        23 -> {
            // Wraps a nullable list of HealthIDCard, and each card is read with its full nested
            // structure.
            HealthIDCardData(
                run {
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<HealthIDCard>(size).apply {
                            var i = 0
                            while (i != size) {
                                i = ParcelListReader.addFromParcel(HealthIDCard.CREATOR, parcel, this, i, 1)
                            }
                        }
                    }
                },
            )
        }

        24 -> {
            // The nullable Boolean comes first here, before the string and the flagged
            // HealthIDCardData.
            HealthIDCardsResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else HealthIDCardData.CREATOR.createFromParcel(
                    parcel
                ),
            )
        }

        25 -> {
            // Twelve consecutive string reads with no flags or nesting; their order alone decides
            // which constructor parameter gets which value.
            HealthIdLinkingResponse(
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
            )
        }

        26 -> {
            // Common response fields followed by a string list read with createStringArrayList.
            HealthIdSuggestion(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(
                    HealthIdSuggestion::class.java.classLoader
                ),
                parcel.createStringArrayList(),
            )
        }

        27 -> {
            // Same layout as HealthCard: a single nullable list of HealthFileInfo.
            HealthQRCode(
                run {
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<HealthFileInfo>(size).apply {
                            var i = 0
                            while (i != size) {
                                i = ParcelListReader.addFromParcel(HealthFileInfo.CREATOR, parcel, this, i, 1)
                            }
                        }
                    }
                },
            )
        }

        28 -> {
            // Three plain strings.
            HipDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        else -> {
            // Any type outside 0 to 28, including negative values, falls through to this branch
            // and is read as a HospitalIdentifier.
            HospitalIdentifier(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }
    }

    /**
     * Returns a typed, null-filled array for the model selected by `type`, using the same
     * numbering as createFromParcel; a size of 0 gives an empty array.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<CreateABHAOptionsResp>(size)
        1 -> arrayOfNulls<CreatePinResponse>(size)
        2 -> arrayOfNulls<EkaProfile>(size)
        3 -> arrayOfNulls<FetchRecordsResp>(size)
        4 -> arrayOfNulls<ForgetPinGenerateResponse>(size)
        5 -> arrayOfNulls<FormDetails>(size)
        6 -> arrayOfNulls<FrequencyResponse>(size)
        7 -> arrayOfNulls<GenerateLoginOtpResp>(size)
        8 -> arrayOfNulls<GenerateOtpResponse>(size)
        9 -> arrayOfNulls<GetGoogleWalletResponse>(size)
        10 -> arrayOfNulls<GetHIPCareContextResp>(size)
        11 -> arrayOfNulls<GetProvidersResp>(size)
        12 -> arrayOfNulls<GrantAccess>(size)
        13 -> arrayOfNulls<GrantAccessResponse>(size)
        14 -> arrayOfNulls<HIDetails>(size)
        15 -> arrayOfNulls<HIP>(size)
        16 -> arrayOfNulls<HIPGroup>(size)
        17 -> arrayOfNulls<HealthAssets>(size)
        18 -> arrayOfNulls<HealthAvailabilityResponse>(size)
        19 -> arrayOfNulls<HealthCard>(size)
        20 -> arrayOfNulls<HealthCareProvidersResp>(size)
        21 -> arrayOfNulls<HealthFileInfo>(size)
        22 -> arrayOfNulls<HealthIDCard>(size)
        23 -> arrayOfNulls<HealthIDCardData>(size)
        24 -> arrayOfNulls<HealthIDCardsResponse>(size)
        25 -> arrayOfNulls<HealthIdLinkingResponse>(size)
        26 -> arrayOfNulls<HealthIdSuggestion>(size)
        27 -> arrayOfNulls<HealthQRCode>(size)
        28 -> arrayOfNulls<HipDetails>(size)
        else -> arrayOfNulls<HospitalIdentifier>(size)
    }
}
