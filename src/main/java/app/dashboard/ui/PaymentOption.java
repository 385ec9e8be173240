/*
 * Row model for the payment option list, made of a title, a subtitle and a min/max range. The
 * constructor always sets enabled to false, and Range does not check that min is at most max.
 */
package app.dashboard.ui;

public final class PaymentOption {

    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Range range;

    public PaymentOption(String title, String subtitle, Range range) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = false;
        this.range = range;
    }

    public static final class Range {
        public final int min;
        public final int max;

        public Range(int min, int max) {
            this.min = min;
            this.max = max;
        }
    }
}
