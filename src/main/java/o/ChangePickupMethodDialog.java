/*
 * Shows a full-screen dimmed dialog that lets the user switch the pickup method of presenter.order
 * and sends that change to the server. onCreateView sets up the window, remembers the order's
 * current method, and wires the cancel and confirm buttons. It then builds the row of method
 * options by calling a static method found through reflection. Picking an option writes into
 * presenter.order straight away, so cancel has to put the remembered method back. Confirm sends a
 * ChangePickupMethodRequest through ApiManager. On success it logs a screen event for the new
 * method, dismisses, and notifies listener; on failure it shows an error popup instead.
 */
package o;

import app.DialogHelper;
import common.BaseActivity;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class ChangePickupMethodDialog extends BaseDialogFragment {

    /**
     * Notified after the server has accepted a new pickup method and the dialog has been
     * dismissed.
     */
    public PickupMethodChangeListener listener;
    /**
     * Told when the user presses the cancel button, before the original method is restored.
     */
    PickupMethodCancelListener callback;
    private int screenWidth;
    /**
     * Must be set before the view is created, since onCreateView reads presenter.order,
     * presenter.store and presenter.orderId right away.
     */
    public PickupPointSelection presenter;
    LinearLayout outdoorPointLayout;
    private CustomTextView confirmButton;
    OutdoorPickupBottomSheet pickupPointDialog;
    CustomTextView pickupPointNameView;
    LinearLayout pickupMethodLayout;
    private OrderReviewFragment.PickUpMethodListener methodSelectedListener;
    private LayoutInflater layoutInflater;
    /**
     * Holds the last label the user tapped, and is reset to null once an outdoor pickup point is
     * chosen.
     */
    java.lang.String selectedMethod;
    private CustomTextView cancelButton;
    public java.lang.String tag = getClass().getSimpleName();

    private int softBackTextColor = com.jaldara.ph.R.color.soft_back_text;
    /**
     * pickupTextColor and selectedColor are passed to the option builder as its two int arguments.
     */
    private int pickupTextColor = com.jaldara.ph.R.color.soft_back_text;
    private int selectedColor = com.jaldara.ph.R.color.txtColorPickupMethodSelected;
    /**
     * Both flags are passed unchanged as the builder's two boolean arguments.
     */
    private boolean flagOne = true;
    private boolean flagTwo = true;

    /**
     * Each position triple lists a layout, a background drawable and a container id for the left,
     * center and right option slots, in that order.
     */
    private int[] leftIds = new int[]{com.jaldara.ph.R.layout.view_pickup_method_left, com.jaldara.ph.R.drawable.bg_review_order_left,
            com.jaldara.ph.R.id.ll_left};
    private int[] centerIds = new int[]{com.jaldara.ph.R.layout.view_pickup_method_center, com.jaldara.ph.R.drawable.bg_review_order_center,
            com.jaldara.ph.R.id.ll_center};
    private int[] rightIds = new int[]{com.jaldara.ph.R.layout.view_pickup_method_right, com.jaldara.ph.R.drawable.bg_review_order_right,
            com.jaldara.ph.R.id.ll_right};

    /**
     * Each icon pair lists the gray drawable first and the dark green one second.
     */
    private int[] inStoreIcons = new int[]{com.jaldara.ph.R.drawable.icon_in_store_gray, com.jaldara.ph.R.drawable.icon_in_store_darkgreen};
    private int[] curbsideIcons = new int[]{com.jaldara.ph.R.drawable.icon_curbside_gray, com.jaldara.ph.R.drawable.icon_curbside_darkgreen};
    private int[] outdoorIcons = new int[]{com.jaldara.ph.R.drawable.icon_outdoor_gray, com.jaldara.ph.R.drawable.icon_outdoor_darkgreen};
    private int[] driveThruIcons = new int[]{com.jaldara.ph.R.drawable.icon_drive_thru_gray, com.jaldara.ph.R.drawable.icon_drive_thru_darkgreen};
    /**
     * Stays empty until onCreateView copies the order's method into it, and cancel writes it back.
     */
    java.lang.String originalMethod = "";

    /**
     * items and views are handed to the option builder together with pickupMethodLayout.
     */
    private java.util.ArrayList<PickupMethodItem> items = new java.util.ArrayList<>();
    private java.util.ArrayList<View> views = new java.util.ArrayList<>();

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout visible, with the
        // content behind dimmed to 70 percent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow()
                .getAttributes();
        params.dimAmount = 0.7f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        display.getHeight();

        // The display width is read once per view creation and stored.
        screenWidth = width;
        View v = inflater.inflate(com.jaldara.ph.R.layout.dialog_change_pickup_method, null);
        pickupMethodLayout = (LinearLayout) v.findViewById(com.jaldara.ph.R.id.ll_pickup_method);
        outdoorPointLayout = (LinearLayout) v.findViewById(com.jaldara.ph.R.id.ll_pickup_point);
        pickupPointNameView = (CustomTextView) v.findViewById(com.jaldara.ph.R.id.tv_pickup_point_name);
        cancelButton = (CustomTextView) v.findViewById(com.jaldara.ph.R.id.btn_left);
        confirmButton = (CustomTextView) v.findViewById(com.jaldara.ph.R.id.btn_right);

        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The method is captured before any option can be tapped, so cancel can undo tentative
        // choices.
        originalMethod = presenter.order.getSelectedPickUpMethod();


        cancelButton.setText(getString(com.jaldara.ph.R.string.btn_cancel));
        // Cancel notifies callback first, then restores the captured method, then dismisses.
        // Without the restore, the order would keep whatever option was tapped last.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCancel();
                }
                presenter.order.setSelectedPickUpMethod(originalMethod);
                getDialog().dismiss();
            }
        });

        confirmButton.setText(getString(com.jaldara.ph.R.string.btn_confirm));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The outdoor row is refreshed first. This check ignores case, while the analytics
                // branches further down use exact equals. When the order has no pickup point, or
                // the point's name is empty, the generic outdoor label is shown.
                if (presenter.order.getSelectedPickUpMethod().equalsIgnoreCase(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
                    outdoorPointLayout.setVisibility(View.VISIBLE);
                    if (presenter.order.getStorePickUpPoint() != null) {
                        if (!TextUtils.isEmpty(presenter.order.getStorePickUpPoint().getPickupPointName())) {
                            pickupPointNameView.setText(presenter.order.getStorePickUpPoint().getPickupPointName());
                        } else {
                            pickupPointNameView.setText(getString(com.jaldara.ph.R.string.order_outdoor_pickup_point));
                        }
                    } else {
                        pickupPointNameView.setText(getString(com.jaldara.ph.R.string.order_outdoor_pickup_point));
                    }

                    // Tapping the row opens the pickup point sheet. The chosen point is stored in
                    // presenter.selectedPoint, shown in the row, and the sheet is dismissed.
                    outdoorPointLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pickupPointDialog = DialogHelper.showPickupPointDialog((BaseActivity)
                                    getActivity(), presenter, new PickupPointListener() {
                                @Override
                                public void onPickupPointSelected(com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.OutdoorPickupPoints outdoorPickupPoint) {
                                    String tag = ChangePickupMethodDialog.this.tag;
                                    outdoorPickupPoint.getStoreRevampOutdoorPickUpPointId();
                                    outdoorPickupPoint.getPickupPointName();
                                    boolean debug = AppConfig.debug;
                                    presenter.selectedPoint = outdoorPickupPoint;
                                    pickupPointNameView.setText(presenter.selectedPoint.getPickupPointName());
                                    pickupPointDialog.dismiss();
                                }
                            });
                        }
                    });
                } else {
                    outdoorPointLayout.setVisibility(View.GONE);
                }

                ((MainActivity) getActivity()).showLoading(getActivity());
                // The request carries the order id and whatever method presenter.order holds at
                // the moment of confirming.
                final ChangePickupMethodRequest request = new ChangePickupMethodRequest();
                request.orderId = presenter.orderId;
                request.pickupMethod = presenter.order.getSelectedPickUpMethod();
                // The pickup point id is sent only for Outdoor. It is taken from the user's chosen
                // point, else from the store default, else left empty. For example, with no point
                // chosen but a default point present, the default point's id is sent.
                if (presenter.order.getSelectedPickUpMethod().equalsIgnoreCase(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
                    if (presenter.selectedPoint != null) {
                        request.pickupPointId = presenter.selectedPoint.getStoreRevampOutdoorPickUpPointId();
                    } else if (presenter.defaultPickupPoint != null) {
                        request.pickupPointId = presenter.defaultPickupPoint.getStoreRevampOutdoorPickUpPointId();
                    } else {
                        request.pickupPointId = "";
                    }
                }
                // The loading indicator shown just before this call is hidden at the start of the
                // callback.
                ApiManager.getInstance(getContext())
                        .changePickupMethod(request, new ApiCallback() {
                            @Override
                            public void onResult(ApiResult result) {
                                // The loading indicator is hidden through
                                // GlobalClass.currentActivity when the fragment has lost its
                                // activity. After that the callback stops if the fragment is
                                // detached, because the rest uses getActivity and getDialog.
                                Activity hostActivity = getActivity() != null ? getActivity() : GlobalClass.currentActivity;
                                if (hostActivity instanceof MainActivity) {
                                    ((MainActivity) hostActivity).hideLoading();
                                }
                                if (getActivity() == null) {
                                    return;
                                }

                                // On failure the dialog closes and result.message is passed to
                                // PopupDialogs.showError. Any exception from the popup is caught
                                // and printed, so the callback still returns normally.
                                if (!result.success) {
                                    getDialog().dismiss();
                                    MainActivity mainActivity = ((MainActivity) getActivity());
                                    String dialogFragmentType = result.message;
                                    try {
                                        PopupDialogs.showError(mainActivity, dialogFragmentType);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                }
                                // Each of the four method names maps to its own screen name event,
                                // and any other value logs nothing.
                                if (request.pickupMethod.equals(OrderUtil.OrderPickUpMethod.InStore.name())) {
                                    Activity curActivity = getActivity();
                                    boolean loggable = AppConfig.trackDebug;

                                    // GlobalClass.currentActivity is the fallback, and the event is
                                    // skipped when both are null.
                                    if (curActivity == null) {
                                        curActivity = GlobalClass.currentActivity;
                                    }
                                    if (curActivity != null) {
                                        ((GlobalClass.getInstance()).analytics).setCurrentScreen(curActivity, "MOP_order_pickupmethod_changetoInstore", null);
                                    }
                                } else if (request.pickupMethod.equals(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
                                    Activity curActivity = getActivity();
                                    boolean loggable = AppConfig.trackDebug;

                                    if (curActivity == null) {
                                        curActivity = GlobalClass.currentActivity;
                                    }
                                    if (curActivity != null) {
                                        ((GlobalClass.getInstance()).analytics).setCurrentScreen(curActivity, "MOP_order_pickupmethod_changetoOutdoor", null);
                                    }
                                } else if (request.pickupMethod.equals(OrderUtil.OrderPickUpMethod.Curbside.name())) {
                                    Activity curActivity = getActivity();
                                    boolean loggable = AppConfig.trackDebug;

                                    if (curActivity == null) {
                                        curActivity = GlobalClass.currentActivity;
                                    }
                                    if (curActivity != null) {
                                        ((GlobalClass.getInstance()).analytics).setCurrentScreen(curActivity, "MOP_order_pickupmethod_changetoCurbisde", null);
                                    }
                                } else if (request.pickupMethod.equals(OrderUtil.OrderPickUpMethod.DriveThru.name())) {
                                    Activity curActivity = getActivity();
                                    boolean loggable = AppConfig.trackDebug;

                                    if (curActivity == null) {
                                        curActivity = GlobalClass.currentActivity;
                                    }

                                    if (curActivity != null) {
                                        ((GlobalClass.getInstance()).analytics).setCurrentScreen(curActivity, "MOP_order_pickupmethod_changetoDrive", null);
                                    }
                                }

                                // Dismissal comes before the listener call, so the listener runs
                                // with the dialog already closing.
                                getDialog().dismiss();
                                if (listener != null) {
                                    listener.onPickupMethodChanged();
                                }
                            }
                        });

            }
        });

        // Tapping a label writes the method into presenter.order at once, not on confirm. For
        // Outdoor it also shows and wires the pickup point row the same way confirm does.
        // onMethodSelected does nothing here.
        methodSelectedListener = new OrderReviewFragment.PickUpMethodListener() {
            @Override
            public void onMethodLabelSelected(final java.lang.String pickupMethod) {
                String tag = ChangePickupMethodDialog.this.tag;

                boolean loggable = AppConfig.debug;
                selectedMethod = pickupMethod;
                presenter.order.setSelectedPickUpMethod(pickupMethod);
                if (pickupMethod.equals(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
                    outdoorPointLayout.setVisibility(View.VISIBLE);
                    if (presenter.order.getStorePickUpPoint() != null) {
                        if (!TextUtils.isEmpty(presenter.order.getStorePickUpPoint().getPickupPointName())) {
                            pickupPointNameView.setText(presenter.order.getStorePickUpPoint().getPickupPointName());
                        } else {
                            pickupPointNameView.setText(getString(com.jaldara.ph.R.string.order_outdoor_pickup_point));
                        }
                    } else {
                        pickupPointNameView.setText(getString(com.jaldara.ph.R.string.order_outdoor_pickup_point));
                    }

                    outdoorPointLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pickupPointDialog = DialogHelper.showPickupPointDialog((BaseActivity)
                                    getActivity(), presenter, new PickupPointListener() {
                                @Override
                                public void onPickupPointSelected(com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.OutdoorPickupPoints outdoorPickupPoint) {
                                    String tag = ChangePickupMethodDialog.this.tag;
                                    outdoorPickupPoint.getStoreRevampOutdoorPickUpPointId();
                                    outdoorPickupPoint.getPickupPointName();

                                    boolean debug = AppConfig.debug;
                                    presenter.selectedPoint = outdoorPickupPoint;
                                    pickupPointNameView.setText(presenter.selectedPoint.getPickupPointName());
                                    pickupPointDialog.dismiss();
                                    // Cleared once a point has been chosen.
                                    // presenter.selectedPoint now holds the choice.
                                    selectedMethod = null;

                                }
                            });
                        }
                    });
                } else {
                    outdoorPointLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMethodSelected(OrderUtil.OrderPickUpMethod method) {}
        };

        // The order of these nineteen arguments must match the parameter types given to getMethod
        // below, position by position, or invoke fails.
        BaseActivity activity = (BaseActivity) getActivity();
        Object[] args = {activity, flagOne, flagTwo, presenter.store, layoutInflater, pickupMethodLayout, items, views,
                pickupTextColor, selectedColor, inStoreIcons, outdoorIcons, curbsideIcons, driveThruIcons, leftIds, centerIds, rightIds,
                methodSelectedListener, presenter.order.getSelectedPickUpMethod()};
        // The method that builds the pickup method options is looked up at runtime and cached.
        try {
            // The lookup runs once and is then served from Reflect.methodCache under this key.
            Object method = Reflect.methodCache.get(-1794654152);
            // On a cache miss, a class is loaded through Reflect.loadClass and its method named
            // OB_ is looked up by its full list of nineteen parameter types.
            if (method == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                method = ((Class<?>) Reflect.loadClass((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 31,
                        11 - KeyEvent.keyCodeFromString(""),
                        (char) (15001 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                        .getMethod("OB_", BaseActivity.class, boolean.class, boolean.class,
                                com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.class, LayoutInflater.class,
                                LinearLayout.class, java.util.ArrayList.class, java.util.ArrayList.class, int.class,
                                int.class, int[].class, int[].class, int[].class, int[].class, int[].class, int[].class, int[].class,
                                OrderReviewFragment.PickUpMethodListener.class, java.lang.String.class);
                Reflect.methodCache.put(-1794654152, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            // Exceptions thrown by the invoked method arrive wrapped, so the cause is unwrapped
            // and rethrown as it is. The caught throwable is used when there is no cause.
            java.lang.Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        // The inflated root is returned after the option row has been built into
        // pickupMethodLayout.
        return v;
    }

    /**
     * The unchecked cast lets any throwable, checked or not, leave without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...), although the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
