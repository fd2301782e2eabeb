/*
 * Routes callbacks from many listener interfaces to one target object held in mObj. These include
 * ad events, a permission prompt, title-bar and dialog clicks, list item clicks and an OkHttp
 * event-listener factory. The final type field picks which cast and branch a multi-target callback
 * takes. Most ad events become a SparseArray of integer keys and values, passed to an apply
 * callback on the target's loader or ad object. Load events lazily create and cache the ad wrapper
 * that later show, click and close events read back. Other instances hold a nine-float matrix, a
 * route set, or the memory cache of the lazily built singleton.
 */
package app.adcallback;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.y_2;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.hjq.bar.OnTitleBarListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.file.transfer.FileReceiveScanQrActivity;
import com.stark.file.transfer.FileReceiveScanQrActivity1;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;

import d.j_2;
import d.l_2;
import d.n_2;
import d.o_2;
import d.p_2;
import d.q_2;
import d.r;
import d.v_2;
import d.w_2;
import d.x_2;

import document.FolderEntry;
import document.MediaEntry;
import document.TranRecordItem;

import e.D_2;
import e.M_2;
import e.a0_2;
import e.m_2;
import e.s_2;

import flc.ast.activity.AlbumDetailsActivity;
import flc.ast.activity.ImgAndVideoActivity;
import flc.ast.activity.ImportFileActivity;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.activity.PreviewVideoActivity;
import flc.ast.activity.SendPicVideoActivity;
import flc.ast.activity.TranRecordActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import listener.OnItemPathListener;
import listener.OnPositiveClickListener;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import splash.SplashAdLoader;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shared callback object; {@code type} selects which target held in {@code mObj} a callback is routed to.
 */
