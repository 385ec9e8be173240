/*
 * Holds one agreement text, readable only through a generated getter.
 */
package app.limit;

import lombok.Getter;

@Getter
public final class AgreementInfo {
    private String agreementText;
}
