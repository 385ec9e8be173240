package viewmodel6;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.points.CardItem;
import app.viewmodel3.BaseViewModel2;
import points.FuturePointsModel;

public final class ResultViewModel
        extends BaseViewModel2 {

    public final MutableLiveData<FuturePointsModel> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    /**
     * Stays null until ResultObserver handles a successful result.
     */
    public List<CardItem> items;
    public Integer selectedIndex;
    /** The row of the future point list shown first (EarningsHistoryFragment starts it at 0). */
    public Integer index;
}
