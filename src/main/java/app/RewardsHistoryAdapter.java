/*
 * Feeds a RecyclerView with reward-history rows and, through the HeaderAdapter hooks, with
 * date-based section headers. The rows come from historyItems. addHistoryItems appends to that
 * list and setHistoryItems replaces it, and each then calls notifyDataSetChanged. Every
 * onBindViewHolder re-sorts the list newest first before reading the row at the given position, so
 * positions, header ids and click lookups all refer to the sorted order. getItemCount and
 * getHistoryItems both go through dispatchCall, which picks the count or the list from its integer
 * arguments. The date pattern used for row text is rebuilt by decode from a character table and an
 * encoded array.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.AndroidCharacter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.jaldara.ph.R;
import o.CipherState;
import o.HeaderAdapter;
import com.jaldara.revamp.net.result.RewardHistoryResult;
import com.jaldara.revamp.view.CustomTextView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public final class RewardsHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderAdapter {
    // Counters that only steer the parity checks in the methods below.
    private static int decodeCounter;
    private static int decodeCounterMirror = 1;
    private static int branchCounter;
    private static int branchCounterMirror = 1;
    /**
     * Grid of characters for decode: each one is unmasked with CipherState.unmask, and the pair
     * lookups then index the result as row * width + column.
     */
    private static char[] cipherTable = {};
    /**
     * Unmasked in decode to give the grid width used in every row and column calculation.
     */
    private static char cipherKey = '\ucbf2';
    private Context context;
    /**
     * Starts as an empty list, but setHistoryItems can swap in the caller's own list, which the
     * bind-time sort then reorders in place.
     */
    private ArrayList<RewardHistoryResult.RewardHistory> historyItems;
    /**
     * May be null; the row click handler checks it before every call.
     */
    private OnHistoryClickListener listener;

    public interface OnHistoryClickListener {
        void onHistoryClick(RewardHistoryResult.RewardHistory rewardHistory);
    }

    // Routes to the item count or the item list, depending on the result of the arithmetic check.
    public static Object dispatchCall(Object[] args, int x, int y, int z) {
        // getHistoryItems and getItemCount cast the result to the type they expect, so each relies
        // on its constant pair steering this expression to the matching branch. The third argument
        // is the adapter's identity hash.
        int notX = ~x;
        int notY = ~y;
        int notZ = ~z;
        return x * 69 + y * -67 + (~(x | y) | ~(notX | notY | notZ) | ~(z | y)) * -68 + ~(notX | notZ | y) * -68
                + (~(notY | notZ) | notX) * 68 != 1 ? itemCountFromArgs(args) : historyItemsFromArgs(args);
    }

    /**
     * Static accessor the row click handler uses, so it reads the list as it is at click time
     * rather than when the row was bound.
     */
    static ArrayList historyItemsOf(RewardsHistoryAdapter adapter) {
        int zero = 2 % 2;
        int counter = branchCounter;
        int next = counter + 115;
        branchCounterMirror = next % 128;
        int parity = next % 2;
        ArrayList<RewardHistoryResult.RewardHistory> items = adapter.historyItems;
        if (parity == 0) {
            throw null;
        }
        counter += 79;
        branchCounterMirror = counter % 128;
        int afterParity = counter % 2;
        return items;
    }

    /**
     * Static accessor the row click handler uses to fetch the listener when a click happens.
     */
    static OnHistoryClickListener listenerOf(RewardsHistoryAdapter adapter) {
        int zero = 2 % 2;
        int counter = branchCounter;
        int next = counter + 61;
        branchCounterMirror = next % 128;
        int parity = next % 2;
        OnHistoryClickListener clickListener = adapter.listener;
        int after = counter + 113;
        branchCounterMirror = after % 128;
        int afterParity = after % 2;
        return clickListener;
    }

    public RewardsHistoryAdapter(Context pContext, OnHistoryClickListener listener) {
        this.context = pContext;
        this.historyItems = new ArrayList<>();
        this.historyItems.clear();
        this.listener = listener;
        // With stable ids on, RecyclerView tracks rows across notifyDataSetChanged by getItemId,
        // which here is the item's hashCode.
        setHasStableIds(true);
    }

    /**
     * Appends pList after the current items; the next bind re-sorts the whole list, so append
     * order does not survive. A null pList makes addAll throw a NullPointerException.
     */
    public final void addHistoryItems(ArrayList<RewardHistoryResult.RewardHistory> pList) {
        int zero = 2 % 2;
        int next = branchCounterMirror + 23;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            this.historyItems.addAll(pList);
            notifyDataSetChanged();
            int crash = 68 / 0;
        } else {
            this.historyItems.addAll(pList);
            notifyDataSetChanged();
        }
    }

    /**
     * Reached through dispatchCall, which requires args[0] to be the adapter.
     */
    private static Object historyItemsFromArgs(Object[] args) {
        RewardsHistoryAdapter adapter = (RewardsHistoryAdapter) args[0];
        int zero = 2 % 2;
        int next = branchCounter + 15;
        branchCounterMirror = next % 128;
        int parity = next % 2;
        ArrayList<RewardHistoryResult.RewardHistory> items = adapter.historyItems;
        if (parity == 0) {
            throw null;
        }
        return items;
    }

    /**
     * Keeps the given reference rather than a copy, so later sorts reorder the caller's list too,
     * and a null list makes getItemCount report zero.
     */
    public final void setHistoryItems(ArrayList<RewardHistoryResult.RewardHistory> pList) {
        int zero = 2 % 2;
        int next = branchCounter + 41;
        branchCounterMirror = next % 128;
        int parity = next % 2;
        this.historyItems = pList;
        notifyDataSetChanged();
        int after = branchCounter + 93;
        branchCounterMirror = after % 128;
        if (after % 2 == 0) {
            int crash = 28 / 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup pViewGroup, int pViewType) {
        int zero = 2 % 2;
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        View inflate = LayoutInflater.from(pViewGroup.getContext()).inflate(R.layout.item_rewards_history, pViewGroup, false);
        RewardHistoryViewHolder rewardHistoryViewHolder = new RewardHistoryViewHolder(inflate);
        int next = branchCounterMirror + 55;
        branchCounter = next % 128;
        int parity = next % 2;
        return rewardHistoryViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder pHolder, final int pPosition) {
        int zero = 2 % 2;
        // Builds a new holder around the bound itemView instead of casting pHolder, so the three
        // findViewById lookups run again on every bind. Any view with those ids works.
        RewardHistoryViewHolder rewardHistoryViewHolder = new RewardHistoryViewHolder(pHolder.itemView);
        // Sorts the whole list on every bind, newest reference date first. For items dated March
        // and January, compare(January, March) returns March.compareTo(January), which is
        // positive, so January is placed after March. When either date parses to null, the pair
        // compares as equal.
        Collections.sort(this.historyItems, new Comparator() {
            @Override
            public final int compare(Object left, Object right) {
                RewardHistoryResult.RewardHistory rewardHistory = (RewardHistoryResult.RewardHistory) left;
                RewardHistoryResult.RewardHistory rewardHistory2 = (RewardHistoryResult.RewardHistory) right;
                Date firstDate = AppUtils.parseDate(rewardHistory.getReferenceDate(), AppUtils.dateTimeFormat);
                Date secondDate = AppUtils.parseDate(rewardHistory2.getReferenceDate(), AppUtils.dateTimeFormat);
                // The first test is true only when firstDate is null, so a null on either side
                // yields 0.
                if ((firstDate == null ? 'P' : 14) != 14 || secondDate == null) {
                    return 0;
                }
                return secondDate.compareTo(firstDate);
            }
        });
        rewardHistoryViewHolder.titleText.setText(this.historyItems.get(pPosition).getName());
        String referenceDate = this.historyItems.get(pPosition).getReferenceDate();
        String sourceFormat = AppUtils.dateTimeFormat;
        // The length, offset and empty encoded array go to decode, and decoded[0] becomes the
        // target pattern that reformatDate converts the reference date into.
        int length = 10 - ExpandableListView.getPackedPositionGroup(0L);
        byte offset = (byte) (AndroidCharacter.getMirror('0') + 4);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decode(length, offset, encoded, decoded);
        String formattedDate = AppUtils.reformatDate(referenceDate, sourceFormat, ((String) decoded[0]).intern());
        String status;
        // getStatusKey must not be null. Matching is exact and case-sensitive. Redeemed, Expired
        // and Transferred each produce their own label, then the shared "on" label, then the
        // formatted date. Any other key leaves the status text empty.
        if (this.historyItems.get(pPosition).getStatusKey().equals("Redeemed")) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.context.getString(R.string.rewards_history_on_redeemed));
            stringBuilder.append(this.context.getString(R.string.rewards_history_on));
            stringBuilder.append(formattedDate);
            status = stringBuilder.toString();
            int next = branchCounterMirror + 85;
            branchCounter = next % 128;
            int parity = next % 2;
        } else {
            if (!this.historyItems.get(pPosition).getStatusKey().equals("Expired")) {
                // The ternary yields '\r' only when the key is "Transferred", so the empty-text
                // branch covers every other key.
                if ((this.historyItems.get(pPosition).getStatusKey().equals("Transferred") ? '\r' : 18) != '\r') {
                    status = "";
                } else {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(this.context.getString(R.string.rewards_history_on_transferred));
                    stringBuilder2.append(this.context.getString(R.string.rewards_history_on));
                    stringBuilder2.append(formattedDate);
                    status = stringBuilder2.toString();
                }
            } else {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(this.context.getString(R.string.rewards_history_on_expired));
                stringBuilder3.append(this.context.getString(R.string.rewards_history_on));
                stringBuilder3.append(formattedDate);
                status = stringBuilder3.toString();
                int next = branchCounterMirror + 99;
                branchCounter = next % 128;
                int parity = next % 2;
            }
        }
        rewardHistoryViewHolder.statusText.setText(status);
        // The handler captures pPosition at bind time. At click time it reads the item at that
        // index from the current list and passes it on only when a listener is set.
        rewardHistoryViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View pView) {
                if (RewardsHistoryAdapter.listenerOf(RewardsHistoryAdapter.this) != null) {
                    RewardsHistoryAdapter.listenerOf(RewardsHistoryAdapter.this).onHistoryClick((RewardHistoryResult.RewardHistory) RewardsHistoryAdapter.historyItemsOf(RewardsHistoryAdapter.this).get(pPosition));
                }
            }
        });
    }

    @Override
    public final long getHeaderId(int pPosition) {
        int zero = 2 % 2;
        if (this.historyItems.get(pPosition).getReferenceDate() == null) {
            int counter = branchCounterMirror;
            int next = counter + 117;
            branchCounter = next % 128;
            int parity = next % 2;
            int after = counter + 21;
            branchCounter = after % 128;
            int afterParity = after % 2;
            return -1L;
        }
        return Long.parseLong(AppUtils.reformatDate(this.historyItems.get(pPosition).getReferenceDate(),
                AppUtils.dateTimeFormat, AppUtils.yearMonthFormat));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup pViewGroup) {
        int zero = 2 % 2;
        View inflate = LayoutInflater.from(pViewGroup.getContext()).inflate(R.layout.item_rewards_history_header, pViewGroup, false);
        ViewGroup.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
        // The header takes the full screen width from AppUtils.screenWidth instead of whatever
        // width the layout declared.
        layoutParams.width = AppUtils.screenWidth;
        inflate.setLayoutParams(layoutParams);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the header
        // view; the bind step looks up its text view by id.
        RecyclerView.ViewHolder headerHolder = new RecyclerView.ViewHolder(inflate) {
        };
        int next = branchCounter + 31;
        branchCounterMirror = next % 128;
        if (next % 2 == 0) {
            int crash = 40 / 0;
        }
        return headerHolder;
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder pHolder, int pPosition) {
        int zero = 2 % 2;
        int next = branchCounter + 33;
        branchCounterMirror = next % 128;
        int parity = next % 2;
        String header = AppUtils.toMonthYearUpper(this.historyItems.get(pPosition).getReferenceDate(), AppUtils.dateTimeFormat).toUpperCase();
        ((CustomTextView) pHolder.itemView.findViewById(R.id.tv_item_rewards_history_header)).setText(header);
        int after = branchCounterMirror + 115;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final long getItemId(int pPosition) {
        int zero = 2 % 2;
        int next = branchCounterMirror + 121;
        branchCounter = next % 128;
        int parity = next % 2;
        Object item = this.historyItems.get(pPosition);
        if (parity != 0) {
            ((RewardHistoryResult.RewardHistory) item).hashCode();
            ((Object) null).hashCode();
            throw null;
        }
        long hashCode = ((RewardHistoryResult.RewardHistory) item).hashCode();
        int after = branchCounterMirror + 1;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            int crash = 90 / 0;
        }
        return hashCode;
    }

    /**
     * Reached through dispatchCall with the adapter in args[0]. A null list reports 0 items
     * instead of calling size().
     */
    private static Object itemCountFromArgs(Object[] args) {
        Integer emptyCount = 0;
        RewardsHistoryAdapter adapter = (RewardsHistoryAdapter) args[0];
        int zero = 2 % 2;
        int next = branchCounter + 71;
        int wrapped = next % 128;
        branchCounterMirror = wrapped;
        int parity = next % 2;
        AbstractCollection items = adapter.historyItems;
        if (items == null) {
            wrapped += 57;
            branchCounter = wrapped % 128;
            int afterParity = wrapped % 2;
            return emptyCount;
        }
        return items.size();
    }

    // Decodes a pair-substituted, XOR-masked string into result[0].
    private static void decode(int length, byte offset, char[] encoded, Object[] result) {
        int zero = 2 % 2;
        // The state object carries the current position, the two characters of the pair and each
        // character's row and column as filled in by CipherState.locate.
        CipherState state = new CipherState();
        char[] table = cipherTable;
        char[] decodedTable;
        // With a null table, decodedTable stays null, so only the paths that never index it can
        // produce output.
        if (table != null) {
            int next = decodeCounterMirror + 35;
            decodeCounter = next % 128;
            int tableLength;
            if (next % 2 != 0) {
                tableLength = table.length;
                decodedTable = new char[tableLength];
            } else {
                tableLength = table.length;
                decodedTable = new char[tableLength];
            }
            for (int i = 0; i < tableLength; i++) {
                int step = decodeCounterMirror + 101;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                decodedTable[i] = CipherState.unmask(table[i]);
            }
        } else {
            decodedTable = table;
        }
        char tableWidth = CipherState.unmask(cipherKey);
        char[] output = new char[length];
        int pairLength;
        // An odd length leaves the last character outside the pairs, and it only has the offset
        // subtracted. For example, length 5 gives pairLength 4, output[4] = encoded[4] - offset,
        // and pairs start at 0 and 2.
        if (length % 2 != 0) {
            pairLength = length - 1;
            output[pairLength] = (char) (encoded[pairLength] - offset);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            int next = decodeCounterMirror + 113;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                state.position = 1;
            } else {
                state.position = 0;
            }
            while (state.position < pairLength) {
                int step = decodeCounterMirror + 25;
                decodeCounter = step % 128;
                pair: {
                    if (step % 2 != 0) {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position];
                        // Two identical characters cannot be placed as a pair in the grid, so each
                        // one just has the offset subtracted.
                        if (state.first == state.second) {
                            output[state.position] = (char) (state.first - offset);
                            output[state.position + 1] = (char) (state.second - offset);
                            break pair;
                        }
                    } else {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        if (state.first == state.second) {
                            output[state.position] = (char) (state.first - offset);
                            output[state.position + 1] = (char) (state.second - offset);
                            break pair;
                        }
                    }
                    // When locate's result equals the second character's column, the pair is
                    // treated as a column case: the first index comes from
                    // CipherState.shiftedIndex and the second from its own row and column.
                    if (CipherState.locate(state, state, tableWidth, state, state, tableWidth, state, state, tableWidth, state, state,
                            tableWidth, state) == state.secondColumn) {
                        int inner = decodeCounter + 7;
                        decodeCounterMirror = inner % 128;
                        int innerParity = inner % 2;
                        int firstIndex = CipherState.shiftedIndex(state, state, tableWidth, tableWidth, state, state, tableWidth, tableWidth, state, tableWidth, state);
                        int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                        output[state.position] = decodedTable[firstIndex];
                        output[state.position + 1] = decodedTable[secondIndex];
                        int innerAfter = decodeCounter + 21;
                        decodeCounterMirror = innerAfter % 128;
                        int innerAfterParity = innerAfter % 2;
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth;
                        state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth;
                        int firstIndex = state.firstRow * tableWidth + state.firstColumn;
                        int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                        output[state.position] = decodedTable[firstIndex];
                        output[state.position + 1] = decodedTable[secondIndex];
                    } else {
                        int firstIndex = state.firstRow * tableWidth + state.secondColumn;
                        int secondIndex = state.secondRow * tableWidth + state.firstColumn;
                        output[state.position] = decodedTable[firstIndex];
                        output[state.position + 1] = decodedTable[secondIndex];
                    }
                }
                state.position += 2;
            }
        }
        int next = decodeCounter + 23;
        decodeCounterMirror = next % 128;
        int parity = next % 2;
        // The fixed mask is XORed into every output character, including ones produced by the
        // offset-only paths.
        for (int i = 0; i < length; i++) {
            output[i] ^= 0x359a;
        }
        result[0] = new String(output);
    }

    /**
     * Returns the adapter's own list object, so changes made through it bypass
     * notifyDataSetChanged.
     */
    public final ArrayList<RewardHistoryResult.RewardHistory> getHistoryItems() {
        return (ArrayList) dispatchCall(new Object[]{this}, 868532091, -868532090, System.identityHashCode(this));
    }

    @Override
    public final int getItemCount() {
        return ((Integer) dispatchCall(new Object[]{this}, -1948524763, 1948524763, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Looks up the background layout and both text views once, in the constructor, for use during
     * binding.
     */
    public final class RewardHistoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        CustomTextView titleText;
        CustomTextView statusText;

        public RewardHistoryViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_item_rewards_history_bg);
            titleText = (CustomTextView) view.findViewById(R.id.tv_item_rewards_history_title);
            statusText = (CustomTextView) view.findViewById(R.id.tv_item_rewards_history_status);
        }
    }
}
