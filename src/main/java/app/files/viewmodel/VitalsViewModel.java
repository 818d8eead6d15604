package app.files.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.files.api.VaultClient;
import app.insurance2.TrendsViewState;
import obvolio.ObvoLioSource;

/**
 * Each public LiveData is one object under several names: pdfUri and trendsState are pdfUriLive (the
 * trend state), insightState is errorLive (the insight state), and errorMessage and isLoading are
 * loadingLive (the error text).
 */
public final class VitalsViewModel extends ViewModel {
    public final VaultClient pdfRenderer = new VaultClient();
    public final ObvoLioSource shareHelper = new ObvoLioSource();
    public final MutableLiveData pdfUriLive = new MutableLiveData();
    public final MutableLiveData pdfUri = this.pdfUriLive;
    public final MutableLiveData<TrendsViewState> trendsState = this.pdfUriLive;
    public final MutableLiveData errorLive = new MutableLiveData();
    public final MutableLiveData insightState = this.errorLive;
    public final MutableLiveData loadingLive = new MutableLiveData();
    public final MutableLiveData errorMessage = this.loadingLive;
    public final MutableLiveData isLoading = this.loadingLive;

    /**
     * Starts FetchVitalInsights with the report and profile ids in the view-model scope.
     */
    public final void loadPdf(String reportId, String profileId) {
        FetchVitalInsightsKt.launchVitalInsights(this, reportId, profileId);
    }

    /**
     * Starts LoadParameterTrend with the parameter and profile ids in the view-model scope.
     */
    public final void sharePdf(String parameterId, String profileId) {
        LoadParameterTrendKt.launchParameterTrend(this, parameterId, profileId);
    }
}
