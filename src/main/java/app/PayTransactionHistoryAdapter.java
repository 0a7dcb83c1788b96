/*
 * Supplies a RecyclerView with receipt list items, binding each row's type name, date, amount,
 * thumbnail and a subtitle chosen by transaction type, plus month-year header views through the
 * HeaderAdapter methods. Items come in through setItems, addItems or the dispatch helper and are
 * read by position in every bind method. The source string from setSource decides whether star
 * details, the detail arrow and click forwarding appear, so it must be set before the first bind.
 * Header ids come from getHeaderId, which goes through dispatch to one of three private static
 * helpers.
 */
package app;

import o.CardUtils;
import o.CipherState;
import o.HeaderAdapter;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.view.CustomTextView;

public final class PayTransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderAdapter {

    /**
     * Compared case-insensitively with "PROFILE" in onBindViewHolder and in each row's click
     * handler; it stays null until setSource, and binding while it is null throws
     * NullPointerException.
     */
    private java.lang.String source;
    private Context context;
    private ItemClickListener listener;
    /**
     * Shared by reference with callers: setItems keeps the passed list itself and getItems returns
     * it, so outside changes show up here after the next notify.
     */
    private java.util.ArrayList<com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem> items;

    public interface ItemClickListener {
        void onItemClick(com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem item);
    }

