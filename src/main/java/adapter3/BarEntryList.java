/*
 * Typed list of StyledPaint sections handed to a stacked bar's data.
 */
package adapter3;

import app.drawing.StyledPaint;

import java.util.ArrayList;

public final class BarEntryList extends ArrayList<StyledPaint> {}
