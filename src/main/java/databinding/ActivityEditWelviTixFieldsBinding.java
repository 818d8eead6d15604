/*
 * Looks up nine views once, right after inflation, and keeps them in public fields so the activity
 * reads them without searching by id again. inflate is the only way to build it, and getRoot hands
 * back the inflated tree for the activity to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding of layout/activity_edit_welvi_tix_fields.xml, written out because this build runs no view-binding
 * generator. EditWelviTixFieldsActivity inflates it.
 */
public final class ActivityEditWelviTixFieldsBinding implements ViewBinding {
    /**
     * Root of the inflated tree; every field below is found beneath it, so it must be the tree
     * built from activity_edit_welvi_tix_fields.
     */
    @NonNull
    private final View rootView;
    public final Button btnEditTestData;
    public final Button btnViewTrends;
    public final ImageView ivBack;
    public final ImageView ivEkaRangeInfo;
    public final PhotoView ivReportImage;
    public final TextView tvName;
    public final TextView tvRange;
    public final TextView tvResult;
    public final TextView tvValue;

    private ActivityEditWelviTixFieldsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each lookup returns null when the id is absent from this tree. The generic findViewById
        // casts to the field's type, so a view of another class under the same id throws
        // ClassCastException here rather than at first use.
        this.btnEditTestData = rootView.findViewById(R.id.btnEditTestData);
        this.btnViewTrends = rootView.findViewById(R.id.btnViewTrends);
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.ivEkaRangeInfo = rootView.findViewById(R.id.ivEkaRangeInfo);
        this.ivReportImage = rootView.findViewById(R.id.ivReportImage);
        this.tvName = rootView.findViewById(R.id.tvName);
        this.tvRange = rootView.findViewById(R.id.tvRange);
        this.tvResult = rootView.findViewById(R.id.tvResult);
        this.tvValue = rootView.findViewById(R.id.tvValue);
    }

    @NonNull
    public static ActivityEditWelviTixFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null parent and not attached, so the returned tree stands
        // alone until the caller puts it on screen.
        return new ActivityEditWelviTixFieldsBinding(inflater.inflate(R.layout.activity_edit_welvi_tix_fields, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
