/*
 * Gives typed access to the four views of the not-vaccinated member row. Either constructor fills
 * the fields: one looks them up by id in the root, the other casts views that were found already.
 * The inflate overloads and bind all reach the lookup constructor, so inflating here and binding
 * an already inflated root give the same result.
 */
package app.cowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/cowin_member_not_vaccinated.xml, written out because this build runs no view-binding generator.
 */
public final class CowinMemberNotVaccinatedBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Unlike the member card's fields, these are not final, so code holding the binding can swap a
     * view after construction.
     */
    public android.widget.TextView ctaButton;
    public android.widget.ImageView deleteMemberIcon;
    public android.widget.TextView infoText;
    public android.widget.TextView nameText;

    public CowinMemberNotVaccinatedBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ctaButton = (android.widget.TextView) rootView.findViewById(R.id.cta);
        this.deleteMemberIcon = (android.widget.ImageView) rootView.findViewById(R.id.deleteMemberIcon);
        this.infoText = (android.widget.TextView) rootView.findViewById(R.id.infoText);
        this.nameText = (android.widget.TextView) rootView.findViewById(R.id.nameText);
    }

    /**
     * Takes the views in field order: cta, delete icon, info text, name. A view of the wrong type
     * throws ClassCastException right away, while null is accepted.
     */
    public CowinMemberNotVaccinatedBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4) {
        this.rootView = rootView;
        this.ctaButton = (android.widget.TextView) view1;
        this.deleteMemberIcon = (android.widget.ImageView) view2;
        this.infoText = (android.widget.TextView) view3;
        this.nameText = (android.widget.TextView) view4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CowinMemberNotVaccinatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CowinMemberNotVaccinatedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates without attaching and adds the root only when asked, and a null parent with
     * attachToParent true throws NullPointerException.
     */
    @NonNull
    public static CowinMemberNotVaccinatedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cowin_member_not_vaccinated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CowinMemberNotVaccinatedBinding bind(@NonNull View rootView) {
        return new CowinMemberNotVaccinatedBinding(rootView);
    }
}
