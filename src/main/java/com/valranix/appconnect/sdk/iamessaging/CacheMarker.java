/*
 * Declares an empty package-private interface with no methods or constants.
 */
package com.valranix.appconnect.sdk.iamessaging;

interface CacheMarker {
}
