/*
 * Shows a list of message objects as swipeable rows and forwards taps and removals to an
 * ItemActionListener. The items list and the editMode flag are shared by every bound row; any
 * change to either is followed by notifyDataSetChanged, except for markAsRead when the list is
 * still null. onBindViewHolder fills a row from one item and wires its click and swipe listeners,
 * which read the same list again when they fire. markAsRead also builds a string with decode from
 * the static char table and writes it through reflection into a static field of a class returned
 * by Reflect.loadClass. dispatch chooses between setItems and markAsRead based on the runtime type
 * of its second argument.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import common.Reflect;
import common.AnalyticsEvents;
import common.AppConfig;
import app.AppUtils;

import com.jaldara.revamp.GlobalClass;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.InboxListResult.InboxListObject;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;


/**
 * Keeps the row data in items; rows are built from the item_inbox layout.
 */
public final class InboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source table read by decode, starting at the given offset; it holds a single char.
     */
    private static char[] inbox = {'\u12b7'};
    /**
     * Constant passed to CipherState.transform for every character decode produces.
     */
    private static long schemeIndex = 7588996387398126328L;
    private Context context;
    /**
     * May be null; every call site checks it before use.
     */
    ItemActionListener listener;
    /**
     * Stays null until addItems or setItems runs; getItemCount and getItems treat null as empty.
     */
    private ArrayList<InboxListObject> items;
    /**
     * While true, swiping is off, the left remove control is shown and row taps do nothing.
     */
    private boolean editMode = false;

    public interface ItemActionListener {
        void onItemSelected(String item);

        void onItemAction(String item, int position);
    }

    /**
     * Stable ids are on, but getItemId returns the position, so an id follows the slot and not the
     * message.
     */
    public InboxAdapter(Context context, ItemActionListener listener) {
        this.context = context;
        this.listener = listener;
        setHasStableIds(true);
    }

    /**
     * Returns a fresh copy, so changes made by the caller never reach the adapter's list.
     */
    public ArrayList<InboxListObject> getItems() {
        if (items == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(items);
        }
    }

    /**
     * Appends to the current contents and creates the list on first use; a null argument makes
     * addAll throw.
     */
    public void addItems(ArrayList<InboxListObject> items) {

        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A bad position, or a list that is still null, is caught and printed, and the views are still
     * refreshed.
     */
    public void removeItem(int position) {
        try {
            items.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place, so the adapter keeps the same list object across calls.
     */
    public void setItems(ArrayList<InboxListObject> items) throws IllegalAccessException, NoSuchFieldException {
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            this.items = new ArrayList<>();
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Only the first item whose id equals msgId is marked; an item with a null id makes equals
     * throw before the search ends.
     */
    public void markAsRead(String msgId) throws IllegalAccessException, NoSuchFieldException {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getMsgID().equals(msgId)) {
                    items.get(i).setReadStatus("Y");
                    break;
                }
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the CPU time (-1, 0 or 1) is added to 108, so a positive time gives 109.
            char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 108);
            int length = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            // Interning makes the stored value the canonical instance of its text.
            String value = ((String) result[0]).intern();
            int classIndex = TextUtils.indexOf("", "", 0) + 32;
            int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // Stores the decoded value in a static field of a class resolved at runtime.
            ((Class) Reflect.loadClass(classIndex, classLength,
                    (char) (15000 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                    .getField("waitUntilNotified").set(null, value);
            // The list is refreshed only in this branch, after the first match has been marked.
            notifyDataSetChanged();
        } else {
            // Derives the key, length and offset for decode from other ViewConfiguration values;
            // no item is marked here.
            char key = (char) (109 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int length = -16777215 - Color.rgb(0, 0, 0);
            int offset = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            String value = ((String) result[0]).intern();
            int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 32;
            int classLength = 11 - View.resolveSize(0, 0);
            int classKey = 15000 - TextUtils.lastIndexOf("", '0', 0);
            ((Class) Reflect.loadClass(classIndex, classLength, (char) classKey))
                    .getField("waitUntilNotified").set(null, value);
        }
    }

    /**
     * Writes its result into out[0] rather than returning it; offset plus length must not exceed
     * the one-entry table, and a negative length throws.
     */
    private static void decode(char key, int length, int offset, Object[] out) {
        CipherState holder = new CipherState();
        long[] decoded = new long[length];
        holder.index = 0;
        while (holder.index < length) {
            decoded[holder.index] = CipherState.transform(CipherState.toCode(inbox[offset + holder.index]),
                    holder.index, schemeIndex, key);
            // holder.index changes only through this call, so it must move the index forward for
            // the loop to end.
            CipherState.advance(holder, holder);
        }
        char[] chars = new char[length];
        holder.index = 0;
        while (holder.index < length) {
            // The cast keeps only the low 16 bits of each transformed value.
            chars[holder.index] = (char) (int) decoded[holder.index];
            CipherState.advance(holder, holder);
        }
        out[0] = new String(chars);
    }

    // Routes to setItems for a list and to markAsRead for a message id.
    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        // args[0] must be an InboxAdapter; any second argument that is not an ArrayList is cast to
        // String and throws if it is not one.
        InboxAdapter adapter = (InboxAdapter) args[0];
        try {
            if (args[1] instanceof ArrayList) {
                adapter.setItems((ArrayList<InboxListObject>) args[1]);
            } else {
                adapter.markAsRead((String) args[1]);
            }
        } catch (IllegalAccessException | NoSuchFieldException e) {
            // Wraps the checked reflection exceptions so callers do not have to declare them.
            throw new IllegalStateException(e);
        }
        return null;
    }

    /**
     * Rebinds every row so the swipe and remove controls follow the new mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false because RecyclerView attaches the inflated view itself.
        return new InboxViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Holders are never recycled, and each bind wraps the same itemView in a new holder,
        // repeating the view lookups.
        holder.setIsRecyclable(false);
        final InboxListObject item = items.get(position);
        final InboxViewHolder viewHolder = new InboxViewHolder(holder.itemView);
        viewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // The right-edge drag reveals the delete button.
        viewHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, viewHolder.swipeLayout.findViewById(R.id.btn_delete));

        // Status "Y" in either case hides the unread marker; INVISIBLE keeps its space so the row
        // layout does not shift. A null status throws.
        if (item.getReadStatus().equalsIgnoreCase("Y"))
            viewHolder.newMsgLayout.setVisibility(View.INVISIBLE);
        else
            viewHolder.newMsgLayout.setVisibility(View.VISIBLE);

        viewHolder.titleView.setText(item.getSubject());
        viewHolder.dateView.setText(AppUtils.formatTimestamp(item.getMsgDate(), AppUtils.dateFormat));
        // The default drawable is shown while loading and again if the load fails.
        Glide.with(this.context).load(item.getImage()).placeholder(R.drawable.inbox_default).error(R.drawable.inbox_default).centerCrop().into(viewHolder.iconView);


        if (editMode) {
            viewHolder.swipeLayout.setSwipeEnabled(false);
            viewHolder.removeLeftLayout.setVisibility(View.VISIBLE);
            viewHolder.removeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The analytics event is logged before the guard below, so it is sent even
                    // when the tap is ignored.
                    String eventAction = AnalyticsEvents.eventName;
                    String eventLabel = AnalyticsEvents.itemNameTop;
                    boolean enabled = AppConfig.trackDebug;
                    Bundle bundle = new Bundle();

                    bundle.putString("item_name", eventLabel);
                    GlobalClass.getInstance().analytics.logEvent(eventAction, bundle);
                    // position was captured at bind time and can be stale after earlier removals.
                    // For example, after row 0 is removed, the old row 1 still holds position 1,
                    // but items.get(1) is now a different object, so the tap is ignored.
                    if (items == null || position >= items.size() || items.get(position) != item)
                        return;
                    removeItem(position);
                    // The listener gets the removed message's id and the position it had.
                    if (listener != null)
                        listener.onItemAction(item.getMsgID(), position);
                }
            });
        } else {
            viewHolder.swipeLayout.setSwipeEnabled(true);
            viewHolder.removeLeftLayout.setVisibility(View.GONE);
        }


        viewHolder.readMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps are ignored in edit mode.
                if (editMode) {
                } else {
                    if (listener != null)
                        listener.onItemSelected(item.getMsgID());
                }
            }
        });

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                } else {
                    if (listener != null)
                        listener.onItemSelected(item.getMsgID());

                }
            }
        });

        // Sets the title area to the full screen width from AppUtils.
        viewHolder.titleIconLayout.getLayoutParams().width = AppUtils.screenWidth;


        // Same guarded removal as the left remove icon, logged with the other item name.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String eventAction = AnalyticsEvents.eventName;
                String eventLabel = AnalyticsEvents.itemNameBottom;
                boolean enabled = AppConfig.trackDebug;
                Bundle bundle = new Bundle();

                bundle.putString("item_name", eventLabel);
                GlobalClass.getInstance().analytics.logEvent(eventAction, bundle);

                if (items == null || position >= items.size() || items.get(position) != item)
                    return;
                removeItem(position);
                if (listener != null)
                    listener.onItemAction(item.getMsgID(), position);
            }
        });

        // While the swipe is open, row taps are disabled so that hitting the revealed area does
        // not also select the message; closing the swipe enables them again.
        viewHolder.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                super.onOpen(layout);
                viewHolder.itemLayout.setClickable(false);
                viewHolder.readMoreView.setClickable(false);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                super.onClose(layout);
                viewHolder.itemLayout.setClickable(true);
                viewHolder.readMoreView.setClickable(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero before any list has been set.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are removed.
        return position;
    }

    /**
     * Looks up each child view of one inflated row once, when the holder is built.
     */
    public final class InboxViewHolder extends RecyclerView.ViewHolder {

        com.daimajia.swipe.SwipeLayout swipeLayout;
        RelativeLayout newMsgLayout;
        CustomTextView titleView;
        CustomTextView dateView;
        CustomTextView readMoreView;
        CircularImageView iconView;
        RelativeLayout removeLeftLayout;
        ImageView removeIcon;
        LinearLayout deleteButton;
        RelativeLayout titleIconLayout;
        LinearLayout itemLayout;

        public InboxViewHolder(View itemView) {
            super(itemView);
            this.swipeLayout = (com.daimajia.swipe.SwipeLayout) itemView.findViewById(R.id.swipe);
            this.newMsgLayout = (RelativeLayout) itemView.findViewById(R.id.rl_new_msg);
            this.titleView = (CustomTextView) itemView.findViewById(R.id.tv_title);
            this.dateView = (CustomTextView) itemView.findViewById(R.id.tv_date);
            this.readMoreView = (CustomTextView) itemView.findViewById(R.id.tv_read_more);
            this.iconView = (CircularImageView) itemView.findViewById(R.id.civ_icon);
            this.removeLeftLayout = (RelativeLayout) itemView.findViewById(R.id.rl_left_remove);
            this.removeIcon = (ImageView) itemView.findViewById(R.id.iv_remove);
            this.deleteButton = (LinearLayout) itemView.findViewById(R.id.btn_delete);
            this.titleIconLayout = (RelativeLayout) itemView.findViewById(R.id.ll_title_icon);
            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.rl_item);
        }
    }
}
