package app.certificate;

import androidx.lifecycle.L_2;
import androidx.lifecycle.j0_2;

import app.cowin.CowinRepository;

public final class CertificateViewModel extends j0_2 {
    public final L_2 _error;
    public final L_2 _pdfUri;
    public final L_2 _status;
    public final L_2 error;
    public final L_2 pdfUri;
    public final CowinRepository repository;
    public final L_2 status;

    /**
     * Each underscore field and its plain counterpart share one L_2 instance, so a value written
     * through either is seen through both. Every view model gets its own repository.
     */
    public CertificateViewModel() {
        CowinRepository cowinRepository = new CowinRepository();
        this.repository = cowinRepository;
        L_2 pdfUriData = new L_2();
        this._pdfUri = pdfUriData;
        this.pdfUri = pdfUriData;
        L_2 statusData = new L_2();
        this._status = statusData;
        this.status = statusData;
        L_2 errorData = new L_2();
        this._error = errorData;
        this.error = errorData;
    }
}
