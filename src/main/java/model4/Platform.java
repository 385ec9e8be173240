/*
 * Each constant carries a display name that getPlatform and toString both return, for example
 * "iOS" for IOS.
 */
package model4;

public enum Platform
{
	ANDROID("Android"), IOS("iOS");
	
	private String platform;
	private Platform(String platform) { this.platform = platform; }
	public final String getPlatform() { return this.platform; }
	@Override
	public final String toString() { return this.platform; }
}
