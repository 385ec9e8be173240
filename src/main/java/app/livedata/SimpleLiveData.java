package app.livedata;

import androidx.lifecycle.t_2;

/**
 * Not final, unlike its siblings, because ListLiveData extends it.
 */
public class SimpleLiveData<T> extends t_2<T> {
}
