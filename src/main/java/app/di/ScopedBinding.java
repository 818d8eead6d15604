/*
 * A ValueProvider marker type that ScopedProvider.of accepts for wrapping.
 */
package app.di;

import inject.ValueProvider;

public interface ScopedBinding extends ValueProvider {

}
