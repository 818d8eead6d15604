/*
 * Packs nine lambda bodies into one Function1 class. The five stored arguments are untyped, and
 * switchId picks which body runs and how each argument is cast. Bodies 1 and 4 to 7 add items to a
 * LazyListScope, and body 2 registers navigation routes. Body 0 launches a leaderboard update,
 * body 3 checks location settings after a permission result, and the fallback body handles a tab
 * selection. The caller must pair each switchId with arguments and an input of the types that body
 * casts to, or invoke throws ClassCastException.
 */
package app.compose.shared

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.analytics.AppUtils
import app.assessment.ui2.MultiSelectFragment
import app.assessment.ui2.QuestionFragment3
import app.assessment2.ScheduleViewModel
import app.cart.ui.CartItemsLazyItem
import app.cart.ui.CarouselItemContent
import app.obvolio.ui.ComposableSingletonsA
import app.obvolio.ui.ListIndexLookup
import app.obvolio.ui.ResponseSectionContent
import app.obvolio.ui.SelfAssessmentFragment
import app.lists.ItemContentLambda
import app.profile.deletion.PageContentLambda
import app.profile.deletion.ScreenContentLambda
import app.res.strings.ActionCallback
import app.settings.FailureListener
import app.state2.LeaderboardViewModel
import app.sync.ui.ComposeScreenLambda
import app.sync2.Source2
import app.tasks.SuccessListener
import app.ui.actions.InsuranceComposeLambda
import app.ui.actions.InsuranceScreenContent
import app.ui.actions.NavGraphLambda
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.quarilin.admobs.component.EkaNativeAd
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Tab
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.TabDetails
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.location.ListItemCallback
import org.json.JSONObject

/**
 * Every body returns Unit, which satisfies the non-null Any return type. Fields are named by
 * position in the primary constructor, so firstArg is stored last. The secondary constructors
 * reorder their parameters so each value lands where its body casts it.
 */
