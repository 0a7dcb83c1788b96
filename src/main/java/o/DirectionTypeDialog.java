/*
 * Shows the direction-type picker as a dimmed full-screen dialog with three tappable rows for
 * driving, transit and walking. onCreateView configures the window, inflates the layout and binds
 * the rows and icons, then calls initViews, which needs those row fields already set. initViews
 * shades the row matching the current OrderUtil.directionType and attaches one click handler per
 * row. Each handler logs an analytics event, stores its type in OrderUtil.directionType, dismisses
 * the dialog and then calls the optional listener.
 */
package o;

import common.AnalyticsEvents;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.content.res.Resources;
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
import android.widget.ImageView;

import com.jaldara.ph.R;
import com.jaldara.revamp.util.OrderUtil;

/**
 * Full-screen picker for driving, transit or walking directions. The choice goes into the static
 * OrderUtil.directionType, which other screens share.
 */
public final class DirectionTypeDialog extends BaseDialogFragment {
    private View walkingLayout;
    private int screenWidth;
    private int screenHeight;
    /**
     * Optional callback; when it is null, a tap still updates OrderUtil.directionType and
     * dismisses the dialog. It runs after the static is written, so the listener can read the new
     * value.
     */
    public DirectionTypeListener action;
    private View drivingLayout;
    private View transitLayout;
    private ImageView walkingIcon;
    private String simpleName = getClass().getSimpleName();
    private ImageView carIcon;
    private ImageView transitIcon;

    @Override
    public final void initViews() {
        super.initViews();
        final Resources resources = getActivity().getResources();
        // The if/else chain shades at most one row with this color; if directionType matches none
        // of the three, for example when it is null, no row is shaded.
        int selectedColor = resources.getColor(R.color.black12);
        // Highlight the currently selected direction type
        if (OrderUtil.directionType == OrderUtil.DirectionType.driving) {
            this.drivingLayout.setBackgroundColor(selectedColor);
        } else if (OrderUtil.directionType == OrderUtil.DirectionType.transit) {
            this.transitLayout.setBackgroundColor(selectedColor);
        } else if (OrderUtil.directionType == OrderUtil.DirectionType.walking) {
            this.walkingLayout.setBackgroundColor(selectedColor);
        }
        this.drivingLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // replaceAll treats "%s" as a regex, but it has no metacharacters, so each literal
                // %s in the template is replaced; a template "pick_%s" would become
                // "pick_driving".
                String itemName = AnalyticsEvents.directionTypeSelected.replaceAll("%s", "driving");
                String eventName = AnalyticsEvents.orderEvent;
                boolean enabled = AppConfig.trackDebug;
                Bundle params = new Bundle();
                params.putString("item_name", itemName);
                // All three rows log under the same order event name; only the item_name parameter
                // tells driving, transit and walking apart.
                GlobalClass.getInstance().analytics.logEvent(eventName, params);
                // The choice is written before dismissing and before the callback, so code
                // reacting to either sees the new type.
                OrderUtil.directionType = OrderUtil.DirectionType.driving;
                DirectionTypeDialog.this.getDialog().dismiss();
                if (DirectionTypeDialog.this.action != null) {
                    DirectionTypeDialog.this.action.onDirectionTypeSelected();
                }
            }
        });
        // Same sequence as the driving handler, with "transit" as both the event text and the
        // stored type.
        this.transitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String itemName = AnalyticsEvents.directionTypeSelected.replaceAll("%s", "transit");
                String eventName = AnalyticsEvents.orderEvent;
                boolean enabled = AppConfig.trackDebug;
                Bundle params = new Bundle();
                params.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, params);
                OrderUtil.directionType = OrderUtil.DirectionType.transit;
                DirectionTypeDialog.this.getDialog().dismiss();
                if (DirectionTypeDialog.this.action != null) {
                    DirectionTypeDialog.this.action.onDirectionTypeSelected();
                }
            }
        });
        // Same sequence again for walking.
        this.walkingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String itemName = AnalyticsEvents.directionTypeSelected.replaceAll("%s", "walking");
                String eventName = AnalyticsEvents.orderEvent;
                boolean enabled = AppConfig.trackDebug;
                Bundle params = new Bundle();
                params.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, params);
                OrderUtil.directionType = OrderUtil.DirectionType.walking;
                DirectionTypeDialog.this.getDialog().dismiss();
                if (DirectionTypeDialog.this.action != null) {
                    DirectionTypeDialog.this.action.onDirectionTypeSelected();
                }
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A transparent ColorDrawable lets only the inflated layout draw over the
        // dimmed screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.dimAmount = 0.7f;
        // MATCH_PARENT width and height make the window fill the screen, so the inflated layout
        // decides what is drawn over the dimmed area.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setLayout(attributes.width, attributes.height);
        // FLAG_DIM_BEHIND makes the 0.7 dimAmount take effect.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Cancelling by a touch outside changes nothing: OrderUtil.directionType keeps its old
        // value and action is not called.
        getDialog().setCanceledOnTouchOutside(true);
        // FEATURE_NO_TITLE removes the title bar. It must be requested before the dialog's content is
        // set, which DialogFragment does after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        this.screenWidth = defaultDisplay.getWidth();
        this.screenHeight = defaultDisplay.getHeight();
        // With a null root the layout's own root LayoutParams are ignored, so the window
        // attributes set above decide the dialog's size.
        View inflate = layoutInflater.inflate(R.layout.dialog_order_select_direction_type, null);
        this.drivingLayout = inflate.findViewById(R.id.rl_driving_layout);
        this.carIcon = (ImageView) inflate.findViewById(R.id.iv_direction_type_car);
        this.transitLayout = inflate.findViewById(R.id.rl_transit_layout);
        this.transitIcon = (ImageView) inflate.findViewById(R.id.iv_direction_type_transit);
        this.walkingLayout = inflate.findViewById(R.id.rl_walking_layout);
        this.walkingIcon = (ImageView) inflate.findViewById(R.id.iv_direction_type_walking);
        // initViews must run after every findViewById above, since it dereferences the three row
        // fields.
        initViews();
        return inflate;
    }
}
