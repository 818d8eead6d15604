/*
 * Binds the welcome layout's two buttons, heading, subtitle and two plain views to public fields.
 * A binding comes from one of two paths. inflate and bind use the constructor that looks each view
 * up by id under the root, while the seven-argument constructor takes six ready views in field
 * order and does no lookup.
 */
package s00;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/welcome.xml, written out because this build runs no view-binding generator.
 */
public final class WelcomeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.Button btnPrimary;
    public android.widget.Button btnSecondary;
    public android.view.View cowinLogin;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvSubtitle;
    public android.view.View viewSubtitles;

    /**
     * A missing id leaves its field null, and a view of the wrong class throws ClassCastException.
     */
    public WelcomeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnPrimary = (android.widget.Button) rootView.findViewById(R.id.btn_primary);
        this.btnSecondary = (android.widget.Button) rootView.findViewById(R.id.btn_secondary);
        this.cowinLogin = (android.view.View) rootView.findViewById(R.id.cowin_login);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvSubtitle = (android.widget.TextView) rootView.findViewById(R.id.tv_subtitle);
        this.viewSubtitles = (android.view.View) rootView.findViewById(R.id.view_subtitles);
    }

    /**
     * view1 to view6 map in order to btnPrimary, btnSecondary, cowinLogin, tvHeading, tvSubtitle
     * and viewSubtitles. Nothing checks that they lie under rootView, and null arguments are
     * stored as null.
     */
    public WelcomeBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6) {
        this.rootView = rootView;
        this.btnPrimary = (android.widget.Button) view1;
        this.btnSecondary = (android.widget.Button) view2;
        this.cowinLogin = (android.view.View) view3;
        this.tvHeading = (android.widget.TextView) view4;
        this.tvSubtitle = (android.widget.TextView) view5;
        this.viewSubtitles = (android.view.View) view6;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout parameters on the root from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached by addView only when asked, so attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeBinding bind(@NonNull View rootView) {
        return new WelcomeBinding(rootView);
    }
}
