/*
 * Tests the app's dialogs and custom views inside a plain FragmentActivity run through setup. Each
 * dialog test shows the dialog under the tag "dialog", runs pending transactions so its view
 * exists, then clicks a view and idles the main looper. After the dismissal the tag lookup returns
 * null. The view tests inflate the screens' layouts and check the class of each custom view, how
 * the input layout shows and hides its error, and that the name field removes emoji.
 */
package com.jaldara.revamp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.ph.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ListSelectorDialog;
import core.InputLayout;
import o.MessageDialog;
import o.TitleBar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewsTest {

    @Test
    public void messageDialogShowsMessageAndPrimaryButtonRunsActionThenCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageDialog dialog = new MessageDialog();
        boolean[] clicked = {false};
        dialog.message = "Card expired";
        dialog.primaryText = "OK";
        // The action writes to an array element, because a lambda cannot assign a local variable.
        dialog.primaryAction = () -> clicked[0] = true;
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        activity.getSupportFragmentManager().executePendingTransactions();

        CustomTextView message = dialog.getView().findViewById(R.id.tv_msg);
        assertEquals("Card expired", message.getText().toString());
        // Only the primary text is set, and the right button is hidden.
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.btn_right).getVisibility());
        // The left button carries the primary text; clicking it runs the action, and idling lets
        // the dismissal finish.
        dialog.getView().findViewById(R.id.btn_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(clicked[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void listSelectorDialogPassesTappedRowAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListSelectorDialog dialog = new ListSelectorDialog();
        int[] picked = {-1};
        dialog.items = new ArrayList<>(Arrays.asList("January", "February", "March"));
        dialog.selectedPosition = 0;
        // The listener reads the tapped row's tag as an Integer, its position in items.
        dialog.clickListener = view -> picked[0] = (Integer) view.getTag();
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = dialog.getView().findViewById(R.id.rv_list);
        // The list is measured and laid out by hand at 1080 x 1920 so that its rows exist; without
        // a layout pass getChildAt would find none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        TextView february = (TextView) list.getChildAt(1);
        assertEquals("February", february.getText().toString());
        february.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The second row passes 1, its position, before the dialog closes.
        assertEquals(1, picked[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void inputLayoutFromLayoutShowsAndClearsError() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The layout is inflated so the input layout and its edit text are built from their XML.
        View root = activity.getLayoutInflater().inflate(R.layout.fragment_forgot_pw, null);
        InputLayout layout = root.findViewById(R.id.til_forgot_pw_email);
        assertTrue(root.findViewById(R.id.et_forgot_pw_email) instanceof CustomEditText);

        layout.setError("Invalid email");
        // The error TextView is found among the input layout's direct children by the text it
        // shows.
        TextView error = findText(layout, "Invalid email");
        assertEquals(View.VISIBLE, error.getVisibility());

        layout.setError(null);
        layout.setErrorEnabled(false);
        // Clearing and disabling the error hides that same TextView as GONE.
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void customViewsInflateFromTheScreensLayouts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Each layout must build the named view as the app's custom class.
        assertTrue(inflater.inflate(R.layout.fragment_forgot_pw, null).findViewById(R.id.ctb_sign_in) instanceof TitleBar);
        assertTrue(inflater.inflate(R.layout.fragment_rewards_details, null).findViewById(R.id.vp_rewards_details) instanceof CustomViewPager);
        assertTrue(inflater.inflate(R.layout.fragment_pay_v1, null).findViewById(R.id.vp_scan) instanceof NonSwipeableViewPager);
        assertTrue(inflater.inflate(R.layout.fragment_sign_in, null).findViewById(R.id.cb_sign_in_rmbLogin) instanceof CustomCheckBox);
        assertTrue(inflater.inflate(R.layout.fragment_payment_webview, null).findViewById(R.id.wv_web) instanceof CustomWebView);
        assertTrue(inflater.inflate(R.layout.item_promotion_progress, null).findViewById(R.id.ap_progress) instanceof ArcProgress);
        assertTrue(inflater.inflate(R.layout.dialog_nick_name, null).findViewById(R.id.et_name) instanceof DisableEmojiEditText);
    }

    @Test
    public void disableEmojiEditTextDropsEmoji() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DisableEmojiEditText nameEdit = new DisableEmojiEditText(activity, null);
        nameEdit.setText("My card \uD83D\uDE00\u2615");
        assertEquals("My card ", nameEdit.getText().toString());
    }

    /**
     * Searches only direct children, so a TextView nested deeper is not found; the AssertionError
     * fails the test and names the missing text.
     */
    private static TextView findText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no view shows " + text);
    }
}
