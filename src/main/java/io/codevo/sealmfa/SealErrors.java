/*
 * Holds four EncryptedString constants, each built from an encoded literal with 0 as the second
 * argument, so no plain text appears in this class.
 */
package io.codevo.sealmfa;

public final class SealErrors
{


    public static final EncryptedString<String> FIRST = new EncryptedString<String>(
            "5KMPvGVjrhtzqPFjVd3O9TiUF5mvKgE+sjQ=", 0);


    public static final EncryptedString<String> SECOND = new EncryptedString<String>(
            "YuRK+uMk613176sl1JGRu6mWOfE1NApjLXOP", 0);

  public static final EncryptedString<String> THIRD = new EncryptedString<String>(
        "R4yIZMZMKcPQh2uv4uREZJH1q1EBBYHgXRlUDos=", 0);
    public static final EncryptedString<String> FOURTH = new EncryptedString<String>(
            "456Cg2JeIyR0lWVZSedX0znqpaa1F4YVrQQL4yxZc/GV", 0);

}
