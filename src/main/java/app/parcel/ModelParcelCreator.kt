/*
 * One Parcelable.Creator serves many model types: the kind given at construction picks the type
 * that createFromParcel rebuilds and the array type that newArray returns. Each branch reads
 * values in the same order they were written, so moving one read shifts every later value. A
 * nullable value is usually preceded by an int flag, with 0 meaning null. A nested model is read
 * by its own creator or by readParcelable, and a list is read as a count followed by its elements.
 * Both when blocks must keep the same kind-to-type mapping.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.streaks.StreakDetails
import app.streaks.StreaksResponse
import com.cysalix.bpm.core.Config
import com.cysalix.bpm.model.BpmFailureSummary
import com.cysalix.bpm.model.BpmInitResponse
import com.cysalix.bpm.model.BpmSuccessSummary
import com.cysalix.bpm.model.BpmSummaryResponse
import com.cysalix.bpm.model.Interval
import com.cysalix.bpm.model.Item
import com.cysalix.bpm.model.NonPassUser
import com.cysalix.bpm.model.PageCta
import com.cysalix.bpm.model.PremiumSection
import com.cysalix.bpm.model.Scale
import com.cysalix.bpm.model.Suggestion
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.base.model.CoinsData
import com.cysalix.eka.user.model.response.ActionCard
import com.cysalix.eka.user.model.response.ActivityDetails
import com.cysalix.eka.user.model.response.BannerCard
import com.cysalix.eka.user.model.response.ZallaTroResponse
import com.cysalix.eka.user.model.response.EarnCoins
import com.cysalix.eka.user.model.response.EarnType
import com.cysalix.eka.user.model.response.ErrorAction
import com.cysalix.eka.user.model.response.FHIRCTA
import com.cysalix.eka.user.model.response.FeaturedCards
import com.cysalix.eka.user.model.response.LedgerData
import com.cysalix.eka.user.model.response.LedgerResponse
import com.cysalix.eka.user.model.response.MedicalProfile
import com.cysalix.eka.user.model.response.Nudge
import com.cysalix.eka.user.model.response.TruecallerAccessTokenResp
import com.cysalix.eka.user.model.response.UseCoins
import com.cysalix.eka.user.model.response.UseType
import eka.care.uhi.data.remote.model.request.AuthorizeDocumentsRequest
import eka.care.uhi.data.remote.model.request.AutoApprovalRequest
import eka.care.uhi.data.remote.model.request.ConsentPreferencesRequest
import eka.care.uhi.data.remote.model.request.ReferralRequest
import eka.care.uhi.data.remote.model.request.SubscribeNotificationsRequest
import eka.care.uhi.data.remote.model.response.ABHAOptions
import eka.care.uhi.data.remote.model.response.AadhaarGenerateOtpResp
import network2.ApiResultStatus
import kotlinx.parcelize.parcelableCreator

/**
 * Each instance is bound to one model type because kind never changes after construction, so every
 * type needs its own instance.
 */
