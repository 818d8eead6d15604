/*
 * Binds the appointment_footer layout to typed fields for its children. The inflate overloads lead
 * to the three-argument form. It inflates with attach set to false, adds the root to the parent
 * itself only when attachToParent is true, and passes the root to bind, which runs the id-lookup
 * constructor. The variant constructor skips all lookups and fills at most one field from an
 * object it is given.
 */
package app.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/appointment_footer.xml, written out because this build runs no view-binding generator.
 */
public final class AppointmentFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View clickListener3;
    public androidx.compose.ui.platform.ComposeView composeView;
    public java.lang.Object first;
    public android.view.View footerBackground;
    public androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    public android.view.View onComplete;
    public android.view.View second;

    /**
     * Looks up six of the seven public fields by id; first is not assigned here. A missing id
     * leaves its field null, since findViewById returns null rather than throwing.
     */
    public AppointmentFooterBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clickListener3 = (android.view.View) rootView.findViewById(R.id.clickListener3);
        this.composeView = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.composeView);
        this.footerBackground = (android.view.View) rootView.findViewById(R.id.footerBackground);
        this.loadingLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.loadingLayout);
        this.onComplete = (android.view.View) rootView.findViewById(R.id.onComplete);
        this.second = (android.view.View) rootView.findViewById(R.id.second);
    }

    /**
     * Fills one field from view2, chosen by variant: 16 sets composeView, 10 sets
     * footerBackground, and any other variant sets none. Every field not set here stays null. A
     * view2 of the wrong type fails its cast with ClassCastException.
     */
    public AppointmentFooterBinding(int variant, @NonNull View rootView, Object view2) {
        this.rootView = rootView;
        switch (variant) {
            case 16:
                this.composeView = (androidx.compose.ui.platform.ComposeView) view2;
                break;
            case 10:
                this.footerBackground = (android.view.View) view2;
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppointmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppointmentFooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AppointmentFooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appointment_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppointmentFooterBinding bind(@NonNull View rootView) {
        return new AppointmentFooterBinding(rootView);
    }
}
