package app.render

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import textinput.HostBlock
import textinput.RenderHost

/** Suspending block that runs the host's work inside its own child coroutine scope. */
public class SuspendRunner internal constructor(private val host: RenderHost) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; coroutineScope returns only after every child started by
     * HostBlock completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(HostBlock(host))
    }
}
