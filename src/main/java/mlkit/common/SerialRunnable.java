package mlkit.common;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * In mode 1 sets up a task queue for the current thread before running the task; in mode 0
 * queues the task on that thread and runs queued tasks one after another.
 */
public final class SerialRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public SerialRunnable(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Fails here unless this thread's task was wrapped in mode 1 first.
                Deque deque = (Deque) ActivityResultCallback.deques.get();
                Preconditions.checkNotNull(deque);
                Runnable current = task;
                deque.add(current);
                // Only the outermost call drains; a task added during current.run() waits and runs
                // after it, not nested.
                if (deque.size() == 1) {
                    do {
                        current.run();
                        // The head is removed only after it runs, so the size stays above one for
                        // nested calls.
                        deque.removeFirst();
                        current = (Runnable) deque.peekFirst();
                    } while (current != null);
                }
                return;
            }
            default: {
                ActivityResultCallback.deques.set(new ArrayDeque());
                this.task.run();
            }
        }
    }
}
