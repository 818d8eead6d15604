package app.files.viewmodel;

import androidx.lifecycle.ViewModel;
import app.delegate.DelegatingHandler;
import ui.state.EmptyState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DashboardViewModel extends ViewModel {
    public final DelegatingHandler dataSource;
    public final MutableStateFlow<Object> loadingMutable;
    public final MutableStateFlow<Object> loadingState;
    public final MutableStateFlow<Object> errorMutable;
    public final MutableStateFlow<Object> errorState;
    public final MutableStateFlow<Object> expiredPoliciesState = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
    private final long lastSyncedTimestamp = System.currentTimeMillis();

    /** The screens' view model gets the insurance service (DelegatingHandler kind 7). */
    public DashboardViewModel() {
        this(new DelegatingHandler(7));
    }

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
        InsuranceSummaryLoaderKt.loadSummary(this);
    }

    /** When this view model was made: the home screen loads the policies once for it. */
    public final long getLastSyncedTimestamp() {
        return lastSyncedTimestamp;
    }

    /** The home screen's insurance card: the same summary load as loadData. */
    public final void fetchPolicyMembers() {
        InsuranceSummaryLoaderKt.loadSummary(this);
    }

    public final void fetchExpiredPolicies() {
        ExpiredPoliciesJobKt.loadExpiredPolicies(this);
    }
}
