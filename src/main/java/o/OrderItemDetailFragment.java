/*
 * Shows and edits one order item. onCreateView inflates the layout, caches its views and wires the
 * reset, add-in and condiment buttons. Each onResume clears the size adapter and calls bindItem,
 * which rebuilds the food or drink controls from the item's OrderItemResult. Several members run
 * only through the static dispatch method, which picks a handler from two operation codes, so
 * onCreate, getMainButtonText, getMainButtonCallback, updateSelectedSize and updatePayEdited all
 * pass through it. Sub-screens opened from here get the same position, so they edit the same
 * entry, and the static counters are shared by every instance.
 */
package o;

import common.AppConfig;
import internal.CartItem;
import o.TitleBar;
import o.DialogButtonListener;
import common.BaseActivity;

import common.AnalyticsEvents;

import androidx.appcompat.widget.SwitchCompat;
import app.AppUtils;

import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import androidx.recyclerview.widget.RecyclerView;
import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.net.result.RegisterOptionResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomLayoutManager;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Detail screen for one order item: the cart entry at "position" when it is 0 or more, otherwise
 * OrderUtil.editingItem. Every control writes straight into that item's data, so edits last after
 * the screen closes.
 */
public final class OrderItemDetailFragment extends BaseFragment {

    /**
     * Shared counters that most methods step on entry and exit and keep in 0..127 with % 128.
     * decodeKeyString steps opCursorA and opCursorB, and the other methods step sCounter and
     * sState.
     */
    private static int opCursorA;
    private static int opCursorB = 1;
    static int sCounter = 1;
    static int sState;
    // Key table used by decodeKeyString (placeholder values).
    private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private CustomTextView descriptionText;
    private View foodBar;
    private View resetRoot;
    private View toolbar;
    /**
     * Set by bindItem from position. Every switch and size listener writes through this reference
     * at click time, so they edit whichever CartItem was bound most recently.
     */
    private CartItem orderItemWrapper;
    private RecyclerView sizeSelector;
    private CustomLayoutManager horizontalLayoutManager;
    private LinearLayout drinkCondimentContainer;
    private View addInButton;
    private CustomTextView resetText;
    private View drinkCondimentButton;
    private CustomTextView condimentsDescText;
    private View removeButton;
    private LinearLayout optionContainer;
    private CustomTextView topTitleText;
    private String itemName;
    private AppBarLayout appBarLayout;
    /**
     * Kept so that bindItem can remove the previous listener before it adds a new one. Without
     * this, each rebind would stack another listener on the app bar.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private CustomTextView titleText;
    private CustomTextView sizeRemindText;
    private View sizeRemindLayout;
    Bitmap iconBitmap;
    private LinearLayout drinkSizeLayout;
    private CoordinatorLayout coordinatorLayout;
    private View drinkCondimentRoot;
    private ImageView closeIcon;
    private CustomTextView sizeRemindDateText;
    /**
     * Read from the arguments. When true, onResume leaves the main activity's search field, store
     * info and back button alone.
     */
    private boolean isSocialGift;
    private View addInRoot;
    private LinearLayout foodOptionContainer;
    private View foodCustomizationLayout;
    private LinearLayout paidFoodCustomizationLayout;
    private View drinkCustomizationLayout;
    /**
     * Rebuilt on every drink bind, but the adapter built first keeps the listener it was
     * constructed with, because a later bind only swaps the adapter's size list.
     */
    private DrinkSizeAdapter.OnSizeClickListener sizeSelectedListener;
    private ImageView itemImage;
    /**
     * Null means bindItem builds a new adapter and attaches it. onResume and the reset button null
     * it to force that rebuild, while a size tap keeps it and only refreshes its data.
     */
    private DrinkSizeAdapter sizeAdapter;
    private View imageMask;
    private LinearLayout paidFoodOptionContainer;
    private CustomTextView drinkCustomizationText;
    private androidx.core.widget.NestedScrollView scrollView;
    TitleBar collapsingToolbar;
    /**
     * Built once and reused. bindItem removes it before adding it again, so repeated binds never
     * leave two dividers on the list.
     */
    private CustomDividerDecoration dividerDecoration;
    private LinearLayout addInContainer;
    /**
     * Index into OrderUtil.selectedItems, or a negative value for the new item held in
     * OrderUtil.editingItem. It is passed unchanged to every screen opened from here.
     */
    int position;
    private OrderItemResult orderItem = null;
    /**
     * Each click handler checks this before acting. Where a handler logs an analytics event, it
     * logs before this check, so the event is recorded even while busy.
     */
    boolean isBusy = false;
    /**
     * Size type chosen by the user or by selectDefaultSize, and empty until one is chosen.
     * sizeLabel returns it, and the new adapter takes it as its starting selection.
     */
    private String selectedSizeType = "";
    /**
     * Becomes true when the user taps a size different from the current one, and stays true for
     * the rest of this instance.
     */
    private boolean sizeChangedByUser = false;
    private boolean paused;

    /**
     * Called from the onCreate path, onResume, onPause and onDestroy to track whether the screen
     * is in the background.
     */
    final void setPaused(boolean paused) {
        this.paused = paused;
    }

    // Runs one of the fragment's operations, selected by the two operation codes.
    public static Object dispatch(Object[] args, int op, int offset, int seed) {
        int notOffset = ~offset;
        int mixed = notOffset | op;
        // The expression reduces to op plus offset, and seed cancels out. For example,
        // getMainButtonCallback passes 9386449 and -9386448, which gives 1, and getMainButtonText
        // passes -579781380 and 579781380, which gives 0.
        int index = op * 624 + offset * -622 + ~(mixed | seed) * 623 + (~(offset | ~op) | ~seed) * -623
                + (~(op | seed) | (~mixed | ~(notOffset | seed))) * 623;
        Object result;
        // Operation 1 builds the main-button listener, 2 is sizeLabel, 3 is selectDefaultSize, 4
        // is clearSelectedCustomizations, 5 is onActivityCreatedOp, and any other value runs
        // addOrderTitle. args[0] must be this fragment, and operation 5 also reads the Bundle from
        // args[1].
        if (index != 1) {
            result = index != 2
                    ? index != 3 ? index != 4 ? index != 5 ? addOrderTitle(args) : onActivityCreatedOp(args)
                    : clearSelectedCustomizations(args)
                    : selectDefaultSize(args) : sizeLabel(args);
        } else {
            OrderItemDetailFragment detailFragment = (OrderItemDetailFragment) args[0];
            int operation = 2 % 2;
            // Operation 1 builds a new AddItemClickListener bound to this fragment on every call.
            // Nothing is cached, so each getMainButtonCallback call gets a fresh object.
            AddItemClickListener handler = new AddItemClickListener(detailFragment);
            int step = sCounter + 105;
            sState = step % 128;
            int parity = step % 2;
            result = handler;
        }
        return result;
    }

