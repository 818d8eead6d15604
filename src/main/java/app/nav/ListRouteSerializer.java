package app.nav;

import Up.F_2;

import app.ui.dispatch.ClickHandler;

import app.serial.KSerializer;
import app.serial.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ListRouteSerializer {
    public static final ListRouteSerializer INSTANCE = new ListRouteSerializer();
    /**
     * Created lazily on first use. Under PUBLICATION, racing initializations may both run, yet
     * every caller receives the same stored result. The sibling classes pass 25 and 27.
     */
    public static final Lazy lazySerializer = F_2.i0(LazyThreadSafetyMode.PUBLICATION, new ClickHandler(26));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
