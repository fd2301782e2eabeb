/*
 * A checked exception that carries only a message string.
 */
package reedsolomon;

public final
class ReedSolomonException extends Exception {

	public ReedSolomonException(final String message) {

		super(message);
	}
}
