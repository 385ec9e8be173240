/*
 * Final ExpressionNode subtype, returned by every NodeProvider getter, forwarding kind and value.
 */
package app.expr;

public final class ListNode extends ExpressionNode {
    public ListNode(int i, Object obj) {
        super(i, obj);
    }
}
