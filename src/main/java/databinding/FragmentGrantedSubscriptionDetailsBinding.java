/*
 * Wraps an inflated fragment_granted_subscription_details tree and resolves every id it needs
 * once, in the constructor, so callers read fields instead of calling findViewById again. All
 * three inflate overloads lead to the three-argument form. That form inflates the layout and
 * passes the root to bind, which calls the public constructor. Whichever entry point is used, the
 * lookups run once per binding object, and the fields then refer to views inside that one tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_granted_subscription_details.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentGrantedSubscriptionDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * The view fields are public and not final, so code holding the binding can overwrite them;
     * after that they need not point into rootView any more.
     */
    public android.widget.Button btnSave;
    public androidx.constraintlayout.widget.ConstraintLayout clDateFrom;
    public androidx.constraintlayout.widget.ConstraintLayout clDateTo;
    public androidx.constraintlayout.widget.ConstraintLayout clInformationType;
    public android.widget.ImageView ivBack;
    public androidx.recyclerview.widget.RecyclerView rvInformationTypes;
    public android.widget.TextView tvDateFrom;
    public android.widget.TextView tvDateTo;
    public android.widget.TextView tvGrantedAt;
    public android.widget.TextView tvGrantedAtText;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvHealthcareProvidersText;
    public android.widget.TextView tvInformationType;
    public android.widget.TextView tvRequestPurpose;
    public android.widget.TextView tvStatusActive;
    public android.widget.TextView tvStatusDenied;
    public android.widget.TextView tvStatusExpired;
    public android.widget.TextView tvSubscriptionText;
    public android.widget.TextView tvRequesterName;
    public android.widget.TextView tvRequestedOn;

    /**
     * Each lookup is an explicit cast of findViewById. An id missing from the layout leaves its
     * field null, while a view of another type under that id throws ClassCastException here rather
     * than at first use.
     */
    public FragmentGrantedSubscriptionDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnSave = (android.widget.Button) rootView.findViewById(R.id.btn_save);
        this.clDateFrom = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_date_from);
        this.clDateTo = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_date_to);
        this.clInformationType = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_information_type);
        // ivBack is looked up by the camel-case id ivBack, unlike the snake-case ids around it.
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.rvInformationTypes = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_information_types);
        this.tvDateFrom = (android.widget.TextView) rootView.findViewById(R.id.tv_date_from);
        this.tvDateTo = (android.widget.TextView) rootView.findViewById(R.id.tv_date_to);
        this.tvGrantedAt = (android.widget.TextView) rootView.findViewById(R.id.tv_granted_at);
        this.tvGrantedAtText = (android.widget.TextView) rootView.findViewById(R.id.tv_granted_at_text);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvHealthcareProvidersText = (android.widget.TextView) rootView.findViewById(R.id.tv_healthcare_providers_text);
        this.tvInformationType = (android.widget.TextView) rootView.findViewById(R.id.tv_information_type);
        this.tvRequestPurpose = (android.widget.TextView) rootView.findViewById(R.id.tv_request_purpose);
        this.tvStatusActive = (android.widget.TextView) rootView.findViewById(R.id.tv_status_active);
        this.tvStatusDenied = (android.widget.TextView) rootView.findViewById(R.id.tv_status_denied);
        this.tvStatusExpired = (android.widget.TextView) rootView.findViewById(R.id.tv_status_expired);
        this.tvSubscriptionText = (android.widget.TextView) rootView.findViewById(R.id.tv_subscription_text);
        this.tvRequesterName = (android.widget.TextView) rootView.findViewById(R.id.tv_requester_name);
        this.tvRequestedOn = (android.widget.TextView) rootView.findViewById(R.id.tv_requested_on);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentGrantedSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lets the parent supply layout params for the root, but the view is still not attached.
     */
    @NonNull
    public static FragmentGrantedSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentGrantedSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; a non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_granted_subscription_details, parent, false);
        // Attaching is done by hand afterwards. With attachToParent true the parent must be
        // non-null, or addView fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds these ids; nothing checks that it came from this
     * layout.
     */
    @NonNull
    public static FragmentGrantedSubscriptionDetailsBinding bind(@NonNull View rootView) {
        return new FragmentGrantedSubscriptionDetailsBinding(rootView);
    }
}
