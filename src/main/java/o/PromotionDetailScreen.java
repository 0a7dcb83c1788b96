/*
 * Shows a promotion's details from fragment arguments and lets the user join it. onCreateView
 * inflates the layout, caches its views in bindViews and sets up the toolbar through dispatch.
 * onResume parses the promotionId and JSON feedCardDetail arguments, fills the views and wires the
 * join, cancel and more buttons. Joining checks the id, a config flag and the network, shows
 * loading and calls the API. The API callback returns through dispatch to navigate, which opens
 * PromotionDetailFragment on success or shows the error message, then hides loading. decodeString
 * rebuilds the date strings that bindDetail passes to the timestamp formatter.
 */
package o;

import common.BaseActivity;
import common.AppConfig;
import common.FeedCardNavigator;
import app.AppUtils;

import common.Reflect;

import common.MainButtonCallback;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.HomeFeedCardResult;
import com.jaldara.revamp.ui.feedcard.promotion.PromotionDetailFragment;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class PromotionDetailScreen extends BaseFragment {
    /**
     * Read and rewritten only inside decodeString, always stored modulo 128.
     */
    private static int decodeCounter;
    private static int decodeParity = 1;
    /**
     * Most methods read one of this pair, add a constant and store the result modulo 128 in the
     * other, so both stay within 0 to 127.
     */
    static int flowCounter;
    static int flowParity = 1;
    /**
     * Masked lookup table; decodeString unmasks each entry into a separate array before using it
     * as its grid.
     */
    private static char[] cipherKey = {};
    /**
     * decodeString unmasks this to get m, the row width of the lookup grid.
     */
    private static char cipherSeed = '\ucbf2';
    private CustomTextView cancelButton;
    private CustomTextView contentView;
    private CustomTextView descView;
    /**
     * Package-private so getDetailItem and the click listeners can reach it; set from the
     * feedCardDetail argument in onResume and serialized back out in navigate.
     */
    HomeFeedCardResult.FeedCardDetailItem detailItem;
    private ImageView imageView;
    private CustomTextView joinButton;
    private View joinLayout;
    private View nonLoginDesc;
    /**
     * Read from the promotionId argument in onResume; joinPromotion does nothing while it is null
     * or empty.
     */
    private String promotionId;
    private TitleBar signInToolbar;
    private View toolbar;
    private CustomTextView titleView;
    private View tncLayout;
    private CustomTextView moreButton;

    // Selects the toolbar setup or the join-result handling depending on the key arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        try {
            int i3 = ~i;
            int i4 = ~i2;
            int i5 = ~i1;
            int i6 = ~(i | i5 | i2);
            // Taken bit by bit, the expression equals i + i1 and i2 cancels out, so i + i1 == 1
            // selects the toolbar setup: 651838046 + (-651838045) = 1 from onCreateView and
            // loadData, while 481904704 + (-481904704) = 0 from the join callback falls through to
            // navigateFromArgs.
            if (i * 714 + i1 * -712 + (~(i3 | i1) | ~(i3 | i4) | i6) * -713 + i6 * 1426 + ~(i5 | i4) * 713 == 1) {
                // args[0] must be the screen, and bindViews must already have run, since toolbar,
                // signInToolbar and tncLayout are read here.
                PromotionDetailScreen promotionDetailScreen = (PromotionDetailScreen) args[0];
                int i7 = 2 % 2;
                View view = promotionDetailScreen.toolbar;
                BaseActivity baseActivity = (BaseActivity) promotionDetailScreen.getActivity();
                java.lang.Throwable e;
                l1: {
                    try {
                        // The entries line up with the eight parameter types given to getMethod:
                        // the top bar view, the activity, the brown close icon drawable in the
                        // first int slot and 0 in the second, with null for the strings and
                        // listeners.
                        Object[] params = new Object[8];
                        params[7] = null;
                        params[6] = 0;
                        params[5] = null;
                        params[4] = null;
                        params[3] = R.drawable.icon_close_brown;
                        params[2] = null;
                        params[1] = baseActivity;
                        params[0] = view;
                        // Method objects are cached in Reflect.methodCache under a fixed integer
                        // key, so the class is loaded and searched only when the key is missing;
                        // later calls reuse the entry.
                        Object method = Reflect.methodCache.get(227438410);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(View.resolveSize(0, 0) + 32,
                                    59 - AndroidCharacter.getMirror('0'),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 15002)))
                                    .getMethod("", View.class, BaseActivity.class, java.lang.String.class, int.class,
                                    DialogActionListener.class, java.lang.String.class, int.class,
                                    DialogActionListener.class);
                            Reflect.methodCache.put(227438410, method);
                        }
                        ((Method) method).invoke(null, params);
                    } catch (java.lang.Throwable e1) {
                        // A failure jumps out of block l1 to the rethrow code below, skipping the
                        // rest of the setup.
                        e = e1;
                        break l1;
                    }
                    TitleBar topBar = promotionDetailScreen.signInToolbar;
                    String title = promotionDetailScreen.getString(R.string.promotion_top_bar);
                    try {
                        // Passes the sign-in title bar and the promotion_top_bar string to a
                        // static method that takes a TitleBar and a String, again cached by key.
                        Object[] params = {topBar, title};
                        Object method = Reflect.methodCache.get(-529524838);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(32 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    View.resolveSize(0, 0) + 11,
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15001)))
                                    .getMethod("cancel", TitleBar.class, java.lang.String.class);
                            Reflect.methodCache.put(-529524838, method);
                        }
                        ((Method) method).invoke(null, params);
                    } catch (java.lang.Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // The terms row gets a PromotionTermsClickListener built around this screen.
                    promotionDetailScreen.tncLayout.setOnClickListener(new PromotionTermsClickListener(promotionDetailScreen));
                    int i8 = flowCounter + 97;
                    flowParity = i8 % 128;
                    int i9 = i8 % 2;
                    return null;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return navigateFromArgs(args);
        } catch (java.lang.Throwable thrown) {
            // Checked throwables, including those rethrown above, leave through sneakyThrow, so
            // the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static entry the join button listener in onResume uses to reach the private joinPromotion.
     */
    static void startJoinPromotion(PromotionDetailScreen promotionDetailScreen) {
        int i = 2 % 2;
        int i1 = flowParity + 81;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        promotionDetailScreen.joinPromotion();
        if (i2 != 0) {
            int i3 = 43 / 0;
        }
        int i3 = flowCounter + 25;
        flowParity = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Static accessor that the more button listener calls at click time, so it sees the current
     * detailItem rather than the value at wiring time.
     */
    static HomeFeedCardResult.FeedCardDetailItem getDetailItem(PromotionDetailScreen promotionDetailScreen) {
        int i = 2 % 2;
        int i1 = flowCounter + 125;
        int i2 = flowParity = i1 % 128;
        int i3 = i1 % 2;
        HomeFeedCardResult.FeedCardDetailItem item = promotionDetailScreen.detailItem;
        int i4 = i2 + 87;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 4 / 0;
        }
        return item;
    }

    /**
     * Expects args as {screen, result}, the shape built by the join callback and access$1200, and
     * hands the result to navigate.
     */
    private static Object navigateFromArgs(Object[] args) {
        PromotionDetailScreen promotionDetailScreen = (PromotionDetailScreen) args[0];
        ApiResult result = (ApiResult) args[1];
        int i = 2 % 2;
        int i1 = flowCounter + 11;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        promotionDetailScreen.navigate(result);
        int i3 = flowParity + 31;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        int i = 2 % 2;
        // Clicks on the main button are ignored because the callback body is empty.
        MainButtonCallback callback = new MainButtonCallback() {
            @Override
            public final void onButtonClick() {}
        };
        int i1 = flowCounter + 95;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        return callback;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = 2 % 2;
        int i1 = flowParity + 69;
        flowCounter = i1 % 128;
        View inflate;
        // Both branches inflate, bind and set up the toolbar the same way; only the counter parity
        // differs. bindViews must run before dispatch because the toolbar setup reads the bound
        // views.
        if (i1 % 2 != 0) {
            inflate = layoutInflater.inflate(R.layout.fragment_promotion_detail, viewGroup, false);
            bindViews(inflate);
            // i + i1 = 1, so dispatch takes the toolbar branch; the identity hash passed as i2
            // does not affect the choice.
            dispatch(new Object[]{this}, 651838046, -651838045, System.identityHashCode(this));
        } else {
            inflate = layoutInflater.inflate(R.layout.fragment_promotion_detail, viewGroup, false);
            bindViews(inflate);
            dispatch(new Object[]{this}, 651838046, -651838045, System.identityHashCode(this));
        }
        int i2 = flowCounter + 57;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        return inflate;
    }

    private void bindViews(View view) {
        int i = 2 % 2;
        int i1 = flowCounter + 93;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        // Each lookup fills a field that onResume, bindDetail or dispatch reads later; the casts
        // throw ClassCastException if the layout holds a view of another type under that id.
        signInToolbar = (TitleBar) view.findViewById(R.id.ctb_sign_in);
        toolbar = view.findViewById(R.id.tb_top);
        descView = (CustomTextView) view.findViewById(R.id.tv_desc);
        imageView = (ImageView) view.findViewById(R.id.iv_image);
        tncLayout = view.findViewById(R.id.ll_tnc);
        contentView = (CustomTextView) view.findViewById(R.id.tv_content);
        titleView = (CustomTextView) view.findViewById(R.id.tv_name);
        nonLoginDesc = view.findViewById(R.id.tv_non_login_desc);
        joinLayout = view.findViewById(R.id.ll_join);
        joinButton = (CustomTextView) view.findViewById(R.id.tv_join);
        cancelButton = (CustomTextView) view.findViewById(R.id.tv_cancel);
        moreButton = (CustomTextView) view.findViewById(R.id.tv_more);
        int i3 = flowCounter + 93;
        flowParity = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onResume() {
        int i = 2 % 2;
        int i1 = flowCounter + 59;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        super.onResume();
        // Hidden on every resume, before the arguments are read.
        this.nonLoginDesc.setVisibility(View.GONE);
        if (getArguments() != null) {
            // Arguments are re-read on every resume. With no arguments, neither promotionId nor
            // detailItem is set and no button is wired.
            this.promotionId = getArguments().getString("promotionId");
            // Gson returns null for a null or empty feedCardDetail string; in that case nothing is
            // bound and the join layout keeps its inflated visibility.
            this.detailItem = new Gson().fromJson(getArguments().getString("feedCardDetail"),
                    HomeFeedCardResult.FeedCardDetailItem.class);
            if (this.detailItem != null) {
                bindDetail();
                this.joinLayout.setVisibility(View.VISIBLE);
                PromotionDetailScreen screen = this;
                this.joinButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        PromotionDetailScreen.startJoinPromotion(screen);
                    }
                });
                this.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Cancel leaves the screen the same way the system back button does.
                        screen.getActivity().onBackPressed();
                    }
                });
                // For redirect type 0 the more button is hidden, and the method returns before
                // giving it a label or listener; any other value shows it with the item's button
                // name.
                if (this.detailItem.getRedirectType() == 0) {
                    this.moreButton.setVisibility(View.GONE);
                    int i3 = flowCounter + 51;
                    flowParity = i3 % 128;
                    if (i3 % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                this.moreButton.setText(this.detailItem.getButtonName());
                this.moreButton.setVisibility(View.VISIBLE);
                this.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Reads the item at click time and does nothing if it is null; the
                        // activity must be a MainActivity, or the cast fails.
                        if (PromotionDetailScreen.getDetailItem(screen) == null) {
                            return;
                        }
                        FeedCardNavigator.handleRedirect(PromotionDetailScreen.getDetailItem(screen),
                                (MainActivity) screen.getActivity());
                    }
                });
            }
        }
    }

    // Decodes an encoded string with the pair cipher table and stores it in out[0].
    private static void decodeString(int length, byte key, char[] encoded, Object[] out) {
        int i1 = 2 % 2;
        // Holds the pair index and the row and column positions that CipherState.locate fills in
        // for each pair.
        CipherState state = new CipherState();
        char[] table = cipherKey;
        char[] decodedTable;
        // Unmasking into a fresh array leaves cipherKey itself masked; a null table is passed
        // through unchanged.
        if (table != null) {
            int i2 = decodeParity + 51;
            decodeCounter = i2 % 128;
            int tableLength;
            int i3;
            if (i2 % 2 != 0) {
                tableLength = table.length;
                decodedTable = new char[tableLength];
                i3 = 1;
            } else {
                tableLength = table.length;
                decodedTable = new char[tableLength];
                i3 = 0;
            }
            for (; i3 < tableLength; i3++) {
                decodedTable[i3] = CipherState.unmask(table[i3]);
            }
        } else {
            decodedTable = table;
        }
        // A grid position (row, column) maps to table index row * m + column.
        char m = CipherState.unmask(cipherSeed);
        char[] result = new char[length];
        int pairLength;
        // With an odd length the last character has no partner and is decoded alone by subtracting
        // key: for length 9, index 8 is handled here and indices 0 to 7 form four pairs.
        if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (encoded[pairLength] - key);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            state.index = 0;
            while (state.index < pairLength) {
                state.first = encoded[state.index];
                state.second = encoded[state.index + 1];
                // A pair of equal characters skips the table; key is simply subtracted from both.
                if (state.first == state.second) {
                    result[state.index] = (char) (state.first - key);
                    result[state.index + 1] = (char) (state.second - key);
                } else if (CipherState.locate(state, state, m, state, state, m, state, state, m, state,
                        state, m, state) == state.secondColumn) {
                    // When locate returns the second column, the first character comes from
                    // shiftedIndex and the second from its own row and column.
                    int i3 = decodeCounter + 57;
                    decodeParity = i3 % 128;
                    int i4 = i3 % 2;
                    int n = CipherState.shiftedIndex(state, state, m, m, state, state, m, m, state, m, state);
                    int i5 = state.secondRow * m + state.secondColumn;
                    result[state.index] = decodedTable[n];
                    result[state.index + 1] = decodedTable[i5];
                } else if (state.firstRow == state.secondRow) {
                    state.firstColumn = (state.firstColumn + m - 1) % m;
                    state.secondColumn = (state.secondColumn + m - 1) % m;
                    int i3 = state.firstRow * m + state.firstColumn;
                    int i4 = state.secondRow * m + state.secondColumn;
                    result[state.index] = decodedTable[i3];
                    result[state.index + 1] = decodedTable[i4];
                } else {
                    int i3 = state.firstRow * m + state.secondColumn;
                    int i4 = state.secondRow * m + state.firstColumn;
                    result[state.index] = decodedTable[i3];
                    result[state.index + 1] = decodedTable[i4];
                }
                state.index += 2;
            }
        }
        // Every decoded character, including an odd last one, is finally XORed with 0x359a.
        for (int i3 = 0; i3 < length; i3++) {
            result[i3] ^= 0x359a;
        }
        // The result is returned through out[0], since the method itself returns nothing.
        out[0] = new String(result);
    }

    /**
     * Returns without effect when promotionId is null or empty or AppConfig.showPromotionJoin is
     * false, and after showing an error when there is no network.
     */
    private void joinPromotion() {
        int i = 2 % 2;
        int i1 = flowCounter + 107;
        flowParity = i1 % 128;
        if (i1 % 2 == 0) {
            boolean empty = TextUtils.isEmpty(this.promotionId);
            int i2 = 62 / 0;
            if (empty) {
                return;
            }
        } else if (TextUtils.isEmpty(this.promotionId)) {
            return;
        }
        int i2 = flowCounter + 115;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        if (AppConfig.showPromotionJoin) {
            int i4 = flowCounter + 89;
            flowParity = i4 % 128;
            if (i4 % 2 == 0) {
                NetworkChecker.isConnected(getActivity()).booleanValue();
                ((Object) null).hashCode();
                throw null;
            }
            // Checked before showLoading, so the no-network path leaves no loading indicator
            // behind.
            if (!NetworkChecker.isConnected(getActivity())) {
                showError(getString(R.string.no_network_msg));
                return;
            }
            // navigate hides this loading indicator once the API callback reaches it through
            // dispatch.
            showLoading();
            PromotionDetailScreen screen = this;
            // The callback packs {screen, result} with keys summing to 0, so dispatch routes it to
            // navigateFromArgs; the current time passed as i2 does not affect the choice.
            ApiManager.getInstance(getActivity()).joinPromotion(this.promotionId, new ApiCallback() {
                @Override
                public final void onResult(ApiResult result) {
                    PromotionDetailScreen.dispatch(new Object[]{screen, result}, 481904704, -481904704,
                            (int) System.currentTimeMillis());
                }
            });
        }
    }

    /**
     * Fills the image, title, period and details from detailItem, and does nothing when it is
     * null.
     */
    private void bindDetail() {
        int i = 2 % 2;
        int counter = flowCounter;
        int i1 = counter + 101;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        if (this.detailItem != null) {
            counter += 39;
            flowParity = counter % 128;
            int i3 = counter % 2;
            // Glide loads the image as a bitmap asynchronously into imageView.
            Glide.with(getActivity()).load(this.detailItem.getImage()).asBitmap().into(this.imageView);
            this.titleView.setText(this.detailItem.getTitle());
            l1: {
                java.lang.Throwable e;
                l2: {
                    String startText;
                    String endText;
                    l3: {
                        try {
                            // The description is hidden first. If any step below throws, the
                            // exception is printed, the period text is skipped and the content
                            // text is still set.
                            this.descView.setVisibility(View.GONE);
                            String startDate = this.detailItem.getStartDate();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // length is 9 minus the sign of the packed position (-1, 0 or 1), so
                            // it ranges from 8 to 10; key is 75 plus the sign of the thread time
                            // compared with -1.
                            int length = 9 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            byte key = (byte) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 75);
                            char[] encoded = {};
                            Object[] out = new Object[1];
                            decodeString(length, key, encoded, out);
                            // The decoded, interned string becomes the second argument to
                            // AppUtils.formatTimestamp for the start date.
                            startText = AppUtils.formatTimestamp(startDate, ((String) out[0]).intern());
                            // A null or empty end date leaves endText as the empty string instead
                            // of formatting it.
                            if (TextUtils.isEmpty(this.detailItem.getEndDate())) {
                                endText = "";
                                break l3;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break l2;
                        }
                        int i4 = flowParity + 17;
                        flowCounter = i4 % 128;
                        int i5 = i4 % 2;
                        try {
                            // The counter parity picks the branch; both format the end date but
                            // derive length and key differently.
                            if (i5 != 0) {
                                String endDate = this.detailItem.getEndDate();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // 2 << -1 shifts by 31 and yields 0, 2 << 0 is 2 and 2 << 1 is 4.
                                int length = 2 << (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                // An int shift uses only the low five bits of its count, so >>> 79
                                // is a shift by 15.
                                byte key = (byte) (92 - (ViewConfiguration.getScrollBarFadeDuration() >>> 79));
                                char[] encoded = {};
                                Object[] out = new Object[1];
                                decodeString(length, key, encoded, out);
                                endText = AppUtils.formatTimestamp(endDate, ((String) out[0]).intern());
                            } else {
                                String endDate = this.detailItem.getEndDate();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
                                byte key = (byte) (76 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                char[] encoded = {};
                                Object[] out = new Object[1];
                                decodeString(length, key, encoded, out);
                                endText = AppUtils.formatTimestamp(endDate, ((String) out[0]).intern());
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break l2;
                        }
                    }
                    try {
                        // promotion_period is used as a format string that takes the start and end
                        // texts as its two arguments.
                        this.descView.setText(String.format(getString(R.string.promotion_period), startText, endText));
                        break l1;
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                e.printStackTrace();
            }
            // Runs whether or not the period formatting failed.
            this.contentView.setText(this.detailItem.getDetails());
        }
    }

    /**
     * A null result skips straight to hiding the loading indicator. On success the screen is
     * replaced by PromotionDetailFragment, using the same two argument keys that onResume reads;
     * otherwise the response message is shown as an error.
     */
    private void navigate(ApiResult result) {
        int i = 2 % 2;
        int i1 = flowCounter + 49;
        flowParity = i1 % 128;
        l1: {
            ApiResult joinResult;
            if (i1 % 2 == 0) {
                // The result must be a JoinPromotionResponse, or the cast throws
                // ClassCastException.
                joinResult = (JoinPromotionResponse) result;
                int i2 = 21 / 0;
                if (joinResult == null) {
                    break l1;
                }
            } else {
                joinResult = (JoinPromotionResponse) result;
                if (joinResult == null) {
                    break l1;
                }
            }
            if (joinResult.success) {
                Fragment promotionDetailFragment = new PromotionDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("promotionId", this.promotionId);
                // detailItem is serialized back to JSON, so the next fragment receives it in the
                // same form this screen received.
                bundle.putString("feedCardDetail", new Gson().toJson(this.detailItem));
                promotionDetailFragment.setArguments(bundle);
                ((MainActivity) getActivity()).replaceFragment(promotionDetailFragment);
            } else {
                showError(joinResult.message);
            }
        }
        // Pairs with showLoading in joinPromotion; skipped when the fragment is detached and
        // getActivity() is null.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoading();
            int i2 = flowCounter + 31;
            flowParity = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 4 / 2;
            }
        }
    }

    @Override
    public final java.lang.String getMainButtonText() {
        int i = 2 % 2;
        int i1 = flowParity + 89;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Reruns the toolbar setup through dispatch with the same keys as onCreateView, which sum to
     * 1.
     */
    private void loadData() {
        dispatch(new Object[]{this}, 651838046, -651838045, System.identityHashCode(this));
    }

    /**
     * Routes a join result to navigate through dispatch, with keys summing to 0 as in the API
     * callback.
     */
    static void access$1200(PromotionDetailScreen promotionDetailScreen, ApiResult result) {
        dispatch(new Object[]{promotionDetailScreen, result}, 481904704, -481904704,
                (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause, and the
        // declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
