/*
 * Groups static EncryptedString<String> constants, each created once during class initialization
 * from an encoded literal with the same second argument, 0. Every caller shares them through these
 * static fields.
 */
package io.codevo.sealmfa;

public final class SealKeys {
    /**
     * secretA through secretK form one lettered series. The literals differ in length, so no fixed
     * size can be assumed for any value.
     */
    public static final EncryptedString<String> secretA = new EncryptedString<String>("j3ATPQ5kkJyLh4CzmgHFADBwh6EZtwBO0SSQmbP8yL+6z0QRdrXS5AedvgB/LfJEVwl/qSf1My==", 0);
    public static final EncryptedString<String> secretB = new EncryptedString<String>("R0fgh6sHJlUUOG256tAd9jrlb3M=", 0);
    public static final EncryptedString<String> secretC = new EncryptedString<String>("xCL1cnVgALYDPL4ADFT6vI8Vt7ui/4RRe21a8ENcQ/JnbP9xwOX4PhLRJsdhWTvNMZGXb3Rv0KqaunhsCICF98+Nlc0=", 0);
    public static final EncryptedString<String> secretD = new EncryptedString<String>("bXuBHVw9WHs7sRl16ApAtsQMmKz/pkipIovKV3+2LZjYduFeWMdA+/oXQl==", 0);
    public static final EncryptedString<String> secretE = new EncryptedString<String>("e5tkqykkc0JasMfdio0eF9KhTWksH5haCHY5SbtDqhYBKbpnD1Esgz+m99wN6oJrbd7BFG==", 0);
    public static final EncryptedString<String> secretF = new EncryptedString<String>("th84xAhyuCQdKFsTEAV2fIGxNLB92yBB3XDe3tzHrUTnjTsup0s5OjKKaE4rZ+AJsJQMgzeVOjbwlmMm", 0);
    public static final EncryptedString<String> secretG = new EncryptedString<String>("IfW/mnC7Wtu1/meLaBx9skcZa3JnW0hFa2d11x0cG40EEp+Lu0ZyWPAUUQ6PjQch1UV=", 0);

    public static final EncryptedString<String> secretH = new EncryptedString<String>("9fbN8CW3gigm8+FHLLbDsUYRzE+fPydZv5lR", 0);

    public static final EncryptedString<String> secretI = new EncryptedString<String>("NSsquzQxzE6qAM3Po53Q1X8MldEh+g6YqIBn8bqq", 0);

    public static final EncryptedString<String> secretJ = new EncryptedString<String>("rfZVFvv83pz3/M/JEdyUZQPNhUwoGrYy25+Rz4HqjraUSgrJ9DWP4K4vlgiCxxkIo3bazr==", 0);

    public static final EncryptedString<String> secretK = new EncryptedString<String>("KVtjGwixsJJ+FJ4MtIycW+JdPEZ4ybJCKplbBhiq1FTZ4QfCdqGoxHKn7J5LT92w6C2Iw7GDnO1m", 0);

  /**
   * FIRST to EIGHTH form a second, ordinal-named series built the same way. Because the fields are
   * public static final, the references cannot be reassigned and every reader sees the same
   * objects.
   */
  public static final EncryptedString<String> FIRST = new EncryptedString<String>(
        "R0WoN8aFCZDQTlb57T13eJE2sBIMv7yvD9s=", 0);

    public static final EncryptedString<String> SECOND = new EncryptedString<String>(
          "bI6qmu1OCz37hV9a6ddX", 0);

    public static final EncryptedString<String> THIRD = new EncryptedString<String>(
          "MFilXrGYBPmnU1CcswI5", 0);

    public static final EncryptedString<String> FOURTH = new EncryptedString<String>(
          "1fgi21Q4g3xC88wBf4Xtlw/PBfTHNSdYinHmtBsonrilVnqAirDtGlOA", 0);

    public static final EncryptedString<String> FIFTH = new EncryptedString<String>(
          "OydW4brn90asLLI7kVqZreEQcc4p6lNiZK6SjvX36sM=", 0);

    public static final EncryptedString<String> SIXTH = new EncryptedString<String>(
          "egr2xPvKV2PtARIe0Hc5iKA90etox/NHJYMyq7TaSuU=", 0);


    public static final EncryptedString<String> SEVENTH = new EncryptedString<String>(
          "9hcoM3fXiZRhHMzpXGrnfywgDxzk2i2wqZ7sXDjHlBM=", 0);

    public static final EncryptedString<String> EIGHTH = new EncryptedString<String>(
          "ghyBXQPcIPoVF2WHKGFOEVgrpnKQ0YTe3ZVFMkzMPXo=", 0);
}
