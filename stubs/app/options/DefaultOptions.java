/*
 * Part of the Seal MFA SDK stand-in (see io.codevo.sealmfa.CipherOps): the SDK's default option set
 * that the app hands to the configuration builder. The stand-in reads no option.
 */
package app.options;

public class DefaultOptions {
}
