/*
 * Final ExpressionNode subtype that keeps kind and value through the base class.
 */
package app.expr;

public final class SetNode extends ExpressionNode {
    public SetNode(int i, Object obj) {
        super(i, obj);
    }
}
