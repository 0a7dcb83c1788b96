/*
 * Plain mutable holder for one pick-up method option. It holds the option's index, position,
 * enabled and selected values, and the views that draw it, with padding values nested inside
 * Views.
 */
package o;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

public final class PickUpViewState {
    public int index;
    public boolean enabled;
    public int position;
    public OrderUtil.OrderPickUpMethod pickUpMethod;
    public int selected;
    public Views views;

    public static final class Views {
        public int id;
        public LinearLayout container;
        public CustomTextView label;
        public Padding padding;
        public ImageView icon;

        /**
         * Four edge paddings plus a gap, all as plain ints.
         */
        public static final class Padding {
            public int left;
            public int top;
            public int right;
            public int bottom;
            public int gap;
        }
    }
}
