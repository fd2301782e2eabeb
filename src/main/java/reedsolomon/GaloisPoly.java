/*
 * Represents a polynomial over a GaloisField, stored highest-degree coefficient first and trimmed
 * so the leading coefficient is non-zero unless the polynomial is the constant 0. Addition and
 * subtraction are the same XOR, and products use the field's table multiply. Operations return a
 * new instance or an existing one (this, the argument or the field's zero) and never write into a
 * stored array. Arrays passed in are kept rather than copied when nothing is trimmed, so callers
 * must not change them afterwards.
 */
package reedsolomon;

public final class GaloisPoly {

    public final int[] coefficients;

    public final GaloisField field;

    /**
     *
     * @param field
     *            the {@link GaloisField} instance representing the field to use
     *            to perform computations
     * @param coefficients
     *            coefficients as ints representing elements of GF(size), arranged from most significant (highest-power term) coefficient to least significant
     */
    public GaloisPoly(final GaloisField field, final int[] coefficients) {

        int coefficientsLength = coefficients.length;

		if (coefficientsLength == 0) {
			throw new IllegalArgumentException();
		}
        this.field = field;
		// Example: {0, 0, 3, 1} has firstNonZero 2 and becomes {3, 1}, while {0, 0} becomes {0}.
		if (coefficientsLength > 1 && coefficients[0] == 0) {
			// Leading term must be non-zero for anything except the constant
			// polynomial "0"
			int firstNonZero = 1;
			while (firstNonZero < coefficientsLength
					&& coefficients[firstNonZero] == 0) {
				firstNonZero++;
			}
			if (firstNonZero == coefficientsLength) {
				this.coefficients = new int[] { 0 };
			} else {
				this.coefficients = new int[coefficientsLength - firstNonZero];
				System.arraycopy(coefficients, firstNonZero,
						this.coefficients, 0,
						this.coefficients.length);
			}
		} else {
			this.coefficients = coefficients;
		}
	}

	 public final GaloisPoly addOrSubtract(final GaloisPoly other) {

		if (!this.field.equals(other.field)) {
			throw new IllegalArgumentException(
					"GenericGFPolys do not have same GenericGF field");
		}
		// Returns the other operand's own instance rather than building a copy.
		if (this.isZero()) {
			return other;
		}
		if (other.isZero()) {
			return this;
		}
		int[] smallerCoefficients = this.coefficients, largerCoefficients = other.coefficients;
		// After the swap, smaller holds the shorter array, whose terms line up with the low end of
		// the larger one.
		if (smallerCoefficients.length > largerCoefficients.length) {
			final int[] temp = smallerCoefficients;
			smallerCoefficients = largerCoefficients;
			largerCoefficients = temp;
		}
		final int[] sumDiff = new int[largerCoefficients.length];
		final int lengthDiff = largerCoefficients.length
				- smallerCoefficients.length;
		// Copy high-order terms only found in higher-degree polynomial's
		// coefficients
		System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
		
		// Example: {1, 2, 3} plus {5, 6} gives lengthDiff 1, so sumDiff = {1, 2^5, 3^6} = {1, 7,
		// 5}.
		for (int i = lengthDiff; i < largerCoefficients.length; i++) {
			sumDiff[i] = smallerCoefficients[i - lengthDiff]
					^ largerCoefficients[i];
		}
		// The constructor drops leading zeros when equal top terms cancel.
		return new GaloisPoly(this.field, sumDiff);
	}

    /**
     * Evaluate GF polynomial at a
     * @return the result of evaluation
     */
    public final int evaluateAt(final int a) {

        // At 0 only the constant term survives.
        if (a == 0) return this.getCoefficient(0);

		final int[] coefficients = this.coefficients;

        if (a == 1) { // Just the sum of the coefficients
            int result = 0;
            for (final int coefficient : coefficients) result ^= coefficient;
            return result;
        }
        // Horner's rule from the highest term: result becomes result times a plus the next
        // coefficient, with plus as XOR. In GF(16), {1, 1} at a = 2 gives 2 ^ 1 = 3.
        int result = coefficients[0];
        final int size = coefficients.length;
        final GaloisField field = this.field;

        for (int i = 1; i < size; i++) {

            result = field.multiply(a, result) ^ coefficients[i];
        }
        return result;
	}

