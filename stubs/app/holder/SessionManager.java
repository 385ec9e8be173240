/*
 * Stand-in for the Mastercard card-payment SDK's session holder (an R8-repackaged class of an outside maker's HCE
 * SDK that is not in the tree; app.holder.Singletons hands it out). The app only uses it as the source named in
 * its log entries, so it has no members.
 */
package app.holder;

public final class SessionManager {
}
