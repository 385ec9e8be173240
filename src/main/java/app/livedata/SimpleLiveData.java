/*
 * A plain MutableLiveData subtype with no added behaviour, used as a base type.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

public class SimpleLiveData<T> extends MutableLiveData<T> {
}
