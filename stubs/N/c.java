// Stand-in for the scan SDK's obfuscated capture task: restarts QR decoding.
package N;

public class c {
    private final Runnable decode;

    /** decode starts decoding the next camera picture. */
    public c(Runnable decode) {
        this.decode = decode;
    }

    /** Restarts decoding, e.g. after a dialog on the scan screen is confirmed. */
    public void b() {
        decode.run();
    }
}
