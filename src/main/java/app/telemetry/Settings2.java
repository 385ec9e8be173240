package app.telemetry;

import java.util.List;

/**
 * Plain holder for a key list and a rule type; both fields start null.
 */
public final class Settings2 {

   public List<String> keys;
   public AppRuleType config;
}
