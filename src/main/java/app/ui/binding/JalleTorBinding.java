/*
 * Gives typed access to the jalle_tor layout, which holds forty-six views. Three parallel sets of
 * twelve numbered views (EditTexts etWord, TextViews tvWordNum and word) sit beside a Material
 * TextInputEditText, two Buttons, a ScrollView, warning and error TextViews, and a few plain
 * Views. Every inflate overload reaches the three-argument form, which inflates, optionally
 * attaches, and calls bind. bind builds the binding through the single constructor, which resolves
 * every field by id in one pass. The numbered views are separate fields, not an array, so code
 * that handles them by number must name each field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/jalle_tor.xml, written out because this build runs no view-binding generator.
 */
public final class JalleTorBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * btnUnlock and submitButton are both Buttons, looked up by different ids (btn_unlock,
     * submitButton).
     */
    public android.widget.Button btnUnlock;
    public android.view.View errorHint;
    public android.widget.TextView errorText;
    /**
     * Fields are declared, and looked up below, in string order, not numeric order. For example,
     * etWord10 follows etWord1 directly and etWord2 comes fifth, so position in the list is not
     * the word number.
     */
    public android.widget.EditText etWord1;
    public android.widget.EditText etWord10;
    public android.widget.EditText etWord11;
    public android.widget.EditText etWord12;
    public android.widget.EditText etWord2;
    public android.widget.EditText etWord3;
    public android.widget.EditText etWord4;
    public android.widget.EditText etWord5;
    public android.widget.EditText etWord6;
    public android.widget.EditText etWord7;
    public android.widget.EditText etWord8;
    public android.widget.EditText etWord9;
    public android.widget.ImageView ivBack;
    /**
     * phoneInput is cast to the Material TextInputEditText, so the view at that id must be that
     * class or a subclass, not a plain EditText.
     */
    public com.google.android.material.textfield.TextInputEditText phoneInput;
    public android.view.View saveOfflineAnimation;
    /**
     * scrollView must be an android.widget.ScrollView; a NestedScrollView from AndroidX does not
     * extend it and would fail the cast.
     */
    public android.widget.ScrollView scrollView;
    public android.widget.Button submitButton;
    public android.widget.TextView tvWarning;
    public android.widget.TextView tvWarningSign;
    /**
     * Same numbering as etWord: tvWordNumN, wordN and etWordN share the suffix N from 1 to 12. For
     * example, number 7 maps to tvWordNum7, word7 and etWord7.
     */
    public android.widget.TextView tvWordNum1;
    public android.widget.TextView tvWordNum10;
    public android.widget.TextView tvWordNum11;
    public android.widget.TextView tvWordNum12;
    public android.widget.TextView tvWordNum2;
    public android.widget.TextView tvWordNum3;
    public android.widget.TextView tvWordNum4;
    public android.widget.TextView tvWordNum5;
    public android.widget.TextView tvWordNum6;
    public android.widget.TextView tvWordNum7;
    public android.widget.TextView tvWordNum8;
    public android.widget.TextView tvWordNum9;
    /**
     * word1 to word12 are TextViews, separate from the editable etWord fields with the same
     * numbers.
     */
    public android.widget.TextView word1;
    public android.widget.TextView word10;
    public android.widget.TextView word11;
    public android.widget.TextView word12;
    public android.widget.TextView word2;
    public android.widget.TextView word3;
    public android.widget.TextView word4;
    public android.widget.TextView word5;
    public android.widget.TextView word6;
    public android.widget.TextView word7;
    public android.widget.TextView word8;
    public android.widget.TextView word9;

    /**
     * All forty-six lookups search rootView's subtree once. Any id missing from the inflated tree
     * leaves that field null without error, and any view of the wrong class throws
     * ClassCastException before the constructor returns. So a layout edit that changes a view's
     * class must be matched by editing the cast here.
     */
    public JalleTorBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnUnlock = (android.widget.Button) rootView.findViewById(R.id.btn_unlock);
        this.errorHint = (android.view.View) rootView.findViewById(R.id.errorHint);
        this.errorText = (android.widget.TextView) rootView.findViewById(R.id.errorText);
        this.etWord1 = (android.widget.EditText) rootView.findViewById(R.id.etWord1);
        this.etWord10 = (android.widget.EditText) rootView.findViewById(R.id.etWord10);
        this.etWord11 = (android.widget.EditText) rootView.findViewById(R.id.etWord11);
        this.etWord12 = (android.widget.EditText) rootView.findViewById(R.id.etWord12);
        this.etWord2 = (android.widget.EditText) rootView.findViewById(R.id.etWord2);
        this.etWord3 = (android.widget.EditText) rootView.findViewById(R.id.etWord3);
        this.etWord4 = (android.widget.EditText) rootView.findViewById(R.id.etWord4);
        this.etWord5 = (android.widget.EditText) rootView.findViewById(R.id.etWord5);
        this.etWord6 = (android.widget.EditText) rootView.findViewById(R.id.etWord6);
        this.etWord7 = (android.widget.EditText) rootView.findViewById(R.id.etWord7);
        this.etWord8 = (android.widget.EditText) rootView.findViewById(R.id.etWord8);
        this.etWord9 = (android.widget.EditText) rootView.findViewById(R.id.etWord9);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        // The only id-to-field pair here whose type comes from the Material Components library.
        this.phoneInput = (com.google.android.material.textfield.TextInputEditText) rootView.findViewById(R.id.phoneInput);
        this.saveOfflineAnimation = (android.view.View) rootView.findViewById(R.id.saveOfflineAnimation);
        this.scrollView = (android.widget.ScrollView) rootView.findViewById(R.id.scrollView);
        this.submitButton = (android.widget.Button) rootView.findViewById(R.id.submitButton);
        // tv_warning and tv_warning_sign use snake_case ids, unlike the camelCase ids around them.
        this.tvWarning = (android.widget.TextView) rootView.findViewById(R.id.tv_warning);
        this.tvWarningSign = (android.widget.TextView) rootView.findViewById(R.id.tv_warning_sign);
        this.tvWordNum1 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum1);
        this.tvWordNum10 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum10);
        this.tvWordNum11 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum11);
        this.tvWordNum12 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum12);
        this.tvWordNum2 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum2);
        this.tvWordNum3 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum3);
        this.tvWordNum4 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum4);
        this.tvWordNum5 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum5);
        this.tvWordNum6 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum6);
        this.tvWordNum7 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum7);
        this.tvWordNum8 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum8);
        this.tvWordNum9 = (android.widget.TextView) rootView.findViewById(R.id.tvWordNum9);
        this.word1 = (android.widget.TextView) rootView.findViewById(R.id.word1);
        this.word10 = (android.widget.TextView) rootView.findViewById(R.id.word10);
        this.word11 = (android.widget.TextView) rootView.findViewById(R.id.word11);
        this.word12 = (android.widget.TextView) rootView.findViewById(R.id.word12);
        this.word2 = (android.widget.TextView) rootView.findViewById(R.id.word2);
        this.word3 = (android.widget.TextView) rootView.findViewById(R.id.word3);
        this.word4 = (android.widget.TextView) rootView.findViewById(R.id.word4);
        this.word5 = (android.widget.TextView) rootView.findViewById(R.id.word5);
        this.word6 = (android.widget.TextView) rootView.findViewById(R.id.word6);
        this.word7 = (android.widget.TextView) rootView.findViewById(R.id.word7);
        this.word8 = (android.widget.TextView) rootView.findViewById(R.id.word8);
        this.word9 = (android.widget.TextView) rootView.findViewById(R.id.word9);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JalleTorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JalleTorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static JalleTorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so LayoutInflater returns the inflated root. With true and a
        // parent it returns the parent, and bind would search the parent's whole tree.
        View root = inflater.inflate(R.layout.jalle_tor, parent, false);
        if (attachToParent) {
            // Attaching here appends the root as the parent's last child, after inflation has used
            // parent only for layout params.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalleTorBinding bind(@NonNull View rootView) {
        // Does not check the view's origin; a root from another layout gives null for each id it
        // lacks.
        return new JalleTorBinding(rootView);
    }
}