    /**
     * Operation 2 returns selectedSizeType. onSizeClick compares the tapped size with it to tell a
     * repeat tap from a real change.
     */
    private static Object sizeLabel(Object[] set) {
        OrderItemDetailFragment detailFragment = (OrderItemDetailFragment) set[0];
        int operation = 2 % 2;
        int step = sCounter + 115;
        int stepState = step % 128;
        sState = stepState;
        int parity = step % 2;
        String str = detailFragment.selectedSizeType;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        stepState += 103;
        sCounter = stepState % 128;
        int nextParity = stepState % 2;
        return str;
    }

    // Decodes an encrypted string with a Feistel cipher keyed by keyTable.
    private static void decodeKeyString(int length, int[] key, Object[] out) {
        int operation = 2 % 2;
        // Holds the two 32-bit halves and the index of the int pair being processed. The loop at
        // 212 depends on CipherState.advance to move index forward, because nothing else changes
        // it.
        CipherState decodeState = new CipherState();
        char[] block = new char[4];
        // Each input int becomes two chars. The six ints that bindItem passes give twelve chars,
        // and 245 keeps only the first length of them.
        char[] dataArr = new char[key.length * 2];
        int[] table = keyTable;
        // keyTable is unmasked into a new array through CipherState.unmask. The stored table is
        // never modified, so each call starts from the same masked values.
        if (table != null) {
            int step = opCursorA + 77;
            opCursorB = step % 128;
            int count = table.length;
            int[] unmasked = new int[count];
            int i = 0;
            while (i < count) {
                int inner = opCursorB + 59;
                opCursorA = inner % 128;
                if (inner % 2 != 0) {
                    unmasked[i] = CipherState.unmask(table[i]);
                    continue;
                }
                unmasked[i] = CipherState.unmask(table[i]);
                i++;
            }
            table = unmasked;
        }
        // The first unmasked copy only sizes keys. The second copy, made at 195, supplies the
        // values copied at 210.
        int count = table.length;
        int[] keys = new int[count];
        int[] table2 = keyTable;
        if (table2 != null) {
            int count2 = table2.length;
            int[] unmasked = new int[count2];
            for (int i = 0; i < count2; i++) {
                int inner = opCursorB + 125;
                opCursorA = inner % 128;
                int innerParity = inner % 2;
                unmasked[i] = CipherState.unmask(table2[i]);
            }
            int step = opCursorA + 13;
            opCursorB = step % 128;
            int parity = step % 2;
            table2 = unmasked;
        }
        System.arraycopy(table2, 0, keys, 0, count);
        decodeState.index = 0;
        while (decodeState.index < key.length) {
            // Splits the current int pair into four 16-bit chars, then joins them back into the
            // left and right 32-bit halves.
            block[0] = (char) (key[decodeState.index] >> 16);
            block[1] = (char) key[decodeState.index];
            block[2] = (char) (key[decodeState.index + 1] >> 16);
            block[3] = (char) key[decodeState.index + 1];
            decodeState.left = (block[0] << 16) + block[1];
            decodeState.right = (block[2] << 16) + block[3];
            // permuteKeys is applied to the same keys array once before the rounds and once after
            // each block, so the order of keys for one block depends on how many blocks came
            // before it.
            CipherState.permuteKeys(keys);
            // Each of the sixteen rounds XORs left with a round key, builds a mixed value from it
            // through roundValue and AreaCode.b, and then moves right into left and the mixed
            // value into right.
            for (int i = 0; i < 16; i++) {
                decodeState.left ^= keys[i];
                int mixed = RegisterOptionResult.AreaCode.b(decodeState,
                        CipherState.roundValue(decodeState.left), decodeState, decodeState);
                decodeState.left = decodeState.right;
                decodeState.right = mixed;
            }
            // Undoes the swap from the last round, then XORs both halves with keys[16] and
            // keys[17]. This is why keyTable holds eighteen entries.
            int swap = decodeState.left;
            decodeState.left = decodeState.right;
            decodeState.right = swap;
            decodeState.right ^= keys[16];
            decodeState.left ^= keys[17];
            int leftCopy = decodeState.left;
            int rightCopy = decodeState.right;
            // Here the code uses >>>, while 213 uses >>. The difference is lost once the value is
            // cast to char, which keeps only the low 16 bits.
            block[0] = (char) (decodeState.left >>> 16);
            block[1] = (char) decodeState.left;
            block[2] = (char) (decodeState.right >>> 16);
            block[3] = (char) decodeState.right;
            CipherState.permuteKeys(keys);
            // Block chars are written at index*2 through index*2+3, so index is expected to step
            // by two. An odd key.length would read past the end of key at 215.
            dataArr[decodeState.index * 2] = block[0];
            dataArr[decodeState.index * 2 + 1] = block[1];
            dataArr[decodeState.index * 2 + 2] = block[2];
            dataArr[decodeState.index * 2 + 3] = block[3];
            CipherState.advance(decodeState, decodeState);
        }
        // Only the first length chars become the string, which drops any trailing block chars. A
        // length greater than key.length*2 would throw here.
        out[0] = new String(dataArr, 0, length);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        int operation = 2 % 2;
        int step = sCounter + 123;
        sState = step % 128;
        int parity = step % 2;
        View contentView = inflater.inflate(R.layout.fragment_order_item_detail, container, false);
        // Views must be cached before initOptionsAndActions runs, because it sets listeners on
        // resetText and the buttons through these fields.
        findViews(contentView);

        initOptionsAndActions();
        int next = sState + 23;
        sCounter = next % 128;
        int nextParity = next % 2;
        return contentView;
    }

