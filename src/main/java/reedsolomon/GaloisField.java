/*
 * Does arithmetic over a binary finite field with size elements, using exp and log tables. The
 * constructor fills the tables with powers of 2 reduced by the primitive value, and multiply and
 * inverse add or negate logarithms. The preset instances are built once in the static block, and
 * GaloisPoly objects hold a field and use its tables and its zero and one.
 */
package reedsolomon;

import text.TextFormatter;

public final class GaloisField {

    public static final GaloisField DEFAULT_SMALL_FIELD,
            DEFAULT_FIELD,
            FIELD_256,
            FIELD_256_BASE0,
            FIELD_16,
            FIELD_64,
            FIELD_1024,
            FIELD_4096;

    static {
        // Each preset passes the reduction value, the table size and the generator base; only
        // FIELD_256_BASE0 uses base 0, and its reduction value also differs from FIELD_256.
        FIELD_4096 = new GaloisField(0x1069, 4096, 1);
        FIELD_1024 = new GaloisField(0x409, 1024, 1);
        FIELD_64 = new GaloisField(0x43, 64, 1);
        FIELD_16 = new GaloisField(0x13, 16, 1);
        FIELD_256_BASE0 = new GaloisField(0x11d, 256, 0);
        FIELD_256 = new GaloisField(0x12d, 256, 1);

        DEFAULT_SMALL_FIELD = FIELD_64;
        DEFAULT_FIELD = FIELD_256;
    }

    /**
     * The constant polynomials 0 and 1 of this field, built last, once both tables are filled.
     */
    public final GaloisPoly zero, one;

    public final int generatorBase, primitive, size;
	public final int[] expTable,
            logTable;

	public GaloisField(final int primitive, final int size, final int start) {

		this.primitive = primitive;
		this.size = size;
		this.generatorBase = start;

		this.expTable = new int[size];
		this.logTable = new int[size];

		// Worked start with size 16 and primitive 0x13: x runs 1, 2, 4, 8, then 16 reaches size,
		// and 16 ^ 0x13 = 3 stays 3 after masking with 15, so expTable begins 1, 2, 4, 8, 3.
		int x = 1;
		for (int i = 0; i < size; i++) {
			this.expTable[i] = x;
			x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
			// The mask with size - 1 keeps x below size only when size is a power of two.
			if (x >= size) {
				x ^= primitive;
				x &= size - 1;
			}
		}
		// The last exp entry is left out, so every stored logarithm lies in 0 to size - 2.
		for (int i = 0; i < size - 1; i++) {
			this.logTable[this.expTable[i]] = i;
		}
		this.zero = new GaloisPoly(this, new int[] { 0 });
		this.one = new GaloisPoly(this, new int[] { 1 });
	}

	/**
	 *
	 * @return the monomial representing coefficient * x^degree
	 */
	public final GaloisPoly monomial(final int degree, final int coefficient) {

		if (degree < 0) {
			throw new IllegalArgumentException();
		}
		if (coefficient == 0) {
			return this.zero;
		}
		// The leading coefficient comes first, followed by degree zeros; degree 2 with coefficient
		// 5 gives {5, 0, 0}.
		final int[] coefficients = new int[1 + degree];
		coefficients[0] = coefficient;
		return new GaloisPoly(this, coefficients);
	}

	/**
	 *
	 * @return multiplicative inverse of a
	 */
	public final int inverse(final int a) {

        if (a == 0) throw new ArithmeticException();

		// The inverse is alpha to the power size - 1 - log a; with size 16 and a = 2, whose log is
		// 1, it reads expTable[14].
		return this.expTable[this.size - this.logTable[a] - 1];
	}

	 public final int multiply(final int a, final int b) {

		if (a == 0 || b == 0) return 0;

		final int[]
                expTable = this.expTable,
                logTable = this.logTable;

		// Logarithms add modulo size - 1; for size 16, logs 10 and 9 sum to 19 and give
		// expTable[4].
		return expTable[((logTable[a] + logTable[b]) % (this.size - 1))];
	}

	@Override
	public final String toString() {

		return TextFormatter.appendIntAndChar(new StringBuilder("GF(0x")
				.append(Integer.toHexString(this.primitive)).append(','),
                this.size,
                ')');
	}
}
