/*
 * Re-runs one of many composables when Compose restarts a scope. The runtime calls invoke with a
 * Composer, and the captured kind picks which composable or activity member runs again. That
 * target gets the two captured arguments, cast back to its parameter types. The file-level
 * suppression lets the code call updateChangedFlags, which the Compose runtime keeps internal.
 * Each branch builds its flags from the captured changedFlags with bit 0 set, not from the changed
 * argument. Kinds 0 through 28 each match one target, and any other value, negative or above 28,
 * falls to the ledger screen branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.actions

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.account.ClaimViewModel
import app.account.ProfileViewModel
import app.bpm.premium.SuggestionItemContent
import app.bpm.premium.showPremiumLock
import app.obvolio.ObvoLioViewModel
import app.cart.CartInvoiceContainer
import app.cart.CouponCard
import app.cart.PaymentDetails
import app.cart.VendorItemRow
import app.cart.showCouponDetails
import app.integration.SyncedDeviceModel
import app.integration.UnsyncedDeviceModel
import app.health2.HealthMetric
import app.help.HelpSection
import insurance2.Member2
import app.state2.LeaderboardViewModel
import app.ui.location.LedgerUiState
import app.places.PlaceEntry
import androidx.util.logging.ProfileUi
import app.ranking.LeaderboardScreen
import app.rewards.FeaturedCardsSection
import app.rewards.LedgerScreen
import app.sdk.UiHelpers
import app.settings.EkaScreens
import app.shared.SharedUtils
import app.ui.compose.CtaButtonRow
import app.users.UserList
import app.cognito.serializers.PackageScreen
import app.cognito.serializers.StoryComposables
import c0.N0_2
import com.bumptech.glide.e_2
import com.cysalix.bpm.model.NonPassUser
import com.cysalix.bpm.model.Suggestion
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationUnserviceableActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.notification.NotificationData
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity
import com.cysalix.eka.presentation.ui.model.Conversation
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.response.FeaturedCards

/**
 * Recompose callback shared by many composables: `kind` picks the composable that is
 * called again with the two captured arguments.
 */
