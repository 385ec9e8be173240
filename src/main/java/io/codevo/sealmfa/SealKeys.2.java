package io.codevo.sealmfa;

public final class SealKeys
{

  /**
   * Encoded string constants, each stored as the first argument with 0 as the second. Only the
   * field names are readable here, and callers refer to the constants through them.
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
