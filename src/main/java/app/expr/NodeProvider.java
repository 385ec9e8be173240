/*
 * Supplies five ListNode values, each through its own getter.
 */
package app.expr;

public interface NodeProvider {

    ListNode getDp();

    ListNode getDq();

    ListNode getP();

    ListNode getQ();

    ListNode getU();
}
