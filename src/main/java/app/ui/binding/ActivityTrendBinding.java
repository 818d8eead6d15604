/*
 * Holds the views of the activity_trend layout, each looked up once by id from a root view and
 * kept in a public field. The inflate overloads build the tree from the layout, attach it to a
 * parent only when asked, and pass the root to bind, which runs the constructor; callers then read
 * the fields. Two included layouts get small holder classes, and the tvYouAreOnDesc holder also
 * finds its own tvChange view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_trend.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityTrendBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Every field below is whatever findViewById returns, cast to its declared type. It is null
     * when the tree has no view with that id.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clYmoeRef;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium confirmButton;
    public androidx.cardview.widget.CardView countCard;
    public android.widget.TextView countCardText;
    public android.view.View insightPill;
    public PieLlViews pieLl;
    public android.widget.Button secondaryButton;
    public android.widget.TextView statusText;
    public android.widget.FrameLayout toggleGroup;
    public android.widget.ImageView trendLockIcon;
    public TvYouAreOnDescViews tvYouAreOnDesc;

    public ActivityTrendBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clYmoeRef = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clYmoeRef);
        this.confirmButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.confirmButton);
        this.countCard = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.countCard);
        this.countCardText = (android.widget.TextView) rootView.findViewById(R.id.countCardText);
        this.insightPill = (android.view.View) rootView.findViewById(R.id.insightPill);
        // An included layout gets a holder only when its root is found; otherwise the field is
        // null, so callers check it before reading root.
        View pieLlView = rootView.findViewById(R.id.pieLl);
        this.pieLl = pieLlView == null ? null : new PieLlViews(pieLlView);
        this.secondaryButton = (android.widget.Button) rootView.findViewById(R.id.secondaryButton);
        this.statusText = (android.widget.TextView) rootView.findViewById(R.id.statusText);
        this.toggleGroup = (android.widget.FrameLayout) rootView.findViewById(R.id.toggleGroup);
        this.trendLockIcon = (android.widget.ImageView) rootView.findViewById(R.id.trendLockIcon);
        View tvYouAreOnDescView = rootView.findViewById(R.id.tvYouAreOnDesc);
        this.tvYouAreOnDesc = tvYouAreOnDescView == null ? null : new TvYouAreOnDescViews(tvYouAreOnDescView);
    }

    /** The views of the layout included as pieLl. */
    public static final class PieLlViews {
        @NonNull
        public final View root;

        PieLlViews(@NonNull View root) {
            this.root = root;
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as tvYouAreOnDesc. */
    public static final class TvYouAreOnDescViews {
        @NonNull
        public final View root;
        public final android.widget.TextView tvChange;

        TvYouAreOnDescViews(@NonNull View root) {
            this.root = root;
            // The search starts from the included root, so only a tvChange inside that include is
            // found.
            this.tvChange = (android.widget.TextView) root.findViewById(R.id.tvChange);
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

    /**
     * With no parent, the root gets no layout params from one.
     */
    @NonNull
    public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the inflater can make its layout params; attaching is
        // done separately. When attachToParent is true, parent must be non-null, or addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.activity_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrendBinding bind(@NonNull View rootView) {
        return new ActivityTrendBinding(rootView);
    }
}
