/*
 * Cancels a task queued on the target's handler: dispose removes pending posts of this exact
 * Runnable instance, and does nothing if none are queued.
 */
package app.crash;

import handlers.SelectionFragment;

public final class HandlerDisposable implements SelectionFragment {
    public final AadhaarViewModel target;
    public final Runnable task;

    public HandlerDisposable(AadhaarViewModel aadhaarViewModel, Runnable runnable) {
        this.target = aadhaarViewModel;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.target.handler.removeCallbacks(this.task);
    }
}
