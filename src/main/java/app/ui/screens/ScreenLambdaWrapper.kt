/*
 * Implements a Compose restart function. When invoked with a Composer, it calls one composable or
 * activity render method picked by cond, casts the three stored arguments to that target's
 * parameter types and passes them in an order specific to that target. The three secondary
 * constructors take the same values in other parameter orders and forward them to the primary one.
 * Suppressing invisible-member and invisible-reference errors is what lets this file call
 * updateChangedFlags from the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import app.abha.callbacks.UnlinkAction
import abhaui.AbhaUnlinkSheet
import app.state.ActionCardState
import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import cards.ActionCardItem
import cards.ProfileQrSection
import app.cart.ui.CartSummary
import cart.FilterChips
import cart.SlotPickerContent
import cart.VendorsSheet
import cart.showCouponApplied
import claim.ClaimScreen
import app.ui.location.ZallaTroBottomSheetUiState
import com.google.android.gms.maps.model.LatLng
import com.cysalix.bpm.model.PremiumSection
import com.cysalix.eka.data.remote.dto.response.HomeDto
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.user.model.response.ActionCard
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import healthdata.DataSourcesContent
import healthdata.LocationMap
import healthdata.StoryItem
import app.home.AnnouncementSection
import home.ConsentSection
import home.MedicalHistorySection
import home.renderEntityTile
import home.showCarouselCardDialog
import app.obvolio.HomeViewModel
import app.home.actioncard.HospitalWithDistance
import kotlinx.coroutines.CoroutineScope
import app.state2.HealthSyncViewModel
import app.state2.LeaderboardViewModel
import leaderboardstate.LeaderBoardUiState
import leaderboardui.LeaderBoardContent
import premium.PremiumSectionContent
import profileui.profileSection
import screenui.ScaffoldContent
import shared.AbhaReferralScreen
import shared.CoinSheetContent
import support.GenderOption
import support.HospitalList
import support.RequestPermissionEffect
import util.DateOfBirthRow
import app.domain2.SmartPackageVendorsDomain
import app.account.ActionCardViewModel
import app.account.ClaimViewModel

// Recomposition callback shared by several composables; cond selects which one is re-invoked
// with the captured arguments.
class ScreenLambdaWrapper(
    val flags: Int,
    val cond: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?
) : (Composer, Int) -> Unit {

    /**
     * Takes the two no-argument callbacks first: the first becomes arg1 and the second arg2, as
     * cases 0, 14 and 22 need. A call with two lambdas and then a value resolves here, because
     * this constructor is more specific than the next one.
     */
    constructor(arg1: () -> Unit, arg2: () -> Unit, arg0: Any?, flags: Int, cond: Int)
            : this(flags, cond, arg0, arg1, arg2)

    /**
     * Puts a no-argument callback in arg1 and any two values in arg0 and arg2. This matches cases
     * such as 1, 8 or 12.
     */
    constructor(arg1: () -> Unit, arg0: Any?, arg2: Any?, flags: Int, cond: Int)
            : this(flags, cond, arg0, arg1, arg2)

    /**
     * Fills the same slots as the previous constructor, but takes arg0 and arg2 first and the arg1
     * callback last. It suits cases like 7, 11 or 15.
     */
    constructor(arg0: Any?, arg2: Any?, arg1: () -> Unit, flags: Int, cond: Int)
            : this(flags, cond, arg0, arg1, arg2)

    /**
     * composer is the Composer the restart runs in; changed is not read, and every branch passes flags
     * instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Each cond value from 0 to 28 picks its own branch. Any other value, negatives included,
        // reaches else, and its casts throw unless the arguments fit profileSection.
        when (cond) {
            // flags or 1 sets bit 0 before updateChangedFlags adjusts the mask: flags 6 becomes 7,
            // and flags 7 stays 7. In every branch, a cast to a non-null type throws on null, and
            // a cast to a nullable type lets null through.
            0 -> {
                (arg0 as LeaderBoardActivity).renderContent(
                    arg1 as () -> Unit,
                    arg2 as () -> Unit,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // arg1 is passed first and arg0 second, so arg0 must hold the one-argument callback
            // and arg2 the HealthSyncViewModel.
            1 -> {
                DataSourcesContent(
                    arg1 as () -> Unit,
                    arg0 as (Any?) -> Unit,
                    arg2 as HealthSyncViewModel,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            2 -> {
                // This is the same mask as in the other branches, held in a local. arg0 is cast to
                // Long?, so null is accepted.
                val internalFlags = updateChangedFlags(flags or 1)
                StoryItem(
                    arg0 as Long?,
                    arg1 as () -> Unit,
                    arg2 as (Any?) -> Unit,
                    composer,
                    internalFlags
                )
            }

            // arg1 is a CoroutineScope and not a lambda, so only the primary constructor can build
            // this case.
            3 -> {
                (arg0 as CartActivity).renderContent(
                    arg1 as CoroutineScope,
                    arg2 as SheetState,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // The parameter order differs from the field order: the arg1 callback comes first,
            // then the Context from arg0.
            4 -> {
                ScaffoldContent(
                    arg1 as () -> Unit,
                    (arg0 as Context),
                    (arg2 as LeaderboardViewModel),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // arg1 carries the LeaderBoardUiState, so this case, like case 3, needs the primary
            // constructor.
            5 -> {
                LeaderBoardContent(
                    (arg0 as LeaderboardViewModel),
                    (arg1 as LeaderBoardUiState),
                    arg2 as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // The nullable coupon in arg2 comes before the arg1 callback, and a null coupon passes
            // the cast.
            6 -> {
                showCouponApplied(
                    arg0 as Modifier,
                    arg2 as CartDto.Data.Cart.CouponDetails?,
                    arg1 as () -> Unit,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // arg0 must be a non-null LatLng; a null value fails the cast before LocationMap runs.
            7 -> {
                LocationMap(
                    (arg0 as LatLng),
                    arg2 as (Any?) -> Unit,
                    arg1 as () -> Unit,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // A null cart passes the nullable cast, so CartSummary is called with null.
            8 -> {
                val internalFlags = updateChangedFlags(flags or 1)
                CartSummary(
                    (arg0 as CartDto.Data.Cart?),
                    arg1 as () -> Unit,
                    arg2 as (Any?) -> Unit,
                    composer,
                    internalFlags
                )
            }

            // The List<*>? cast checks only that arg1 is a List or null, not the element types.
            // arg2 must take two arguments.
            9 -> {
                SlotPickerContent(
                    arg0 as Modifier,
                    arg1 as List<*>?,
                    arg2 as (Any?, Any?) -> Unit,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // arg1 is a one-argument callback here, so no secondary constructor fits and the
            // primary one is needed.
            10 -> {
                val internalFlags = updateChangedFlags(flags or 1)
                FilterChips(
                    arg0 as List<*>?,
                    arg1 as (Any?) -> Unit,
                    arg2 as SlotsDto.Data.DateDetails.Filter?,
                    composer,
                    internalFlags
                )
            }

            // The arg2 callback is passed before the arg1 callback, the reverse of the field
            // order.
            11 -> {
                VendorsSheet(
                    arg0 as SmartPackageVendorsDomain,
                    arg2 as (Any?) -> Unit,
                    arg1 as () -> Unit,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            12 -> {
                PremiumSectionContent(
                    arg0 as PremiumSection,
                    arg1 as () -> Unit,
                    arg2 as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // As in case 3, the activity in arg0 receives the call. Its NavController in arg1
            // needs the primary constructor.
            13 -> {
                (arg0 as LaunchpadActivity).renderHomeContent(
                    arg1 as NavController,
                    arg2 as ActionCardState,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            // The ClaimViewModel from arg0 is passed last, after the callbacks from arg1 and arg2.
            14 -> {
                ClaimScreen(
                    arg1 as () -> Unit,
                    arg2 as () -> Unit,
                    arg0 as ClaimViewModel,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            15 -> {
                HospitalList(
                    arg0 as HospitalWithDistance,
                    arg2 as (Any?) -> Unit,
                    arg1 as () -> Unit,
                    composer,
                    updateChangedFlags(flags or 1)
                )

            }

            // All three arguments are callbacks, and the one-argument callback in arg0 goes last.
            16 -> {
                RequestPermissionEffect(
                    arg1 as () -> Unit,
                    (arg2 as () -> Unit),
                    (arg0 as (Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // A null announcement passes the cast, and the callbacks follow in the order arg2,
            // arg1.
            17 -> {
                AnnouncementSection(
                    (arg0 as HomeDto.Data.Section.Announcement?),
                    (arg2 as (Any?) -> Unit),
                    (arg1 as () -> Unit),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // All three fields hold no-argument callbacks. Storing them in the wrong fields still
            // passes every cast and only swaps which action runs. The call order is arg1, arg2,
            // arg0.
            18 -> {
                ConsentSection(
                    (arg1 as () -> Unit),
                    (arg2 as () -> Unit),
                    (arg0 as () -> Unit),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // The nullable entity in arg2 is passed before the arg1 callback.
            19 -> {
                renderEntityTile(
                    (arg0 as Modifier),
                    (arg2 as ExploreEkaEntityUi?),
                    (arg1 as () -> Unit),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // The order is the arg1 callback, the HomeViewModel from arg0, then the nullable card
            // model from arg2.
            20 -> {
                showCarouselCardDialog(
                    (arg1 as () -> Unit),
                    (arg0 as HomeViewModel),
                    (arg2 as CarouselDynamicModel.DynamicCardModel?),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // The fields are passed in their own order, and arg0 must be a non-null Context.
            21 -> {
                MedicalHistorySection(
                    (arg0 as Context),
                    (arg1 as () -> Unit),
                    (arg2 as () -> Unit),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // This has the same shape as case 14, with an ActionCardViewModel in arg0 passed last.
            22 -> {
                AbhaReferralScreen(
                    (arg1 as () -> Unit),
                    (arg2 as () -> Unit),
                    (arg0 as ActionCardViewModel),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // arg2 is cast to a non-null List<*>, so a null list throws here, while arg1 may be
            // null.
            23 -> {
                CoinSheetContent(
                    (arg0 as ZallaTroBottomSheetUiState),
                    (arg1 as Int?),
                    (arg2 as List<*>),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // arg1 is a nullable ActionCard, not a callback, so only the primary constructor
            // builds this case.
            24 -> {
                ActionCardItem(
                    (arg0 as Modifier),
                    (arg1 as ActionCard?),
                    (arg2 as (Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // Both casts are to non-null String, so null in arg0 or arg1 throws before
            // GenderOption runs.
            25 -> {
                GenderOption(
                    (arg0 as String),
                    (arg1 as String),
                    (arg2 as (Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // arg1 and arg2 are both one-argument callbacks, so swapping them still passes the
            // casts and only changes which handler is called where.
            26 -> {
                DateOfBirthRow(
                    (arg0 as String?),
                    (arg1 as (Any?) -> Unit),
                    (arg2 as (Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            // Here arg1 holds the Modifier, unlike cases 6, 19 and 24, where it sits in arg0.
            27 -> {
                ProfileQrSection(
                    arg0 as ProfileInfoResp?,
                    (arg1 as Modifier),
                    (arg2 as (Any?, Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            28 -> {
                AbhaUnlinkSheet(
                    (arg0 as UnlinkAction),
                    (arg1 as () -> Unit),
                    (arg2 as () -> Unit),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            else -> {
                // This is the fallback for every cond not listed above: arg0 must be an
                // ActionCardViewModel and arg2 a one-argument callback, or a cast throws.
                profileSection(
                    (arg0 as ActionCardViewModel),
                    (arg1 as ProfileInfoResp?),
                    (arg2 as (Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
