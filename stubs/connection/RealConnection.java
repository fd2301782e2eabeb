// Stand-in for okhttp's internal RealConnection: a socket, the number of calls using it and when it became idle.
package connection;

import java.net.Socket;

public final class RealConnection {
    private final Socket socket;
    /** Calls currently using this connection. */
    public int allocations;
    /** When the last call released this connection. */
    public long idleAtNanos = System.nanoTime();

    public RealConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
