/*
 * Bundles five unrelated bodies behind one (Any?) -> Any? type. Each case casts the input and the
 * three captured values to the types it expects, so a caller must pair the right captures with the
 * right index or a ClassCastException follows. Cases 0 and 2 fill a lazy list, case 1 forwards
 * health data through a view model, and case 3 reads rows from an SQLite connection. Any other
 * index saves a record as a suspending call.
 */
package app.pass.paymentoptions

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.sqlite.SQLiteConnection
import app.base.AppBridge
import app.callbacks.StaticHelpers
import app.obvolio.ui.ItemContent
import app.cognito.serializers.HealthDataScreens
import app.core.AppContextHolder
import app.fit.FitConstants
import app.state2.HealthSyncViewModel
import app.sync.ui.ArgForwardingAction
import app.sync.ui.ButtonContentLambda
import app.ui.search.ChatViewModel
import app.ui.support.AppUtils
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel
import records.store.ActivityInviteDoctorThankYouBinding
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import records.RecordEntity
import app.ui.widget.ListItemAccessor

// Several unrelated lambda bodies share this class; caseIndex selects which one runs.
class OptionsScreenLambda(
    val capturedArg0: Any?,
    val capturedArg1: Any?,
    val capturedArg2: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Returns Unit for the list-building and upload cases, the row list for the query case, and
     * whatever AppUtils.saveRecord returns for the last case.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val lazyListScope = input as LazyListScope
                val paymentOptions = capturedArg0 as PaymentOptionsModel
                val options = capturedArg1 as SnapshotStateList<*>
                val selectedId = capturedArg2 as MutableState<*>
                // The persuasion header is added as one extra item ahead of the options, and only
                // when the model carries metadata; without it the list starts directly with the
                // first option.
                val persuasionMetadata = paymentOptions.persuasionMetadata
                if (persuasionMetadata != null) {
                    val label = ButtonContentLambda(persuasionMetadata, 11)
                    lazyListScope.item(content = composableLambdaInstance(2137601521, true, label))
                }
                val size = options.size
                val items = ListItemAccessor(options, 2)
                val item = ItemContent(options, options, selectedId, 7)
                // Adds one item per entry in the snapshot list. No key function is given, so items
                // are identified by position, and ListItemAccessor is passed as the content-type
                // function. The fixed integer is the group key of the composable lambda and must
                // stay the same across recompositions.
                lazyListScope.items(size, null, items, composableLambdaInstance(-632812321, true, item))
                return Unit
            }
            1 -> {
                // The callback is optional; when it is null, no result is reported.
                val callback = capturedArg2 as ((Any?) -> Any?)?
                val list = input as ArrayList<*>
                val activity = capturedArg0 as AppCompatActivity
                val application = activity.application
                val bridge = application as? AppBridge
                if (bridge != null) {
                    // The forwarding time is recorded as epoch seconds before the upload, and only
                    // when the application implements AppBridge.
                    bridge.setValue("gfit_forward_timestamp", (capturedArg1 as ZonedDateTime).toEpochSecond())
                }
                val viewModelStore = activity.viewModelStore
                val factory = activity.defaultViewModelProviderFactory
                val extras = activity.defaultViewModelCreationExtras
                val provider = StaticHelpers.createBinder(extras, "defaultCreationExtras", viewModelStore, factory, extras)
                val modelClass = HealthSyncViewModel::class
                val s = modelClass.qualifiedName
                if (s == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString())
                }
                // The key matches the default key ViewModelProvider builds from the class name, so
                // this returns the same HealthSyncViewModel instance that a plain provider lookup
                // on this activity would give.
                val viewModel = provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + s) as HealthSyncViewModel
                try {
                    // An empty list skips the upload but still reports true. Any exception thrown
                    // while building the request or starting the upload reports false instead of
                    // propagating.
                    if (list.size > 0) {
                        viewModel.uploadHealthData(HealthRequestData(HealthDataScreens.wrapSingle(FitConstants.source), list))
                    }
                    if (callback != null) {
                        callback.invoke(true)
                    }
                } catch (e: Exception) {
                    if (callback != null) {
                        callback.invoke(false)
                    }
                }
                return Unit
            }
            2 -> {
                val lazyListScope = input as LazyListScope
                val chatSessions = capturedArg0 as State<*>
                val viewModel = capturedArg1 as ChatViewModel
                val navigateToChatScreen = capturedArg2 as (Any?) -> Any?
                val value = chatSessions.value as List<*>
                val size = value.size
                val items = ListItemAccessor(value, 3)
                val item = ItemContent(value, viewModel, navigateToChatScreen, 8)
                lazyListScope.items(size, null, items, composableLambdaInstance(-1091073711, true, item))
                return Unit
            }
            3 -> {
                val appContextHolder = capturedArg2 as AppContextHolder
                val database = input as SQLiteConnection
                // capturedArg1 holds the SQL text, and the holder's binder binds its arguments
                // into the prepared statement before any row is stepped.
                val statement = database.prepare(capturedArg1 as String)
                try {
                    (appContextHolder.binder as ArgForwardingAction).invoke(statement)
                    val list = ArrayList<Any?>()
                    // Each step that returns true yields one row, converted by readRow; zero rows
                    // gives an empty list. The finally block closes the statement whether reading
                    // succeeds or throws.
                    while (statement.step()) {
                        list.add(ActivityInviteDoctorThankYouBinding.readRow(statement))
                    }
                    return list
                } finally {
                    statement.close()
                }
            }
            else -> {
                // The continuation is passed straight through so saveRecord can suspend, and its
                // return value is handed back unchanged.
                val continuation = input as Continuation<*>
                val dao = capturedArg0 as ActivityInviteDoctorThankYouBinding
                return AppUtils.saveRecord(
                    dao,
                    capturedArg1 as RecordEntity,
                    capturedArg2 as List<*>,
                    continuation
                )
            }
        }
    }
}
