package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import phone.PhoneProvider;

/**
 * The phone under test: its media store and contacts (the stand-in provider), granted permissions,
 * files put on it, and a way to let background work and the main thread finish.
 */
public final class TestPhone {

    /** Registers the phone's providers, grants the app's permissions and runs RxUtil's background work at once. */
    public static Application setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // utilcode keeps the first test's application otherwise
        Robolectric.setupContentProvider(PhoneProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        ShadowEnvironment.addExternalDir("sdcard"); // Environment.isExternalStorageManager() reads the first external dir
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        return app;
    }

    public static File picture(String name, long modifiedMillis) {
        return add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_DCIM, name, modifiedMillis);
    }

    public static File video(String name, long modifiedMillis) {
        return add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, name, modifiedMillis);
    }

    public static File audio(String name, long modifiedMillis) {
        return add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC, name, modifiedMillis);
    }

    public static File document(String name, long modifiedMillis) {
        return add(MediaStore.Files.getContentUri("external"), Environment.DIRECTORY_DOCUMENTS, name, modifiedMillis);
    }

    /** Writes the file (a small PNG for pictures, some text otherwise) and adds its media store row. */
    private static File add(Uri table, String dir, String name, long modifiedMillis) {
        File file = new File(Environment.getExternalStoragePublicDirectory(dir), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (table.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(("content of " + name).getBytes());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        file.setLastModified(modifiedMillis);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modifiedMillis / 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
        return file;
    }

    public static void contact(long id, String name, String phone) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
        values.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    /** Installs an app that views files of these MIME types. */
    public static void viewer(String... types) {
        ComponentName viewer = new ComponentName("file.viewer", "file.viewer.View");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        try {
            for (String type : types) filter.addDataType(type);
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(viewer, filter);
    }

    /** Runs what the main thread has queued, including delayed tasks up to millis from now. */
    public static void settle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    public static void settle() {
        settle(0);
    }

    /** The text of the last toast shown, or null. */
    public static String toast() {
        settle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** The texts on the activity's screen once the main thread has settled. */
    public static String screen(Activity activity) {
        settle();
        return texts(activity.getWindow().getDecorView());
    }

    /** Clicks the view with this id in the last dialog shown. */
    public static void clickDialog(int id) {
        settle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    public static void click(RecyclerView list, int position) {
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Waits (at most 15 s, idling the main looper) for from to start cls, and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent[0]).setup().get();
    }

    /** Waits at most 15 s for work on other threads, idling the main looper meanwhile. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts of the visible TextViews under view, in layout order, joined by "|". */
    public static String texts(View view) {
        StringBuilder builder = new StringBuilder();
        collect(view, builder);
        return builder.toString();
    }

    private static void collect(View view, StringBuilder builder) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            builder.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), builder);
            }
        }
    }
}
