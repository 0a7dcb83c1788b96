/*
 * Shows a full-screen dialog that lists payment methods in a RecyclerView, with an optional title.
 * Callers set title, items, selectedPosition and clickListener before the view is created, because
 * onCreateView hands items and selectedPosition to a new PaymentMethodAdapter at that point. The
 * list panel is sized to the display width, and a touch outside the content cancels the dialog.
 */
package o;

import app.PaymentMethodAdapter;

import app.PaymentMethodItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;

public final class ListSelectorDialog extends BaseDialogFragment
{
    public String title;
    /**
     * Passed to the adapter as the preselected row; it defaults to -1.
     */
    public int selectedPosition = -1;
    public ArrayList<PaymentMethodItem> items = new ArrayList();
    public View.OnClickListener clickListener;
    /**
     * Defaults to the simple class name, "ListSelectorDialog".
     */
    public String tagName = getClass().getSimpleName();
    private View background;
    private CustomTextView titleView;
    private RecyclerView recyclerView;
    /**
     * Display width in pixels, captured in onCreateView and applied to the background panel.
     */
    private int width;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The background is fully transparent, so only the inflated layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Darkens whatever lies behind the dialog by 70 percent.
        layoutParams.dimAmount = 0.7F;
        // The window fills the screen, centered.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // FLAG_DIM_BEHIND makes the 0.7 dimAmount take effect.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        // requestFeature has to run before window content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Width of the default display in pixels, read through the deprecated Display.getWidth.
        int displayWidth = display.getWidth();
        display.getHeight();
        this.width = displayWidth;
        // Inflated with no parent, so layout attributes on the root view are not applied.
        View view = inflater.inflate(com.jaldara.ph.R.layout.dialog_list_selector, null);
        this.background = view.findViewById(com.jaldara.ph.R.id.rl_bg);
        this.recyclerView = ((RecyclerView)view.findViewById(com.jaldara.ph.R.id.rv_list));
        this.titleView = ((CustomTextView)view.findViewById(com.jaldara.ph.R.id.tv_title));
        // Forces the panel to the full display width, overriding the width set in the layout.
        this.background.getLayoutParams().width = this.width;
        // A fixed size lets the RecyclerView skip resizing itself when the adapter's contents
        // change.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        PaymentMethodAdapter adapter = new PaymentMethodAdapter(getContext());
        adapter.items = this.items;
        // Both values are read once here: later changes to selectedPosition do not reach this
        // adapter, while items is the same list object.
        adapter.selectedPosition = this.selectedPosition;
        // Item clicks go through ListSelectorItemClickListener, which calls clickListener and then dismisses
        // the dialog.
        adapter.onItemClickListener = new ListSelectorItemClickListener(this);
        this.recyclerView.setAdapter(adapter);
        // A null or empty title hides the title view.
        if (!TextUtils.isEmpty(this.title))
            this.titleView.setText(this.title);
        else
            this.titleView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
    }
}