	/**
	 *
	 * @param degree
	 *            degree of term
	 * @return coefficient of x^degree term in this polynomial
	 */
	 public final int getCoefficient(final int degree) {

		final int[] coefficients = this.coefficients;

		// Degree counts from the end of the array; a degree above getDegree gives a negative index
		// and throws ArrayIndexOutOfBoundsException.
		return coefficients[coefficients.length - 1 - degree];
	}

	public final int getDegree() {

		return this.coefficients.length - 1;
	}

	public final boolean isZero() {

		// Checking one slot is enough only because the constructor keeps the leading coefficient
		// non-zero except for {0}.
		return this.coefficients[0] == 0;
	}

	public final GaloisPoly scale(final int scalar) {

        final GaloisField field = this.field;

		if (scalar == 0) return field.zero;

        // Returns this same instance for a scalar of 1.
        if (scalar == 1) return this;

        final int[] coefficients = this.coefficients;
		final int size = coefficients.length;

        final int[] product = new int[size];

		for (int i = 0; i < size; i++) {

			product[i] = field.multiply(coefficients[i], scalar);
		}
        return new GaloisPoly(field, product);
    }


    public final GaloisPoly multiply(final GaloisPoly other) {

        final GaloisField field = this.field;

		if (!field.equals(other.field)) throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");

        if (this.isZero() || other.isZero()) return field.zero;

		final int[] aCoefficients = this.coefficients;
		final int aLength = aCoefficients.length;
		final int[] bCoefficients = other.coefficients;
		final int bLength = bCoefficients.length;
		// Degrees add, so the length is the sum minus one; two degree-1 polynomials give 3
		// coefficients.
		final int[] product = new int[aLength + bLength - 1];

		for (int i = 0; i < aLength; i++) {

			final int aCoeff = aCoefficients[i];

			for (int j = 0; j < bLength; j++) {

				// XOR accumulates partial products because field addition is XOR; each pair i, j
				// lands on slot i + j counted from the top.
				product[i + j] ^= field.multiply(aCoeff, bCoefficients[j]);
			}
		}
        return new GaloisPoly(field, product);
    }

    /**multiply by coefficient * x^degree*/
	public final GaloisPoly multiplyByMonomial(final int degree,
			final int coefficient) {

		if (degree < 0) {
			throw new IllegalArgumentException();
		}
        final GaloisField field = this.field;

		if (coefficient == 0) return field.zero;

		final int[] coefficients = this.coefficients;
		final int size = coefficients.length;
		// The extra degree slots at the end stay zero, which shifts every term up by degree; {1,
		// 2} with degree 2 and coefficient 1 gives {1, 2, 0, 0}.
		final int[]	product = new int[size + degree];
		for (int i = 0; i < size; i++) {

			product[i] = field.multiply(coefficients[i], coefficient);
		}
        return new GaloisPoly(field, product);
    }

    @Override
	public final String toString() {

		// The capacity is only a sizing hint, and it is 0 for a constant polynomial.
		final StringBuilder result = new StringBuilder(8 * this.getDegree());
		for (int degree = this.getDegree(); degree >= 0; degree--) {
			int coefficient = this.getCoefficient(degree);
			if (coefficient != 0) {
				if (coefficient < 0) {
					result.append(" - ");
					coefficient = -coefficient;
				} else {
					if (result.length() > 0) {
						result.append(" + ");
					}
				}
				// The coefficient is printed as a power of a unless it is 1 on a non-constant
				// term, where only the x part appears. Over GF(16), {3, 1} prints "a^4x + 1",
				// since log 3 is 4 and log 1 is 0.
				if (degree == 0 || coefficient != 1) {

                    final GaloisField field = this.field;
                    if (coefficient == 0) {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
					final int alphaPower = field.logTable[coefficient];
					if (alphaPower == 0) {
						result.append('1');
					} else if (alphaPower == 1) {
						result.append('a');
					} else {
						result.append("a^");
						result.append(alphaPower);
					}
				}
				if (degree != 0) {
					if (degree == 1) {
						result.append('x');
					} else {
						result.append("x^");
						result.append(degree);
					}
				}
			}
		}
		return result.toString();
	}
}
