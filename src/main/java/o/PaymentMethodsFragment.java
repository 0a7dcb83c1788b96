/*
 * Shows the user's saved credit cards and an add-card row on the payment methods screen.
 * onCreateView inflates the layout and sets the title and toolbar through two methods resolved by
 * reflection. It also wires AddCardClickListener to the add-card row and CardClickListener to the
 * list adapter, and adds a divider decoration. Each onResume reloads the card list through
 * ApiManager when the network is up, with PaymentMethodsCardListCallback receiving the result, and
 * shows an error otherwise. Package-private fields such as cardNickname, nicknameDialog and
 * loadingDialog are shared state that those listeners and callbacks read and write.
 */
package o;

import common.BaseActivity;

import common.Reflect;

import androidx.recyclerview.widget.RecyclerView;
import common.MainButtonCallback;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldara.ph.R;

import java.lang.reflect.Method;

public final class PaymentMethodsFragment extends BaseFragment {
    private View toolbar;
    /**
     * Set by AddCardClickListener from the confirmed nickname and sent with the add-card request.
     */
    java.lang.String cardNickname = null;
    int minCardCount = 1;
    RecyclerView recyclerView;
    LinearLayout addCardLayout;
    CreditCardAdapter adapter;
    /**
     * Held here so the nickname dialog can be dismissed from its own confirm callback.
     */
    NickNameDialog nicknameDialog;
    /**
     * PaymentResultListener acts on a result only while this is non-null.
     */
    PaymentDialog loadingDialog;
    private CreditCardAdapter.OnCardClickListener cardClickListener;
    private TitleBar collapsingToolbar;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {

        View view = inflater.inflate(R.layout.fragment_profile_payment, group, false);

        collapsingToolbar = (TitleBar) view.findViewById(R.id.ctb_top);
        toolbar = view.findViewById(R.id.tb_top);
        addCardLayout = (LinearLayout) view.findViewById(R.id.ll_add_card);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);

        TitleBar header = collapsingToolbar;
        java.lang.String s = getString(R.string.profile_payment_method);

        // The title and toolbar setup methods are looked up at runtime and cached by key;
        // failures rethrow the underlying cause.
        try {
            // Arguments in the order of the looked-up method's parameters: the title bar, then the
            // title text.
            Object[] args = {header, s};
            Object method = Reflect.methodCache.get(-529524838);
            // On a cache miss, the class is resolved and the method is found by name and parameter
            // types. It is then stored so later views skip the lookup.
            if (method == null) {
                method = ((Class) Reflect.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 33,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                        (char) (15001 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                        .getMethod("cancel", TitleBar.class, java.lang.String.class);
                Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            // Method.invoke wraps the target's exceptions in InvocationTargetException. Unwrapping
            // rethrows the target's own exception, and the raw throwable is rethrown when there is
            // no cause.
            java.lang.Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        View toolbarView = toolbar;
        BaseActivity activity = (BaseActivity) getActivity();
        try {
            // Eight arguments matching the parameter list View, BaseActivity, String, int,
            // DialogActionListener, String, int, DialogActionListener. Both ints are passed as
            // boxed 0, and the rest after the first two are null.
            Object[] args = {toolbarView, activity, null, 0, null, null, 0, null};
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                method = ((Class) Reflect.loadClass(KeyEvent.normalizeMetaState(0) + 32, Color.green(0) + 11,
                        (char) (15001 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                        .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                                DialogActionListener.class, java.lang.String.class, int.class,
                                DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            java.lang.Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        // Both listeners get this fragment so they can read and write its shared fields.
        addCardLayout.setOnClickListener(new AddCardClickListener(this));

        cardClickListener = new CardClickListener(this);

        // The adapter reports card taps to cardClickListener, which opens the detail screen for
        // that card.
        adapter = new CreditCardAdapter(getActivity(), cardClickListener);

        MarginDividerDecoration.Builder dividerdecoration = new MarginDividerDecoration.Builder(getActivity());
        dividerdecoration.color(getResources().getColor(R.color.black12));
        // The dimension is truncated to whole pixels; for example, 1.5 becomes 1.
        int i = (int) getContext().getResources().getDimension(R.dimen.list_divider_height);
        dividerdecoration.size(i);

        recyclerView.addItemDecoration(dividerdecoration.build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        return view;

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again each time the screen comes back into
        // view.
        if (!NetworkChecker.isConnected(getActivity())) {
            showError(getString(R.string.no_network_msg));
        } else {
            // The loading state is shown before the request, and the callback is given this
            // fragment to update.
            showLoading();
            ApiManager.getInstance(getActivity()).getCreditCardList(new PaymentMethodsCardListCallback(this));
        }
    }

    /**
     * The screen has no main button: both the text and the callback are null.
     */
    @Override
    public final java.lang.String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    /**
     * T is inferred as an unchecked type, so any throwable, checked or not, can be thrown without
     * a throws clause. The RuntimeException return type exists only so callers can write throw
     * rethrow(...); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
