/*
 * Holds the views of one member card. The constructor looks up each view by id in the given root
 * once, and the inflate overloads and bind all end in that constructor. Callers inflate or bind
 * once, then read the public fields instead of searching the view tree again.
 */
package app.cowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/cowin_member_card.xml, written out because this build runs no view-binding generator.
 */
public final class CowinMemberCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Each view field is null when the root lacks that id, since findViewById returns null and
     * nothing here checks it.
     */
    public final android.widget.TextView nameText;
    public final android.widget.ImageView servicesMenuIcon;
    public final android.widget.ImageView doseCertIcon;
    public final android.widget.TextView infoText;
    public final android.widget.TextView ctaButton;

    public CowinMemberCardBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.nameText = rootView.findViewById(R.id.tv_name);
        this.servicesMenuIcon = rootView.findViewById(R.id.iv_cowin_services_menu);
        this.doseCertIcon = rootView.findViewById(R.id.iv_dose_cert);
        this.infoText = rootView.findViewById(R.id.tv_info_text);
        this.ctaButton = rootView.findViewById(R.id.cta);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CowinMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CowinMemberCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Always inflates without attaching, so the layout params still come from the parent, then
     * adds the root itself when asked. Passing attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static CowinMemberCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cowin_member_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CowinMemberCardBinding bind(@NonNull View rootView) {
        return new CowinMemberCardBinding(rootView);
    }
}
