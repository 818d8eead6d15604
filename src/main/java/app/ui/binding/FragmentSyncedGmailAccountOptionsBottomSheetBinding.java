package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_synced_gmail_account_options_bottom_sheet.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentSyncedGmailAccountOptionsBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.TextView tvSyncNowTimer;

    public FragmentSyncedGmailAccountOptionsBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvSyncNowTimer = (android.widget.TextView) rootView.findViewById(R.id.tvSyncNowTimer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSyncedGmailAccountOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSyncedGmailAccountOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentSyncedGmailAccountOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_synced_gmail_account_options_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSyncedGmailAccountOptionsBottomSheetBinding bind(@NonNull View rootView) {
        return new FragmentSyncedGmailAccountOptionsBottomSheetBinding(rootView);
    }
}
