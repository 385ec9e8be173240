/*
 * Adds a code, name and image address to BaseInfoModel; only the code and name have setters.
 */
package model4;

public final class DetailedItem extends BaseInfoModel
{
	private String code;
	private String name;
	private String imageUrl;
	public final String getCode() { return code; }
	public final String getName() { return name; }
	public final void setCode(String code) { this.code = code; }
	public final void setName(String name) { this.name = name; }

	public final String getImageUrl() {
		return imageUrl;
	}
}
