package reflection;

import java.util.HashMap;
import java.util.Map;

/**
 * The JVM's one-letter type codes of the primitive types, as they stand in array class names
 * ("[I" is int[]): qualifiedNames maps a code to the type's name, simpleNames the name to the code.
 */
public final class ClassNames {

    public static final HashMap<String, String> simpleNames = new HashMap<>();
    public static final Map<String, String> qualifiedNames = new HashMap<>();

    static {
        String[][] codes = {
                {"int", "I"}, {"boolean", "Z"}, {"float", "F"}, {"long", "J"},
                {"short", "S"}, {"byte", "B"}, {"double", "D"}, {"char", "C"}, {"void", "V"}};
        for (String[] code : codes) {
            simpleNames.put(code[0], code[1]);
            qualifiedNames.put(code[1], code[0]);
        }
    }

    private ClassNames() {
    }
}
