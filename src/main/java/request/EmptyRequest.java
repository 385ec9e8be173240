/*
 * Request with no fields of its own beyond BaseRequest.
 */
package request;

import model4.BaseRequest;

public final class EmptyRequest extends BaseRequest {
}
