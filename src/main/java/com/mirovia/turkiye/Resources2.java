/*
 * Holds integer resource ids for three attributes and the styleable group MPText, whose array
 * lists those ids in order. Each MPText_* constant is its attribute's index into that array, so
 * MPText_type = 2 selects attr.type.
 */
package com.mirovia.turkiye;

public final class Resources2 {

    private Resources2() {
    }


    public final static class attr {
        public final static int cardIOCameraIcon = 0x7f0300a5;
        public final static int clearTextIcon = 0x7f0300d8;
        public final static int type = 0x7f030443;

        private attr() {
        }
    }


    public final static class styleable {
        public final static int[] MPText = {attr.cardIOCameraIcon, attr.clearTextIcon, attr.type};
        public final static int MPText_cardIOCameraIcon = 0;
        public final static int MPText_clearTextIcon = 1;
        public final static int MPText_type = 2;

        private styleable() {
        }
    }
}
