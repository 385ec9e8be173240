package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;

/**
 * rememberMe receives true from SealCompleteListener after a successful cipher task.
 */
public final class ActivationViewModel extends BaseViewModel2 {
    public final androidx.lifecycle.t_2<String> userName = new androidx.lifecycle.t_2<>();
    public final androidx.lifecycle.t_2<Boolean> rememberMe = new androidx.lifecycle.t_2<>();
}
