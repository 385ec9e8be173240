package app.metadata2;

import collections.SetUtils;
import names.ClassName;

import java.util.Set;

/**
 * Names of the kotlin.internal annotations NoInfer and Exact.
 */
public final class KotlinInternalAnnotations {
    /**
     * Built once when the class loads and holds exactly these two names.
     */
    public static final Set<ClassName> annotations = 
        SetUtils.setOf(new ClassName[]{
          new ClassName("kotlin.internal.NoInfer"),
          new ClassName("kotlin.internal.Exact")
        });
}
