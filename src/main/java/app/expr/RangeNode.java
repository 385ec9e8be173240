/*
 * Final ExpressionNode subtype that stores kind and value through the base constructor.
 */
package app.expr;

public final class RangeNode extends ExpressionNode {
    public RangeNode(int i, Object obj) {
        super(i, obj);
    }
}
