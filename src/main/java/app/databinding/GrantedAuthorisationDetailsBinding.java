/*
 * Wraps layout/granted_authorisation_details.xml and exposes thirty views by id. They include
 * navigation and heading views, close and revoke buttons, status and date texts, and many views
 * typed only as View. The one-argument constructor, reached from bind and so from each inflate
 * overload, looks up all thirty. A second constructor takes eighteen views the caller already has
 * and sets only those fields. The fields are public and not final, so callers read them directly
 * and may replace them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/granted_authorisation_details.xml, written out because this build runs no view-binding generator.
 */
public final class GrantedAuthorisationDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Views held as plain View carry no widget type, so callers must cast them before using widget
     * methods. A wrong cast then fails at the call site rather than in this binding.
     */
    public android.view.View accountTextView2;
    public android.view.View appCompatImageView;
    public androidx.appcompat.widget.AppCompatButton btnClose;
    public androidx.appcompat.widget.AppCompatButton btnRevoke;
    public android.widget.Button button;
    public android.widget.Button button2;
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public android.view.View constraintLayout5;
    public android.view.View constraintLayout6;
    /**
     * Named after its id, findViewById. It is a view field, not the framework method.
     */
    public android.view.View findViewById;
    public android.widget.TextView hmAccountTextView;
    public android.widget.ImageView ivBack;
    public android.view.View material;
    public android.view.View materialTextView12;
    public android.view.View materialTextView13;
    public android.view.View materialTextView14;
    public android.view.View materialTextView15;
    public android.view.View materialTextView16;
    public android.view.View materialTextView3;
    public android.view.View materialTextView4;
    public android.view.View materialTextView6;
    public android.view.View materialTextView7;
    public android.view.View materialTextView9;
    public android.view.View resources;
    /**
     * The three status texts are separate views under separate ids. Nothing in this binding
     * chooses which one is shown.
     */
    public com.google.android.material.textview.MaterialTextView tvGrantedAtText;
    public android.widget.TextView tvHeading;
    public com.google.android.material.textview.MaterialTextView tvLinkRecordsText;
    public com.google.android.material.textview.MaterialTextView tvStatusActive;
    public com.google.android.material.textview.MaterialTextView tvStatusDenied;
    public com.google.android.material.textview.MaterialTextView tvStatusExpired;

    public GrantedAuthorisationDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each lookup searches the whole tree under rootView. A missing id leaves its field null,
        // and a typed field whose view is of another class throws ClassCastException here, before
        // the binding is returned.
        this.accountTextView2 = (android.view.View) rootView.findViewById(R.id.accountTextView2);
        this.appCompatImageView = (android.view.View) rootView.findViewById(R.id.appCompatImageView);
        this.btnClose = (androidx.appcompat.widget.AppCompatButton) rootView.findViewById(R.id.btn_close);
        this.btnRevoke = (androidx.appcompat.widget.AppCompatButton) rootView.findViewById(R.id.btn_revoke);
        this.button = (android.widget.Button) rootView.findViewById(R.id.button);
        this.button2 = (android.widget.Button) rootView.findViewById(R.id.button2);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.constraintLayout);
        this.constraintLayout5 = (android.view.View) rootView.findViewById(R.id.constraintLayout5);
        this.constraintLayout6 = (android.view.View) rootView.findViewById(R.id.constraintLayout6);
        this.findViewById = (android.view.View) rootView.findViewById(R.id.findViewById);
        this.hmAccountTextView = (android.widget.TextView) rootView.findViewById(R.id.hmAccountTextView);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.material = (android.view.View) rootView.findViewById(R.id.material);
        this.materialTextView12 = (android.view.View) rootView.findViewById(R.id.materialTextView12);
        this.materialTextView13 = (android.view.View) rootView.findViewById(R.id.materialTextView13);
        this.materialTextView14 = (android.view.View) rootView.findViewById(R.id.materialTextView14);
        this.materialTextView15 = (android.view.View) rootView.findViewById(R.id.materialTextView15);
        this.materialTextView16 = (android.view.View) rootView.findViewById(R.id.materialTextView16);
        this.materialTextView3 = (android.view.View) rootView.findViewById(R.id.materialTextView3);
        this.materialTextView4 = (android.view.View) rootView.findViewById(R.id.materialTextView4);
        this.materialTextView6 = (android.view.View) rootView.findViewById(R.id.materialTextView6);
        this.materialTextView7 = (android.view.View) rootView.findViewById(R.id.materialTextView7);
        this.materialTextView9 = (android.view.View) rootView.findViewById(R.id.materialTextView9);
        this.resources = (android.view.View) rootView.findViewById(R.id.resources);
        this.tvGrantedAtText = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.tv_granted_at_text);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvLinkRecordsText = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.tv_link_records_text);
        this.tvStatusActive = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.tv_status_active);
        this.tvStatusDenied = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.tv_status_denied);
        this.tvStatusExpired = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.tv_status_expired);
    }

    /**
     * Only eighteen fields are set. btnClose, btnRevoke, constraintLayout5, findViewById, ivBack,
     * resources, tvGrantedAtText, tvHeading, tvLinkRecordsText and the three status texts, twelve
     * fields in all, stay null. Code built this way must not touch those fields.
     */
    public GrantedAuthorisationDetailsBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, Object view8, Object view9, Object view10, Object view11, Object view12, Object view13, Object view14, Object view15, Object view16, Object view17, Object view18) {
        this.rootView = rootView;
        // The arguments are typed Object, so a mismatch shows up only as a ClassCastException at
        // these casts. view1, view2, view3 and view10 must be Button, Button, ConstraintLayout and
        // TextView; the rest accept any View.
        this.button = (android.widget.Button) view1;
        this.button2 = (android.widget.Button) view2;
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) view3;
        this.constraintLayout6 = (android.view.View) view4;
        this.material = (android.view.View) view5;
        this.appCompatImageView = (android.view.View) view6;
        this.accountTextView2 = (android.view.View) view7;
        this.materialTextView3 = (android.view.View) view8;
        this.materialTextView4 = (android.view.View) view9;
        // view10 goes to hmAccountTextView, between materialTextView4 and materialTextView6. For
        // example, view6 is appCompatImageView and view7 is accountTextView2, so the argument
        // order follows neither field order nor id order.
        this.hmAccountTextView = (android.widget.TextView) view10;
        this.materialTextView6 = (android.view.View) view11;
        this.materialTextView7 = (android.view.View) view12;
        this.materialTextView9 = (android.view.View) view13;
        this.materialTextView12 = (android.view.View) view14;
        this.materialTextView13 = (android.view.View) view15;
        this.materialTextView14 = (android.view.View) view16;
        this.materialTextView15 = (android.view.View) view17;
        this.materialTextView16 = (android.view.View) view18;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view given at construction. For inflate this is the layout root, never the
        // parent.
        return rootView;
    }

    @NonNull
    public static GrantedAuthorisationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrantedAuthorisationDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static GrantedAuthorisationDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so the root keeps parent-typed layout params
        // and bind receives the root, not parent. A true attachToParent with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.granted_authorisation_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrantedAuthorisationDetailsBinding bind(@NonNull View rootView) {
        // Each call builds a new binding and repeats all thirty lookups, so keeping one instance
        // avoids walking the tree again.
        return new GrantedAuthorisationDetailsBinding(rootView);
    }
}
