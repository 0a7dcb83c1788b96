/*
 * Binds the caller-filled stores list to RecyclerView rows. Each row shows the store name and,
 * when StoreUtils holds a user location, a distance computed by a reflectively invoked static
 * method. The row at selectedPosition is highlighted. Section headers are supplied separately
 * through the HeaderAdapter methods, which read the header text and headerId of each item. Row and
 * info-icon clicks go to OnStoreActionListener, and a row click also records the selection.
 */
package app;

import common.Reflect;

import o.HeaderAdapter;
import o.StoreUtils;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderAdapter {
    private Context context;
    public List<StoreListItem> stores;
    private OnStoreActionListener listener;
    /**
     * A value of -1 means no row is highlighted. Only the row click handler changes it, and only
     * when a listener is set.
     */
    public int selectedPosition = -1;

    public StoreListAdapter(Context context, OnStoreActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.stores = new ArrayList<>();
        // Stable ids are combined with getItemId returning the position, so an item's id is its
        // index in stores.
        setHasStableIds(true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_store, viewGroup, false);

        return new StoreViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);

        final StoreListItem store = stores.get(position);

        // A new StoreViewHolder is built over holder.itemView, so its findViewById lookups run
        // again on each bind.
        StoreViewHolder storeHolder = new StoreViewHolder(holder.itemView);

        // The row's own header section is always hidden; header text is shown through
        // onBindHeaderViewHolder instead.
        storeHolder.headerLayout.setVisibility(View.GONE);
        storeHolder.nameView.setText(store.info.getName());

        // Distance appears only when both stored coordinates are nonzero. An unset location, or a
        // latitude or longitude of exactly 0, hides it.
        if (StoreUtils.currentLat != 0 && StoreUtils.currentLng != 0) {
            storeHolder.distanceView.setVisibility(View.VISIBLE);
            double userLatitude = StoreUtils.currentLat;
            double userLongitude = StoreUtils.currentLng;
            double storeLatitude = store.info.getLatitude().doubleValue();
            double storeLongitude = store.info.getLongitude().doubleValue();
            Object distance;
            // The distance method is resolved reflectively once and cached.
            try {
                Object[] args = {userLatitude, userLongitude, storeLatitude, storeLongitude};
                // The Method is looked up in Reflect.methodCache under a fixed key and resolved
                // only on a miss. invoke is called with null as the receiver, so the method is
                // static. It takes the user and store coordinates in that order.
                Object method = Reflect.methodCache.get(-1274147730);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(View.MeasureSpec.getMode(0) + 32,
                            11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (15001 - (ViewConfiguration.getTapTimeout() >> 16))))
                            .getMethod("dispatchDisplayHint", double.class, double.class, double.class,
                            double.class);
                    Reflect.methodCache.put(-1274147730, method);
                }
                distance = ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing getCause surfaces the original exception.
                // Failures without a cause are rethrown unchanged.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // Whatever object the reflective call returns fills the placeholder of the
            // store_away_from_you string.
            storeHolder.distanceView.setText(java.lang.String.format(context.getString(R.string.store_away_from_you), distance));
        } else {
            storeHolder.distanceView.setVisibility(View.GONE);
        }

        // Only the row at selectedPosition gets black12. Every other row gets white100, and so
        // does every row when nothing is selected.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                storeHolder.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.black12));
            } else {
                storeHolder.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.white100));
            }
        } else {
            storeHolder.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.white100));
        }

        storeHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a click neither reports anything nor changes the selection.
                // position is the value captured at bind time.
                if (listener != null) {
                    listener.onStoreSelected(store.info.getId());

                    selectedPosition = position;
                }
            }
        });

        storeHolder.infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStoreInfoClicked(store.info);
                }
            }
        });
    }

    /**
     * Linear search for the first item whose store id equals storeId. It returns -1 when stores is
     * null or nothing matches, and a null storeId matches nothing.
     */
    public final int indexOfStore(java.lang.String storeId) {
        if (stores == null) {
            return -1;
        }

        int index = -1;

        for (int i = 0; i < stores.size(); i++) {
            if (stores.get(i).info.getId().equals(storeId)) {
                index = i;
                break;
            }
        }

        return index;
    }

    @Override
    public final long getHeaderId(int position) {
        // Items without a header title report -1; all others report their own headerId.
        if (stores.get(position).header == null) {
            return -1;
        }

        return stores.get(position).headerId;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_store_header, parent, false);

        return new HeaderViewHolder(view);
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        new HeaderViewHolder(holder.itemView).titleView.setText(stores.get(position).header);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        if (stores == null) {
            return 0;
        }
        return stores.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type. onCreateViewHolder receives that type as i,
        // ignores it, and always inflates item_main_store.
        return position;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // Generics are erased, so the cast to T is unchecked and cannot fail. A checked throwable
        // therefore leaves this method as it is. The RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * The row click passes only the store id; the info icon click passes the whole store info
     * object.
     */
    public interface OnStoreActionListener {
        void onStoreSelected(java.lang.String storeId);

        void onStoreInfoClicked(StoreInfoResult.StoreInfoObject store);
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        CustomTextView titleView;
        private StoreListAdapter adapter;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            adapter = StoreListAdapter.this;

            titleView = (CustomTextView) itemView.findViewById(R.id.tv_header);
        }
    }

    public final class StoreViewHolder extends RecyclerView.ViewHolder {
        private StoreListAdapter adapter;

        LinearLayout headerLayout;
        private CustomTextView headerTitle;
        LinearLayout contentLayout;
        CustomTextView nameView;
        CustomTextView distanceView;
        ImageView infoIcon;

        public StoreViewHolder(View itemView) {
            super(itemView);

            adapter = StoreListAdapter.this;

            headerLayout = (LinearLayout) itemView.findViewById(R.id.ll_header);
            headerTitle = (CustomTextView) itemView.findViewById(R.id.tv_header);

            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_content);
            nameView = (CustomTextView) itemView.findViewById(R.id.tv_name);
            distanceView = (CustomTextView) itemView.findViewById(R.id.tv_distance);
            infoIcon = (ImageView) itemView.findViewById(R.id.iv_info);
        }
    }
}
