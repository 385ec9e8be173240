/*
 * Holds the LiveData for a pager screen: a selectable list, a map of items by id, and loading,
 * refreshing, submitted and pending flags. None of these fields has an initializer, so outside
 * code must assign them. selectIndex removes one item and marks the screen pending.
 */
package app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.livedata.ListLiveData;
import app.viewmodel3.BaseViewModel2;

import java.util.Map;

import model4.DetailedItem;

public final class PagerViewModel extends BaseViewModel2 {

    public ListLiveData<DetailedItem>         selector;
    public MutableLiveData<Boolean>           loading6;
    public MutableLiveData<Boolean>           refreshing ;
    public MutableLiveData<Map<String, DetailedItem>> itemsById;
    public MutableLiveData<Boolean>           submitted;
    public MutableLiveData<Boolean>           pending;

    public void selectIndex(int index) {
        selector.removeAt(index);

        // mark as pending once, unless already set
        if (pending.getValue() == null || !pending.getValue()) {
            pending.setValue     (true);
        }
    }
}
