/*
 * Stand-in for the cloud (Visa) card-payment SDK's registration request (an R8-repackaged type of an outside maker's
 * HCE SDK that is not in the tree): the RGK wrapped under the wallet server's public key (expression) and an
 * optional second value (valueNode, none here).
 */
package push;

public final class RegistrationRequest {

    public final Object expression;

    public final Object valueNode;

    public RegistrationRequest(Object expression, Object valueNode) {
        this.expression = expression;
        this.valueNode = valueNode;
    }
}
