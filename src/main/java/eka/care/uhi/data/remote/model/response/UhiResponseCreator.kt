package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.cysalix.eka.user.model.response.ErrorAction
import org.json.JSONObject

/**
 * Shared [Parcelable.Creator] of these UHI response models; [kind] selects which one is read or
 * allocated. The kinds keep the numbers they had in app.creators.ModelParcelCreator2, where they
 * stood beside the creators of other packages and libraries.
 */
class UhiResponseCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch reads fields in exactly the order the matching model wrote them. The parcel
     * carries no field names, so adding, removing or reordering a read shifts every later field.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // A nullable Int is stored as a presence int (0 means null), followed by the value only
        // when present. The condition runs first, so the second readInt happens only when the flag
        // is non-zero.
        1 -> ResendLoginOtpResp(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable<ErrorAction>(ResendLoginOtpResp::class.java.classLoader),
            parcel.readString(),
        )
        2 -> ResolveHipResp(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable<ErrorAction>(ResolveHipResp::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
        // The last argument is a nullable Boolean: a presence int, then a value int where non-zero
        // means true. A present value therefore takes two ints.
        3 -> ShareABHAProfileResp(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable<ErrorAction>(ShareABHAProfileResp::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )
        4 -> StatusBody(parcel.readString(), parcel.readString(), parcel.readString())
        // The nested StatusBody is written inline without a class name, so StatusBody.CREATOR
        // reads it straight after its presence int. The readParcelable calls in other kinds
        // instead expect a class name, resolved with the given class loader.
        5 -> StatusData(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else StatusBody.CREATOR.createFromParcel(parcel),
        )
        6 -> StatusResponse(parcel.readString(), parcel.readString())
        // params comes as its JSON text (null stays null). The presence tests are written both
        // ways here (== 0 gives null, != 0 reads) but mean the same thing.
        7 -> StepCTA(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()?.let { JSONObject(it) },
            if (parcel.readInt() == 0) null else InvokeData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) StatusData.CREATOR.createFromParcel(parcel) else null,
        )
        8 -> StepData(
            if (parcel.readInt() == 0) null else TextData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TextData.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() != 0) StepCTA.CREATOR.createFromParcel(parcel) else null,
        )
        // The fourth argument uses the same presence-then-value encoding as the Int, with the
        // branches flipped.
        9 -> SuccessResponse(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable<ErrorAction>(SuccessResponse::class.java.classLoader),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        )
        10 -> TextData(parcel.readString(), parcel.readString())
        else -> VerifyOtpResponse(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable<ErrorAction>(VerifyOtpResponse::class.java.classLoader),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        1 -> arrayOfNulls<ResendLoginOtpResp>(size)
        2 -> arrayOfNulls<ResolveHipResp>(size)
        3 -> arrayOfNulls<ShareABHAProfileResp>(size)
        4 -> arrayOfNulls<StatusBody>(size)
        5 -> arrayOfNulls<StatusData>(size)
        6 -> arrayOfNulls<StatusResponse>(size)
        7 -> arrayOfNulls<StepCTA>(size)
        8 -> arrayOfNulls<StepData>(size)
        9 -> arrayOfNulls<SuccessResponse>(size)
        10 -> arrayOfNulls<TextData>(size)
        else -> arrayOfNulls<VerifyOtpResponse>(size)
    } as Array<Any?>
}
