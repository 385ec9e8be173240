package tasks;

import app.login.ui.PhoneVerificationFragment;

/**
 * A step of the remember-me login screen run a little after it is posted (PhoneVerificationFragment
 * posts it 100 ms after resume and after a failed login is confirmed): kind 5 focuses the password
 * input and opens the keyboard, as the other login screens do after resume.
 */
public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object host;

    public DelayedTask(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        if (kind == 5) {
            PhoneVerificationFragment fragment = (PhoneVerificationFragment) host;
            fragment.showKeyboard(fragment.binding.passwordInput);
        }
    }
}
