/*
 * Gives access to the QR scanner layout's two scanner views. They are found by id after inflation
 * or, through the two-argument constructor, taken from one view the caller passes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/qr_scanner.xml, written out because this build runs no view-binding generator.
 */
public final class QrScannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View barcodeScanner;
    public android.view.View barcodeView;

    public QrScannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The two lookups use ids in different cases, barcode_scanner and barcodeView. Either
        // field is null when its id is absent from the tree.
        this.barcodeScanner = (android.view.View) rootView.findViewById(R.id.barcode_scanner);
        this.barcodeView = (android.view.View) rootView.findViewById(R.id.barcodeView);
    }

    /**
     * Points both barcodeScanner and barcodeView at view1, so in this form the two fields name the
     * same view. view1 must be a View or the cast throws ClassCastException.
     */
    public QrScannerBinding(@NonNull View rootView, Object view1) {
        this.rootView = rootView;
        this.barcodeScanner = (android.view.View) view1;
        this.barcodeView = (android.view.View) view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QrScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrScannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static QrScannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qr_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrScannerBinding bind(@NonNull View rootView) {
        return new QrScannerBinding(rootView);
    }
}
