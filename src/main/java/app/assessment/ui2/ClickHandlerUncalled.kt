// Parts that R8 merged into ClickHandler and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 3-5 (a clearable text field, a debounced icon and a password toggle, owners of app.dispatch9 types in no file):
// no ClickHandler is built with these kinds.
package app.assessment.ui2

import android.text.method.PasswordTransformationMethod
import android.view.View

class ClickHandlerUncalled(owner: Any, index: Int) {
     val index = index
     val owner = owner

    fun onClick(view: View) {
        when (index) {
             3 -> {
                 // Casts the owner to the clearable text field holder.
                 val context = owner as app.dispatch9.ClearableEditTextHolder
                 val editText = context.editText
                 // Checks if the editText is not null.
                 if (editText != null) {
                     // Retrieves the editableText of editText and clears it.
                     editText.text?.clear()
                     // Runs only after the text is cleared, so the icon state reflects the empty
                     // field.
                     context.refreshIconState()
                 }
                 return
             }

            4 -> {
                return (owner as app.dispatch9.DebounceTouchTarget).onIconClicked()
            }

             5 -> {
                 val passwordField = owner as app.dispatch9.PasswordToggleField
                 val textView = passwordField.textView
                 // Nothing happens while the EditText is missing.
                 if (textView != null) {
                     // Retrieves the position of the cursor in the EditText.
                     val selectionStart = textView.selectionEnd

                     // Checks if the password is currently hidden.
                     val isPasswordHidden = passwordField.textView?.let {
                         it.transformationMethod is PasswordTransformationMethod
                     } == true

                     // Toggles the password visibility by switching the transformation method.
                     if (isPasswordHidden) {
                         // A null transformation method shows the plain text.
                         passwordField.textView?.transformationMethod = null
                     } else {
                         passwordField.textView?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                     }

                     // Restores the cursor position in the EditText if it is valid.
                     if (selectionStart >= 0) {
                         passwordField.textView?.setSelection(selectionStart)
                     }

                     passwordField.refreshIconState()
                 }
                 return
             }

        }
    }
}
