/*
 * Wraps the compare-records view tree. inflate is the only way to build it, since the constructor
 * is private, and the constructor looks up the action button, back button, header, tabs and pager
 * once by id into final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cysalix.eka.R;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout/activity_compare_records.xml, written out because this build runs no view-binding
 * generator. CompareRecordsActivity inflates it.
 */
public final class ActivityCompareRecordsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final EkaButtonMedium actionButton;
    public final ImageView backButton;
    public final TextView headerText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The generic findViewById result is cast to each field's type on assignment, so a view of
     * another class throws ClassCastException. An absent id leaves its field null, and since the
     * fields are final it stays null.
     */
    private ActivityCompareRecordsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.actionButton = rootView.findViewById(R.id.actionButton);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.headerText = rootView.findViewById(R.id.headerText);
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    @NonNull
    public static ActivityCompareRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not applied, and the
        // caller must attach the root itself.
        return new ActivityCompareRecordsBinding(inflater.inflate(R.layout.activity_compare_records, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
