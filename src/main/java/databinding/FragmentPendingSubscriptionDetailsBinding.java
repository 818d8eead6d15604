/*
 * Maps the views of fragment_pending_subscription_details onto fields whose names differ from
 * their ids, resolving each once in a private constructor that only bind reaches. The caller
 * inflates the layout and passes its root, as there is no inflate method here.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_pending_subscription_details.xml, written out because this build runs no
 * view-binding generator. Fields carry the names PendingSubscriptionDetailsFragment and its handlers
 * (ConsentStateObserver, ConsentClickListener) read.
 */
public final class FragmentPendingSubscriptionDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final View contentView;
    public final ImageView logo;
    public final TextView requestorTextView;
    public final TextView hintText;
    public final TextView durationTextView;
    public final TextView dateTextView;
    public final View firstInput;
    public final TextView fromDateTextView;
    public final View container;
    public final TextView toDateTextView;
    public final RecyclerView thirdInputLayout;
    public final Button primaryButton;
    public final Button firstInputLayout;

    private FragmentPendingSubscriptionDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // contentView is not looked up but is the root itself, so hiding it hides the whole tree.
        this.contentView = rootView;
        // The ids, not the names, decide what each field holds. For example, logo is iv_back,
        // durationTextView reads tv_purpose and dateTextView reads tv_requested_on.
        this.logo = rootView.findViewById(R.id.iv_back);
        this.requestorTextView = rootView.findViewById(R.id.tv_requester_name);
        this.hintText = rootView.findViewById(R.id.tv_subscription_info);
        this.durationTextView = rootView.findViewById(R.id.tv_purpose);
        this.dateTextView = rootView.findViewById(R.id.tv_requested_on);
        this.firstInput = rootView.findViewById(R.id.cl_date_from);
        this.fromDateTextView = rootView.findViewById(R.id.tv_date_from);
        this.container = rootView.findViewById(R.id.cl_date_to);
        this.toDateTextView = rootView.findViewById(R.id.tv_date_to);
        // thirdInputLayout is a RecyclerView. Below it, primaryButton is btn_accept and
        // firstInputLayout is the Button btn_deny.
        this.thirdInputLayout = rootView.findViewById(R.id.rv_information_types);
        this.primaryButton = rootView.findViewById(R.id.btn_accept);
        this.firstInputLayout = rootView.findViewById(R.id.btn_deny);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A null root fails on the first lookup in the constructor.
     */
    @NonNull
    public static FragmentPendingSubscriptionDetailsBinding bind(@NonNull View rootView) {
        return new FragmentPendingSubscriptionDetailsBinding(rootView);
    }
}
