/*
 * Holder for one int index, set once in the constructor.
 */
package unnamed;

public class Index {
    private int index;

    public Index(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
