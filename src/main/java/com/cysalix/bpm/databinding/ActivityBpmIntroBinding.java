/*
 * Wraps an inflated activity_bpm_intro layout and gives code typed access to its five views plus
 * the root. bind looks up the views in a fixed order and goes one level deeper each time a view is
 * found. It builds the binding only when all five exist; the first missing view stops the search
 * and throws NullPointerException naming its id. The root is cast to LinearLayout, so a layout
 * with another root type throws ClassCastException. The constructor is private and the fields are
 * final, so bind is the only way to get an instance.
 */
package com.cysalix.bpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of layout/activity_bpm_intro.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityBpmIntroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final TextView tvIntroBody;
    @NonNull
    public final TextView tvIntroTitle;

    private ActivityBpmIntroBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
            @NonNull PlayerView playerView, @NonNull LinearProgressIndicator progressIndicator,
            @NonNull TextView tvIntroBody, @NonNull TextView tvIntroTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.playerView = playerView;
        this.progressIndicator = progressIndicator;
        this.tvIntroBody = tvIntroBody;
        this.tvIntroTitle = tvIntroTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBpmIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBpmIntroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added afterwards only on request;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_bpm_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBpmIntroBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when the chain breaks it names the view that
        // was missing.
        int id = R.id.btn_continue;
        Button btnContinue = rootView.findViewById(id);
        if (btnContinue != null) {
            id = R.id.player_view;
            PlayerView playerView = rootView.findViewById(id);
            if (playerView != null) {
                id = R.id.progress_indicator;
                LinearProgressIndicator progressIndicator = rootView.findViewById(id);
                // If btn_continue and player_view are found but progress_indicator is not, control
                // falls out with id still set to progress_indicator, and tv_intro_body and
                // tv_intro_title are never looked up.
                if (progressIndicator != null) {
                    id = R.id.tv_intro_body;
                    TextView tvIntroBody = rootView.findViewById(id);
                    if (tvIntroBody != null) {
                        id = R.id.tv_intro_title;
                        TextView tvIntroTitle = rootView.findViewById(id);
                        if (tvIntroTitle != null) {
                            return new ActivityBpmIntroBinding((LinearLayout) rootView, btnContinue, playerView,
                                    progressIndicator, tvIntroBody, tvIntroTitle);
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, for example ending in
        // id/progress_indicator, which makes the thrown message point at the exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
