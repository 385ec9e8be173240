/*
 * Keeps seven sealed string constants, each built when the class loads by passing an encoded
 * literal and the integer 0 to the EncryptedString constructor.
 */
package io.codevo.sealmfa;

public final class CryptoErrors {

	/**
	 * Each literal goes to EncryptedString unchanged, so the value it yields depends wholly on
	 * that class. Editing any character of a literal changes what that class produces for it.
	 */
	public static final EncryptedString<String> sealedA = new EncryptedString<>("3q5wa19u0cxJpZutdNGyORPcQF/MaWXxhjCrTRF9zB61ACIxgA==", 0);
	public static final EncryptedString<String> sealedB = new EncryptedString<>("FE4SnZWOszqDRd1RsTzR0t95MbhUgR0YQ5XM8sCT4ftipVjLXEPDXo4pjHO0fJ/t2TY3tEKCUh5G0Jvr1YLi4XfhDMVQEcBL2Q==", 0);
	public static final EncryptedString<String> sealedC = new EncryptedString<>("qTUb9Cj1ulM+Poo4DEfYu2ICONHp+hRx/u7Fm33o6JLf3lGi4TjSMytajwlNQNiyeVAl1e/1FG297vebfejilYuOV6Xycd4zakqCHk1d2b9zTGjb6bwdav+ikoZh5aeBwptJrvc43D84TZ4=", 0);
	public static final EncryptedString<String> sealedD = new EncryptedString<>("Ge4Ue5gutdyO5aa5tIHUOtKaLxtJIgD7RnDTXdg37wdpTF4tWePRvJyMi5G50tA1ho0vXgsvEe1HcM9d2DXsSG9NT2Vfpsz5jpyVkefS", 0);
	public static final EncryptedString<String> sealedE = new EncryptedString<>("+XbeoXi2fwZufS1yEw==", 0);
	public static final EncryptedString<String> sealedF = new EncryptedString<>("ymiluEuoBB9dY3p0bxpm9wFfkp2LpLcmkf9lxA/9TsK8y/Tzk2VlOlkPNV5gAG3gAV+GmYGtqi6U", 0);
	public static final EncryptedString<String> sealedG = new EncryptedString<>("p9sk3CYbhXsw0P4QAqnnk2zsE/nmFzZC/EzkoGJO2e/Lf3TP+ZP3FyW8vCkCpeWZOK8b/eYB", 0);

}