    public PayTransactionHistoryAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new java.util.ArrayList<>();
        this.items.clear();
        // With stable ids, RecyclerView keys rows by getItemId, which is derived from each item's
        // hashCode.
        this.setHasStableIds(true);
    }

    public final java.util.ArrayList<com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem> getItems() {
        return this.items;
    }

    /**
     * Null is accepted here, and getItemCount then reports zero.
     */
    public final void setItems(java.util.ArrayList<com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Builds two lines, "from nickname (number)" then "to nickname (number)", with each number
     * grouped by CardUtils.groupByFour; unlike the reload branch, empty values are not replaced.
     */
    private java.lang.String fundTransferText(java.lang.String fromNickname, java.lang.String fromCardNumber, java.lang.String toNickname, java.lang.String toCardNumber) {
        return context.getString(R.string.pay_transaction_history_from) + " " + fromNickname + " (" + CardUtils.groupByFour(fromCardNumber) + ")\n" +
                context.getString(R.string.pay_transaction_history_to) + " " + toNickname + " (" + CardUtils.groupByFour(toCardNumber) + ")";
    }

    public final void addItems(java.util.ArrayList<com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem> items) {
        // Appends to the current list, so the list held at this point must be non-null.
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_transaction_history, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Looks up the item by adapter position and then configures the row in a fixed order, in
        // which later steps can override visibility set by earlier ones.
        com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem item = items.get(position);
        java.lang.String txnDate = items.get(position).getTxnDateRaw();
        // the target format is stored encoded and decoded at runtime
        char[] encoded = {'\u1a9c', '\u86d1', '\u2206', '\uce7b', '\u6bfe', '\u1729', '\ub366', '\u5cd1', '\uf8e9', '\u6434',
                '\u01c7', '\uade2', '\u4931', '\uf536', '\u96be', '\u320b'};
        Object[] decoded = new Object[1];
        // decodeChars writes its result into decoded[0], with the one-slot array serving as an out
        // parameter.
        decodeChars(40013 - View.MeasureSpec.makeMeasureSpec(0, 0), encoded, decoded);
        // The raw transaction date is reformatted from AppUtils.dateTimeFormat into the decoded
        // pattern, and intern returns the pooled copy of that pattern string.
        java.lang.String interns = AppUtils.reformatDate(txnDate, AppUtils.dateTimeFormat, ((java.lang.String) decoded[0]).intern());

        // Wraps the recycled itemView in a fresh ItemViewHolder, which repeats the findViewById
        // lookups on every bind instead of reusing the holder made in onCreateViewHolder.
        ItemViewHolder txnHolder = new ItemViewHolder(holder.itemView);
        txnHolder.date.setText(interns);
        txnHolder.amount.setText(TransactionHistoryDetailsFragment.formatAmount("", item.getAmount()));
        // The amount is shown and the subtitle hidden by default, so a recycled row doesn't keep
        // the previous item's layout; the type branches below switch them on or off again.
        txnHolder.amount.setVisibility(View.VISIBLE);
        txnHolder.subtitle.setVisibility(View.GONE);

        java.lang.String starText = context.getString(R.string.pay_transaction_history_star_earned);
        // A star value of -1.0 shows the no_amount string; otherwise it is printed with two
        // decimals, so 12.5 becomes "12.50" inside the format string.
        java.lang.String starString = java.lang.String.format(starText,
                (item.getStarEarned() == -1.0) ? context.getString(R.string.no_amount) : java.lang.String.format("%.2f", (double) item.getStarEarned())
        );

        // Bonus stars are appended on a new line only when positive, printed with one decimal, so
        // 3 gives "3.0".
        if (item.getBonusStar() > 0) {
            java.lang.String bonusStarText = context.getString(R.string.pay_transaction_history_star_earned);
            java.lang.String bonusStarString = java.lang.String.format(bonusStarText,
                    (item.getBonusStar() == -1.0) ? context.getString(R.string.no_amount) : java.lang.String.format("%.1f", (double) item.getBonusStar())
            );
            starString = starString + "\n" + bonusStarString;
        }

        // Star details appear only for in-store purchases when the list is shown from the profile
        // source.
        if (item.getTxnType() == GlobalClass.EReceiptType.IN_STORE_PURCHASE.ordinal() && source.equalsIgnoreCase("PROFILE")) {
            txnHolder.subtitle.setText(starString);
            txnHolder.subtitle.setVisibility(View.VISIBLE);
        }

        if (item.getTxnType() == GlobalClass.EReceiptType.IN_STORE_RELOAD.ordinal() || item.getTxnType() == GlobalClass.EReceiptType.ONLINE_RELOAD.ordinal()) {
            // An empty nickname or number turns into empty text: a nickname "Main" with an empty
            // number shows just "Main", without the part in parentheses.
            java.lang.String cardNick = TextUtils.isEmpty(item.getCardNickname()) ? "" : item.getCardNickname();
            java.lang.String cardNumber = TextUtils.isEmpty(item.getCardNumber()) ? "" : (" (" + CardUtils.groupByFour(item.getCardNumber()) + ")");
            txnHolder.subtitle.setText(cardNick + cardNumber);
            txnHolder.subtitle.setVisibility(View.VISIBLE);
        }

        if (item.getTxnType() == GlobalClass.EReceiptType.FUND_TRANSFER.ordinal()) {
            txnHolder.subtitle.setText(fundTransferText(item.getCardNickname(), item.getCardNumber(), item.getTargetcardNickname(), item.getTargetcardNumber()));
            txnHolder.subtitle.setVisibility(View.VISIBLE);
        }

        // Redemptions carry no amount, so the amount view is hidden and the redeemed text goes
        // into the subtitle.
        if (item.getTxnType() == GlobalClass.EReceiptType.IN_STORE_REWARD_REDEMPTION.ordinal()) {
            txnHolder.amount.setVisibility(View.GONE);
            txnHolder.subtitle.setText(item.getRedeemed());
            txnHolder.subtitle.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE keeps the arrow's space in the layout for rows that are not
        // clickable.
        if (source.equalsIgnoreCase("PROFILE")) {
            if (item.getTxnType() == GlobalClass.EReceiptType.IN_STORE_PURCHASE.ordinal() ||
                    item.getTxnType() == GlobalClass.EReceiptType.MOBILE_ORDER.ordinal()) {
                txnHolder.arrow.setVisibility(View.VISIBLE);
            } else {
                txnHolder.arrow.setVisibility(View.INVISIBLE);
            }
        } else {
            txnHolder.arrow.setVisibility(View.INVISIBLE);
        }

        txnHolder.title.setText(item.getTxnTypeName());

        // An empty thumbnail skips loading, and the icon is cleared.
        if (!TextUtils.isEmpty(item.getThumbnail())) {
            Glide.with(context)
                    .load(item.getThumbnail())
                    .into(txnHolder.icon);
        } else {
            // Clearing the view stops a recycled row from showing the previous item's image.
            Glide.clear(txnHolder.icon);
        }

        // The handler reads source when tapped, not when bound, so a later setSource call changes
        // rows already on screen; taps do nothing outside the profile source or without a
        // listener.
        txnHolder.container.setOnClickListener(v -> {
            if (source.equalsIgnoreCase("PROFILE")) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public final long getHeaderId(int position) {
        // dispatch picks its handler from the two constants and the position, and the result is
        // unboxed as a long, which parseTxnDate supplies as a year-month number or NO_ID.
        return (long) dispatch(new Object[]{this, position}, -402078579, 402078579, position);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_transaction_history_header, parent, false);
        ViewGroup.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Forces the header to the width held in AppUtils.screenWidth, overriding the width from
        // the layout file.
        layoutParams.width = AppUtils.screenWidth;
        view.setLayoutParams(layoutParams);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        java.lang.String txnDate = items.get(position).getTxnDateRaw();
        java.lang.String header = AppUtils.reformatDate(txnDate, AppUtils.dateTimeFormat, AppUtils.monthYearFormat);
        // When the date cannot be reformatted, the method returns before touching the view, so a
        // recycled header keeps its earlier text.
        if (header == null) {
            return;
        }

        CustomTextView headerTextView = holder.itemView.findViewById(R.id.tv_item_pay_tran_history_header_date);
        headerTextView.setText(header);
    }

    @Override
    public final int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    /**
     * Caches the row's views, looked up by id from the inflated item layout.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView icon;
        CustomTextView title;
        CustomTextView subtitle;
        CustomTextView amount;
        CustomTextView date;
        ImageView arrow;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.ll_item_pay_tran_bg);
            this.icon = itemView.findViewById(R.id.iv_item_pay_tran_icon);
            this.title = itemView.findViewById(R.id.tv_item_pay_tran_title);
            this.subtitle = itemView.findViewById(R.id.tv_item_pay_tran_sub_title);
            this.amount = itemView.findViewById(R.id.tv_item_pay_tran_amount);
            this.date = itemView.findViewById(R.id.tv_item_pay_tran_sub_date);
            this.arrow = itemView.findViewById(R.id.iv_item_pay_tran_arrow);
        }
    }

    public final void setSource(java.lang.String source) {
        this.source = source;
    }

    /**
     * Empties the list without notifying RecyclerView, so the caller has to trigger a refresh
     * itself.
     */
    public final void clearItems() {
        this.items.clear();
    }

    @Override
    public final long getItemId(int position) {
        // The item's int hashCode is widened to long, so items with equal hashes share an id.
        return items.get(position).hashCode();
    }

    // turns the encoded characters into a string, stored in out[0]
    private static void decodeChars(int seed, char[] buf, Object[] out) {
        CipherState state = new CipherState();
        state.seed = seed;
        // Holds one long per input char; only the low 16 bits survive the narrowing to char in the
        // second loop.
        long[] mixed = new long[buf.length];
        state.index = 0;
        // Both loops depend on CipherState.advance moving state.index forward.
        while (state.index < buf.length) {
            // Each character is transformed using the evolving CipherState and XORed with a mask
            // made from key and a fixed constant.
            mixed[state.index] = CipherState.transform(buf[state.index], state, state) ^ (PayTransactionHistoryAdapter.key ^ 0x132d8c1f0f4518dfL);
            CipherState.advance(state, state);
        }
        char[] chars = new char[mixed.length];
        state.index = 0;
        while (state.index < mixed.length) {
            chars[state.index] = (char) ((int) mixed[state.index]);
            CipherState.advance(state, state);
        }
        // The result is stored in out[0] instead of being returned.
        out[0] = (Object) new java.lang.String(chars);
    }

    // picks the handler from a value mixed out of the three numbers
    public static Object dispatch(Object[] args, int value, int _p, int signature) {
        // The selector mixes value, _p and signature through bitwise NOT and OR and weighted sums;
        // 1 reads the source field, 2 appends a list, and any other result formats a header date.
        int notValue = ~value;
        int selector = value * 236 + _p * 471 + (~(~signature | notValue) | _p) * -235 + (~(notValue | signature) | _p) * -470
                + (~(value | ~_p) | ~(_p | notValue | signature)) * 235;
        switch (selector) {
            case 1:
                return getSource(args);
            case 2:
                return addItemsInternal(args);
            default:
                return parseTxnDate(args);
        }
    }

    /**
     * Mask input for decodeChars, read on every decode.
     */
    private static long key = -1247364721150000582L;

    private static Object getSource(Object[] args) {
        Object adapter = args[0];
        return (Object) ((PayTransactionHistoryAdapter) adapter).source;
    }

    private static Object parseTxnDate(Object[] args) {
        Object adapter = args[0];
        // args holds the adapter first, then the position as a boxed Number.
        int position = ((java.lang.Number) args[1]).intValue();
        // Formatting with AppUtils.yearMonthFormat and parsing the result as a long gives every
        // item of the same month the same header id; the format must produce only digits, or
        // parseLong throws NumberFormatException.
        java.lang.String formatted = AppUtils.reformatDate(((PayTransactionHistoryAdapter) adapter).items.get(position).getTxnDateRaw(), AppUtils.dateTimeFormat, AppUtils.yearMonthFormat);
        if (formatted == null) {
            return (Object) RecyclerView.NO_ID;
        }
        return (Object) java.lang.Long.parseLong(formatted);
    }

    private static Object addItemsInternal(Object[] args) {
        Object adapter = args[0];
        // Has the same effect as addItems, with args holding the adapter and then an ArrayList of
        // items.
        Object list = args[1];
        ((PayTransactionHistoryAdapter) adapter).items.addAll(((java.util.ArrayList) list));
        ((PayTransactionHistoryAdapter) adapter).notifyDataSetChanged();
        return null;
    }
}
