package app.ui.listener;

import androidx.lifecycle.J_2;
import androidx.lifecycle.L_2;

import app.support.StaticHelpers;
import viewmodel2.ResultViewModel;
import viewmodel4.ViewModelExtras;

/**
 * Factory for the info screen's view model, which takes no constructor data.
 */
public final class PostponementInfoViewModelFactory implements L_2.b_2 {
    @Override
    public final J_2 a(Class modelClass) {
        // Returns a ResultViewModel whatever class is requested.
        return new ResultViewModel();
    }

    @Override
    public final J_2 b(Class modelClass, ViewModelExtras extras) {
        return StaticHelpers.createViewModel(this, modelClass, extras);
    }
}
