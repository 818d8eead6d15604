/*
 * Shows a checkout cart screen built with Compose and drives it from the intent's params and the
 * cart view model's state. handleIntent reads the params JSON into rxId, category, cmpId and
 * skuIds. It then either records a returned address and raises AddressUpdated, which the onCreate
 * collector answers with loadData, or it loads the cart directly. Each cartState value flows from
 * RenderScaffold through CartScreen to RenderLayout and RenderBody. A LaunchedEffect keyed on that
 * value closes the screen on error, redirects when the address isn't served, creates a missing
 * cart, or starts the smart-package check. One modal sheet is shared by every section: its content
 * comes from cartViewModel.sheetContent, and the companion helpers show and hide it.
 */
package com.cysalix.eka.engagement.hxng.presntation.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import placeholder.LoadingPlaceholder
import com.cysalix.eka.R
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import components.CartInvoiceContainer
import app.cart.ui.CartSection
import app.cart.ui.CouponSection
import components.PackageOptionsSheet
import app.cart.ui.PackageVendorItem
import app.cart.ui.CartSummary as PaymentRow
import app.cart.ui.ShortlistedItemsSection
import app.cart.ui.VendorsSheet as VendorOptionsSheet
import components.renderMarquee
import coupon.CouponState
import app.domain2.CartDomain
import greeting.UserGreetingSection
import infosheet.InfoBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.ui4.PermissionUtils
import states.AddressUpdated
import app.checkout2.CartState
import app.checkout2.CartSuccess
import app.checkout2.CartError
import android.widget.Toast
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateCartRequest
import androidx.compose.runtime.LaunchedEffect
import app.checkout2.SmartPackageError
import app.checkout2.SmartPackageLoading
import app.checkout2.SmartPackageSuccess
import app.checkout2.StateInfo
import app.checkout2.StatePackageOptions
import app.checkout2.StateVendorOptions
import theme.AppColors.screenBackground as ScreenBackgroundColor
import theme.AppColors.titleTextColor as TitleTextColor
import app.typography.TextStyles
import app.ui.widget.AlertBannerView
import androidx.compose.foundation.layout.Box
import app.search.AddressViewModel
import app.search.CartViewModel
import app.search.LocationViewModel
import ui.location.CartActivityResultCallback
import app.ui.compose.handleCtaClick
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.notification.OrbiNavigator
import com.google.gson.Gson

/**
 * Keeps the parsed params in mutable fields, so later loads, cart creation and screen hand-offs
 * all reuse the values from the latest intent that carried them.
 */
@OptIn(ExperimentalMaterialApi::class)
class CartActivity : AppCompatActivity() {
    /**
     * The view models are activity-scoped. The cart one owns cart, package and sheet state plus
     * cartEvent; the address one holds the selected and default address; the location one requests
     * the device location.
     */
    val cartViewModel: CartViewModel by viewModels()
    val addressViewModel: AddressViewModel by viewModels()
    val sharedViewModel: LocationViewModel by viewModels()

