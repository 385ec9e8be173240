/*
 * Lists merchant sectors, each with an icon name, a background name, display text and a two-digit
 * code. Gson uses the @SerializedName value, so the JSON value "07" parses as FOOD_MARKET and
 * FOOD_MARKET is written back as "07". getCode returns the same two digits for use outside JSON.
 * The last two constants pass their display phrase as all three names.
 */
package model4;

import com.google.gson.annotations.SerializedName;

public enum SectorType
{
	/**
	 * The annotation value and the last constructor argument must stay equal, because one drives
	 * JSON mapping and the other drives getCode.
	 */
	@SerializedName("06")
	CULTURE_ART_ENTERTAINMENT("sector_culture_art_entertainment", "kultur_sanat", "Kültür & Sanat", "06"),

	@SerializedName("04")
	E_COMMERCE("sector_e_commerce", "e_ticaret", "e-Ticaret", "04"),

	@SerializedName("05")
	COSMETIC("sector_cosmetic", "kozmetik", "Kozmetik", "05"),

	@SerializedName("09")
	FASHION_TEXTILE("sector_fashion_textile", "moda_aksesuar", "Moda & Aksesuar", "09"),

	@SerializedName("07")
	FOOD_MARKET("sector_food_market", "market", "Market", "07"),

	@SerializedName("08")
	FURNITURE_DECORATION("sector_furniture_decoration", "mobilya_dekorasyon", "Mobilya & Dekorasyon", "08"),

	@SerializedName("10")
	HOBBY_TOYS("sector_hobby_toys", "hobi_oyuncak", "Hobi & Oyuncak", "10"),

	@SerializedName("01")
	OIL_FUEL("sector_oil_fuel", "akaryakit_otomotiv", "Akaryakıt & Otomotiv", "01"),

	@SerializedName("12")
	TOURISM_TRAVEL("sector_tourism_travel", "turizm_seyahat", "Turizm & Seyahat", "12"),

	@SerializedName("02")
	WHITE_GOODS("sector_white_goods", "beyaz_esya_elektronik", "Beyaz Eşya & Elektronik", "02"),

	@SerializedName("11")
	RESTAURANT("sector_restaurant_cafe", "restoran_kafe", "Restoran & Cafe", "11"),

	@SerializedName("03")
	OTHER("sector_others", "tum_sektorler", "Diğer", "03"),

	/**
	 * These two constants use one phrase as icon name, background name and text.
	 */
	@SerializedName("71")
	OTELS_TOWNS("Oteller ve Tatil Koyleri", "Oteller ve Tatil Koyleri", "Oteller ve Tatil Koyleri", "71"),

	@SerializedName("73")
	ACENTA("Seyahat Acentaları", "Seyahat Acentaları", "Seyahat Acentaları", "73");

	private String iconDrawableName;
	private String backgroundDrawableName;
	private String sectorText;
	private String code;
	
	/**
	 * Argument order is icon, background, text, code; swapping two strings would compile without
	 * error.
	 */
	private SectorType(String icon, String bg, String sectorText, String code)
	{
		this.iconDrawableName = icon;
		this.backgroundDrawableName = bg;
		this.sectorText = sectorText;
		this.code = code;
	}
	
	public final String getBackgroundDrawableName() { return this.backgroundDrawableName; }
	public final String getCode() { return this.code; }
	public final String getIconDrawableName() { return this.iconDrawableName; }
	public final String getSectorText() { return this.sectorText; }
}
