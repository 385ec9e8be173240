/*
 * Holds encoded constants as static final EncryptedString wrappers, each built from an encoded
 * string and an integer flag. Every String-typed entry passes 0 and every Integer-typed entry
 * passes 1. The values stay encoded in source and are only usable through the EncryptedString
 * type.
 */
package io.codevo.sealmfa;

public final class EncryptedConstants3 {
	/**
	 * Each wrapper is built once, when this class is first initialized, and is shared by every
	 * reader.
	 */
	public static final EncryptedString<String> encryptedString01 = new EncryptedString<>(
      "3b3vr1x9TghKtj1jbNM06kKPz8+GZ682iDJmygh6AdmxAr3o0OM7fU7ZbFR8xQ==",
      0
   );
   public static final EncryptedString<String> encryptedString02 = new EncryptedString<>(
      "M8GTYbIBMsakykC9nrpQIPijskQhCZ/xZkhTE/sZLxFQZMMwasxQpvCkF4Kb",
      0
   );
   public static final EncryptedString<String> encryptedString03 = new EncryptedString<>("Hx2Je57dKNyIFn2s9TQUYg==", 0);
   public static final EncryptedString<String> encryptedString04 = new EncryptedString<>("PVuwk7ybETSqUEBh", 0);
   public static final EncryptedString<String> encryptedString05 = new EncryptedString<>("Ht59CZ8e3K6J1YCq+K+xSoPzDGxfVWA=", 0);
   public static final EncryptedString<String> encryptedString06 = new EncryptedString<>(
      "lmVhJRelwIIBbrjvKgmpZl0bXAKEiUKW/9/oQlq3kkT92jd2myq181Uc9ck3ELpgTUgS",
      0
   );
   public static final EncryptedString<String> encryptedString07 = new EncryptedString<>(
      "rwXroy7FSgQ4DlNlBW8n73l2mJfyx+46u94DyWjfBdnZpri9p1tqYi1gdEMfOSTmMGTdkfTK4jHx3jXMe9hXld7uvvj7BmpAOm9zQAp7KuYqMp2Q",
      0
   );
   public static final EncryptedString<String> encryptedString08 = new EncryptedString<>(
      "BFYTGIWWsr+TXf/Orz+eVc4yNHhFlhSBHtnSe4SX4GBj8w1AQAnBzg==",
      0
   );
   public static final EncryptedString<String> encryptedString09 = new EncryptedString<>("+d1fFHgd/rNu1rjVUuGBXSGkbSC+BlrDt0nWZDwaqmGC", 0);
   public static final EncryptedString<String> encryptedString10 = new EncryptedString<>(
      "yWWNH0ilLLheblzAfxZWVhIXun+QqZTImu0EdwakMW3r3sZDiCFPnUELBQ==",
      0
   );
   public static final EncryptedString<String> encryptedString11 = new EncryptedString<>(
      "7MYYKW0GuY57zcnhQazQZ3O6LhD+Bgv+uFLFDyMdpE6GaAZ0tJnP7i/omg==",
      0
   );
   public static final EncryptedString<String> encryptedString12 = new EncryptedString<>("UE5PPtGO7pnHRari/TWMf5ssbhtCjlzpA9mKXZeavw==", 0);
	
   /**
    * These three wrappers are typed for Integer results and all pass 1 as the flag, unlike the
    * String entries above.
    */
   public static final EncryptedString<Integer> encryptedInt01 = new EncryptedString<>("kGOf7xGjPkgEbG5gVD8=", 1);
   public static final EncryptedString<Integer> encryptedInt02 = new EncryptedString<>("RYSOdcREL9LRi3/6gfg=", 1);
   public static final EncryptedString<Integer> encryptedInt03 = new EncryptedString<>("WVb+sNiWXxfNWQ8/nc4=", 1);
}
