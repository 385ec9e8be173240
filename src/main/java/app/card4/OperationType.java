package app.card4;

/**
 * Operation of a statement-defer order, sent in OperationTypeState (ADD: defer the statement).
 */
public enum OperationType {
    ADD
}
