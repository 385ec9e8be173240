/*
 * Maps each upstream item to an inner ObservableSource through mapper and merges all inner
 * emissions into one downstream Observer. subscribeActual first tries a shortcut for a Supplier
 * upstream; otherwise a MainObserver subscribes to the upstream, starts one InnerObserver per
 * mapped source and serializes delivery with its AtomicInteger counter. Whichever thread moves the
 * counter from 0 to 1 emits directly, while other threads queue their values and raise the
 * counter, and drainLoop keeps looping until every missed signal is handled. Errors and
 * termination flow through the shared ErrorCollector and the copy-on-write observers array.
 */
package observable;

import app.bootstrap.CommonUtils;
import buffers.ArrayQueue;
import buffers.LinkedArrayQueue;
import rx.disposables.Disposable;
import functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import helpers.DisposableUtils;
import helpers.NoOpDisposable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import plugins.GlobalErrorHandler;
import app.collection.queue.MutableQueue;
import app.collection.queue.Queue;
import app.collection.queue.SizedQueue;
import reactive.ObservableSource;
import reactive.Observer;
import rxutil.ErrorCollector;
import rxutil.RxJavaUtils;

public final class FlatMapObservable<T, U> extends SourceObservable<T, U> {

    /**
     * Capacity hint for each lazily created LinkedArrayQueue, used both per inner observer and for
     * scalar values.
     */
    public final int bufferSize;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final Function<? super T, ? extends ObservableSource<? extends U>> mapper;

    /**
     * The constructor fixes delayErrors to false and maxConcurrency to Integer.MAX_VALUE. The
     * first error therefore cancels everything, and the bounded-concurrency paths in MainObserver
     * (the sources deque, scalarEmitted counting and subscribeMore) are not reached from this
     * class.
     */
    public FlatMapObservable(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends U>> mapper, int bufferSize){
        super(source);
        this.mapper = mapper;
        this.delayErrors = false;
        this.maxConcurrency = Integer.MAX_VALUE;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Observer<? super U> observer) {

        Function mapper = this.mapper;
        ObservableSource source = this.source;
        ObservableSource mainSource;

        // A Supplier upstream, such as CallableObservable, yields its single value synchronously,
        // so the merge collapses to at most one inner source and no MainObserver is built.
        if (source instanceof Supplier) {

            Object value;

            try {
                value = ((Supplier)source).get();
            } catch (Throwable ex) {
                CommonUtils.rethrowFatal(ex);
                NoOpDisposable.error(ex, observer);
                return;
            }

            NoOpDisposable empty = NoOpDisposable.INSTANCE;
            // A null value means the upstream is empty, so the observer gets a no-op disposable
            // and completes at once.
            if (value == null) {
                observer.onSubscribe(empty);
                observer.onComplete();
                return;
            }

            Object innerSources;
            try {
                innerSources = mapper.apply(value);

                if (innerSources != null) {
                    mainSource = (ObservableSource) innerSources;
                } else {
                    throw new NullPointerException("The mapper returned a null ObservableSource");
                }
            } catch (Throwable ex) {
                CommonUtils.rethrowFatal(ex);
                NoOpDisposable.error(ex, observer);
                return;
            }

            // If the mapped source is also a Supplier, its value is wrapped in a ScalarDisposable,
            // with onSubscribe called before run(). Otherwise the observer subscribes straight to
            // the mapped source, since a single inner source needs no merging.
            if (mainSource instanceof Supplier) {
                try {
                    value = ((Supplier)mainSource).get();
                } catch (Throwable ex) {
                    CommonUtils.rethrowFatal(ex);
                    NoOpDisposable.error(ex, observer);
                    return;
                }

                if (value == null) {
                    observer.onSubscribe(empty);
                    observer.onComplete();
                } else {
                    ScalarDisposable scalar = new ScalarDisposable<>(observer, value);
                    observer.onSubscribe(scalar);
                    scalar.run();
                }

            } else {
                mainSource.subscribe(observer);
            }
        } else {
            // General path, in which every upstream item is mapped and merged by a MainObserver.
            source.subscribe(new MainObserver(observer, mapper, delayErrors, maxConcurrency, bufferSize));
        }
    }

    /**
     * Subscribes to one inner source. It extends AtomicReference so its upstream Disposable is
     * stored once and DisposableUtils.dispose can cancel it from MainObserver.
     */
    public static final class InnerObserver<T, U> extends AtomicReference<Disposable> implements Observer<U> {

