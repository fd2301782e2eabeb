// Stand-in for okhttp's internal connection pool: keeps connections and runs its cleanup (TaskRunnable kind 17) on a daemon thread.
package connection;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import app.background.TaskRunnable;
import okhttp3.internal.Util;

public final class ConnectionPool {
    public final Deque<RealConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    /** The keep-alive of an idle connection. */
    public final long maxIdleNanos;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAlive, TimeUnit unit) {
        this.maxIdleConnections = maxIdleConnections;
        this.maxIdleNanos = unit.toNanos(keepAlive);
    }

    /** Adds a connection, starting the cleanup thread if it is not running. */
    public synchronized void put(RealConnection connection) {
        if (!cleanupRunning) {
            cleanupRunning = true;
            Thread thread = new Thread(new TaskRunnable(this, 17), "OkHttp ConnectionPool");
            thread.setDaemon(true);
            thread.start();
        }
        connections.add(connection);
    }

    public int allocationCount(RealConnection connection, long now) {
        return connection.allocations;
    }

    /** Closes and removes every idle connection (the cleanup thread was interrupted). */
    public synchronized void cleanup() {
        connections.removeIf(connection -> {
            if (connection.allocations > 0) return false;
            Util.closeQuietly(connection.socket());
            return true;
        });
    }
}