public final class AdEventRouter implements SplashAdLoader, OnPositiveClickListener, PermissionUtils.OnExplainListener.ShouldRequest, OnConfirmListener,
        NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener,
        NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, EventListener.Factory,
        OnItemPathListener, OnTitleBarListener {
    /**
     * Singleton built by getInstance with type 0 and a memory cache as its target; it stays null
     * until the first call.
     */
    public static volatile AdEventRouter instance;
    /**
     * Set once at construction and read by the callbacks that switch on it. Values not matched by
     * a case fall to that method's default branch, so a wrong type silently routes to another
     * target class.
     */
    public final int type;
    /**
     * Target of every routed call. Methods cast it without checking, so its runtime class must
     * match the branch that type selects, or the call throws ClassCastException. It is public and
     * mutable: getInstance assigns it after construction.
     */
    public Object mObj;

    /**
     * Sets only type, so mObj stays null until a caller assigns it, as getInstance does. The flag
     * argument is not stored.
     */
    public AdEventRouter(int type, boolean flag) {
        this.type = type;
    }

    private final void ignoreStatusChange() {}

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the singleton exists,
     * and the second check inside the lock keeps two racing threads from each building one.
     */
    public static AdEventRouter getInstance() {
        if (instance == null) {
            synchronized (AdEventRouter.class) {
                if (instance == null) {
                    AdEventRouter router = new AdEventRouter(0, false);
                    // cache sized to an eighth of the maximum heap
                    int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8L);
                    router.mObj = new MemoryCache(cacheSize);
                    // The router is stored only after its cache is attached; instance is volatile,
                    // so no thread sees it with a null mObj.
                    instance = router;
                }
            }
        }
        return instance;
    }

    private final void ignoreAdError(AdError adError) {}

    private final void ignoreNoAd(AdError adError) {}

    private final void ignoreAdClose() {}

    private final void ignoreAdClick() {}

    private final void ignoreAdExpose() {}

    private final void ignoreAdLeave() {}

    private final void ignoreAdOpen() {}

    private final void ignoreVideoCache() {}

    private final void ignoreRenderFail() {}

    private final void ignoreRenderSuccess() {}

    private final void ignoreLeftClick(View view) {}

    private final void ignoreRightClick(View view) {}

    private final void ignoreTitleClick(View view) {}

    private final void ignoreBackClick(View view) {}

    private final void ignoreMenuClick(View view) {}

    private final void ignoreHeaderClick(View view) {}

    /**
     * Used by the type-7 router, whose mObj is the activity passed to its constructor. A false
     * answer closes that activity without asking for anything.
     */
    @Override
    public void start(boolean shouldRequest) {
        Activity activity = (UtilsTransActivity) mObj;
        if (!shouldRequest) {
            activity.finish();
            return;
        }
        // The permission collection at y_2.j.f_3 is converted to a String array and requested with
        // request code 1.
        activity.requestPermissions(y_2.j.f_3.toArray(new String[0]), 1);
    }

    /**
     * Ignores both the position and the item; any positive click makes the picture selection
     * screen refresh all its positions.
     */
    @Override
    public void positiveClick(int position, Object item) {
        ((PictureSelectActivity) mObj).refreshAllPosition();
    }

    /**
     * Either hands the splash request to the loader in mObj or skips straight to the main screen,
     * so exactly one of the two happens per call.
     */
    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, AdEventRouter callback) {
        AppConfigManager config = AppConfigManager.getInstance();
        // The loader runs only when isAdSkipped is false for this activity and both isAdEnabled
        // and isRealUserDevice are true; any other combination goes to goToMainActivity.
        if (!config.isAdSkipped(activity) && config.isAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdLoader) mObj).showSplashAd(activity, container, adId, callback);
            return;
        }
        // The callback router must hold the ADBaseSplashActivity in its mObj, because
        // goToMainActivity casts it.
        callback.goToMainActivity();
    }

    /**
     * Synchronized on this router so removals from the set do not interleave. The set exists only
     * in routers built with the int constructor and type 27. Removing a route that is not present
     * leaves the set unchanged.
     */
    public synchronized void removeRoute(Route route) {
        ((LinkedHashSet) mObj).remove(route);
    }

    /**
     * Returns the same listener object for every call, ignoring the call itself. For
     * int-constructed routers other than type 27 that object is EventListener.NONE.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) mObj;
    }

    /**
     * Pure delegation to the splash loader held in mObj.
     */
    @Override
    public boolean isLoading() {
        return ((SplashAdLoader) mObj).isLoading();
    }

    /**
     * Returns a fresh nine-element copy, so callers can change the result without touching this
     * router's array. It requires mObj to be a float array with at least nine entries.
     */
    public float[] getMatrixValues() {
        float[] values = new float[9];
        System.arraycopy((float[]) mObj, 0, values, 0, 9);
        return values;
    }

    /**
     * Inverts a 3x3 row-major matrix that holds only scale on the diagonal and translation in
     * entries 2 and 5. The inverse of [sx 0 tx; 0 sy ty; 0 0 1] is [1/sx 0 -tx/sx; 0 1/sy -ty/sy;
     * 0 0 1]. For example, sx 2 and tx 10 give 0.5 and -5. Skew entries are written as zero, and a
     * zero scale yields an infinite float rather than an exception.
     */
    public AdEventRouter invertMatrix() {
        // Scales are read into locals before the entries holding them are overwritten below.
        float[] values = new AdEventRouter(getMatrixValues()).getMatrixValues();
        float scaleX = values[0];
        float scaleY = values[4];
        values[0] = 1.0F / scaleX;
        values[1] = 0.0F;
        float[] source = (float[]) mObj;
        // Translations are read from the untouched source array rather than from values.
        values[2] = source[2] / scaleX * -1.0F;
        values[3] = 0.0F;
        values[4] = 1.0F / scaleY;
        values[5] = source[5] / scaleY * -1.0F;
        values[6] = 0.0F;
        values[7] = 0.0F;
        values[8] = 1.0F;
        // The original router is unchanged; the inverse comes back as a new type-6 router through
        // the float-array constructor.
        return new AdEventRouter(values);
    }

    /**
     * Handles a tapped item according to type. In edit mode, types 22, 23 and the default
     * recompute a select-all state instead of opening anything. Outside edit mode they set the
     * static path and record flag on a preview activity and then start it. Type 24 ignores path
     * and rebuilds its selection list, and type 25 delegates.
     */
    public void openPreview(String path) {
        switch (type) {
            // The select-all flag and label are set optimistically, then reset by any entry that
            // is not selected. An empty list therefore ends as all-selected. The loop does not
            // stop at the first unselected entry, but the result is the same.
            case 22:
                {
                    AlbumDetailsActivity albumDetailsActivity = (AlbumDetailsActivity) mObj;
                    if (AlbumDetailsActivity.isEditMode(albumDetailsActivity)) {
                        AlbumDetailsActivity.setAllSelected(albumDetailsActivity, true);
                        albumDetailsActivity.mDataBinding.tvSelect.setText(2131820581);
                        // getValidData supplies the entries that the all-selected state is judged
                        // against.
                        for (FolderEntry folderEntry : AlbumDetailsActivity.getAlbumAdapter(albumDetailsActivity).getValidData()) {
                            if (!folderEntry.selected) {
                                AlbumDetailsActivity.setAllSelected(albumDetailsActivity, false);
                                albumDetailsActivity.mDataBinding.tvSelect.setText(2131820582);
                            }
                        }
                    } else if (ImageUtils.isImage(path)) {
                        // The image-or-video choice here comes from ImageUtils.isImage on the
                        // path, and isRecord is false for album items.
                        PreviewImgActivity.isRecord = false;
                        PreviewImgActivity.imgPath = path;
                        albumDetailsActivity.startActivity(PreviewImgActivity.class);
                    } else {
                        PreviewVideoActivity.isRecord = false;
                        PreviewVideoActivity.videoPath = path;
                        albumDetailsActivity.startActivity(PreviewVideoActivity.class);
                    }
                    return;
                }
            // Same select-all recomputation as type 22, but outside edit mode the static
            // ImgAndVideoActivity.isVideo flag, not the path, decides between video and image
            // preview.
            case 23:
                {
                    ImgAndVideoActivity imgAndVideoActivity = (ImgAndVideoActivity) mObj;
                    if (ImgAndVideoActivity.getIsEdit(imgAndVideoActivity)) {
                        ImgAndVideoActivity.setIsAll(imgAndVideoActivity, true);
                        imgAndVideoActivity.mDataBinding.tvEdit.setText(2131820581);
                        for (FolderEntry folderEntry : ImgAndVideoActivity.getAllAdapter(imgAndVideoActivity).getValidData()) {
                            if (!folderEntry.selected) {
                                ImgAndVideoActivity.setIsAll(imgAndVideoActivity, false);
                                imgAndVideoActivity.mDataBinding.tvEdit.setText(2131820582);
                            }
                        }
                    } else if (ImgAndVideoActivity.isVideo) {
                        PreviewVideoActivity.isRecord = false;
                        PreviewVideoActivity.videoPath = path;
                        imgAndVideoActivity.startActivity(PreviewVideoActivity.class);
                    } else {
                        PreviewImgActivity.isRecord = false;
                        PreviewImgActivity.imgPath = path;
                        imgAndVideoActivity.startActivity(PreviewImgActivity.class);
                    }
                    return;
                }
            // Recounts selections from scratch across all folders' sub-files; the path argument
            // plays no part.
            case 24:
                {
                    ImportFileActivity importFileActivity = (ImportFileActivity) mObj;
                    // Clearing first keeps paths from earlier calls from being added twice.
                    ImportFileActivity.getListPath(importFileActivity).clear();
                    Iterator<FolderEntry> iterator = ImportFileActivity.getAllAdapter(importFileActivity).getValidData().iterator();
                    while (iterator.hasNext()) {
                        for (MediaEntry mediaEntry : iterator.next().subFiles) {
                            if (mediaEntry.selected) {
                                ImportFileActivity.getListPath(importFileActivity).add(mediaEntry.path);
                            }
                        }
                    }
                    // The label is a string resource, then the count, then a closing parenthesis.
                    // Three selected files give that text followed by 3).
                    importFileActivity.mDataBinding.tvAction
                            .setText(importFileActivity.getString(2131820941) + ImportFileActivity.getListPath(importFileActivity).size() + ")");
                    return;
                }
            // The count refresh is left entirely to SendPicVideoActivity.
            case 25:
                SendPicVideoActivity.refreshSelectionCount((SendPicVideoActivity) mObj);
                return;
            // Any other type is treated as a transfer-record screen; outside edit mode a null or
            // empty path opens nothing.
            default:
                {
                    TranRecordActivity tranRecordActivity = (TranRecordActivity) mObj;
                    if (TranRecordActivity.isEditMode(tranRecordActivity)) {
                        TranRecordActivity.setAll(tranRecordActivity, true);
                        tranRecordActivity.mDataBinding.tvSelectAll.setText(2131820581);
                        for (TranRecordItem recordItem : TranRecordActivity.getRecordAdapter(tranRecordActivity).getValidData()) {
                            if (!recordItem.selected) {
                                TranRecordActivity.setAll(tranRecordActivity, false);
                                tranRecordActivity.mDataBinding.tvSelectAll.setText(2131820582);
                            }
                        }
                    } else if (!TextUtils.isEmpty(path)) {
                        // Record items set isRecord to true, unlike the album and gallery
                        // branches, and use the activity's own image check on the path.
                        if (TranRecordActivity.isImageFile(tranRecordActivity, path)) {
                            PreviewImgActivity.isRecord = true;
                            PreviewImgActivity.imgPath = path;
                            tranRecordActivity.startActivity(PreviewImgActivity.class);
                        } else {
                            PreviewVideoActivity.isRecord = true;
                            PreviewVideoActivity.videoPath = path;
                            tranRecordActivity.startActivity(PreviewVideoActivity.class);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Requires mObj to be the splash activity; showSplashAd calls this on the callback router it
     * receives.
     */
    public void goToMainActivity() {
        ((ADBaseSplashActivity) mObj).goToMainActivity();
    }

    /**
     * Reward-video event: it is forwarded only if the loader has already cached an ad object and
     * that object has a callback. Before onADLoad or onVideoCached creates the object, clicks are
     * dropped.
     */
    @Override
    public void onADClick() {
        A0.g_2.i("adn onADClick");
        w_2 rewardAd = ((x_2) mObj).c;
        if (rewardAd != null && rewardAd.b_3 != null) {
            SparseArray array = new SparseArray<>();
            // Event code 60004 is placed in the array by the helper together with the keys
            // -99999987 and -99999985 and Void.class; the same pattern with other codes appears in
            // the methods below.
            androidx.recyclerview.widget.a.k(60004, array, -99999987, -99999985, Void.class);
            rewardAd.b_3.apply(array);
        }
    }

    /**
     * Types 12 and 13 forward code 60004 through the cached interstitial object, and types 17 and
     * 18 call notifyOnClickAd. Other types forward code 1009 to the mediation bridge's mGMAd, and
     * only when mGMAd is not null.
     */
    @Override
    public void onADClicked() {
        switch (type) {
            case 12:
                {
                    A0.g_2.i("onADClicked");
                    n_2 interstitialAd = ((o_2) mObj).c;
                    if (interstitialAd != null && interstitialAd.b_3 != null) {
                        SparseArray array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(60004, array, -99999987, -99999985, Void.class);
                        interstitialAd.b_3.apply(array);
                    }
                    return;
                }
            case 13:
                {
                    A0.g_2.i("onADClicked");
                    p_2 interstitialAd = ((q_2) mObj).c;
                    if (interstitialAd != null && interstitialAd.b_3 != null) {
                        SparseArray array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(60004, array, -99999987, -99999985, Void.class);
                        interstitialAd.b_3.apply(array);
                    }
                    return;
                }
            case 17:
                ((m_2) mObj).notifyOnClickAd();
                return;
            case 18:
                ((s_2) mObj).notifyOnClickAd();
                return;
            default:
                {
                    MediationBaseAdBridge bridge = (D_2) mObj;
                    if (bridge.mGMAd != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(1009, array, -99999987, -99999985, Void.class);
                        bridge.mGMAd.apply(array);
                    }
                    return;
                }
        }
    }

    /**
     * Reward-video close, sent as code 60006 through the cached ad object under the same null
     * checks as onADClick.
     */
    @Override
    public void onADClose() {
        A0.g_2.i("adn onADClose");
        w_2 rewardAd = ((x_2) mObj).c;
        if (rewardAd != null && rewardAd.b_3 != null) {
            SparseArray array = new SparseArray<>();
            androidx.recyclerview.widget.a.k(60006, array, -99999987, -99999985, Void.class);
            rewardAd.b_3.apply(array);
        }
    }

    /**
     * Interstitial types 12 and 13 send 60006; the default bridge branch sends 1014 instead.
     */
    @Override
    public void onADClosed() {
        switch (type) {
            case 12:
                {
                    A0.g_2.i("onADClose");
                    n_2 interstitialAd = ((o_2) mObj).c;
                    if (interstitialAd != null && interstitialAd.b_3 != null) {
                        SparseArray array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(60006, array, -99999987, -99999985, Void.class);
                        interstitialAd.b_3.apply(array);
                    }
                    return;
                }
            case 13:
                {
                    A0.g_2.i("onADClose");
                    p_2 interstitialAd = ((q_2) mObj).c;
                    if (interstitialAd != null && interstitialAd.b_3 != null) {
                        SparseArray array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(60006, array, -99999987, -99999985, Void.class);
                        interstitialAd.b_3.apply(array);
                    }
                    return;
                }
            default:
                {
                    MediationBaseAdBridge bridge = (D_2) mObj;
                    if (bridge.mGMAd != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(1014, array, -99999987, -99999985, Void.class);
                        bridge.mGMAd.apply(array);
                    }
                    return;
                }
        }
    }

    /**
     * Errors reported through this callback are ignored; load failures arrive through onError and
     * onNoAD.
     */
    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExpose() {}

    /**
     * Type 17 notifies the m_2 target; any other type casts mObj to s_2.
     */
    @Override
    public void onADExposed() {
        switch (type) {
            case 17:
                ((m_2) mObj).notifyOnShowAd();
                return;
            default:
                ((s_2) mObj).notifyOnShowAd();
                return;
        }
    }

    /**
     * Exposure becomes 60009 for the interstitial types and 1008 for the bridge.
     */
    @Override
    public void onADExposure() {
        switch (type) {
            case 12:
                {
                    A0.g_2.i("onADExposure");
                    n_2 interstitialAd = ((o_2) mObj).c;
                    if (interstitialAd != null && interstitialAd.b_3 != null) {
                        SparseArray array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(60009, array, -99999987, -99999985, Void.class);
                        interstitialAd.b_3.apply(array);
                    }
                    return;
                }
            case 13:
                {
                    A0.g_2.i("onADExposure");
                    p_2 interstitialAd = ((q_2) mObj).c;
                    if (interstitialAd != null && interstitialAd.b_3 != null) {
                        SparseArray array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(60009, array, -99999987, -99999985, Void.class);
                        interstitialAd.b_3.apply(array);
                    }
                    return;
                }
            default:
                {
                    MediationBaseAdBridge bridge = (D_2) mObj;
                    if (bridge.mGMAd != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(1008, array, -99999987, -99999985, Void.class);
                        bridge.mGMAd.apply(array);
                    }
                    return;
                }
        }
    }

    /**
     * Type 12 does nothing here, type 13 sends 60012, and other types send 1016 to the bridge.
     */
    @Override
    public void onADLeftApplication() {
        switch (type) {
            case 12:
                break;
            case 13:
                {
                    A0.g_2.i("onADLeftApplication");
                    p_2 interstitialAd = ((q_2) mObj).c;
                    if (interstitialAd != null && interstitialAd.b_3 != null) {
                        SparseArray array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(60012, array, -99999987, -99999985, Void.class);
                        interstitialAd.b_3.apply(array);
                    }
                    break;
                }
            default:
                {
                    MediationBaseAdBridge bridge = (D_2) mObj;
                    if (bridge.mGMAd != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(1016, array, -99999987, -99999985, Void.class);
                        bridge.mGMAd.apply(array);
                    }
                    return;
                }
        }
    }

    /**
     * Reward load. The result is reported only when the loader's callback b exists, with code
     * 60000 and the ad object under key 50005.
     */
    @Override
    public void onADLoad() {
        A0.g_2.i("adn onADLoad");
        x_2 rewardLoader = (x_2) mObj;
        if (rewardLoader.b != null) {
            // The wrapper around the loaded RewardVideoAD is created once and cached in c. A later
            // onVideoCached reports the same object, and show, click and close events read it
            // back.
            if (rewardLoader.c == null) {
                RewardVideoAD rewardVideoAD = rewardLoader.a_5;
                w_2 rewardAd = new w_2();
                rewardAd.a_5 = rewardVideoAD;
                rewardLoader.c = rewardAd;
            }
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            array.put(50005, rewardLoader.c);
            rewardLoader.b.apply(array);
        }
    }

    /**
     * Type 11 and every other type both wrap each NativeUnifiedADData in a new object, with c set
     * to false and d built around that wrapper. The list goes out under key 50015 with code 60000.
     * A null list sends nothing, while an empty list sends an empty one.
     */
    @Override
    public void onADLoaded(List list) {
        switch (type) {
            case 11:
                {
                    A0.g_2.i(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
                            .append(list != null ? list.size() : 0).toString());
                    d.h nativeLoader = (d.h) mObj;
                    // Both the callback and the list must be present; otherwise the loaded ads are
                    // only logged.
                    if (nativeLoader.b != null && list != null) {
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60000);
                        array.put(-99999985, null);
                        ArrayList nativeAds = new ArrayList<>(list.size());
                        for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                            j_2 nativeAd = new j_2();
                            nativeAd.c = false;
                            nativeAd.d = new d.i(nativeAd);
                            nativeAd.a_5 = data;
                            nativeAds.add(nativeAd);
                        }
                        array.put(50015, nativeAds);
                        nativeLoader.b.apply(array);
                    }
                    return;
                }
            // The default branch differs from type 11 in the wrapper and helper classes and in
            // reading callback d instead of b.
            default:
                {
                    A0.g_2.i(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
                            .append(list != null ? list.size() : 0).toString());
                    v_2 nativeLoader = (v_2) mObj;
                    if (nativeLoader.d != null && list != null) {
                        SparseArray array = new SparseArray<>();
                        ArrayList nativeAds = new ArrayList<>(list.size());
                        for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                            d.s_2 nativeAd = new d.s_2();
                            nativeAd.c = false;
                            nativeAd.d = new r(nativeAd);
                            nativeAd.a_5 = data;
                            nativeAds.add(nativeAd);
                        }
                        array.put(50015, nativeAds);
                        array.put(-99999987, 60000);
                        array.put(-99999985, null);
                        nativeLoader.d.apply(array);
                    }
                    return;
                }
        }
    }

    /**
     * Type 12 ignores the event; every other type casts mObj to the type-13 loader and sends
     * 60011.
     */
    @Override
    public void onADOpened() {
        switch (type) {
            case 12:
                break;
            default:
                {
                    A0.g_2.i("onADOpened");
                    p_2 interstitialAd = ((q_2) mObj).c;
                    if (interstitialAd != null && interstitialAd.b_3 != null) {
                        SparseArray array = new SparseArray<>();
                        androidx.recyclerview.widget.a.k(60011, array, -99999987, -99999985, Void.class);
                        interstitialAd.b_3.apply(array);
                    }
                    break;
                }
        }
    }

    /**
     * Interstitial types report a received ad with code 60008 and the lazily cached wrapper. The
     * default branch reports banner success to the adapter instead.
     */
    @Override
    public void onADReceive() {
        switch (this.type) {
            case 12:
                {
                    A0.g_2.i("adn onADReceive");
                    o_2 interstitialLoader = (o_2) mObj;
                    if (interstitialLoader.b != null) {
                        // As with the reward loader, the wrapper is built once, so a later
                        // onVideoCached sends the same object.
                        if (interstitialLoader.c == null) {
                            UnifiedInterstitialAD interstitialAD = interstitialLoader.a_5;
                            n_2 interstitialAd = new n_2();
                            interstitialAd.a_5 = interstitialAD;
                            interstitialLoader.c = interstitialAd;
                        }
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60008);
                        array.put(-99999985, null);
                        array.put(50005, interstitialLoader.c);
                        interstitialLoader.b.apply(array);
                    }
                    return;
                }
            case 13:
                {
                    A0.g_2.i("adn onADReceive");
                    q_2 interstitialLoader = (q_2) mObj;
                    if (interstitialLoader.b != null) {
                        if (interstitialLoader.c == null) {
                            UnifiedInterstitialAD interstitialAD = interstitialLoader.a_5;
                            p_2 interstitialAd = new p_2();
                            interstitialAd.a_5 = interstitialAD;
                            interstitialLoader.c = interstitialAd;
                        }
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60008);
                        array.put(-99999985, null);
                        array.put(50005, interstitialLoader.c);
                        interstitialLoader.b.apply(array);
                    }
                    return;
                }
            // Banner success. The c flag, shared with onNoAD's default branch, lets whichever of
            // success or failure arrives first be the only one reported.
            default:
                {
                    D_2 bannerAd = (D_2) mObj;
                    if (!bannerAd.c) {
                        bannerAd.c = true;
                        UnifiedBannerView bannerView = bannerAd.b_3;
                        M_2 adHolder = bannerAd.e_4;
                        if (bannerView != null) {
                            // Client bidding takes the view's ECPM as a price, and a value of 0 or
                            // below becomes 0.0, so -1 is reported as 0.0. Multi-bidding takes the
                            // ECPM level instead, and with neither mode no price is set.
                            if (adHolder.d.isClientBidding()) {
                                int ecpm = bannerAd.b_3.getECPM();
                                bannerAd.setCpm(ecpm > 0 ? ecpm : 0.0);
                            } else if (adHolder.d.isMultiBidding()) {
                                bannerAd.setCpmLevel(bannerAd.b_3.getECPMLevel());
                            }
                        }
                        // Success is reported even when the banner view is null; only the pricing
                        // step is skipped.
                        adHolder.d.notifyAdSuccess(bannerAd, bannerAd.mGMAd);
                    }
                    return;
                }
        }
    }

    /**
     * Reward show, sent as code 60002 once the ad object and its callback exist.
     */
    @Override
    public void onADShow() {
        A0.g_2.i("adn onADShow");
        w_2 rewardAd = ((x_2) mObj).c;
        if (rewardAd != null && rewardAd.b_3 != null) {
            SparseArray array = new SparseArray<>();
            androidx.recyclerview.widget.a.k(60002, array, -99999987, -99999985, Void.class);
            rewardAd.b_3.apply(array);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Dialog button clicks go to the init callback as code 8212, with the button value under key
     * 8095. Nothing is sent if the init config or its callback is missing.
     */
    @Override
    public void onButtonClick(int button) {
        a0_2 initAdapter = (a0_2) mObj;
        MediationInitConfig initConfig = initAdapter.b_3;
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> array = new SparseArray<>();
            androidx.recyclerview.widget.a.k(8212, array, -99999987, -99999985, Void.class);
            array.put(8095, button);
            initAdapter.b_3.getInitCallback().apply(array);
        }
    }

    /**
     * Confirming the dialog calls b() on the capture helper's task when it exists; a null task
     * makes the confirm a no-op.
     */
    @Override
    public void onConfirm() {
        N.c captureTask = ((BaseReceiveScanQrActivity1) mObj).getCaptureHelper().b;
        if (captureTask != null) {
            captureTask.b();
        }
    }

    /**
     * Reward load failure: code 60001, with the error wrapped under key 50006. It is sent only
     * when the loader's callback is set.
     */
    @Override
    public void onError(AdError adError) {
        A0.g_2.i("adnOnError adError = " + adError);
        x_2 rewardLoader = (x_2) mObj;
        if (rewardLoader.b != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            // The wrapper is built even when adError is null.
            array.put(50006, new l_2(adError));
            rewardLoader.b.apply(array);
        }
    }

    /**
     * Types 4 and 5 go back from their scan screens; any other type goes back from
     * CommonMoreInfoActivity.
     */
    @Override
    public void onLeftClick(View view) {
        switch (type) {
            case 4:
                ((FileReceiveScanQrActivity) mObj).onBackPressed();
                return;
            case 5:
                ((FileReceiveScanQrActivity1) mObj).onBackPressed();
                return;
            default:
                ((CommonMoreInfoActivity) mObj).onBackPressed();
                return;
        }
    }

    /**
     * Types 11, 12 and 13 report failure as code 60001 with the wrapped error under 50006, and
     * type 15 hands the error to v_2.a. Other types mark the banner as finished and report failure
     * once.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (type) {
            case 11:
                {
                    A0.g_2.i("onNoAD adError = " + adError);
                    d.h nativeLoader = (d.h) mObj;
                    if (nativeLoader.b != null) {
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60001);
                        array.put(-99999985, null);
                        array.put(50006, new l_2(adError));
                        nativeLoader.b.apply(array);
                    }
                    return;
                }
            case 12:
                {
                    A0.g_2.i("adnOnError adError = " + adError);
                    o_2 interstitialLoader = (o_2) mObj;
                    if (interstitialLoader.b != null) {
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60001);
                        array.put(-99999985, null);
                        array.put(50006, new l_2(adError));
                        interstitialLoader.b.apply(array);
                    }
                    return;
                }
            case 13:
                {
                    A0.g_2.i("adnOnError adError = " + adError);
                    q_2 interstitialLoader = (q_2) mObj;
                    if (interstitialLoader.b != null) {
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60001);
                        array.put(-99999985, null);
                        array.put(50006, new l_2(adError));
                        interstitialLoader.b.apply(array);
                    }
                    return;
                }
            // The native loader of type 15 handles its own failure reporting.
            case 15:
                A0.g_2.i("onNoAD adError = " + adError);
                v_2.a((v_2) mObj, adError);
                return;
            // If onADReceive has already set c, a late failure is dropped, so the adapter never
            // hears both outcomes.
            default:
                {
                    D_2 bannerAd = (D_2) mObj;
                    if (!bannerAd.c) {
                        bannerAd.c = true;
                        // A null error is reported with code -1 and a fixed message instead of
                        // reading fields from a null reference.
                        bannerAd.e_4.d.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                                adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
                    }
                    return;
                }
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Reward grant: code 60007, with the callback's map placed under key 50010.
     */
    @Override
    public void onReward(Map map) {
        androidx.recyclerview.widget.a.A("adn onReward map = ", map);
        w_2 rewardAd = ((x_2) mObj).c;
        if (rewardAd != null && rewardAd.b_3 != null) {
            SparseArray array = new SparseArray<>();
            androidx.recyclerview.widget.a.k(60007, array, -99999987, -99999985, Void.class);
            array.put(50010, map);
            rewardAd.b_3.apply(array);
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    /**
     * Type 12 reports the cached interstitial and type 13 ignores the event. Every other type
     * reports the reward ad, both with code 60003 and creating the wrapper if the load event has
     * not.
     */
    @Override
    public void onVideoCached() {
        switch (this.type) {
            case 12:
                {
                    A0.g_2.i("adn onVideoCached");
                    o_2 interstitialLoader = (o_2) mObj;
                    if (interstitialLoader.b != null) {
                        if (interstitialLoader.c == null) {
                            UnifiedInterstitialAD interstitialAD = interstitialLoader.a_5;
                            n_2 interstitialAd = new n_2();
                            interstitialAd.a_5 = interstitialAD;
                            interstitialLoader.c = interstitialAd;
                        }
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60003);
                        array.put(-99999985, null);
                        array.put(50005, interstitialLoader.c);
                        interstitialLoader.b.apply(array);
                    }
                    return;
                }
            // Type 13 sends nothing on video cache; its wrapper is created only in onADReceive.
            case 13:
                break;
            default:
                {
                    A0.g_2.i("adn onVideoCached");
                    x_2 rewardLoader = (x_2) mObj;
                    if (rewardLoader.b != null) {
                        if (rewardLoader.c == null) {
                            RewardVideoAD rewardVideoAD = rewardLoader.a_5;
                            w_2 rewardAd = new w_2();
                            rewardAd.a_5 = rewardVideoAD;
                            rewardLoader.c = rewardAd;
                        }
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60003);
                        array.put(-99999985, null);
                        array.put(50005, rewardLoader.c);
                        rewardLoader.b.apply(array);
                    }
                    break;
                }
        }
    }

    /**
     * Reward video completion, sent as code 60005.
     */
    @Override
    public void onVideoComplete() {
        A0.g_2.i("adn onVideoComplete");
        w_2 rewardAd = ((x_2) mObj).c;
        if (rewardAd != null && rewardAd.b_3 != null) {
            SparseArray array = new SparseArray<>();
            androidx.recyclerview.widget.a.k(60005, array, -99999987, -99999985, Void.class);
            rewardAd.b_3.apply(array);
        }
    }

    /**
     * Express-ad video failure: code 60010 with the wrapped error under 50006. Unlike the loader
     * failures, key -99999985 holds Void.class rather than null.
     */
    @Override
    public void onVideoError(NativeExpressADView view, AdError adError) {
        A0.g_2.i("onVideoError nativeExpressADView = " + view + " adError = " + adError);
        d.t_2 expressAd = (d.t_2) mObj;
        if (expressAd.b_3 != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new l_2(adError));
            expressAd.b_3.apply(array);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {}

    @Override
    public void onVideoLoading(NativeExpressADView view) {}

    @Override
    public void onVideoPageClose(NativeExpressADView view) {}

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {}

    @Override
    public void onVideoPause(NativeExpressADView view) {}

    @Override
    public void onVideoReady(NativeExpressADView view, long videoDuration) {}

    @Override
    public void onVideoStart(NativeExpressADView view) {}

    /**
     * Zoom changes only while the bound check allows it; then the matrix is post-scaled about the
     * focus point.
     */
    public void scaleBy(float scale, float focusX, float focusY) {
        k.m_2 zoomAttacher = (k.m_2) mObj;
        // only zoom in below the upper scale bound; zooming out is always allowed
        if (!(zoomAttacher.d() < zoomAttacher.e) && !(scale < 1.0F)) {
            return;
        }
        // postScale multiplies onto the existing matrix, so each call compounds on the previous
        // scale. Two calls of 1.5 give 2.25.
        zoomAttacher.m.postScale(scale, scale, focusX, focusY);
        zoomAttacher.a();
    }

    /**
     * target must match the class that this type's branches cast mObj to.
     */
    public AdEventRouter(Object target, int type) {
        this.type = type;
        this.mObj = target;
    }

    /**
     * Builds a type-6 matrix holder whose fresh nine-element array belongs to this router, not to
     * the caller.
     */
    public AdEventRouter(float[] values) {
        type = 6;
        this.mObj = new float[9];
        // An array shorter than nine leaves the remaining entries at 0; one longer than nine
        // throws ArrayIndexOutOfBoundsException.
        int valuesLength = values.length;
        for (int i = 0; i < valuesLength; i++) {
            ((float[]) this.mObj)[i] = values[i];
        }
    }

    /**
     * Type 27 gets its own LinkedHashSet for removeRoute. Every other type shares the single
     * object EventListener.NONE.
     */
    public AdEventRouter(int type) {
        this.type = type;
        switch (type) {
            case 27:
                mObj = new LinkedHashSet<>();
                return;
            default:
                mObj = EventListener.NONE;
                return;
        }
    }

    /**
     * Express-ad video completion, sent as code 60005 through the ad's callback when it is set.
     */
    @Override
    public void onVideoComplete(NativeExpressADView view) {
        A0.g_2.i("onVideoComplete nativeExpressADView = " + view);
        d.t_2 expressAd = (d.t_2) mObj;
        if (expressAd.b_3 != null) {
            SparseArray array = new SparseArray<>();
            androidx.recyclerview.widget.a.k(60005, array, -99999987, -99999985, Void.class);
            expressAd.b_3.apply(array);
        }
    }

    /**
     * Only the activity is kept; type 7 routes start to it.
     */
    public AdEventRouter(com.blankj.utilcode.util.v_2 task, UtilsTransActivity activity) {
        this.type = 7;
        this.mObj = activity;
    }

    /**
     * Caching of express-ad video is not reported.
     */
    @Override
    public void onVideoCached(NativeExpressADView view) {}
}
