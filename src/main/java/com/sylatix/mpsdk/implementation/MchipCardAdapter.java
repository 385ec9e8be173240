/*
 * An APDU listener whose timeout callback and both constructors are empty. It also exposes one
 * registry instance, looked up by name when the class loads.
 */
package com.sylatix.mpsdk.implementation;

import app.apdu2.ApduListener;

import app.registry.InstanceRegistry2;

public final class MchipCardAdapter implements ApduListener {

	public final static InstanceRegistry2 mchipType = InstanceRegistry2.getInstance("MChip");

	@Override
	public final void onTimeout() {
	}

	public MchipCardAdapter() {
	}

	public MchipCardAdapter(int flags) {
	}
}
