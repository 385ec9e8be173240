/*
 * Groups concrete PasswordRule checks as static nested classes, covering character runs, year
 * strings, digit-only content and length bounds. Each rule is set up once through its constructor
 * and only reads its fields in accepts, so one instance can be reused. getName returns a fixed
 * label per class, so two instances with different limits report the same name.
 */
package password.rules;

import io.codevo.sealmfa.ClassMarker;

@ClassMarker
public abstract class PasswordRules {

    @ClassMarker
    public static class NoRepeatedCharRule implements PasswordRule {

        private final int maxRepeats;

        public NoRepeatedCharRule(int maxRepeats) {
            this.maxRepeats = maxRepeats;
        }

        @Override
        public String getName() {
            return "NO_REPETITION";
        }

        @Override
        public boolean accepts(char[] password) {
            // A limit of 0 rejects every password, even an empty one, because this check runs
            // before the length check.
            if (maxRepeats == 0) {
                return false;
            }
            if (password.length == 0) {
                return true;
            }
            char previous = password[0];
            int count = 1;
            // count is the length of the current run of equal characters, and the limit is checked
            // only on a repeat. With maxRepeats 3, "aab" passes, while "aaab" fails when the third
            // a arrives.
            for (int i = 1; i < password.length; i++) {
                char current = password[i];
                if (current == previous) {
                    count++;
                    if (count >= maxRepeats) {
                        return false;
                    }
                } else {
                    count = 1;
                }
                previous = current;
            }
            return true;
        }
    }

    @ClassMarker
    public static class NoConsecutiveRule implements PasswordRule {

        private final int maxRun;

        public NoConsecutiveRule(int maxRun) {
            this.maxRun = maxRun;
        }

        @Override
        public String getName() {
            return "NO_CONSECUTIVE";
        }

        @Override
        public boolean accepts(char[] password) {
            // As in the rule above, a limit of 0 rejects everything before the empty case is
            // reached.
            if (maxRun == 0) {
                return false;
            }
            if (password.length == 0) {
                return true;
            }
            char previous = password[0];
            int descending = 1;
            int ascending = 1;
            for (int i = 1; i < password.length; i++) {
                // Character.compare returns the difference, so +1/-1 means adjacent characters
                int delta = Character.compare(previous, password[i]);
                // delta 1 means the current character is one below the previous, as with 'c' then
                // 'b', which extends a descending run. Any other step resets that run.
                if (delta == 1) {
                    descending++;
                    if (descending >= maxRun) {
                        return false;
                    }
                } else {
                    descending = 1;
                }
                // With maxRun 3, "abc" fails at 'c': ascending reaches 2 at 'b' and 3 at 'c'.
                if (delta == -1) {
                    ascending++;
                    if (ascending >= maxRun) {
                        return false;
                    }
                } else {
                    ascending = 1;
                }
                previous = password[i];
            }
            return true;
        }
    }

    @ClassMarker
    public static class NoYearRule implements PasswordRule {

        private final int startYear;
        private final int endYear;

        public NoYearRule(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
        }

        /**
         * Tries each start index for a contiguous match of every pattern character. An empty
         * pattern always matches, and a pattern longer than the password never does.
         */
        private boolean containsSubsequence(char[] password, char[] subsequence) {
            if (subsequence.length == 0) {
                return true;
            }
            if (subsequence.length > password.length) {
                return false;
            }
            for (int start = 0; start <= password.length - subsequence.length; start++) {
                boolean match = true;
                for (int i = 0; i < subsequence.length; i++) {
                    if (password[start + i] != subsequence[i]) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String getName() {
            return "NO_YEAR";
        }

        @Override
        public boolean accepts(char[] password) {
            // Each year in the inclusive range is turned into its decimal digits, so 1990 to 2025
            // tests "1990" through "2025" and rejects on the first hit. If startYear exceeds
            // endYear, nothing is tested and every password passes.
            for (int year = startYear; year <= endYear; year++) {
                if (containsSubsequence(password, Integer.toString(year).toCharArray())) {
                    return false;
                }
            }
            return true;
        }
    }

    @ClassMarker
    public static class NumericOnlyRule implements PasswordRule {

        @Override
        public String getName() {
            return "NUMERIC_ONLY";
        }

        @Override
        public boolean accepts(char[] password) {
            // Character.isDigit also accepts non-ASCII Unicode digits, and an empty password
            // passes because no character fails.
            for (char c : password) {
                if (!Character.isDigit(c)) {
                    return false;
                }
            }
            return true;
        }
    }

    @ClassMarker
    public static class MaxLengthRule implements PasswordRule {

        private final int maxLength;
        private final boolean exclusive;

        public MaxLengthRule(int maxLength, boolean exclusive) {
            this.maxLength = maxLength;
            this.exclusive = exclusive;
        }

        /**
         * Defaults to an inclusive bound.
         */
        public MaxLengthRule(int maxLength) {
            this(maxLength, false);
        }

        @Override
        public String getName() {
            return "MAX_LEN";
        }

        @Override
        public boolean accepts(char[] password) {
            // exclusive makes the bound strict: with maxLength 8, an inclusive rule passes lengths
            // up to 8, while an exclusive one passes only up to 7.
            return exclusive ? password.length < maxLength : password.length <= maxLength;
        }
    }

    @ClassMarker
    public static class MinLengthRule implements PasswordRule {

        private final int minLength;
        private final boolean exclusive;

        public MinLengthRule(int minLength, boolean exclusive) {
            this.minLength = minLength;
            this.exclusive = exclusive;
        }

        public MinLengthRule(int minLength) {
            this(minLength, false);
        }

        @Override
        public String getName() {
            return "MIN_LEN";
        }

        @Override
        public boolean accepts(char[] password) {
            // Mirrors MaxLengthRule: with minLength 8, an exclusive rule needs at least 9
            // characters and an inclusive one at least 8.
            return exclusive ? password.length > minLength : password.length >= minLength;
        }
    }

    @ClassMarker
    public static class ExactLengthRule implements PasswordRule {

        private final int length;

        public ExactLengthRule(int length) {
            this.length = length;
        }

        @Override
        public String getName() {
            return "EXACT_LEN";
        }

        @Override
        public boolean accepts(char[] password) {
            return password.length == length;
        }
    }
}
