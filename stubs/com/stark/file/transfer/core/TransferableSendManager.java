// Stand-in for the stark file-transfer SDK's send manager: serves the queued files and contacts to one receiver over TCP.
package com.stark.file.transfer.core;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Wire: the item count, then per item its type name and either a file (name, FileType name, then
 * chunks of length + bytes ending with a 0 length) or the contacts as Gson (length + UTF-8 bytes).
 * The receiver answers each item with one byte.
 */
public class TransferableSendManager {
    /** The address shown in the QR code; null means this phone's own address on the network. */
    public static String host;
    /** The TCP port the sender listens on and the receiver connects to. */
    public static int port = 8866;

    private static TransferableSendManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<? extends Transferable> transferables = new ArrayList<>();
    private ISendListener listener;
    private ServerSocket serverSocket;
    private Socket socket;
    private Thread serverThread;

    public static synchronized TransferableSendManager getInstance() {
        if (instance == null) {
            instance = new TransferableSendManager();
        }
        return instance;
    }

    public static String getHost() {
        return host != null ? host : NetworkUtils.getIPAddress(true);
    }

    public synchronized void setTransferables(List<? extends Transferable> transferables) {
        this.transferables = transferables;
    }

    /** Sending starts once a listener is set, so no count is reported before anyone listens. */
    public synchronized void setSendListener(ISendListener listener) {
        this.listener = listener;
        notifyAll();
    }

    /**
     * Listens for one receiver; when it connects, onConnect runs on the main thread and the queue
     * is sent on a worker thread. A server started before is closed first, and its thread waited
     * for (by wait, which lets it take this lock to end), since the port is free again only once
     * that thread has left accept().
     */
    public synchronized void startServer(Runnable onConnect) {
        List<? extends Transferable> items = transferables;
        ContentResolver resolver = Utils.getApp().getContentResolver();
        clear();
        transferables = items;
        try {
            while (serverThread != null && serverThread.isAlive()) wait(10);
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(port));
            serverSocket = server;
            serverThread = new Thread(() -> serve(server, items, resolver, onConnect));
            serverThread.start();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void serve(ServerSocket server, List<? extends Transferable> items, ContentResolver resolver, Runnable onConnect) {
        try (Socket client = server.accept()) {
            server.close();
            synchronized (this) {
                socket = client;
            }
            handler.post(onConnect);
            synchronized (this) {
                while (listener == null && !client.isClosed()) {
                    wait();
                }
            }
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            DataInputStream in = new DataInputStream(client.getInputStream());
            out.writeInt(items.size());
            for (int i = 0; i < items.size(); i++) {
                write(out, items.get(i), resolver);
                out.flush();
                in.readByte();
                final int cur = i + 1;
                handler.post(() -> {
                    if (listener != null) listener.onCompleteCount(items.size(), cur);
                });
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void write(DataOutputStream out, Transferable item, ContentResolver resolver) throws IOException {
        out.writeUTF(item.getTransferType().name());
        if (item.getTransferType() == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) item;
            out.writeUTF(fileInfo.name);
            out.writeUTF(fileInfo.type.name());
            try (InputStream input = resolver.openInputStream(Uri.parse(fileInfo.uriStr))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = input.read(buffer)) > 0; ) {
                    out.writeInt(n);
                    out.write(buffer, 0, n);
                }
            }
            out.writeInt(0);
        } else {
            byte[] json = new Gson().toJson(((TfContactInfo) item).getContactInfoList()).getBytes(StandardCharsets.UTF_8);
            out.writeInt(json.length);
            out.write(json);
        }
    }

    /** Closes the sockets and drops the queue and the listener. */
    public synchronized void clear() {
        try {
            if (serverSocket != null) serverSocket.close();
            if (socket != null) socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        serverSocket = null;
        socket = null;
        transferables = new ArrayList<>();
        listener = null;
        notifyAll();
    }

    public interface ISendListener {
        void onCompleteCount(int allFileCount, int curCount);
    }
}
