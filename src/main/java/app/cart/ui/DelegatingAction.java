/*
 * No-argument callback that forwards to a wrapped action and returns Unit.
 */
package app.cart.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DelegatingAction implements Function0 {
    public final int index;
    public final Function0 action;

    public DelegatingAction(int i, Function0 function0) {
        this.index = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Every index, including values other than 0 and 1, runs the wrapped action exactly once
        // and does nothing else.
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
