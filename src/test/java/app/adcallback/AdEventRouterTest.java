package app.adcallback;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.y_2;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;
import com.stark.file.transfer.FileReceiveScanQrActivity;
import com.stark.file.transfer.FileReceiveScanQrActivity1;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.net.SocketFactory;

import d.j_2;
import d.l_2;
import d.o_2;
import d.q_2;
import d.v_2;
import d.x_2;
import e.D_2;
import e.M_2;
import flc.ast.HomeActivity;
import flc.ast.activity.ScanQrActivity;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Route;
import stark.common.core.splash.ADBaseSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AdEventRouterTest {
    /**
     * Every event sent to sink, in order. It is cleared only by codes().
     */
    private final List<SparseArray<Object>> events = new ArrayList<>();
    /**
     * A single sink instance lets Loader tell by identity whether a success was reported to this
     * sink.
     */
    private final Function<SparseArray<Object>, Object> sink = events::add;
    private final List<Object> notes = new ArrayList<>();
    /**
     * One error object is reused by every failure callback, so its payload can be checked by
     * identity.
     */
    private final AdError error = new AdError(5004, "no fill");

    /** The event codes sent since the last call. */
    private List<Object> codes() {
        List<Object> codes = new ArrayList<>();
        // The code is read from key -99999987 of each event. An event without that key adds null.
        events.forEach(event -> codes.add(event.get(-99999987)));
        events.clear();
        return codes;
    }

    /**
     * Bidding mode comes from one flag: client bidding when true, multi-bidding otherwise. This
     * selects either the price path or the level path of the banner.
     */
    private class Loader implements M_2.Loader {
        final boolean client;
        Loader(boolean client) { this.client = client; }
        public boolean isClientBidding() { return client; }
        public boolean isMultiBidding() { return !client; }
        /**
         * Records "success" when the listener is this test's sink, and otherwise the listener
         * itself, so a wrong listener shows up in notes.
         */
        public void notifyAdSuccess(D_2 ad, Function<SparseArray<Object>, Object> listener) { notes.add(listener == sink ? "success" : listener); }
        /**
         * Failures are recorded as the code followed by the message.
         */
        public void notifyAdFailed(int code, String msg) { notes.add(code + msg); }
    }

    private class NativeM implements e.m_2 {
        public void notifyOnClickAd() { notes.add("m click"); }
        public void notifyOnShowAd() { notes.add("m show"); }
    }

    private class NativeS implements e.s_2 {
        public void notifyOnClickAd() { notes.add("s click"); }
        public void notifyOnShowAd() { notes.add("s show"); }
    }

    /**
     * Builds a banner that sends to sink, with a fresh loader in the chosen bidding mode. A new
     * banner per case keeps the once-only load report from carrying over.
     */
    private D_2 banner(boolean clientBidding) {
        D_2 banner = new D_2();
        banner.mGMAd = sink;
        banner.b_3 = new UnifiedBannerView(-3, "B");
        banner.e_4 = new M_2();
        banner.e_4.d = new Loader(clientBidding);
        return banner;
    }

    /** The scan screen with the scanned text kept instead of starting the receive ping. */
    public static class Scan extends ScanQrActivity {
        String scanned;

        @Override
        public void onScanResult(String host) {
            scanned = host;
        }
    }

    /** GDT's callbacks reach the mediation objects with their codes and payloads; the splash gate. */
    @Test
    public void adEventsReachTheMediationLayer() {
        // reward: nothing is sent before the ad wrapper exists; it is made once
        x_2 reward = new x_2();
        reward.a_5 = new RewardVideoAD();
        reward.b = sink;
        AdEventRouter router = new AdEventRouter(reward, 0);
        // This first onADShow comes before the wrapper exists and produces no event, which the
        // eight codes below confirm.
        router.onADShow();
        router.onADLoad();
        router.onVideoCached();
        // The wrapper built on load holds the same ad object and is sent as the payload of the
        // second event.
        assertSame(reward.a_5, reward.c.a_5);
        assertSame(reward.c, events.get(1).get(50005));
        // From here the wrapper also sends to sink, so its callbacks join the same list.
        reward.c.b_3 = sink;
        router.onADShow();
        router.onADClick();
        router.onVideoComplete();
        router.onADClose();
        Map<String, Object> map = new HashMap<>();
        // Counting from zero, load and cache were events 0 and 1, and show, click, complete and
        // close were 2 to 5. So the reward map is event 6 and the error is event 7.
        router.onReward(map);
        assertSame(map, events.get(6).get(50010));
        router.onError(error);
        assertSame(error, ((l_2) events.get(7).get(50006)).a);
        assertEquals(asList(60000, 60003, 60002, 60004, 60005, 60006, 60007, 60001), codes());

        // interstitial (12) and full-screen video (13)
        o_2 interstitial = new o_2();
        interstitial.b = sink;
        router = new AdEventRouter(interstitial, 12);
        router.onADReceive();
        router.onVideoCached();
        assertSame(interstitial.c, events.get(1).get(50005));
        interstitial.c.b_3 = sink;
        router.onADOpened();
        router.onADExposure();
        router.onADClicked();
        router.onADLeftApplication();
        router.onADClosed();
        router.onNoAD(error);
        // Eight interstitial callbacks produce six codes. The full-screen video below gives seven
        // codes from the same calls: one code differs and one more is sent.
        assertEquals(asList(60008, 60003, 60009, 60004, 60006, 60001), codes());
        q_2 fullVideo = new q_2();
        fullVideo.b = sink;
        router = new AdEventRouter(fullVideo, 13);
        router.onADReceive();
        router.onVideoCached();
        fullVideo.c.b_3 = sink;
        router.onADOpened();
        router.onADExposure();
        router.onADClicked();
        router.onADLeftApplication();
        router.onADClosed();
        router.onNoAD(error);
        assertEquals(asList(60008, 60011, 60009, 60004, 60012, 60006, 60001), codes());

        // native: each ad data wrapped with its event object (11 and 15), then clicks and shows (17, 18)
        List<NativeUnifiedADData> ads = asList(new NativeUnifiedADData(), new NativeUnifiedADData());
        d.h nativeLoader = new d.h();
        nativeLoader.b = sink;
        router = new AdEventRouter(nativeLoader, 11);
        router.onADLoaded(ads);
        router.onNoAD(error);
        // The load event carries a list of wrappers. The second wraps the second ad, and its event
        // object points back to that wrapper.
        j_2 wrapped = (j_2) ((List<?>) events.get(0).get(50015)).get(1);
        assertSame(ads.get(1), wrapped.a_5);
        assertSame(wrapped, wrapped.d.a);
        v_2 nativeLoader2 = new v_2();
        nativeLoader2.d = sink;
        router = new AdEventRouter(nativeLoader2, 15);
        router.onADLoaded(ads);
        router.onNoAD(error);
        // events is not cleared between the two loaders, and the first native load made events 0
        // and 1, so the second loader's list is event 2.
        d.s_2 wrapped2 = (d.s_2) ((List<?>) events.get(2).get(50015)).get(0);
        assertSame(ads.get(0), wrapped2.a_5);
        assertSame(wrapped2, wrapped2.d.a);
        assertEquals(asList(60000, 60001, 60000, 60001), codes());
        // Kinds 17 and 18 forward clicks and exposures straight to the notify methods, which
        // record them in notes in call order.
        new AdEventRouter(new NativeM(), 17).onADClicked();
        new AdEventRouter(new NativeM(), 17).onADExposed();
        new AdEventRouter(new NativeS(), 18).onADClicked();
        new AdEventRouter(new NativeS(), 18).onADExposed();

        // banner: the load result is reported once, with the bid price (below zero as 0) or its level
        D_2 banner = banner(true);
        router = new AdEventRouter(banner, 0);
        // The second onADReceive and the onNoAD after it add no success note, because the load
        // result is reported once.
        router.onADReceive();
        router.onADReceive();
        router.onNoAD(error);
        // Client bidding reports the view's price, -3 here, as 0.
        assertEquals(0.0, banner.cpm, 0);
        router.onADClicked();
        router.onADClosed();
        router.onADExposure();
        router.onADLeftApplication();
        // Only the four interaction codes are events. The load result went to the loader as a
        // note.
        assertEquals(asList(1009, 1014, 1008, 1016), codes());
        D_2 multiBidding = banner(false);
        new AdEventRouter(multiBidding, 0).onADReceive();
        assertEquals("B", multiBidding.cpmLevel);
        D_2 failed = banner(false);
        // A null error is reported as code -1 with a fixed message, and the receive that follows
        // adds nothing.
        new AdEventRouter(failed, 0).onNoAD(null);
        new AdEventRouter(failed, 0).onADReceive();
        // Four native calls, one success from each bidding banner, then the failure.
        assertEquals(asList("m click", "m show", "s click", "s show", "success", "success", "-1\u4f4d\u7f6e\u9519\u8bef"), notes);

        // express video and the download dialog
        d.t_2 express = new d.t_2();
        express.b_3 = sink;
        // The first express video event carries Void.class under key -99999985.
        new AdEventRouter(express, 0).onVideoError(null, error);
        new AdEventRouter(express, 0).onVideoComplete(new NativeExpressADView());
        assertSame(Void.class, events.get(0).get(-99999985));
        e.a0_2 init = new e.a0_2();
        init.b_3 = new MediationInitConfig(sink);
        // The button index 2 passed to onButtonClick comes back under key 8095 of the third event.
        new AdEventRouter(init, 0).onButtonClick(2);
        assertEquals(2, events.get(2).get(8095));
        assertEquals(asList(60010, 60005, 8212), codes());

        // ads are off in the config, so the splash screen goes straight to the main screen
        ADBaseSplashActivity splash = Robolectric.buildActivity(ADBaseSplashActivity.class).setup().get();
        // The next started activity is checked by class name, and the splash screen must be
        // finishing so that it leaves the back stack.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Matrix, zoom, okhttp, cache, picture-select, permission and scan-screen calls. */
    @Test
    public void otherHostCalls() throws Exception {
        // The six values read as an affine matrix with x scale 2, x shift 10, y scale 4 and y
        // shift -8.
        AdEventRouter matrix = new AdEventRouter(new float[] {2, 0, 10, 0, 4, -8});
        // Writing 9 into the returned array must not change the matrix, because the inverse below
        // is still that of the original values.
        matrix.getMatrixValues()[0] = 9;
        // Inverting gives scale 1/2 and shift -10/2 = -5 in x, scale 1/4 and shift 8/4 = 2 in y,
        // and a bottom row of 0, 0, 1.
        assertArrayEquals(new float[] {0.5f, 0, -5, 0, 0.25f, 2, 0, 0, 1}, matrix.invertMatrix().getMatrixValues(), 0);

        // zooming in stops at the largest scale (3); zooming out always works
        k.m_2 attacher = new k.m_2(new ImageView(RuntimeEnvironment.getApplication()));
        AdEventRouter zoom = new AdEventRouter(attacher, 0);
        // Three doublings end at 4 and one halving returns 2, so the third doubling is refused
        // while the halving is not.
        for (float scale : new float[] {2, 2, 2}) zoom.scaleBy(scale, 5, 5);
        assertEquals(4, attacher.d(), 1e-5);
        zoom.scaleBy(0.5f, 5, 5);
        assertEquals(2, attacher.d(), 1e-5);

        // Kind 0 with a null argument returns the shared no-op listener.
        assertSame(EventListener.NONE, new AdEventRouter(0).create(null));
        AdEventRouter failedRoutes = new AdEventRouter(27);
        Address address = new Address("localhost", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null, Authenticator.NONE,
                null, Collections.singletonList(Protocol.HTTP_1_1), Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route route = new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("localhost", 80));
        ((Set<Route>) failedRoutes.mObj).add(route);
        failedRoutes.removeRoute(route);
        assertTrue(((Set<?>) failedRoutes.mObj).isEmpty());

        AdEventRouter shared = AdEventRouter.getInstance();
        // getInstance returns one shared object whose cache is sized to an eighth of the maximum
        // heap.
        assertSame(shared, AdEventRouter.getInstance());
        assertEquals(Runtime.getRuntime().maxMemory() / 8, ((MemoryCache) shared.mObj).maxSize());

        PictureSelectActivity select = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        View page = select.getSupportFragmentManager().getFragments().get(2).getView();
        shadowOf(page).clearWasInvalidated();
        // Confirming the dialog redraws the page of fragment index 2, which shows as its view
        // being invalidated.
        new AdEventRouter(select, 0).positiveClick(0, null);
        assertTrue(shadowOf(page).wasInvalidated());

        // the permission explanation's answer: true asks for the pending permissions, false gives up
        y_2.j = new y_2();
        y_2.j.f_3.add(Manifest.permission.CAMERA);
        UtilsTransActivity permissions = Robolectric.buildActivity(UtilsTransActivity.class).get();
        new AdEventRouter(new com.blankj.utilcode.util.v_2(), permissions).start(true);
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        // A true answer requests exactly the pending permissions with request code 1 and keeps the
        // screen open.
        assertEquals(1, request.requestCode);
        assertFalse(permissions.isFinishing());
        new AdEventRouter(new com.blankj.utilcode.util.v_2(), permissions).start(false);
        assertTrue(permissions.isFinishing());

        // confirming the scan screen's dialog decodes the camera picture again
        Scan scan = Robolectric.buildActivity(Scan.class).setup().get();
        BitMatrix code = new QRCodeWriter().encode("127.0.0.1", BarcodeFormat.QR_CODE, 64, 64);
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // Copies the 64x64 QR matrix into a bitmap pixel by pixel, black for set modules and white
        // otherwise, so the scan screen has a real picture to decode.
        for (int i = 0; i < 64 * 64; i++) picture.setPixel(i % 64, i / 64, code.get(i % 64, i / 64) ? Color.BLACK : Color.WHITE);
        scan.onPreviewPicture(picture);
        assertEquals("127.0.0.1", scan.scanned);
        scan.scanned = null;
        // scanned was cleared first, so this assertion proves onConfirm decoded the picture again.
        new AdEventRouter(scan, 0).onConfirm();
        assertEquals("127.0.0.1", scan.scanned);

        // the back part of the scan screens' and the info screen's title bar closes the screen
        for (Class<? extends Activity> screen : asList(FileReceiveScanQrActivity.class, FileReceiveScanQrActivity1.class, CommonMoreInfoActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The title bar is the first child of the content view, and its first child is the
            // back part.
            ViewGroup titleBar = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            titleBar.getChildAt(0).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
