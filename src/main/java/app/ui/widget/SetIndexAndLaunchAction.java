package app.ui.widget;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SetIndexAndLaunchAction implements kotlin.jvm.functions.Function0 {
    public final ca.u_2 $action;
    public final int $index;
    public final CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $selectedIndexState;

    public SetIndexAndLaunchAction(int index, CoroutineScope scope, androidx.compose.runtime.MutableState selectedIndexState, ca.u_2 action) {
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
        kotlinx.coroutines.BuildersKt.launch$default(this.$scope, null, null, new AnimateScrollSuspend(this.$action, this.$index, null), 3, null);
        return Unit.INSTANCE;
    }
}
