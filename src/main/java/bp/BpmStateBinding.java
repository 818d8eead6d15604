/*
 * Binds the bpm_state layout, looking up its seven views by id once and keeping them in public
 * fields. Every inflate overload reaches the three-argument one. That overload inflates bpm_state,
 * adds it to the parent only on request, and passes the root to bind and so to the lookup
 * constructor.
 */
package bp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/bpm_state.xml, written out because this build runs no view-binding generator.
 */
public final class BpmStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView imgBack;
    public android.widget.ImageView imgClose;
    public android.view.View interstitialAd;
    public android.widget.LinearLayout llMeasurement;
    public android.view.View loader;
    public android.widget.TextView tvBpm;
    public android.widget.TextView tvLoading;

    /**
     * A view missing under its id leaves its field null. One of another class than its field makes
     * the cast throw here, so interstitialAd and loader, typed only as View, accept any view
     * class.
     */
    public BpmStateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.imgBack = (android.widget.ImageView) rootView.findViewById(R.id.img_back);
        this.imgClose = (android.widget.ImageView) rootView.findViewById(R.id.imgClose);
        this.interstitialAd = (android.view.View) rootView.findViewById(R.id.interstitialAd);
        this.llMeasurement = (android.widget.LinearLayout) rootView.findViewById(R.id.llMeasurement);
        this.loader = (android.view.View) rootView.findViewById(R.id.loader);
        this.tvBpm = (android.widget.TextView) rootView.findViewById(R.id.tv_bpm);
        this.tvLoading = (android.widget.TextView) rootView.findViewById(R.id.tvLoading);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BpmStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BpmStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static BpmStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bpm_state, parent, false);
        // The two shorter overloads always pass false, so only callers of this overload attach.
        // Even then, bind receives the layout root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BpmStateBinding bind(@NonNull View rootView) {
        return new BpmStateBinding(rootView);
    }
}
