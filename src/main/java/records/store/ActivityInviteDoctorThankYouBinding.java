/*
 * Wraps one inflated thank-you screen layout and hands out its child views as public fields. All
 * three inflate overloads end in the three-argument form, which inflates the layout and passes the
 * root to bind. bind calls the one-argument constructor, which looks each field up by id under
 * that root. The second constructor does no lookup: it fills one of two fixed groups of four
 * fields, chosen by variant, from views the caller already holds. getRoot returns the same root
 * whichever constructor ran.
 */
package records.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_invite_doctor_thank_you.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityInviteDoctorThankYouBinding implements ViewBinding {
    /**
     * Set once by either constructor and returned unchanged by getRoot.
     */
    @NonNull
    private final View rootView;
    /**
     * The view fields are public and not final, and any of them may be null: findViewById returns
     * null when an id is absent under the root, and the second constructor leaves every field
     * outside its group null.
     */
    public android.widget.Button btnGetStarted;
    public androidx.cardview.widget.CardView cardRoot;
    public android.view.View crossCloseSubmit;
    public android.view.View emptyState;
    public android.widget.TextView emptyText;
    public android.view.View info;
    public androidx.appcompat.widget.LinearLayoutCompat llNoRecordsIdentifiedEmptyState;
    public android.widget.ProgressBar progressBar;
    public androidx.recyclerview.widget.RecyclerView recycler;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public androidx.recyclerview.widget.RecyclerView rvSeldaTroProfilesMapping;
    public android.widget.TextView textView2;
    public android.widget.TextView textView3;
    public android.widget.TextView tvInfo;
    public android.widget.TextView tvRecordsEmptyState;
    public android.widget.TextView tvTitle;

    public ActivityInviteDoctorThankYouBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each cast runs on the found view, so a view of another class under the same id throws
        // ClassCastException here, while a missing id just stores null.
        this.btnGetStarted = (android.widget.Button) rootView.findViewById(R.id.btn_get_started);
        this.cardRoot = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.cardRoot);
        this.crossCloseSubmit = (android.view.View) rootView.findViewById(R.id.crossCloseSubmit);
        this.emptyState = (android.view.View) rootView.findViewById(R.id.emptyState);
        this.emptyText = (android.widget.TextView) rootView.findViewById(R.id.emptyText);
        this.info = (android.view.View) rootView.findViewById(R.id.info);
        this.llNoRecordsIdentifiedEmptyState = (androidx.appcompat.widget.LinearLayoutCompat) rootView.findViewById(R.id.ll_no_records_identified_empty_state);
        this.progressBar = (android.widget.ProgressBar) rootView.findViewById(R.id.progress_bar);
        this.recycler = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.recycler);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.recyclerView);
        this.rvSeldaTroProfilesMapping = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvSeldaTroProfilesMapping);
        this.textView2 = (android.widget.TextView) rootView.findViewById(R.id.textView2);
        this.textView3 = (android.widget.TextView) rootView.findViewById(R.id.textView3);
        this.tvInfo = (android.widget.TextView) rootView.findViewById(R.id.tv_info);
        this.tvRecordsEmptyState = (android.widget.TextView) rootView.findViewById(R.id.tv_records_empty_state);
        this.tvTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_title);
    }

    /**
     * Variant 18 fills llNoRecordsIdentifiedEmptyState, rvSeldaTroProfilesMapping, tvInfo and
     * tvRecordsEmptyState, and variant 20 fills progressBar, recyclerView, textView2 and
     * textView3. Any other value, such as 0, leaves every view field null. A view of the wrong
     * class in any slot throws ClassCastException.
     */
    public ActivityInviteDoctorThankYouBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, int variant) {
        this.rootView = rootView;
        switch (variant) {
            case 18:
                this.llNoRecordsIdentifiedEmptyState = (androidx.appcompat.widget.LinearLayoutCompat) view1;
                this.rvSeldaTroProfilesMapping = (androidx.recyclerview.widget.RecyclerView) view2;
                this.tvInfo = (android.widget.TextView) view3;
                this.tvRecordsEmptyState = (android.widget.TextView) view4;
                break;
            case 20:
                this.progressBar = (android.widget.ProgressBar) view1;
                this.recyclerView = (androidx.recyclerview.widget.RecyclerView) view2;
                this.textView2 = (android.widget.TextView) view3;
                this.textView3 = (android.widget.TextView) view4;
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteDoctorThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters declared on the root in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteDoctorThankYouBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityInviteDoctorThankYouBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by hand below, so here
        // the parent only supplies layout parameters. If attachToParent is true and parent is
        // null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_invite_doctor_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteDoctorThankYouBinding bind(@NonNull View rootView) {
        return new ActivityInviteDoctorThankYouBinding(rootView);
    }
}
