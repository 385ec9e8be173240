/*
 * Base for operators that transform one upstream ObservableSource, held in the final source field.
 */
package observable;

import reactive.AbstractObservable;
import reactive.ObservableSource;

public abstract class SourceObservable<T, U> extends AbstractObservable<U> {

    public final ObservableSource<T> source;

    public SourceObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
