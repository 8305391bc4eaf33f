/*
 * Holds one string, set in the constructor and read through getText.
 */
package unnamed;

public class TextHolder {
    String text;

    public TextHolder(String str) {
        text = str;
    }

    public String getText() {
        return text;
    }
}
