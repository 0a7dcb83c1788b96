/*
 * ViewPager adapter that shows one image page per resource id in imageResIds. Each page inflates
 * item_tutorial_image, and the inflated view itself serves as the page key.
 */
package o;

import androidx.viewpager.widget.PagerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class TutorialImageAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Empty until a caller assigns it, which leaves the pager with no pages; getCount reads its
     * length on each call.
     */
    public int[] imageResIds = new int[0];
    private boolean adjustBounds = true;

    public TutorialImageAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return imageResIds.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(com.jaldara.ph.R.layout.item_tutorial_image, container, false);
        ImageView imageView = (ImageView) view.findViewById(com.jaldara.ph.R.id.iv_tutorial);
        imageView.setImageResource(imageResIds[position]);
        imageView.setAdjustViewBounds(adjustBounds);
        // The page is added to the container here and removed in destroyItem through the same view
        // object.
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Compares by identity; the cast requires the inflated layout's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
