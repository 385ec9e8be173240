package app.dispatch;

import annotations.packagevalues.KeyboardUtils;

import app.login.fragment.LoginFragment;

import io.codevo.wallet.common.fragment.NavigableFragment;

/**
 * Delayed step of a screen, picked by kind. Kind 6: the password login screen (LoginFragment)
 * posts it 100 ms after onResume and again when the user chooses to retry after a rejected
 * password (PASSWORD_BLOCKED / INCORRECT_INFORMATION dialog): the typed password is cleared, the
 * password input takes the focus and the keyboard opens for a new entry.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final NavigableFragment fragment;

    public DispatchRunnable(int kind, NavigableFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (kind == 6) {
            LoginFragment loginFragment = (LoginFragment) fragment;
            // The screen may be gone by the time the delayed step runs.
            if (loginFragment.binding == null || !loginFragment.isAdded()) {
                return;
            }
            loginFragment.binding.passwordInput.setText("");
            loginFragment.binding.passwordInput.getEditText().requestFocus();
            KeyboardUtils.showKeyboard(loginFragment.binding.passwordInput.getEditText());
        }
    }
}
