/*
 * Binds the packages component, whose two included header layouts each get a nested holder built
 * around the include's root. A header absent from the inflated layout leaves its field null
 * instead of failing, so callers check before use. inflate creates the root from
 * component_packages and hands it to bind, which runs the constructor.
 */
package vp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/component_packages.xml, written out because this build runs no view-binding generator.
 */
public final class ComponentPackagesBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public EmptyPackagesHeaderViews emptyPackagesHeader;
    public FilledPackagesHeaderViews filledPackagesHeader;

    public ComponentPackagesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each include is found by its include id; the holder is built only when that view exists.
        View emptyPackagesHeaderView = rootView.findViewById(R.id.emptyPackagesHeader);
        this.emptyPackagesHeader = emptyPackagesHeaderView == null ? null : new EmptyPackagesHeaderViews(emptyPackagesHeaderView);
        View filledPackagesHeaderView = rootView.findViewById(R.id.filledPackagesHeader);
        this.filledPackagesHeader = filledPackagesHeaderView == null ? null : new FilledPackagesHeaderViews(filledPackagesHeaderView);
    }

    /** The views of the layout included as emptyPackagesHeader. */
    public static final class EmptyPackagesHeaderViews {
        @NonNull
        public final View root;

        /**
         * Binds nothing beyond the included root itself.
         */
        EmptyPackagesHeaderViews(@NonNull View root) {
            this.root = root;
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as filledPackagesHeader. */
    public static final class FilledPackagesHeaderViews {
        @NonNull
        public final View root;
        public final android.widget.TextView tvViewAll;

        /**
         * tv_view_all is searched only under this header's root, so a view with the same id
         * elsewhere in the layout is never picked.
         */
        FilledPackagesHeaderViews(@NonNull View root) {
            this.root = root;
            this.tvViewAll = (android.widget.TextView) root.findViewById(R.id.tv_view_all);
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
    public static ComponentPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentPackagesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ComponentPackagesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added with addView only when attachToParent is true; true with
        // a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.component_packages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For a root inflated elsewhere; builds the same holders as inflate.
     */
    @NonNull
    public static ComponentPackagesBinding bind(@NonNull View rootView) {
        return new ComponentPackagesBinding(rootView);
    }
}
