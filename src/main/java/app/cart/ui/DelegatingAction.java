package app.cart.ui;

import Np.a_2;

import yp.D_2;

/**
 * Every index, including unexpected ones, runs the same action and returns unit. The index changes
 * nothing.
 */
public final class DelegatingAction implements a_2 {
    public final int index;
    public final a_2 action;

    public DelegatingAction(int i, a_2 function0) {
        this.index = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.action.invoke();
                return D_2.a;
            case 1:
                this.action.invoke();
                return D_2.a;
            default:
                this.action.invoke();
                return D_2.a;
        }
    }
}
