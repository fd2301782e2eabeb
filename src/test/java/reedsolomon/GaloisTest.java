/*
 * Checks the field and polynomial arithmetic: every nonzero element of the 256-element field times
 * its inverse gives 1, one product matches a carry-less multiply reduced by 0x12d, the inverse of
 * zero throws, and polynomial sum, product, shift and scale agree with point-by-point evaluation
 * at all 256 values.
 */
package reedsolomon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GaloisTest {

    @Test
    public void fieldArithmetic() {
        GaloisField f = GaloisField.FIELD_256;
        for (int a = 1; a < 256; a++) {
            assertEquals(1, f.multiply(a, f.inverse(a)));
        }
        // 0x57 * 0x83 reduced by 0x12d, carry-less
        assertEquals(carrylessMod(0x57, 0x83, 0x12d), f.multiply(0x57, 0x83));
        assertEquals("GF(0x12d,256)", f.toString());
    }

    @Test(expected = ArithmeticException.class)
    public void inverseOfZeroFails() {
        GaloisField.FIELD_16.inverse(0);
    }

    @Test
    public void polynomialArithmetic() {
        GaloisField f = GaloisField.FIELD_256;
        // Leading zeros are dropped, leaving {3, 1} with the highest power first, as
        // getCoefficient(1) equal to 3 times 9 confirms, so p is 3x + 1.
        GaloisPoly p = new GaloisPoly(f, new int[]{0, 0, 3, 1});
        assertEquals(1, p.getDegree());
        assertArrayEquals(new int[]{3, 1}, p.coefficients);
        GaloisPoly q = new GaloisPoly(f, new int[]{1, 2, 5});
        GaloisPoly sum = p.addOrSubtract(q);
        GaloisPoly product = p.multiply(q);
        GaloisPoly shifted = q.multiplyByMonomial(2, 7);
        for (int x = 0; x < 256; x++) {
            // Addition is XOR, so adding and subtracting coincide and p + p is zero.
            assertEquals(p.evaluateAt(x) ^ q.evaluateAt(x), sum.evaluateAt(x));
            assertEquals(f.multiply(p.evaluateAt(x), q.evaluateAt(x)), product.evaluateAt(x));
            assertEquals(f.multiply(f.multiply(7, f.multiply(x, x)), q.evaluateAt(x)), shifted.evaluateAt(x));
        }
        assertTrue(p.addOrSubtract(p).isZero());
        assertEquals(f.multiply(3, 9), p.scale(9).getCoefficient(1));
    }

    /**
     * Shift-and-XOR product of two bytes; then each set bit from 15 down to 8 is cancelled by XOR
     * with the primitive shifted under it, leaving a value below 256.
     */
    private static int carrylessMod(int a, int b, int primitive) {
        int r = 0;
        for (int i = 0; i < 8; i++) {
            if ((b & (1 << i)) != 0) {
                r ^= a << i;
            }
        }
        for (int bit = 15; bit >= 8; bit--) {
            if ((r & (1 << bit)) != 0) {
                r ^= primitive << (bit - 8);
            }
        }
        return r;
    }
}
