package app.livedata;

import java.util.ArrayList;
import java.util.List;

public final class ListLiveData<T> extends SimpleLiveData<List<T>> {

    /**
     * Initialize from ArrayList
     *
     * @param initialList initial list of data
     */
    public ListLiveData(ArrayList<T> initialList) {
        setValue(initialList);
    }

    public ListLiveData() {

    }

    /**
     * Add new item
     *
     * @param item new item to add
     */
    public final void addItem(T item) {
        // Changes the list in place and passes that same instance to i.
        getValue().add(item);
        postValue(getValue());
    }


    /**
     * Removes given item from list
     *
     * @param item given item to remove
     */
    public final void removeItem(T item) {
        // Uses remove(Object): drops the first equal element, and does nothing if none matches.
        getValue().remove(item);
        postValue(getValue());
    }

    /**
     * Removes item at given index
     *
     * @param index index to remove
     */
    public final void removeAt(int index) {
        // Uses remove(int): throws IndexOutOfBoundsException outside 0..size-1.
        getValue().remove(index);
        postValue(getValue());
    }

}
