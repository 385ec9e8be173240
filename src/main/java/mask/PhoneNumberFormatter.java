package mask;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats the digits typed into a phone field by a mask given as a regular expression, such as
 * "\\(5\\d{2}\\) \\d{3} \\d{2} \\d{2}": escaped characters and spaces are written by the mask,
 * "\\d", "\\d{n}" and "[a-b]" take typed digits, and a plain digit is a fixed first digit that the
 * user types too. A digit that its slot does not accept is dropped; digits past the mask are cut.
 * "5321234567" becomes "(532) 123 45 67" under the mask above.
 */
public final class PhoneNumberFormatter implements TextWatcher {

    /** One place of the mask: a literal character, or a digit slot accepting the digits from..to. */
    private static final class Slot {
        final char literal;
        final char from;
        final char to;

        Slot(char literal, char from, char to) {
            this.literal = literal;
            this.from = from;
            this.to = to;
        }

        boolean isDigit() {
            return literal == 0;
        }
    }

    private final List<Slot> slots = new ArrayList<>();
    private boolean formatting;

    public PhoneNumberFormatter(String pattern) {
        int i = 0;
        while (i < pattern.length()) {
            char c = pattern.charAt(i);
            if (c == '\\' && i + 1 < pattern.length()) {
                char next = pattern.charAt(i + 1);
                i += 2;
                if (next != 'd') {
                    slots.add(new Slot(next, '0', '9'));
                    continue;
                }
                int count = 1;
                if (i < pattern.length() && pattern.charAt(i) == '{') {
                    int end = pattern.indexOf('}', i);
                    count = Integer.parseInt(pattern.substring(i + 1, end));
                    i = end + 1;
                }
                for (int k = 0; k < count; k++) {
                    slots.add(new Slot((char) 0, '0', '9'));
                }
            } else if (c == '[') {
                // A class such as [1-9]: one digit in that range.
                slots.add(new Slot((char) 0, pattern.charAt(i + 1), pattern.charAt(i + 3)));
                i = pattern.indexOf(']', i) + 1;
            } else if (Character.isDigit(c)) {
                slots.add(new Slot((char) 0, c, c));
                i++;
            } else {
                slots.add(new Slot(c, '0', '9'));
                i++;
            }
        }
    }

    /** The digits of text laid into the mask, literals written up to the last digit placed. */
    public String format(CharSequence text) {
        StringBuilder out = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        int slot = 0;
        for (int i = 0; i < text.length() && slot < slots.size(); i++) {
            char c = text.charAt(i);
            if (!Character.isDigit(c)) {
                continue;
            }
            while (slot < slots.size() && !slots.get(slot).isDigit()) {
                pending.append(slots.get(slot++).literal);
            }
            if (slot == slots.size()) {
                break;
            }
            Slot digit = slots.get(slot);
            if (c < digit.from || c > digit.to) {
                continue;
            }
            out.append(pending).append(c);
            pending.setLength(0);
            slot++;
        }
        return out.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String formatted = format(editable);
        if (!formatted.contentEquals(editable)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
    }
}
