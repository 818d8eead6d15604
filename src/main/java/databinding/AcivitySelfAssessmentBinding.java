/*
 * Wraps an inflated acivity_self_assessment view tree and exposes its header, back and close
 * icons, profile picture, two progress bars and two info texts as fields. inflate creates the tree
 * and bind hands it to the constructor, which looks each view up once by id. A view the layout
 * lacks leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/acivity_self_assessment.xml, written out because this build runs no view-binding generator.
 */
public final class AcivitySelfAssessmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View header;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivClose;
    public android.widget.ImageView ivProfilePic;
    public android.widget.ProgressBar progressGroup;
    public android.widget.ProgressBar progressLoader;
    public android.widget.TextView tvPrimaryInfo;
    public android.widget.TextView tvSecondaryInfo;

    /**
     * header is typed as plain View, so any view class under that id fits. The other lookups cast
     * to ImageView, ProgressBar or TextView and throw ClassCastException if the layout uses an
     * unrelated class for that id.
     */
    public AcivitySelfAssessmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.header = (android.view.View) rootView.findViewById(R.id.header);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.ivProfilePic = (android.widget.ImageView) rootView.findViewById(R.id.ivProfilePic);
        this.progressGroup = (android.widget.ProgressBar) rootView.findViewById(R.id.progressGroup);
        this.progressLoader = (android.widget.ProgressBar) rootView.findViewById(R.id.progressLoader);
        this.tvPrimaryInfo = (android.widget.TextView) rootView.findViewById(R.id.tvPrimaryInfo);
        this.tvSecondaryInfo = (android.widget.TextView) rootView.findViewById(R.id.tvSecondaryInfo);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AcivitySelfAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and nothing attaches the
        // root, so the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcivitySelfAssessmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AcivitySelfAssessmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed but the root is not attached, so the parent only supplies layout
        // params. Attaching happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.acivity_self_assessment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcivitySelfAssessmentBinding bind(@NonNull View rootView) {
        return new AcivitySelfAssessmentBinding(rootView);
    }
}
