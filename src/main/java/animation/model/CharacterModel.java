package animation.model;

import c1.n_2;

import hash.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class CharacterModel {

    /**
     * Returns a hash code.
     *
     * @param character a character
     * @param fontFamily a font family
     * @param style a style
     */
    public static int hashOf(char character, String fontFamily, String style) {
        // Equal character, family and style always give equal hashes. style must be non-null
        // because hashCode is called on it directly.
        int combined = HashCombiner.combine(character * 31, 31, fontFamily);
        return style.hashCode() + combined;
    }

    /** All shapes */
    public final List<n_2> shapes;

    /** A character */
    public final char chars;

    /** A size */
    public final double size;

    /** A style */
    public final String style;

    /** A font family */
    public final String fontFamily;

    /** The default constructor */
    public CharacterModel(
        ArrayList<n_2> shapes,
        char character,
        double size,
        String style,
        String fontFamily
    ) {
        // The given list is stored as is, not copied.
        this.shapes = shapes;
        this.chars = character;
        this.size = size;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    /** A hash code */
    @Override
    public int hashCode() {
        // Size and shapes do not affect the hash.
        return hashOf(chars, fontFamily, style);
    }
 }
