/*
 * Checks the about screen: it builds DefAboutActivity, treats the first child of the content frame
 * as the row list and compares the first two rows' texts and dividers. It then taps the second row
 * and checks that the started intent targets CommonMoreInfoActivity with that row's text as title.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.stark.more.CommonMoreInfoActivity;
import com.stark.more.about.DefAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.TestPhone;

@RunWith(RobolectricTestRunner.class)
public class ClickRouterTest {

    /** The about list shows its rows, the divider hidden on the last; a tap opens that row's info screen. */
    @Test
    public void aboutRowsAndItemClick() {
        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        // The rows are read by child index, so they must be direct children of this group.
        ViewGroup list = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        // Runs queued main-thread work so the rows are bound before their views are read.
        TestPhone.settle();
        View first = list.getChildAt(0);
        View last = list.getChildAt(1);
        // texts puts "|" after each visible non-empty TextView, so a lone label reads "File
        // Transfer|".
        assertEquals("File Transfer|", TestPhone.texts(first));
        assertEquals("v1.0|", TestPhone.texts(last));
        assertEquals(View.VISIBLE, first.findViewById(R.id.viewLine).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.viewLine).getVisibility());
        last.performClick();
        Intent info = shadowOf(about).getNextStartedActivity();
        assertEquals(CommonMoreInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("v1.0", info.getStringExtra(CommonMoreInfoActivity.EXTRA_TITLE));
    }
}
