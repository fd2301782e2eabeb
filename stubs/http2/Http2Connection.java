// Stand-in for okhttp's internal Http2Connection: writes HTTP/2 PING frames; its ping timer runs TaskRunnable kind 19.
package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.background.TaskRunnable;
import okhttp3.internal.Util;

public final class Http2Connection {
    public final String connectionName;
    private final DataOutputStream out;

    public Http2Connection(String connectionName, OutputStream out) {
        this.connectionName = connectionName;
        this.out = new DataOutputStream(out);
    }

    /** Sends a ping every intervalMillis. */
    public void startPings(ScheduledExecutorService executor, long intervalMillis) {
        executor.scheduleAtFixedRate(new TaskRunnable(this, 19), intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);
    }

    /** Writes one PING frame (length 8, type 6, stream 0) with the two payload words; reply sets the ACK flag. A failed write closes the connection. */
    public synchronized void writePing(int payload1, int payload2, boolean reply) {
        try {
            out.writeByte(0);
            out.writeShort(8);
            out.writeByte(6);
            out.writeByte(reply ? 1 : 0);
            out.writeInt(0);
            out.writeInt(payload1);
            out.writeInt(payload2);
            out.flush();
        } catch (IOException e) {
            Util.closeQuietly(out);
        }
    }
}
