/*
 * Final ExpressionNode subtype that forwards its kind and value to the base.
 */
package app.expr;

public final class OrNode extends ExpressionNode {
    public OrNode(int i, Object obj) {
        super(i, obj);
    }
}
