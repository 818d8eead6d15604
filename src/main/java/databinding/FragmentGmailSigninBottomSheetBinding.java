package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_gmail_signin_bottom_sheet.xml with the views GmailSigninBottomSheet keeps; the sheet
 * looks them up itself, as this build runs no view-binding generator.
 */
public final class FragmentGmailSigninBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final ConstraintLayout clSignIn;
    public final View separator;
    public final TextView tvLater;

    public FragmentGmailSigninBottomSheetBinding(@NonNull ConstraintLayout rootView, ConstraintLayout clSignIn, View separator, TextView tvLater) {
        this.rootView = rootView;
        this.clSignIn = clSignIn;
        this.separator = separator;
        this.tvLater = tvLater;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
