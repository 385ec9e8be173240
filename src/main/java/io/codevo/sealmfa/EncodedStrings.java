/*
 * Holds ten EncryptedString constants, each created once when the class initializes, from an
 * encoded literal with 0 as the second argument.
 */
package io.codevo.sealmfa;

public final class EncodedStrings {
    /**
     * Every field is final and is assigned only in the static block, so code in another class that
     * reads one triggers that block first and never sees null.
     */
    public static final EncryptedString<String> encryptedBlob1;
    public static final EncryptedString<String> encryptedBlob2;
    public static final EncryptedString<String> encryptedBlob3;
    public static final EncryptedString<String> encryptedBlob4;
    public static final EncryptedString<String> encryptedBlob5;
    public static final EncryptedString<String> encryptedBlob6;
    public static final EncryptedString<String> encryptedBlob7;
    public static final EncryptedString<String> encryptedBlob8;
    public static final EncryptedString<String> encryptedBlob9;
    public static final EncryptedString<String> encryptedBlob10;

    static {
        // Literals differ in length, and each goes unchanged into the two-argument constructor, so
        // altering even one character changes what that constant is built from.
        encryptedBlob1 = new EncryptedString<String>("DEGQnY2BMTqbSkBbpitc0doy45x7u9APWNlL4tyAZeFgqt7CUw1cWpsvE2E=", 0);
        encryptedBlob2 = new EncryptedString<String>("Yk4EIuOOpYX1RdTkyCTIbrQ9dyMVtESxPdbfXbKP8V4OpUp9PQLI5fUgh94=", 0);
        encryptedBlob3 = new EncryptedString<String>("//1ann49+zlo9uJQVcGWyzSCbLC5PVkIsW+c9n87peWYWwGAu6PbWHmQwn9ehdfcNZ4psKJ0Wxyxbpb2KyGl7IlfC87ypJpbPJ/YMUuTmMgpjmy6", 0);
        encryptedBlob4 = new EncryptedString<String>("imjl5AuoREMdYycqKhAhsFwQ2MXU4cRgw/wvi0upHJOo57quxmVsJwgHPUstFSaqWguWxt3h62bc/2yLRP0=", 0);
        encryptedBlob5 = new EncryptedString<String>("JyFMP6bh7ZiwKpD5jVSVdvladgV0/EWnc/qzXOTgv14Fwht3IyyO/KpE0sTDX4Q/9kNzEzXhQug=", 0);
        encryptedBlob6 = new EncryptedString<String>("yN5N/Eke7Ftf1a44abvAvxancNOOV09u0kuRlgQ=", 0);
        encryptedBlob7 = new EncryptedString<String>("5shwQ2cI0eRxw5eCTfS0DSmqVyOgDjDbrFarJDIYzD+K", 0);
        encryptedBlob8 = new EncryptedString<String>("8dGo3nARCXlm2m0YW65qjDyjmOrjFr1EqU9z+D4CFK+KbvOT/JpmDjK4NiVd7Ua7Beaa8KdYgGSKaSGzNB1H", 0);
        encryptedBlob9 = new EncryptedString<String>("nEf77R2HWkoLTDMjLS8+qE0kwc7PmvJ1yJwhiFSXCpu+7au3kQ8iOw0taRY9P3amRimIwcuA/G7OnD+CT58Giv3k//M=", 0);
        encryptedBlob10 = new EncryptedString<String>("H0dVvJ6H9BuITLx+mhjY6sUib5pEjVQ/TNOSmtmToMN46EU=", 0);
    }
}
