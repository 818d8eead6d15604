/*
 * Singleton whose serializer the ClickHandler with code 25 creates on first access.
 */
package app.nav;

import kotlin.LazyKt;

import app.ui.dispatch.ClickHandler;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class StartRouteSerializer {
    public static final StartRouteSerializer INSTANCE = new StartRouteSerializer();
    /**
     * With PUBLICATION, concurrent first calls may each build a value, but every caller receives
     * the one that was stored first.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ClickHandler(25));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
