package io.codevo.wallet.common.util;

/**
 * Which characters an input field takes (app.input.CharacterInputFilter switches on the ordinal, so
 * the order of the constants is the filter's rule order): letters with digits and the usual
 * punctuation, letters, letters and spaces, letters and digits, letters, digits and spaces, digits,
 * digits with decimal separators, and nothing beyond the filter's allowed characters.
 */
public enum CharacterMode {
    TEXT,
    LETTER,
    LETTER_AND_SPACE,
    LETTER_AND_DIGIT,
    LETTER_DIGIT_AND_SPACE,
    DIGIT,
    DECIMAL,
    ALLOWED_ONLY
}
