package io.codevo.ykb.octopus.exception;

/**
 * Checked exception that carries only a message and has no cause constructor.
 */
public class OctopusException extends Exception {
    public OctopusException(String s) {
        super(s);
    }
}