        /**
         * Volatile because drainLoop reads it from whichever thread is draining, to decide when
         * this inner can be removed.
         */
        public volatile boolean done;
        public final MainObserver<T, U> parent;
        public volatile Queue<U> queue;
        /**
         * Stays zero while values arrive through onNext; becomes 1 or 2 once onSubscribe has
         * adopted the upstream SizedQueue as this observer's queue.
         */
        public int sourceMode;

        public InnerObserver(MainObserver parent) {
            this.parent = parent;
        }

        @Override
        public final void onComplete() {
            done = true;
            parent.drain();
        }

        @Override
        public final void onError(Throwable th) {
            // Only an error the collector accepts has any effect. With delayErrors false, all
            // sources are cancelled, and then setting done and draining lets checkTerminate pass
            // the error downstream.
            if (parent.errors.add(th)) {
                if (!parent.delayErrors) {
                    parent.disposeAll();
                }
                done = true;
                parent.drain();
            }
        }

        @Override
        public final void onNext(U u) {
            // With an adopted queue, the onNext argument carries no value; drain polls the queue
            // instead.
            if (sourceMode != 0) {
                parent.drain();
                return;
            }

            MainObserver<T, U> mainObserver = parent;
            // Fast path: if no one is draining, emit directly. A nonzero result from
            // decrementAndGet means other signals arrived in the meantime and must be drained.
            if (mainObserver.get() == 0 && mainObserver.compareAndSet(0, 1)) {
                mainObserver.downstream.onNext(u);
                if (mainObserver.decrementAndGet() == 0) {
                    return;
                }
            } else {
                Queue<U> queue = this.queue;
                // The queue is created on the first contended value and kept for the rest of the
                // observer's life.
                if (queue == null) {
                    queue = new LinkedArrayQueue<>(mainObserver.bufferSize);
                    this.queue = queue;
                }

                queue.offer(u);
                // If the counter was already nonzero, the drain already running will pick up the
                // queued value, so this thread leaves.
                if (mainObserver.getAndIncrement() != 0) {
                    return;
                }
            }
            mainObserver.drainLoop();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // Size 1 marks a queue that already holds everything, so it is drained right away with
            // done set. Size 2 is polled as onNext signals come in.
            if (DisposableUtils.setOnce(this, d) && d instanceof SizedQueue) {
                SizedQueue qd = (SizedQueue) d;
                int m = qd.size();
                if (m == 1) {
                    sourceMode = m;
                    queue = qd;
                    done = true;
                    parent.drain();
                    return;
                }
                if (m == 2) {
                    sourceMode = m;
                    queue = qd;
                }
            }
        }
    }

    /**
     * Coordinates the merge. Its AtomicInteger value counts pending drain requests, and observers
     * holds the current InnerObserver array.
     */
    public static final class MainObserver<T, U> extends AtomicInteger implements Disposable, Observer<T> {

        /**
         * CANCELLED and EMPTY are both zero-length and are told apart only by identity. EMPTY
         * means no inner is active, while CANCELLED means the merge has ended and any new inner is
         * disposed on arrival.
         */
        public static final InnerObserver<?, ?>[] CANCELLED;
        public static final InnerObserver<?, ?>[] EMPTY;

        public final int bufferSize;
        public final boolean delayErrors;
        public volatile boolean disposed;
        public volatile boolean done;
        public final Observer<? super U> downstream;
        /**
         * Holds failures reported by the upstream or the inners until checkTerminate or drainLoop
         * passes them to the downstream; dispose swaps in TERMINATED.
         */
        public final ErrorCollector errors = new ErrorCollector();
        public long lastId;
        /**
         * Round-robin start position for the next drain pass, clamped when the array has shrunk.
         */
        public int lastIndex;
        public final Function<? super T, ? extends ObservableSource<? extends U>> mapper;
        public final int maxConcurrency;
        public final AtomicReference<InnerObserver<?, ?>[]> observers;
        public volatile MutableQueue<U> queue;
        /**
         * In bounded mode, counts the sources currently being consumed; onNext compares it against
         * maxConcurrency.
         */
        public int scalarEmitted;
        /**
         * Sources waiting for a free slot; the deque is allocated only when maxConcurrency is
         * bounded.
         */
        public ArrayDeque<ObservableSource<? extends U>> sources;
        public Disposable upstream;

