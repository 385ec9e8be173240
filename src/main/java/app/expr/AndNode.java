/*
 * Final ExpressionNode subtype; the registration task reads its value as bytes.
 */
package app.expr;

public final class AndNode extends ExpressionNode {
    public AndNode(int i, Object obj) {
        super(i, obj);
    }
}
