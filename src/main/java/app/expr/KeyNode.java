/*
 * Final ExpressionNode subtype that hands kind and value to the base constructor.
 */
package app.expr;

public final class KeyNode extends ExpressionNode {
    public KeyNode(int i, Object obj) {
        super(i, obj);
    }
}
