/*
 * Binds a list of outdoor pickup points into RecyclerView rows, each row showing the point's name.
 * A row gets a darker background when its point id equals selectedId, and a white one otherwise. A
 * click on a row passes the bound point to listener. Callers set points, selectedId and listener
 * directly, and a change shows only once the rows are bound again.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.view.CustomTextView;

import java.util.List;

/**
 * Rows of a store's outdoor pickup points; the point whose id is selectedId is highlighted.
 */
public final class PickupPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * While this is null, getItemCount reports zero rows, so onBindViewHolder never reads it.
     */
    public List<StoreInfoResult.StoreInfoObject.OutdoorPickupPoints> points;
    /**
     * Starts non-null, but onBindViewHolder calls equals on the point's id, so it is the point id
     * that must be non-null.
     */
    public String selectedId = "";
    public PickupPointListener listener;

    public PickupPointAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outdoor_pickup_point, parent, false);
        return new PointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StoreInfoResult.StoreInfoObject.OutdoorPickupPoints point = points.get(position);
        PointViewHolder pointHolder = (PointViewHolder) holder;
        pointHolder.name.setText(point.getPickupPointName());
        // If selectedId matches this point, the row turns black12. Every other row turns white100,
        // including a recycled row that was highlighted before, so no row keeps a stale highlight.
        if (point.getStoreRevampOutdoorPickUpPointId().equals(selectedId)) {
            pointHolder.container.setBackgroundColor(context.getResources().getColor(R.color.black12));
        } else {
            pointHolder.container.setBackgroundColor(context.getResources().getColor(R.color.white100));
        }
        // A new click listener is set on every bind and captures this position's point, so a
        // recycled row reports only the item it now shows.
        pointHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after binding still receives
                // clicks, and clicks are ignored while it is null.
                if (listener != null) {
                    listener.onPickupPointSelected(point);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (points == null) {
            return 0;
        }
        return points.size();
    }

    /**
     * Looks up the row's container and name views once, when the row is inflated, so binding does
     * not repeat findViewById calls.
     */
    public final class PointViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        CustomTextView name;

        public PointViewHolder(View view) {
            super(view);
            container = (LinearLayout) view.findViewById(R.id.ll_bg);
            name = (CustomTextView) view.findViewById(R.id.tv_name);
        }
    }
}
