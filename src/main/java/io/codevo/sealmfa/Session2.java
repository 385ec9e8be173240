/*
 * Declares an open-state query and a close operation for a session-like resource.
 */
package io.codevo.sealmfa;

public interface Session2 {
    boolean isOpen();

    void close();
}
