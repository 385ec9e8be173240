/*
 * Holds fixed integer arrays, one per kind of UI element, for other code to read by name. Nothing
 * here computes or changes them. Each array lists its values in ascending order, and several
 * values appear in more than one array.
 */
package app.bootstrap;

/**
 * Has only static fields, with no instance state and no methods.
 */
public final class StyleableIds {

    /**
     * This array and cardHeaderStyleIds differ only in their first two values; the last two are
     * the same.
     */
    public static final int[] cardStyleIds = new int[]{2130903528, 2130903581, 2130903989, 2130904092};
    public static final int[] cardHeaderStyleIds = new int[]{2130903547, 2130903582, 2130903989, 2130904092};
    public static final int[] tabStyleIds = new int[]{2130904150, 2130904151};
    public static final int[] buttonStyleIds = new int[]{2130903378, 2130903519, 2130903520, 2130903783, 2130903786, 2130903799, 2130903902, 2130904143};
    public static final int[] chipStyleIds = new int[]{2130903548, 2130903553, 2130903587, 2130904039, 2130904071};
    public static final int[] dialogStyleIds = new int[]{2130903085, 2130903566, 2130903791, 2130903792, 2130903793, 2130903794};
    public static final int[] editTextStyleIds = new int[]{2130903579, 2130903949};
    /**
     * 16843087 also appears in toolbarStyleIds and compoundStyleIds. Each array literal is
     * independent, so editing it here leaves the others unchanged.
     */
    public static final int[] frameStyleIds = new int[]{16843087, 2130903128};
    public static final int[] imageStyleIds = new int[]{2130903560, 2130904039};
    /**
     * A zero-length, non-null array; looping over it does nothing.
     */
    public static final int[] emptyStyleIds = new int[0];
    public static final int[] listStyleIds = new int[]{2130903168, 2130903173};
    public static final int[] progressStyleIds = new int[]{2130903480};
    public static final int[] toolbarStyleIds = new int[]{16842804, 16843087, 2130903565, 2130903574, 2130904069};
    public static final int[] switchStyleIds = new int[]{2130903098, 2130903099, 2130903571, 2130903577};
    public static final int[] textStyleIds = new int[]{2130903848, 2130903849, 2130903865, 2130903866, 2130903867, 2130903868, 2130903869};

    public static final int[] viewStyleIds = new int[]{2130903390, 2130903401, 2130903843, 2130903857, 2130903875};
    public static final int[] rippleStyleIds = new int[]{2130903864};
    public static final int[] scrollStyleIds = new int[]{2130903106};
    public static final int[] sheetStyleIds = new int[]{2130903153, 2130903154};
    public static final int[] spinnerStyleIds = new int[]{2130903527, 2130903585};
    public static final int[] stepperStyleIds = new int[]{2130903482};
    /**
     * 2130904039 is shared with chipStyleIds and imageStyleIds.
     */
    public static final int[] tooltipStyleIds = new int[]{2130903921, 2130903922, 2130904039};
    public static final int[] windowStyleIds = new int[]{2130903132, 2130903133, 2130903134, 2130903157};
    
    /**
     * Positions follow the literal order, so inserting a value shifts the index of every later
     * one.
     */
    public static final int[] inputStyleIds = new int[]{2130903082, 2130903118, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903847};
    /**
     * One of two 16-value arrays: five smaller values followed by eleven larger ones, still in
     * ascending order.
     */
    public static final int[] compoundStyleIds = new int[]{16842901, 16842904, 16843087, 16843093, 16843660, 2130903108, 2130903110, 2130903151, 2130903152, 2130903182, 2130903184, 2130903185, 2130903586, 2130903726, 2130903727, 2130903728};
    public static final int[] layoutStyleIds = new int[]{2130903040, 2130903041, 2130903042, 2130903043, 2130903045, 2130903257, 2130903318, 2130903327, 2130903549, 2130903550, 2130903551, 2130903617, 2130903619, 2130903622, 2130903833, 2130903919};
    public static final int[] menuStyleIds = new int[]{2130903220, 2130903998, 2130903999, 2130904000, 2130904004, 2130904005, 2130904006, 2130904007};
    public static final int[] badgeStyleIds = new int[]{2130904168, 2130904169, 2130904170};
}
