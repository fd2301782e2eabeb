/*
 * Tests the privacy album password from HomeActivity's privacy tile and from PassManageActivity,
 * reading and planting the stored values through SPUtil keys. The first test walks the set
 * dialog's checks in order, the six-box input dialog with its wrong-password flash, and a reset
 * through the forget dialog; the second plants a password and resets it. Each dialog is taken as
 * the latest one right after the tap that opens it.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestPhone;
import flc.ast.activity.AlbumLibActivity;
import flc.ast.activity.PassManageActivity;
import stark.common.basic.utils.SPUtil;

/** The privacy album's password, set, entered and reset in FileFragment and PassManageActivity. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private Activity home;

    @Before
    public void setUp() {
        TestPhone.setUp();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The dialogs react to typing, so setting the text is enough; six digits in the input dialog
     * start the check.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Clicks ok and returns the toast shown. */
    private static String ok(Dialog dialog, int okId) {
        dialog.findViewById(okId).performClick();
        return TestPhone.toast();
    }

    /** Fills the forget dialog and presses ok; used by both screens. */
    private static String reset(Dialog dialog, String answer, String pass, String again) {
        type(dialog, R.id.dialogForgetAnswer, answer);
        type(dialog, R.id.dialogForgetPass, pass);
        type(dialog, R.id.dialogForgetPassAgain, again);
        return ok(dialog, R.id.okTv);
    }

    @Test
    public void privacyAlbumBehindPassword() {
        // With no password stored, the privacy tile opens the set dialog, whose question starts at
        // question_pet.
        home.findViewById(R.id.tvFile).performClick();
        home.findViewById(2131362272).performClick(); // the privacy album tile
        Dialog set = ShadowDialog.getLatestDialog();
        TextView question = set.findViewById(R.id.dialogSetProblem);
        assertEquals(home.getString(R.string.question_pet), question.getText().toString());
        // Four taps over three questions: 4 mod 3 is 1, so the question after pet, city, shows,
        // which proves the list wraps.
        for (int i = 0; i < 4; i++) {
            set.findViewById(R.id.ivSetSwitch).performClick(); // three questions, round and round
        }
        assertEquals(home.getString(R.string.question_city), question.getText().toString());
        // The checks come in order: five digits give password_toast3, a different confirmation
        // gives password_toast5, matching passwords with no answer give password_toast2, and only
        // then does an answer save.
        type(set, R.id.dialogSetPass, "12345");
        assertEquals(home.getString(R.string.password_toast3), ok(set, R.id.ivSetSure));
        type(set, R.id.dialogSetPass, "123456");
        type(set, R.id.dialogSetPassAgain, "654321");
        assertEquals(home.getString(R.string.password_toast5), ok(set, R.id.ivSetSure));
        type(set, R.id.dialogSetPassAgain, "123456");
        assertEquals(home.getString(R.string.password_toast2), ok(set, R.id.ivSetSure));
        type(set, R.id.dialogSetAnswer, "Paris");
        assertEquals(home.getString(R.string.password_set_suc), ok(set, R.id.ivSetSure));
        assertFalse(set.isShowing());
        assertEquals("123456", SPUtil.getString(home, "myPassword", ""));

        // A wrong password shows red digits, then clears them.
        home.findViewById(2131362272).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        TextView first = input.findViewById(R.id.inputPassNum1), last = input.findViewById(R.id.inputPassNum6);
        // Each typed digit fills its own box, so five digits reach box 5 and leave box 6 empty.
        type(input, R.id.dialogInputPass, "12345");
        assertEquals("5", input.<TextView>findViewById(R.id.inputPassNum5).getText().toString());
        assertEquals("", last.getText().toString());
        // The sixth digit triggers the check; a wrong one turns the digits #FF5151 red and starts
        // nothing.
        type(input, R.id.dialogInputPass, "123457");
        assertEquals("7", last.getText().toString());
        assertEquals(Color.parseColor("#FF5151"), first.getCurrentTextColor());
        assertNull(shadowOf(home).getNextStartedActivity());
        TestPhone.settle(500);
        // Joining the three texts and expecting an empty string proves the boxes and the input are
        // all cleared.
        assertEquals("", first.getText().toString() + last.getText() + input.<TextView>findViewById(R.id.dialogInputPass).getText());
        assertEquals(Color.BLACK, first.getCurrentTextColor());

        // The forgotten password is reset with the answer; the new one opens the privacy albums.
        input.findViewById(R.id.tvForgetPass).performClick();
        // The forget dialog shows city, the question chosen above; Rome is refused with
        // password_toast6 and Paris accepted with password_toast7.
        Dialog forget = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.question_city), forget.<TextView>findViewById(R.id.problemTv).getText().toString());
        assertEquals(home.getString(R.string.password_toast6), reset(forget, "Rome", "222222", "222222"));
        assertEquals(home.getString(R.string.password_toast7), reset(forget, "Paris", "222222", "222222"));
        assertFalse(forget.isShowing());
        // The test types into the earlier input dialog, so the tile reshows that same dialog
        // rather than a new one.
        home.findViewById(2131362272).performClick();
        type(input, R.id.dialogInputPass, "222222");
        assertFalse(input.isShowing());
        // The right password closes the dialog and starts AlbumLibActivity with isPrivacy set and
        // isAdd clear.
        assertEquals(AlbumLibActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AlbumLibActivity.isPrivacy);
        assertFalse(AlbumLibActivity.isAdd);
    }

    @Test
    public void passManageResetsByAnswer() {
        PassManageActivity manage = Robolectric.buildActivity(PassManageActivity.class).setup().get();
        // With no password stored, the reset area only toasts password_txt15.
        manage.findViewById(R.id.layout).performClick();
        assertEquals(manage.getString(R.string.password_txt15), TestPhone.toast());

        SPUtil.putBoolean(home, "isHavePassword", true);
        SPUtil.putString(home, "myPassword", "123456");
        SPUtil.putString(home, "myProblem", home.getString(R.string.question_teacher));
        SPUtil.putString(home, "myAnswer", "Smith");
        manage = Robolectric.buildActivity(PassManageActivity.class).setup().get();
        manage.findViewById(R.id.layout).performClick();
        Dialog forget = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.question_teacher), forget.<TextView>findViewById(R.id.problemTv).getText().toString());
        // With the right answer, the confirmation "333" is refused with password_toast4; matching
        // passwords are saved.
        assertEquals(home.getString(R.string.password_toast4), reset(forget, "Smith", "333333", "333"));
        assertEquals(home.getString(R.string.password_toast7), reset(forget, "Smith", "333333", "333333"));
        assertEquals("333333", SPUtil.getString(home, "myPassword", ""));
        assertFalse(forget.isShowing());
    }
}
