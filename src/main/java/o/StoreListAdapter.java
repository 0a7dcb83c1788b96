/*
 * Binds a list of store records to RecyclerView rows, one row per store, showing name, prep-time
 * or status text, optional pickup-method icons and an optional distance. Callers set the public
 * stores list and flags, then RecyclerView calls getItemCount, onCreateViewHolder and
 * onBindViewHolder. Taps on a row or its details icon go to the OnStoreClickListener given at
 * construction. selectedStoreId picks the highlighted row, and findPosition maps a store id back
 * to a row index.
 */
package o;

import common.Reflect;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Adapter for store list.
 */
public final class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * The only view type this adapter reports; onCreateViewHolder inflates the header layout for
	 * any other value.
	 */
	private static final int TYPE_STORE = 1;

	private OnStoreClickListener listener;
	private LayoutInflater inflater;
	private Context context;
	private boolean enabled = true;
	private boolean showPickupMethods;
	public boolean showDistance = false;
	public boolean showDetails = false;
	public boolean showHeader = false;
	/**
	 * Current selected store Id
	 */
	public java.lang.String selectedStoreId = "";
	/**
	 * Store list.
	 */
	public List<StoreInfoObject> stores;

	/**
	 * Constructor.
	 *
	 * @param context			Context.
	 * @param listener			Store click listener.
	 */
	public StoreListAdapter(Context context, OnStoreClickListener listener) {
		this.context = context;
		this.listener = listener;
		showPickupMethods = true;
		// Stable ids come from getItemId, which returns the position itself, so an id follows the
		// row slot rather than the store.
		setHasStableIds(true);
		// Kept for addPickupMethod, which returns early without adding icons if this lookup gave
		// null.
		inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(viewType == TYPE_STORE) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
			return new StoreViewHolder(view);
		}
		View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_header, parent, false);
		return new HeaderViewHolder(headerView);
	}

	@Override
	public int getItemViewType(int position) {
		return TYPE_STORE;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Marks the holder as not recyclable, so RecyclerView keeps it out of its reuse pool.
		holder.setIsRecyclable(false);
		if(holder instanceof StoreViewHolder) {
			final StoreInfoObject storeInfo = stores.get(position);

			// Builds a new holder over the same item view just to re-run the findViewById lookups;
			// the holder RecyclerView passed is not cast.
			final StoreViewHolder state = new StoreViewHolder(holder.itemView);

			if(showPickupMethods) {
				// The row is fully opaque only when all three flags are true; any false one dims
				// the whole row to 40%.
				if(storeInfo.isEnableMOPPurchase() && storeInfo.isOpen() && storeInfo.isEnableMOP()) {
					state.container.setAlpha(1f);
				}
				else{
					state.container.setAlpha(0.4f);
				}
				// Clearing first keeps icons from piling up when the same view is bound again.
				state.pickupMethods.removeAllViews();
				// In-store pickup is always shown and never dimmed; the other three follow each
				// store's display and purchase flags.
				addPickupMethod(state.pickupMethods, true, true,
						R.drawable.icon_in_store_gray, context.getString(R.string.store_pickup_method_in_store));
				addPickupMethod(state.pickupMethods, storeInfo.isEnableOutdoorPurchase(), storeInfo.isEnableOutdoorDisplay(),
						R.drawable.icon_outdoor_gray, context.getString(R.string.store_pickup_method_outdoor));
				addPickupMethod(state.pickupMethods, storeInfo.isEnableCurbsidePurchase(), storeInfo.isEnableCurbsideDisplay(),
						R.drawable.icon_curbside_gray, context.getString(R.string.store_pickup_method_curbside));
				addPickupMethod(state.pickupMethods, storeInfo.isEnableDriveThruPurchase(), storeInfo.isEnableDriveThruDisplay(),
						R.drawable.icon_drive_thru_gray, context.getString(R.string.store_pickup_method_drive_thru));
			}

			state.storeName.setText(storeInfo.getName());
			// Status open shows a prep-time text built from pickup max and min, close shows the
			// closed message, and any other status shows the not-available message.
			if(OrderUtil.getStoreStatus(storeInfo) == OrderUtil.StoreStatus.open) {
				state.prepTime.setText(OrderUtil.getPrepTimeText(context, storeInfo.getPickupMax(), storeInfo.getPickupMin()));
			} else if(OrderUtil.getStoreStatus(storeInfo) == OrderUtil.StoreStatus.close) {
				state.prepTime.setText(context.getString(R.string.store_select_mop_closed));
			}else{
				state.prepTime.setText(context.getString(R.string.store_select_mop_not_availavle));
			}

			// The listener is checked at click time, so a null listener just makes taps do
			// nothing.
			state.details.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(listener != null) {
						listener.onDetailsClick(storeInfo);
					}
				}
			});
			state.container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(listener != null) {
						listener.onItemClick(storeInfo);
					}
				}
			});

			// Needs a non-null store id, since equals is called on it; a match gets the black12
			// background, every other row white100.
			if(storeInfo.getId().equals(selectedStoreId)) {
				state.container.setBackgroundColor(context.getResources().getColor(R.color.black12));
			} else {
				state.container.setBackgroundColor(context.getResources().getColor(R.color.white100));
			}

			if(showDistance) {
				// Distance shows only with showDistance on and a known location; a location of
				// exactly 0,0 counts as unknown and hides it.
				if(OrderUtil.currentLng != 0 || OrderUtil.currentLat != 0) {
					state.distance.setVisibility(View.VISIBLE);
					double userLatitude = OrderUtil.currentLat;
					double userLongitude = OrderUtil.currentLng;
					double storeLatitude = storeInfo.getLatitude().doubleValue();
					double storeLongitude = storeInfo.getLongitude().doubleValue();
					java.lang.String distanceText;
					// The distance formatter is resolved reflectively and cached by key
					try {
						// Argument order is user latitude, user longitude, store latitude, store
						// longitude, matching the four double parameters looked up below.
						Object[] args = new Object[4];
						args[3] = storeLongitude;
						args[2] = storeLatitude;
						args[1] = userLongitude;
						args[0] = userLatitude;
						// On a cache miss the class comes from Reflect.loadClass, its public
						// four-double method dispatchDisplayHint is looked up, and it is stored
						// under the same key.
						Object method = Reflect.methodCache.get(-1274147730);
						if(method == null) {
							int offset = 32 - TextUtils.indexOf("", "", 0, 0);
							long cpuTime = android.os.Process.getElapsedCpuTime();
							method = ((Class) Reflect.loadClass(offset,
									(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 10,
									(char) (15001 - View.resolveSize(0, 0))))
									.getMethod("dispatchDisplayHint", double.class, double.class, double.class,
									double.class);
							Reflect.methodCache.put(-1274147730, method);
						}
						// Called with a null receiver, so the method must be static; its result is
						// cast to String.
						distanceText = (java.lang.String) ((Method) method).invoke(null, args);
					} catch(java.lang.Throwable e) {
						// A wrapped cause, such as the target exception inside an
						// InvocationTargetException, is rethrown in place of the wrapper;
						// otherwise the original throwable is.
						java.lang.Throwable cause = e.getCause();
						if(cause != null) {
							throw sneakyThrow(cause);
						}
						throw sneakyThrow(e);
					}
					state.distance.setText(distanceText + "•");
				}else{
					state.distance.setVisibility(View.GONE);
				}
			}else{
				state.distance.setVisibility(View.GONE);
			}

		}else{
			new HeaderViewHolder(holder.itemView);

		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be attached before stores are set.
		if(stores == null) {
			return 0;
		}
		return stores.size();
	}

	/**
	 * Adds one icon-and-label row only when display is true; enabled false keeps the row but dims
	 * it to 40%.
	 */
	private void addPickupMethod(LinearLayout container, boolean enabled, boolean display, int iconRes, java.lang.String name) {
		if(inflater == null){
			return;
		}
		if(display) {
			View view = inflater.inflate(R.layout.view_pickup_method, null);
			LinearLayout lnMethod = (LinearLayout) view.findViewById(R.id.ll_method);
			ImageView ivMethod = (ImageView) view.findViewById(R.id.iv_method);
			ivMethod.setBackgroundResource(iconRes);
			CustomTextView tvMethod = (CustomTextView) view.findViewById(R.id.tv_method);
			tvMethod.setText(name);
			if(!enabled) {
				lnMethod.setAlpha(0.4f);
			}
			container.addView(view);
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
		// The cast to the type parameter is erased, so the throwable propagates unchanged even if
		// checked; the RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	/***
	 * ViewHolder for store item.
	 */
	public final class StoreViewHolder extends RecyclerView.ViewHolder {
		LinearLayout container;
		CustomTextView storeName;
		CustomTextView prepTime;
		CustomTextView distance;
		ImageView details;
		LinearLayout pickupMethods;

		/**
		 * Constructor.
		 * @param view
		 * 			ViewHolder itemView.
		 */
		public StoreViewHolder(View view) {
			super(view);
			container = (LinearLayout) view.findViewById(R.id.ll_bg);
			storeName = (CustomTextView) view.findViewById(R.id.tv_name);
			prepTime = (CustomTextView) view.findViewById(R.id.tv_prep_time);
			distance = (CustomTextView) view.findViewById(R.id.tv_distance);
			details = (ImageView) view.findViewById(R.id.iv_details);
			pickupMethods = (LinearLayout) view.findViewById(R.id.ll_pickup_method);
		}
	}

	/**
	 * ViewHolder for list header.
	 */
	public final class HeaderViewHolder extends RecyclerView.ViewHolder {
		CustomTextView nearbyText;
		View separator;
		/**
		 * Constructor.
		 * @param view
		 * 			ViewHolder itemView.
		 */
		public HeaderViewHolder(View view) {
			super(view);
			nearbyText = (CustomTextView) view.findViewById(R.id.tv_nearby);
			separator = view.findViewById(R.id.view_separator);
		}
	}

	/**
	 * Interface for store item click events.
	 */
	public interface OnStoreClickListener {
		/**
		 * Store item click event.
		 */
		void onItemClick(StoreInfoObject store);
		/**
		 * Store item details click event.
		 */
		void onDetailsClick(StoreInfoObject store);
	}

	/**
	 * Returns the first index whose id equals storeId, or 0 for a null list or no match, so 0
	 * alone does not prove a match; storeId must be non-null.
	 */
	public int findPosition(java.lang.String storeId) {
		if(stores == null) {
			return 0;
		}

		for(int i=0; i<stores.size(); i++) {
			if(storeId.equals(stores.get(i).getId())) {
				return i;
			}
		}

		return 0;
	}

}
