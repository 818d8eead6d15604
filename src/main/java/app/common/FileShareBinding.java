/*
 * Binds the file_share layout, whose only looked-up view is samples. It also carries two signal
 * collections that start empty and that no method here reads or fills.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/file_share.xml, written out because this build runs no view-binding generator.
 */
public final class FileShareBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View samples;
    /** The heart-rate measurement's role of this merged class: every frame's signal, and the latest eight. */
    public final java.util.List<com.cysalix.bpm.model.Signal> signals = new java.util.ArrayList<>();
    public final java.util.ArrayDeque<com.cysalix.bpm.model.Signal> recentSignals = new java.util.ArrayDeque<>();

    /**
     * Builds an instance without a view tree, so samples stays null and only the signal
     * collections carry data.
     */
    public FileShareBinding(int kind) {
        this.rootView = null;
    }

    /**
     * samples is null when the tree holds no view with that id.
     */
    public FileShareBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.samples = (android.view.View) rootView.findViewById(R.id.samples);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FileShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileShareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FileShareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent only to take its layout params. It is attached
        // afterwards when attachToParent is true, which then needs a non-null parent or addView
        // throws.
        View root = inflater.inflate(R.layout.file_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileShareBinding bind(@NonNull View rootView) {
        return new FileShareBinding(rootView);
    }
}
