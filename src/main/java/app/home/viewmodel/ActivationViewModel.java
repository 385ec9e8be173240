package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;

/**
 * rememberMe receives true from SealCompleteListener after a successful cipher task.
 */
public final class ActivationViewModel extends BaseViewModel2 {
    public final androidx.lifecycle.MutableLiveData<String> userName = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> rememberMe = new androidx.lifecycle.MutableLiveData<>();
    /** True once the server has forgotten the remembered user (RememberMeOffCallback); ProfileFragment then clears the session. */
    public final androidx.lifecycle.MutableLiveData<Boolean> rememberMeDisabled = new androidx.lifecycle.MutableLiveData<>();
}