internal class ModelParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Reads from the parcel's current position and stops after the last field. Because of that,
     * nested creator calls, such as the BannerCard entries in kind 5, continue exactly where the
     * outer read left off.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Any kind outside 0 to 28, negative values included, falls to the else branch and is read
        // as an AadhaarGenerateOtpResp.
        return when (kind) {
            // Three flagged nested models come first, then a plain int. For example, a leading 0
            // makes FeaturedCards null and consumes one int, so the next int is read as the
            // EarnCoins flag. "if (readInt() != 0) X else null" applies the same rule with the
            // branches swapped.
            0 -> ZallaTroResponse(
                if (parcel.readInt() == 0) null else parcelableCreator<FeaturedCards>().createFromParcel(parcel) as FeaturedCards,
                if (parcel.readInt() == 0) null else EarnCoins.CREATOR.createFromParcel(parcel) as EarnCoins,
                if (parcel.readInt() != 0) UseCoins.CREATOR.createFromParcel(parcel) as UseCoins else null,
                parcel.readInt()
            )
            // A count comes first, then that many ActionCards with no per-element flag. A count of
            // 0 gives an empty list, never null, and a negative count makes the ArrayList
            // constructor throw.
            1 -> {
                val size = parcel.readInt()
                val list = ArrayList<ActionCard>(size)
                repeat(size) { list.add(parcelableCreator<ActionCard>().createFromParcel(parcel) as ActionCard) }
                EarnCoins(list)
            }
            // A string is followed by a flagged int. The ints 1, 5 give 5, while a single 0 gives
            // null and consumes only one int.
            2 -> EarnType(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            // readParcelable stores its own null marker and class information, so no int flag
            // precedes the CTA here or in the other branches that use it.
            3 -> ErrorAction(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<CTA>(ErrorAction::class.java.classLoader),
                parcel.readString()
            )
            4 -> FHIRCTA(parcel.readString())
            // The list itself is flagged, and so is each element, so the list can hold nulls. For
            // example, 1, 2, 0, 1 followed by a BannerCard gives [null, BannerCard].
            5 -> {
                val title = parcel.readString()
                val banners = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<BannerCard?>(size)
                    repeat(size) {
                        list.add(
                            if (parcel.readInt() == 0) null else BannerCard.CREATOR.createFromParcel(parcel) as BannerCard
                        )
                    }
                    list
                }
                FeaturedCards(title, banners)
            }
            // ActivityDetails has no flag, so it is always read and is never null.
            6 -> LedgerData(
                parcel.readInt(),
                parcelableCreator<ActivityDetails>().createFromParcel(parcel) as ActivityDetails,
                parcel.readString(),
                parcel.readInt()
            )
            // The list has no flag, so the result always has a list, possibly empty.
            7 -> {
                val title = parcel.readString()
                val size = parcel.readInt()
                val list = ArrayList<LedgerData>(size)
                repeat(size) { list.add(parcelableCreator<LedgerData>().createFromParcel(parcel) as LedgerData) }
                LedgerResponse(title, list)
            }
            // Six strings come first, then a CTA through readParcelable, then a FHIRCTA guarded by
            // an int flag.
            8 -> MedicalProfile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<CTA>(MedicalProfile::class.java.classLoader),
                if (parcel.readInt() == 0) null else FHIRCTA.CREATOR.createFromParcel(parcel) as FHIRCTA
            )
            9 -> Nudge(
                parcel.readString(),
                parcel.readParcelable<CTA>(Nudge::class.java.classLoader)
            )
            // The field after the first string is a flagged int, and the two strings after it are
            // read directly.
            10 -> TruecallerAccessTokenResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
            // This uses the same count-then-elements layout as kind 1.
            11 -> {
                val size = parcel.readInt()
                val list = ArrayList<ActionCard>(size)
                repeat(size) { list.add(parcelableCreator<ActionCard>().createFromParcel(parcel) as ActionCard) }
                UseCoins(list)
            }
            12 -> UseType(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            // Four strings and a CTA are followed by a flagged PageCta.
            13 -> BpmFailureSummary(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<CTA>(BpmFailureSummary::class.java.classLoader),
                if (parcel.readInt() == 0) null else PageCta.CREATOR.createFromParcel(parcel) as PageCta
            )
            // A nullable Boolean takes two ints, a flag and then a value: 1, 0 gives false and a
            // single 0 gives null. The two Booleans near the end are non-null and take one int
            // each. The status name must be present and must match an ApiResultStatus constant, or
            // valueOf throws.
            14 -> BpmInitResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) Config.CREATOR.createFromParcel(parcel) as Config else null,
                parcel.readParcelable<CTA>(BpmInitResponse::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                ApiResultStatus.valueOf(parcel.readString()!!)
            )
            // Fields are read into locals one by one, so the order of these lines is the wire
            // order, whatever order the constructor lists them in.
            15 -> {
                val title = parcel.readString()
                val scale = if (parcel.readInt() == 0) null else Scale.CREATOR.createFromParcel(parcel) as Scale
                val section =
                    if (parcel.readInt() == 0) null else parcelableCreator<PremiumSection>().createFromParcel(parcel) as PremiumSection
                val firstFlag = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val user = if (parcel.readInt() == 0) null else NonPassUser.CREATOR.createFromParcel(parcel) as NonPassUser
                val secondFlag = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val suggestions = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Suggestion>(size)
                    repeat(size) { list.add(Suggestion.CREATOR.createFromParcel(parcel) as Suggestion) }
                    list
                }
                val thirdFlag = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val cta = if (parcel.readInt() != 0) PageCta.CREATOR.createFromParcel(parcel) as PageCta else null
                // CoinsData is read through readParcelable with BpmSuccessSummary's class loader,
                // so no int flag precedes it.
                val coins = parcel.readParcelable<CoinsData>(BpmSuccessSummary::class.java.classLoader)
                BpmSuccessSummary(title, scale, section, firstFlag, user, secondFlag, suggestions, thirdFlag, cta, coins)
            }
            // The flagged Booleans use the flag-then-value pair, and the trailing status has the
            // same valueOf rule as kind 14.
            16 -> BpmSummaryResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else BpmSuccessSummary.CREATOR.createFromParcel(parcel) as BpmSuccessSummary,
                if (parcel.readInt() == 0) null else parcelableCreator<BpmFailureSummary>().createFromParcel(parcel) as BpmFailureSummary,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                ApiResultStatus.valueOf(parcel.readString()!!)
            )
            // The int list is flagged and its values are stored inline, one int each. For example,
            // 1, 2, 7, 9 gives [7, 9], and a single 0 gives null.
            17 -> {
                val values = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Int>(size)
                    repeat(size) { list.add(parcel.readInt()) }
                    list
                }
                StreakDetails(
                    values,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }
            // Both floats are flagged. For example, 1 followed by a float value gives that value,
            // and 0 gives null and consumes no float.
            18 -> Interval(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readString()
            )
            19 -> Item(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<CTA>(Item::class.java.classLoader)
            )
            20 -> NonPassUser(
                parcel.readParcelable<CTA>(NonPassUser::class.java.classLoader),
                parcel.readParcelable<CTA>(NonPassUser::class.java.classLoader)
            )
            21 -> PageCta(
                parcel.readParcelable<CTA>(PageCta::class.java.classLoader),
                parcel.readParcelable<CTA>(PageCta::class.java.classLoader)
            )
            // The Boolean takes one int, and StreakDetails follows with no flag, so it is always
            // present.
            22 -> StreaksResponse(
                parcel.readInt() != 0,
                StreakDetails.CREATOR.createFromParcel(parcel) as StreakDetails
            )
            23 -> AuthorizeDocumentsRequest(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
            // createStringArrayList reads its own length, and a negative length gives null, so no
            // separate flag precedes it.
            24 -> AutoApprovalRequest(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
            // A string is followed by three flagged nested requests, each read by its own creator.
            25 -> ConsentPreferencesRequest(
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcelableCreator<SubscribeNotificationsRequest>().createFromParcel(parcel) as SubscribeNotificationsRequest,
                if (parcel.readInt() == 0) null
                else parcelableCreator<AutoApprovalRequest>().createFromParcel(parcel) as AutoApprovalRequest,
                if (parcel.readInt() != 0)
                    parcelableCreator<AuthorizeDocumentsRequest>().createFromParcel(parcel) as AuthorizeDocumentsRequest
                else null
            )
            26 -> ReferralRequest(parcel.readString())
            27 -> SubscribeNotificationsRequest(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
            28 -> ABHAOptions(parcel.readString(), parcel.readString(), parcel.readString())
            else -> AadhaarGenerateOtpResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<ErrorAction>(AadhaarGenerateOtpResp::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }
    }

    /**
     * Returns an array of nulls of the same type that createFromParcel builds for this kind, with
     * kinds outside 0 to 28 again mapped to AadhaarGenerateOtpResp.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ZallaTroResponse>(size)
            1 -> arrayOfNulls<EarnCoins>(size)
            2 -> arrayOfNulls<EarnType>(size)
            3 -> arrayOfNulls<ErrorAction>(size)
            4 -> arrayOfNulls<FHIRCTA>(size)
            5 -> arrayOfNulls<FeaturedCards>(size)
            6 -> arrayOfNulls<LedgerData>(size)
            7 -> arrayOfNulls<LedgerResponse>(size)
            8 -> arrayOfNulls<MedicalProfile>(size)
            9 -> arrayOfNulls<Nudge>(size)
            10 -> arrayOfNulls<TruecallerAccessTokenResp>(size)
            11 -> arrayOfNulls<UseCoins>(size)
            12 -> arrayOfNulls<UseType>(size)
            13 -> arrayOfNulls<BpmFailureSummary>(size)
            14 -> arrayOfNulls<BpmInitResponse>(size)
            15 -> arrayOfNulls<BpmSuccessSummary>(size)
            16 -> arrayOfNulls<BpmSummaryResponse>(size)
            17 -> arrayOfNulls<StreakDetails>(size)
            18 -> arrayOfNulls<Interval>(size)
            19 -> arrayOfNulls<Item>(size)
            20 -> arrayOfNulls<NonPassUser>(size)
            21 -> arrayOfNulls<PageCta>(size)
            22 -> arrayOfNulls<StreaksResponse>(size)
            23 -> arrayOfNulls<AuthorizeDocumentsRequest>(size)
            24 -> arrayOfNulls<AutoApprovalRequest>(size)
            25 -> arrayOfNulls<ConsentPreferencesRequest>(size)
            26 -> arrayOfNulls<ReferralRequest>(size)
            27 -> arrayOfNulls<SubscribeNotificationsRequest>(size)
            28 -> arrayOfNulls<ABHAOptions>(size)
            else -> arrayOfNulls<AadhaarGenerateOtpResp>(size)
        }
    }
}
