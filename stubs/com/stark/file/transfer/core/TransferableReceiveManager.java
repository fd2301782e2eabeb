// Stand-in for the stark file-transfer SDK's receive manager: fetches the sender's files and contacts over TCP and saves the files in the app's files dir.
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

/**
 * Reads what TransferableSendManager writes. Every callback is posted to the main looper: the
 * total once, then per item onReceivedTransferable before onCompleteCount.
 */
public class TransferableReceiveManager {
    private static TransferableReceiveManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IReceiveListener listener;
    private Socket socket;

    public static synchronized TransferableReceiveManager getInstance() {
        if (instance == null) {
            instance = new TransferableReceiveManager();
        }
        return instance;
    }

    public void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    /** Connects on a worker thread, so the listener may be set right after this call. */
    public synchronized void connectSender(String ip) {
        closeSocket();
        Socket client = new Socket();
        socket = client;
        File dir = new File(Utils.getApp().getFilesDir(), "transfer");
        new Thread(() -> receive(client, ip, dir)).start();
    }

    private void receive(Socket client, String ip, File dir) {
        try (Socket s = client) {
            s.connect(new InetSocketAddress(ip, TransferableSendManager.port), 10000);
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            final int total = in.readInt();
            handler.post(() -> {
                if (listener != null) listener.onGetTotalReceiveCount(total);
            });
            for (int i = 0; i < total; i++) {
                final Transferable item = read(in, dir);
                out.writeByte(1);
                out.flush();
                final int cur = i + 1;
                handler.post(() -> {
                    if (listener == null) return;
                    listener.onReceivedTransferable(item);
                    listener.onCompleteCount(total, cur);
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Transferable read(DataInputStream in, File dir) throws IOException {
        if (TransferableType.valueOf(in.readUTF()) == TransferableType.CONTACT) {
            byte[] json = new byte[in.readInt()];
            in.readFully(json);
            List<ContactInfo> list = new Gson().fromJson(new String(json, StandardCharsets.UTF_8), new TypeToken<List<ContactInfo>>() {
            }.getType());
            return new TfContactInfo(list);
        }
        String name = in.readUTF();
        FileType type = FileType.valueOf(in.readUTF());
        dir.mkdirs();
        File file = new File(dir, name);
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, "(" + n + ")" + name);
        }
        byte[] buffer = new byte[8192];
        try (OutputStream output = new FileOutputStream(file)) {
            for (int len; (len = in.readInt()) > 0; ) {
                in.readFully(buffer, 0, len);
                output.write(buffer, 0, len);
            }
        }
        return new FileInfo(file.getName(), Uri.fromFile(file).toString(), type, file.length());
    }

    private void closeSocket() {
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        socket = null;
    }

    /** Stops receiving and drops the listener. */
    public synchronized void clear() {
        closeSocket();
        listener = null;
    }

    public interface IReceiveListener {
        void onCompleteCount(int totalCount, int sucCount);

        void onGetTotalReceiveCount(int totalCount);

        void onReceivedTransferable(Transferable transferable);
    }
}
