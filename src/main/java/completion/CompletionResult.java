package completion;

/**
 * A finished Seal operation whose result is handed on to its waiting caller. SealEventHandler,
 * the event listener that SealMfaRequestCallback installs on CipherOps, delivers each one it
 * receives.
 */
public interface CompletionResult {

    /** Hands the result on to the caller that waits for it. */
    void deliver();
}
