/*
 * Keeps Compose snapshot state for the search: the current auto-suggest state, a loading flag and
 * a sheet-hide flag, which composables read and recompose on.
 */
package app.search;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.lifecycle.ViewModel;

import events.EventChannel;

import app.checkout2.AutoSuggestIdle;
import app.checkout2.AutoSuggestState;

public final class SearchViewModel extends ViewModel {
    public EventChannel eventChannel;
    public final MutableState isLoading;
    public final MutableState uiState;
    /** Set once the place search is done with its bottom sheet (SearchPlaceActivity hides it). */
    public final MutableState<Boolean> hideSheet;

    public SearchViewModel() {
        AutoSuggestIdle value$iv = AutoSuggestIdle.INSTANCE;
        // Under structural equality, writing a value equal to the current one is not a change, so
        // updateState(AutoSuggestIdle.INSTANCE) on a fresh model notifies no reader.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.uiState = SnapshotStateKt.mutableStateOf(value$iv, policy);
        this.isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        this.hideSheet = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
    }

    /**
     * Replaces the auto-suggest state that readers of uiState observe.
     */
    public final void updateState(AutoSuggestState nextState) {
        this.uiState.setValue(nextState);
    }
}
