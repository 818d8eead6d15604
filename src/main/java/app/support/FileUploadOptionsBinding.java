/*
 * Holds typed references to the views of the file upload options layout, and serves several view
 * sets in one class. Every inflate overload ends in the three-argument one, which inflates the
 * layout and passes its root to bind; bind runs the lookup constructor, which fills thirty-five
 * fields by id. That constructor wraps the included doctors-card footer in a nested holder only
 * when the include exists. The variant constructor fills one pair of fields from views the caller
 * already holds and leaves every other field null.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/file_upload_options.xml, written out because this build runs no view-binding generator.
 */
public final class FileUploadOptionsBinding implements ViewBinding {
    /**
     * Root of the inflated or given layout; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;
    /**
     * Each view field is null when the layout lacks its id, or, after the variant constructor,
     * when the chosen variant does not set it.
     */
    public android.widget.TextView addressText;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnBookAppointment;
    public androidx.constraintlayout.widget.ConstraintLayout clBelmeVex;
    /**
     * The lookup constructor never sets container; only variant 1 does, so after bind it is null.
     */
    public android.widget.LinearLayout container;
    /**
     * Fields typed as plain View take any view, so their casts cannot fail; callers must cast
     * further themselves.
     */
    public android.view.View cont;
    public android.widget.FrameLayout containerLayout;
    public android.view.View cta;
    public androidx.constraintlayout.widget.Group dataLayout;
    public android.widget.TextView dobGenderText;
    public android.widget.TextView errorImage;
    public android.view.View fileName;
    public androidx.constraintlayout.widget.Group footerLayout;
    public android.widget.ImageView ivDoctor;
    public android.widget.ImageView ivMore;
    public android.widget.ImageView ivMoreActions;
    public androidx.constraintlayout.widget.ConstraintLayout layout;
    public LayoutDoctorsCardFooterViews layoutDoctorsCardFooter;
    public androidx.constraintlayout.widget.ConstraintLayout layoutInfoFooter;
    public android.view.View listener;
    public android.widget.TextView nameText;
    public android.widget.TextView numberText;
    public android.view.View options;
    public android.view.View path;
    public androidx.constraintlayout.widget.ConstraintLayout primary;
    public android.widget.ImageView qrImage;
    public androidx.cardview.widget.CardView rootLayout;
    public androidx.recyclerview.widget.RecyclerView rvMeta;
    public androidx.recyclerview.widget.RecyclerView rvOption;
    public androidx.compose.ui.platform.ComposeView secondary;
    public android.view.View toolbar;
    public android.widget.TextView tvDescription;
    public android.widget.TextView tvDoctorName;
    public android.widget.TextView tvHeader;
    public android.widget.TextView tvMoreActions;
    public android.widget.TextView tvSubheader;
    public android.widget.TextView viewCardText;
    /**
     * viewOption is a plain Object: variant 1 stores view2 with no cast, so any object fits, and
     * callers must cast it before use. bind leaves it null.
     */
    public java.lang.Object viewOption;

