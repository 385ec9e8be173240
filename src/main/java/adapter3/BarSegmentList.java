/*
 * Names the ArrayList of StyledPaint segments that StackedBarAdapter builds for each bar.
 */
package adapter3;

import app.drawing.StyledPaint;

import java.util.ArrayList;

public final class BarSegmentList extends ArrayList<StyledPaint> {
}
