/*
 * An immutable value pairing a TextView with its Editable after a text change. Two events are
 * equal when they hold the same view object and Editables that are equal.
 */
package app.textwatch;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

// Event mirror object for TextWatcher afterTextChanged()
public final class TextViewAfterTextChangeEvent {

  public TextViewAfterTextChangeEvent(TextView view, Editable editable) {
    this.view = view;
    this.editable = editable;
  }

  public final Editable editable;
  public final View view;

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextViewAfterTextChangeEvent)) return false;
    TextViewAfterTextChangeEvent event = (TextViewAfterTextChangeEvent) o;
    // Views are compared by reference, not with equals.
    if (event.view != this.view) return false;
    if (!this.editable.equals(event.editable)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // For example, with a view hash of 1 and an editable hash of 2: (17*37 + 1)*37 + 2 = 23312.
    // Larger hashes overflow and wrap without error.
    int result = 17;
    result = result * 37 + view.hashCode();
    result = result * 37 + editable.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "TextViewAfterTextChangeEvent{editable=" + editable + ", view=" + view + "}";
  }
}
