/*
 * Wraps the views of layout fragment_abha_address. The constructor looks up each view once by id
 * and keeps it in a public field. Every inflate overload ends in bind, which only calls that
 * constructor. Callers either inflate a new layout, optionally adding it to a parent, or bind a
 * root they already inflated, and then read the fields and getRoot.
 */
package app.app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_abha_address.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentAbhaAddressBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnContinue;
    public androidx.constraintlayout.widget.ConstraintLayout clAbhaCreation;
    public android.widget.EditText etAbhaAddress;
    public android.widget.ImageView ivBack;
    public androidx.recyclerview.widget.RecyclerView rvSuggestions;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvUhiAvailable;
    public android.widget.TextView tvUhiInfo;
    public android.widget.TextView tvUhiUnavailable;

    /**
     * findViewById returns null for an id the layout lacks, so such a field stays null instead of
     * the binding failing here. A view of another class throws ClassCastException at its cast.
     */
    public FragmentAbhaAddressBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnContinue = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btn_continue);
        this.clAbhaCreation = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clAbhaCreation);
        this.etAbhaAddress = (android.widget.EditText) rootView.findViewById(R.id.etAbhaAddress);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.rvSuggestions = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvSuggestions);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvUhiAvailable = (android.widget.TextView) rootView.findViewById(R.id.tvUhiAvailable);
        this.tvUhiInfo = (android.widget.TextView) rootView.findViewById(R.id.tvUhiInfo);
        this.tvUhiUnavailable = (android.widget.TextView) rootView.findViewById(R.id.tvUhiUnavailable);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Both shorter overloads pass attachToParent false, so neither of them ever adds the root to a
     * parent.
     */
    @NonNull
    public static FragmentAbhaAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAbhaAddressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentAbhaAddressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false and added afterwards. A given parent still
        // supplies its layout params. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_abha_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAbhaAddressBinding bind(@NonNull View rootView) {
        return new FragmentAbhaAddressBinding(rootView);
    }
}
