/*
 * Final ExpressionNode subtype that passes kind and value unchanged to the base.
 */
package app.expr;

public final class NotNode extends ExpressionNode {
    public NotNode(int i, Object obj) {
        super(i, obj);
    }
}
