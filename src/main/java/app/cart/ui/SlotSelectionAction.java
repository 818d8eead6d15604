package app.cart.ui;

import F0.d0_2;

import Np.a_2;
import Np.k_2;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot;

import yp.D_2;

/**
 * Mode 0 stores the slot's id, mode 1 stores the whole object, and any other mode builds a gq.g_2.
 */
public final class SlotSelectionAction implements a_2 {
    public final int mode;
    public final Object slot;
    public final Object callback;
    public final Object state;

    public SlotSelectionAction(Object obj, k_2 valueCallback, d0_2 mutableState, int i10) {
        this.mode = i10;
        this.slot = obj;
        this.callback = valueCallback;
        this.state = mutableState;
    }

    private final D_2 invoke$lambda$0() {
        Slot slot = (Slot) this.slot;
        ((d0_2) this.state).setValue(slot.getId());
        ((k_2) this.callback).invoke(slot);
        return D_2.a;
    }

    private final D_2 invoke$lambda$1() {
        d0_2 mutableState = (d0_2) this.state;
        Object obj = this.slot;
        mutableState.setValue(obj);
        ((k_2) this.callback).invoke(obj);
        return D_2.a;
    }

    /**
     * Returns a new gq.g_2 on every call instead of unit.
     */
    private final gq.g_2 invoke$lambda$2() {
        return new gq.g_2((gq.h_2) this.state, (Sq.o_2) this.slot, (dq.T_2) this.callback);
    }

    @Override
    public final Object invoke() {
        int i10 = this.mode;
        if (i10 == 0) {
            return invoke$lambda$0();
        }
        if (i10 == 1) {
            return invoke$lambda$1();
        }
        // Every mode other than 0 or 1 reaches this path, not only 2.
        return invoke$lambda$2();
    }

    public SlotSelectionAction(gq.h_2 stateHolder, Sq.o_2 source, dq.T_2 target) {
        this.mode = 2;
        this.state = stateHolder;
        this.slot = source;
        this.callback = target;
    }
}
