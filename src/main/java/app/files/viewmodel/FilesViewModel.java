/*
 * Keeps a records screen's state in live data and starts refreshes in the view model's coroutine
 * scope, which is cancelled when the view model is cleared. refresh marks loading before it
 * launches FilesViewModelRefreshVM. That coroutine receives this instance, so it can write to the
 * live data fields. records, getCounts, getSuccess and result are aliases of their ...Data twins,
 * so observers of either name see the same values.
 */
package app.files.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.dispatch.KeyValueStore;

public final class FilesViewModel extends AndroidViewModel {
    public boolean initialized;
    public String currentQuery;
    public final KeyValueStore recordsRepo;
    public final KeyValueStore uploadRepo;
    public final MutableLiveData getLoading;
    public final MutableLiveData recordsData;
    public final MutableLiveData records;
    public final MutableLiveData getErrors;
    public final MutableLiveData countsData;
    public final MutableLiveData getCounts;
    public final MutableLiveData successData;
    public final MutableLiveData getSuccess;
    public final MutableLiveData resultData;
    public final MutableLiveData result;
    public boolean firstLoad;

    /** The one ViewModelProvider's default factory calls (the Gmail screens get the view model so). */
    public FilesViewModel(Application application) {
        // Builds a new KeyValueStore for records; the second constructor lets a caller supply its
        // own instead.
        this(application, new KeyValueStore(28));
    }

    public FilesViewModel(Application application, KeyValueStore recordsRepo) {
        super(application);
        this.recordsRepo = recordsRepo;
        // The upload store is always created here, even when the caller passes in a records store.
        this.uploadRepo = new KeyValueStore(28);
        this.getLoading = new MutableLiveData();
        // exposed fields share the backing live data instances
        this.recordsData = new MutableLiveData();
        this.records = this.recordsData;
        this.getErrors = new MutableLiveData();
        this.countsData = new MutableLiveData();
        this.getCounts = this.countsData;
        this.successData = new MutableLiveData();
        this.getSuccess = this.successData;
        this.resultData = new MutableLiveData();
        this.result = this.resultData;
        // firstLoad starts true, while initialized and currentQuery keep their defaults of false
        // and null.
        this.firstLoad = true;
    }

    public final void refresh(String start, String end, boolean force) {
        // setValue throws when called off the main thread, so refresh must run on it. Loading is
        // set before the launch, so observers see it before any work begins.
        this.getLoading.setValue(true);
        // DEFAULT start schedules the coroutine at once. Nothing here cancels an earlier refresh,
        // so repeated calls run side by side.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FilesViewModelRefreshVM(this, force, end, start, null));
    }
}
