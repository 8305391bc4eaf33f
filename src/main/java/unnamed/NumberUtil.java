package unnamed;

/**
 * Numbers typed as text. Text that is not a number counts as 0.
 */
public class NumberUtil {

    public static float parse(String text) {
        return MoneyUtil.parseAmount(text);
    }

    public static float round(String text, int scale) {
        return MoneyUtil.round(text, scale);
    }
}
