/*
 * Covers the home screen: its three tab fragments, the tiles that start other screens, the storage
 * and phone header, and the settings that feed the name and avatar. setUp prepares the phone and
 * registers fixed data-partition figures. It then builds HomeActivity through a controller, kept
 * so that one test can pause and resume it, and takes the three fragments from the fragment
 * manager by index. The opens helper taps a view and checks which activity class the home activity
 * starts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import flc.ast.activity.ComRecordActivity;
import flc.ast.activity.GetQrActivity;
import flc.ast.activity.ImgAndVideoActivity;
import flc.ast.activity.PassManageActivity;
import flc.ast.activity.ScanQrActivity;
import flc.ast.activity.SelFileActivity;
import flc.ast.activity.SendContactsActivity;
import flc.ast.activity.SendPicVideoActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.activity.StorageActivity;
import flc.ast.activity.TranRecordActivity;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.TranFragment;
import flc.ast.fragment.ZipFragment;
import stark.common.basic.utils.SPUtil;

/** The home screen and its tabs, the phone and storage header, and settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private TranFragment tran;
    private FileFragment file;
    private ZipFragment zip;

    @Before
    public void setUp() {
        TestPhone.setUp();
        // A data partition of 4 GB (4 KB blocks), 1 GB of it free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 18, 1 << 18);
        // The controller is kept so that the settings test can run home through pause and resume.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // Fragments are taken by position 0, 1 and 2 and cast, so this order must match the one
        // home adds them in.
        tran = (TranFragment) home.getSupportFragmentManager().getFragments().get(0);
        file = (FileFragment) home.getSupportFragmentManager().getFragments().get(1);
        zip = (ZipFragment) home.getSupportFragmentManager().getFragments().get(2);
    }

    private void opens(View view, Class<?> screen) {
        view.performClick();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeTabsOpenTheirScreens() {
        // The package's launcher intent resolves to HomeActivity.
        assertEquals(HomeActivity.class.getName(), home.getPackageManager()
                .getLaunchIntentForPackage(home.getPackageName()).getComponent().getClassName());
        // At start only the transfer fragment is shown; tapping tvZip hides it and shows the zip
        // fragment.
        assertTrue(file.isHidden() && zip.isHidden() && !tran.isHidden());
        home.mDataBinding.tvZip.performClick();
        assertTrue(file.isHidden() && tran.isHidden() && !zip.isHidden());

        opens(tran.mDataBinding.headImage, SettingsActivity.class);
        opens(tran.mDataBinding.ivVideos, SendPicVideoActivity.class);
        // Each media tile opens the same activity and sets its static isVideo flag according to
        // the tile.
        assertTrue(SendPicVideoActivity.isVideo);
        opens(tran.mDataBinding.ivPictures, SendPicVideoActivity.class);
        assertFalse(SendPicVideoActivity.isVideo);
        opens(tran.mDataBinding.ivContacts, SendContactsActivity.class);
        opens(tran.mDataBinding.ivReceive, ScanQrActivity.class);
        opens(tran.mDataBinding.ivRecords, TranRecordActivity.class);
        opens(tran.mDataBinding.storageProgress, StorageActivity.class);
        opens(file.mDataBinding.pictureView, ImgAndVideoActivity.class);
        opens(zip.mDataBinding.head, SettingsActivity.class);
        // Preset to true so the next step shows that the compress entry resets it.
        SelFileActivity.isAgain = true;
        opens(zip.mDataBinding.firstLayout, SelFileActivity.class);
        assertTrue(SelFileActivity.isCompress && !SelFileActivity.isAgain);
        opens(zip.mDataBinding.secondLayout, SelFileActivity.class);
        assertFalse(SelFileActivity.isCompress);
        opens(zip.mDataBinding.icon, ComRecordActivity.class);
    }

    @Test
    public void storageFiguresComeFromThePhone() {
        // From the registered stats: 4 GB total minus 1 GB free leaves 3 GB used, and 3/4 gives
        // 75; the file tab shows the bare number, the transfer tab adds "%".
        assertEquals("75", file.mDataBinding.percentText.getText().toString());
        assertEquals("3GB/4GB", file.mDataBinding.storageText.getText().toString());
        assertTrue(file.mDataBinding.modelText.getText().toString().endsWith(" " + Build.MODEL));
        assertEquals("75%", tran.mDataBinding.percentText.getText().toString());
        assertEquals("3GB/4GB", tran.mDataBinding.storageText.getText().toString());

        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class).setup().get();
        // textViewA closes the storage screen.
        storage.mDataBinding.textViewA.performClick();
        assertTrue(storage.isFinishing());
    }

    @Test
    public void settingsStoreTheAvatarAndNameThatOtherScreensShow() {
        // Before any name is saved, the name shows Build.DEVICE.
        assertEquals(Build.DEVICE, file.mDataBinding.nameText.getText().toString());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView heads = settings.mDataBinding.rvHead;
        // Tapping avatar 3 stores index 3 under "MyHead", read back with a default of 0.
        heads.findViewHolderForAdapterPosition(3).itemView.performClick();
        TestPhone.settle();
        assertEquals(3, SPUtil.getInt(settings, "MyHead", 0));
        // getChildAt matches the adapter position here because the avatar list is shown from its
        // first row.
        assertEquals(View.VISIBLE, heads.getChildAt(3).findViewById(R.id.selection).getVisibility());
        assertEquals(View.INVISIBLE, heads.getChildAt(0).findViewById(R.id.selection).getVisibility());
        settings.mDataBinding.etName.setText("Ann");
        settings.mDataBinding.tvSave.performClick();
        assertEquals("Saved", TestPhone.toast());
        settings.mDataBinding.tvPass.performClick();
        assertEquals(PassManageActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.mDataBinding.tvBack.performClick();
        assertTrue(settings.isFinishing());

        // After home is taken through pause and resume, the fragments show the saved name and
        // avatar 3.
        controller.pause().resume();
        assertEquals("Ann", file.mDataBinding.nameText.getText().toString());
        assertEquals("Ann", tran.mDataBinding.nameText.getText().toString());
        for (ImageView head : new ImageView[]{file.mDataBinding.headImage, tran.mDataBinding.headImage, zip.mDataBinding.head}) {
            assertEquals(R.drawable.ic_head_3, shadowOf(head.getDrawable()).getCreatedFromResId());
        }
        GetQrActivity qr = Robolectric.buildActivity(GetQrActivity.class).setup().get();
        TransferableSendManager.getInstance().clear();
        // The QR screen's texts include the saved name after a space.
        assertTrue(TestPhone.texts(qr.getWindow().getDecorView()).contains(" Ann|"));
    }
}
