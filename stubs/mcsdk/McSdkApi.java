/*
 * Stand-in for the Mastercard SDK's API type (an R8-repackaged interface of an outside maker's HCE SDK that is
 * not in the tree). The app's wrapper only casts the SDK wrapper it holds to it.
 */
package mcsdk;

public interface McSdkApi {
}