    /**
     * Registered as field initialisers because launchers must be registered before the activity
     * starts. A RESULT_OK answer is routed through handleIntent, so returned params or an address
     * apply as though a new intent had arrived.
     */
    val addressResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) handleIntent(result.data)
        }
    val couponResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) handleIntent(result.data)
        }
    val paymentResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) handleIntent(result.data)
        }
    /** Opens this app's settings page after a permanent denial; on return the location is fetched if it is on. */
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CartActivityResultCallback(this, 2))

    /**
     * Set only when the params JSON has the key, so a later intent without the key keeps the
     * earlier value.
     */
    var rxId: String? = null
    var category: String? = null
    var cmpId: String? = null
    var skuIds: String? = null

    // ====================== LIFECYCLE ======================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContent so that the first load and the first composition already see the
        // parsed params.
        handleIntent(intent)

        setContent {
            RenderScaffold()
        }

        // Collects for the activity's lifetime. Every AddressUpdated event reloads the cart with
        // the current rxId, category and cmpId.
        lifecycleScope.launch {
            cartViewModel.cartEvent.collect { event ->
                if (event == AddressUpdated) {
                    cartViewModel.loadData(rxId, category, cmpId)
                }
            }
        }
    }

    /**
     * An intent delivered to the running instance gets the same parsing and address handling,
     * without recreating the screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    // ====================== INTENT HANDLING ======================
    fun handleIntent(intent: Intent?) {
        // Back always finishes this activity rather than returning to any screen it opened.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // If the params string can't be parsed as JSON, the activity finishes.
        intent?.getStringExtra("params")?.let { paramsString ->
            try {
                val json = JSONObject(paramsString)
                if (json.has("rx_id")) {
                    rxId = json.getString("rx_id")
                }
                if (json.has("cmp_id")) {
                    cmpId = json.getString("cmp_id")
                }
                if (json.has("category")) {
                    category = json.getString("category")
                }
                if (json.has("sku_ids")) {
                    skuIds = json.getString("sku_ids")
                }
            } catch (e: Exception) {
                finish()
            }
        }

        // -1 is the value getIntExtra returns when there is no ADDRESS_ID extra. For example,
        // ADDRESS_ID 5 without ADDRESS still takes the address branch, with selectedCartId 5 and
        // selectedAddress null.
        val intentCartId = intent?.getIntExtra("ADDRESS_ID", -1)
        val addressParcelable = intent?.getParcelableExtra<Address>("ADDRESS")

        if (intentCartId != -1 || addressParcelable != null) {
            // Handle new address selection
            addressViewModel.selectedCartId = intentCartId ?: -1
            addressViewModel.selectedAddress = addressParcelable
            // This branch doesn't call loadData itself. Setting the event lets the onCreate
            // collector do the reload.
            cartViewModel.cartEvent.value = AddressUpdated
        } else {
            // Load existing cart
            cartViewModel.loadData(rxId, category, cmpId)
        }
    }

    /**
     * getIntent() is still the launching intent here, because onNewIntent doesn't call setIntent,
     * so the original params are forwarded. CLEAR_TOP with SINGLE_TOP reuses an existing
     * SearchPlaceActivity in the task instead of stacking another.
     */
    fun openSearchPlace() {
        val intent = Intent(this, SearchPlaceActivity::class.java).apply {
            putExtra("params", getIntent().getStringExtra("params"))
            putExtra("from_cart", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    fun fetchCurrentLocation() = sharedViewModel.requestLocation(null)

    /**
     * The pay button runs the cart's next step, its redirect CTA: an address on the map, or the
     * collection slot, which gets the cart's payment details.
     */
    fun openNextStep(cart: CartDto.Data.Cart?) {
        // Without a cart or a redirect CTA, the tap does nothing. For hxng_slots with CTA params
        // {a:1}, the slots page gets {a:1, order_payment_details:"<payment details as a JSON
        // string>"}; the details are nested as a string, not as an object.
        val cta = cart?.redirectCta ?: return
        when (cta.pageId) {
            "address_map" -> startActivity(Intent(this, LocationChooserActivity::class.java).putExtra("params", intent.getStringExtra("params")))
            "hxng_slots" -> OrbiNavigator.navigateTo(this, "hxng_slots",
                JSONObject(cta.params ?: emptyMap<String, Any?>()).put("order_payment_details", Gson().toJson(cart.orderPaymentDetails)))
            else -> handleCtaClick(this, cta)
        }
    }

    /**
     * Denial, approval and the rationale case all open the search screen, so the permission prompt
     * never blocks the user from picking a place.
     */
    fun requestLocationPermission() {
        PermissionUtils.requestPermission(
            context = this,
            fragmentManager = supportFragmentManager,
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            onPermissionDeny = { openSearchPlace() },
            onPermissionAllow = { openSearchPlace() },
            onShowRationale = { openSearchPlace() }
        )
    }

    // ====================== LAYOUTS ======================
    @Composable
    fun RenderScaffold() {
        // Assigned during composition only when the state is CartSuccess, so the last title stays
        // on screen while later states load or fail.
        val toolbarTitle = remember { mutableStateOf("") }
        // The cart page's title, as CartEffectHandler hands it to onPageTitleAction.
        (cartViewModel.cartState.collectAsState().value as? CartSuccess)?.cart?.cart?.pageDetails?.pageTitle?.title?.let { toolbarTitle.value = it }
        // Its non-null-ness becomes RenderLayout's isCouponApplied flag.
        val couponState = remember { mutableStateOf<CouponState?>(null) }
        // The coupon of a cart that a coupon call answered with (CartSuccess.couponState); any other cart clears it.
        (cartViewModel.cartState.collectAsState().value as? CartSuccess)?.let { state -> couponState.value = state.cart?.cart?.couponDetails?.takeIf { state.couponState }?.let(::CouponState) }

        Scaffold(
            topBar = { TopAppBar(title = { Text(toolbarTitle.value) }) },
            backgroundColor = ScreenBackgroundColor,
            content = { padding ->
                CartScreen(padding, cartViewModel.cartState.collectAsState().value, couponState.value)
            }
        )
    }

    @Composable
    fun CartScreen(
        padding: PaddingValues,
        uiState: CartState,
        couponState: CouponState?
    ) {
        // Starts hidden and allows every state change. skipHalfExpanded makes it move straight
        // between hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { true },
            skipHalfExpanded = true
        )
        // Tied to this composition, so show and hide jobs launched from callbacks are cancelled if
        // the screen leaves composition.
        val scope = rememberCoroutineScope()
        // Keeps the last loaded cart while the screen state changes; each answer is kept as it came,
        // so one equal to the last (a coupon refused again) still reaches the coupon section's effect.
        val lastCart = remember { mutableStateOf<CartDomain?>(null, referentialEqualityPolicy()) }
        // With no cart yet, one is made for the page's prescription and tests unless the server
        // first needs a location. A smart-package cart fetches its vendors; any other has none.
        // A refused cart (no tests named, say) shows why and closes the screen, as CartEffectHandler does.
        LaunchedEffect(uiState) {
            // A CartError isn't a CartSuccess, so after finish the cast below yields null and the
            // effect returns.
            if (uiState is CartError) {
                Toast.makeText(this@CartActivity, uiState.message, Toast.LENGTH_LONG).show()
                finish()
            }
            // The effect restarts on every new uiState value, cancelling any run still in
            // progress.
            val domain = (uiState as? CartSuccess)?.cart ?: return@LaunchedEffect
            // An address that isn't served sends the user to pick another, as CartEffectHandler does.
            if (domain.isServiceable == false) {
                startActivity(Intent(this@CartActivity, LocationUnserviceableActivity::class.java).putExtra("params", intent.getStringExtra("params"))
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                return@LaunchedEffect finish()
            }
            val cart = domain.cart
            if (cart == null) {
                // When locationRequired is true, no cart is created until a later state arrives. A
                // defaultAddressId of -1 is sent as null; for example, 12 is sent as 12.
                if (domain.locationRequired != true) cartViewModel.createCart(CreateCartRequest(rxId ?: "",
                    addressViewModel.defaultAddressId.takeIf { it != -1 }, category,
                    skuIds, cmpId,
                    locationDetails = addressViewModel.selectedAddress))
            } else if (cart.smartPackage == true) cartViewModel.startStatusCheck(cart.cartId ?: -1)
            else cartViewModel.packageState.value = SmartPackageError("")
        }

        // The sheet is lifted by the scaffold's bottom padding so it sits above any bottom inset.
        ModalBottomSheetLayout(
            sheetContent = { SheetContent(scope, sheetState) },
            modifier = Modifier
                .padding(bottom = padding.calculateBottomPadding())
                .fillMaxWidth(),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        ) {
            (uiState as? CartSuccess)?.cart?.let { lastCart.value = it }
            RenderLayout(cartViewModel, lastCart.value, scope, sheetState, couponState != null)
        }
    }

    @Composable
    fun SheetContent(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
        // Read during composition, so changing sheetContent redraws the sheet. Any other state
        // draws an empty sheet. Both VendorOptionsSheet callbacks only hide it.
        when (val sheet = cartViewModel.sheetContent.value) {
            is StatePackageOptions -> {
                PackageOptionsSheet(sheet.packageOption) { hideSheet(scope, sheetState) }
            }

            is StateInfo -> {
                val info = sheet.info
                InfoBottomSheet(
                    { hideSheet(scope, sheetState) },
                    info?.text,
                    info?.subText,
                    info?.items
                )
            }

            is StateVendorOptions -> {
                VendorOptionsSheet(
                    sheet.vendorsDomain,
                    { hideSheet(scope, sheetState) },
                    { hideSheet(scope, sheetState) }
                )
            }

            else -> Unit
        }
    }

    @Composable
    fun RenderLayout(
        viewModel: CartViewModel,
        cartItems: CartDomain?,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        isCouponApplied: Boolean,
    ) {
        Column {
            // The marquee sits above the list and the payment row stays pinned below. weight(1f)
            // gives the list whatever height is left between them.
            renderMarquee(cartItems?.cart?.marquee)
            LazyColumn(modifier = Modifier.weight(1f)) {
                // The whole body is a single lazy item, so it is composed all at once rather than
                // section by section.
                item {
                    RenderBody(viewModel, this, cartItems, scope, sheetState, isCouponApplied)
                }
            }
            // The second callback starts the location-permission flow, which ends in the search
            // screen. The third runs the cart's redirect CTA.
            PaymentRow(
                cartItems?.cart,
                { requestLocationPermission() },
                { openNextStep(it) }
            )
        }
    }

    @Composable
    fun RenderBody(
        viewModel: CartViewModel,
        itemScope: LazyItemScope,
        cartItems: CartDomain?,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        isCouponApplied: Boolean,
    ) {
        // The banner is drawn only when the cart carries one.
        cartItems?.cart?.alertBanner?.let { Box(Modifier.padding(16.dp)) { AlertBannerView(it, this@CartActivity) } }

        Spacer(Modifier.height(16.dp))

        // Quantity changes go straight to updateCartItem with the cart id and the item id. Modify
        // opens the shared sheet with whatever sheetContent already holds; it doesn't set content
        // itself.
        CartSection(
            cartItems,
            onActionHandle = { action -> viewModel.updateCartItem(cartItems?.cart?.cartId ?: 0, action.quantity, action.id) },
            onModifyClick = { showSheet(scope, sheetState) },
        )

        Spacer(Modifier.height(16.dp))

        ShortlistedItemsSection(
            cartItems,
            onActionHandle = { action -> viewModel.updateCartItem(cartItems?.cart?.cartId ?: 0, action.quantity, action.id) },
            onModifyClick = { showSheet(scope, sheetState) },
        )

        // SmartPackageError draws nothing. This covers both a failed package check and carts that
        // aren't smart packages.
        when (val state = viewModel.packageState.value) {
            is SmartPackageError -> Unit

            is SmartPackageLoading -> {
                LoadingPlaceholder(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Spacer(Modifier.fillMaxWidth())
                }
            }

            is SmartPackageSuccess -> {
                val smartPackageItems = state.smartPackage?.data?.smartPackageItems
                // Vendor choice is only offered when more than one package exists
                if (smartPackageItems != null && smartPackageItems.size > 1) {
                    PackageVendorItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        pkg = state.smartPackage,
                        onClick = { viewModel.sheetContent.value = state.smartPackage?.let(::StateVendorOptions); showSheet(scope, sheetState) }
                    )
                }
            }
        }

        // The coupon section appears only when the cart has at least one item. Apply and remove
        // both go through applyCoupon, with the action named by its third argument.
        if (!cartItems?.cart?.cartItems.isNullOrEmpty()) {
            CouponSection(
                couponDetails = cartItems?.cart?.couponDetails,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isEnabled = isCouponApplied,
                onApply = { code -> cartViewModel.applyCoupon(cartItems?.cart?.cartId ?: 0, code, "apply") },
                onRemove = { coupon -> cartViewModel.applyCoupon(cartItems?.cart?.cartId ?: 0, coupon.coupon ?: "", "remove") }
            )
            Spacer(Modifier.height(16.dp))
        }

        Text(
            text = cartItems?.cart?.invoiceTitle ?: "",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = TitleTextColor,
            style = TextStyles.label14Bold,
        )

        // Draws the cart's invoice below the title above it, at full width with 16 dp padding.
        CartInvoiceContainer(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            cartItems?.cart?.invoice
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.hxng_about_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = TitleTextColor,
            style = TextStyles.label14Bold,
        )

        UserGreetingSection(modifier = Modifier.padding(16.dp))
    }

    /**
     * Both helpers launch in the given scope, so they can be called from plain click callbacks
     * that can't suspend. showSheet returns its Job; hideSheet discards it.
     */
    companion object {
        fun showSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState): Job =
            scope.launch { sheetState.show() }

        fun hideSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
            scope.launch { sheetState.hide() }
        }
    }
}
