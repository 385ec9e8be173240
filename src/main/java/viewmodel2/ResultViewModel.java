package viewmodel2;

import androidx.lifecycle.t_2;

import app.viewmodel3.SmsViewModel;

import cards.CardDetailData;

/**
 * Holds one activation response, set by ActivationObserver.
 */
public final class ResultViewModel extends SmsViewModel {

    public final t_2<CardDetailData> result = new t_2<>();
}