    /**
     * Looks up thirty-five ids under rootView; a view whose type differs from its field's type
     * throws ClassCastException.
     */
    public FileUploadOptionsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.addressText = (android.widget.TextView) rootView.findViewById(R.id.addressText);
        this.btnBookAppointment = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btnBookAppointment);
        this.clBelmeVex = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clBelmeVex);
        this.cont = (android.view.View) rootView.findViewById(R.id.cont);
        this.containerLayout = (android.widget.FrameLayout) rootView.findViewById(R.id.containerLayout);
        this.cta = (android.view.View) rootView.findViewById(R.id.cta);
        this.dataLayout = (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.dataLayout);
        this.dobGenderText = (android.widget.TextView) rootView.findViewById(R.id.dobGenderText);
        this.errorImage = (android.widget.TextView) rootView.findViewById(R.id.errorImage);
        this.fileName = (android.view.View) rootView.findViewById(R.id.fileName);
        this.footerLayout = (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.footerLayout);
        this.ivDoctor = (android.widget.ImageView) rootView.findViewById(R.id.ivDoctor);
        this.ivMore = (android.widget.ImageView) rootView.findViewById(R.id.ivMore);
        this.ivMoreActions = (android.widget.ImageView) rootView.findViewById(R.id.ivMoreActions);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layout);
        // The include is found as a plain View and wrapped only when present, so
        // layoutDoctorsCardFooter is null rather than a holder with a null root.
        View layoutDoctorsCardFooterView = rootView.findViewById(R.id.layoutDoctorsCardFooter);
        this.layoutDoctorsCardFooter = layoutDoctorsCardFooterView == null ? null : new LayoutDoctorsCardFooterViews(layoutDoctorsCardFooterView);
        this.layoutInfoFooter = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layoutInfoFooter);
        this.listener = (android.view.View) rootView.findViewById(R.id.listener);
        this.nameText = (android.widget.TextView) rootView.findViewById(R.id.nameText);
        this.numberText = (android.widget.TextView) rootView.findViewById(R.id.numberText);
        this.options = (android.view.View) rootView.findViewById(R.id.options);
        this.path = (android.view.View) rootView.findViewById(R.id.path);
        this.primary = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.primary);
        this.qrImage = (android.widget.ImageView) rootView.findViewById(R.id.qrImage);
        this.rootLayout = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.rootLayout);
        this.rvMeta = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvMeta);
        this.rvOption = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_option);
        this.secondary = (androidx.compose.ui.platform.ComposeView) rootView.findViewById(R.id.secondary);
        this.toolbar = (android.view.View) rootView.findViewById(R.id.toolbar);
        this.tvDescription = (android.widget.TextView) rootView.findViewById(R.id.tvDescription);
        this.tvDoctorName = (android.widget.TextView) rootView.findViewById(R.id.tvDoctorName);
        this.tvHeader = (android.widget.TextView) rootView.findViewById(R.id.tvHeader);
        this.tvMoreActions = (android.widget.TextView) rootView.findViewById(R.id.tvMoreActions);
        this.tvSubheader = (android.widget.TextView) rootView.findViewById(R.id.tv_subheader);
        this.viewCardText = (android.widget.TextView) rootView.findViewById(R.id.viewCardText);
    }

    /**
     * Each variant sets one pair, view1 then view2: 0 the option list and toolbar, 1 container and
     * viewOption, 3 header and sub-header, 4 path and fileName, 15 the more-actions icon and
     * label. Any other variant, such as 2, sets nothing. The casts throw ClassCastException on a
     * mismatched view, and null arguments stay null.
     */
    public FileUploadOptionsBinding(@NonNull View rootView, Object view1, Object view2, int variant) {
        this.rootView = rootView;
        switch (variant) {
            case 1:
                this.container = (android.widget.LinearLayout) view1;
                this.viewOption = view2;
                break;
            case 0:
                this.rvOption = (androidx.recyclerview.widget.RecyclerView) view1;
                this.toolbar = (android.view.View) view2;
                break;
            case 4:
                this.path = (android.view.View) view1;
                this.fileName = (android.view.View) view2;
                break;
            case 3:
                this.tvHeader = (android.widget.TextView) view1;
                this.tvSubheader = (android.widget.TextView) view2;
                break;
            case 15:
                this.ivMoreActions = (android.widget.ImageView) view1;
                this.tvMoreActions = (android.widget.TextView) view2;
                break;
            default:
                break;
        }
    }

    /** The views of the layout included as layoutDoctorsCardFooter. */
    public static final class LayoutDoctorsCardFooterViews {
        /**
         * Root of the included layout; not null, because the binding builds a holder only once it
         * has found the include.
         */
        @NonNull
        public final View root;

        /**
         * Package-private, so only this binding creates holders. It stores the root and looks up
         * no children; callers reach the include's children through getRoot.
         */
        LayoutDoctorsCardFooterViews(@NonNull View root) {
            this.root = root;
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /**
     * Returns the outer root, not the footer's root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static FileUploadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileUploadOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Always inflates detached and adds the root only when attachToParent is true, and parent must
     * then be non-null. Passing parent while not attaching still gives the root layout params that
     * fit that parent.
     */
    @NonNull
    public static FileUploadOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.file_upload_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflation; rootView must come from this layout for the lookups to find their views.
     */
    @NonNull
    public static FileUploadOptionsBinding bind(@NonNull View rootView) {
        return new FileUploadOptionsBinding(rootView);
    }
}
