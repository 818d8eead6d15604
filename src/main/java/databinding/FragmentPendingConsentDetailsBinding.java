/*
 * Gives typed handles on fragment_pending_consent_details, resolved once in a private constructor
 * that only bind reaches. There is no inflate method: the caller inflates the layout and passes
 * its root. Two pairs of fields each alias one view, so a listener or text set through one name
 * shows through the other.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_pending_consent_details.xml, written out because this build runs no view-binding
 * generator. Fields carry the names PendingConsentDetailsFragment and ConsentRequestCallback read; the date texts are
 * read under both names.
 */
public final class FragmentPendingConsentDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final ImageView ivBack;
    public final TextView requesterNameText;
    public final TextView grantConsentInfoText;
    public final TextView hiuNameText;
    public final TextView purposeText;
    public final TextView createdAtText;
    public final View clDateFrom;
    public final TextView tvDateFrom;
    public final TextView dateFromText;
    public final View clDateTo;
    public final TextView tvDateTo;
    public final TextView dateToText;
    public final TextView expiryText;
    public final RecyclerView rvInformationTypes;
    public final View clAllProviders;
    public final MaterialCheckBox cbSelectAllProviders;
    public final RecyclerView rvHealthcareProviders;
    public final Button btnGrant;
    public final Button btnDeny;

    /**
     * The generic findViewById infers each field's type from its declaration. A view of another
     * class under an id throws ClassCastException during construction, and a missing id leaves its
     * field null.
     */
    private FragmentPendingConsentDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivBack = rootView.findViewById(R.id.iv_back);
        // Field names differ from ids here: requesterNameText reads tv_requestor_name and
        // createdAtText reads tv_received. Renaming an id in the layout means changing the
        // matching line here.
        this.requesterNameText = rootView.findViewById(R.id.tv_requestor_name);
        this.grantConsentInfoText = rootView.findViewById(R.id.tv_grant_access_text);
        this.hiuNameText = rootView.findViewById(R.id.tv_hiu_name);
        this.purposeText = rootView.findViewById(R.id.tv_request_purpose);
        this.createdAtText = rootView.findViewById(R.id.tv_received);
        this.clDateFrom = rootView.findViewById(R.id.cl_date_from);
        this.tvDateFrom = rootView.findViewById(R.id.tv_date_from);
        // Copies the reference found just above, so no second lookup runs. It must stay after that
        // assignment, because a final field cannot be read before it is set.
        this.dateFromText = this.tvDateFrom;
        this.clDateTo = rootView.findViewById(R.id.cl_date_to);
        this.tvDateTo = rootView.findViewById(R.id.tv_date_to);
        this.dateToText = this.tvDateTo;
        this.expiryText = rootView.findViewById(R.id.tv_expires_on);
        this.rvInformationTypes = rootView.findViewById(R.id.rv_information_types);
        this.clAllProviders = rootView.findViewById(R.id.cl_all_providers);
        // cbSelectAllProviders is typed MaterialCheckBox, so the view under this id must be that
        // class or a subclass.
        this.cbSelectAllProviders = rootView.findViewById(R.id.cb_select_all_providers);
        this.rvHealthcareProviders = rootView.findViewById(R.id.rv_healthcare_providers);
        this.btnGrant = rootView.findViewById(R.id.btn_grant);
        this.btnDeny = rootView.findViewById(R.id.btn_deny);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no null check; a null root fails on the first lookup in the constructor.
     */
    @NonNull
    public static FragmentPendingConsentDetailsBinding bind(@NonNull View rootView) {
        return new FragmentPendingConsentDetailsBinding(rootView);
    }
}
