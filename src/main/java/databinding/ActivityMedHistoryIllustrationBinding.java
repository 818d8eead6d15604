package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_med_history_illustration.xml, written out because this build runs no
 * view-binding generator. The field names are the ones MedProfileIllustrationActivity reads.
 */
public final class ActivityMedHistoryIllustrationBinding implements ViewBinding {
    private final View rootView;
    public final TextView btnContinueMedIllustration;

    private ActivityMedHistoryIllustrationBinding(View rootView) {
        this.rootView = rootView;
        this.btnContinueMedIllustration = rootView.findViewById(R.id.btn_continue_med_illustration);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMedHistoryIllustrationBinding bind(View rootView) {
        return new ActivityMedHistoryIllustrationBinding(rootView);
    }
}
