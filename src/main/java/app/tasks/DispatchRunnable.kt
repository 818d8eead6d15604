/*
 * A Runnable holding a source, a target and a done flag, whose run() picks its work by kind. Kind
 * 0 reposts itself on a view while a drag settles, kind 1 delivers an event once, kind 2 reports a
 * session update to the owner's listener, and any other kind forwards to an executor.
 */
package app.tasks

import android.view.View
import androidx.lifecycle.D_2
import androidx.lifecycle.s_2
import camerastate.ReopenState
import com.google.android.material.behavior.SwipeDismissBehavior
import executors.ForwardingTask
import java.util.concurrent.Executor
import playback.Session
import playback.SessionOwner
import views.ViewAnimatorRegistry

/**
 * Runnable whose work is selected by [kind].
 */
class DispatchRunnable : Runnable {

    val source: Any
    val target: Any
    var done = false
    val kind: Int

    constructor(registry: D_2, event: s_2) {
        kind = 1
        source = event
        target = registry
        done = false
    }

    /**
     * Kind 3 matches no explicit branch, so run() wraps this in a ForwardingTask and hands it to
     * the executor.
     */
    constructor(state: ReopenState, executor: Executor) {
        kind = 3
        source = state
        target = executor
    }

    constructor(source: Any, target: Any, done: Boolean, kind: Int) {
        this.kind = kind
        this.source = source
        this.target = target
        this.done = done
    }

    override fun run() {
        when (kind) {
            0 -> {
                val lock = source as SwipeDismissBehavior<*>
                val dragHelper = lock.a
                val child = target as View
                // Reposting this same runnable on the child's next animation frame repeats the
                // check until continueSettling returns false; only then, and only if done, is
                // lock.b?.r called with the child.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    val wm = ViewAnimatorRegistry.animators
                    child.postOnAnimation(this)
                } else if (done) {
                    lock.b?.r(child)
                }
                return
            }

            1 -> {
                // done makes delivery one-shot: the first run passes the event to registry.f and
                // later runs do nothing.
                if (!done) {
                    val registry = target as D_2
                    val event = source as s_2
                    registry.f(event)
                    done = true
                }
                return
            }

            2 -> {
                val book = source as SessionOwner
                val session = target as Session
                book.listener.onSessionUpdate(session, done)
                return
            }

            else -> {
                val runnable = ForwardingTask(this, 16)
                (target as Executor).execute(runnable)
            }
        }
    }
}
