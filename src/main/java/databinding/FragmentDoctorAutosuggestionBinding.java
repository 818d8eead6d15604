package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout/fragment_doctor_autosuggestion.xml, written out because this build runs no view-binding
 * generator. DoctorAutosuggestion looks the views up itself and hands them in.
 */
public final class FragmentDoctorAutosuggestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final RecyclerView list;

    public FragmentDoctorAutosuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerFrameLayout shimmer,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
