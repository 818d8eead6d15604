/*
 * Gesture callback that updates a zoom factor and a pan offset held in Compose state.
 */
package app.gartelin;

import kotlin.Unit;

public final class ZoomStateUpdater implements Np.p_2 {
    public final androidx.compose.runtime.MutableFloatState zoomState;
    public final androidx.compose.runtime.MutableState offsetState;

    public ZoomStateUpdater(androidx.compose.runtime.MutableFloatState mutableFloatState, androidx.compose.runtime.MutableState mutableState) {
        this.zoomState = mutableFloatState;
        this.offsetState = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        X0.b_2 centroid = (X0.b_2) obj;
        X0.b_2 pan = (X0.b_2) obj2;
        float zoom = (Float) obj3;
        ((Float) obj4).getClass();
        androidx.compose.runtime.MutableFloatState zoomState = this.zoomState;
        // The stored zoom is first multiplied by this event's factor and then replaced by Dt.g_2.w
        // of that product with 0.5 and 3.0, so the raw product is written briefly before the
        // second value.
        zoomState.setFloatValue(zoomState.getFloatValue() * zoom);
        zoomState.setFloatValue(Dt.g_2.w(zoomState.getFloatValue(), 0.5F, 3.0F));
        float scale = zoomState.getFloatValue();
        androidx.compose.runtime.MutableState offsetState = this.offsetState;
        // Returning to the original scale also resets the offset.
        long offset = scale == 1.0F ? G.c_2.n(0.0F, 0.0F)
                : X0.b_2.i(((X0.b_2) offsetState.getValue()).a, pan.a);
        offsetState.setValue(new X0.b_2(offset));
        return Unit.INSTANCE;
    }
}
