/*
 * Checks satisfy and toString for each hint kind on numbers given directly. The constructor takes
 * the kind, a digit and a lower and upper bound, and each kind uses only the fields it needs, so
 * the rest are passed as 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HintTest {

    @Test
    public void satisfyChecksEachKind() {
        Hint odd = new Hint(Hint.ODD, 0, 0, 0);
        assertTrue(odd.satisfy(7));
        assertFalse(odd.satisfy(8));
        Hint even = new Hint(Hint.EVEN, 0, 0, 0);
        assertTrue(even.satisfy(8));
        assertFalse(even.satisfy(7));
        Hint three = new Hint(Hint.CONTAINS, 3, 0, 0);
        // The digit may sit anywhere in the number: 63 and 36 both contain 3, while 48 does not.
        assertTrue(three.satisfy(63));
        assertTrue(three.satisfy(36));
        assertFalse(three.satisfy(48));
        Hint zero = new Hint(Hint.CONTAINS, 0, 0, 0);
        // 100 contains the digit 0, while 7 does not.
        assertTrue(zero.satisfy(100));
        assertFalse(zero.satisfy(7));
        Hint range = new Hint(Hint.MORE_LESS, 0, 5, 10);
        // Both bounds are accepted: 5 and 10 pass, and 4 and 11 just outside them fail.
        assertTrue(range.satisfy(5));
        assertTrue(range.satisfy(10));
        assertFalse(range.satisfy(4));
        assertFalse(range.satisfy(11));
    }

    @Test
    public void toStringNamesTheHint() {
        assertEquals("The product is odd", new Hint(Hint.ODD, 0, 0, 0).toString());
        assertEquals("The product is even", new Hint(Hint.EVEN, 0, 0, 0).toString());
        assertEquals("The product contains 3", new Hint(Hint.CONTAINS, 3, 0, 0).toString());
        assertEquals("The product is more than 5 and less than 10",
                new Hint(Hint.MORE_LESS, 0, 5, 10).toString());
    }
}
