/*
 * Holds the views of fragment_login_profile, resolved once from a root view given to bind. There
 * is no inflate method, so the caller inflates the layout itself. Five fields are not looked up on
 * their own but reuse views already found. One view can therefore be reached under two names, and
 * a change made through either name shows through both.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

/**
 * View binding of layout/fragment_login_profile.xml, written out because this build runs no view-binding
 * generator. The field names are the ones AbhaLoginProfileFragment reads; AbhaLinkCallback, its observer set, reads
 * the action button as cgMedicalHistory, the not-found text as tvAbsent and llFindings, the linked list as
 * llMedicalHistory and the profile row as flSaResult.
 */
public final class FragmentLoginProfileBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivBack;
    public final View clProfileDetails;
    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvGenderAge;
    public final TextView tvChange;
    public final RecyclerView rvLinkedAbha;
    public final View clNoAbha;
    public final RecyclerView rvUnlinkedAbha;
    public final TextView tvCreateNew;
    public final EkaButtonMedium btnAction;
    public final EkaButtonMedium cgMedicalHistory;
    public final TextView tvAbsent;
    public final View llFindings;
    public final View llMedicalHistory;
    public final View flSaResult;
    public final View shimmerLayout;

    /**
     * Private, so bind is the only way in. The generic findViewById infers each field's type, so a
     * mismatched view under an id throws ClassCastException during construction, and a missing id
     * leaves its field null.
     */
    private FragmentLoginProfileBinding(View rootView) {
        this.rootView = rootView;
        this.ivBack = rootView.findViewById(R.id.iv_login_profile_back);
        this.clProfileDetails = rootView.findViewById(R.id.cl_login_profile_details);
        this.ivAvatar = rootView.findViewById(R.id.iv_login_profile_avatar);
        this.tvName = rootView.findViewById(R.id.tv_login_profile_name);
        this.tvGenderAge = rootView.findViewById(R.id.tv_login_profile_gender_age);
        this.tvChange = rootView.findViewById(R.id.tv_login_profile_change);
        this.rvLinkedAbha = rootView.findViewById(R.id.rv_login_profile_linked);
        // clNoAbha and tvAbsent, below, both look up tv_login_profile_no_abha, so they resolve to
        // the same view.
        this.clNoAbha = rootView.findViewById(R.id.tv_login_profile_no_abha);
        this.rvUnlinkedAbha = rootView.findViewById(R.id.rv_login_profile_unlinked);
        this.tvCreateNew = rootView.findViewById(R.id.tv_login_profile_create_new);
        this.btnAction = rootView.findViewById(R.id.btn_login_profile_action);
        // The alias lines must stay after the lookups they copy; placed earlier they would not
        // compile, since a final field cannot be read before it is assigned.
        this.cgMedicalHistory = btnAction;
        this.tvAbsent = rootView.findViewById(R.id.tv_login_profile_no_abha);
        this.llFindings = tvAbsent;
        this.llMedicalHistory = rvLinkedAbha;
        this.flSaResult = clProfileDetails;
        // shimmerLayout is declared as a plain View and comes from pb_login_profile.
        this.shimmerLayout = rootView.findViewById(R.id.pb_login_profile);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The view is not null-checked; a null root fails on the first findViewById call in the
     * constructor.
     */
    public static FragmentLoginProfileBinding bind(View rootView) {
        return new FragmentLoginProfileBinding(rootView);
    }
}
