package provisioning;

/**
 * The data of a wallet activation sent to the card SDK (SelriVoProvisionRequest: token requestor,
 * card reference, keys and device id).
 */
public interface ProvisionRequest {
}
