/*
 * Runs one of many unrelated small jobs, picked by the kind code fixed at construction, so one
 * Runnable type can be posted for every job. Each job casts target to the type it expects, so a
 * kind paired with the wrong target fails with ClassCastException. The jobs include releasing ad
 * listeners, building and handing off a message view, retrying a shell ping before opening a
 * file-receive screen, evicting idle pooled connections in a loop, sending an HTTP/2 ping,
 * handling a Wi-Fi connect timeout, clearing password fields, and flushing identifier counters to
 * a content provider. The connection-pool job is the only one that synchronizes, and it does so on
 * the pool itself.
 */
package app.background;

import adapter.AdRequestTask;
import adapter.FullVideoAdLoader;
import adapter.InterstitialAdLoader;
import adapter.LoadListener;
import adapter.NativeAdLoader;
import adapter.RewardVideoAdLoader;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.B_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.X_2;
import com.blankj.utilcode.util.Y_2;
import com.blankj.utilcode.util.a;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity;
import com.stark.file.transfer.base.TransferState;
import com.stark.picselect.activity.BaseSelectActivity;

import bidding.BiddingAdHolder;

import flc.ast.activity.AlbumDetailsActivity;
import flc.ast.activity.AlbumLibActivity;
import flc.ast.activity.CompressActivity;
import flc.ast.activity.CompressCallback;
import flc.ast.activity.CompressFileCallback;
import flc.ast.fragment.FileFragment;

import connection.ConnectionPool;
import connection.RealConnection;

import http2.Http2Connection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

import network.NetworkStatus;

import app.adcallback.AdEventRouter;
import text.TextFormatter;
import provider.VmsHelper;
import okhttp3.internal.Util;
import wifi.WifiUtils;
import wifi.LogUtils;
import wifiscan.WifiScanTask;
import identifier.VivoIdConfig;

public final class TaskRunnable implements Runnable {

    // Selects which task run() performs; target is the object that task works on.
    public final int kind;
    public final Object target;

    /**
     * The kind must agree with the type of target that the matching case in run() casts to; for
     * example, kind 12 needs a BiddingAdHolder and kind 17 needs a ConnectionPool.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 7, so run() takes the message-view path and shows this text in the message
     * TextView.
     */
    public TaskRunnable(CharSequence text) {
        this.kind = 7;
        this.target = text;
    }

