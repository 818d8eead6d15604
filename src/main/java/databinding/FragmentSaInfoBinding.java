/*
 * Holds a WebView and the two controls of the included view_option row. All are resolved once from
 * a root passed to the public constructor, and there is no inflate or bind.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_sa_info.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentSaInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public ViewOptionViews buttons;
    public android.webkit.WebView webView;

    public FragmentSaInfoBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // view_option must exist under the root. The holder is built without a null check, so a
        // missing include gives it a null root, and its first findViewById throws
        // NullPointerException.
        this.buttons = new ViewOptionViews(rootView.findViewById(R.id.view_option));
        this.webView = (android.webkit.WebView) rootView.findViewById(R.id.webView);
    }

    /** The views of the layout included as view_option. */
    public static final class ViewOptionViews {
        @NonNull
        public final View root;
        public final android.widget.TextView leftText;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium rightButton;

        /**
         * Lookups run on the include, so leftText and rightButton are found only inside it.
         */
        ViewOptionViews(@NonNull View root) {
            this.root = root;
            this.leftText = (android.widget.TextView) root.findViewById(R.id.leftText);
            this.rightButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.rightButton);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
