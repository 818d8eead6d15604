/*
 * Wraps a binding so that its value is computed at most once and then cached. of builds the
 * wrapper with a sentinel value. get uses double-checked locking on volatile fields, calls the
 * delegate once, keeps its result and drops the delegate.
 */
package app.di;

import inject.ValueProvider;

public final class ScopedProvider implements ValueProvider {

  /**
   * A private sentinel is used instead of null, so a delegate that returns null is cached too.
   */
  public static final Object UNINITIALIZED = new Object();

  public static ValueProvider of(final ScopedBinding scopedBinding) {
    if ((Object) scopedBinding instanceof ScopedProvider) {
      return scopedBinding;
    }
    ScopedProvider provider = new ScopedProvider();
    provider.instance = UNINITIALIZED;
    provider.delegate = scopedBinding;
    return provider;
  }

  public volatile ValueProvider delegate;
  public volatile Object instance;

  @Override
  public final Object get() {
    // The first check takes no lock, so calls after the first pay only for a volatile read.
    if (instance == UNINITIALIZED) {
      synchronized (this) {
        if (instance == UNINITIALIZED) {
          // Ensure we don't consider ourselves safe if we recursively get here
          Object result = delegate.get();
          Object oldInstance = instance;
          // The lock is reentrant, so a delegate that calls back into get on the same thread may
          // already have set instance. An equal result is accepted, and a different one throws.
          if (oldInstance != UNINITIALIZED && oldInstance != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning " +
                "different results: " + oldInstance + " & " + result + ". This is likely due to a " +
                "circular dependency.");

          }
          instance = result;
          // Allow the delegate to be eligible for garbage collection after it is called.
          delegate = null;
        }
      }
    }
    // Once the value is set, delegate is null, so later calls must not reach delegate.get().
    return instance;
  }
}
