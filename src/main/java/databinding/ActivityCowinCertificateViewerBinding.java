/*
 * Wraps an inflated activity_cowin_certificate_viewer view tree and exposes its toolbar icons,
 * viewer area, ad view and actions list as fields. inflate creates the tree and bind passes it to
 * the constructor, which finds each view once by id. A field is null when the layout lacks that
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_cowin_certificate_viewer.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityCowinCertificateViewerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * certViewerRoot, interstitialAd and pdfViewer are typed as plain View, so any view class
     * under those ids fits. Callers must cast them to use methods of a specific class.
     */
    public android.view.View certViewerRoot;
    public android.view.View interstitialAd;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivCowinServicesMenu;
    public android.widget.ImageView ivDownload;
    public android.widget.ImageView ivShare;
    public android.view.View pdfViewer;
    public androidx.recyclerview.widget.RecyclerView rvCowinActions;

    /**
     * Each cast throws ClassCastException if its id maps to a view of an unrelated class, for
     * example anything but a RecyclerView under rvCowinActions.
     */
    public ActivityCowinCertificateViewerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.certViewerRoot = (android.view.View) rootView.findViewById(R.id.certViewerRoot);
        this.interstitialAd = (android.view.View) rootView.findViewById(R.id.interstitialAd);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivCowinServicesMenu = (android.widget.ImageView) rootView.findViewById(R.id.iv_cowin_services_menu);
        this.ivDownload = (android.widget.ImageView) rootView.findViewById(R.id.ivDownload);
        this.ivShare = (android.widget.ImageView) rootView.findViewById(R.id.ivShare);
        this.pdfViewer = (android.view.View) rootView.findViewById(R.id.pdfViewer);
        this.rvCowinActions = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvCowinActions);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCowinCertificateViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCowinCertificateViewerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityCowinCertificateViewerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by hand next, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_cowin_certificate_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCowinCertificateViewerBinding bind(@NonNull View rootView) {
        return new ActivityCowinCertificateViewerBinding(rootView);
    }
}
