/*
 * Shows a full-screen dialog that lists the outdoor pickup points of the store in pickupState,
 * with one point marked as selected. onCreateView styles the dialog window (transparent
 * background, dimmed backdrop, bottom gravity, cancel on outside touch), measures the display and
 * inflates the sheet. initViews then fills a PickupPointAdapter. The selected id comes from
 * OrderUtil.outdoorPickupPoint, or from pickupState.selectedPoint when
 * pickupState.useLocalSelection is set. The caller must set pickupState, and listener if row taps
 * should reach it, before the view is created, because initViews reads both.
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.util.OrderUtil;

public final class OutdoorPickupBottomSheet extends BaseDialogFragment {
    /**
     * Handed to the adapter in initViews, so it has to be assigned before the view is created.
     */
    public PickupPointListener listener;
    private RecyclerView recyclerView;
    private PickupPointAdapter adapter;
    private RelativeLayout closeButton;
    /**
     * Supplies both the store's points and the choice of selection source; it must be non-null
     * before onCreateView runs.
     */
    public PickupPointSelection pickupState;
    private LinearLayoutManager layoutManager;
    private int screenWidth;
    /**
     * Set in onCreateView to 80% of the display height, truncated. For example, a 2000-pixel-tall
     * display gives (int) (2000 * 0.8) = 1600.
     */
    private int sheetHeight;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.7f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Anchors the window to the bottom edge and stretches it across the full width.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT | Gravity.LEFT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        screenWidth = width;

        sheetHeight = (int) (height * 0.8);
        // Inflated with a null parent, so no container layout params are applied to the root view.
        View sheet = inflater.inflate(R.layout.bottom_sheet_outdoor_pickup_poing, null);
        recyclerView = (RecyclerView) sheet.findViewById(R.id.rv_list);
        closeButton = (RelativeLayout) sheet.findViewById(R.id.btn_left);
        // initViews uses recyclerView and closeButton, so it can only run after both have been
        // found.
        initViews();
        return sheet;
    }

    @Override
    public final void initViews() {
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new PickupPointAdapter(getContext());
        // The list comes straight from the store in pickupState; a null pickupState or store
        // throws at this point.
        adapter.points = pickupState.store.getOutdoorPickUpPoints();
        final OutdoorPickupBottomSheet sheet = this;
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                java.lang.String closeEvent = AnalyticsEvents.closeEvent;
                boolean logClicks = AppConfig.trackDebug;
                // Dismisses only while attached, reaching the dialog through the captured sheet
                // reference.
                if (sheet.getActivity() != null) {
                    sheet.getDialog().dismiss();
                }

            }
        });
        // When false, the order-wide point in OrderUtil decides the selection and is logged as the
        // current screen. When true, the point held locally in pickupState decides it.
        if (!pickupState.useLocalSelection) {
            if (OrderUtil.outdoorPickupPoint != null) {

                FragmentActivity activity = sheet.getActivity();
                // Analytics screen name with the point's name put in place of the placeholder. For
                // example, a point named Gate A gives MOP_orderreview_pickup_outdoor_store:(Gate
                // A).
                java.lang.String s = "MOP_orderreview_pickup_outdoor_store:(%s)".replace("%s", OrderUtil.outdoorPickupPoint.getPickupPointName());
                boolean logEvents = AppConfig.trackDebug;

                // Falls back to GlobalClass.currentActivity when detached. The screen is logged only
                // if one of them exists.
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, s, null);
                }

                // selectedId is set from the point's id before the adapter is attached below.
                adapter.selectedId = OrderUtil.outdoorPickupPoint.getStoreRevampOutdoorPickUpPointId();
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        } else {
            // With no locally chosen point, selectedId keeps the adapter's own default.
            if (pickupState.selectedPoint != null) {
                adapter.selectedId = pickupState.selectedPoint.getStoreRevampOutdoorPickUpPointId();
                adapter.notifyDataSetChanged();
            }
            adapter.notifyDataSetChanged();
        }
        // Set after the selection so that row taps reach the caller's listener; a null listener is
        // passed on unchanged.
        adapter.listener = listener;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
