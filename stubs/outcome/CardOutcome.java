/*
 * Stand-in for a type of the Mastercard card-payment SDK's contactless transaction log (an R8-repackaged type of an
 * outside maker's HCE SDK that is not in the tree). The app only hands it on and casts it to the transaction or
 * terminal information it carries; the SDK engine is not in this build, so no instance of it ever exists here.
 */
package outcome;

public interface CardOutcome {
}
