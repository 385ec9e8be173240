/*
 * A serializable pair of a label and a count. The no-argument constructor leaves label null and
 * count 0.
 */
package widgets;

import java.io.Serializable;

public class LabelCount implements Serializable {

    public LabelCount() {
    }

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public String label;
    public int count;
}
