package app.files.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModelKt;

import app.dispatch.KeyValueStore;

/**
 * Exposed fields alias their backing holders, so observers of records, getCounts, getSuccess and
 * result see every value set on the data fields.
 */
public final class FilesViewModel extends AndroidViewModel {
    public boolean initialized;
    public String currentQuery;
    public final KeyValueStore recordsRepo;
    public final KeyValueStore uploadRepo;
    public final L_2 getLoading;
    public final L_2 recordsData;
    public final L_2 records;
    public final L_2 getErrors;
    public final L_2 countsData;
    public final L_2 getCounts;
    public final L_2 successData;
    public final L_2 getSuccess;
    public final L_2 resultData;
    public final L_2 result;
    public boolean firstLoad;

    public FilesViewModel(Application application, KeyValueStore recordsRepo) {
        super(application);
        this.recordsRepo = recordsRepo;
        this.uploadRepo = new KeyValueStore(28);
        this.getLoading = new L_2();
        // exposed fields share the backing live data instances
        this.recordsData = new L_2();
        this.records = this.recordsData;
        this.getErrors = new L_2();
        this.countsData = new L_2();
        this.getCounts = this.countsData;
        this.successData = new L_2();
        this.getSuccess = this.successData;
        this.resultData = new L_2();
        this.result = this.resultData;
        this.firstLoad = true;
    }

    public final void refresh(String start, String end, boolean force) {
        // getLoading is given true before the refresh coroutine launches; the work runs in
        // viewModelScope and is cancelled when this ViewModel is cleared.
        this.getLoading.i(true);
        kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new FilesViewModelRefreshVM(this, force, end, start, null), 3, null);
    }
}
