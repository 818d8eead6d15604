/*
 * Binds the generic fragment layout's container and three views named builder, listener and
 * listenerSet, each held as a plain View. The inflate overloads all reach the three-argument one,
 * which inflates, attaches when asked, and hands the root to bind and then to the lookup
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View builder;
    public androidx.constraintlayout.widget.ConstraintLayout container;
    public android.view.View listener;
    public android.view.View listenerSet;

    /**
     * Only container is cast to ConstraintLayout; the other three fields accept any view type, and
     * each is null when its id is not in rootView's tree.
     */
    public FragmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.builder = (android.view.View) rootView.findViewById(R.id.builder);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.container);
        this.listener = (android.view.View) rootView.findViewById(R.id.listener);
        this.listenerSet = (android.view.View) rootView.findViewById(R.id.listenerSet);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching so root gets the parent's layout params;
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBinding bind(@NonNull View rootView) {
        return new FragmentBinding(rootView);
    }
}
