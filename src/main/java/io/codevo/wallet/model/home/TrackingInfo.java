package io.codevo.wallet.model.home;

import java.io.Serializable;

/**
 * Reply of LinkShareService.getTrackingInfo; no caller reads a field of it.
 */
public class TrackingInfo implements Serializable {
}
