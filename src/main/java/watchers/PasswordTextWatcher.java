/*
 * Mirrors each digit of a hidden password field into six separate boxes of the owning fragment,
 * and triggers the fragment's password check once exactly six characters are present.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.fragment.FileFragment;

/**
 * Shows the digits typed into the hidden password input in the six boxes of the input dialog and
 * checks the password once six digits are in.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final FileFragment fragment;

    public PasswordTextWatcher(FileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();
        // All boxes are cleared first so that a deleted digit leaves its box empty. For "123",
        // boxes one to three show 1, 2 and 3, and boxes four to six stay blank.
        FileFragment.clearPasswordView(fragment);
        int length = text.length();
        if (length > 0) FileFragment.getInputPassNum1(fragment).setText(text.substring(0, 1));
        if (length > 1) FileFragment.getInputPassNum2(fragment).setText(text.substring(1, 2));
        if (length > 2) FileFragment.getInputPassNum3(fragment).setText(text.substring(2, 3));
        if (length > 3) FileFragment.getInputPassNum4(fragment).setText(text.substring(3, 4));
        if (length > 4) FileFragment.getInputPassNum5(fragment).setText(text.substring(4, 5));
        if (length > 5) FileFragment.getInputPassNum6(fragment).setText(text.substring(5, 6));
        // The check runs only at exactly six characters, so shorter input never reaches
        // checkPassword.
        if (length == 6) {
            FileFragment.checkPassword(fragment, text);
        }
    }
}
