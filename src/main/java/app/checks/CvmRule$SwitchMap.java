/*
 * Holds a lookup table that turns a CvmSetting ordinal into the case number CvmRule switches on.
 */
package app.checks;

import model.CvmSetting;

// case numbers used by CvmRule, indexed by CvmSetting ordinal
public final class CvmRule$SwitchMap {
    /**
     * Ordinal 2 maps to case 1, ordinal 0 to case 2, ordinal 1 to case 3; any other ordinal stays
     * 0 and takes the default branch.
     */
    public static final int[] $SwitchMap$CvmSetting = new int[CvmSetting.values().length];

    static {
        try {
            $SwitchMap$CvmSetting[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CvmSetting[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CvmSetting[1] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
