/*
 * Shows the details of one rewards-history entry in a fragment. onCreate reports the screen to
 * analytics. onCreateView inflates the layout, bindViews stores the title bar, toolbar and two
 * text views, and bindRewardHistory then parses the entry from the "MyRewardsObject" argument. It
 * sets up the title bar and toolbar through two static helpers found by reflection, formats the
 * reference date and fills the status and description texts. onDestroy reaches the superclass
 * through dispatch, performDestroy and callSuperOnDestroy, while the static counters are shared by
 * all instances and advanced modulo 128 by most methods.
 */
package o;

import com.jaldara.revamp.GlobalClass;

import common.Reflect;
import common.AppConfig;
import common.BaseActivity;
import common.MainButtonCallback;
import app.AppUtils;

import androidx.fragment.app.FragmentActivity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.OrderRewardResult;
import com.jaldara.revamp.net.result.RewardHistoryResult;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class OrderHistoryResultPaidCustomization extends BaseFragment {
    /**
     * lengthKey, indexKey and charKey are combined with the seeds given to decodeString, which
     * reads its characters from encodedBytes, or from encodedShorts when it takes the short path.
     */
    private static int lengthKey = -162418619;
    private static short[] encodedShorts;
    private static int indexKey = -1431646506;
    private static byte[] encodedBytes = {-121, 22, 1, -16, 22, 20, -68, 22, 22, 22};
    /**
     * counter and pendingCounter are advanced only inside decodeString, while stateCounter and
     * indexCounter are advanced by the lifecycle and binding methods; all four persist across
     * instances.
     */
    private static int counter = 1;
    private static int charKey = 1996601427;
    private static int pendingCounter;
    private static int stateCounter;
    private static int indexCounter = 1;

    /**
     * Filled from the arguments by bindRewardHistory, which reads it at once, so the fragment
     * needs a "MyRewardsObject" string argument holding the entry's JSON.
     */
    private RewardHistoryResult.RewardHistory rewardHistory;

    /**
     * The view fields are set by bindViews from the inflated layout and must be in place before
     * bindRewardHistory uses them.
     */
    private CustomTextView contentText;

    private View toolbar;

    private CustomTextView statusText;

    private TitleBar titleBar;

    /**
     * Ignores tag, negatedTag and identityHash and forwards args to performDestroy, which expects
     * this fragment in args[0].
     */
    public static Object dispatch(Object[] args, int tag, int negatedTag, int identityHash) {
        return performDestroy(args);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = 2 % 2;
        int step = stateCounter + 105;
        indexCounter = step % 128;
        // attachToRoot follows the parity of the step: with stateCounter at 0 the step is 105,
        // indexCounter becomes 105, and the view is returned unattached.
        View inflate = layoutInflater.inflate(R.layout.fragment_rewards_history_details, viewGroup, step % 2 == 0);
        bindViews(inflate);
        // Runs after bindViews because it writes into the title bar, toolbar and text views that
        // bindViews stored.
        bindRewardHistory();
        int nextStep = indexCounter + 49;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = 2 % 2;
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        boolean itemFlag = AppConfig.debug;
        // A detached fragment falls back to GlobalClass.currentActivity. If that is also null,
        // no screen view is reported.
        if (activity == null) {
            int step = stateCounter + 65;
            indexCounter = step % 128;
            int parity = step % 2;
            activity = GlobalClass.currentActivity;
            int nextStep = stateCounter + 117;
            indexCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        if (activity != null) {
            // The screen name is a fixed string, reported through the shared analytics instance.
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Rewards_Rewards History Details", null);
        }
    }

    @Override
    public final void onPause() {
        int i = 2 % 2;
        int step = stateCounter + 57;
        indexCounter = step % 128;
        int parity = step % 2;
        super.onPause();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static Object performDestroy(Object[] args) {
        // The cast throws ClassCastException if args[0] is not this fragment type.
        BaseFragment fragment = (OrderHistoryResultPaidCustomization) args[0];
        int i = 2 % 2;
        int step = indexCounter + 49;
        stateCounter = step % 128;
        int parity = step % 2;
        ((OrderHistoryResultPaidCustomization) fragment).callSuperOnDestroy();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    @Override
    public final void onResume() {
        int i = 2 % 2;
        int step = indexCounter + 27;
        stateCounter = step % 128;
        int parity = step % 2;
        super.onResume();
        if (parity != 0) {
            int crash = 74 / 0;
        }
        int nextStep = stateCounter + 25;
        indexCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private void bindViews(View view) {
        int i = 2 % 2;
        int step = stateCounter + 101;
        indexCounter = step % 128;
        int parity = step % 2;
        // findViewById returns null for an id missing from the layout, and the casts fail if the
        // views are not of the stated types.
        this.titleBar = (TitleBar) view.findViewById(R.id.ctb_sign_in);
        this.toolbar = view.findViewById(R.id.tb_top);
        this.statusText = (CustomTextView) view.findViewById(R.id.tv_rewards_history_details_status);
        this.contentText = (CustomTextView) view.findViewById(R.id.tv_rewards_history_details_content);
        int nextStep = indexCounter + 21;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private void bindRewardHistory() {
        // Every Throwable from the body, checked or not, ends in the catch at the bottom and is
        // rethrown through sneakyThrow without being wrapped.
        try {
            int i = 2 % 2;
            int step = indexCounter + 81;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                getArguments();
                ((Object) null).hashCode();
                throw null;
            }
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Gson.fromJson returns null for a null string, so a bundle lacking the key sets
                // rewardHistory to null and the getName call below throws NullPointerException.
                this.rewardHistory = new Gson().fromJson(arguments.getString("MyRewardsObject"), RewardHistoryResult.RewardHistory.class);
            }
            TitleBar titleBar = this.titleBar;
            java.lang.String name = this.rewardHistory.getName();
            int color = getResources().getColor(R.color.white100);
            java.lang.Throwable failure;
            invocations: {
                // Helpers are resolved reflectively and cached by id.
                try {
                    // The slots match the looked-up parameter types TitleBar, String and int: the
                    // title bar, the entry's name and the white color. Invoking with a null target
                    // means the helper is static.
                    Object[] args = new Object[3];
                    args[2] = color;
                    args[1] = name;
                    args[0] = titleBar;
                    Object method = Reflect.methodCache.get(390896520);
                    // On the first miss the class is loaded and the method looked up once, then
                    // cached under the same id for later calls.
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float length = PointF.length(0.0F, 0.0F);
                        // Each class-loading argument reduces to a fixed value: complexToFloat(0),
                        // PointF.length(0, 0) and makeMeasureSpec(0, 0) are all 0, giving 32, 11
                        // and char 15001. The toolbar lookup below ends on the same three values.
                        method = ((Class) Reflect.loadClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 32,
                                11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15001)))
                                .getMethod("getDrawableState", TitleBar.class, java.lang.String.class, int.class);
                        Reflect.methodCache.put(390896520, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable thrown) {
                    // The failure is kept and the labeled block left, so the remaining steps are
                    // skipped and the code after the block rethrows it.
                    failure = thrown;
                    break invocations;
                }
                View toolbar = this.toolbar;
                // The cast requires a host activity of type BaseActivity; a detached fragment
                // passes null into the helper.
                BaseActivity activity = (BaseActivity) getActivity();
                try {
                    // Slots follow the parameter list View, BaseActivity, String, int,
                    // DialogActionListener, String, int, DialogActionListener. The icon
                    // resource id sits in the first int slot.
                    Object[] args = new Object[8];
                    args[7] = null;
                    args[6] = 0;
                    args[5] = null;
                    args[4] = null;
                    args[3] = R.drawable.icon_left_arrow_white_2;
                    args[2] = null;
                    args[1] = activity;
                    args[0] = toolbar;
                    Object method = Reflect.methodCache.get(227438410);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(View.MeasureSpec.getSize(0) + 32,
                                Drawable.resolveOpacity(0, 0) + 11,
                                (char) (15001 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                                DialogActionListener.class, java.lang.String.class, int.class,
                                DialogActionListener.class);
                        Reflect.methodCache.put(227438410, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable thrown) {
                    failure = thrown;
                    break invocations;
                }
                java.lang.String referenceDate = this.rewardHistory.getReferenceDate();
                java.lang.String datePattern = AppUtils.dateTimeFormat;
                // The seeds come from platform calls on zero or empty input; for example,
                // TextUtils.lastIndexOf on an empty string gives -1, making charSeed 2125461577
                // and offset -7.
                int lengthSeed = View.resolveSize(0, 0) - 39;
                java.lang.String str = "";
                int charSeed = 2125461576 - TextUtils.lastIndexOf("", '0', 0);
                int indexSeed = -1559985845 - Color.green(0);
                short offset = (short) (-8 - TextUtils.lastIndexOf("", '0'));
                byte mask = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 110);
                Object[] decoded = new Object[1];
                decodeString(lengthSeed, charSeed, indexSeed, offset, mask, decoded);
                // The decoded text is interned and passed as the third argument of reformatDate,
                // after the reference date and AppUtils.dateTimeFormat.
                java.lang.String formattedDate = AppUtils.reformatDate(referenceDate, datePattern,
                        ((java.lang.String) decoded[0]).intern());
                // Status keys are matched exactly and case-sensitively. "Redeemed" yields the
                // redeemed text, the rewards_history_on text and the formatted date joined with no
                // separator. An unmatched key leaves str empty, clearing the status view, and a
                // null key throws NullPointerException.
                if (this.rewardHistory.getStatusKey().equals("Redeemed")) {
                    java.lang.StringBuilder sb = new java.lang.StringBuilder();
                    sb.append(getString(R.string.rewards_history_on_redeemed));
                    str = sb.append(getString(R.string.rewards_history_on)).append(formattedDate).toString();
                } else if (this.rewardHistory.getStatusKey().equals("Expired")) {
                    java.lang.StringBuilder sb2 = new java.lang.StringBuilder();
                    sb2.append(getString(R.string.rewards_history_on_expired));
                    str = sb2.append(getString(R.string.rewards_history_on)).append(formattedDate).toString();
                    int expiredStep = indexCounter + 65;
                    stateCounter = expiredStep % 128;
                    int expiredParity = expiredStep % 2;
                } else if (this.rewardHistory.getStatusKey().equals("Transferred")) {
                    java.lang.StringBuilder sb3 = new java.lang.StringBuilder();
                    sb3.append(getString(R.string.rewards_history_on_transferred));
                    str = sb3.append(getString(R.string.rewards_history_on)).append(formattedDate).toString();
                }
                this.statusText.setText(str);
                // Without a description the content view keeps whatever text the layout gave it.
                if (this.rewardHistory.getDescription() != null) {
                    int descriptionStep = indexCounter + 109;
                    stateCounter = descriptionStep % 128;
                    int descriptionParity = descriptionStep % 2;
                    this.contentText.setText(this.rewardHistory.getDescription());
                }
                // Reached only when both reflective calls succeeded.
                return;
            }
            // Method.invoke wraps an exception from the helper in InvocationTargetException, so
            // its cause is thrown when present, and callers see the helper's own exception rather
            // than the wrapper.
            java.lang.Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (java.lang.Throwable undeclared) {
            // onCreateView cannot declare Throwable, so sneakyThrow rethrows it unchanged past the
            // checked-exception rule.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int lengthSeed, int charSeed, int indexSeed, short offset, byte mask, Object[] result) {
        int i = 2 % 2;
        CipherState state = new CipherState();
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        // A mixed length of -1 marks the length as missing. It is then rebuilt from a table entry
        // combined with lengthKey, and the read start later moves by one.
        int length = CipherState.mix(lengthSeed, lengthKey);
        int lengthMissing;
        if (length == -1) {
            lengthMissing = 1;
        } else {
            lengthMissing = 0;
        }
        if ((lengthMissing ^ 1) == 0) {
            int step = pendingCounter + 13;
            counter = step % 128;
            int parity = step % 2;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] transformed = new byte[count];
                for (int index = 0; index < count; index++) {
                    transformed[index] = CipherState.unmask(bytes[index]);
                }
                bytes = transformed;
            }
            if (bytes != null) {
                int nextStep = counter + 15;
                pendingCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                length = (byte) ((byte) (int) (encodedBytes[CipherState.mix(indexSeed,
                        indexKey)] ^ 0x7828884ff651b063L)
                        + (int) (lengthKey ^ 0x7828884ff651b063L));
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (indexKey ^ 0x7828884ff651b063L) + indexSeed]
                        ^ 0x7828884ff651b063L) + (int) (lengthKey ^ 0x7828884ff651b063L));
            }
        }
        // A length of zero or less produces an empty string.
        if (length > 0) {
            int step = counter + 5;
            pendingCounter = step % 128;
            int start;
            int adjustment;
            // The parity of the step picks between two formulas for the start position, both
            // derived from indexSeed, the length and indexKey.
            if (step % 2 != 0) {
                start = (indexSeed / length - 2) / (int) (indexKey ^ 0x7828884ff651b063L);
                if (lengthMissing != 0) {
                    adjustment = 1;
                } else {
                    adjustment = 0;
                }
            } else {
                start = indexSeed + length - 2 + (int) (indexKey ^ 0x7828884ff651b063L);
                if (lengthMissing == 1) {
                    adjustment = 1;
                } else {
                    adjustment = 0;
                }
            }
            // position is the read position in the table. It starts at the computed start and
            // moves backwards one entry per character.
            state.position = start + adjustment;
            ((java.lang.StringBuilder) CipherState.prepareFirst(state, charSeed, charKey, builder))
                    .append(state.current);
            state.previous = state.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] transformed = new byte[count];
                for (int index = 0; index < count; index++) {
                    transformed[index] = (byte) (int) (bytes[index] ^ 0x7828884ff651b063L);
                }
                bytes = transformed;
            }
            int useBytes;
            // useBytes chooses encodedBytes over encodedShorts only when the table exists and the
            // step is even.
            if (bytes != null) {
                int nextStep = counter + 37;
                pendingCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
            } else {
                useBytes = 0;
            }
            // Each later character adds the next table value, shifted by offset and XORed with
            // mask, to the previous character. For a length of 3, two more characters follow the
            // first, so the text has exactly length characters.
            state.index = 1;
            while (state.index < length) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (encodedBytes[state.position--]
                            ^ 0x7828884ff651b063L);
                    state.current = (char) (state.previous + ((byte) (value + offset) ^ mask));
                } else {
                    short value = (short) (int) (encodedShorts[state.position--] ^ 0x7828884ff651b063L);
                    state.current = (char) (state.previous + ((short) (value + offset) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.index++;
            }
        }
        java.lang.String text = builder.toString();
        int finalStep = pendingCounter + 27;
        counter = finalStep % 128;
        int finalParity = finalStep % 2;
        // The caller reads the text back from result[0].
        result[0] = text;
    }

    /**
     * The only value this returns is null, so the fragment provides no main button text.
     */
    @Override
    public final java.lang.String getMainButtonText() {
        int i = 2 % 2;
        int step = indexCounter + 13;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * The only value this returns is null, so no main button callback is offered.
     */
    @Override
    public final MainButtonCallback getMainButtonCallback() {
        int i = 2 % 2;
        int step = indexCounter + 79;
        int value = step % 128;
        stateCounter = value;
        if (step % 2 != 0) {
            throw null;
        }
        value += 33;
        indexCounter = value % 128;
        if (value % 2 == 0) {
            int crash = 40 / 0;
        }
        return null;
    }

    @Override
    public final void onDestroy() {
        // Passes this fragment as args[0]; dispatch hands it to performDestroy.
        dispatch(new Object[]{this}, -2007680811, 2007680811, System.identityHashCode(this));
    }

    /**
     * Because T is erased, the cast checks nothing and the original throwable is thrown as is. The
     * RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler sees
     * the path ends.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }

    /**
     * The only path from the static performDestroy to the superclass onDestroy, since a static
     * method cannot call super; calling this.onDestroy instead would loop back through dispatch.
     */
    private void callSuperOnDestroy() {
        super.onDestroy();
    }

}
