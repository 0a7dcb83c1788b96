/*
 * Builds the card's screen in code, with no layout file: a ScrollView holding a vertical
 * LinearLayout. The JSON argument is parsed with Gson into a FeedCardDetailItem. The view then
 * gets an optional Glide-loaded image, a plain title and the details rendered as HTML, in that
 * order.
 */
package common;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaldara.revamp.net.result.HomeFeedCardResult;

/**
 * Shows one feed card's detail, handed over as JSON under "Object": its image, title and details.
 * Without the argument the screen stays empty.
 */
public final class FeedCardFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content);
        // Missing arguments and a missing "Object" key both give null, and the screen then keeps
        // its empty scroll view.
        String json = getArguments() == null ? null : getArguments().getString("Object");
        if (json == null) {
            return scrollView;
        }
        HomeFeedCardResult.FeedCardDetailItem item = new Gson().fromJson(json, HomeFeedCardResult.FeedCardDetailItem.class);
        // TextUtils.isEmpty covers both a null and an empty image field, so a card without an
        // image adds no ImageView.
        if (!TextUtils.isEmpty(item.image)) {
            ImageView image = new ImageView(getContext());
            image.setAdjustViewBounds(true);
            // Glide.with(activity) ties the load to the activity's lifecycle, so the request stops
            // with the host screen.
            Glide.with(getActivity()).load(item.image).into(image);
            content.addView(image);
        }
        TextView title = new TextView(getContext());
        title.setText(item.title);
        content.addView(title);
        TextView details = new TextView(getContext());
        // A null details field is swapped for an empty string, so the text simply shows nothing.
        details.setText(Html.fromHtml(item.details == null ? "" : item.details));
        content.addView(details);
        return scrollView;
    }
}
