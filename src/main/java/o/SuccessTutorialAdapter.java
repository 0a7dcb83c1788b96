/*
 * ViewPager adapter that shows one inflated page per entry in the public pages list, filling a
 * title and a description text view from each OnboardingPage. instantiateItem adds each page to
 * the container and destroyItem removes it, and the inflated root view itself is the key checked
 * by isViewFromObject. getCount reads the list size directly, so changing pages changes the page
 * count.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;

public class SuccessTutorialAdapter extends PagerAdapter
{
    private boolean enabled;
    public ArrayList<OnboardingPage> pages;
    private LayoutInflater inflater;
    private Context context;
    
    public SuccessTutorialAdapter(final Context context) {
        super();
        this.enabled = true;
        this.pages = new ArrayList<OnboardingPage>() {};
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public final boolean isViewFromObject(final View view, final Object o) {
        // The cast requires the page object to be a LinearLayout; any other type fails with
        // ClassCastException.
        return view == (LinearLayout)o;
    }
    
    @Override
    public final Object instantiateItem(final ViewGroup viewGroup, final int position) {
        // Inflated with attachToRoot false and added explicitly below, so the same view is both
        // attached and returned as the page key.
        final View inflate = this.inflater.inflate(com.jaldara.ph.R.layout.item_success_tutorial_image, viewGroup, false);
        // Both ids must resolve to CustomTextView instances in this layout, or the casts fail.
        final TextView textView = (CustomTextView)inflate.findViewById(com.jaldara.ph.R.id.tv_success_title);
        final TextView textView2 = (CustomTextView)inflate.findViewById(com.jaldara.ph.R.id.tv_success_desc);
        textView.setText(this.pages.get(position).title);
        textView2.setText(this.pages.get(position).description);
        viewGroup.addView(inflate);
        return inflate;
    }
    
    @Override
    public final int getCount() {
        return this.pages.size();
    }
    
    @Override
    public final void destroyItem(final ViewGroup viewGroup, final int position, final Object o) {
        viewGroup.removeView((View)o);
    }
}
