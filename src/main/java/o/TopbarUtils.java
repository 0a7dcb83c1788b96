package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * Fills a screen's top bar: an icon on the left, the title, and a text or an icon on the right.
 * A side is left out when it has no icon or text; a tap on a side runs its listener.
 */
public final class TopbarUtils {
    public static void OJ_(View topBar, FragmentActivity activity, String title, int leftIcon, final DialogActionListener leftListener,
            String rightText, int rightIcon, final DialogActionListener rightListener) {
        ViewGroup bar = (ViewGroup) topBar;
        bar.removeAllViews();
        if (leftIcon != 0) {
            bar.addView(side(activity, leftIcon, null, leftListener));
        }
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (rightText != null || rightIcon != 0) {
            bar.addView(side(activity, rightIcon, rightText, rightListener));
        }
    }

    private static View side(FragmentActivity activity, int icon, String text, final DialogActionListener listener) {
        View view;
        if (text != null) {
            view = new TextView(activity);
            ((TextView) view).setText(text);
        } else {
            view = new ImageView(activity);
            ((ImageView) view).setImageResource(icon);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAction();
                }
            }
        });
        return view;
    }
}
