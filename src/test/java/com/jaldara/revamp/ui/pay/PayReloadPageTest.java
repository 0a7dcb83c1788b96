package com.jaldara.revamp.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult.CardObject;

import java.util.ArrayList;
import java.util.List;

import o.CardListRequest;
import o.CardListResponse;
import o.CardUtils;
import o.pushHeadersLaterokhttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The card picker of the reload sheet and the pay popup, signed in against the stub back end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayReloadPageTest {
    private MainActivity activity;
    private ArrayList<CardObject> cards;

    @Before
    public void signIn() throws Exception {
        AppHost.startBackend();
        activity = AppHost.mainActivity();
        assertTrue(AppHost.signIn("Passw0rd").success);
        GlobalClass.isLoggedIn = true;
        CardListResponse list = (CardListResponse) AppHost.call(callback -> AppHost.api().getCardList(new CardListRequest(), callback));
        cards = list.result.getData();
    }

    @After
    public void stop() {
        AppHost.stopBackend();
    }

    @Test
    public void cardPickerOffersOnlyActivatedCardsAndReportsTheTappedOne() {
        CardObject active = cards.get(0);
        CardObject inactive = new Gson().fromJson(new Gson().toJson(active), CardObject.class);
        inactive.setActivate(false);
        ArrayList<CardObject> offered = new ArrayList<>(List.of(inactive, active));
        List<Object> picked = new ArrayList<>();
        CardUtils.showCardPicker(offered, activity, 0, refreshed -> { }, (card, index) -> {
            picked.add(card);
            picked.add(index);
        });
        shadowOf(Looper.getMainLooper()).idle();
        pushHeadersLaterokhttp dialog = (pushHeadersLaterokhttp) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView list = dialog.getDialog().findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getChildCount());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(active, 0), picked);
        assertFalse(dialog.isAdded());
    }
}
