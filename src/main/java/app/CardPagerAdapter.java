/*
 * Supplies a two-tab pager: tab 0 is a ScanAndPayFragment and tab 1 a ScanOnlyFragment, each given
 * the card list as Gson JSON under the "CardList" argument. Tab titles come from string resources.
 * instantiateItem and destroyItem keep fragments, a map from position to the page fragment
 * currently in use.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.jaldara.revamp.net.result.CardListResult.CardObject;

import java.util.ArrayList;

public final class CardPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private ArrayList<CardObject> cards;
    /**
     * Fixed at 2, so the pager asks only for positions 0 and 1.
     */
    private int pageCount = 2;
    private SparseArray<Fragment> fragments = new SparseArray<>();

    public CardPagerAdapter(FragmentManager behavior, Context context, ArrayList<CardObject> cards) {
        super(behavior);
        this.context = context;
        this.cards = cards;
    }

    @Override
    public final int getCount() {
        return this.pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        if (position == 0) {
            fragment = new ScanAndPayFragment();
            // The list is serialized when the page is created, so the JSON reflects the cards at
            // that moment. Each call builds a new Gson.
            bundle.putString("CardList", new Gson().toJson(cards));
            fragment.setArguments(bundle);
        } else if (position == 1) {
            fragment = new ScanOnlyFragment();
            bundle.putString("CardList", new Gson().toJson(cards));
            fragment.setArguments(bundle);
        } else {
            // Positions past 1 get a ScanAndPayFragment with no arguments.
            fragment = new ScanAndPayFragment();
        }
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getResources().getString(com.jaldara.ph.R.string.pay_v1_tab1);
        } else if (position == 1) {
            return context.getResources().getString(com.jaldara.ph.R.string.pay_v1_tab2);
        } else {
            return context.getResources().getString(com.jaldara.ph.R.string.pay_v1_tab1);
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position){
        // The base class may return a fragment it already holds instead of calling getItem, and
        // recording the result keeps the map on the live instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before the base class tears the fragment down.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
