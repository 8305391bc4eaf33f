/*
 * An input filter that rebuilds the text an edit would produce. It accepts the edit only when that
 * text is empty or parses as an int between min and max inclusive. Otherwise it replaces the
 * inserted characters with nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a number field hold only whole numbers from min to max: an edit whose result is out of
 * range, or not a number, is dropped. Clearing the field is allowed.
 */
public class MinMaxInputFilter implements InputFilter {

    private final int min;
    private final int max;

    public MinMaxInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices the new characters into the old text at dstart to dend. For example, with "1" in
        // a 0–10 field, typing "5" at the end gives "15", which is over 10 and is rejected.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // Returning null tells the framework to keep the edit exactly as typed.
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a whole number: dropped below
        }
        // An empty replacement discards the inserted characters, so the field keeps its previous
        // text.
        return "";
    }
}
