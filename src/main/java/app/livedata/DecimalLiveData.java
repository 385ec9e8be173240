package app.livedata;

import androidx.lifecycle.t_2;

import java.math.BigDecimal;

public final class DecimalLiveData<T> extends t_2<T> {
    public T value;

    public DecimalLiveData(BigDecimal value) {
        // Unchecked cast: T must accept a BigDecimal, or readers of the value fail.
        l((T) value);
    }
}
