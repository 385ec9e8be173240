package io.codevo.octopus.internal;

import app.telemetry.AbstractResult;
import app.telemetry.JsonUtils;
import app.telemetry.JsonValueField;
import app.telemetry.ListResult;
import app.telemetry.StringKeys;
import app.telemetry.TaskResultCallback;

import matching.NameMatcher;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads a hidden static map of members through reflection and reports every member that is not on the allowed list
 */
public final class HookedMethodCheck extends AbstractResult<String> {

    @SuppressWarnings("unchecked")
    @Override
    public final void check(TaskResultCallback callback) {
        final List<JsonValueField<String>> hookedMethods = new ArrayList<>();
        try {
            final String internalClassName = JsonUtils.hiddenClassName.a();
            final ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            // Passing false loads the class without running its static initializers. A missing
            // class throws and is handled by the catch below.
            final Class<?> hideClazz = Class.forName(internalClassName, false, systemClassLoader);
            final String internalFieldName = JsonUtils.hiddenFieldName.a();
            final Field hashField = hideClazz.getDeclaredField(internalFieldName);
            // The field is read with setAccessible, and get(null) is used because the field is
            // static.
            hashField.setAccessible(true);
            final Object o = hashField.get(null);
            final Map<Member, Object> hookedMembers = (Map<Member, Object>) o;

            // A null map gives the empty result.
            if (hookedMembers == null) {
                callback.onResult(empty());
                return;
            }
            for (Member key : hookedMembers.keySet()) {
                Class<?> declaringClass = key.getDeclaringClass();
                String sb = declaringClass.getName() + "." + key.getName();
                final String[] authorizedHookedMethods = JsonUtils.allowedMemberNames.a();

                // A null allowed list counts as empty, so every member is then reported.
                final int length = authorizedHookedMethods != null ? authorizedHookedMethods.length : 0;
                boolean method = false;
                for (int n = 0; n < length; ++n) {
                    final String authorized = authorizedHookedMethods[n];
                    if (NameMatcher.matches(authorized, sb)) {
                        // Any match marks the member as allowed.
                        method = n >= 0;
                        break;
                    }
                }
                if (!method) {
                    final String hookedMethodKey = JsonUtils.hiddenMemberTag.a();
                    final JsonValueField<String> hookedMethod = new JsonValueField<>(hookedMethodKey, null, sb);
                    hookedMethods.add(hookedMethod);
                }
            }
        } catch (Throwable ignored) {
            callback.onResult(empty());
            return;
        }
        // An empty list is still sent as a ListResult with false, not as empty().
        callback.onResult(new ListResult<>(hookedMethods, false));
    }

    @Override
    public final String getId() {
        return StringKeys.hookedMethodKey.a();
    }
}
