/*
 * Holds the views of the health ID card layout: two ComposeView hosts for the ABHA details and
 * referral content, an ad slot and a close icon. All are looked up by id when the binding is made.
 * Each inflate overload funnels into the three-argument one, which inflates unattached, adds to
 * parent on request and wraps the root through bind.
 */
package uhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/view_health_id_card.xml, written out because this build runs no view-binding generator.
 */
public final class ViewHealthIdCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.compose.ui.platform.ComposeView clAbhaDetails;
    public androidx.compose.ui.platform.ComposeView clAbhaReferral;
    public android.view.View interstitialAd;
    public android.widget.ImageView ivClose;

    public ViewHealthIdCardBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // ComposeViews let this view-based layout host Compose content, which callers set on them.
        // findViewById leaves a field null if its id is missing.
        this.clAbhaDetails = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.clAbhaDetails);
        this.clAbhaReferral = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.clAbhaReferral);
        // The ad slot is typed as a plain View, so callers get only View methods without a further
        // cast.
        this.interstitialAd = (android.view.View) rootView.findViewById(R.id.interstitialAd);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHealthIdCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHealthIdCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ViewHealthIdCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false applies parent's layout params. Attachment is
        // left to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_health_id_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHealthIdCardBinding bind(@NonNull View rootView) {
        return new ViewHealthIdCardBinding(rootView);
    }
}
