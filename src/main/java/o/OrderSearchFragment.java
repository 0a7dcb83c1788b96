/*
 * Runs a keyword search over either the order items or the drink and food menus handed in as
 * arguments, showing the matches in a RecyclerView. The parsed arguments pick the mode, and the
 * adapter filters on every text change, reporting through its callback whether the result list or
 * the empty view should show. The activity's keyboard listener switches between a plain list while
 * the keyboard is up and a two-column grid with images once it is hidden, via updateResults.
 * Lifecycle methods swap the activity's headers, keyboard and search flag on entry and restore
 * them on exit, and taps log an analytics event before opening the item.
 */
package o;

import app.AppUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import common.AnalyticsEvents;

import common.KeyboardListener;
import common.MainButtonCallback;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.DrinksResult;
import com.jaldara.revamp.net.result.FoodResult;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class OrderSearchFragment extends BaseFragment {
    /**
     * Order items parsed from JSON; when null, the fragment searches menuList instead.
     */
    private java.util.ArrayList<OrderMenuResult.Item> orderItems;
    private java.util.ArrayList<com.jaldara.revamp.item.Menu> menuList;
    RecyclerView resultList;
    private GridLastRowDecoration offsetDecoration;
    private GridSpacingOffsets paddingDecoration;
    private app.CardItemDecoration searchDecoration;
    SearchAdapter searchAdapter;
    private SearchAdapter.Callback resultCallback;
    CustomEditText keywordInput;
    private ImageView backButton;
    /**
     * 0 searches order items, 1 searches menus; set once in onCreateView.
     */
    private int searchMode = 0;
    private int padding;
    CustomTextView emptyView;
    private boolean isSocialGift;
    /**
     * Pixel space kept clear below the last grid row for the bottom bars.
     */
    private int bottomInset = 0;
    private androidx.recyclerview.widget.GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True for the list while the keyboard is up, false for the grid; starting true makes the
     * first layout the list.
     */
    boolean showingList = true;
    private CompletionListener clearCallback;
    private KeyboardListener visibilityListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_keyword_search, container, false);
        this.backButton = view.findViewById(R.id.iv_back);
        this.keywordInput = view.findViewById(R.id.et_keyword);
        this.resultList = view.findViewById(R.id.rv_list);
        this.emptyView = view.findViewById(R.id.tv_empty);
        // A parse failure leaves the remaining fields null or false; if it happens after the items
        // are read, they are kept and mode 0 is still chosen.
        if (this.getArguments() != null) {
            try {
                this.orderItems = new Gson().fromJson(this.getArguments().getString("orderItemList"), new TypeToken<ArrayList<OrderMenuResult.Item>>() {
                }.getType());
                this.menuList = (java.util.ArrayList<com.jaldara.revamp.item.Menu>) this.getArguments().getSerializable("menuList");
                this.isSocialGift = this.getArguments().getBoolean("isSocialGift", false);
            } catch (Exception ignored) {
            }
        }

        if (this.orderItems != null) {
            this.searchMode = 0;
        } else {
            this.searchMode = 1;
        }

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                if (OrderSearchFragment.this.getActivity() != null) {
                    OrderSearchFragment.this.getActivity().onBackPressed();
                }

            }
        });
        // Serves as the clear icon's action; it clears the keyword only in list mode, matching
        // updateResults, which shows the icon only there.
        this.clearCallback = new CompletionListener() {
            @Override
            public final void onComplete() {
                if (OrderSearchFragment.this.showingList) {
                    OrderSearchFragment.this.keywordInput.setText("");
                }

            }
        };
        this.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable e) {
                // An empty keyword hides the list without filtering, so the last matches stay in
                // the adapter until the next non-empty keyword.
                if (TextUtils.isEmpty(e.toString())) {
                    OrderSearchFragment.this.resultList.setVisibility(View.GONE);
                } else {
                    // The filter runs on a background thread and publishes later; visibility is
                    // then set through onEmptyStateChanged.
                    if (OrderSearchFragment.this.searchAdapter != null) {
                        OrderSearchFragment.this.searchAdapter.getFilter().filter(e.toString());
                    }
                }
            }
        });
        this.keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for Done consumes the action; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtils.hideKeyboard(OrderSearchFragment.this.getActivity());
                    return true;
                } else {
                    return false;
                }
            }
        });
        this.visibilityListener = new KeyboardListener() {
            @Override
            public final void onKeyboardVisibilityChanged(boolean visible) {
                // Keyboard shown means list, hidden means grid; only a change triggers
                // updateResults, so the grid decorations are added and removed strictly in turn.
                if (visible != OrderSearchFragment.this.showingList) {
                    OrderSearchFragment.this.showingList = visible;
                    OrderSearchFragment.this.updateResults(visible);
                }

            }
        };
        // The activity holds a single listener; onDestroyView removes it only if it is still this
        // one.
        if (this.getActivity() != null) {
            ((MainActivity) this.getActivity()).keyboardListener = this.visibilityListener;
        }

        this.resultCallback = new SearchAdapter.Callback() {
            @Override
            public final void onMenuClick(com.jaldara.revamp.item.Menu item) {
                // Each "%s" in the format is replaced with the item's custom id to form the logged
                // item name.
                String itemName = AnalyticsEvents.ITEM_NAME_FORMAT.replaceAll("%s", item.getCustomId() + "");
                String eventName = AnalyticsEvents.ITEM_SELECTED;
                boolean analyticsDebug = AppConfig.trackDebug;
                Bundle params = new Bundle();
                params.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, params);
                if (item instanceof DrinksResult.Drink) {
                    DrinksResult.Drink drink = (DrinksResult.Drink) item;
                    drink.getName();
                    boolean debug = AppConfig.debug;
                } else if (item instanceof FoodResult.Food) {
                    FoodResult.Food food = (FoodResult.Food) item;
                    food.getName();
                    boolean debug = AppConfig.debug;
                }

                // The detail screen receives the item as JSON under "DrinkFoodItem", after
                // converting it with OrderUtil.toMenuInfo.
                Bundle args = new Bundle();
                DrinkFoodItem drinkFoodItem = OrderUtil.toMenuInfo(item);
                Fragment fragment = new DrinkFoodDetailFragment();
                String json = new Gson().toJson(drinkFoodItem);
                args.putString("DrinkFoodItem", json);
                fragment.setArguments(args);
                ((MainActivity) OrderSearchFragment.this.getActivity()).addFragment(fragment);
            }

            // Order items go through OrderUtil.orderItem instead of building the detail fragment
            // here.
            @Override
            public final void onItemClick(OrderMenuResult.Item item) {
                // Logs the same event as onMenuClick, keyed by the item's id rather than a custom
                // id.
                String itemName = AnalyticsEvents.ITEM_NAME_FORMAT.replaceAll("%s", item.getId() + "");
                String eventName = AnalyticsEvents.ITEM_SELECTED;
                boolean analyticsDebug = AppConfig.trackDebug;
                Bundle params = new Bundle();
                params.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, params);
                OrderUtil.orderItem(item, (MainActivity) OrderSearchFragment.this.getActivity());
            }

            @Override
            public final void onEmptyStateChanged(boolean hasResults) {
                // Swaps the list and the empty view so exactly one of them is visible after each
                // filter pass.
                if (hasResults) {
                    OrderSearchFragment.this.resultList.setVisibility(View.VISIBLE);
                    OrderSearchFragment.this.emptyView.setVisibility(View.GONE);
                } else {
                    OrderSearchFragment.this.resultList.setVisibility(View.GONE);
                    OrderSearchFragment.this.emptyView.setVisibility(View.VISIBLE);
                }

            }
        };
        // Sorts once by name before the adapter sees the list; String.compareTo is case-sensitive,
        // so "Tea" sorts before "coffee", and a null name throws NullPointerException.
        if (this.orderItems != null) {
            Collections.sort(this.orderItems, new Comparator<OrderMenuResult.Item>() {
                @Override
                public final int compare(OrderMenuResult.Item first, OrderMenuResult.Item second) {
                    return first.getName().compareTo(second.getName());
                }
            });
        }

        // In mode 0 menuList may be null, and in mode 1 orderItems is null; getFilter hands only
        // the list of the current mode to its filter.
        this.searchAdapter = new SearchAdapter(this.getActivity(), this.searchMode, this.orderItems, this.menuList, this.resultCallback);
        this.padding = this.getResources().getDimensionPixelSize(R.dimen.recycle_view_padding);
        // getDimension returns float pixels; each height is truncated separately before summing.
        int bottomBarHeight = (int) this.getContext().getResources().getDimension(R.dimen.bottom_bar_height);
        // Order mode stacks a second bar, so its height joins the inset; for example, bars of 56
        // and 48 pixels give 104, and the 5 added below makes 109.
        if (GlobalClass.orderMode) {
            int orderBarHeight = (int) this.getContext().getResources().getDimension(R.dimen.order_bottom_bar_height);
            this.bottomInset = bottomBarHeight + orderBarHeight;
        } else {
            this.bottomInset = bottomBarHeight;
        }

        this.bottomInset = this.bottomInset + 5;
        // Decorations and both layout managers are created once and reused, since updateResults
        // swaps them on every keyboard change.
        this.paddingDecoration = new GridSpacingOffsets(this.padding, true);
        this.searchDecoration = new app.CardItemDecoration();
        this.offsetDecoration = new GridLastRowDecoration(this.bottomInset, 2);
        this.linearLayoutManager = new LinearLayoutManager(this.getActivity());
        // Two columns here match the span count given to GridLastRowDecoration.
        this.gridLayoutManager = new androidx.recyclerview.widget.GridLayoutManager(this.getActivity(), 2);
        this.resultList.setHasFixedSize(true);
        this.resultList.setLayoutManager(this.linearLayoutManager);
        // The cast fails if the animator is not a SimpleItemAnimator or is null; the exception is
        // only printed.
        try {
            ((androidx.recyclerview.widget.SimpleItemAnimator) this.resultList.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.resultList.setItemAnimator(null);
        this.resultList.setAdapter(this.searchAdapter);
        // Applies list mode first, then hides the list so nothing shows until a keyword is typed.
        this.updateResults(this.showingList);
        this.resultList.setVisibility(View.GONE);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag sends the user back to the order menu once; clearing it stops a repeat on the
        // next resume.
        if (OrderUtil.backToOrderMenu) {
            OrderMenuFragment fragment = new OrderMenuFragment();
            ((MainActivity) this.getActivity()).addFragment(fragment);
            OrderUtil.backToOrderMenu = false;
        } else {
            ((MainActivity) this.getActivity()).searchOpen = true;
            View header;
            if ((header = ((MainActivity) this.getActivity()).searchHeader) != null) {
                header.setVisibility(View.VISIBLE);
            }

            if ((header = ((MainActivity) this.getActivity()).mainHeader) != null) {
                header.setVisibility(View.GONE);
            }

            AppUtils.showKeyboard(this.getActivity(), this.keywordInput);


        }

        // Runs in both branches, as in onCreate; onPause and onDestroy pass true to undo it.
        this.setLayoutVisible(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((MainActivity) this.getActivity()).searchOpen = false;
        AppUtils.hideKeyboard(this.getActivity());
        this.setLayoutVisible(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setLayoutVisible(false);
        FragmentActivity activity = getActivity();
        boolean analyticsDebug = AppConfig.trackDebug;
        // Falls back to the globally tracked activity when this fragment is not yet attached, so
        // the screen name can still be logged.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }

        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Search", null);
        }

    }

    @Override
    public final java.lang.String getMainButtonText() {
        // Both main-button hooks return null for this screen.
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.setLayoutVisible(true);
    }

    @Override
    public final void onDestroyView() {
        // Clears the listener only if no other fragment has replaced it, so a newer screen keeps
        // its own.
        if (this.getActivity() != null
                && ((MainActivity) this.getActivity()).keyboardListener == this.visibilityListener) {
            ((MainActivity) this.getActivity()).keyboardListener = null;
        }
        super.onDestroyView();
    }

    /**
     * Switches the results between the list, used while typing, and the grid. The list drops the
     * three grid decorations and gets the clear icon; the grid adds them and removes every
     * compound drawable from the keyword field. Calls must alternate, because a second grid call
     * would stack the decorations twice.
     */
    final void updateResults(boolean showList) {
        if (showList) {
            this.resultList.setLayoutManager(this.linearLayoutManager);
            this.resultList.removeItemDecoration(this.paddingDecoration);
            this.resultList.removeItemDecoration(this.searchDecoration);
            this.resultList.removeItemDecoration(this.offsetDecoration);
            CustomEditText input = this.keywordInput;
            if (input != null) {
                // The clear-icon helper is looked up reflectively; the resolved Method is cached
                try {
                    // Argument order must match the looked-up signature (CustomEditText, int,
                    // CompletionListener); the target is static, so invoke gets a null receiver.
                    Object[] args = new Object[]{input, R.drawable.icon_cancel_dark, this.clearCallback};
                    Object method = Reflect.methodCache.get(-529595034);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(31 - (byte) KeyEvent.getModifierMetaStateMask(),
                                10 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (15000 - ImageFormat.getBitsPerPixel(0))))
                                .getMethod("getDrawableState", CustomEditText.class, int.class, CompletionListener.class);
                        Reflect.methodCache.put(-529595034, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    // Invocation failures wrap the target's exception; the cause is rethrown
                    // unchecked so the caller sees the real error, or the throwable itself when it
                    // has no cause.
                    java.lang.Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        } else {
            this.resultList.setLayoutManager(this.gridLayoutManager);
            this.resultList.addItemDecoration(this.paddingDecoration);
            this.resultList.addItemDecoration(this.searchDecoration);
            this.resultList.addItemDecoration(this.offsetDecoration);
            TextView textView;
            if ((textView = this.keywordInput) != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        SearchAdapter adapter = this.searchAdapter;
        // searchActive is true in grid mode; the full rebind applies the image visibility to every
        // visible row.
        adapter.searchActive = !showList;
        adapter.notifyDataSetChanged();
    }

    /**
     * Type erasure makes the cast to T unchecked, so any throwable, checked or not, escapes
     * without a throws clause; the return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Results of the keyword: order items in mode 0 (OrderMenuFilter), drink and food menus in mode 1
    // (MenuFilter), matched on their names without regard to case.
    static final class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        /**
         * Implemented by the fragment: taps are routed by the result's type, and filters report
         * whether any match remains.
         */
        interface Callback {
            void onMenuClick(com.jaldara.revamp.item.Menu item);

            void onItemClick(OrderMenuResult.Item item);

            void onEmptyStateChanged(boolean hasResults);
        }

        // True while the grid is shown; the image is shown only there.
        boolean searchActive;
        private final Context context;
        /**
         * Fixed at construction; picks both the source list for the filter and which result list
         * is counted and bound.
         */
        private final int searchMode;
        private final ArrayList<OrderMenuResult.Item> orderItems;
        private final ArrayList<com.jaldara.revamp.item.Menu> menus;
        final Callback filterListener;
        private Filter filter;
        // The matches that the filters publish, and their keyword.
        ArrayList<OrderMenuResult.Item> items = new ArrayList<>();
        ArrayList<com.jaldara.revamp.item.Menu> filteredMenus = new ArrayList<>();
        java.lang.String keyword;

        SearchAdapter(Context context, int searchMode, ArrayList<OrderMenuResult.Item> items,
                      ArrayList<com.jaldara.revamp.item.Menu> menus, Callback callback) {
            this.context = context;
            this.searchMode = searchMode;
            this.orderItems = items;
            this.menus = menus;
            this.filterListener = callback;
        }

        @Override
        public final int getItemCount() {
            // Counts only the list of the current mode; the other stays empty.
            return searchMode == 0 ? items.size() : filteredMenus.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_item, parent, false);
            return new ResultViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ResultViewHolder holder = (ResultViewHolder) viewHolder;
            // Bound results come from the published matches, not the source lists, so positions
            // follow the last filter pass.
            final Object result = searchMode == 0 ? items.get(position) : filteredMenus.get(position);
            String type;
            String image;
            if (result instanceof OrderMenuResult.Item) {
                OrderMenuResult.Item item = (OrderMenuResult.Item) result;
                holder.nameText.setText(item.getName());
                type = item.getType();
                image = item.getThumbnail();
                OrderUtil.updateItemStatus(context, item, holder.errorLayout, holder.dimLayout, holder.errorText);
            } else {
                DrinkFoodItem menu = OrderUtil.toMenuInfo((com.jaldara.revamp.item.Menu) result);
                holder.nameText.setText(menu.name);
                type = menu.type;
                image = menu.thumbnail;
                holder.errorLayout.setVisibility(View.GONE);
            }
            // Images load only in grid mode; in list mode the view is hidden and no load starts.
            holder.imageView.setVisibility(searchActive ? View.VISIBLE : View.GONE);
            if (searchActive) {
                OrderUtil.loadItemImage(type, holder.imageView, context, image);
            }
            // The listener captures this row's result, and each rebind replaces it, so a recycled
            // holder never opens a stale item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (result instanceof OrderMenuResult.Item) {
                        filterListener.onItemClick((OrderMenuResult.Item) result);
                    } else {
                        filterListener.onMenuClick((com.jaldara.revamp.item.Menu) result);
                    }
                }
            });
        }

        @Override
        public final Filter getFilter() {
            // Created once and kept, so every keystroke reuses the same filter of the current
            // mode.
            if (filter == null) {
                filter = searchMode == 0 ? new OrderMenuFilter(orderItems, this) : new MenuFilter(menus, this);
            }
            return filter;
        }

        /**
         * Holds the views of item_order_item, looked up once per holder.
         */
        final class ResultViewHolder extends RecyclerView.ViewHolder {
            final ImageView imageView;
            final CustomTextView nameText;
            final View errorLayout;
            final View dimLayout;
            final CustomTextView errorText;

            ResultViewHolder(View view) {
                super(view);
                imageView = (ImageView) view.findViewById(R.id.civ_image);
                nameText = (CustomTextView) view.findViewById(R.id.tv_item_name);
                errorLayout = view.findViewById(R.id.ll_error_laout);
                dimLayout = view.findViewById(R.id.ll_dim_layout);
                errorText = (CustomTextView) view.findViewById(R.id.tv_item_error);
            }
        }
    }
}
