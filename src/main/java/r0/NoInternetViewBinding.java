/*
 * Wraps the inflated no-internet layout. Each inflate overload ends in the three-argument form and
 * then bind. The binding keeps only the root view and looks up no children.
 */
package r0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/no_internet_view.xml, written out because this build runs no view-binding generator.
 */
public final class NoInternetViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public NoInternetViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes of the XML root have no parent to apply them,
        // so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still lets a given parent supply layout params. addView then
        // attaches the view, so attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.no_internet_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoInternetViewBinding bind(@NonNull View rootView) {
        return new NoInternetViewBinding(rootView);
    }
}
