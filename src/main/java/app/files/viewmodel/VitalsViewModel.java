package app.files.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.files.api.VaultClient;
import obvolio.ObvoLioSource;

/**
 * Each public LiveData pair is one object under two names: pdfUri is pdfUriLive, errorMessage is
 * errorLive, and isLoading is loadingLive.
 */
public final class VitalsViewModel extends ViewModel {
    public final VaultClient pdfRenderer = new VaultClient();
    public final ObvoLioSource shareHelper = new ObvoLioSource();
    public final MutableLiveData pdfUriLive = new MutableLiveData();
    public final MutableLiveData pdfUri = this.pdfUriLive;
    public final MutableLiveData errorLive = new MutableLiveData();
    public final MutableLiveData errorMessage = this.errorLive;
    public final MutableLiveData loadingLive = new MutableLiveData();
    public final MutableLiveData isLoading = this.loadingLive;

    /**
     * Starts FetchVitalInsights with the report and profile ids in the view-model scope.
     */
    public final void loadPdf(String reportId, String profileId) {
        kotlinx.coroutines.BuildersKt.launch$default(
                ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(),
                null,
                new FetchVitalInsights(this, reportId, profileId, null),
                2, null
        );
    }

    /**
     * Starts LoadParameterTrend with the parameter and profile ids in the view-model scope.
     */
    public final void sharePdf(String parameterId, String profileId) {
        kotlinx.coroutines.BuildersKt.launch$default(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new LoadParameterTrend(this, parameterId, profileId, null),
                3, null
        );
    }
}
