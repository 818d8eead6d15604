/*
 * Binds the related_vital layout and keeps its single tv_related_vital view, typed only as View,
 * in a field. A binding is built either by lookup from an inflated root or, through the second
 * constructor, from a view passed in directly.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/related_vital.xml, written out because this build runs no view-binding generator.
 */
public final class RelatedVitalBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View tvRelatedVital;

    public RelatedVitalBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvRelatedVital = (android.view.View) rootView.findViewById(R.id.tv_related_vital);
    }

    /**
     * variant is never read. view2 is cast to View and stored as given, so null yields a null
     * field and a non-View object throws ClassCastException.
     */
    public RelatedVitalBinding(int variant, @NonNull View rootView, Object view2) {
        this.rootView = rootView;
        this.tvRelatedVital = (android.view.View) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RelatedVitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelatedVitalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static RelatedVitalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the root detached during inflation; a parent, when given, only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.related_vital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelatedVitalBinding bind(@NonNull View rootView) {
        return new RelatedVitalBinding(rootView);
    }
}
