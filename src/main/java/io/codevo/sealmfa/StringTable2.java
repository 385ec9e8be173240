/*
 * Holds eight EncryptedString constants, FIRST through EIGHTH, each built from an encoded literal
 * with 0 as the second argument. The class is final and has only static final fields, so the
 * values are shared and fixed once the class loads. The literals differ in length, and nothing in
 * this class decodes them.
 */
package io.codevo.sealmfa;

public final class StringTable2 {

    public static final EncryptedString<String> FIRST = new EncryptedString<String>(
            "t0uZsjaLOBUgQG5+Gidc93o=", 0);

    public static final EncryptedString<String> SECOND = new EncryptedString<String>(
            "b9Dbq+4Qegz42yZvzrU37KKi7YY4F88=", 0);


    public static final EncryptedString<String> THIRD = new EncryptedString<String>(
            "BueYPYcnOZqR7H3gkboaWPqy5C1/Dav7bH1VX888Yw==", 0);

    public static final EncryptedString<String> FOURTH = new EncryptedString<String>(
            "4TEDAmDxoqV2OtHfdmyBZx1kfw2S3TOisr7CVwnFsiCilFlxi1qT8GNeluRLSg==", 0);

    public static final EncryptedString<String> FIFTH = new EncryptedString<String>(
            "aY9r/ehPylr+hL8g/tLpmJXaF/IaY1tdOgCqqIF72txechStIO+NGbvU+xbJ+qi6", 0);


    public static final EncryptedString<String> SIXTH = new EncryptedString<String>(
            "PrdmHL93x7upvLLBqerkecLiGhNNW1a8bTinSdZD1zwESBlMd9eA+Ozs9veewqVb", 0);

    public static final EncryptedString<String> SEVENTH = new EncryptedString<String>(
            "6h9Qmmvf8T19FIRHfULS/xZKLJWZ82A6uZCRzwLr4bzZ5i/Ko3+2fjhEwHFKapPd", 0);

    public static final EncryptedString<String> EIGHTH = new EncryptedString<String>(
            "Bmo6Xoeqm/mRYc+UgTLf", 0);
}