    /**
     * Caches every view the screen uses, and later methods read only these fields. If the layout
     * lacks one of the ids, that field is null and the code fails the first time it uses it.
     */
    private void findViews(View contentView) {
        int operation = 2 % 2;
        int step = sCounter + 113;
        sState = step % 128;
        int parity = step % 2;
        this.closeIcon = contentView.findViewById(R.id.iv_left);
        this.toolbar = contentView.findViewById(R.id.tb_top);
        this.collapsingToolbar = contentView.findViewById(R.id.ctl_bar);
        this.appBarLayout = contentView.findViewById(R.id.abl_top);
        this.coordinatorLayout = contentView.findViewById(R.id.cdl_content);
        this.scrollView = contentView.findViewById(R.id.nsv_view);
        this.titleText = contentView.findViewById(R.id.tv_title_text);
        this.topTitleText = contentView.findViewById(R.id.tv_top_title);
        this.descriptionText = contentView.findViewById(R.id.tv_desc);
        this.itemImage = contentView.findViewById(R.id.iv_image);
        this.imageMask = contentView.findViewById(R.id.view_mask);
        this.appBarLayout = contentView.findViewById(R.id.abl_top);
        this.drinkCustomizationLayout = contentView.findViewById(R.id.ll_customization_drink);
        this.foodCustomizationLayout = contentView.findViewById(R.id.ll_customization_food);
        this.addInRoot = contentView.findViewById(R.id.ll_add_in_root);
        this.drinkCondimentRoot = contentView.findViewById(R.id.ll_drink_condiment_root);
        this.foodOptionContainer = contentView.findViewById(R.id.ll_foot_option);
        this.optionContainer = contentView.findViewById(R.id.ll_option);
        this.addInContainer = contentView.findViewById(R.id.ll_add_in);
        this.drinkCondimentContainer = contentView.findViewById(R.id.ll_drink_condiment);
        this.condimentsDescText = contentView.findViewById(R.id.tv_condiments_dec);
        this.foodBar = contentView.findViewById(R.id.v_food_bar);
        this.paidFoodCustomizationLayout = contentView.findViewById(R.id.ll_paid_customization_food);
        this.paidFoodOptionContainer = contentView.findViewById(R.id.ll_foot_pay_option);
        this.resetRoot = contentView.findViewById(R.id.ll_reset_root);
        this.resetText = contentView.findViewById(R.id.tv_reset);
        this.drinkCustomizationText = contentView.findViewById(R.id.tv_drink_customization);
        this.addInButton = contentView.findViewById(R.id.btn_add_in);
        this.removeButton = contentView.findViewById(R.id.btn_remove);
        this.drinkCondimentButton = contentView.findViewById(R.id.btn_drink_condiment);
        this.sizeSelector = contentView.findViewById(R.id.hsv_size);
        this.drinkSizeLayout = contentView.findViewById(R.id.ll_drink_size);
        this.sizeRemindLayout = contentView.findViewById(R.id.ll_size_remind);
        this.sizeRemindText = contentView.findViewById(R.id.tv_size_remind);
        this.sizeRemindDateText = contentView.findViewById(R.id.tv_size_remind_date);
        int next = sState + 65;
        sCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 64 / 0;
        }
    }

    private void initOptionsAndActions() {
        try {
            int operation = 2 % 2;
            int step = sCounter + 83;
            sState = step % 128;
            View toolbarView = this.toolbar;
            BaseActivity activity = (BaseActivity) getActivity();
            // Sets up the toolbar through a reflectively loaded helper.
            try {
                // The helper takes the toolbar, the activity, an empty string, the light close
                // icon and a flag built from the counter parity. The Action slots are null.
                Object[] args = new Object[8];
                args[7] = null;
                args[6] = step % 2 != 0 ? 1 : 0;
                args[5] = null;
                args[4] = null;
                args[3] = R.drawable.icon_close_light;
                args[2] = "";
                args[1] = activity;
                args[0] = toolbarView;
                // The static helper method is looked up once and stored in Reflect.methodCache
                // under a fixed int key. Later calls skip the class lookup.
                Object method = Reflect.methodCache.get(227438410);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(32 - Color.argb(0, 0, 0, 0), 11 - Color.green(0),
                            (char) (15001 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                            .getMethod("OJ_", View.class, BaseActivity.class, String.class,
                                    int.class, Action.class, String.class, int.class,
                                    Action.class);
                    Reflect.methodCache.put(227438410, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps any exception the helper throws. Rethrowing the cause
                // surfaces the helper's own error, and sneakyThrow at 446 lets it leave this
                // method without a throws clause.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With no arguments, the listeners below are never set and position keeps its default
            // of 0, so bindItem shows the first cart entry.
            if (getArguments() != null) {
                // A missing "position" gives -1, which selects the new-item path
                // (OrderUtil.editingItem) instead of a cart entry.
                this.position = getArguments().getInt("position", -1);
                // Defaults to false, which lets onResume take over the main activity's header.
                this.isSocialGift = getArguments().getBoolean("isSocialGift", false);
                this.resetText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        try {
                            // The analytics event is logged on every tap, even while isBusy blocks
                            // the reset itself.
                            String eventName = AnalyticsEvents.CUSTOMIZE_EVENT;
                            String resetItem = AnalyticsEvents.RESET_ITEM;
                            boolean analyticsEnabled = AppConfig.trackDebug;
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", resetItem);
                            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                            boolean logEnabled = AppConfig.debug;
                            if (!isBusy) {
                                // Restores the item from its saved JSON copy.
                                if (position >= 0) {
                                    // Parsing a fresh OrderItemResult drops every switch, size and
                                    // option change, since those edits were made on the object
                                    // being replaced. json itself is left unchanged, so the reset
                                    // can be repeated.
                                    String json = OrderUtil.selectedItems.get(position).json;
                                    OrderItemResult result = new Gson().fromJson(json, OrderItemResult.class);
                                    OrderUtil.selectedItems.get(position).itemResult = result;
                                } else {
                                    String json = OrderUtil.editingItem.json;
                                    OrderItemResult result = new Gson().fromJson(json, OrderItemResult.class);
                                    OrderUtil.editingItem.itemResult = result;
                                }
                                // Nulling the adapter makes bindItem build a new DrinkSizeAdapter
                                // over the freshly parsed size list. Passing false keeps the image
                                // that is already shown.
                                sizeAdapter = null;
                                bindItem(false);
                                androidx.core.widget.NestedScrollView scroll = scrollView;
                                CoordinatorLayout coordinator = coordinatorLayout;
                                AppBarLayout appBar = appBarLayout;
                                try {
                                    // After rebinding, this passes the scroll view, coordinator
                                    // and app bar to a cached helper, using the same lookup,
                                    // invoke and cause-unwrap steps as above.
                                    Object[] args = {scroll, coordinator, appBar};
                                    Object method = Reflect.methodCache.get(-715749091);
                                    if (method == null) {
                                        int classIndex = 31 - ExpandableListView.getPackedPositionChild(0L);
                                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) Reflect.loadClass(classIndex,
                                                (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 10,
                                                (char) (Color.green(0) + 15001)))
                                                .getMethod("dispatchDisplayHint", androidx.core.widget.NestedScrollView.class,
                                                        CoordinatorLayout.class, AppBarLayout.class);
                                        Reflect.methodCache.put(-715749091, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (java.lang.Throwable e) {
                                    java.lang.Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } catch (java.lang.Throwable e) {
                            // Any throwable from the listener, including an unwrapped cause, is
                            // rethrown unchanged and unchecked.
                            throw sneakyThrow(e);
                        }
                    }
                });
                this.addInButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        String eventName = AnalyticsEvents.CUSTOMIZE_EVENT;
                        String addInItem = AnalyticsEvents.ADD_IN_ITEM;
                        boolean analyticsEnabled = AppConfig.trackDebug;
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", addInItem);
                        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                        if (!isBusy) {
                            // The add-in screen gets the same position, so it edits the same cart
                            // entry, or OrderUtil.editingItem when position is negative.
                            Fragment fragment = new AddInsFragment();
                            Bundle arguments = new Bundle();
                            arguments.putInt("position", position);
                            fragment.setArguments(arguments);
                            ((MainActivity) getActivity()).addFragment(fragment);
                        }
                    }
                });
                this.drinkCondimentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (!isBusy) {
                            // The condiment screen is the one in package app. It also receives
                            // position, so its changes land on the same item.
                            Fragment fragment = new app.CondimentsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", position);
                            fragment.setArguments(bundle);
                            ((MainActivity) getActivity()).addFragment(fragment);
                        }
                    }
                });
                int next = sCounter + 3;
                sState = next % 128;
                if (next % 2 != 0) {
                    int unused = 3 % 3;
                }
            }
            // Orientation 0 is horizontal and the list is not reversed. It is created outside the
            // arguments check, so bindItem always has a layout manager to attach.
            this.horizontalLayoutManager = new CustomLayoutManager(getActivity(), 0, false);
            // Fills %s with OrderUtil.maxCondiments. For example, a limit of 3 turns "up to %s"
            // into "up to 3".
            this.condimentsDescText.setText(getString(R.string.order_item_detail_condiments_desc)
                    .replace("%s", OrderUtil.maxCondiments + ""));
        } catch (java.lang.Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rebuilds the whole item section from current data. Only onResume passes true, so the reset
     * button and size taps refresh the controls without reloading the image.
     */
    private void bindItem(boolean loadImage) {
        int operation = 2 % 2;
        int entry = sCounter + 7;
        int entryState = entry % 128;
        sState = entryState;
        int entryParity = entry % 2;
        if (this.position >= 0) {
            entryState += 83;
            sCounter = entryState % 128;
            int branchParity = entryState % 2;
            // A position past the end of OrderUtil.selectedItems throws here. It must still be valid
            // whenever the screen resumes.
            this.orderItemWrapper = OrderUtil.selectedItems.get(this.position);
        } else {
            this.orderItemWrapper = OrderUtil.editingItem;
        }
        // Sets the image width to the full screen width. This runs before the null check, so it is
        // applied even when there is no item to show.
        this.itemImage.getLayoutParams().width = AppUtils.screenWidth;
        // When OrderUtil.editingItem is null on the new-item path, the method returns here and the
        // screen stays unbound.
        if (this.orderItemWrapper == null) {
            return;
        }
        this.orderItem = this.orderItemWrapper.itemResult;
        OrderItemResult.OrderItemDetailResult data = this.orderItem.getData();
        String image = data.getImage();
        this.itemName = data.getName();
        String thumbnail = data.getThumbnail();
        String description = data.getDescription();
        // Loads the thumbnail as a bitmap and hands the result to BitmapResultCallback, which
        // receives this fragment.
        Glide.with(getActivity()).load(thumbnail).asBitmap()
                .into(new BitmapResultCallback(this));
        // Removing the old listener before adding the new one leaves exactly one offset listener
        // after repeated binds. On the first bind, offsetListener is still null.
        this.appBarLayout.removeOnOffsetChangedListener(this.offsetListener);
        this.offsetListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                try {
                    int height = layout.getHeight();
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    // collapseMargin is read through reflection from a static field on every
                    // offset change, so it can differ from one scroll event to the next.
                    int collapseMargin = ((Class) Reflect.loadClass((keyTimeout < 0L ? -1
                            : keyTimeout == 0L ? 0 : 1) + 31,
                            12 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                            (char) (Color.argb(0, 0, 0, 0) + 15001))).getField("indexOfElementdefault").getInt(null);
                    // Once the bar has scrolled past its height minus collapseMargin, the small
                    // title appears and the icon switches to the brown drawable. For example,
                    // height 600, margin 150 and offset -460 gives 460 > 450. Otherwise the light
                    // icon returns.
                    if (Math.abs(verticalOffset) > height - collapseMargin) {
                        topTitleText.setVisibility(View.VISIBLE);
                        closeIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_close_brown));
                        return;
                    }
                    topTitleText.setVisibility(View.GONE);
                    closeIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_close_light));
                } catch (java.lang.Throwable e) {
                    throw sneakyThrow(e);
                }
            }
        };
        this.appBarLayout.addOnOffsetChangedListener(this.offsetListener);
        // Both titles come from the wrapper's name rather than the data's name. The data's name is
        // stored in itemName.
        String str = this.orderItemWrapper.name;
        this.topTitleText.setText(str);
        this.titleText.setText(str);
        this.descriptionText.setText(description);
        if (loadImage) {
            OrderUtil.loadItemImageAndShow(this.orderItemWrapper.type, this.itemImage, getContext(), image, this.imageMask);
        }
        // The type is matched without regard to case against the enum's name. An item that is
        // neither food nor drink gets only the shared title, description and image.
        if (this.orderItemWrapper.type.equalsIgnoreCase(OrderUtil.OrderItemType.food.toString())) {
            this.drinkCustomizationLayout.setVisibility(View.GONE);
            this.drinkSizeLayout.setVisibility(View.GONE);
            this.resetText.setText(getString(R.string.order_item_detail_reset_food));
            // Both containers are cleared before they are refilled, so a rebind does not add a
            // second set of rows.
            this.foodOptionContainer.removeAllViews();
            this.paidFoodOptionContainer.removeAllViews();
            boolean heatable = this.orderItemWrapper.itemResult.getData().isHeatable();
            boolean hasCutlery = this.orderItemWrapper.itemResult.getData().isHasCutlery();
            ArrayList<OrderItemResult.Condiment> condiments = this.orderItemWrapper.itemResult.getData().getCondiments();
            ArrayList<OrderItemResult.Condiment> paidCondiments = this.orderItemWrapper.itemResult.getData().getPaidCondiments();
            // A food item with no heating, no free condiments, no cutlery and no paid condiments
            // hides the reset row and returns, so it shows no options.
            if (!heatable && condiments.size() == 0) {
                int state = sState;
                int step = state + 9;
                sCounter = step % 128;
                int parity = step % 2;
                if (!hasCutlery) {
                    state += 87;
                    sCounter = state % 128;
                    if (state % 2 == 0) {
                        paidCondiments.size();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (paidCondiments.size() == 0) {
                        this.resetRoot.setVisibility(View.GONE);
                        return;
                    }
                }
            }
            this.foodBar.setVisibility(View.VISIBLE);
            this.foodCustomizationLayout.setVisibility(View.VISIBLE);
            if (heatable) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_order_item_detail_food, null);
                CompoundButton optionSwitch = (SwitchCompat) inflate.findViewById(R.id.sc_select);
                // The switch starts from the stored warmUp value, and its listener writes each
                // change straight back into the item data.
                optionSwitch.setChecked(this.orderItemWrapper.itemResult.getData().isWarmUp());
                optionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        orderItemWrapper.itemResult.getData().setWarmUp(isChecked);
                    }
                });
                this.foodOptionContainer.addView(inflate);
            }
            if (hasCutlery) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_order_item_detail_food, null);
                CompoundButton optionSwitch = (SwitchCompat) inflate.findViewById(R.id.sc_select);
                ((CustomTextView) inflate.findViewById(R.id.tv_food_option)).setText(getString(R.string.order_item_detail_cutlery));
                optionSwitch.setChecked(this.orderItemWrapper.itemResult.getData().isSetCutlery());
                optionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        orderItemWrapper.itemResult.getData().setSetCutlery(isChecked);
                    }
                });
                this.foodOptionContainer.addView(inflate);
            }
            // One switch per free condiment. index is a final copy of i, so each listener toggles
            // its own condiment, and it looks the list up again through orderItemWrapper when
            // clicked.
            for (int i = 0; i < condiments.size(); i++) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_order_item_detail_food, null);
                CompoundButton optionSwitch = (SwitchCompat) inflate.findViewById(R.id.sc_select);
                ((CustomTextView) inflate.findViewById(R.id.tv_food_option)).setText(condiments.get(i).getName());
                optionSwitch.setChecked(condiments.get(i).isSelected());
                final int index = i;
                optionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        orderItemWrapper.itemResult.getData().getCondiments().get(index).setSelected(isChecked);
                    }
                });
                this.foodOptionContainer.addView(inflate);
            }
            // The paid section is made visible only when it has entries. Nothing shown here hides
            // it again if a later bind finds none.
            if (paidCondiments.size() > 0) {
                int step = sCounter + 15;
                sState = step % 128;
                int parity = step % 2;
                this.paidFoodCustomizationLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < paidCondiments.size(); i++) {
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_order_item_detail_food, null);
                    CompoundButton optionSwitch = (SwitchCompat) inflate.findViewById(R.id.sc_select);
                    ((CustomTextView) inflate.findViewById(R.id.tv_food_option)).setText(paidCondiments.get(i).getName());
                    optionSwitch.setChecked(paidCondiments.get(i).isSelected());
                    final int index = i;
                    optionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            orderItemWrapper.itemResult.getData().getPaidCondiments().get(index).setSelected(isChecked);
                        }
                    });
                    this.paidFoodOptionContainer.addView(inflate);
                }
            }
        } else if (this.orderItemWrapper.type.equalsIgnoreCase(OrderUtil.OrderItemType.drink.toString())) {
            // Free-customization rows are rebuilt from scratch on every drink bind.
            this.optionContainer.removeAllViews();
            // Operation 3, from 1077234719 + -1077234716, runs selectDefaultSize, so
            // selectedSizeType is set before the adapter reads it.
            dispatch(new Object[]{this}, 1077234719, -1077234716, System.identityHashCode(this));
            ArrayList<OrderItemResult.Size> sizeList = data.getSizeList();
            String sizeType;
            // With several sizes, sizeType is the last size marked customSelected when the size
            // was edited, otherwise the last default size. A single size counts only if it is the
            // default. For example, S as default and L as customSelected with sizeEdited true
            // gives L.
            if (sizeList != null) {
                if (sizeList.size() > 1) {
                    sizeType = "";
                    for (int i = 0; i < sizeList.size(); i++) {
                        if (data.isSizeEdited()) {
                            if (sizeList.get(i).isCustomSelected()) {
                                sizeType = sizeList.get(i).getSizeType();
                            }
                        } else if (sizeList.get(i).isDefault()) {
                            sizeType = sizeList.get(i).getSizeType();
                        }
                    }
                } else if (sizeList.size() != 1 || !sizeList.get(0).isDefault()) {
                    sizeType = "";
                } else {
                    sizeType = sizeList.get(0).getSizeType();
                }
            } else {
                sizeType = "";
            }
            String tag = this.screenName;
            boolean logEnabled = AppConfig.debug;
            this.sizeSelectedListener = new DrinkSizeAdapter.OnSizeClickListener() {
                @Override
                public final void onSizeClick(String selected, int index) {
                    // Scrolls the tapped size into view before any other handling, for repeat taps
                    // as well as changes.
                    sizeSelector.getLayoutManager().smoothScrollToPosition(sizeSelector, null, index);
                    // Handles a tap on the size already selected, compared through operation 2
                    // (sizeLabel). If the user has not changed size and the data is not marked
                    // edited, every customSelected flag is cleared. In all cases, nothing else
                    // happens after that.
                    if (selected.equals((String) dispatch(new Object[]{OrderItemDetailFragment.this},
                            -1339248541, 1339248543, (int) System.currentTimeMillis()))) {
                        if (!sizeChangedByUser && !orderItem.getData().isSizeEdited()) {
                            orderItem.getData().setSizeEdited(false);
                            for (int i = 0; i < orderItem.getData().getSizeList().size(); i++) {
                                orderItem.getData().getSizeList().get(i).setCustomSelected(false);
                            }
                        }
                        String sameTag = screenName;
                        orderItem.getData().isSizeEdited();
                        boolean sameLogEnabled = AppConfig.debug;
                        return;
                    }
                    sizeChangedByUser = true;
                    String changedTag = screenName;
                    boolean changed = sizeChangedByUser;
                    boolean changedLogEnabled = AppConfig.debug;
                    if (sizeChangedByUser) {
                        // Free customization quantities are reset when the size changes.
                        ArrayList<OrderItemResult.FreeCustomizations> freeCustomizations = orderItem.getData().getFreeCustomizations();
                        for (int i = 0; i < freeCustomizations.size(); i++) {
                            ArrayList<OrderItemResult.Option> options = freeCustomizations.get(i).getOptions();
                            for (int j = 0; j < options.size(); j++) {
                                // -1 means no free quantity has been set. bindItem then falls back
                                // to OrderUtil.getOptionValue for the new size.
                                options.get(j).setCurrentDataRnageFree(-1);
                            }
                        }
                    }
                    orderItem.getData().setSizeEdited(true);
                    // selectedSizeType is updated before the loop, so the sizeLabel dispatch
                    // inside it returns the new size. Exactly the matching sizes are marked
                    // customSelected and every other size is cleared.
                    selectedSizeType = selected;
                    for (int i = 0; i < orderItem.getData().getSizeList().size(); i++) {
                        if (orderItem.getData().getSizeList().get(i).getSizeType()
                                .equals((String) dispatch(new Object[]{OrderItemDetailFragment.this},
                                        -1339248541, 1339248543, (int) System.currentTimeMillis()))) {
                            orderItem.getData().getSizeList().get(i).setCustomSelected(true);
                            orderItem.getData().getSizeList().get(i).getSizeType();
                            boolean selectedLogEnabled = AppConfig.debug;
                        } else {
                            orderItem.getData().getSizeList().get(i).setCustomSelected(false);
                        }
                    }
                    if (sizeAdapter != null) {
                        DrinkSizeAdapter adapter = sizeAdapter;
                        // Updates the existing adapter's selection in place, so the highlighted
                        // size changes without building a new adapter.
                        adapter.selectedSize = selected;
                        adapter.notifyDataSetChanged();
                    }
                    // sizeAdapter is still set at this point, so bindItem only hands the adapter
                    // the current size list and refreshes it. Option labels are then recomputed
                    // for the new size.
                    bindItem(false);
                    orderItem.getData().isSizeEdited();
                    boolean endLogEnabled = AppConfig.debug;
                }
            };
            // The size row appears only when there are at least two sizes to choose from.
            if (this.orderItem.getData().getSizeList().size() > 1) {
                this.drinkSizeLayout.setVisibility(View.VISIBLE);
            } else {
                this.drinkSizeLayout.setVisibility(View.GONE);
            }
            DrinkSizeAdapter adapter = this.sizeAdapter;
            if (adapter == null) {
                // The new adapter starts with selectedSizeType as its selection and with the
                // listener built just above.
                this.sizeAdapter = new DrinkSizeAdapter(getActivity(), data.getSizeList(), this.sizeSelectedListener, this.selectedSizeType);
                this.sizeSelector.setLayoutManager(this.horizontalLayoutManager);
                if (this.dividerDecoration == null) {
                    CustomDividerDecoration.Builder builder = new CustomDividerDecoration.Builder(getActivity());
                    // Colour 0 is fully transparent, so the divider acts only as spacing, with a
                    // width equal to button_padding_global.
                    builder.color(0);
                    int margin = (int) getContext().getResources().getDimension(R.dimen.button_padding_global);
                    builder.size(margin);
                    this.dividerDecoration = builder.build();
                }
                // Removing the decoration before adding it keeps a single divider, even though
                // this branch can run more than once on the same list.
                this.sizeSelector.removeItemDecoration(this.dividerDecoration);
                this.sizeSelector.addItemDecoration(this.dividerDecoration);
                this.sizeSelector.setAdapter(this.sizeAdapter);
            } else {
                adapter.sizes = data.getSizeList();
                this.sizeAdapter.notifyDataSetChanged();
            }
            OrderItemResult.FreeUpgrade freeUpgrade = this.orderItem.getData().getFreeUpgrade();
            String upgradeDescription;
            String expiresTitle;
            if (freeUpgrade != null) {
                upgradeDescription = freeUpgrade.getDescription();
                if (!TextUtils.isEmpty(freeUpgrade.getExpiryDate())) {
                    String expiryDate = freeUpgrade.getExpiryDate();
                    // The expiry date is formatted by AppUtils.formatTimestamp, with a second
                    // argument produced by decodeKeyString from the six ints below. intern returns
                    // the shared copy of that string.
                    int length = TextUtils.getOffsetAfter("", 0) + 10;
                    int[] encoded = {2041403538, -750980799, 1317071465, 608344311, -2113052303, 1715562390};
                    Object[] decoded = new Object[1];
                    decodeKeyString(length, encoded, decoded);
                    expiresTitle = AppUtils.formatTimestamp(expiryDate, ((String) decoded[0]).intern());
                } else {
                    expiresTitle = "";
                }
            } else {
                expiresTitle = "";
                upgradeDescription = "";
            }
            // The reminder is shown only when both the description and the formatted expiry are
            // non-empty. If either one is empty, it is hidden.
            if (!TextUtils.isEmpty(upgradeDescription)) {
                int step = sState + 15;
                sCounter = step % 128;
                int parity = step % 2;
                if (!TextUtils.isEmpty(expiresTitle)) {
                    this.sizeRemindLayout.setVisibility(View.VISIBLE);
                    this.sizeRemindText.setText(upgradeDescription);
                    this.sizeRemindDateText.setText(getString(R.string.order_item_detail_expires) + " " + expiresTitle);
                } else {
                    this.sizeRemindLayout.setVisibility(View.GONE);
                }
            } else {
                this.sizeRemindLayout.setVisibility(View.GONE);
            }
            ArrayList<OrderItemResult.FreeCustomizations> freeCustomizations = data.getFreeCustomizations();
            int hasCustomizations;
            if (freeCustomizations != null) {
                // hasCustomizations becomes 1 when there is at least one free customization. The
                // paid section can also raise it at 879.
                hasCustomizations = freeCustomizations.size() > 0 ? 1 : 0;
                for (int c = 0; c < freeCustomizations.size(); c++) {
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_order_item_detail_select, null);
                    TextView itemText = (CustomTextView) inflate.findViewById(R.id.tv_select_item);
                    CustomTextView optionText = (CustomTextView) inflate.findViewById(R.id.tv_select_option);
                    ImageView arrow = (ImageView) inflate.findViewById(R.id.iv_arrow);
                    String name = freeCustomizations.get(c).getName();
                    itemText.setText(name);
                    ArrayList<OrderItemResult.Option> options = freeCustomizations.get(c).getOptions();
                    String optionLabel = "";
                    int found = 0;
                    // The row label is the last customSelected option. If no option is
                    // customSelected, the loop at 758 falls back to the last default option.
                    for (int j = 0; j < options.size(); j++) {
                        if (options.get(j).isCustomSelected()) {
                            optionLabel = OrderUtil.getOptionDisplayName(options.get(j), sizeType);
                            found = 1;
                        }
                    }
                    if (found != 1) {
                        for (int j = 0; j < options.size(); j++) {
                            int step = sState + 121;
                            sCounter = step % 128;
                            if (step % 2 == 0) {
                                options.get(j).isDefault();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (options.get(j).isDefault()) {
                                optionLabel = OrderUtil.getOptionDisplayName(options.get(j), sizeType);
                            }
                        }
                    }
                    boolean displayOnly;
                    boolean selectOption;
                    if (options.size() > 0) {
                        int step = sState + 63;
                        sCounter = step % 128;
                        // When the first option holds an int, the row shows a quantity and opens
                        // the quantity screen. Any other data type, or an empty option list, opens
                        // the selection screen instead.
                        if (step % 2 == 0 ? options.get(1).getDataType().equalsIgnoreCase("int")
                                : options.get(0).getDataType().equalsIgnoreCase("int")) {
                            int currentFree = options.get(0).getCurrentDataRnageFree();
                            String tag1 = this.screenName;
                            boolean logEnabled1 = AppConfig.debug;
                            String tag2 = this.screenName;
                            OrderItemResult.Option firstOption = options.get(0);
                            boolean logEnabled2 = AppConfig.debug;
                            String tag3 = this.screenName;
                            boolean logEnabled3 = AppConfig.debug;
                            int quantity;
                            // -1 is the value set at 654 after a size change. In that case the
                            // quantity is looked up for the current size instead of using the
                            // stored free amount.
                            if (currentFree == -1) {
                                int next = sState + 55;
                                sCounter = next % 128;
                                int nextParity = next % 2;
                                quantity = OrderUtil.getOptionValue(options.get(0), sizeType);
                            } else {
                                quantity = options.get(0).getCurrentDataRnageFree();
                            }
                            String quantityText = quantity + " " + options.get(0).getUnitName();
                            // A zero quantity on an option that is not the default shows no label.
                            // Otherwise the label reads as quantity, then unit, for example "2 U"
                            // for quantity 2 and unit name U.
                            optionLabel = quantity == 0 && !options.get(0).isDefault() ? "" : quantityText;
                            // Display-only quantity rows hide the arrow, and the click handler at
                            // 822 ignores them.
                            displayOnly = options.get(0).isDisplayOnly();
                            selectOption = false;
                        } else {
                            displayOnly = false;
                            selectOption = true;
                        }
                    } else {
                        displayOnly = false;
                        selectOption = true;
                    }
                    if (displayOnly) {
                        arrow.setVisibility(View.INVISIBLE);
                    }
                    if (!TextUtils.isEmpty(optionLabel)) {
                        optionText.setVisibility(View.VISIBLE);
                        optionText.setText(optionLabel);
                    }
                    // Final copies of the loop values, so each row's listener opens the screen for
                    // its own category and size.
                    final boolean rowDisplayOnly = displayOnly;
                    final int catIndex = c;
                    final String optionName = name;
                    final String rowSizeType = sizeType;
                    final boolean rowSelectOption = selectOption;
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            if (!isBusy && !rowDisplayOnly) {
                                FragmentActivity activity = getActivity();
                                boolean analyticsEnabled = AppConfig.trackDebug;
                                // Falls back to GlobalClass.currentActivity only for setting the
                                // analytics screen name. The screen is still added through
                                // getActivity.
                                if (activity == null) {
                                    activity = GlobalClass.currentActivity;
                                }
                                if (activity != null) {
                                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Customization Options", null);
                                }
                                // Both fragments are built, but only one is added: the
                                // same-package selection screen when rowSelectOption is true,
                                // otherwise the quantity screen from package app.
                                Fragment selectFragment = new OrderItemDetailOptionFragment();
                                Fragment quantityFragment = new app.OrderItemDetailOptionFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", position);
                                bundle.putInt("catIndex", catIndex);
                                // The option type tells the opened screen to edit the free
                                // customizations list at catIndex.
                                bundle.putSerializable("optionTypeEnum", OrderUtil.OptionType.freeCustomizations);
                                bundle.putString("optionName", optionName);
                                bundle.putString("sizeTypeStr", rowSizeType);
                                if (rowSelectOption) {
                                    selectFragment.setArguments(bundle);
                                    ((MainActivity) getActivity()).addFragment(selectFragment);
                                    return;
                                }
                                quantityFragment.setArguments(bundle);
                                ((MainActivity) getActivity()).addFragment(quantityFragment);
                            }
                        }
                    });
                    this.optionContainer.addView(inflate);
                }
            } else {
                hasCustomizations = 0;
            }
            ArrayList<OrderItemResult.PaidCustomizations> paidCustomizations = data.getPaidCustomizations();
            if (paidCustomizations == null) {
                this.addInRoot.setVisibility(View.GONE);
            } else if (paidCustomizations.size() == 0) {
                this.addInRoot.setVisibility(View.GONE);
            } else {
                // Cleared before refilling. Only options with a quantity or a selection produce
                // rows.
                this.addInContainer.removeAllViews();
                for (int p = 0; p < paidCustomizations.size(); p++) {
                    ArrayList<OrderItemResult.Category> categories = paidCustomizations.get(p).getCategories();
                    for (int c = 0; c < categories.size(); c++) {
                        if (!categories.get(c).isNotShowCategory()) {
                            ArrayList<OrderItemResult.Option> options = categories.get(c).getOptions();
                            for (int o = 0; o < options.size(); o++) {
                                // An option with a quantity reads as count, unit and category, for
                                // example 2, "shot" and "Syrup" give "2 shot Syrup". A selected
                                // option without a quantity reads "category: option".
                                if (options.get(o).getCurrentDataRnage() > 0) {
                                    OrderUtil.addOptionRow(getContext(), options.get(o).getCurrentDataRnage() + " "
                                            + options.get(o).getUnitName() + " " + categories.get(c).getName(),
                                            this.addInContainer, true, "");
                                } else if (options.get(o).isCustomSelected()) {
                                    OrderUtil.addOptionRow(getContext(), categories.get(c).getName() + ": "
                                            + options.get(o).getName(), this.addInContainer, true, "");
                                }
                            }
                        }
                    }
                }
                // Any non-empty paid list marks the drink as customized, even when no rows were
                // added.
                hasCustomizations = 1;
            }
            ArrayList<OrderItemResult.Option> drinkCondiments = data.getDrinkCondiments();
            // Listed drink condiments always show the customization title.
            showTitle:
            {
                if (drinkCondiments == null) {
                    this.drinkCondimentRoot.setVisibility(View.GONE);
                } else {
                    if (drinkCondiments.size() != 0) {
                        this.drinkCondimentContainer.removeAllViews();
                        for (int i = 0; i < drinkCondiments.size(); i++) {
                            String condimentText;
                            // An int condiment with a positive amount shows as amount, unit and
                            // name. A selected bool condiment shows its name. Anything else
                            // produces no row.
                            if (drinkCondiments.get(i).getCurrentDataRnage() > 0
                                    && drinkCondiments.get(i).getDataType().equalsIgnoreCase("int")) {
                                condimentText = drinkCondiments.get(i).getCurrentDataRnage() + " "
                                        + drinkCondiments.get(i).getUnitName() + " " + drinkCondiments.get(i).getName();
                            } else if (drinkCondiments.get(i).isCustomSelected()
                                    && drinkCondiments.get(i).getDataType().equalsIgnoreCase("bool")) {
                                condimentText = drinkCondiments.get(i).getName();
                            } else {
                                condimentText = "";
                            }
                            if (!TextUtils.isEmpty(condimentText)) {
                                int step = sCounter + 43;
                                sState = step % 128;
                                int parity = step % 2;
                                OrderUtil.addOptionRow(getContext(), condimentText, this.drinkCondimentContainer, true, "");
                            }
                        }
                        break showTitle;
                    }
                    this.drinkCondimentRoot.setVisibility(View.GONE);
                }
                if (hasCustomizations == 0) {
                    this.drinkCustomizationText.setVisibility(View.GONE);
                    return;
                }
            }
            this.drinkCustomizationText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The default operation supplies the main button text: an empty string for a cart entry
     * (position 0 or more), and the add-order string for a new item.
     */
    private static Object addOrderTitle(Object[] set) {
        OrderItemDetailFragment detailFragment = (OrderItemDetailFragment) set[0];
        int operation = 2 % 2;
        int step = sState + 49;
        int stepState = step % 128;
        sCounter = stepState;
        int parity = step % 2;
        String str;
        if (detailFragment.position >= 0) {
            stepState += 45;
            sState = stepState % 128;
            int nextParity = stepState % 2;
            str = "";
            if (nextParity != 0) {
                int trap = 62 / 0;
            }
        } else {
            str = detailFragment.getString(R.string.order_item_detail_add_order);
        }
        return str;
    }

    @Override
    public final void onResume() {
        try {
            int operation = 2 % 2;
            int step = sCounter + 37;
            sState = step % 128;
            int parity = step % 2;
            // Runs on every return to the screen, including after a sub-screen closes, so the
            // rebind at 1012 picks up that screen's edits.
            super.onResume();
            setPaused(false);
            if (!this.isSocialGift) {
                MainActivity mainActivity = (MainActivity) getActivity();
                View.OnClickListener searchClick = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                    }
                };
                // Back from a new item sets OrderUtil.backToOrderMenu first, so the previous
                // screen can tell a new item was left unsaved. Back from a cart entry sets no
                // flag.
                View.OnClickListener backClick = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (!isBusy) {
                            if (position >= 0) {
                                getActivity().onBackPressed();
                                return;
                            }
                            OrderUtil.backToOrderMenu = true;
                            getActivity().onBackPressed();
                        }
                    }
                };
                // The search field's background is cleared before and after the helper call at
                // 983.
                mainActivity.selectedStoreEdit.getBackground();
                mainActivity.selectedStoreEdit.setBackground(null);
                this.toolbar.setVisibility(View.VISIBLE);
                mainActivity.selectedStoreEdit.setOnClickListener(searchClick);
                this.closeIcon.setOnClickListener(backClick);
                CustomEditText searchEdit = mainActivity.selectedStoreEdit;
                ImageView searchIcon = mainActivity.searchIcon;
                // Passes the main activity's search field and icon to a cached helper, using the
                // same lookup and cause-unwrap steps as the toolbar setup.
                try {
                    Object[] args = {searchEdit, searchIcon};
                    Object method = Reflect.methodCache.get(-1216590528);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(32 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                11 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (15000 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("isWrapperType", CustomEditText.class, ImageView.class);
                        Reflect.methodCache.put(-1216590528, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                mainActivity.selectedStoreEdit.setBackground(null);
                // Refreshes the store header and the cart badge in the main activity.
                mainActivity.setStoreInfo(OrderUtil.storeInfo);
                mainActivity.updateItemBadge();
            }
            View bottomBar = ((MainActivity) getActivity()).bottomNavBar;
            if (bottomBar != null) {
                int next = sState + 101;
                sCounter = next % 128;
                // 8 is View.GONE, which hides the bottom navigation while this screen is shown.
                bottomBar.setVisibility(next % 2 == 0 ? 59 : 8);
            }
            // Clearing the adapter makes bindItem build a new one over the current size list.
            // Passing true also reloads the item image.
            this.sizeAdapter = null;
            bindItem(true);
        } catch (java.lang.Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Operation 4 marks the item's paid customizations as edited when the add-in container holds
     * at least one row. It changes nothing when the container is empty.
     */
    private static Object clearSelectedCustomizations(Object[] set) {
        OrderItemDetailFragment detailFragment = (OrderItemDetailFragment) set[0];
        int operation = 2 % 2;
        int step = sCounter + 97;
        sState = step % 128;
        if (step % 2 != 0) {
            detailFragment.addInContainer.getChildCount();
            ((Object) null).hashCode();
            throw null;
        }
        if (detailFragment.addInContainer.getChildCount() > 0) {
            detailFragment.orderItemWrapper.itemResult.getData().setPayEdited(true);
        }
        int next = sState + 7;
        sCounter = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override
    public final void onPause() {
        try {
            int operation = 2 % 2;
            int step = sCounter + 81;
            sState = step % 128;
            super.onPause();
            // Operation 4, from -372061741 + 372061745, records add-ins as edited before the
            // screen leaves the foreground.
            dispatch(new Object[]{this}, -372061741, 372061745, System.identityHashCode(this));
            // Sets a static boolean field named cancel to true on a class loaded through Reflect.
            // This happens on every pause.
            Field field = ((Class) Reflect.loadClass(32 - (android.os.Process.myTid() >> 22),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11,
                    (char) (15001 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))).getField("cancel");
            field.setBoolean(null, true);
            setPaused(true);
            int next = sState + 59;
            sCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } catch (java.lang.Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Operation 5, reached from onCreate. A static method cannot call super, so the superclass
     * onCreate runs through superOnCreate.
     */
    private static Object onActivityCreatedOp(Object[] set) {
        OrderItemDetailFragment detailFragment = (OrderItemDetailFragment) set[0];
        Bundle bundle = (Bundle) set[1];
        int operation = 2 % 2;
        detailFragment.superOnCreate(bundle);
        detailFragment.setPaused(false);
        FragmentActivity activity = detailFragment.getActivity();
        boolean analyticsEnabled = AppConfig.trackDebug;
        // Falls back to GlobalClass.currentActivity when the fragment is not attached, so the
        // analytics screen name can still be set.
        if (activity == null) {
            int step = sCounter + 79;
            sState = step % 128;
            int parity = step % 2;
            activity = GlobalClass.currentActivity;
            int next = sState + 71;
            sCounter = next % 128;
            int nextParity = next % 2;
        }
        if (activity != null) {
            int step = sCounter + 103;
            sState = step % 128;
            int parity = step % 2;
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Detail", null);
        }
        int step = sState + 23;
        sCounter = step % 128;
        int parity = step % 2;
        return null;
    }

    /**
     * Operation 3. When the size was edited, it takes the first customSelected size; otherwise it
     * takes the first default size. If nothing matches, selectedSizeType is left unchanged.
     */
    private static Object selectDefaultSize(Object[] set) {
        OrderItemDetailFragment detailFragment = (OrderItemDetailFragment) set[0];
        int operation = 2 % 2;
        if (detailFragment.orderItem.getData().isSizeEdited()) {
            for (int i = 0; i < detailFragment.orderItem.getData().getSizeList().size(); i++) {
                int step = sCounter + 67;
                sState = step % 128;
                if (step % 2 != 0) {
                    boolean customSelected = detailFragment.orderItem.getData().getSizeList().get(i).isCustomSelected();
                    int trap = 49 / 0;
                    if (!customSelected) {
                        continue;
                    }
                } else if (!detailFragment.orderItem.getData().getSizeList().get(i).isCustomSelected()) {
                    continue;
                }
                detailFragment.selectedSizeType = detailFragment.orderItem.getData().getSizeList().get(i).getSizeType();
                return null;
            }
        } else {
            int step = sState + 125;
            sCounter = step % 128;
            int parity = step % 2;
            // The default case searches from the start and stops at the first match, unlike
            // bindItem at 613, which keeps the last default.
            for (int i = 0; i < detailFragment.orderItem.getData().getSizeList().size(); i++) {
                if (detailFragment.orderItem.getData().getSizeList().get(i).isDefault()) {
                    int next = sCounter + 101;
                    sState = next % 128;
                    if (next % 2 != 0) {
                        detailFragment.selectedSizeType = detailFragment.orderItem.getData().getSizeList().get(i).getSizeType();
                        int trap = 39 / 0;
                        return null;
                    }
                    detailFragment.selectedSizeType = detailFragment.orderItem.getData().getSizeList().get(i).getSizeType();
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public final void onDestroy() {
        int operation = 2 % 2;
        int step = sState + 113;
        sCounter = step % 128;
        boolean paused;
        if (step % 2 == 0) {
            super.onDestroy();
            paused = false;
        } else {
            super.onDestroy();
            paused = true;
        }
        // Records the screen as paused only after the superclass has finished its teardown.
        setPaused(paused);
    }

    @Override
    public final String getMainButtonText() {
        // Operation 0 (addOrderTitle) returns the main button text for this screen.
        return (String) dispatch(new Object[]{this}, -579781380, 579781380, System.identityHashCode(this));
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // Operation 1 returns a new AddItemClickListener each time the main button callback is
        // requested.
        return (MainButtonCallback) dispatch(new Object[]{this}, 9386449, -9386448, System.identityHashCode(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Operation 5 runs the superclass onCreate, clears the paused flag and sets the analytics
        // screen name.
        dispatch(new Object[]{this, bundle}, 1892326754, -1892326749, System.identityHashCode(this));
    }

    private void updateSelectedSize() {
        // Operation 3, the same call bindItem makes for drinks.
        dispatch(new Object[]{this}, 1077234719, -1077234716, System.identityHashCode(this));
    }

    void updatePayEdited() {
        // Operation 4, the same call onPause makes.
        dispatch(new Object[]{this}, -372061741, 372061745, System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException and the
        // original throwable propagates. The method never returns, and callers write "throw
        // sneakyThrow(e)" only to satisfy the compiler.
        throw (T) thrown;
    }

    /**
     * Gives the static operation 5 a route to the superclass onCreate.
     */
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
