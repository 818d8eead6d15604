/*
 * Click handler for one tab or page index. It records the index in a MutableState, then launches
 * animateScroll on a PagerState in a captured coroutine scope, so the selection shows at once
 * while the pager animates.
 */
package app.ui.widget;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SetIndexAndLaunchAction implements kotlin.jvm.functions.Function0 {
    /**
     * Despite its name, this field holds the PagerState that is scrolled.
     */
    public final androidx.compose.foundation.pager.PagerState $action;
    public final int $index;
    public final CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $selectedIndexState;

    public SetIndexAndLaunchAction(int index, CoroutineScope scope, androidx.compose.runtime.MutableState selectedIndexState, androidx.compose.foundation.pager.PagerState action) {
        this.$index = index;
        this.$scope = scope;
        this.$selectedIndexState = selectedIndexState;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // The selected index is written before the scroll is launched, so the state
        // changes first.
        this.$selectedIndexState.setValue(Integer.valueOf(this.$index));
        // Each click launches a separate coroutine with the scope's context unchanged. Rapid
        // clicks can start several scrolls, while the state keeps the last index written.
        kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (s, c) -> AnimateScrollSuspendKt.animateScroll(this.$action, this.$index, (kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}
