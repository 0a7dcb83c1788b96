package app;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Bottom gap under the last card of the home feed's two-column list.
 */
public final class CardItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            rect.bottom = view.getResources().getDimensionPixelSize(com.jaldara.ph.R.dimen.button_padding_global_lr);
        }
    }
}
