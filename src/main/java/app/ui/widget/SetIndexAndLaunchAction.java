package app.ui.widget;

import coroutines.CoroutineScope;

import kotlin.Unit;

public final class SetIndexAndLaunchAction implements functions.Function0 {
    public final ca.u_2 $action;
    public final int $index;
    public final CoroutineScope $scope;
    public final F0.d0_2 $selectedIndexState;

    public SetIndexAndLaunchAction(int index, CoroutineScope scope, F0.d0_2 selectedIndexState, ca.u_2 action) {
        this.$index = index;
        this.$scope = scope;
        this.$selectedIndexState = selectedIndexState;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // The selected index is written before AnimateScrollSuspend is even created, so the state
        // changes first.
        this.$selectedIndexState.setValue(Integer.valueOf(this.$index));
        hr.I_2.B(this.$scope, null, null, new AnimateScrollSuspend(this.$action, this.$index, null), 3);
        return Unit.INSTANCE;
    }
}
