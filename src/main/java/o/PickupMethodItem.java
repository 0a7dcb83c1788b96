/*
 * Plain data holder for one pickup method option. It holds the enum value, the name and icon
 * resource ids, a selected flag and a nested view holder that carries layout details. It has no
 * logic: callers set and read all public fields directly.
 */
package o;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.revamp.util.OrderUtil;

/**
 * One pickup method option of the selector that the hidden builder fills in.
 */
public final class PickupMethodItem {
    public OrderUtil.OrderPickUpMethod pickupMethod;
    public int nameResId;
    public int iconResId;
    public int selectedIconResId;
    public boolean selected;
    public ViewHolder viewHolder;

    public static final class ViewHolder {
        public LinearLayout layout;
        public ImageView icon;
        public TextView name;
        public int backgroundResId;
        public LayoutInfo layoutInfo;

        public static final class LayoutInfo {
            public int layoutResId;
            /**
             * This is a separate field from ViewHolder.backgroundResId, and no code here links the
             * two values.
             */
            public int backgroundResId;
            public int containerId;
            public int textColorResId;
            public int selectedTextColorResId;
        }
    }
}
