// Stand-in for androidx.databinding runtime, written from this app's callers.
package androidx.databinding;

/** Holds one value and notifies its callbacks when a different value is set. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
