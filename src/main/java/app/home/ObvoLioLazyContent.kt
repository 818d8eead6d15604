/*
 * Builds the items of a lazy profile list in a fixed top-to-bottom order. Each item wraps one
 * content lambda in a composableLambdaInstance with its own key. The constructor holds everything
 * the items need: activity, user data, callbacks, display strings, pass state and the unread
 * count. invoke only registers items; it does not compose them. The health ID item is added only
 * when the application reports a selected health ID, so the list can have one item fewer.
 */
package app.home

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.sync.ui.ButtonContentLambda
import app.ui.screens.ScreenContent
import app.base.AppBridge
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.user.model.UserData

class ObvoLioLazyContent(
    private val activity:Activity,
    private val userData:UserData?,
    private val onNotificationsClick:()->Unit,
    private val unreadCount:MutableState<Int>,
    private val name:String,
    private val genderAge:String,
    private val passViewState:ActiveObvoLioViewState,
    private val onUpdateProfile:(()->Unit),
    private val onAddMember:(()->Unit),
    private val onLanguageChange:(()->Unit),
    private val onLogout:(()->Unit)
) : Function1<LazyListScope, Unit> {
    override fun invoke(begin:LazyListScope) {
                // The first argument is the lambda's group key and stays distinct per item, and
                // true marks it as tracked. The cast gives the lambda the item-content type that
                // item expects.
                begin.item(content = composableLambdaInstance(-812168302, true,
                    ScreenContent(userData, onNotificationsClick, unreadCount, 13)) as (@Composable LazyItemScope.() -> Unit))

                begin.item(content = composableLambdaInstance(128763515, true,
                    ButtonContentLambda(name, 4)) as (@Composable LazyItemScope.() -> Unit))
                begin.item(content = composableLambdaInstance(1926213978, true,
                    ScreenContent(genderAge, activity, passViewState, 14)) as (@Composable LazyItemScope.() -> Unit))
                begin.item(content = composableLambdaInstance(-571302855, true,
                    ButtonsSectionContent(activity)) as (@Composable LazyItemScope.() -> Unit))
                begin.item(content = composableLambdaInstance(1226147608, true,
                    ScreenContent(activity, onUpdateProfile, onAddMember, 15)) as (@Composable LazyItemScope.() -> Unit))

                // ListItemContent gets the language-change callback here and the logout callback
                // in the last item.
                begin.item(content = composableLambdaInstance(-1271369225, true,
                    ListItemContent(activity, onLanguageChange, 1)) as (@Composable LazyItemScope.() -> Unit))
                // LazyItemLambda items appear with arguments 4, 5, optionally 6, then 0 to 3, so
                // list order does not follow the number.
                begin.item(content = composableLambdaInstance(526081238, true,
                    LazyItemLambda(activity, 4)) as (@Composable LazyItemScope.() -> Unit))
                begin.item(content = composableLambdaInstance(-1971435595, true,
                    LazyItemLambda(activity, 5)) as (@Composable LazyItemScope.() -> Unit))
                // The cast assumes the application implements AppBridge. If it does not, building
                // the list throws ClassCastException.
                var application = activity.application
                // The check runs each time invoke builds the list, so a health ID selected later
                // shows up the next time the list is built.
                var healthId = (application as AppBridge).selectedHealthID()
                if (healthId != null) {
                    begin.item(content = composableLambdaInstance(1312509106, true,
                        LazyItemLambda(activity, 6)) as (@Composable LazyItemScope.() -> Unit))
                }
                begin.item(content = composableLambdaInstance(-173985132, true,
                    LazyItemLambda(activity, 0)) as (@Composable LazyItemScope.() -> Unit))
                begin.item(content = composableLambdaInstance(1623465331, true,
                    LazyItemLambda(activity, 1)) as (@Composable LazyItemScope.() -> Unit))
                begin.item(content = composableLambdaInstance(-88703239, true,
                    LazyItemLambda(activity, 2)) as (@Composable LazyItemScope.() -> Unit))
                begin.item(content = composableLambdaInstance(1708747224, true,
                    LazyItemLambda(activity, 3)) as (@Composable LazyItemScope.() -> Unit))
                // These two items take ready-made lambdas from InfoComposables instead of a new
                // composableLambdaInstance.
                begin.item(content = InfoComposables.getInfoLambda1())
                // FeaturedCardLambda receives the literal string and numbers exactly as written
                // here.
                begin.item(content = composableLambdaInstance(1008680854, true,
                    FeaturedCardLambda("4.0.1", 2466, 0)) as (@Composable LazyItemScope.() -> Unit))
                begin.item(content = InfoComposables.getInfoLambda2())
                // The logout row is always added last, after every other item.
                begin.item(content = composableLambdaInstance(308614484, true,
                    ListItemContent(activity, onLogout, 0)) as (@Composable LazyItemScope.() -> Unit))
        }



}
