// Stand-in for the stark SDK's permission helper: checks Android's real permission state and asks the top activity for what is missing.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class StkPermissionHelper {

    private static final AtomicInteger SEQ = new AtomicInteger();

    /** Plain Android permissions or the SDK's "stark.permission.ACCESS_*" media groups. */
    public static Builder permission(String... permissions) {
        Set<String> real = new LinkedHashSet<>();
        boolean api33 = Build.VERSION.SDK_INT >= 33;
        for (String p : permissions) {
            boolean images = p.equals("stark.permission.ACCESS_IMAGE_VIDEO") || p.equals("stark.permission.ACCESS_ALL_MEDIA");
            boolean audio = p.equals("stark.permission.ACCESS_AUDIO") || p.equals("stark.permission.ACCESS_ALL_MEDIA");
            if ((images || audio) && !api33) real.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (images && api33) {
                real.add(Manifest.permission.READ_MEDIA_IMAGES);
                real.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
            if (audio && api33) real.add(Manifest.permission.READ_MEDIA_AUDIO);
            if (!images && !audio) real.add(p);
        }
        return new Builder(real.toArray(new String[0]));
    }

    /** All-files access on API 30+, read and write storage below. */
    public static Builder reqManageExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= 30) return new Builder(null);
        return permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static class Builder {
        /** null means all-files access. */
        private final String[] permissions;
        private String desc;
        private ACallback callback;
        private ActivityResultLauncher<?> launcher;

        Builder(String[] permissions) {
            this.permissions = permissions;
        }

        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /** Calls back at once when granted; otherwise shows the description, asks and calls back if the answer grants it. */
        public void request() {
            Activity top = ActivityUtils.getTopActivity();
            if (isGranted() || !(top instanceof ComponentActivity)) {
                deliver();
                return;
            }
            if (!TextUtils.isEmpty(desc)) Toast.makeText(top, desc, Toast.LENGTH_LONG).show();
            ActivityResultRegistry registry = ((ComponentActivity) top).getActivityResultRegistry();
            String key = "stk_permission_" + SEQ.incrementAndGet();
            if (permissions == null) {
                ActivityResultLauncher<Intent> l = registry.register(key, new ActivityResultContracts.StartActivityForResult(), r -> onAnswer());
                launcher = l;
                l.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + top.getPackageName())));
            } else {
                ActivityResultLauncher<String[]> l = registry.register(key, new ActivityResultContracts.RequestMultiplePermissions(), r -> onAnswer());
                launcher = l;
                l.launch(permissions);
            }
        }

        private void onAnswer() {
            launcher.unregister();
            deliver();
        }

        private boolean isGranted() {
            if (permissions == null) return Environment.isExternalStorageManager();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) return false;
            }
            return true;
        }

        private void deliver() {
            if (callback != null && isGranted()) ThreadUtils.runOnUiThread(callback::onGranted);
        }
    }

    public abstract static class ACallback {
        public void onGranted() {
        }
    }
}
