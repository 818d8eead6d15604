/*
 * Binds the smart health footer layout and exposes its banner container, clBanner, found by id
 * under the inflated root. The inflate overloads fall through to the three-argument one, which
 * inflates, optionally attaches and then calls bind.
 */
package resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/learn_more_smart_health_footer_view.xml, written out because this build runs no view-binding generator.
 */
public final class LearnMoreSmartHealthFooterViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clBanner;

    public LearnMoreSmartHealthFooterViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Null if the root has no cl_banner view, and ClassCastException if that view is not a
        // ConstraintLayout.
        this.clBanner = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_banner);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LearnMoreSmartHealthFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LearnMoreSmartHealthFooterViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LearnMoreSmartHealthFooterViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so a parent passed only to size the root is left unchanged
        // unless attachToParent is true. In that case the parent must be non-null.
        View root = inflater.inflate(R.layout.learn_more_smart_health_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LearnMoreSmartHealthFooterViewBinding bind(@NonNull View rootView) {
        return new LearnMoreSmartHealthFooterViewBinding(rootView);
    }
}
