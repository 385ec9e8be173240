package io.codevo.sealmfa;

/**
 * Subclass of CancellableGroup that declares no members of its own.
 */
public class DefaultBase extends CancellableGroup {
}
