/*
 * Base for expression nodes that carry an integer kind and an untyped value. getModel, getPriority
 * and the kind 1 branch of toString treat value as a java.util.List. The no-argument constructor
 * produces kind 2 with a different value object.
 */
package app.expr;

import values.ValueHolder;

import java.util.Arrays;
import java.util.List;

public abstract class ExpressionNode implements ValueHolder {
    public final int kind;
    public final Object value;

    public ExpressionNode(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * True for an empty list, or for a single entry whose isFixed() is true. Two entries give
     * false, even if both are fixed.
     */
    @Override // values.ValueHolder
    public boolean getModel() {
        // value must be a List here, or the cast throws ClassCastException.
        List list = (List) this.value;
        return list.isEmpty() || (list.size() == 1 && ((entries.ValueEntry) list.get(0)).isFixed());
    }

    public abstract ExpressionNode isEnabled();

    public abstract boolean matches(com.sylatix.mpsdk.implementation.g_2 source, matching.MatchCriteria criteria);

    @Override // values.ValueHolder
    public List getPriority() {
        return (List) this.value;
    }

    public abstract ExpressionNode resolve(scoping.Scope scope);

    public abstract void apply(scoping.Scope scope, ExpressionNode expressionNode);

    public String toString() {
        // Kind 1 prints "values=[a, b]", or an empty string for an empty list; other kinds use
        // Object.toString.
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2, so toString takes the default branch for nodes built this way.
     */
    public ExpressionNode() {
        this.kind = 2;
        this.value = new com.google.ar.sceneform.rendering.j_2();
        ((com.google.ar.sceneform.rendering.j_2) this.value).b();
    }
}
