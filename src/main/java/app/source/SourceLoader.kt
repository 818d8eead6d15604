package app.source

import androidx.lifecycle.lifecycleScope
import app.delegate.DelegatingHandler
import app.errors.ErrorMessageDisplay
import app.errors.SourceRefresh
import app.model.ChangeObserver
import app.model.ListenerRegistry
import kotlinx.coroutines.launch

/**
 * Issues one source-load request:
 *
 *   - takes the [ErrorMessageDisplay] held by the [DelegatingHandler],
 *   - posts [ListenerRegistry] to its state,
 *   - launches [SourceRefresh] for the source with the refresh flag.
 */
class SourceLoader(
    private val owner: DelegatingHandler,
    private val source: ChangeObserver,
    private val refresh: Boolean,
) {

    fun load() {
        // The owner's target must be an ErrorMessageDisplay; any other type throws
        // ClassCastException here.
        val target = owner.target as ErrorMessageDisplay
        target.state.post(ListenerRegistry)

        // Launched in the display's lifecycle scope, so the refresh is cancelled when that
        // lifecycle is destroyed.
        target.lifecycleScope.launch {
            SourceRefresh(source, target, refresh)
        }
    }
}
