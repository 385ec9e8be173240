/*
 * Contract for a metadata visitor. It reports activity, readiness and pending class names, accepts
 * an ordering, targets, a listener and storage, and exposes lifecycle calls.
 */
package app.metadata2;

import names.ClassName;

import java.util.LinkedHashSet;
import java.util.Set;

public interface MetadataVisitor {

    boolean isActive();

    boolean isReady();

    void setOrder(LinkedHashSet order);

    Set<ClassName> getPending();

    void setTargets(Set<? extends DatabaseConfig> targets);

    void flush();

    void finish();

    void reset();

    void stop();

    void start();

    void prepare();

    void setListener(MetadataListener listener);

    void clearState();

    void detach();

    void attach(LocalStorage storage);
}
