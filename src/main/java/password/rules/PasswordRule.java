/*
 * Contract for a named check that accepts or rejects a password given as characters.
 */
package password.rules;

import io.codevo.sealmfa.ClassMarker;

@ClassMarker
public interface PasswordRule {

    String getName();

    boolean accepts(char[] password);
}
