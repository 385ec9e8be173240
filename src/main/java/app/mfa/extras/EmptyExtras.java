/*
 * Request parameters with no fields or methods beyond those inherited from RequestParams.
 */
package app.mfa.extras;

import io.codevo.sealmfa.RequestParams;
import io.codevo.sealmfa.Keep2;

@Keep2
public class EmptyExtras extends RequestParams {
}