class ContentLambda2(
    val firstArg: Any?,
    val secondArg: Any?,
    val changedFlags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed parameter is never read, so the instance must be built with the flags of the
     * original call. A kind paired with arguments of other types throws at the cast. Casts to
     * Function types check only the interface, so a lambda with the wrong parameter types fails
     * later, when the target calls it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Setting bit 0 with or 1 asks Compose to run the body again rather than skip it,
                // and updateChangedFlags passes the result through the runtime's own flag
                // handling. Member2 is cast as nullable, so a null secondArg is accepted here.
                ProfileUi.ProfileCard(
                    firstArg as Modifier,
                    secondArg as Member2?,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            1 -> {
                // HealthMetric is a non-null cast, so a null firstArg throws. The callback's
                // parameter type is not checked at this point.
                StoryComposables.HealthMetricSection(
                    firstArg as HealthMetric,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // Kinds 2 and 3 both take a callback first and a device model second. Only the model
            // type tells them apart, so swapping the kinds fails at the second cast.
            2 -> {
                SharedUtils.CtaButton(
                    firstArg as Function1<Any?, Unit>,
                    secondArg as SyncedDeviceModel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            3 -> {
                CtaButtonRow(
                    firstArg as Function1<Any?, Unit>,
                    secondArg as UnsyncedDeviceModel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // Kinds 4 to 6, 14, 15 and 19 to 21 call a member on a captured activity. In those
            // kinds, firstArg is the receiver and secondArg is the member's only argument.
            4 -> (firstArg as LocationUnserviceableActivity).renderAddressList(
                secondArg as PaddingValues,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            // The List cast checks only that secondArg is a List. Element types are checked only
            // when the method reads the entries.
            5 -> (firstArg as SearchPlaceActivity).showAddressList(
                secondArg as List<PlaceEntry>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            // Unlike kind 5, this takes a single non-null PlaceEntry rather than a list.
            6 -> (firstArg as SearchPlaceActivity).SelectLocationButton(
                secondArg as PlaceEntry,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            // The order is callback first, then view model, which is the reverse of kinds 22 and
            // 24.
            7 -> {
                LeaderboardScreen(
                    firstArg as Function1<Any?, Unit>,
                    secondArg as LeaderboardViewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // Both arguments are non-null casts, and the callback takes no arguments.
            8 -> {
                UiHelpers.AddressSection(
                    firstArg as Address,
                    secondArg as Function0<Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // Kinds 9 to 12 take parts of the cart data, all cast as nullable. A cart with no
            // invoice, coupon or payment details therefore still re-runs without a cast failure.
            9 -> {
                CartInvoiceContainer(
                    firstArg as Modifier,
                    secondArg as CartDto.Data.Cart.Invoice?,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // Coupon details feed two targets: this one takes a no-argument callback, and kind 11
            // takes a one-argument callback.
            10 -> {
                showCouponDetails(
                    firstArg as CartDto.Data.Cart.CouponDetails?,
                    secondArg as Function0<Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            11 -> {
                CouponCard(
                    firstArg as CartDto.Data.Cart.CouponDetails?,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            12 -> {
                PaymentDetails(
                    firstArg as CartDto.Data.Cart.OrderPaymentDetails?,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // The vendor item is non-null, unlike the cart parts in kinds 9 to 12.
            13 -> {
                VendorItemRow(
                    firstArg as SmartPackageVendorsDto.Data.SmartPackageItem,
                    secondArg as Function0<Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // This kind takes a whole Suggestion on the activity, while kind 18 renders a single
            // SuggestionItem with a nullable string.
            14 -> (firstArg as BpmResultActivity).renderSuggestion(
                secondArg as Suggestion,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            15 -> (firstArg as BpmResultActivity).renderBottomSheetContent(
                secondArg as PaddingValues,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            16 -> {
                ProfileUi.FamilyMemberItem(
                    firstArg as UserData,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            17 -> {
                // NonPassUser is nullable, so a missing user still reaches the composable.
                showPremiumLock(
                    firstArg as Function1<Any?, Unit>,
                    secondArg as NonPassUser?,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // A null firstArg is passed on as null.
            18 -> {
                SuggestionItemContent(
                    firstArg as String?,
                    secondArg as Suggestion.SuggestionItem,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            19 -> (firstArg as BrimeVioActivity).composeChatList(
                secondArg as PaddingValues,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            20 -> (firstArg as NotificationsActivity).renderContent(
                secondArg as PaddingValues,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            21 -> (firstArg as NotificationsActivity).NotificationItem(
                secondArg as NotificationData,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            // This is the only kind whose callback takes two arguments.
            22 -> {
                UserList(
                    firstArg as ClaimViewModel,
                    secondArg as Function2<Any?, Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            23 -> {
                PackageScreen(
                    firstArg as N0_2,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            24 -> {
                EkaScreens.DeleteAccountScreen(
                    firstArg as ProfileViewModel,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            25 -> {
                e_2.d(
                    firstArg as ObvoLioViewModel,
                    secondArg as Function0<Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            26 -> {
                e_2.e(
                    firstArg as Conversation,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // The Context is a non-null cast, so a null firstArg throws before the composable
            // runs.
            27 -> {
                HelpSection(
                    firstArg as Context,
                    secondArg as Function0<Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // FeaturedCards is nullable, so an absent card set is passed through as null.
            28 -> {
                FeaturedCardsSection(
                    firstArg as FeaturedCards?,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            else -> {
                // This branch is reached for kind 29 and for every value outside 0 to 28. An
                // unexpected kind therefore shows up as a cast failure against LedgerUiState.
                LedgerScreen(
                    firstArg as LedgerUiState,
                    secondArg as Function0<Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
