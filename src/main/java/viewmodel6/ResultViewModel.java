package viewmodel6;

import androidx.lifecycle.t_2;

import java.util.List;

import app.card.items.CardItem;
import app.viewmodel3.BaseViewModel2;
import points.FuturePointsModel;

public final class ResultViewModel
        extends BaseViewModel2 {

    public final t_2<FuturePointsModel> resultLiveData = new t_2<>();
    public final t_2<Boolean> successLiveData = new t_2<>();

    /**
     * Stays null until ResultObserver handles a successful result.
     */
    public List<CardItem> items;
    public Integer selectedIndex;
}
