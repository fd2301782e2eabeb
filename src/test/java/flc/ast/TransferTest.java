/*
 * Runs real transfers between the sending and receiving screens inside one Robolectric process.
 * The send manager is pointed at the loopback host and at a port found free in setUp. Each send
 * test picks items in a picker screen. transfer then reads the bitmap shown by GetQrFragment,
 * hands it to ScanQrActivity as a preview picture, and follows both sides through to the records
 * screen. record reads back the sent record (type 2) or the received one (type 1) from SPUtil.
 * tearDown clears both managers and the static host, so the next test starts without their
 * leftover state. nothingPicked checks that an empty selection only shows a toast.
 */
package flc.ast;

import static flc.ast.TestPhone.click;
import static flc.ast.TestPhone.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.BindException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import document.ColorTextItem;
import document.TranRecordItem;
import flc.ast.activity.GetFileActivity;
import flc.ast.activity.GetQrActivity;
import flc.ast.activity.ScanQrActivity;
import flc.ast.activity.SendContactsActivity;
import flc.ast.activity.SendFileActivity;
import flc.ast.activity.SendPicVideoActivity;
import flc.ast.activity.TranRecordActivity;
import flc.ast.databinding.ActivityGetFileBinding;
import flc.ast.databinding.ActivitySendContactsBinding;
import flc.ast.databinding.ActivitySendFileBinding;
import flc.ast.databinding.ActivitySendPicVideoBinding;
import flc.ast.fragment.GetQrFragment;
import stark.common.basic.utils.SPUtil;

