package app.files.viewmodel;

import android.content.Context;
import android.net.Uri;
import androidx.lifecycle.ViewModel;
import app.listeners.ProxyHandler;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Starts with no user and no insights. state is the same flow instance as mutableState, not a
 * read-only copy.
 */
public final class InsightsViewModel extends ViewModel {
    public final ProxyHandler repository;
    public final MutableStateFlow<InsightsState> mutableState;
    public final MutableStateFlow<InsightsState> state;

    /** The screen's view model gets the insights service (ProxyHandler's default kind). */
    public InsightsViewModel() {
        this(new ProxyHandler(0));
    }

    public InsightsViewModel(ProxyHandler proxyHandler) {
        this.repository = proxyHandler;
        this.mutableState = StateFlowKt.MutableStateFlow(new InsightsState(null, null));
        this.state = this.mutableState;
    }

    public final void fetchInsights() {
        InsightsJobsKt.loadInsights(this);
    }

    public final void uploadRecords(Uri uri, Context context) {
        InsightsJobsKt.uploadRecord(this, uri, context);
    }
}
