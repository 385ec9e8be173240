package binding;

import java.util.List;

import model4.LoadState;

/**
 * Lets the list binder push items and a load-state filter into an adapter.
 */
public interface ItemsBinding<T> {
    void setFilter(LoadState loadState);

    void setItems(List<T> list);
}
