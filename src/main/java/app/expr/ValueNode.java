/*
 * Final ExpressionNode subtype; the registration task reads its value as bytes when present.
 */
package app.expr;

public final class ValueNode extends ExpressionNode {
    public ValueNode(int i, Object obj) {
        super(i, obj);
    }
}
