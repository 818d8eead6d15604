package app.files.viewmodel;

import androidx.lifecycle.ViewModel;
import app.listeners.ProxyHandler;
import ui.state.EmptyState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Starts in EmptyState. state is the same flow instance as mutableState, not a read-only copy.
 */
public final class InsightsViewModel extends ViewModel {
    public final ProxyHandler repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public InsightsViewModel(ProxyHandler proxyHandler) {
        this.repository = proxyHandler;
        this.mutableState = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
        this.state = this.mutableState;
    }
}
