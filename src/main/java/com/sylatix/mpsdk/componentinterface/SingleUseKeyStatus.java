package com.sylatix.mpsdk.componentinterface;

/**
 * Interface to the Single Use Key status.
 */
public interface SingleUseKeyStatus {

	/**
	 * Timestamp of the SUK status.
	 *
	 * @return the timestamp
	 */
	public String getTimestamp();

	/**
	 * The ATC value of the SUK.
	 *
	 * @return the ATC
	 */
	public int getAtc();

	/**
	 * The SUK status.
	 *
	 * @return the status
	 */
	public String getStatus();

}
