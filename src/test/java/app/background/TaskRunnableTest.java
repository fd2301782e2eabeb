/*
 * Robolectric tests for the paths the test comments tie to TaskRunnable kinds: a title bar's text
 * width, ad loader and bidding callbacks, dialog and toast dismissal, connection-pool eviction, an
 * HTTP/2 ping, a Wi-Fi connect time-out and a statistics write. Results are collected in seen,
 * which starts empty in each test because JUnit creates a new instance for every test method.
 */
package app.background;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.W_2;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import adapter.AdRequestTask;
import adapter.FullVideoAdLoader;
import adapter.InterstitialAdLoader;
import adapter.LoadListener;
import adapter.NativeAdLoader;
import adapter.RewardVideoAdLoader;
import bidding.BiddingAdHolder;
import connection.ConnectionPool;
import connection.RealConnection;
import flc.ast.TestPhone;
import http2.Http2Connection;
import identifier.VivoIdConfig;
import listener.WifiListener;
import wifi.WifiCallback;
import wifiscan.WifiScanTask;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Collects strings, reason codes and thread names in arrival order, and the assertions compare
     * it as one list.
     */
    private final List<Object> seen = new ArrayList<>();

    /** Kind 0 (title bar), 1-6 and 12 (ad loaders and bidding) and 18 (picture-select loading). */
    @Test
    public void titleBarAdStepsAndLoading() {
        CommonMoreInfoActivity info = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        ViewGroup titleBar = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        TestPhone.settle();
        titleBar.requestLayout();
        TestPhone.settle();
        // Once layout settles, the title text's maximum width is the bar width minus twice the
        // width of the bar's first child.
        assertEquals(titleBar.getWidth() - 2 * titleBar.getChildAt(0).getWidth(), ((TextView) titleBar.getChildAt(1)).getMaxWidth());

        LoadListener load = () -> seen.add("load");
        AdRequestTask request = () -> seen.add("request");
        new TaskRunnable(load, 1).run();
        new TaskRunnable(request, 2).run();
        NativeAdLoader nativeLoader = new NativeAdLoader();
        nativeLoader.ksNativeAd = listener -> seen.add("native " + listener);
        FullVideoAdLoader fullVideoLoader = new FullVideoAdLoader();
        fullVideoLoader.ksFullScreenVideoAd = listener -> seen.add("full " + listener);
        InterstitialAdLoader interstitialLoader = new InterstitialAdLoader();
        interstitialLoader.ksInterstitialAd = listener -> seen.add("interstitial " + listener);
        RewardVideoAdLoader rewardLoader = new RewardVideoAdLoader();
        rewardLoader.ksRewardVideoAd = listener -> seen.add("reward " + listener);
        // Each loader is destroyed twice but appears only once in seen, with a null argument, so
        // the second onDestroy has nothing left to call.
        for (int i = 0; i < 2; i++) {
            nativeLoader.onDestroy();
            fullVideoLoader.onDestroy();
            interstitialLoader.onDestroy();
            rewardLoader.onDestroy();
        }
        // The bid price 12.7 is reported as the integer 12, which is the last entry expected in
        // seen.
        new TaskRunnable(new BiddingAdHolder(seen::add, 12.7), 12).run();
        assertEquals(asList("load", "request", "native null", "full null", "interstitial null", "reward null", 12), seen);

        PictureSelectActivity select = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        select.showLoadingDialog();
        Dialog loading = ShadowDialog.getLatestDialog();
        select.onLoadEnd();
        assertFalse(loading.isShowing());
    }

    /** Kinds 7-9: a toast shows the text and cancels the one before; a window toast is cancelled. */
    @Test
    public void toastShowAndCancel() {
        new TaskRunnable("Saved").run();
        Toast first = ShadowToast.getLatestToast();
        // Showing a second text cancels the earlier toast, so only the latest one stays.
        new TaskRunnable("Sent").run();
        assertEquals("Sent", TestPhone.toast());
        assertTrue(shadowOf(first).isCancelled());
        W_2 windowToast = new W_2(0);
        new TaskRunnable(windowToast, 8).run();
        assertTrue(shadowOf(windowToast.a).isCancelled());
    }

    /**
     * Reads cleanupRunning under the pool's monitor, the same lock the test holds around put.
     */
    private static boolean cleaning(ConnectionPool pool) {
        synchronized (pool) {
            return pool.cleanupRunning;
        }
    }

    /** Kind 17 (connection-pool cleanup) and kind 19 (HTTP/2 ping on the renamed thread). */
    @Test
    public void connectionPoolCleanupAndHttp2Ping() throws Exception {
        // over the idle limit (1) the longest-idle connection goes at once; the other waits for the keep-alive
        ConnectionPool pool = new ConnectionPool(1, 1, TimeUnit.SECONDS);
        RealConnection older = new RealConnection(new Socket());
        RealConnection newer = new RealConnection(new Socket());
        // Back-dating older by 500 ms makes it the longer idle of the two, so it is the one
        // evicted when the count exceeds the idle limit of one.
        older.idleAtNanos -= TimeUnit.MILLISECONDS.toNanos(500);
        long start = System.nanoTime();
        synchronized (pool) {
            pool.put(older);
            pool.put(newer);
        }
        // After 300 ms only the over-limit eviction has happened. newer has been idle about 300
        // ms, still under the one-second keep-alive.
        Thread.sleep(300);
        assertTrue(older.socket().isClosed());
        assertFalse(newer.socket().isClosed());
        TestPhone.await(() -> !cleaning(pool));
        assertFalse(cleaning(pool));
        assertTrue(newer.socket().isClosed());
        // newer closes only once its idle time reaches the keep-alive, so at least 900 ms must
        // have passed since start.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(900));

        // flush records the calling thread's name, which shows the name the ping writer runs
        // under.
        ByteArrayOutputStream frames = new ByteArrayOutputStream() {
            @Override
            public void flush() {
                seen.add(Thread.currentThread().getName());
            }
        };
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> new Thread(runnable, "timer"));
        new Http2Connection("peer", frames).startPings(timer, 10);
        // The test waits until 17 bytes, one full ping frame, have been written.
        TestPhone.await(() -> frames.size() >= 17);
        // The timer thread is named "timer" again after the ping, so the rename lasts only while
        // the ping is written.
        assertEquals("timer", timer.submit(() -> Thread.currentThread().getName()).get());
        timer.shutdownNow();
        assertEquals("OkHttp peer ping", seen.get(0));
        // The 17 bytes are a 9-byte HTTP/2 frame header (length 8, type 6 for PING, no flags,
        // stream 0) followed by an 8-byte payload.
        assertArrayEquals(new byte[] {0, 0, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, Arrays.copyOf(frames.toByteArray(), 17));
    }

    /** Kind 20: at the time-out the connect fails unless the phone is on the scanned access point. */
    @Test
    public void wifiConnectTimeOut() {
        WifiManager wifiManager = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        ScanResult accessPoint = new ScanResult();
        accessPoint.SSID = "home";
        accessPoint.BSSID = "00:11:22:33:44:55";
        WifiCallback callback = new WifiCallback() {
            public void onSuccess() { seen.add("success"); }
            public void onFailure(int reason) { seen.add(reason); }
        };
        // The connect attempt gets a 1000 ms time-out, and after 900 ms no callback has run yet.
        new WifiScanTask(wifiManager, accessPoint, callback, new WifiListener()).start(1000);
        TestPhone.settle(900);
        assertTrue(seen.isEmpty());
        // Reaching 1000 ms while the phone is not on the scanned access point reports failure
        // reason 5.
        TestPhone.settle(100);
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setBSSID(accessPoint.BSSID);
        // With the connection info carrying the scanned BSSID, the same time-out ends in onSuccess
        // instead.
        shadowOf(wifiManager).setConnectionInfo(connection);
        new WifiScanTask(wifiManager, accessPoint, callback, new WifiListener()).start(1000);
        TestPhone.settle(1000);
        assertEquals(asList(5, "success"), seen);
    }

    /** The default kind writes the vivo id counters to the statistics provider once and zeroes them. */
    @Test
    public void vivoStatisticsWrite() {
        Application app = RuntimeEnvironment.getApplication();
        VivoIdConfig config = new VivoIdConfig(app);
        VivoIdConfig.oaidCountD = 2;
        // Calling flush twice gives one insert, because the first call writes the counters and
        // zeroes them.
        config.flush();
        config.flush();
        List<ShadowContentResolver.InsertStatement> writes = shadowOf(app.getContentResolver()).getInsertStatements();
        assertEquals(1, writes.size());
        assertEquals("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo", writes.get(0).getUri().toString());
        ContentValues row = writes.get(0).getBulkContentValues()[0];
        // Each column holds four comma-separated counters. Only the fourth oaid counter is
        // non-zero, matching oaidCountD = 2.
        assertEquals("0,0,0,2|0,0,0,0|0,0,0,0", row.get("oaid") + "|" + row.get("vaid") + "|" + row.get("aaid"));
        assertEquals(0, VivoIdConfig.oaidCountD);
    }
}
