/*
 * Static helpers that parse or round numbers typed as text, returning 0, 0f or "0.00" whenever
 * parsing fails.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * Amounts and counts typed as text. Text that is not a number counts as 0.
 */
public class MoneyUtil {

    /**
     * Catching RuntimeException also covers null text, whose trim throws NullPointerException, so
     * null yields 0 as well.
     */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static float parseAmount(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    /**
     * The amount rounded half up to the given number of decimals: "2.345", 2 gives 2.35.
     */
    public static float round(String text, int scale) {
        try {
            // Rounding happens on the exact decimal value before the conversion to float, which
            // may still not hold the rounded result exactly.
            return new BigDecimal(text.trim()).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    /**
     * The amount with two decimals: "12.5" gives "12.50".
     */
    public static String formatMoney(String text) {
        try {
            // toPlainString keeps the result out of exponent notation: "1E+3" gives "1000.00".
            return new BigDecimal(text.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }
}
