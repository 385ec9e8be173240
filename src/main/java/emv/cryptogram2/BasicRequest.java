/*
 * Creates a BaseRequest with the constructor argument 0 and adds nothing.
 */
package emv.cryptogram2;

public final class BasicRequest extends BaseRequest {
    public BasicRequest() {
        super(0);
    }
}
