package app.files.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import app.delegate.DelegatingHandler;
import ui.state.EmptyState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DashboardViewModel extends ViewModel {
    public final DelegatingHandler dataSource;
    public final MutableStateFlow loadingMutable;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow errorMutable;
    public final MutableStateFlow errorState;

    public DashboardViewModel(DelegatingHandler delegatingHandler) {
        this.dataSource = delegatingHandler;
        EmptyState initialState = EmptyState.INSTANCE;
        // Both flows start from the same EmptyState instance. loadingState and errorState point at
        // the very same mutable flows.
        this.loadingMutable = StateFlowKt.MutableStateFlow(initialState);
        this.loadingState = this.loadingMutable;
        this.errorMutable = StateFlowKt.MutableStateFlow(initialState);
        this.errorState = this.errorMutable;
    }

    public final void loadData() {
        // Runs in viewModelScope, so the load is cancelled when this view model is cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new LoadDataBlock(this, null), 3, null);
    }
}