        static {
            EMPTY = new InnerObserver[0];
            CANCELLED = new InnerObserver[0];
        }

        public MainObserver (Observer<? super U> actual, Function<? super T, ? extends ObservableSource<? extends U>> function, boolean delayErrors, int maxConcurrency, int bufferSize) {
            this.downstream = actual;
            this.mapper = function;
            this.delayErrors = delayErrors;
            this.maxConcurrency = maxConcurrency;
            this.bufferSize = bufferSize;
            if (maxConcurrency != Integer.MAX_VALUE) {
                this.sources = new ArrayDeque<>(maxConcurrency);
            }
            this.observers = new AtomicReference<>(EMPTY);
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                drain();
            }
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            // Only the call that swapped observers to CANCELLED reports a leftover error. That
            // error goes to GlobalErrorHandler because no downstream will receive it.
            if (disposeAll()) {
                ErrorCollector errors = this.errors;
                Throwable th = errors.get();
                RxJavaUtils.Termination terminal = RxJavaUtils.TERMINATED;
                if (th != terminal) {
                    th = errors.getAndSet(terminal);
                }
                if (th != terminal && th != null) {
                    GlobalErrorHandler.onError(th);
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // Accepts only the first upstream and passes this observer downstream, so a dispose
            // from downstream reaches dispose().
            if (DisposableUtils.validate(this.upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onError(Throwable th) {
            // An error that arrives after termination cannot be delivered, so it goes to the
            // global handler.
            if (this.done) {
                GlobalErrorHandler.onError(th);
                return;
            }

            if (errors.add(th)) {
                done = true;
                drain();
            }
        }

        @Override
        public final void onNext(T obj) {
            if (done) {
                return;
            }

            ObservableSource<? extends U> observableSource;
            try {
                Object o = mapper.apply(obj);
                if (o != null) {
                    observableSource = (ObservableSource<? extends U>) o;
                } else {
                    throw new NullPointerException("The mapper returned a null ObservableSource");
                }
            } catch (Throwable ex) {
                // A mapper failure cancels the upstream and ends the merge through onError, just
                // like an upstream error.
                CommonUtils.rethrowFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // Bounded mode: when maxConcurrency sources are already active, the new source waits
            // in sources until subscribeMore pulls it.
            if (maxConcurrency != Integer.MAX_VALUE) {
                synchronized (this) {
                    int i = scalarEmitted;
                    if (i == maxConcurrency) {
                        sources.offer(observableSource);
                        return;
                    }
                    scalarEmitted = i + 1;
                }
            }

            subscribeInner(observableSource);
        }

        /**
         * Subscribes to or emits one mapped source. In bounded mode it then keeps pulling pending
         * sources into the freed slot until none is left.
         */
        public final void subscribeInner(ObservableSource<? extends U> source) {
            while (true) {
                boolean complete = false;
                // A scalar source is read at once instead of being subscribed. A null value is
                // skipped, and a failure is recorded for drain to report.
                if (source instanceof Supplier) {
                    emitScalar: {
                        Object value;
                        try {
                            value = ((Supplier) source).get();
                            if (value == null)
                                break emitScalar;
                        } catch (Throwable ex) {
                            CommonUtils.rethrowFatal(ex);
                            errors.add(ex);
                            drain();
                            break emitScalar;
                        }

                        // Same 0-to-1 fast path as InnerObserver.onNext, with a lazily built queue
                        // for the contended case: a LinkedArrayQueue of bufferSize when unbounded,
                        // otherwise an ArrayQueue of maxConcurrency.
                        if (get() == 0 && compareAndSet(0, 1)) {
                            downstream.onNext((U) value);
                            if (decrementAndGet() != 0) {
                                drainLoop();
                            }
                        } else {
                            MutableQueue<U> q = queue;
                            if (q == null) {
                                q = maxConcurrency == Integer.MAX_VALUE ? new LinkedArrayQueue<U>(bufferSize) : new ArrayQueue<U>(maxConcurrency);

                                queue = q;
                            }

                            q.offer((U) value);
                            if (getAndIncrement() != 0) {
                                return;
                            }
                            drainLoop();
                        }
                    }
                } else {
                    lastId = lastId + 1;
                    InnerObserver<T, U> inner = new InnerObserver<>(this);
                    while (true) {
                        // Copy-on-write append: a new array of n+1 entries is swapped in by
                        // compareAndSet, and the inner is subscribed only once drainLoop can see
                        // it. A lost race retries with the fresh array.
                        InnerObserver<?, ?>[] a = observers.get();
                        if (a != CANCELLED) {
                            int n = a.length;
                            InnerObserver<?, ?>[] b = new InnerObserver[(n + 1)];
                            System.arraycopy(a, 0, b, 0, n);
                            b[n] = inner;
                            do {
                                AtomicReference<InnerObserver<?,?>[]> atomicReference = observers;
                                if (atomicReference.compareAndSet(a, b)) {
                                    source.subscribe((Observer<? super U>) inner);
                                    return;
                                }
                            } while (observers.get() == a);

                        } else {
                            // Once CANCELLED is installed, a new inner is disposed instead of
                            // subscribed.
                            DisposableUtils.dispose(inner);
                            return;
                        }
                    }
                }

                // Unbounded mode has no pending sources to pull.
                if (maxConcurrency == Integer.MAX_VALUE)
                    return;

                synchronized (this) {
                    source = sources.poll();
                    if (source == null) {
                        // No source is pending, so the slot that was just freed is released.
                        scalarEmitted = scalarEmitted - 1;
                        complete = true;
                    }
                }
                if (complete) {
                    break;
                }
            }
            drain();
        }

        /**
         * Returns true when disposed, or, since errors are not delayed, when any error has been
         * recorded. In the error case it cancels everything and passes the downstream to
         * errors.terminate.
         */
        public final boolean checkTerminate() {
            if (disposed) {
                return true;
            }
            Throwable th = errors.get();
            if (!delayErrors && th != null) {
                disposeAll();
                errors.terminate(downstream);
                return true;
            }
            return false;
        }

        /**
         * Cancels the upstream and all inners. Returns true only for the first caller, the one
         * that replaced the array with CANCELLED.
         */
        public final boolean disposeAll() {
            upstream.dispose();
            InnerObserver<?, ?>[] current = observers.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                for (InnerObserver<?, ?> inner : current) {
                    DisposableUtils.dispose(inner);
                }
                return true;
            }
            return false;
        }

        public final void drain() {
            // Only the caller that moves the counter from 0 runs drainLoop; other callers just
            // raise it, so the running loop repeats.
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        /**
         * Emits queued scalar values first, then round-robins over the inner queues and removes
         * finished inners, until the counter shows no missed drain requests. Example: a drain
         * starts with the counter at 1, and two more calls raise it to 3. addAndGet(-1) then gives
         * 2, so the loop runs again, and addAndGet(-2) gives 0, which ends it.
         */
        public final void drainLoop() {
            try {
                Observer<? super U> child = downstream;
                int missed = 1;
                while (!checkTerminate()) {
                    Queue<U> svq = this.queue;
                    int innerCompleted = 0;
                    if (svq != null) {
                        while (true) {
                            if (checkTerminate()) {
                                return;
                            }
                            U o = svq.poll();
                            if (o == null) {
                                break;
                            }
                            child.onNext(o);
                            innerCompleted++;
                        }
                    }
                    // Scalar values count as completed sources, so in bounded mode each one frees
                    // a slot for a pending source.
                    if (innerCompleted != 0) {
                        if (maxConcurrency != Integer.MAX_VALUE) {
                            subscribeMore(innerCompleted);
                        }
                        continue;
                    }
                    boolean finished = this.done;
                    svq = this.queue;
                    InnerObserver<?, ?>[] inner = observers.get();
                    int n = inner.length;
                    int pendingSources;
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        synchronized (this) {
                            pendingSources = sources.size();
                        }
                    } else {
                        pendingSources = 0;
                    }
                    // Completion needs all four conditions: the upstream is done, the scalar queue
                    // is empty, no inner observers are left and no sources are pending.
                    // errors.terminate then receives the downstream.
                    if (finished && (svq == null || svq.isEmpty()) && n == 0 && pendingSources == 0) {
                        errors.terminate(downstream);
                        return;
                    }
                    // With inners present, the start index is clamped to n-1 because lastIndex may
                    // point past an array that has shrunk. For example, n=2 with lastIndex 3
                    // starts at 1.
                    if (n != 0) {
                        // Round-robin over the inner observers, starting where the previous pass stopped
                        int index = Math.min(n - 1, lastIndex);
                        sourceLoop:
                        for (int i = 0; i < n; i++) {
                            if (checkTerminate()) {
                                return;
                            }
                            InnerObserver<T, U> is = (InnerObserver<T, U>) inner[index];
                            Queue<U> q = is.queue;
                            wrapIndex: {
                                drained: {
                                    if (q != null) {
                                        do {
                                            U o;
                                            try {
                                                // A failing poll disposes that inner and records the
                                                // error. Unless this terminates the merge, the inner
                                                // is removed and counted as completed, so bounded
                                                // mode can refill its slot.
                                                o = q.poll();
                                            } catch (Throwable ex) {
                                                CommonUtils.rethrowFatal(ex);
                                                DisposableUtils.dispose(is);
                                                errors.add(ex);
                                                if (checkTerminate()) {
                                                    return;
                                                }
                                                removeInner(is);
                                                innerCompleted++;
                                                if (++index == n) {
                                                    break wrapIndex;
                                                }
                                                continue sourceLoop;
                                            }
                                            if (o == null) {
                                                break drained;
                                            }
                                            // Each value goes downstream, then checkTerminate is
                                            // checked again; if it now says stop, the loop
                                            // returns.
                                            child.onNext(o);
                                        } while (!checkTerminate());
                                        return;
                                    }
                                }
                                // The queue is read again because onNext may have created it after
                                // the first read. The inner is removed only when it is done and
                                // nothing is left in its queue.
                                boolean innerDone = is.done;
                                Queue<U> innerQueue = is.queue;
                                if (innerDone && (innerQueue == null || innerQueue.isEmpty())) {
                                    removeInner(is);
                                    innerCompleted++;
                                }
                                if (++index != n) {
                                    continue;
                                }
                            }
                            // Reached when index hits n, wrapping the round robin back to the
                            // first inner.
                            index = 0;
                        }
                        // Saved so that the next pass resumes at the inner where this one stopped.
                        lastIndex = index;
                    }
                    // Removed inners may have freed slots or made completion possible, so the loop
                    // runs again before releasing missed counts.
                    if (innerCompleted != 0) {
                        if (maxConcurrency != Integer.MAX_VALUE) {
                            subscribeMore(innerCompleted);
                        }
                        continue;
                    }
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            } catch (Throwable ex) {
                // Rethrows a throwable raised by onNext or by a queue unchanged, without wrapping
                // it, through the generic cast in sneakyThrow.
                throw sneakyThrow(ex);
            }
        }

        /**
         * Copy-on-write removal by identity, retried through compareAndSet. An inner that is not
         * found, including after CANCELLED, is a no-op, and removing the last inner installs the
         * shared EMPTY array.
         */
        public final void removeInner(InnerObserver<T, U> inner) {
            while (true) {
                InnerObserver<?, ?>[] current = observers.get();
                int n = current.length;
                int found = -1;
                for (int i = 0; i < n; i++) {
                    if (current[i] == inner) {
                        found = i;
                        break;
                    }
                }
                if (found < 0) {
                    return;
                }
                InnerObserver<?, ?>[] next;
                if (n == 1) {
                    next = EMPTY;
                } else {
                    next = new InnerObserver[n - 1];
                    System.arraycopy(current, 0, next, 0, found);
                    System.arraycopy(current, found + 1, next, found, n - found - 1);
                }
                do {
                    if (observers.compareAndSet(current, next)) {
                        return;
                    }
                } while (observers.get() == current);
            }
        }

        /**
         * For each completed source, subscribes one pending source, or, if none is waiting,
         * releases its slot by decrementing scalarEmitted. Example: innerCompleted of 2 with one
         * pending source subscribes that source, then the empty poll decrements the count once.
         */
        public final void subscribeMore(int innerCompleted) {
            while (true) {
                int remaining = innerCompleted - 1;
                if (innerCompleted == 0) {
                    return;
                }
                pollSource: {
                    ObservableSource<? extends U> source;
                    synchronized (this) {
                        source = sources.poll();
                        if (source == null) {
                            scalarEmitted--;
                            break pollSource;
                        }
                    }
                    subscribeInner(source);
                }
                innerCompleted = remaining;
            }
        }

        @Override
        public final boolean isDisposed() {
            return disposed;
        }

        // Rethrows any throwable without declaring it
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
