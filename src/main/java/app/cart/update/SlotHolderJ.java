/*
 * Holds one TypedDelegate built with 5; case 1 and default build the same value, so every
 * paletteId gives the same slot.
 */
package app.cart.update;

import app.dispatch.TypedDelegate;

public final class SlotHolderJ {
    public final TypedDelegate slot;
    public SlotHolderJ(int paletteId) {
        switch (paletteId) {
            case 1:
                slot = new TypedDelegate(5);
                break;
            default:
                slot = new TypedDelegate(5);
                break;
        }
    }
}
