/*
 * Keeps one Compose snapshot list as view-model state. The list is created empty and lives as long
 * as the view model.
 */
package app.assessment2;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class AssessmentStateHolder extends ViewModel {
   public final SnapshotStateList state = new SnapshotStateList();
}
