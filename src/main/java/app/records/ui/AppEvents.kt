package app.records.ui

import com.cysalix.eka.files.model.response.LabParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** The app's UI events: a screen sends one, and whoever collects [events] acts on it. */
object AppEvents {
    private val scope = MainScope()
    private val mutableEvents = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = mutableEvents

    suspend fun send(event: Any) = mutableEvents.emit(event)

    /** Runs a block that sends events, on the main thread, outside the click that starts it. */
    fun launch(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)

    /** Taps on a lab parameter card: one with readings, or an empty one. */
    object Records {
        data class LAB_PARAM_CLICK(val item: LabParameter)
        data class EMPTY_LAB_PARAM_CLICK(val item: LabParameter)
    }
}

fun eventHandler(block: suspend CoroutineScope.() -> Unit) = AppEvents.launch(block)
