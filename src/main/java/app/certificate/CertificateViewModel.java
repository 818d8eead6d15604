/*
 * ViewModel holding a repository and three live-data holders for a PDF location, a status flag and
 * an error message. Each underscored field and its plain twin point to the same MutableLiveData
 * object, so a value set through either one reaches observers of both.
 */
package app.certificate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cowin.CowinRepository;

public final class CertificateViewModel extends ViewModel {
    public final MutableLiveData<String> _error;
    public final MutableLiveData<String> _pdfUri;
    public final MutableLiveData<Boolean> _status;
    public final MutableLiveData<String> error;
    public final MutableLiveData<String> pdfUri;
    public final CowinRepository repository;
    public final MutableLiveData<Boolean> status;

    public CertificateViewModel() {
        // Each view model builds its own repository instead of being given one.
        CowinRepository cowinRepository = new CowinRepository();
        this.repository = cowinRepository;
        MutableLiveData<String> pdfUriData = new MutableLiveData<>();
        this._pdfUri = pdfUriData;
        this.pdfUri = pdfUriData;
        MutableLiveData<Boolean> statusData = new MutableLiveData<>();
        this._status = statusData;
        this.status = statusData;
        MutableLiveData<String> errorData = new MutableLiveData<>();
        this._error = errorData;
        this.error = errorData;
    }
}
