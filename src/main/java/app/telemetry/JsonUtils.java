package app.telemetry;

import androidx.core.content.ContextCompat;
import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.regex.Pattern;

import app.state.AppUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static JSON and permission helpers, plus a Resolvable whose name and parser are chosen by mode;
 * modes 10, 11 and 14 have their own parser and any other mode uses the default one.
 */
public final class JsonUtils implements Resolvable {

   /**
    * Unlike JSONObject.optBoolean, a missing or unconvertible field gives the caller's default,
    * which may be null; getBoolean also accepts the strings "true" and "false".
    */
   public static Boolean optBoolean(JSONObject o, String name, Boolean defaultValue) {
      try {
         return o.getBoolean(name);
      } catch (Throwable se) {
         return defaultValue;
      }
   }

   /**
    * getInt accepts numeric strings and truncates fractions, e.g. 3.9 gives 3; a missing or
    * non-numeric field gives defaultInt.
    */
   public static Integer optInteger(JSONObject obj, String field, Integer defaultInt) {
      try {
         return obj.getInt(field);
      } catch (Throwable t) {
         return defaultInt;
      }
   }

   /**
    * Same rules as optInteger, with the long range.
    */
   public static Long optLong(JSONObject obj, String field, Long defaultLong) {
      try {
         return obj.getLong(field);
      } catch (Throwable t) {
         return defaultLong;
      }
   }

   /**
    * Keeps the object's key order; a null object gives an empty map, and non-string values are
    * stored as their text, e.g. 5 as "5".
    */
   public static LinkedHashMap toStringMap(JSONObject jsonObject) {
      LinkedHashMap map = new LinkedHashMap();
      if (jsonObject == null) {
         return map;
      }
      Iterator<String> iterator = jsonObject.keys();
      while (iterator.hasNext()) {
         String key = iterator.next();
         try {
            map.put(key, jsonObject.getString(key));
         } catch (JSONException ignore) {
         }
      }
      return map;
   }

   /**
    * Compiles every string with the same flags, in order; one invalid pattern throws
    * PatternSyntaxException and no list is returned.
    */
   public static LinkedList compilePatterns(int flags, String [] patterns) {
      LinkedList list = new LinkedList();
      int length = patterns.length;
      String [] array = patterns;
      for (int patternIndex = 0; patternIndex < length; ++patternIndex) {
         String pattern = array[patternIndex];
         list.add(Pattern.compile(pattern, flags));
      }
      return list;
   }

   /**
    * A null array gives an empty list; elements that can't be read as strings are left out.
    */
   public static LinkedList toStringList(JSONArray jsonArray) {
      LinkedList list = new LinkedList();
      if (jsonArray == null) {
         return list;
      }
      int length = jsonArray.length();
      for (int j = 0; j < length; j += 1) {
         try {
            list.add(jsonArray.getString(j));
         } catch (JSONException ignore) {
         }
      }
      return list;
   }

   /**
    * Creates one object per element through creator and loads it; an element that fails to create
    * or load, or isn't an object, is skipped, so the list can be shorter than the array.
    */
   public static LinkedList toObjectList(JSONArray jsonArray, ValueProvider creator) {
      LinkedList list = new LinkedList();
      if (jsonArray == null) {
         return list;
      }
      for (int index = 0; index < jsonArray.length(); index += 1) {
         try {
            JsonLoader target = (JsonLoader)creator.create();
            target.load(jsonArray.getJSONObject(index));
            list.add(target);
         } catch (Throwable ignore) {
         }
      }
      return list;
   }

   /**
    * True only when every permission is granted; a RuntimeException from the check counts as
    * denied. With no permissions passed it returns true.
    */
   public static boolean hasPermissions(Context context, String... permissions) {
      String[] permissionArray = permissions;
      int count = permissions.length;
      for (int index = 0; index < count; ++index) {
         String permission = permissionArray[index];
         int result;
         try {
            result = ContextCompat.checkSelfPermission(context, permission);
         } catch (RuntimeException e) {
            return false;
         }
         // 0 means the permission is granted
         if (result != 0) {
            return false;
         }
      }
      return true;
   }

   public final int mode;

