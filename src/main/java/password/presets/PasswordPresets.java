/*
 * Builds, once at class load, an ordered set of preset mappers from six ClassName constants, plus
 * a separate default mapper.
 */
package password.presets;

import packagevalues.ListItemCallback;

import collections.ArrayHelpers;

import names.ClassName;
import names.ClassNameMapper;

import java.util.LinkedHashSet;

public final class PasswordPresets {

    public static final LinkedHashSet<ClassNameMapper> allPresets;
    public static final ClassNameMapper defaultPreset;

    static {
        Iterable<ClassName> presetNames = (Iterable<ClassName>) ArrayHelpers.asList(new ClassName[]{
                ListItemCallback.first,
                ListItemCallback.second,
                ListItemCallback.third,
                ListItemCallback.fourth,
                ListItemCallback.fifth,
                ListItemCallback.sixth
        });
        // LinkedHashSet keeps the listed order for iteration and drops any mapper equal to one
        // already added.
        LinkedHashSet<ClassNameMapper> presets = new LinkedHashSet<>();
        for (ClassName name : presetNames) {
            presets.add(ClassNameMapper.map(name));
        }
        allPresets = presets;
        // The default is mapped on its own and is not put into allPresets.
        defaultPreset = ClassNameMapper.map(ListItemCallback.fallback);
    }
}
