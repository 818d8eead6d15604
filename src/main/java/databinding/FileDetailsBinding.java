/*
 * Exposes the tag chip group of the file details layout as a typed field. It is reached through
 * inflate, which ends in bind, or through bind on a view inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/file_details.xml, written out because this build runs no view-binding generator.
 */
public final class FileDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.google.android.material.chip.ChipGroup tagChipGroup;

    /**
     * tagChipGroup is null when no view with id tagChipGroup is found under rootView.
     */
    public FileDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tagChipGroup = (com.google.android.material.chip.ChipGroup) rootView.findViewById(R.id.tagChipGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FileDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the parent's layout params apply, and
        // attaches afterwards only when requested; a null parent then fails in addView.
        View root = inflater.inflate(R.layout.file_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileDetailsBinding bind(@NonNull View rootView) {
        return new FileDetailsBinding(rootView);
    }
}
