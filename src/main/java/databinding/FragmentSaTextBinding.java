/*
 * Resolves fragment_sa_text views once in the public constructor, with a nested holder for the
 * view_option include. Its only factory is the three-argument inflate, which builds the binding
 * directly with no bind step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_sa_text.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentSaTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.EditText etDesc;
    public android.widget.TextView tvCount;
    public android.widget.TextView tvHeading;
    public android.widget.TextView tvTip;
    public ViewOptionViews viewOption;

    public FragmentSaTextBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The lookups use explicit casts. A missing id leaves its field null, and a view of
        // another type throws ClassCastException here.
        this.etDesc = (android.widget.EditText) rootView.findViewById(R.id.et_desc);
        this.tvCount = (android.widget.TextView) rootView.findViewById(R.id.tv_count);
        this.tvHeading = (android.widget.TextView) rootView.findViewById(R.id.tv_heading);
        this.tvTip = (android.widget.TextView) rootView.findViewById(R.id.tv_tip);
        // The holder is built without a null check, so view_option must exist, or the holder's
        // first lookup throws NullPointerException.
        this.viewOption = new ViewOptionViews(rootView.findViewById(R.id.view_option));
    }

    /** The views of the layout included as view_option. */
    public static final class ViewOptionViews {
        @NonNull
        public final View root;
        public final android.widget.Button leftButton;
        public final com.cysalix.eka.widgets.view.button.EkaButtonMedium rightButton;

        /**
         * Lookups run on the include's root, which is kept in root for callers.
         */
        ViewOptionViews(@NonNull View root) {
            this.root = root;
            this.leftButton = (android.widget.Button) root.findViewById(R.id.leftButton);
            this.rightButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) root.findViewById(R.id.rightButton);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSaTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the layout root; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_sa_text, parent, false);
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSaTextBinding(root);
    }
}
