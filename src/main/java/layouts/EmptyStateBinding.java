/*
 * Binds the views of the empty_state layout to typed fields so callers reach them without their
 * own lookups. The static inflate overloads all lead to the three-argument form, which inflates
 * the layout, attaches it when asked and passes the root to bind, which runs the lookup
 * constructor. A second constructor takes views directly instead of looking them up. ButtonsViews
 * wraps the nested buttons view and looks up that view's own child.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/empty_state.xml, written out because this build runs no view-binding generator.
 */
public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public ButtonsViews buttons;
    public android.view.View nativeAd;
    public com.cysalix.eka.widgets.view.button.EkaButtonLarge primaryButton;
    public android.view.View primaryView;
    public androidx.recyclerview.widget.RecyclerView rvLikelihood;
    public com.cysalix.eka.widgets.view.EkaSecondaryButtonLarge secondaryButton;
    public androidx.recyclerview.widget.RecyclerView secondaryView;
    public android.webkit.WebView webView;

    public EmptyStateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an absent id, so buttons is wrapped only when its view is
        // found. Every other field just stays null in that case, because casting null passes it
        // through unchanged.
        View buttonsView = rootView.findViewById(R.id.buttons);
        this.buttons = buttonsView == null ? null : new ButtonsViews(buttonsView);
        this.nativeAd = (android.view.View) rootView.findViewById(R.id.nativeAd);
        this.primaryButton = (com.cysalix.eka.widgets.view.button.EkaButtonLarge) rootView.findViewById(R.id.primaryButton);
        this.primaryView = (android.view.View) rootView.findViewById(R.id.primaryView);
        this.rvLikelihood = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_likelihood);
        this.secondaryButton = (com.cysalix.eka.widgets.view.EkaSecondaryButtonLarge) rootView.findViewById(R.id.secondaryButton);
        this.secondaryView = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.secondaryView);
        this.webView = (android.webkit.WebView) rootView.findViewById(R.id.webView);
    }

    /**
     * Takes views directly instead of looking them up: view1 fills both nativeAd and primaryView,
     * and view2 fills both rvLikelihood and secondaryView. buttons, primaryButton, secondaryButton
     * and webView stay null. A view2 that is not a RecyclerView throws ClassCastException.
     */
    public EmptyStateBinding(@NonNull View rootView, Object view1, Object view2, int variant) {
        this.rootView = rootView;
        this.nativeAd = (android.view.View) view1;
        this.primaryView = this.nativeAd;
        this.rvLikelihood = (androidx.recyclerview.widget.RecyclerView) view2;
        this.secondaryView = this.rvLikelihood;
    }

    /** The views of the layout included as buttons. */
    public static final class ButtonsViews {
        @NonNull
        public final View root;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium rightButton;

        ButtonsViews(@NonNull View root) {
            this.root = root;
            this.rightButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.rightButton);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent build the root's layout params.
        // Attaching happens next by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        return new EmptyStateBinding(rootView);
    }
}
