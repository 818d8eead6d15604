/*
 * Removes a TextWatcher from the TextView held by a MultiplexDelegate, at most once. dispose flips
 * an AtomicBoolean first. On the main thread it removes the watcher directly; on any other thread
 * it schedules a DisposeAction on the main-thread scheduler.
 */
package app.textwatch;

import subscription.ClickListener3;

import app.delegate2.MultiplexDelegate;

import actions.DisposeAction;

import plugins.SchedulerPlugins;
import plugins.SchedulersHook;

import schedulers.MainThreadSchedulers;

import android.os.Looper;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.MultiTextWatcher;

public final class TextViewTextWatcherDisposable implements ClickListener3 {

  public TextViewTextWatcherDisposable(MultiplexDelegate viewRef, MultiTextWatcher watcher) {
    this.viewRef = viewRef;
    this.watcher = watcher;
    // A new AtomicBoolean is false, so the handle starts live.
    this.disposed = new AtomicBoolean();
  }

  public final MultiplexDelegate viewRef;
  public final AtomicBoolean disposed;
  public final TextWatcher watcher;

  @Override
  public final boolean isDisposed() {
    return disposed.get();
  }

  // Removes the watcher, switching to the main thread when needed.
  @Override
  public final void dispose() {
    // Only the first caller wins the compareAndSet, so repeated or concurrent dispose calls do
    // nothing.
    if (!disposed.compareAndSet(false, true)) return;
    if (Looper.myLooper() == Looper.getMainLooper()) {
      // The delegate is cast to TextView; any other object throws ClassCastException.
      TextView textView = ((TextView) viewRef.delegate);
      textView.removeTextChangedListener(watcher);
    } else {
      AtomicReference hookRef = SchedulerPlugins.INSTANCE.schedulersHook;
      if (hookRef.get() == null) {
        SchedulersHook defaultHook = SchedulersHook.DEFAULT;
        // The loop ends when this thread installs the default hook or another thread has already
        // set one.
        while (!hookRef.compareAndSet(null, defaultHook) && hookRef.get() == null) {}
      }
      ((SchedulersHook) hookRef.get()).getClass();
      // The removal runs later on the main thread, so isDisposed already returns true while the
      // watcher may still be attached.
      MainThreadSchedulers.instance
          .createWorker()
          .schedule(
              new DisposeAction(this, 0));
    }
  }
}
