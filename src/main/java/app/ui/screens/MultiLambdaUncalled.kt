// Parts that R8 merged into MultiLambda and that nothing in the app calls, moved here unchanged; out of the build (README).
// Cases 0 to 2, 4 to 20 and else: no constructor call in the tree builds them (built: case 3, by BpmResultItems).
package app.ui.screens

import android.app.Activity
import androidx.navigation.NavController
import M7.g_2
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.abha.callbacks.AbhaShareLoadCoroutine
import app.abha.callbacks.AbhaShareProfileDelayedLaunchCoroutine
import app.abha.callbacks.AbhaShareRefreshCoroutine
import app.analytics.AppUtils
import app.assessment.ui2.MultiSelectFragment
import app.assessment.ui2.QuestionFragment3
import app.base.AppBridge
import app.ui.search.ChatViewModel
import app.gartelin.LazyItemContent
import app.gartelin.WelviTixItemLambda
import app.obvolio.ui.CardOption
import app.obvolio.ui.ListIndexLookup
import app.obvolio.ui.MultiCardFragment
import app.cart.ui.AddressFormItems
import app.cart.ui.CarouselItemContent
import app.search.CheckoutViewModel
import app.checkout2.StatePayment
import app.coins.LoadHistoryCoroutine
import app.ui.location.LedgerUiState
import app.domain2.CartDomain
import app.eka.bot.CoinsIntentHandler
import app.welvitix.WelviTixViewModel
import app.filters.OptionFilter
import app.home.actioncard.FragmentLiveDataObserver
import app.home.actioncard.LastLocationCallback
import app.matchers.SameOptionFilter
import app.profile2.UserListContent
import chat.session.CtaAction
import app.radio.model.RadioModel
import app.search.CartViewModel
import app.sync.ui.ComposeScreenContent
import app.sync.ui.ComposeScreenLambda
import app.sync.ui.ComposeScreenLambdaUncalled
import app.ui.compose.handleCtaClick
import app.ui.effects.DisposeAction
import app.ui.effects.ItemContentLambda
import ui.location.LambdaDispatcher
import app.obvolio.ui.ListIndexLookup as ListSizeRenderer
import ui.location.RepositoryLoadCoroutine
import app.ui.pager.CallableFunction
import app.ui.pager.DelayedInvokeCoroutine
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ui6.BannerStyles
import app.ui.pager.u_2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.gson.Gson
import com.quarilin.admobs.component.EkaInterstitialAd
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Weekday
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ImageItem
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ImagesModel
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import com.cysalix.eka.presentation.ui.activity.CoinsActivity
import com.cysalix.eka.user.model.response.ActionCard
import eka.care.records.data.remote.dto.response.SmartReport
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Runs one of many unrelated callbacks chosen by caseIndex. The four captured values are untyped
 * and each branch casts them to what it needs, so a capture of the wrong type fails with
 * ClassCastException when invoke runs, not when the object is built.
 */
