package app.telemetry;

/**
 * Every field is boxed, so an unset value stays null rather than zero.
 */
public final class ConfigRecord {

   public Long lastCheck;
   public Integer minVersion;
   public Integer maxVersion;
   public Integer minBuild;
   public Integer maxBuild;
   public Long updatedAt;
   public Integer retryCount;
   public Integer priority;
   public NetworkType source;
   public Integer flags;
}