    // Wraps a value in single quotes so that sh treats it as one literal word.
    private static String quoteForShell(String value) {
        // Each embedded quote becomes '\'' (close the quote, add an escaped quote, reopen), so
        // it's becomes 'it'\''s'. sh then reads the whole value as one word, with no splitting on
        // spaces and no expansion of $ or ;.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TitleBar titleBar = (TitleBar) this.target;
                // The title bar is registered as its own layout-change listener, so it is called
                // back on its own later layout passes.
                titleBar.addOnLayoutChangeListener(titleBar);
                return;
            case 1:
                ((LoadListener) this.target).onLoad();
                return;
            case 2:
                ((AdRequestTask) this.target).execute();
                return;
            case 3:
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                // Cases 3 to 6 follow one pattern: clear the SDK ad object's callback, then drop
                // the loader's reference to it. The null check turns a repeated run into a no-op.
                if (nativeAdLoader.ksNativeAd != null) {
                    nativeAdLoader.ksNativeAd.setVideoPlayListener(null);
                    nativeAdLoader.ksNativeAd = null;
                    return;
                }
                return;
            case 4:
                FullVideoAdLoader fullVideoAdLoader = (FullVideoAdLoader) this.target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = fullVideoAdLoader.ksFullScreenVideoAd;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    fullVideoAdLoader.ksFullScreenVideoAd = null;
                    return;
                }
                return;
            case 5:
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.ksInterstitialAd != null) {
                    interstitialAdLoader.ksInterstitialAd.setAdInteractionListener(null);
                    interstitialAdLoader.ksInterstitialAd = null;
                    return;
                }
                return;
            case 6:
                RewardVideoAdLoader rewardVideoAdLoader = (RewardVideoAdLoader) this.target;
                if (rewardVideoAdLoader.ksRewardVideoAd != null) {
                    rewardVideoAdLoader.ksRewardVideoAd.setRewardAdInteractionListener(null);
                    rewardVideoAdLoader.ksRewardVideoAd = null;
                    return;
                }
                return;
            case 7:
                ThreadUtils.runOnUiThread(new a(1));
                Y_2 defaultMaker = Y_2.b;
                // When notifications are disabled or overlay permission is granted, a W_2 is built
                // whose window type depends on API level and permission. Otherwise an X_2 is used.
                // Example: API 30 with notifications enabled and no overlay permission gives X_2.
                // API 30 with notifications off and overlay granted gives W_2 with
                // TYPE_APPLICATION_OVERLAY. Below N_MR1, TYPE_TOAST is always chosen on that
                // branch.
                U_2 toast = (!NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() || Settings.canDrawOverlays(Utils.getApp())) ? Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 ? new W_2(WindowManager.LayoutParams.TYPE_TOAST) : Settings.canDrawOverlays(Utils.getApp()) ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new W_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) : new W_2(WindowManager.LayoutParams.TYPE_PHONE) : new W_2(defaultMaker, 0) : new X_2(defaultMaker);
                // Because the reference is weak, keeping it in the static field does not stop the
                // toast object from being garbage collected.
                Y_2.c = new WeakReference<>(toast);
                Y_2 toastMaker = toast.b;
                boolean isDark = "dark".equals(null);
                CharSequence text = (CharSequence) this.target;
                Drawable[] icons = toastMaker.a;
                View customView;
                // A custom view is built whenever any of the four icon slots holds a drawable.
                // Otherwise the view already attached to toast.a is reused further down.
                if (isDark || "light".equals(null) || icons[0] != null || icons[1] != null || icons[2] != null || icons[3] != null) {
                    // The inflate call passes a null root, so the inflated view gets no layout
                    // params from a parent.
                    customView = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131559122, null);
                    TextView textView = (TextView) customView.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        ((GradientDrawable) customView.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        textView.setTextColor(Color.WHITE);
                    }
                    textView.setText(text);
                    // Each icon slot goes to its own view by id, and a view is made visible only
                    // when its slot is non-null. Slots 0 to 3 map to four different ids.
                    if (icons[0] != null) {
                        View firstIconView = customView.findViewById(2131363867);
                        ViewCompat.setBackground(firstIconView, icons[0]);
                        firstIconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[1] != null) {
                        View secondIconView = customView.findViewById(2131363869);
                        ViewCompat.setBackground(secondIconView, icons[1]);
                        secondIconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[2] != null) {
                        View thirdIconView = customView.findViewById(2131363868);
                        ViewCompat.setBackground(thirdIconView, icons[2]);
                        thirdIconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[3] != null) {
                        View fourthIconView = customView.findViewById(2131363866);
                        ViewCompat.setBackground(fourthIconView, icons[3]);
                        fourthIconView.setVisibility(View.VISIBLE);
                    }
                } else {
                    customView = null;
                }
                // Both branches store the final view in toast.c and then call toast.c(). Only the
                // custom branch replaces the view on toast.a.
                if (customView != null) {
                    toast.c = customView;
                    toast.a.setView(customView);
                    toast.c();
                } else {
                    toast.c = toast.a.getView();
                    View view = toast.c;
                    // If toast.a has no view, or its view lacks android.R.id.message, the layout
                    // is inflated and attached so that the setText below has a target.
                    if (view == null || view.findViewById(android.R.id.message) == null) {
                        View inflatedView = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131559122, null);
                        toast.c = inflatedView;
                        toast.a.setView(inflatedView);
                    }
                    ((TextView) toast.c.findViewById(android.R.id.message)).setText(text);
                    toast.c();
                }
                toast.d();
                return;
            case 8:
            case 9:
                ((W_2) this.target).a();
                return;
            case 10:
                AdEventRouter adEventRouter = (AdEventRouter) this.target;
                // The retry limit is read once before the loop. Later changes to it do not affect
                // this run.
                int maxTryCount = ((TransferState) adEventRouter.mObj).activity.getMaxTryCount();
                int tryCount = 0;
                while (true) {
                    String host = ((TransferState) adEventRouter.mObj).host;
                    if (TextUtils.isEmpty(host)) {
                        // An empty host is replaced by a fixed address for the ping only. The
                        // navigation after the loop still passes transferState.host unchanged.
                        host = "223.5.5.5";
                    }
                    // Quoting keeps a host value from adding extra words or commands to the shell
                    // line.
                    String[] commands = {TextFormatter.concat("ping -c 1 ", quoteForShell(host))};
                    String lineSeparator = B_2.a;
                    // exitCode stays -1 if exec or waitFor throws, and the check below counts that
                    // as a failed attempt.
                    int exitCode = -1;
                    Process process = null;
                    DataOutputStream outputStream = null;
                    BufferedReader successReader = null;
                    BufferedReader errorReader = null;
                    try {
                        // Starts an interactive sh with the inherited environment and working
                        // directory. The commands are fed to it on stdin.
                        process = Runtime.getRuntime().exec("sh", null, null);
                        outputStream = new DataOutputStream(process.getOutputStream());
                        for (String command : commands) {
                            if (command != null) {
                                outputStream.write(command.getBytes());
                                outputStream.writeBytes(lineSeparator);
                                outputStream.flush();
                            }
                        }
                        // Writing exit ends the shell, which lets waitFor() return with the exit
                        // status of the last command, the ping.
                        outputStream.writeBytes("exit" + lineSeparator);
                        outputStream.flush();
                        exitCode = process.waitFor();
                        successReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                        errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
                        // Both streams are read to the end and their text is discarded; only the
                        // exit code decides success.
                        if (successReader.readLine() != null) {
                            while (successReader.readLine() != null) {
                            }
                        }
                        if (errorReader.readLine() != null) {
                            while (errorReader.readLine() != null) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (successReader != null) {
                            try {
                                successReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (errorReader != null) {
                            try {
                                errorReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (process != null) {
                            process.destroy();
                        }
                    }
                    // A retry follows only when the ping failed and tryCount is still below the
                    // limit, with a 500 ms pause between attempts. Example: with maxTryCount 3 and
                    // no successful ping, attempts run at tryCount 0, 1, 2 and 3, which makes four
                    // pings, and then the loop ends.
                    if (exitCode == 0 || tryCount >= maxTryCount) {
                        break;
                    }
                    try {
                        Thread.sleep(500L);
                        tryCount++;
                        Log.i("fileTransfer", "tryCount = " + tryCount);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ((TransferState) adEventRouter.mObj).activity.hideLoading();
                TransferState transferState = (TransferState) adEventRouter.mObj;
                transferState.activity.goFileReceiveActivity(transferState.host);
                ((TransferState) adEventRouter.mObj).activity.finish();
                return;
            case 11:
                BaseReceiveScanQrActivity baseReceiveScanQrActivity = (BaseReceiveScanQrActivity) this.target;
                // Dismisses the dialog and clears the stored reference, so a second run finds null
                // and does nothing.
                if (BaseReceiveScanQrActivity.getLoadingDialog(baseReceiveScanQrActivity) != null) {
                    BaseReceiveScanQrActivity.getLoadingDialog(baseReceiveScanQrActivity).dismiss();
                    BaseReceiveScanQrActivity.setLoadingDialog(baseReceiveScanQrActivity, null);
                    return;
                }
                return;
            case 12:
                BiddingAdHolder biddingAdHolder = (BiddingAdHolder) this.target;
                // The CPM is narrowed to int before the win notification is sent.
                biddingAdHolder.ad.sendWinNotification((int) biddingAdHolder.getCpm());
                return;
            case 13:
                AlbumDetailsActivity albumDetailsActivity = (AlbumDetailsActivity) this.target;
                // Order matters: the dialog is closed, edit mode is cancelled, and only then is
                // the data reloaded into the screen.
                albumDetailsActivity.dismissDialog();
                AlbumDetailsActivity.callCancelEdit(albumDetailsActivity);
                AlbumDetailsActivity.callGetData(albumDetailsActivity);
                return;
            case 14:
                AlbumLibActivity albumLibActivity = (AlbumLibActivity) this.target;
                // Re-enables the control view and sets its image resource.
                AlbumLibActivity.getControlView(albumLibActivity).setEnabled(true);
                AlbumLibActivity.getControlView(albumLibActivity).setImageResource(2131230968);
                return;
            case 15:
                CompressActivity compressActivity = ((CompressCallback) this.target).activity;
                // Marks the current item as fully done and redraws only that row.
                CompressActivity.getCompressAdapter(compressActivity).getItem(CompressActivity.getCompPosition(compressActivity)).progress = 100;
                CompressActivity.getCompressAdapter(compressActivity).notifyItemChanged(CompressActivity.getCompPosition(compressActivity));
                // Chains the next item while one remains. Example: with 3 valid items at position
                // 1, 1 < 2, so the position becomes 2 and item 2 is compressed. At position 2, 2 <
                // 2 is false, so compCom is set to true and the chain stops.
                if (CompressActivity.getCompPosition(compressActivity) < CompressActivity.getCompressAdapter(compressActivity).getValidData().size() - 1) {
                    CompressActivity.setCompCom(compressActivity, false);
                    CompressActivity.setCompPosition(compressActivity, CompressActivity.getCompPosition(compressActivity) + 1);
                    CompressActivity.compressData(compressActivity, CompressActivity.getCompressAdapter(compressActivity).getItem(CompressActivity.getCompPosition(compressActivity)).path);
                    return;
                }
                CompressActivity.setCompCom(compressActivity, true);
                return;
            case 16:
                CompressActivity fileCompressActivity = ((CompressFileCallback) this.target).activity;
                CompressActivity.getCompressAdapter(fileCompressActivity).getItem(CompressActivity.getCompPosition(fileCompressActivity)).progress = 100;
                CompressActivity.getCompressAdapter(fileCompressActivity).notifyItemChanged(CompressActivity.getCompPosition(fileCompressActivity));
                // Same advance as above, but each next item goes through disCompressData.
                if (CompressActivity.getCompPosition(fileCompressActivity) < CompressActivity.getCompressAdapter(fileCompressActivity).getValidData().size() - 1) {
                    CompressActivity.setCompCom(fileCompressActivity, false);
                    CompressActivity.setCompPosition(fileCompressActivity, CompressActivity.getCompPosition(fileCompressActivity) + 1);
                    CompressActivity.disCompressData(fileCompressActivity, CompressActivity.getCompressAdapter(fileCompressActivity).getItem(CompressActivity.getCompPosition(fileCompressActivity)).path);
                    return;
                }
                CompressActivity.setCompCom(fileCompressActivity, true);
                return;
            case 17:
                while (true) {
                    // Loops until the pool has no connections. Each pass either evicts one
                    // connection and rescans at once, or waits until the oldest idle connection
                    // would expire.
                    ConnectionPool connectionPool = (ConnectionPool) this.target;
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    RealConnection longestIdleConnection = null;
                    boolean evict = false;
                    synchronized (connectionPool) {
                        // Starting at Long.MIN_VALUE means the first idle connection always
                        // becomes the longest-idle candidate.
                        long longestIdleNanos = Long.MIN_VALUE;
                        int inUseCount = 0;
                        int idleCount = 0;
                        for (RealConnection realConnection : connectionPool.connections) {
                            // A connection with a positive allocation count is in use and is never
                            // picked for eviction.
                            if (connectionPool.allocationCount(realConnection, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleNanos = nanoTime - realConnection.idleAtNanos;
                                if (idleNanos > longestIdleNanos) {
                                    longestIdleConnection = realConnection;
                                    longestIdleNanos = idleNanos;
                                }
                            }
                        }
                        long keepAliveNanos = connectionPool.maxIdleNanos;
                        // A connection is kept while the oldest idle one is younger than the
                        // keep-alive and the idle count is within the limit. Example: keep-alive 5
                        // min with the oldest idle at 2 min gives a 3 min wait. If only busy
                        // connections exist, the wait is the full keep-alive. With no connections
                        // at all, cleanupRunning is cleared and the loop exits.
                        if (longestIdleNanos < keepAliveNanos && idleCount <= connectionPool.maxIdleConnections) {
                            if (idleCount > 0) {
                                waitNanos = keepAliveNanos - longestIdleNanos;
                            } else if (inUseCount > 0) {
                                waitNanos = keepAliveNanos;
                            } else {
                                connectionPool.cleanupRunning = false;
                                waitNanos = -1L;
                            }
                        } else {
                            // Eviction removes one connection per pass while the lock is held.
                            // waitNanos of 0 skips the wait, so the next pass rescans straight
                            // away.
                            connectionPool.connections.remove(longestIdleConnection);
                            evict = true;
                            waitNanos = 0L;
                        }
                    }
                    // The evicted connection's socket is closed outside the pool lock.
                    if (evict) {
                        Util.closeQuietly(longestIdleConnection.socket());
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    try {
                        ConnectionPool waitingPool = (ConnectionPool) this.target;
                        // Object.wait takes milliseconds plus extra nanoseconds. Example:
                        // 1,500,000 ns splits into 1 ms and 500,000 ns.
                        long waitMillis = waitNanos / 1000000L;
                        long remainingNanos = waitNanos - 1000000L * waitMillis;
                        // wait() needs the pool's monitor and gives it up while waiting, so other
                        // threads can use the pool and wake this loop early.
                        synchronized (waitingPool) {
                            int remainingNanosInt = (int) remainingNanos;
                            if (waitMillis > 0L || remainingNanosInt > 0) {
                                // When both parts are zero the wait is skipped, because wait(0, 0)
                                // would block until notified.
                                waitingPool.wait(waitMillis, remainingNanosInt);
                            }
                        }
                    } catch (InterruptedException e) {
                        ((ConnectionPool) this.target).cleanup();
                    }
                }
            case 18:
                ((BaseSelectActivity) this.target).dismissLoadingDialog();
                return;
            case 19:
                StringBuilder builder = new StringBuilder("OkHttp ");
                Http2Connection http2Connection = (Http2Connection) this.target;
                // The thread is renamed to "OkHttp <connectionName> ping" while the ping is
                // written. The finally block restores the old name even if writePing throws.
                String pingThreadName = TextFormatter.appendTo(builder, http2Connection.connectionName, " ping");
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                currentThread.setName(pingThreadName);
                try {
                    http2Connection.writePing(0, 0, false);
                    return;
                } finally {
                    currentThread.setName(name);
                }
            case 20:
                // Runs on connect timeout. A connect attempt is made only when the device is not
                // connected.
                LogUtils.warn("Connection Timed out...");
                if (!NetworkStatus.isConnected()) {
                    WifiUtils.connect(((WifiScanTask) this.target).wifiManager, ((WifiScanTask) this.target).scanResult);
                }
                // The result is decided by whether the device is now on the scanned network's
                // BSSID. The BSSID is null when there is no scan result.
                if (WifiUtils.isConnectedTo(((WifiScanTask) this.target).wifiManager, ((WifiScanTask) this.target).scanResult == null ? null : ((WifiScanTask) this.target).scanResult.BSSID)) {
                    ((WifiScanTask) this.target).callback.onSuccess();
                } else {
                    ((WifiScanTask) this.target).callback.onFailure(5);
                }
                ((WifiScanTask) this.target).listener.remove(this);
                return;
            case 21:
                FileFragment fileFragment = (FileFragment) this.target;
                // Clears the dialog input and all six digit boxes, then sets each box's text
                // colour back to black.
                FileFragment.getDialogInputPass(fileFragment).setText("");
                FileFragment.getInputPassNum1(fileFragment).setText("");
                FileFragment.getInputPassNum2(fileFragment).setText("");
                FileFragment.getInputPassNum3(fileFragment).setText("");
                FileFragment.getInputPassNum4(fileFragment).setText("");
                FileFragment.getInputPassNum5(fileFragment).setText("");
                FileFragment.getInputPassNum6(fileFragment).setText("");
                FileFragment.getInputPassNum1(fileFragment).setTextColor(Color.parseColor("#000000"));
                FileFragment.getInputPassNum2(fileFragment).setTextColor(Color.parseColor("#000000"));
                FileFragment.getInputPassNum3(fileFragment).setTextColor(Color.parseColor("#000000"));
                FileFragment.getInputPassNum4(fileFragment).setTextColor(Color.parseColor("#000000"));
                FileFragment.getInputPassNum5(fileFragment).setTextColor(Color.parseColor("#000000"));
                FileFragment.getInputPassNum6(fileFragment).setTextColor(Color.parseColor("#000000"));
                return;
            default:
                // Any kind not listed above, including every value above 21, lands here.
                int oaidPartialSum = VivoIdConfig.oaidCountA + VivoIdConfig.oaidCountB + VivoIdConfig.oaidCountC;
                int vaidCountD = VivoIdConfig.vaidCountD;
                // The flush happens only when at least one of the twelve static counters is
                // positive. With all counters at zero, nothing is sent and nothing is reset.
                if (oaidPartialSum + VivoIdConfig.oaidCountD + (VivoIdConfig.vaidCountA + VivoIdConfig.vaidCountB + VivoIdConfig.vaidCountC + vaidCountD) + (VivoIdConfig.aaidCountA + VivoIdConfig.aaidCountB + VivoIdConfig.aaidCountC + VivoIdConfig.aaidCountD) > 0) {
                    ContentValues[] contentValuesArray = new ContentValues[1];
                    ContentValues contentValues = new ContentValues();
                    contentValuesArray[0] = contentValues;
                    // A single row holds all three ids, and each id is built from its own group of
                    // four counters.
                    contentValues.put("oaid", VivoIdConfig.buildIdValue((VivoIdConfig) this.target, VivoIdConfig.oaidCountA, VivoIdConfig.oaidCountB, VivoIdConfig.oaidCountC, VivoIdConfig.oaidCountD));
                    contentValues.put("vaid", VivoIdConfig.buildIdValue((VivoIdConfig) this.target, VivoIdConfig.vaidCountA, VivoIdConfig.vaidCountB, VivoIdConfig.vaidCountC, VivoIdConfig.vaidCountD));
                    contentValues.put("aaid", VivoIdConfig.buildIdValue((VivoIdConfig) this.target, VivoIdConfig.aaidCountA, VivoIdConfig.aaidCountB, VivoIdConfig.aaidCountC, VivoIdConfig.aaidCountD));
                    VmsHelper vmsHelper = VivoIdConfig.vmsHelper;
                    Uri statisticsUri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (statisticsUri != null) {
                        try {
                            // bulkInsert returns the number of rows inserted, which is logged. Any
                            // exception is caught and only an error line is logged.
                            Log.d("VMS_SDK_DB", "insert:" + vmsHelper.context.getContentResolver().bulkInsert(statisticsUri, contentValuesArray));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // All twelve counters are zeroed after the attempt, whether or not the insert
                    // succeeded, so the next flush starts from zero.
                    VivoIdConfig.aaidCountB = 0;
                    VivoIdConfig.aaidCountA = 0;
                    VivoIdConfig.vaidCountB = 0;
                    VivoIdConfig.vaidCountA = 0;
                    VivoIdConfig.oaidCountB = 0;
                    VivoIdConfig.oaidCountA = 0;
                    VivoIdConfig.aaidCountD = 0;
                    VivoIdConfig.aaidCountC = 0;
                    VivoIdConfig.vaidCountD = 0;
                    VivoIdConfig.vaidCountC = 0;
                    VivoIdConfig.oaidCountD = 0;
                    VivoIdConfig.oaidCountC = 0;
                }
                return;
        }
    }
}
