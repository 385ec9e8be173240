package app.telemetry;

import org.json.JSONObject;

public interface JsonLoader {

   void load(JSONObject json);

   /**
    * Reads nothing; usable where a loader is required but no fields need loading.
    */
   final class EmptyLoader implements JsonLoader {

      @Override
      public final void load(JSONObject jSONObject) {
      }
   }
}
