/*
 * Gives typed access to the three views of the bottom sheet layout by looking each one up once by
 * id when the binding is built. All inflate overloads reach the three-argument one, which inflates
 * the layout and passes the root to bind; bind simply constructs the binding.
 */
package app.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_revoked_state_gmail_signin_bottom_sheet.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentRevokedStateGmailSigninBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clSignIn;
    public android.widget.ImageView ivClose;
    public android.widget.TextView tvLater;

    /**
     * An id missing from the root leaves its field null, because findViewById returns null. A view
     * of another class fails the cast here.
     */
    public FragmentRevokedStateGmailSigninBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clSignIn = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_sign_in);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.tvLater = (android.widget.TextView) rootView.findViewById(R.id.tv_later);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRevokedStateGmailSigninBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRevokedStateGmailSigninBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentRevokedStateGmailSigninBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself: a non-null parent only lends its layout params.
        // attachToParent true then adds the root with addView, which needs that parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_revoked_state_gmail_signin_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRevokedStateGmailSigninBottomSheetBinding bind(@NonNull View rootView) {
        return new FragmentRevokedStateGmailSigninBottomSheetBinding(rootView);
    }
}
