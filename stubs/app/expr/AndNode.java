/*
 * Stand-in for a value holder of the card-payment SDK (an R8-merged type of an outside maker's HCE SDK; its copy in
 * src/main/java belongs to the SDK's rule engine, misses that engine's types and stays out of the build). Only what
 * the app's registration task reads: a kind and the value it holds (the bytes of a registration request).
 */
package app.expr;

public final class AndNode {

    public final int kind;

    public final Object value;

    public AndNode(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
