/*
 * Binds the numeric form layout's two views, component and numeric. The one-view constructor looks
 * both up by id in the root, while the three-argument one takes them from a view the caller
 * already holds. inflate and bind use only the first constructor.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/numeric.xml, written out because this build runs no view-binding generator.
 */
public final class NumericBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View component;
    public com.cysalix.eka.engagement.assessment.ui.view.ViewFormNumeric numeric;

    public NumericBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each lookup gives null if the inflated layout has no view with that id.
        this.component = (android.view.View) rootView.findViewById(R.id.component);
        this.numeric = (com.cysalix.eka.engagement.assessment.ui.view.ViewFormNumeric) rootView.findViewById(R.id.numeric);
    }

    /**
     * Both fields get view2, so component and numeric are one object; view2 must be a
     * ViewFormNumeric or the cast throws.
     */
    public NumericBinding(int variant, @NonNull View rootView, Object view2) {
        this.rootView = rootView;
        this.component = (android.view.View) view2;
        // The component is the form's number field.
        this.numeric = (com.cysalix.eka.engagement.assessment.ui.view.ViewFormNumeric) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NumericBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumericBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NumericBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, attaches only on request (parent must then not be null), then looks
        // up both views by id.
        View root = inflater.inflate(R.layout.numeric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumericBinding bind(@NonNull View rootView) {
        return new NumericBinding(rootView);
    }
}
