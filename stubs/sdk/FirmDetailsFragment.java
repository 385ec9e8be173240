/*
 * Stand-in for the Mastercard card-payment SDK's component type (an R8-repackaged interface of an outside maker's
 * HCE SDK that is not in the tree; the tree names it sdk.FirmDetailsFragment). The app's code only casts the SDK's
 * component holder (ServiceLocator.component) through it.
 */
package sdk;

public interface FirmDetailsFragment {
}
