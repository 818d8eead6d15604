/*
 * Adapts Android text-change callbacks to one Kotlin function: every onTextChanged passes the
 * current text to the listener as a String, and the before and after callbacks do nothing.
 */
package app.assessment.view;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class Mode implements TextWatcher {
    public final Function1 listener;
    /**
     * Selects a switch branch in each callback, but every branch acts the same, so any int gives
     * identical behavior.
     */
    public final int mode;

    public Mode(int mode, Function1 listener) {
        this.mode = mode;
        this.listener = listener;
    }

    private final void afterTextChangedFirst(Editable editable) {
    }

    private final void afterTextChangedSecond(Editable editable) {
    }

    private final void beforeTextChangedFirst(int start, int count, int after, CharSequence text) {
    }

    private final void beforeTextChangedSecond(int start, int count, int after, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                // String.valueOf turns a null sequence into the text "null" rather than throwing,
                // so the listener always receives a non-null String.
                this.listener.invoke(String.valueOf(charSequence));
                return;
            default:
                this.listener.invoke(String.valueOf(charSequence));
                return;
        }
    }
}
