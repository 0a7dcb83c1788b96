/*
 * Checks the inbox against the stub back end, with the demo member signed in before each test.
 * firstPage reads the list through the client, and unreadMarkerOfFirstRow binds the first row with
 * the app's InboxAdapter to read its unread marker. The test asserts where the list and details
 * screens stop. It then reads the first message with readFlag Y and lists the inbox again. Only
 * that message has turned from N to Y, and its marker from visible to invisible.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.InboxListResult;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inbox: the list screen stops at its decoder in its constructor and the message screen at a hidden
 * class; the list and a message come through the app's client, and the list rows show the read
 * state the back end keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeInboxTest {
    @Before
    public void startBackend() throws Exception {
        AppHost.startBackend();
        assertTrue(AppHost.signIn("Passw0rd").success);
    }

    @After
    public void stopBackend() {
        AppHost.stopBackend();
    }

    private static ArrayList<InboxListResult.InboxListObject> firstPage() throws InterruptedException {
        InboxListRequest request = new InboxListRequest();
        // Twenty rows are enough for the two messages the stub returns, a count the test asserts.
        request.pageSize = 20;
        InboxListResponse list = (InboxListResponse) AppHost.call(callback -> AppHost.api().getInboxList(request, callback));
        assertTrue(list.message, list.success);
        return list.result.getData().getInboxlist();
    }

    /** The unread marker of the first row, as the app's adapter binds it. */
    private static int unreadMarkerOfFirstRow(MainActivity activity, ArrayList<InboxListResult.InboxListObject> items) {
        InboxAdapter adapter = new InboxAdapter(activity, null);
        adapter.addItems(items);
        // A plain FrameLayout serves as the parent so the row can be created without a real
        // RecyclerView; view type 0 is used.
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        // Returns a View visibility constant: VISIBLE for an unread row and INVISIBLE for a read
        // one, as the test expects.
        return ((InboxAdapter.InboxViewHolder) row).newMsgLayout.getVisibility();
    }

    @Test
    public void inboxListsMessagesAndReadingOneMarksItRead() throws Exception {
        MainActivity activity = AppHost.mainActivity();
        // Pins both the exception type and, below, the fourth stack frame to InboxFragment, so any
        // change in call depth breaks this check.
        ArrayIndexOutOfBoundsException listStop = assertThrows(ArrayIndexOutOfBoundsException.class, InboxFragment::new);
        assertTrue(AppHost.stoppedAtHiddenString(listStop));
        assertEquals(InboxFragment.class.getName(), listStop.getStackTrace()[3].getClassName());

        ArrayList<InboxListResult.InboxListObject> messages = firstPage();
        assertEquals(2, messages.size());
        InboxListResult.InboxListObject first = messages.get(0);
        assertEquals("N", first.getReadStatus());
        assertEquals(View.VISIBLE, unreadMarkerOfFirstRow(activity, messages));

        InboxDetailsFragment details = new InboxDetailsFragment();
        Bundle arguments = new Bundle();
        // The message id is passed under the key id.
        arguments.putString("id", first.getMsgID());
        details.setArguments(arguments);
        java.lang.Throwable detailsStop = AppHost.open(activity, details);
        assertTrue(AppHost.stoppedAtHiddenString(detailsStop));
        // Here the second frame must be InboxDetailsFragment, a shallower depth than the list
        // screen's stop.
        assertEquals(InboxDetailsFragment.class.getName(), detailsStop.getStackTrace()[1].getClassName());

        InboxDetailsRequest read = new InboxDetailsRequest();
        read.msgId = first.getMsgID();
        // Y marks the message read on the back end; the second list read depends on it.
        read.readFlag = "Y";
        InboxDetailsResponse message = (InboxDetailsResponse) AppHost.call(callback -> AppHost.api().getInboxDetails(read, callback));
        assertTrue(message.message, message.success);
        assertEquals(first.getSubject(), message.result.getData().getSubject());
        assertFalse(message.result.getData().getDetails().isEmpty());

        ArrayList<InboxListResult.InboxListObject> after = firstPage();
        assertEquals("Y", after.get(0).getReadStatus());
        assertEquals(View.INVISIBLE, unreadMarkerOfFirstRow(activity, after));
        // The second message is still unread, so the read flag changed only the requested id.
        assertEquals("N", after.get(1).getReadStatus());
    }
}
