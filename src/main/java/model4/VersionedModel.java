/*
 * Serializable base that carries a seal version string with a plain getter and setter for every
 * subclass.
 */
package model4;

import java.io.Serializable;

public class VersionedModel implements Serializable {
	private String sealVersionInfo;
	public String getSealVersionInfo() { return this.sealVersionInfo; }
	public void setSealVersionInfo(String sealVersionInfo) { this.sealVersionInfo = sealVersionInfo; }
}
