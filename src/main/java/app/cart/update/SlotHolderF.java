/*
 * Holds one TypedDelegate built with 5; each branch of the paletteId switch, including default,
 * builds the same value, so any id gives the same slot.
 */
package app.cart.update;

import app.dispatch.TypedDelegate;

public final class SlotHolderF {
    public final TypedDelegate slot;
    public SlotHolderF(int paletteId) {
        switch (paletteId) {
            case 1:
                slot = new TypedDelegate(5);
                break;
            case 2:
                slot = new TypedDelegate(5);
                break;
            default:
                slot = new TypedDelegate(5);
                break;
        }
    }
}
