/*
 * Holds typed references to the two views of the other providers layout, a RecyclerView and a
 * TextView. The binding is built either by bind, reached through the inflate overloads, which
 * looks both views up by id, or by the four-argument constructor from views the caller already
 * holds.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/other_providers.xml, written out because this build runs no view-binding generator.
 */
public final class OtherProvidersBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.recyclerview.widget.RecyclerView rvProviderCard;
    public android.widget.TextView tvOtherProvider;

    /**
     * Either field is null when the layout lacks its id; a view of another type throws
     * ClassCastException.
     */
    public OtherProvidersBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.rvProviderCard = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_provider_card);
        this.tvOtherProvider = (android.widget.TextView) rootView.findViewById(R.id.tv_other_provider);
    }

    /**
     * variant is not read. view1 fills the list and view2 the text view; a mismatched type throws
     * ClassCastException, and null stays null.
     */
    public OtherProvidersBinding(@NonNull View rootView, Object view1, Object view2, int variant) {
        this.rootView = rootView;
        this.rvProviderCard = (androidx.recyclerview.widget.RecyclerView) view1;
        this.tvOtherProvider = (android.widget.TextView) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherProvidersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherProvidersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Always inflates detached and adds the root only when attachToParent is true, and parent must
     * then be non-null.
     */
    @NonNull
    public static OtherProvidersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.other_providers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflation; rootView must come from this layout for both lookups to find their views.
     */
    @NonNull
    public static OtherProvidersBinding bind(@NonNull View rootView) {
        return new OtherProvidersBinding(rootView);
    }
}
