package app.registration2;

import androidx.lifecycle.t_2;

import app.viewmodel3.BaseViewModel2;

/**
 * Two independent Boolean holders; no initial values are set here.
 */
public final class SimpleStatusViewModel extends BaseViewModel2 {
    public final t_2<Boolean> firstFlag = new t_2<>();
    public final t_2<Boolean> secondFlag = new t_2<>();
}