/** Sending pictures and contacts to a receiver in the same process over 127.0.0.1, by the QR code. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @Before
    public void setUp() throws Exception {
        TestPhone.setUp();
        // host is a static field, so every screen built later in the test connects through the
        // loopback address.
        TransferableSendManager.host = "127.0.0.1";
        SendPicVideoActivity.isVideo = false;
        // Binding port 0 lets the system choose a free port; closing the socket at once releases
        // it, so the send side can bind it later.
        try (ServerSocket free = new ServerSocket(0)) {
            TransferableSendManager.port = free.getLocalPort();
        }
    }

    @After
    public void tearDown() {
        // Both managers are singletons that outlive a test in the same JVM, so their state is
        // cleared here along with the static host.
        TransferableSendManager.getInstance().clear();
        TransferableReceiveManager.getInstance().clear();
        TransferableSendManager.host = null;
    }

    @Test
    public void sendPictures() throws Exception {
        File a = TestPhone.picture("a.png", 1_700_000_000_000L);
        File b = TestPhone.picture("b.png", 1_700_000_000_000L);
        SendPicVideoActivity pick = Robolectric.buildActivity(SendPicVideoActivity.class).setup().get();
        ActivitySendPicVideoBinding binding = pick.mDataBinding;
        TestPhone.settle();
        // Clicking a folder row selects every picture in it, and the selected ones also appear in
        // the strip recyclerViewData.
        click(binding.recyclerViewAll, 0); // the folder: both pictures
        assertEquals(2, binding.recyclerViewData.getAdapter().getItemCount());
        assertEquals("Send (2)", binding.textViewSend.getText().toString());
        // Clicking an item in the strip deselects it, so the count drops to 1 and the select-all
        // label goes back to "Select all".
        click(binding.recyclerViewData, 0); // off the strip again
        assertEquals("Send (1)", binding.textViewSend.getText().toString());
        assertEquals("Select all", binding.textViewSelectAll.getText().toString());
        // Child 0 is the laid-out folder row, and its nested rvList grid holds the folder's
        // pictures.
        RecyclerView grid = binding.recyclerViewAll.getChildAt(0).findViewById(R.id.rvList);
        click(grid, 0); // picked in the folder's grid
        assertEquals("Send (2)", binding.textViewSend.getText().toString());
        assertEquals("Deselect all", binding.textViewSelectAll.getText().toString());
        // QR screens left unused, one after another: each new one holds the port at once, though the
        // one before was still waiting for a receiver.
        for (int i = 0; i < 30; i++) {
            // Each click starts a new GetQrActivity; the test fetches it and finishes it at once
            // without any receiver connecting.
            binding.textViewSend.performClick();
            next(pick, GetQrActivity.class).finish();
            assertThrows(BindException.class, () -> new ServerSocket(TransferableSendManager.port).close());
        }
        // This last click starts the QR screen that transfer takes over.
        binding.textViewSend.performClick();

        // ends[0] is the sending screen and ends[1] the receiving one, as transfer returns them.
        Activity[] ends = transfer(pick);
        ActivitySendFileBinding sent = ((SendFileActivity) ends[0]).mDataBinding;
        assertEquals("100%|Sent", sent.textViewProgress.getText() + "|" + sent.textViewTitle.getText());
        ActivityGetFileBinding got = ((GetFileActivity) ends[1]).mDataBinding;
        assertEquals("100%|Received", got.textViewProgress.getText() + "|" + got.textViewTitle.getText());
        // The sent record keeps the original paths in pick order: a first, then b.
        assertEquals(a.getPath(), record(2).files.get(0).path);
        assertEquals(b.getPath(), record(2).files.get(1).path);
        for (int i = 0; i < 2; i++) {
            // The received record's files are copies under the app's files directory, compared
            // byte for byte with a for index 0 and b for index 1.
            File copy = new File(record(1).files.get(i).path);
            assertTrue(copy.getPath().startsWith(pick.getFilesDir().getPath()));
            assertArrayEquals(Files.readAllBytes((i == 0 ? a : b).toPath()), Files.readAllBytes(copy.toPath()));
        }
    }

    @Test
    public void sendContacts() throws Exception {
        TestPhone.contact(1, "carl", "333");
        TestPhone.contact(2, "白雪", "222"); // pinyin bai: under B
        TestPhone.contact(3, "Alice", "111");
        TestPhone.contact(4, "", "444"); // no name: under #
        SendContactsActivity pick = Robolectric.buildActivity(SendContactsActivity.class).setup().get();
        ActivitySendContactsBinding binding = pick.mDataBinding;
        TestPhone.settle();
        binding.rvContact.layout(0, 0, 1000, 3000); // room for all four rows
        // Groups come in the order #, A, B, C. Each header is followed by its contacts' initial,
        // name and phone. The nameless contact adds only its phone.
        assertEquals("#|444|A|A|Alice|111|B|白|白雪|222|C|c|carl|333|", TestPhone.texts(binding.rvContact));
        click(binding.rvLetter, 2); // the letter tab C
        // Clicking a letter marks only that ColorTextItem as selected and clears the selection on
        // the first one.
        List<?> letters = ((BaseQuickAdapter<?, ?>) binding.rvLetter.getAdapter()).getData();
        assertFalse(((ColorTextItem) letters.get(0)).selected);
        assertTrue(((ColorTextItem) letters.get(2)).selected);
        click(binding.rvContact, 2); // 白雪
        click(binding.rvContact, 0); // the contact with no name, which the records then show too
        assertEquals("Send (2)", binding.tvSend.getText().toString());
        binding.tvSend.performClick();

        transfer(pick);
        // A contact transfer carries no files; the sent record lists 白雪 first, the first contact
        // picked.
        assertEquals(0, record(2).files.size());
        assertEquals("白雪", record(2).contacts.get(0).getName());
        // The receiving side stores both contacts, with 白雪 (phone 222) first.
        assertEquals(2, record(1).contacts.size());
        assertEquals("222", record(1).contacts.get(0).getPhone());
    }

    @Test
    public void nothingPicked() {
        TestPhone.picture("a.png", 1_700_000_000_000L);
        SendPicVideoActivity pick = Robolectric.buildActivity(SendPicVideoActivity.class).setup().get();
        TestPhone.settle();
        // With one picture, the first select-all click picks it and the second clears it, so the
        // send click has nothing to send.
        pick.mDataBinding.textViewSelectAll.performClick();
        assertEquals("Send (1)", pick.mDataBinding.textViewSend.getText().toString());
        pick.mDataBinding.textViewSelectAll.performClick();
        pick.mDataBinding.textViewSend.performClick();
        assertEquals("Select at least one file", TestPhone.toast());
        assertNull(shadowOf(pick).getNextStartedActivity());

        SendContactsActivity none = Robolectric.buildActivity(SendContactsActivity.class).setup().get();
        TestPhone.settle();
        // With no contacts at all, the empty view is shown and the letter bar is hidden.
        assertEquals(View.VISIBLE, none.mDataBinding.noDataView.getVisibility());
        assertEquals(View.GONE, none.mDataBinding.rvLetter.getVisibility());
        none.mDataBinding.tvSend.performClick();
        assertEquals("Select at least one contact", TestPhone.toast());
        assertNull(shadowOf(none).getNextStartedActivity());
    }

    /**
     * From the picker's GetQrActivity on: a receiver scans the QR picture, both sides run to the end
     * and open the records. Returns the sending and the receiving screen.
     */
    private static Activity[] transfer(Activity picker) {
        GetQrActivity qr = next(picker, GetQrActivity.class);
        TestPhone.settle();
        GetQrFragment fragment = (GetQrFragment) qr.getSupportFragmentManager().getFragments().get(0);
        // The fragment's QR view holds a BitmapDrawable; its bitmap is passed to onPreviewPicture
        // as a camera preview frame would be.
        Bitmap code = ((BitmapDrawable) fragment.getShowQrCodeView().getDrawable()).getBitmap();
        ScanQrActivity scan = Robolectric.buildActivity(ScanQrActivity.class).setup().get();
        scan.onPreviewPicture(code);
        GetFileActivity get = next(scan, GetFileActivity.class);
        // serverIp is the host the scanner read from the QR picture, so it has to equal the
        // loopback host set in setUp.
        assertEquals("127.0.0.1", GetFileActivity.serverIp);
        // Once the receiver has connected, the QR screen moves on to the sending screen; each side
        // then opens the records when it is done.
        SendFileActivity send = next(qr, SendFileActivity.class);
        next(send, TranRecordActivity.class);
        next(get, TranRecordActivity.class);
        // The scanner closes itself after handing over to the receiving screen.
        assertTrue(scan.isFinishing());
        return new Activity[]{send, get};
    }

    /** The one stored record of this type (2 sent, 1 received). */
    private static TranRecordItem record(int type) {
        List<TranRecordItem> records = SPUtil.getObject(RuntimeEnvironment.getApplication(),
                new TypeToken<List<TranRecordItem>>() {
                }.getType());
        // Each transfer in these tests stores exactly two records, one per side, so when the first
        // does not match the type the second is the one wanted.
        assertEquals(2, records.size());
        return records.get(0).type == type ? records.get(0) : records.get(1);
    }
}
