/*
 * Shows a full-screen dialog that lists strings in a RecyclerView through a SelectorListAdapter,
 * with an optional title and a selected position. Callers set items, selectedPosition, title and
 * clickListener before the view is created, because onCreateView hands them to the adapter at that
 * point. A tap on a row runs clickListener and then dismisses the dialog.
 */
package app;

import common.AppConfig;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import o.BaseDialogFragment;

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

public final class ListSelectorDialog extends BaseDialogFragment {
    private View rootView;
    private RecyclerView recyclerView;
    private CustomTextView titleView;
    private int width;
    /**
     * Defaults to the simple name of this final class, "ListSelectorDialog".
     */
    public java.lang.String tag = getClass().getSimpleName();
    public java.lang.String title;
    /**
     * Passed unchanged to the adapter; -1 is the value when the caller sets none.
     */
    public int selectedPosition = -1;
    /**
     * The adapter receives this same list object, so later changes to it reach the adapter,
     * although nothing here asks the adapter to refresh.
     */
    public java.util.ArrayList<java.lang.String> items = new java.util.ArrayList<>();
    public View.OnClickListener clickListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // The window fills both axes and is centred, and dimAmount darkens
        // what lies behind it to 70%.
        attributes.dimAmount = 0.7f; attributes.width = WindowManager.LayoutParams.MATCH_PARENT; attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Without FLAG_DIM_BEHIND, dimAmount has no effect.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        int displayWidth = defaultDisplay.getWidth();
        defaultDisplay.getHeight();
        // The display width in pixels is kept and applied to the rl_bg root below, making that
        // view as wide as the screen.
        this.width = displayWidth;
        View view = inflater.inflate(com.jaldara.ph.R.layout.dialog_list_selector, null);
        this.rootView = view.findViewById(com.jaldara.ph.R.id.rl_bg);
        this.recyclerView = view.findViewById(com.jaldara.ph.R.id.rv_list);
        this.titleView = view.findViewById(com.jaldara.ph.R.id.tv_title);
        this.rootView.getLayoutParams().width = this.width;
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        SelectorListAdapter adapter = new SelectorListAdapter(getContext());
        // items is shared by reference but selectedPosition is copied, so setting selectedPosition
        // after this point does not change the list shown.
        adapter.items = this.items;
        adapter.selectedPosition = this.selectedPosition;
        adapter.clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // clickListener is read at tap time, so it can be set or replaced after the view
                // exists; the caller's handler runs before the dialog closes.
                if (ListSelectorDialog.this.clickListener != null) ListSelectorDialog.this.clickListener.onClick(view);
                ListSelectorDialog.this.getDialog().dismiss();
                java.lang.Integer position = (java.lang.Integer) view.getTag();
                java.lang.String tag = ListSelectorDialog.this.tag; boolean flag = AppConfig.debug;
            }
        };
        this.recyclerView.setAdapter(adapter);
        // TextUtils.isEmpty treats null and "" alike, so an unset title hides the title view
        // instead of showing blank text.
        if (!TextUtils.isEmpty(this.title)) this.titleView.setText(this.title);
        else this.titleView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface di) { super.onDismiss(di); }
}
