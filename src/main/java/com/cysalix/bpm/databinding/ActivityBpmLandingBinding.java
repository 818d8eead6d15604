/*
 * Wraps an inflated activity_bpm_landing layout and gives code typed access to its start button,
 * interstitial ad view, no-internet container, progress bar and title. bind checks these five ids
 * one after another and goes one level deeper for each view it finds. It builds the binding only
 * when every view is present; otherwise it throws NullPointerException naming the first missing
 * id. The root is cast to FrameLayout, so the layout's root must be a FrameLayout. Instances come
 * only from bind, because the constructor is private and every field is set once.
 */
package com.cysalix.bpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.quarilin.admobs.component.EkaInterstitialAd;

/**
 * View binding of layout/activity_bpm_landing.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityBpmLandingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button btnStart;
    @NonNull
    public final EkaInterstitialAd interstitialAd;
    @NonNull
    public final FrameLayout noInternetFragment;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvLandingTitle;

    private ActivityBpmLandingBinding(@NonNull FrameLayout rootView, @NonNull Button btnStart,
            @NonNull EkaInterstitialAd interstitialAd, @NonNull FrameLayout noInternetFragment,
            @NonNull ProgressBar progressBar, @NonNull TextView tvLandingTitle) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.interstitialAd = interstitialAd;
        this.noInternetFragment = noInternetFragment;
        this.progressBar = progressBar;
        this.tvLandingTitle = tvLandingTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBpmLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBpmLandingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand only when attachToParent is true; that
        // case needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_bpm_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBpmLandingBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a failed lookup it still holds the id
        // that returned null.
        int id = R.id.btn_start;
        Button btnStart = rootView.findViewById(id);
        if (btnStart != null) {
            id = R.id.interstitial_ad;
            EkaInterstitialAd interstitialAd = rootView.findViewById(id);
            if (interstitialAd != null) {
                id = R.id.no_internet_fragment;
                FrameLayout noInternetFragment = rootView.findViewById(id);
                if (noInternetFragment != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = rootView.findViewById(id);
                    // If progress_bar is absent, the lookup for tv_landing_title is skipped, and
                    // the exception names progress_bar even when the title is missing too.
                    if (progressBar != null) {
                        id = R.id.tv_landing_title;
                        TextView tvLandingTitle = rootView.findViewById(id);
                        if (tvLandingTitle != null) {
                            return new ActivityBpmLandingBinding((FrameLayout) rootView, btnStart, interstitialAd,
                                    noInternetFragment, progressBar, tvLandingTitle);
                        }
                    }
                }
            }
        }
        // The resource's full name, such as one ending in id/progress_bar, goes into the message,
        // so the failure names the missing view and not only a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