internal class ContentLambda(
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val firstArg: Any?,
    // Selects which of the bundled lambda bodies runs in invoke
    private val switchId: Int,
) : Function1<Any?, Any> {

    /**
     * Builds the tab-selection body, id 8, which the else branch handles. TabDetails becomes
     * secondArg, the tab index state thirdArg, the title list fourthArg and Context fifthArg. The
     * nullable page callback becomes firstArg.
     */
    constructor(e: Function1<Any?, Any?>?, f: TabDetails, g1: MutableIntState, h: ArrayList<*>, i: Context) :
            this(
                f,
                g1,
                h,
                i,
                e,
                8
            )

    /**
     * Builds the location-settings body, id 3. The Activity is only null-checked, g1 runs on
     * success and h on denial, and e is handed to the failure listener.
     */
    constructor(f: Activity?, i: Context, g1: Function0<Unit>, e: Function1<Any?, Any?>, h: Function0<Unit>) :
            this(
                f,
                g1,
                h,
                i,
                e,
                3
            )

    override fun invoke(input: Any?): Any {
        return when (switchId) {
            0 -> {
                val scope = secondArg as CoroutineScope
                val viewModel = fourthArg as LeaderboardViewModel
                val context = fifthArg as Context
                val onOptionSelected = firstArg as Function1<Any?, Any?>
                // The update is wrapped so it can run later inside the coroutine. A null Source2
                // is allowed; the update then sends a null request and shows no feedback.
                val update = ShowUpdateResultLambda(
                    thirdArg as Source2?,
                    viewModel,
                    context,
                    onOptionSelected
                )
                // launch returns at once, so invoke yields Unit before the update or its toast has
                // happened, and the work is bound to the lifetime of scope.
                scope.launch { update() }
                Unit
            }

            1 -> {
                val lazyScope = input as LazyListScope
                val slots = thirdArg as List<*>
                val selectedSlot = fourthArg as MutableState<*>
                val pairs = fifthArg as MutableState<*>
                val onSelect = firstArg as Function1<Any?, Any?>
                // The single leading item is added first, so it stays above the carousel entries
                // built below.
                val n0 = CartItemsLazyItem(secondArg as List<*>, slots, selectedSlot, pairs)
                lazyScope.item(content = composableLambdaInstance(1231357960, true, n0))
                // The count comes from the list that pairs holds when this body runs, and the same
                // list is given to ListItemCallback and CarouselItemContent. For example, a value
                // holding three pairs yields three entries after the leading item.
                val value = pairs.value as List<*>
                val size = value.size
                val q = ListItemCallback(value, 4)
                val q0 = CarouselItemContent(value, pairs, onSelect, selectedSlot)
                // The key is null, so entries are identified by position; q fills the contentType
                // slot of items.
                lazyScope.items(size, null, q, composableLambdaInstance(-632812321, true, q0))
                Unit
            }
            2 -> {
                val navHost = input as NavGraphBuilder
                val activity = secondArg as ClaimDataActivity
                val navController = thirdArg as NavController
                val scaffoldState = fourthArg as BottomSheetScaffoldState
                val closeSheet = fifthArg as Function0<Unit>
                val openSheet = firstArg as Function1<Any?, Any?>
                // Three routes are registered: intro, action and end. These strings are the route
                // names that any navigate call on this graph must use.
                val intro = NavGraphLambda(1, activity, navController)
                navHost.composable("intro", content = composableLambdaInstance(-524291559, true, intro))
                // Only the action screen receives the bottom sheet state and both sheet callbacks.
                val action =
                    ScreenContentLambda(
                        scaffoldState,
                        activity,
                        navController,
                        closeSheet,
                        openSheet,
                        0
                    )
                navHost.composable("action", content = composableLambdaInstance(-526835902, true, action))
                val end = PageContentLambda(activity, 0)
                navHost.composable("end", content = composableLambdaInstance(-661418591, true, end))
                Unit
            }
            3 -> {
                val granted = input as Boolean
                val context = fifthArg as Context
                val onPermissionGranted = thirdArg as Function0<Unit>
                val onShowResolutionDialog = firstArg as Function1<Any?, Any?>
                val onPermissionDenied = fourthArg as Function0<Unit>
                // Settings are checked only when the permission was granted and secondArg holds an
                // Activity. A grant with a null Activity falls through to the denied callback,
                // just like a refusal.
                if (granted && secondArg as Activity? != null) {
                    val settingsClient = LocationServices.getSettingsClient(context)
                    val b = ActionCallback(1, onPermissionDenied)
                    val request = LocationRequest.Builder(100, 10000L).build()
                    val builder = LocationSettingsRequest.Builder()
                        .addLocationRequest(request).setAlwaysShow(true)
                    // The check is asynchronous, so invoke returns Unit before either listener
                    // runs. Success goes to a callback wrapping onPermissionGranted. Failure goes
                    // to a listener holding onShowResolutionDialog and a callback wrapping
                    // onPermissionDenied.
                    val task = settingsClient.checkLocationSettings(builder.build())
                    val b1 = ActionCallback(0, onPermissionGranted)
                    task.addOnSuccessListener(
                        SuccessListener(
                            4,
                            b1
                        )
                    )
                        .addOnFailureListener(
                            FailureListener(
                                2,
                                onShowResolutionDialog,
                                b
                            )
                        )
                } else {
                    onPermissionDenied()
                }
                Unit
            }
            4 -> {
                val lazyScope = input as LazyListScope
                val response = thirdArg as SAResponse
                val self = fourthArg as SelfAssessmentFragment
                val showImage = fifthArg as MutableState<*>
                val image = firstArg as MutableState<*>
                // Items appear in call order: the ad item, then InsuranceComposeLambda, then
                // response sections 0 to 4, then the shared footer.
                val r = ComposeScreenLambda((secondArg as EkaNativeAd), 14)
                lazyScope.item(content = composableLambdaInstance(-544439784, true, r))
                val y = InsuranceComposeLambda(response, self, showImage, image,10)
                lazyScope.item(content = composableLambdaInstance(-920100735, true, y))
                val j = ResponseSectionContent(response, self, 0)
                lazyScope.item(content = composableLambdaInstance(-1056128032, true, j))
                val j1 = ResponseSectionContent(response, self, 1)
                lazyScope.item(content = composableLambdaInstance(-1192155329, true, j1))
                val j3 = ResponseSectionContent(response, self, 2)
                lazyScope.item(content = composableLambdaInstance(-1328182626, true, j3))
                val j4 = ResponseSectionContent(response, self, 3)
                lazyScope.item(content = composableLambdaInstance(-1464209923, true, j4))
                val j5 = ResponseSectionContent(response, self, 4)
                lazyScope.item(content = composableLambdaInstance(-1600237220, true, j5))
                // The footer reuses a shared singleton lambda instead of creating a new instance.
                lazyScope.item(content = ComposableSingletonsA.footerContent)
                Unit
            }
            5 -> {
                val lazyScope = input as LazyListScope
                val reminderViewModel = secondArg as ScheduleViewModel
                val weekData = thirdArg as List<*>
                val showTimePicker = fourthArg as Function0<Unit>
                val weekMap = fifthArg as MutableState<*>
                val showDatePicker = firstArg as Function0<Unit>
                val q =
                    InsuranceScreenContent(
                        reminderViewModel,
                        weekData,
                        showTimePicker,
                        weekMap,
                        showDatePicker
                    )
                // Body 5 adds exactly one item, and the whole schedule content, including both
                // picker callbacks, lives inside it.
                lazyScope.item(content = composableLambdaInstance(335729803, true, q))
                Unit
            }
            6 -> {
                val lazyScope = input as LazyListScope
                val items = secondArg as List<*>
                val fragment = thirdArg as MultiSelectFragment
                val text = fourthArg as MutableState<*>
                val active = fifthArg as MutableState<*>
                val padding = firstArg as MutableState<*>
                // Bodies 6 and 7 share this shape. They differ only in the fragment type and in
                // the numbers given to ListIndexLookup and ItemContentLambda. A list of five items
                // emits five entries, identified by position because the key is null.
                val size = items.size
                val h = ListIndexLookup(items, 10)
                val c =
                    ItemContentLambda(items, fragment, text, active, padding, 2)
                lazyScope.items(size, null, h, composableLambdaInstance(-632812321, true, c))
                Unit
            }
            7 -> {
                val lazyScope = input as LazyListScope
                val items = secondArg as List<*>
                val fragment = thirdArg as QuestionFragment3
                val text = fourthArg as MutableState<*>
                val active = fifthArg as MutableState<*>
                val padding = firstArg as MutableState<*>
                val size = items.size
                // Mirrors body 6, but for a QuestionFragment3.
                val h = ListIndexLookup(items, 11)
                val c =
                    ItemContentLambda(items, fragment, text, active, padding, 3)
                lazyScope.items(size, null, h, composableLambdaInstance(-632812321, true, c))
                Unit
            }
            else -> {
                // Runs for switchId 8 and for any id not matched above.
                val intValue = input as Int
                val data = secondArg as TabDetails
                val tabIndex = thirdArg as MutableIntState
                val tabTitles = fourthArg as List<*>
                val context = fifthArg as Context
                // The state is written before it is read back, so the tab lookup and the event
                // both use the new index. An index past the end of tabs or tabTitles throws. For
                // example, input 2 stores 2, passes tabs[2].pageCtas to the callback and logs
                // tabTitles[2] as the type.
                tabIndex.intValue = intValue
                (firstArg as Function1<Any?, Any?>?)?.invoke(
                    (data.details.tabs[tabIndex.intValue] as Tab).pageCtas
                )
                // A null firstArg skips the callback, but the event is still tracked.
                val obj = JSONObject()
                obj.put("type", tabTitles[tabIndex.intValue])
                AppUtils.trackEvent(context, "zaldelin_page_event", obj)
                Unit
            }
        }
    }
}
