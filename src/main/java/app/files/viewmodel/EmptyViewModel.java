/*
 * A ViewModel subclass that adds no state or behavior of its own.
 */
package app.files.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
