/*
 * No-argument callback whose mode, set by the constructor, picks one of three actions over three
 * fields typed Object, since each mode stores different kinds of values in them. Modes 0 and 1
 * record a selection in a MutableState and then pass a value to a callback, while mode 2 returns a
 * new gq.g_2 built from the three fields.
 */
package app.cart.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot;

import kotlin.Unit;

public final class SlotSelectionAction implements Function0 {
    public final int mode;
    public final Object slot;
    public final Object callback;
    public final Object state;

    public SlotSelectionAction(Object obj, Function1 valueCallback, MutableState mutableState, int i10) {
        this.mode = i10;
        this.slot = obj;
        this.callback = valueCallback;
        this.state = mutableState;
    }

    /**
     * Stores the slot's id in the state but passes the whole Slot to the callback; the state is
     * set first so the callback can already read the new value.
     */
    private final Unit invoke$lambda$0() {
        Slot slot = (Slot) this.slot;
        ((MutableState) this.state).setValue(slot.getId());
        ((Function1) this.callback).invoke(slot);
        return Unit.INSTANCE;
    }

    /**
     * Stores and passes the same object unchanged.
     */
    private final Unit invoke$lambda$1() {
        MutableState mutableState = (MutableState) this.state;
        Object obj = this.slot;
        mutableState.setValue(obj);
        ((Function1) this.callback).invoke(obj);
        return Unit.INSTANCE;
    }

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
        return invoke$lambda$2();
    }

    public SlotSelectionAction(gq.h_2 stateHolder, Sq.o_2 source, dq.T_2 target) {
        this.mode = 2;
        this.state = stateHolder;
        this.slot = source;
        this.callback = target;
    }
}
