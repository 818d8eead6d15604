/*
 * Class-wide selection defaults built once: a NaN pair for an unset position, a pair made from two
 * shared row instances, a size packed from 0.01 and 0.01, and an object built from that size with
 * the value 3.
 */
package app.text.selection;

import b0.G0_2;
import b0.H0_2;
import b0.l0_2;

import app.sdk.UiHelpers;

public abstract class SelectionDefaults {
    public static final b0.p_2 unsetOffset;
    public static final G0_2 handleColors;
    public static final long tinySize;
    public static final l0_2 pointerState;

    static {
        // NaN never equals itself, so a check for this unset value must test for NaN, not compare
        // with ==.
        unsetOffset = new b0.p_2(Float.NaN, Float.NaN);
        CarouselStandardRow forward = CarouselStandardRow.primary;
        CarouselStandardRow backward = CarouselStandardRow.secondary;
        G0_2 converter = H0_2.a;
        handleColors = new G0_2(forward, backward);
        float f = 0.01f;
        // The same 0.01 fills both halves of the packed long.
        tinySize = UiHelpers.packFloats(f, f);
        pointerState = new l0_2(new X0.b_2(tinySize), 3);
    }
}
