/*
 * Implements ErrorReporter by failing fast: each report method throws IllegalStateException with a
 * message naming the descriptor, so any reported problem stops the caller instead of being
 * collected.
 */
package app.javaelements

import app.descriptor.ErrorReporter
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor

object ThrowingErrorReporter : ErrorReporter {
    override fun reportIncompleteHierarchy(descriptor: ClassDescriptor, unresolvedSuperClasses: java.util.ArrayList<String?>?) {
        // A null unresolvedSuperClasses list is printed as "null" in the message.
        throw IllegalStateException("Incomplete hierarchy for class " + descriptor.name + ", unresolved classes " + unresolvedSuperClasses)
    }

    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor) {
        throw IllegalStateException("Cannot infer visibility for " + descriptor)
    }
}
