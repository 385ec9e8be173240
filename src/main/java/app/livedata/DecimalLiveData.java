/*
 * A MutableLiveData that starts with the given BigDecimal as its value.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

public final class DecimalLiveData<T> extends MutableLiveData<T> {
    public T value;

    public DecimalLiveData(BigDecimal value) {
        setValue((T) value);
    }
}
