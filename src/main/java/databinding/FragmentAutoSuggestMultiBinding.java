/*
 * Groups the option list, the chip group of selections, the search toolbar's binding and the
 * button's binding for the multi-select auto-suggest screen. Every part arrives through the
 * constructor already found or bound, so no lookups run here. The toolbar and button are kept as
 * bindings, and their views are reached through them.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import app.common.ButtonBinding;
import toolbar.SearchToolbarBinding;

/**
 * View binding of layout/fragment_auto_suggest_multi.xml, written out because this build runs no view-binding
 * generator. AutoSuggestMultiFragment looks the views up itself and hands them in.
 */
public final class FragmentAutoSuggestMultiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final ChipGroup rvSelection;
    @NonNull
    public final SearchToolbarBinding toolbar;
    @NonNull
    public final ButtonBinding viewOption;

    /**
     * Stores each argument as given; nothing checks the non-null markers at run time.
     */
    public FragmentAutoSuggestMultiBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvOption,
            @NonNull ChipGroup rvSelection, @NonNull SearchToolbarBinding toolbar, @NonNull ButtonBinding viewOption) {
        this.rootView = rootView;
        this.rvOption = rvOption;
        this.rvSelection = rvSelection;
        this.toolbar = toolbar;
        this.viewOption = viewOption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
