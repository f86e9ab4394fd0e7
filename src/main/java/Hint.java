/**
 * Holds one test on a cell product. The type picks which check satisfy runs and which text
 * toString gives. Only the matching fields matter: contains for CONTAINS, and moreThan and
 * lessThan for MORE_LESS.
 */
public class Hint {

    public static final int ODD = 0;
    public static final int EVEN = 1;
    public static final int CONTAINS = 3;
    public static final int MORE_LESS = 4;

    private final int hintType;
    private final int contains;
    private final int moreThan;
    private final int lessThan;

    public Hint(int hintType, int c, int m, int l) {
        moreThan = m;
        lessThan = l;
        contains = c;
        this.hintType = hintType;
    }

    public boolean satisfy(int product) {
        System.out.println("hint type is " + hintType + " guess is " + product);
        switch (hintType) {
            case ODD:
                return product % 2 == 1;
            case EVEN:
                return product % 2 == 0;
            // Checks the ones digit and, for contains > 0, the tens and hundreds digits: 37
            // contains both 3 and 7, 100 contains 1.
            case CONTAINS:
                return product % 10 == contains ||
                        (contains != 0 && (product / 10 == contains || product / 100 == contains));
            case MORE_LESS:
                // Both bounds are inclusive: with moreThan 5 and lessThan 12, the products 5 and
                // 12 both pass.
                return product <= lessThan && product >= moreThan;
        }
        // An unknown type satisfies nothing.
        return false;
    }

    public String toString() {
        switch (hintType) {
            case ODD:
                return "The product is odd";
            case EVEN:
                return "The product is even";
            case CONTAINS:
                return "The product contains " + contains;
            case MORE_LESS:
                return "The product is more than " + moreThan + " and less than " + lessThan;
        }
        return null;
    }

}
