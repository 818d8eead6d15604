/*
 * Shows a screen for picking a test slot and ordering it. onCreate reads a JSON params extra,
 * stores the cart id and any pay modes, and requests slots from today's local midnight; without
 * that extra no content is set. The "Change" button opens a bottom sheet (SlotsSheet) whose date
 * picker requests slots again for the picked day, whose filters go to the view model, and whose
 * Confirm button only hides the sheet. OrderStep then shows the selected slot with one button per
 * pay mode, and each button creates an order. The composables share the view model's orderState
 * and selectedSlot plus the activity's orderPaymentDetails field, and the resulting order state
 * either opens payment or shows an error, and both close the activity.
 */
package com.cysalix.eka.engagement.hxng.presntation.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.Gson
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import datepicker.BaseLocalDatePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import placeholder.Placeholder
import slotlist.ContentSlot
import dividers.SectionSeparator as Separator
import app.domain2.SlotsDomain as SlotsResult
import theme.AppColors.accent as AccentColor
import theme.AppColors.background as BackgroundColor
import app.search.CheckoutViewModel as SlotsViewModel
import app.checkout2.SlotSuccess
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import app.checkout2.CreateOrderSuccess
import app.checkout2.SlotError
import app.ui.compose.handleCtaClick
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateOrderRequest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class SlotsActivity : ComponentActivity() {

    /**
     * Activity-scoped view model, so it keeps its state across configuration changes; every
     * composable below reads this one instance.
     */
    val viewModel: SlotsViewModel by viewModels()

    /**
     * Stays null when the extra has no parsable payment details, and then OrderStep draws no
     * pay-mode buttons.
     */
    var orderPaymentDetails: CartDto.Data.Cart.OrderPaymentDetails? = null

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.getStringExtra("params")?.let { params ->
            val json = JSONObject(params)
            // optInt gives 0 when "cart_id" is missing or not numeric, so a bad extra still yields
            // cart id 0.
            val cartId = json.optInt("cart_id")
            // json.get throws when the key is absent, and a non-string value becomes null via as?,
            // for which Gson returns null; either way the field stays null.
            try {
                orderPaymentDetails = Gson().fromJson(
                    json.get("order_payment_details") as? String,
                    CartDto.Data.Cart.OrderPaymentDetails::class.java
                )
            } catch (e: Exception){
                // payment details are optional
            }

            // Local midnight today in epoch seconds, at the offset in force at that midnight. At
            // +02:00, local midnight is 7200 seconds before UTC midnight of the same day.
            val from = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
            // Kept in addressId so OrderStep can put it into CreateOrderRequest later, falling
            // back to 0 if it is null by then.
            viewModel.addressId.value = cartId
            // First slot request, from today's local midnight; the sheet only draws slots while
            // orderState holds a SlotSuccess.
            viewModel.trackOrder(from = from, to = null)

            setContent {
                SlotsScreen()
            }
        }


        // Registered against this lifecycle; the top-bar back button also goes through the
        // dispatcher, so both routes end in finish().
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SlotsContent(
        paddings: PaddingValues,
        viewModel: SlotsViewModel,
        onFinish: () -> Unit
    ) {
        // show() and hide() on the sheet state are suspend calls, so the click handlers launch
        // them in this composition-bound scope.
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )
        ModalBottomSheetLayout(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize(),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            sheetContent = {
                val slots = (viewModel.orderState.value as? SlotSuccess)?.slots
                SlotsSheet(
                    slots = slots,
                    scope = scope,
                    sheetState = sheetState
                )
            }
        ) {
            Column {
                Button(
                    modifier = Modifier.padding(16.dp),
                    onClick = {
                        scope.launch {
                            sheetState.show()
                        }
                    }
                ) {
                    Text(text = "Change")
                }
                OrderStep(viewModel)
            }
        }
    }

    /**
     * The picked slot and the cart's pay modes: a tap orders the tests for that slot and day, to be
     * paid by that mode. The order's transaction opens the payment page; a refused order shows
     * why and closes the screen.
     */
    @Composable
    fun OrderStep(viewModel: SlotsViewModel) {
        val state = viewModel.orderState.value
        // Keyed on the state object, so the effect runs again whenever orderState changes; a
        // CreateOrderSuccess without a txId does nothing.
        LaunchedEffect(state) {
            if (state is CreateOrderSuccess) state.cart?.txId?.let { txId ->
                handleCtaClick(this@SlotsActivity, CTA(pageId = "payment", params = mapOf("transaction_id" to txId, "recurring" to (state.cart.recurring == true))))
                finish()
            } else if (state is SlotError) {
                Toast.makeText(this@SlotsActivity, state.message, Toast.LENGTH_LONG).show()
                finish()
            }
        }
        // The effect above is declared before this early return, so results are still handled
        // while no slot is chosen.
        val slot = viewModel.selectedSlot.value ?: return
        // Epoch of the first dateDetails entry, sent as the order's day; it is null when that list
        // is empty or the state is not SlotSuccess.
        val day = (state as? SlotSuccess)?.slots?.data?.dateDetails?.firstOrNull()?.epoch
        Text(modifier = Modifier.padding(horizontal = 16.dp), text = slot.name)
        orderPaymentDetails?.payModes?.forEach { mode ->
            Button(
                modifier = Modifier.padding(16.dp),
                onClick = { viewModel.createOrder(CreateOrderRequest(viewModel.addressId.value ?: 0, mode.payMode ?: "", slot.slotId, slot.name, day)) }
            ) {
                Text(text = mode.title ?: "")
            }
        }
    }

    @Composable
    fun SlotsPlaceholder(modifier: Modifier = Modifier) {
        Placeholder(modifier = modifier)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SlotsScreen() {
        val title = remember { mutableStateOf("Select your slots") }
        Scaffold(
            topBar = {
                TopAppBar(
                    navigationIcon = {
                        IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }
                        ) {
                            Icon(
                                modifier = Modifier.padding(start = 16.dp),
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null
                            )
                        }
                    },
                    title = {
                        Text(
                            modifier = Modifier
                                .requiredWidthIn(160.dp, 180.dp)
                                .padding(horizontal = 16.dp),
                            text = title.value,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    },
                )
            },
            containerColor = BackgroundColor
        ) { paddings ->
            SlotsContent(
                paddings = paddings,
                viewModel = viewModel,
                onFinish = onBackPressedDispatcher::onBackPressed
            )
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SlotsSheet(
        slots: SlotsResult?,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState
    ) {
        slots?.data?.let { data ->
            data.dateRange?.let { dates ->
                val startEpoch = dates[0].toLong()
                // Both ends are converted to local dates in the device zone, so a range is read by
                // calendar day, not by exact second.
                val startDate = Instant.ofEpochSecond(startEpoch).run { this.atZone(ZoneId.systemDefault()).toLocalDate() }
                val endDate = Instant.ofEpochSecond(dates[1].toLong()).run { this.atZone(ZoneId.systemDefault()).toLocalDate() }
                // every day of the range, both ends included
                val datesList = arrayListOf<LocalDate>().apply {
                    var date = startDate
                    // With a start two days before the end, the list gets three dates; an end
                    // before the start leaves it empty.
                    while (date <= endDate) {
                        add(date)
                        date = date.plusDays(1)
                    }
                }
                Column {
                    // weight(1f) gives the picker and the slot list the leftover height, which
                    // keeps the Confirm button at the bottom.
                    Column(modifier = Modifier.weight(1f)) {
                        // An empty or null dateDetails list falls back to epoch 0.
                        BaseLocalDatePicker(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(AccentColor, RectangleShape),
                            date = Instant.ofEpochSecond(data.dateDetails?.firstOrNull()?.epoch ?: 0L).run {
                                this.atZone(ZoneId.systemDefault()).toLocalDate()
                            },
                            datesToReduce = datesList,
                            usePopUp = true,
                            onDateSelected = { date ->
                                val epoch = date?.let {
                                    // Uses the same rule as onCreate, the picked day's local
                                    // midnight in epoch seconds; a null pick falls back to the
                                    // range start.
                                    Instant.from(
                                        date
                                            .atStartOfDay()
                                            .atZone(ZoneId.systemDefault())
                                    ).epochSecond
                                } ?: startEpoch
                                viewModel.trackOrder(
                                    from = epoch,
                                    to = null
                                )
                            }
                        )
                        Separator()
                        // Only the first dateDetails entry's filters and slots are shown. A null
                        // or empty list gives empty tiles.
                        ContentSlot(
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            filterTiles = data.dateDetails?.firstOrNull()?.filters ?: listOf(),
                            slots = data.dateDetails?.firstOrNull()?.slots ?: listOf(),
                            onFilterChanged = { filter ->
                                viewModel.filteredSlots(filter)
                            }
                        )
                    }
                    // Shown only once a slot is selected; Confirm just closes the sheet, and the
                    // order itself is made from OrderStep's pay-mode buttons.
                    AnimatedVisibility(visible = viewModel.selectedSlot.value != null) {
                        Button(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            onClick = {
                                scope.launch {
                                    sheetState.hide()
                                }
                            }
                        ) {
                            Text(text = "Confirm")
                        }
                    }
                }
            }
        }
    }

}
