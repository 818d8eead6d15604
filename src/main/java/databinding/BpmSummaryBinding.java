/*
 * Wraps the BPM summary layout, with a header, back image, BPM label and a loader view. The
 * inflate overloads reduce to the three-argument form, which inflates the layout and passes the
 * root to bind for the one-time lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/bpm_summary.xml, written out because this build runs no view-binding generator.
 */
public final class BpmSummaryBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View header;
    public android.widget.ImageView imgBack;
    public android.widget.TextView lblBpm;
    public android.view.View loader;

    public BpmSummaryBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The casts of header and loader to View do nothing, so whatever widgets the layout uses
        // for them, only View methods are available without a further cast.
        this.header = (android.view.View) rootView.findViewById(R.id.header);
        this.imgBack = (android.widget.ImageView) rootView.findViewById(R.id.img_back);
        this.lblBpm = (android.widget.TextView) rootView.findViewById(R.id.lblBpm);
        this.loader = (android.view.View) rootView.findViewById(R.id.loader);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BpmSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BpmSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static BpmSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false here keeps the returned view as the layout root. If attachToParent is true
        // the root is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.bpm_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BpmSummaryBinding bind(@NonNull View rootView) {
        return new BpmSummaryBinding(rootView);
    }
}
