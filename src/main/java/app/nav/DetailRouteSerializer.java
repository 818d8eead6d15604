/*
 * Singleton whose serializer is built on first request by the ClickHandler created with code 27.
 */
package app.nav;

import kotlin.LazyKt;

import app.ui.dispatch.ClickHandler;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class DetailRouteSerializer {
    public static final DetailRouteSerializer INSTANCE = new DetailRouteSerializer();
    /**
     * PUBLICATION mode lets racing threads each run the initializer, but all callers then see the
     * first value stored.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ClickHandler(27));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
