package seal;

/**
 * The switch map of the authorization kinds that TransactionTask picks its URL by: cases[ordinal]
 * is the case label of that kind, the authorize kind (ordinal 0) case 1, the reject kind case 2.
 */
final class TransactionSwitchMap {
    static final int[] cases = {1, 2};

    private TransactionSwitchMap() {
    }
}