   /**
    * mode picks the parameter; getResult and getName must list the same cases so each name keeps
    * its parser.
    */
   public JsonUtils(int mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final ParamType getResult() {
      switch (this.mode) {
      case 10:
         return new ConsentParser();
      case 11:
         return new PointParser();
      case 14:
         return new IntegerResultParser();
      default:
         return new ParserDefault();
      }
   }

   @Override
   public final String getName() {
      switch (this.mode) {
      case 10:
         return (String) encodedX2.decode();
      case 11:
         return (String) encodedL2.decode();
      case 14:
         return (String) encodedG2.decode();
      default:
         return (String) encodedK2.decode();
      }
   }

   /* Obfuscated constants */
   public static final SerializedValue encodedA = new SerializedValue("sA1o2ZCoomUjnYWE7L8NjiRpyWuQ2oyFtsvDv65Y", 0);
   public static final SerializedValue encodedB = new SerializedValue("LodoAQ4ior29F5BaQxsod58=", 0);
   public static final SerializedValue encodedC = new SerializedValue("+n/F5traD1pp7yWC+o/45nYAJlaJ7GHnr+QhnLdrN6uR9KjmSxI7e24=", 0);
   public static final SerializedValue encodedD = new SerializedValue("udDS2Jl1GGQqQCK8uSDv2DWvMWjKQ3bZ7A==", 0);
   public static final SerializedValue encodedE = new SerializedValue("CGNPVSjGhemb87UxTMYm", 0);
   public static final SerializedValue encodedF = new SerializedValue("qvHwXIpUOuA5YQkv+EqIHTvB", 0);
   public static final SerializedValue encodedG = new SerializedValue("Hlev7j7yZVKNx1+dRvDXmYlyXgBmqVi4UA==", 0);
   public static final SerializedValue encodedH = new SerializedValue("UmM20nLG/G7B89ikBsRJguRJhn19ucyjHa6X", 0);
   public static final SerializedValue encodedI = new SerializedValue("OcTyvBlhOACqVALAZWKKzbbkUBMSJg30eg==", 0);
   public static final SerializedValue encodedJ = new SerializedValue("JYSQ5AUhWli2FGOVaDrPqLvyZgkjU3Wp", 0);
   public static final SerializedValue encodedK = new SerializedValue("yjtrG+qeoadZq4BihK8EXFAM26nm5JFXmOLua85j3Bc=", 0);
   public static final SerializedValue encodedL = new SerializedValue("LtYjSg5z6fa9Rtg2cmFKAg==", 0);
   public static final SerializedValue encodedM = new SerializedValue("vQQIDJ2hwrAulPF98LpXQTgl", 0);
   public static final SerializedValue encodedN = new SerializedValue("xFaNxOTzR3hXxnu9isvohF93IA==", 0);
   public static final SerializedValue encodedO = new SerializedValue("uR27SJm4cfQqjVAx6qHDBSctEf2Q+0wO9NwYPodNF0Q=", 0);
   public static final SerializedValue encodedP = new SerializedValue("EzXpzjOQI3KApQK3QJORi4AdQ3s60x6IXvRKuC1lRcI=", 0);
   public static final SerializedValue encodedQ = new SerializedValue("HrUoaj4Q4taNJcAVUQlDJ4+Qn9g+ZO4uW36NHgvKiG5j", 0);
   public static final SerializedValue encodedR = new SerializedValue("z1NBAO/2i7xcw6p2m/QoRlFk55LvlqNEh5DgR9AJ5Qc=", 0);
   public static final SerializedValue encodedS = new SerializedValue("rE6b+IzrUUQ/3nOs9O3+vzYqMVDClmKpqoszgrsWOP3R", 0);
   public static final SerializedValue encodedT = new SerializedValue("NAK3uBSnfQSnkkrJeqQ=", 0);
   public static final SerializedValue encodedU = new SerializedValue("Mn882BLa9mSh78GpfM8=", 0);
   public static final SerializedValue encodedV = new SerializedValue("Wg0rlXqo4SnJndbkFLw=", 0);
   public static final SerializedValue encodedW = new SerializedValue("+KmkJdgMbplrOVlZpA8=", 0);
   public static final SerializedValue encodedX = new SerializedValue("drt0MlYevo7lK45WJA8L", 0);
   public static final SerializedValue encodedY = new SerializedValue("Gxx1yzu5v3eIjI+6VawU", 0);
   public static final SerializedValue encodedZ = new SerializedValue("G9632jt7fWaITmquQyXJkYbsWmA7DFOQVBpdsRuABdZnQKLc+OUYB748IK5Bbg==", 0);
   public static final SerializedValue encodedB2 = new SerializedValue("uEEn9pjk7Uor0c+VzftEuSJhqUiCn9633YCPiaoRhfTT", 0);
   public static final SerializedValue encodedC2 = new SerializedValue("hDkdOqSc14YXqe1i1oN6ex9dk4S+5+R7mA==", 0);
   public static final SerializedValue encodedD2 = new SerializedValue("PqRnFB4BraisRpkXWD0BUbeBiqMRfJYfS3DRbiDyndD0Qs2Lr5fqr9k04XQDcWs7teCPrh52g15xYI1mPuWIMUl1TgfWrd3G91X3YHEeAlTvgdS/Xl6eUHxhx0Y+/tJ9DXVEBsCDxMn3Vel0LT0EUaWFwI4Aed9QdmDRaCfxiBxWZAQu3Y3JyL116W93cVtRr4TWoBl231BodI1GLeHPC09gUzbansjMvRrxZW0VB1WDicqrMWKBXXFnwnMn+sgJJilLDNaewsS9GvprbQUOXrXO1qoDPKVIaGHHRjznxwQIdUQGwIPEyfdX9mp3FAVE75LBvF5GiEF9YOJ1PPTfCSYlSwzWnsLEvRr4dHNfOVWyj9G9E3eCfHlqwmAr54gaQ2BlEPGeyMytUcthcB4eQqKF17twUpBffHbMbiq7xw1WOmsSwoDEzrhA8GttIQpTqoHDqj1zn1B/YdEpKfDSL0NnRRfAj8jen1vrRXMBB1migdCmH3yFMS5nzGpg9MgZVHtDBpyFw9m8Rvdlb18EQ++63agfZpQfdmXXbjjw4BJUf2sM1r/dyLpd+GhqCw5EwcjFoRRgnlh8KtVuK+KIMUdtRRfGpcPLtVXtYXFfG1Gzk8GGHnGdRHxh1wdr9MgZVHtDBpyN3d33dfpwagcCRLi0zL0Vc5Ufa33Qcyv46xxPel5ikY3Dyatb8GAtBwJVts7orgl9hEVRasVrL+HDDwh9RATejdnIrTSsZ2wcRVGvhNagGXbfWHZwxnUg9MpTSWcEOMuLwtm8GvdldxgdVYeP1qQja4JFfWnwYjzjww8=", 0);
   public static final SerializedValue encodedE2 = new SerializedValue("Q8J5oGNnsxzQUoTVDWQ=", 0);
   public static final SerializedValue encodedF2 = new SerializedValue("aX54dUnbssn67oIANtgH", 0);
   public static final SerializedValue encodedG2 = new SerializedValue("Qfu8dGFedsjSa0YSH13D", 0);
   public static final SerializedValue encodedH2 = new SerializedValue("uFpPwZj/hX0ryrei7O4ihyE=", 0);
   public static final SerializedValue encodedI2 = new SerializedValue("l0N7T7fmsfME0408y/obGBxhyg==", 0);
   public static final SerializedValue encodedK2 = new SerializedValue("u+V07ptAvlIodYyK5VgOpDA=", 0);
   public static final SerializedValue encodedL2 = new SerializedValue("11fD7/fyCVNExzWLieqmpVxgeg==", 0);
   public static final SerializedValue encodedM2 = new SerializedValue("BqvEdyYODsuVOzYTWBahPY2Lcc8heWA=", 0);
   public static final SerializedValue encodedN2 = new SerializedValue("faaUDF0DXrDuNmFoIxvxRvaGIbRdfQ==", 0);
   public static final SerializedValue encodedO2 = new SerializedValue("pGlsS4TMpvc3+ZEz+NE=", 0);
   public static final SerializedValue encodedP2 = new SerializedValue("3kYYA/7j0r9N1uV+gPA=", 0);
   public static final SerializedValue encodedQ2 = new SerializedValue("cRvD2VG+CWXiizmgIaOg", 0);
   public static final SerializedValue encodedR2 = new SerializedValue("SZOf52k2VVvaA2KRBy8=", 0);
   public static final SerializedValue encodedS2 = new SerializedValue("UX4QsnHb2g7C7u3XD8g=", 0);
   public static final SerializedValue encodedT2 = new SerializedValue("P5xyeB85uMSsDI8YcDs=", 0);

   static {
      new SerializedValue("CIPs0igmJm6bExGnVCU=", 0);
      new SerializedValue("7aC5ys0Fc3Z+MES+sQY=", 0);
   }

   public static final SerializedValue encodedW2 = new SerializedValue("zV7EtO37Dghezj7Ug/y4", 0);
   public static final SerializedValue encodedX2 = new SerializedValue("TzkQB2+c2rvcqepxAZp/", 0);
   public static final SerializedValue encodedY2 = new SerializedValue("vBcKy5yywHcvh/e+4KY=", 0);
   public static final SerializedValue encodedZ2 = new SerializedValue("n/gCp79dyBsMaPjHzEF4", 0);
   public static final SerializedValue encodedH0 = new SerializedValue("2hH+ufq0NAVJgQTMhree", 0);
   public static final SerializedValue encodedT0 = new SerializedValue("C5PLzSs2AXGYAzG5VzWr", 0);
   public static final SerializedValue encodedB1 = new SerializedValue("U7GHtnMUTQrAIXHAARDp/cOUIQ==", 0);
   public static final SerializedValue encodedG1 = new SerializedValue("ug8xiJqq+zQpn8nv47lb3DY=", 0);
   public static final SerializedValue encodedH1 = new SerializedValue("IXH/NwHUNYuy4QpKfciEcqxQfZwftA==", 0);
   public static final SerializedValue encodedN1 = new SerializedValue("COscNShO1ombe+BVXQ==", 0);
   public static final SerializedValue encodedO1 = new SerializedValue("aZFBAUk0i736Aa9jMSkiUfOU4blCVKRlP0H2", 0);
   public static final SerializedValue encodedP1 = new SerializedValue("jv7Eiq5bDjYdbjz5xli8wRw=", 0);
   public static final SerializedValue encodedQ1 = new SerializedValue("2Wvh9vnOK0pK+wGWi8qIvFJGQ0H7pD+yjaZDkMUbUO+SuM3uB1ZHKk0=", 0);
}
