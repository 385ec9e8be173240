package app.login2;

import androidx.lifecycle.t_2;

import app.viewmodel3.BaseViewModel2;

/**
 * ViewModel for PIN state management.
 */
public final class PinStateViewModel extends BaseViewModel2 {

    // UI state
    public final t_2<Boolean> successFlag = new t_2<>();
    public final t_2<String> titleText = new t_2<>();
    public final t_2<String> subtitleText = new t_2<>();
    public final t_2<String> messageText = new t_2<>();
}
