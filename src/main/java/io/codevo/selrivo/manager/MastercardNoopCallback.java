/*
 * Request listener with no behaviour, passed to the Mastercard registration request task.
 */
package io.codevo.selrivo.manager;

import requests.RequestListener;

public final class MastercardNoopCallback implements RequestListener {
    // NO operation.
}
