/*
 * Singleton whose serializer comes lazily from the ClickHandler created with code 26.
 */
package app.nav;

import kotlin.LazyKt;

import app.ui.dispatch.ClickHandler;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ListRouteSerializer {
    public static final ListRouteSerializer INSTANCE = new ListRouteSerializer();
    /**
     * Under PUBLICATION several threads may run the initializer at once, yet only one result is
     * kept and returned.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ClickHandler(26));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