class MultiLambdaUncalled(val caseIndex: Int, val capturedE: Any?, val capturedF: Any?, val capturedG: Any?, val capturedH: Any?) {
    /**
     * argument is the callback's own parameter (a CTA, a list scope, a Boolean or a Long), and
     * some branches ignore it; most branches return Unit, while branches 6 and 9 return a
     * DisposeAction and branch 11 returns the ad.
     */
    fun invoke(argument: Any?): Any? {
        // The shared result of every branch that has nothing to return.
        val unit = Unit
        when (caseIndex) {
            // Bottom-sheet actions of LeaderBoardActivity: close_bottom_sheet closes at once, the
            // people-remove action opens its sheet from a coroutine in the captured scope, and any
            // other action is ignored; the cast needs a non-null CTA.
            0 -> {
                val cta = argument as CTA
                val closeSheet = capturedF as () -> Unit
                val scope = capturedE as CoroutineScope
                val activity = capturedH as LeaderBoardActivity
                val openSheet = capturedG as () -> Unit
                when (cta.action) {
                    "close_bottom_sheet" -> closeSheet()
                    "open_people_remove_bottom_sheet" -> scope.launch(
                        block = PeopleRemoveSheetCoroutine(activity, openSheet, null)
                    )
                }
                return unit
            }
            // CTA handler of CartActivity. A null CTA does nothing, the three page ids below
            // return early, and a missing or other page id falls through to the shared
            // handleCtaClick.
            1 -> {
                val cta = argument as CTA?
                val activity = capturedF as CartActivity
                val scope = capturedE as CoroutineScope
                val sheetState = capturedH as ModalBottomSheetState
                if (cta != null) {
                    val pageId = cta.pageId
                    if (pageId != null) {
                        when (pageId) {
                            "payment_option" -> {
                                val domain = capturedG as CartDomain?
                                val payModes = domain?.cart?.orderPaymentDetails?.payModes
                                val eventData = JSONObject()
                                // Exactly one pay mode skips the chooser and adds to the cart with
                                // it, giving payment_mode false; no pay modes, several, or a null
                                // cart move checkout to StatePayment instead and set
                                // choose_payment true.
                                if (payModes != null && payModes.size == 1) {
                                    eventData.put("payment_mode", false)
                                    val viewModel = activity.getCartViewModel()
                                    val selectedCartId = activity.getCartViewModel().selectedCartId
                                    val payMode = payModes[0].payMode
                                    // A null payMode is sent as an empty string.
                                    viewModel.addToCart(selectedCartId, payMode ?: "")
                                } else {
                                    eventData.put("choose_payment", true)
                                    val viewModel = activity.getCartViewModel()
                                    val orderPaymentDetails = domain?.cart?.orderPaymentDetails
                                    viewModel.checkoutState.value =
                                        StatePayment(orderPaymentDetails)
                                    CartActivity.launchCartRefresh(scope, sheetState)
                                }
                                // Both payment paths add type pay_now before the single
                                // bnb_cart_clicks event is tracked.
                                eventData.put("type", "pay_now")
                                AppUtils.trackEvent(
                                    activity,
                                    "bnb_cart_clicks",
                                    eventData
                                )
                                return unit
                            }
                            "address_map" -> {
                                val intent =
                                    Intent(activity, LocationChooserActivity::class.java)
                                // Latitude and longitude come from the address view model's
                                // current address, read once for each extra.
                                val latitudeAddress: Address? = activity.getAddressViewModel().address
                                intent.putExtra("lat", latitudeAddress?.latitude)
                                val longitudeAddress: Address? = activity.getAddressViewModel().address
                                intent.putExtra("lng", longitudeAddress?.longitude)
                                activity.startActivity(intent)
                                return unit
                            }
                            "hxng_slots" -> {
                                val domain = capturedG as CartDomain?
                                val eventData = JSONObject()
                                eventData.put("type", "select_slot")
                                AppUtils.trackEvent(
                                    activity,
                                    "bnb_cart_clicks",
                                    eventData
                                )
                                val navigationData = JSONObject()
                                val params = cta.params
                                if (params != null) {
                                    // The CTA's params are copied key by key;
                                    // order_payment_details is put after them as a Gson JSON
                                    // string, so it replaces any param of that name.
                                    for ((key, value) in params) {
                                        navigationData.put(key, value)
                                    }
                                }
                                val gson = Gson()
                                val orderPaymentDetails = domain?.cart?.orderPaymentDetails
                                navigationData.put("order_payment_details", gson.toJson(orderPaymentDetails))
                                // The navigation intent is requested from the application, which
                                // must implement AppBridge or the cast fails.
                                val application = activity.application
                                (application as AppBridge).getNavigationIntent(
                                    activity,
                                    "hxng_slots",
                                    navigationData,
                                    CacheFormat(activity, 2)
                                )
                                return unit
                            }
                        }
                    }
                    // Reached for a null page id or one not handled above.
                    handleCtaClick(activity, cta)
                }
                return unit
            }
            // Pay-now on SlotsActivity: the tapped pay mode is tracked first, and the order is
            // submitted only when a slot is chosen.
            2 -> {
                val mode = argument as CartDto.Data.Cart.OrderPaymentDetails.PayMode
                val activity = capturedF as SlotsActivity
                val scope = capturedE as CoroutineScope
                val sheetState = capturedG as ModalBottomSheetState
                val viewModel = capturedH as CheckoutViewModel
                val eventData = JSONObject()
                eventData.put("type", mode.payMode)
                AppUtils.trackEvent(activity, "bnb_pay_now_clicks", eventData)
                scope.launch { RepositoryLoadCoroutine(sheetState) }
                // The chosen slot is read from addressId; when it is null nothing is submitted and
                // no result is set.
                val value = viewModel.addressId.value as Slot?
                if (value != null) {
                    // orderAmount and orderId are read as Number and narrowed, the amount to Int
                    // and the id to Long.
                    val intValue = (viewModel.orderAmount.value as Number).toInt()
                    val payMode = mode.payMode
                    val payModeValue = payMode ?: ""
                    val slotId = value.slotId
                    val name = value.name
                    viewModel.submitOrder(
                        (viewModel.orderId.value as Number).toLong(),
                        payModeValue,
                        intValue,
                        slotId,
                        name
                    )
                    activity.setResult(Activity.RESULT_OK)
                }
                return unit
            }
            // Builds the profile switcher: one row per user, then one footer item. Items appear in
            // call order, so the footer always follows the last user.
            4 -> {
                val lazyScope = argument as LazyListScope
                val users = capturedE as List<*>
                val onSwitchProfile = capturedH as (Any?) -> Any?
                val onClose = capturedF as () -> Unit
                val layoutScope = b_2.a
                val onAddMember = capturedG as () -> Unit
                val size = users.size
                val contentType = ListSizeRenderer(users, 10)
                val userContent = UserListContent(users, onSwitchProfile, onClose, 0)
                // No key is given, so rows are keyed by their position.
                lazyScope.items(
                    count = size,
                    key = null,
                    contentType = contentType,
                    itemContent = composableLambdaInstance(
                        key = -632812321,
                        tracked = true,
                        block = userContent
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                val footerContent = ScreenContent(layoutScope, onAddMember, onClose, 6)
                lazyScope.item(
                    content = composableLambdaInstance(
                        key = -2107958673,
                        tracked = true,
                        block = footerContent
                    ) as @Composable LazyItemScope.() -> Unit
                )
                return unit
            }
            // CTA handler of CoinsActivity. A non-empty action is matched against four names, and
            // any other name is ignored; a null CTA or an empty action tracks the click and
            // navigates by page id instead.
            5 -> {
                val cta = argument as CTA?
                val activity = capturedE as CoinsActivity
                val navController = capturedH as NavController
                val openSheet = capturedF as () -> Unit
                val closeSheet = capturedG as () -> Unit
                val action: String? = cta?.action
                if (action != null && action.isNotEmpty()) {
                    val ctaAction: String? = cta.action
                    if (ctaAction == "history") {
                        val viewModel = activity.getViewModel()
                        // The ledger state is set to loading before the load starts and before
                        // navigating, so anything reading uiState sees loading first.
                        viewModel.uiState.value = LedgerUiState(isLoading = true)
                        viewModel.viewModelScope.launch(block = LoadHistoryCoroutine(viewModel, null))
                        navController.navigate("history", null)
                    } else if (ctaAction == "open_bottom_sheet") {
                        AppUtils.trackEvent(
                            activity,
                            "coin_center_clicks",
                            JSONObject().put("type", cta.title)
                        )
                        val viewModel = activity.getViewModel()
                        // The id comes from the view model's current actionCard, which the cast
                        // needs to be non-null; a null id is sent as an empty string.
                        val id = (activity.getViewModel().actionCard.value as ActionCard).id
                        viewModel.fetchDialog(id ?: "")
                        openSheet()
                    } else if (ctaAction == "close_bottom_sheet") {
                        closeSheet()
                    } else if (ctaAction == "back") {
                        AppUtils.trackEvent(
                            activity,
                            "coin_center_clicks",
                            JSONObject().put("type", "back")
                        )
                        activity.finish()
                    }
                } else {
                    AppUtils.trackEvent(
                        activity,
                        "coin_center_clicks",
                        JSONObject().put("type", cta?.title)
                    )
                    val navigationData = JSONObject()
                    if (cta != null) {
                        val params = cta.params
                        if (params != null) {
                            for ((key, value) in params) {
                                navigationData.put(key, value)
                            }
                        }
                    }
                    val application = activity.application
                    val bridge = application as AppBridge
                    // Without a page id the navigation goes to eka_coins; for example, a CTA with
                    // an empty action and no pageId lands there.
                    val pageId = cta?.pageId ?: "eka_coins"
                    bridge.getNavigationIntent(activity, pageId, navigationData, CoinsIntentHandler(activity, 2))
                }
                return unit
            }
            // Starts one location request when fine location is granted, and returns a
            // DisposeAction holding the callback state and the client.
            6 -> {
                val context = capturedF as Context
                val client = capturedG as FusedLocationProviderClient
                val onLocationFetched = capturedE as (Any?) -> Any?
                val locationCallback = capturedH as MutableState<Any?>
                // Anything other than the granted result shows a short toast and makes no request.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                    val callback = LastLocationCallback(onLocationFetched, client, context)
                    // The callback is stored in state before the request, so it is set even if the
                    // request then throws.
                    locationCallback.value = callback
                    // The Builder takes a priority and a 5000 ms interval; setMaxUpdates(1) ends
                    // the updates after the first fix.
                    val request = LocationRequest.Builder(100, 5000L).setMaxUpdates(1).build()
                    try {
                        // Results arrive on the main looper; a SecurityException raised here is
                        // shown as a toast instead of propagating.
                        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                    } catch (e1: SecurityException) {
                        Toast.makeText(
                            context,
                            "Permission error: ${e1.localizedMessage}",
                            0
                        ).show()
                    }
                } else {
                    Toast.makeText(context, "Permission not granted", Toast.LENGTH_SHORT).show()
                }
                return DisposeAction(2, locationCallback, client)
            }
            // Hospital list: nearby rows, an optional separator, then far rows, each section built
            // the same way with its own content type. Example: 3 nearby and 0 far gives 3 rows and
            // no separator.
            7 -> {
                val lazyScope = argument as LazyListScope
                val nearbyHospitals = capturedG as List<*>
                val farHospitals = capturedE as List<*>
                val onBook = capturedH as (Any?) -> Any?
                val onAbhaLogin = capturedF as () -> Unit
                val size = nearbyHospitals.size
                val nearbyContentType = ListSizeRenderer(nearbyHospitals, 0)
                val nearbyContent = UserListContent(nearbyHospitals, onBook, onAbhaLogin, 1)
                lazyScope.items(
                    count = size,
                    key = null,
                    contentType = nearbyContentType,
                    itemContent = composableLambdaInstance(
                        key = -632812321,
                        tracked = true,
                        block = nearbyContent
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                // Separator only when both lists have entries
                if (nearbyHospitals.isNotEmpty() && farHospitals.isNotEmpty()) {
                    lazyScope.item(content = FragmentLiveDataObserver)
                }
                val farSize = farHospitals.size
                val farContentType = ListSizeRenderer(farHospitals, 18)
                val farContent = UserListContent(farHospitals, onBook, onAbhaLogin, 2)
                lazyScope.items(
                    count = farSize,
                    key = null,
                    contentType = farContentType,
                    itemContent = composableLambdaInstance(
                        key = -632812321,
                        tracked = true,
                        block = farContent
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return unit
            }
            // Action-card list: one unkeyed row per card, each given the context, the delete
            // callback and the close callback.
            8 -> {
                val lazyScope = argument as LazyListScope
                val actionCards = capturedG as List<*>
                val context = capturedE as Context
                val onActionCardDelete = capturedH as (Any?) -> Any?
                val onClose = capturedF as () -> Unit
                val size = actionCards.size
                val contentType = ListSizeRenderer(actionCards, 1)
                val cardContent = ItemContentLambda(
                    actionCards,
                    context,
                    onActionCardDelete,
                    actionCards,
                    onClose,
                    1
                )
                lazyScope.items(
                    count = size,
                    key = null,
                    contentType = contentType,
                    itemContent = composableLambdaInstance(
                        key = -632812321,
                        tracked = true,
                        block = cardContent
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return unit
            }
            // Places a fragment in a container view: the view takes the id held in containerId,
            // and the captured function gets the transaction and that id only when no fragment
            // sits at that id yet, so running this again does not add a second one.
            9 -> {
                val view = capturedF as FragmentContainerView
                val fragmentManager = capturedG as FragmentManager
                val containerId = capturedE as MutableIntState
                val commitAllowingStateLoss =
                    capturedH as (Any?, Any?) -> Any?
                view.id = containerId.intValue
                val transaction = fragmentManager.beginTransaction()
                if (fragmentManager.findFragmentById(containerId.intValue) == null) {
                    commitAllowingStateLoss(transaction, containerId.intValue)
                }
                // The transaction is committed either way, and is empty when nothing was added;
                // allowing state loss lets it commit even after the state is saved.
                transaction.commitAllowingStateLoss()
                return DisposeAction(3, fragmentManager, containerId)
            }
            // CTA handler of AbhaShareProfileActivity: a null action or a name other than the
            // three below does nothing.
            10 -> {
                val cta = argument as CTA
                val activity = capturedF as AbhaShareProfileActivity
                val scope = capturedE as CoroutineScope
                val sheetState = capturedG as ModalBottomSheetState
                val action = cta.action
                if (action != null) {
                    when (action) {
                        "reset_state" -> scope.launch(block = AbhaShareRefreshCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                        "success_verifies" -> {
                            val keyboardController = capturedH as SoftwareKeyboardController?
                            scope.launch(
                                block = { AbhaShareProfileDelayedLaunchCoroutine(activity, scope, sheetState, keyboardController) }
                            )
                        }
                        "close_bottom_sheet" -> {
                            // Closing starts the share flow and a load on the captured scope, then
                            // hides the keyboard if a controller was captured.
                            val keyboardController = capturedH as SoftwareKeyboardController?
                            AbhaShareProfileActivity.launchShareFlow(activity, scope, sheetState)
                            scope.launch(block = AbhaShareLoadCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                            keyboardController?.hide()
                        }
                    }
                }
                return unit
            }
            // Shows the interstitial for the placement sa_interstitial with a dispatcher holding
            // the CTA, the dismiss callback and the activity, and returns the ad rather than Unit.
            11 -> {
                val ad = capturedG as EkaInterstitialAd
                val onDismiss = capturedF as () -> Unit
                val activity = capturedH as SelfAssessmentActivityNew
                val cta = capturedE as CTA?
                ad.showAd("sa_interstitial", LambdaDispatcher(cta, onDismiss, activity, 19))
                return ad
            }
            // Card option toggle: the state takes the new value, the option id is added to or
            // removed from the fragment's selectedIds to match, and onOptionUpdated runs only
            // after that change.
            12 -> {
                val checked = argument as Boolean
                val fragment = capturedG as MultiCardFragment
                val cardOption = capturedE as CardOption
                val onOptionUpdated = capturedF as () -> Unit
                val selected = capturedH as MutableState<Boolean>
                selected.value = checked
                val booleanValue = selected.value
                val id = cardOption.option.id
                val set = fragment.selectedIds
                if (booleanValue) {
                    set.add(id)
                } else {
                    set.remove(id)
                }
                onOptionUpdated()
                return unit
            }
            // Filter items: one per filter, with no key or content type, each given the selected
            // filter state, the view model and the report.
            13 -> {
                val lazyScope = argument as LazyListScope
                val listOfFilter = capturedF as List<*>
                val selectedFilter = capturedG as State<Any?>
                val viewModel = capturedE as WelviTixViewModel
                val size = listOfFilter.size
                val report = capturedH as SmartReport
                val filterContent = WelviTixItemLambda(listOfFilter, selectedFilter, viewModel, report)
                lazyScope.items(
                    count = size,
                    itemContent = composableLambdaInstance(
                        key = 637108619,
                        tracked = true,
                        block = filterContent
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return unit
            }
            // Option toggle: the current selections are copied into a new list, changed and
            // written back before onChange runs, so the state always gets a new list object.
            14 -> {
                val booleanValue = argument as Boolean
                val option = capturedG as RadioModel
                val onChange = capturedE as (Any?) -> Any?
                val selections = capturedH as MutableState<Any?>
                val list = ArrayList(selections.value as List<*>)
                if (booleanValue) {
                    // When the captured value is null, the newly checked option is first added as
                    // selected.
                    if (capturedF as RadioModel? == null) {
                        list.add(RadioModel.withSelected(option))
                    }
                    // "nota" replaces every other selection
                    if (option.text == "nota") {
                        // Example: with two options picked, checking nota leaves a list holding
                        // just nota.
                        list.clear()
                        list.add(RadioModel.withSelected(option))
                    } else {
                        list.removeAll(OptionFilter(23))
                    }
                    selections.value = list
                    onChange(selections.value)
                } else {
                    // Unchecking removes the entries SameOptionFilter matches for this option,
                    // then stores and reports the shorter list.
                    list.removeAll(SameOptionFilter(option, 7))
                    selections.value = list
                    onChange(selections.value)
                }
                return unit
            }
            // This branch and the next only forward the fragment and three states to a static
            // helper of the fragment's class.
            15 -> {
                val fragment = capturedF as MultiSelectFragment
                val text = capturedG as MutableState<Any?>
                val active = capturedE as MutableState<Any?>
                val padding = capturedH as MutableState<Any?>
                MultiSelectFragment.WeightedSpacer(fragment, text, active, padding)
                return unit
            }
            16 -> {
                val fragment = capturedF as QuestionFragment3
                val text = capturedG as MutableState<Any?>
                val active = capturedE as MutableState<Any?>
                val padding = capturedH as MutableState<Any?>
                QuestionFragment3.resetState(fragment, text, active, padding)
                return unit
            }
            // Builds a fixed page of seven items in this order: header, ad, first section, sheet
            // item, second section, BannerStyles, then the pass item. The header and sheet items
            // get openBottomSheet, and the ad item gets topAdNative.
            17 -> {
                val lazyScope = argument as LazyListScope
                val context = capturedF as Context
                val openBottomSheet = capturedG as (Any?) -> Any?
                val topAdNative = capturedE as MutableState<Any?>
                val ekaPassUseCase = capturedH as CartViewModel
                val headerContent = ComposeScreenContent(26, context, openBottomSheet)
                lazyScope.item(
                    content = composableLambdaInstance(
                        key = -1178147540,
                        tracked = true,
                        block = headerContent
                    ) as @Composable LazyItemScope.() -> Unit
                )
                val adContent = AddressFormItems(4, topAdNative)
                lazyScope.item(
                    content = composableLambdaInstance(
                        key = -278966941,
                        tracked = true,
                        block = adContent
                    ) as @Composable LazyItemScope.() -> Unit
                )
                val firstSection = LazyItemContent(context, 2)
                lazyScope.item(
                    content = composableLambdaInstance(
                        key = 1913546852,
                        tracked = true,
                        block = firstSection
                    ) as @Composable LazyItemScope.() -> Unit
                )
                val sheetContent = ComposeScreenLambdaUncalled(openBottomSheet, 21)
                lazyScope.item(
                    content = composableLambdaInstance(
                        key = -188906651,
                        tracked = true,
                        block = sheetContent
                    ) as @Composable LazyItemScope.() -> Unit
                )
                val secondSection = LazyItemContent(context, 3)
                lazyScope.item(
                    content = composableLambdaInstance(
                        key = 2003607142,
                        tracked = true,
                        block = secondSection
                    ) as @Composable LazyItemScope.() -> Unit
                )
                lazyScope.item(content = BannerStyles)
                val passContent = ComposeScreenContent(27, context, ekaPassUseCase)
                lazyScope.item(
                    content = composableLambdaInstance(
                        key = 2093667432,
                        tracked = true,
                        block = passContent
                    ) as @Composable LazyItemScope.() -> Unit
                )
                return unit
            }
            // Chat CTA: only the gallery action acts, launching a coroutine with the keyboard
            // controller and a callable built from the view model and the sheet opener; other
            // actions are ignored.
            18 -> {
                val cta = argument as CTA
                val viewModel = capturedG as ChatViewModel
                val onOpenBottomSheet = capturedF as () -> Unit
                val scope = capturedE as CoroutineScope
                if (cta.action == CtaAction.ON_GALLERY_CLICK.stringValue) {
                    val galleryAction = CallableFunction(viewModel, onOpenBottomSheet, null)
                    val keyboardController = capturedH as SoftwareKeyboardController?
                    scope.launch(block = DelayedInvokeCoroutine(keyboardController, galleryAction, null))
                }
                return unit
            }
            // Image carousel: one item per ImageItem, each given the pager state, the scope and
            // the selected index.
            19 -> {
                val lazyScope = argument as LazyListScope
                val model = capturedF as ImagesModel
                val pagerState = capturedG as u_2
                val scope = capturedE as CoroutineScope
                val selectedIndex = capturedH as MutableState<Any?>
                val items: List<ImageItem> = model.items
                val size = items.size
                val contentType = ListIndexLookup(items, 28)
                val imageContent = CarouselItemContent(items, pagerState, scope, selectedIndex, 3)
                lazyScope.items(
                    count = size,
                    key = null,
                    contentType = contentType,
                    itemContent = composableLambdaInstance(
                        key = -1091073711,
                        tracked = true,
                        block = imageContent
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return unit
            }
            // Labelled list: each item gets the list, the two-argument click function, the label
            // and the image loader.
            20 -> {
                val lazyScope = argument as LazyListScope
                val list = capturedF as List<*>
                val onClick = capturedG as (Any?, Any?) -> Any?
                val imageLoader = capturedH as g_2
                val size = list.size
                val contentType = ListIndexLookup(list, 29)
                val label = capturedE as String
                val itemContent = CarouselItemContent(list, onClick, label, imageLoader, 4)
                lazyScope.items(
                    count = size,
                    key = null,
                    contentType = contentType,
                    itemContent = composableLambdaInstance(
                        key = -632812321,
                        tracked = true,
                        block = itemContent
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return unit
            }
            else -> {
                // Any caseIndex without its own branch lands here and reads argument as the tapped
                // day's epoch value.
                val longValue = argument as Long
                val context = capturedF as Context
                val localDates = capturedG as MutableState<List<Weekday>>
                val selectedIndex = capturedE as MutableIntState
                val selectedDayData = capturedH as MutableState<Any?>
                val eventData = JSONObject()
                eventData.put("type", "date_click")
                eventData.put("epoch", longValue)
                // The date click is tracked before the lookup, so it is logged even when no day
                // matches.
                AppUtils.trackEvent(context, "zaldelin_page_event", eventData)
                // Finds the first day whose dateDetails.id equals the tapped value. For example,
                // ids 10, 20 and 30 with a tap of 20 select index 1 and show that day's
                // components; no match leaves both states unchanged.
                val weekday = localDates.value.firstOrNull { it.dateDetails.id == longValue }
                if (weekday != null) {
                    selectedIndex.intValue = localDates.value.indexOf(weekday)
                    selectedDayData.value = weekday.components
                }
                return unit
            }
        }
    }
}
