/*
 * Resolves the views of fragment_revoke once from a root view. The inflate overloads reduce to the
 * three-argument form, which inflates the layout and calls bind, which calls the public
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
 * View binding of layout/fragment_revoke.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentRevokeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.Button btnRevoke;
    public android.widget.ImageView ivBack;
    public androidx.recyclerview.widget.RecyclerView rvHealthcareProviders;
    public android.widget.TextView tvCancel;
    public android.widget.TextView tvSelectAll;
    /**
     * layoutEmpty is typed TextView, so the view under layout_empty must be a TextView or
     * subclass, or the constructor's cast throws ClassCastException.
     */
    public android.widget.TextView layoutEmpty;

    /**
     * Every lookup is an explicit cast, and a missing id leaves its field null.
     */
    public FragmentRevokeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnRevoke = (android.widget.Button) rootView.findViewById(R.id.btn_revoke);
        // ivBack and tvSelectAll use camel-case ids; the others are snake-case.
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.rvHealthcareProviders = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_healthcare_providers);
        this.tvCancel = (android.widget.TextView) rootView.findViewById(R.id.tv_cancel);
        this.tvSelectAll = (android.widget.TextView) rootView.findViewById(R.id.tvSelectAll);
        this.layoutEmpty = (android.widget.TextView) rootView.findViewById(R.id.layout_empty);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRevokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRevokeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentRevokeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root and not the parent; a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_revoke, parent, false);
        // The manual attach needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRevokeBinding bind(@NonNull View rootView) {
        return new FragmentRevokeBinding(rootView);
    }
}
