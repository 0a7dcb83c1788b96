/*
 * Shows one store's details: the store arrives as JSON in the fragment arguments, and the fragment
 * fills in address, phone, distance, opening hours, announcements and pickup methods, then wires
 * the directions, dial and share buttons. Three steps go through methods looked up by reflection:
 * the toolbar title, the share button on the top bar, and the distance text. Each is resolved with
 * Reflect.loadClass and stored in Reflect.methodCache under a fixed integer key, so later views
 * skip the lookup. Failures from those calls are unwrapped and rethrown unchecked through
 * sneakyThrow. Screen names and click events go to GlobalClass's analytics when the fragment is
 * created and on each button tap.
 */
package app;

import o.ShareAction;

import common.BaseActivity;

import common.AnalyticsEvents;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import o.TitleBar;

import o.DialogActionListener;

import o.StoreUtils;

import o.BaseFragment;

import common.MainButtonCallback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

import o.CipherState;

public final class StoreDetailsFragment extends BaseFragment {
    /**
     * Filled in onCreateView from the "Object" argument and read later by the click listeners and
     * share actions. It stays null when the fragment has no arguments.
     */
    com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject storeInfo;
    private TitleBar toolbar;
    private View topBarView;
    private CustomTextView addressText, distanceText;
    private ImageView directionsIcon;
    private CustomTextView phoneText;
    private ImageView phoneIcon;
    private LinearLayout hoursContainer;
    private LinearLayout statusLayout;
    private CustomTextView statusText;
    private CustomTextView specAnnTitleText;
    private CustomTextView specAnnDescText;
    /**
     * Taken from the context's system service in onCreateView and used only to inflate the
     * opening-hour rows; when it is null, no rows are added.
     */
    private LayoutInflater layoutInflater;
    private GridLayout pickupMethodGrid;
    private LinearLayout pickupOptionContainer;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater1, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        final View layout = layoutInflater1.inflate(R.layout.fragment_store_details, viewGroup, false);
        this.toolbar = layout.findViewById(R.id.ctb_sign_in);
        this.topBarView = layout.findViewById(R.id.tb_top);
        this.addressText = layout.findViewById(R.id.tv_address);
        this.distanceText = layout.findViewById(R.id.tv_distance);
        this.directionsIcon = layout.findViewById(R.id.iv_direct);
        this.phoneText = layout.findViewById(R.id.tv_phone);
        this.phoneIcon = layout.findViewById(R.id.iv_phone);
        this.hoursContainer = layout.findViewById(R.id.ll_hour);
        this.statusLayout = layout.findViewById(R.id.ll_status);
        this.statusText = layout.findViewById(R.id.tv_status);
        this.specAnnTitleText = layout.findViewById(R.id.tv_spec_ann_title);
        this.specAnnDescText = layout.findViewById(R.id.tv_spec_ann_desc);
        this.pickupMethodGrid = layout.findViewById(R.id.gl_pickup_method);
        this.pickupOptionContainer = layout.findViewById(R.id.ll_pickup_option);

        // The store is stored as a JSON string under the key "Object", and Gson maps it back onto
        // StoreInfoObject.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            Gson gson = new Gson();
            this.storeInfo = gson.fromJson(arguments.getString("Object"), com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.class);
        }

        TitleBar toolbar = this.toolbar;
        String name = this.storeInfo.getName();
        // The toolbar title is set through a method resolved reflectively and cached by id.
        try {
            // A cache hit skips the class and method lookup. On a miss, the class comes from
            // Reflect.loadClass with three runtime-computed arguments, and its public
            // "cancel(TitleBar, String)" is fetched and cached. Invoking with a null target means
            // the method is static.
            Object method = Reflect.methodCache.get(-529524838);
            if (method == null) {
                method = ((Class) Reflect.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 32,
                        Color.red(0) + 11, (char) (15001 - KeyEvent.getDeadChar(0, 0))))
                        .getMethod("cancel", TitleBar.class, String.class);
                Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, new Object[]{toolbar, name});
        } catch (java.lang.Throwable e) {
            // Method.invoke wraps anything the target throws in InvocationTargetException, so the
            // cause is rethrown to surface the real error. A throwable without a cause, such as a
            // failed lookup, is rethrown as is.
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        MainActivity mainActivity = (MainActivity) this.getActivity();
        // Runs when the share icon on the top bar is tapped. It records the share-popup screen,
        // logs a share click, builds the share text and opens the share dialog with five actions.
        // Only the first three actions log their own click event.
        DialogActionListener shareListener = new DialogActionListener() {
            @Override
            public final void onAction() {
                BaseActivity activity = (BaseActivity) getActivity();
                boolean debugMode = AppConfig.debug;
                // Falls back to GlobalClass.currentActivity when the fragment has no activity, so
                // the screen name is still recorded where possible.
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Store_Share Popup", null);
                }
                String eventName = AnalyticsEvents.EVENT_CLICK;
                String itemName = AnalyticsEvents.ITEM_SHARE;
                boolean debugMode1 = AppConfig.debug;
                Bundle eventBundle = new Bundle();
                eventBundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);
                // The find-me string is filled with name, address and a phone line, joined by
                // newlines. For example, name "A", address "B" and phone "123" give "A\nB\n"
                // followed by store_share_tel with 123 inserted. The email, WhatsApp and Viber
                // actions capture this text.
                String information = String.format(getString(R.string.store_share_find_me), storeInfo.getName() + "\n" + storeInfo.getAddress() + "\n" + String.format(getString(R.string.store_share_tel), storeInfo.getPhone()));
                // The dialog needs a MainActivity, so nothing is shown once the fragment is
                // detached.
                if (getActivity() != null) {
                    DialogHelper.showShareDialog(
                            (MainActivity) getActivity(),
                            new ShareAction() {
                                @Override
                                public final void perform() {
                                    int i = 2 % 2;
                                    String eventName = AnalyticsEvents.EVENT_CLICK;
                                    String itemName = AnalyticsEvents.ITEM_SHARE_FACEBOOK;
                                    boolean debugMode = AppConfig.debug;
                                    Bundle eventBundle = new Bundle();
                                    eventBundle.putString("item_name", itemName);
                                    GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);
                                    BaseActivity activity = (BaseActivity) getActivity();
                                    // The Facebook text is built by CharKeyCipher.decode from
                                    // these three arrays, a mask and an offset computed at
                                    // runtime. The string comes back through the one-element
                                    // result array and is interned before it is passed on.
                                    char[] key = {};
                                    char[] seed = {};
                                    char[] data = {};
                                    char keyMask = (char) (3117 - KeyEvent.keyCodeFromString(""));
                                    int seedOffset = TextUtils.indexOf("", '0') + 1;
                                    Object[] result = new Object[1];
                                    CharKeyCipher.decode(key, seed, data, keyMask, seedOffset, result);
                                    AppUtils.shareToFacebook(activity, ((String) result[0]).intern());
                                    // Moves CharKeyCipher.callState to (callSeed + 27) mod 128;
                                    // with callSeed at 0 this gives 27.
                                    int i2 = CharKeyCipher.callSeed + 27;
                                    CharKeyCipher.callState = i2 % 128;
                                    int i3 = i2 % 2;
                                }
                            },
                            new ShareAction() {
                                @Override
                                public final void perform() {
                                    String eventName = AnalyticsEvents.EVENT_CLICK;
                                    String itemName = AnalyticsEvents.ITEM_SHARE_EMAIL;
                                    boolean debugMode = AppConfig.debug;
                                    Bundle eventBundle = new Bundle();
                                    eventBundle.putString("item_name", itemName);
                                    GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);
                                    // The email is sent with the share text as its body argument,
                                    // between two other string arguments.
                                    AppUtils.sendEmail(getActivity(), "", information, "");
                                }
                            },
                            new ShareAction() {
                                @Override
                                public final void perform() {
                                    String eventName = AnalyticsEvents.EVENT_CLICK;
                                    String itemName = AnalyticsEvents.ITEM_SHARE_WHATSAPP;
                                    boolean debugMode = AppConfig.debug;
                                    Bundle eventBundle = new Bundle();
                                    eventBundle.putString("item_name", itemName);
                                    GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);
                                    AppUtils.shareToWhatsApp(getActivity(), information);
                                }
                            },
                            new ShareAction() {
                                @Override
                                public final void perform() {
                                    int i = 2 % 2;
                                    // Sets TableCipher.callState and picks the reverse flag from
                                    // the parity of callSeed + 31. callSeed is never assigned in
                                    // this class, so it stays 0 and i1 is 31. That is odd, so the
                                    // branch that passes true runs.
                                    int i1 = TableCipher.callSeed + 31;
                                    TableCipher.callState = i1 % 128;
                                    int i2 = i1 % 2;
                                    BaseActivity activity = (BaseActivity) getActivity();
                                    Object decoded;
                                    if (i2 == 0) {
                                        byte[] flags = {};
                                        int[] params = {};
                                        Object[] result = new Object[1];
                                        TableCipher.decode(flags, false, params, result);
                                        decoded = result[0];
                                    } else {
                                        byte[] flags = {};
                                        int[] params = {};
                                        Object[] result = new Object[1];
                                        TableCipher.decode(flags, true, params, result);
                                        decoded = result[0];
                                    }
                                    AppUtils.shareToTwitter(activity, ((String) decoded).intern());
                                }
                            },
                            new ShareAction() {
                                @Override
                                public final void perform() {
                                    // The Viber action passes the same share text and logs no
                                    // analytics event.
                                    AppUtils.shareToViber(getActivity(), information);
                                }
                            }
                    );
                }
            }
        };
        // The share action is attached to the top bar through a reflectively resolved method.
        try {
            // The slots follow the parameter types given to getMethod: View, MainActivity, String,
            // int, listener, String, int, listener. Slot 3 holds the first int (0), slot 6 holds
            // the share icon's drawable id, and slot 7 holds the share listener. Filling the slots
            // from the end has no effect on the order of the arguments.
            Object[] args = new Object[8];
            args[7] = shareListener;
            args[6] = R.drawable.share_dark;
            args[5] = null;
            args[4] = null;
            args[3] = 0;
            args[2] = null;
            args[1] = mainActivity;
            args[0] = this.topBarView;
            // Same cache-then-resolve pattern as the title call, under its own key.
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                method = ((Class) Reflect.loadClass(32 - ExpandableListView.getPackedPositionType(0L),
                        View.MeasureSpec.getSize(0) + 11,
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15001)))
                        .getMethod("", View.class, MainActivity.class, String.class, int.class,
                                DialogActionListener.class, String.class, int.class,
                                DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        // Obtained separately from the onCreateView inflater; the hour rows below use this one.
        this.layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.addressText.setText(this.storeInfo.getAddress());
        this.phoneText.setText(this.storeInfo.getPhone());
        // Logs a directions click, then opens directions to the store's coordinates. The storeInfo
        // check avoids a crash when the store never loaded.
        this.directionsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String eventName = AnalyticsEvents.EVENT_CLICK;
                String itemName = AnalyticsEvents.ITEM_DIRECTIONS;
                boolean debugMode = AppConfig.debug;
                Bundle eventBundle = new Bundle();
                eventBundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);
                if (storeInfo != null)
                    StoreUtils.openDirectionsToCoords(getActivity(), storeInfo.getLatitude(), storeInfo.getLongitude());
            }
        });

        this.phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String eventName = AnalyticsEvents.EVENT_CLICK;
                String itemName = AnalyticsEvents.ITEM_CALL;
                boolean debugMode = AppConfig.debug;
                Bundle eventBundle = new Bundle();
                eventBundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("" + storeInfo.getPhone()));
                startActivity(intent);
            }
        });

        // Coordinates of 0,0 are treated as "no known location". For example, currentLat 0 and
        // currentLng 0 hide the distance, while a single non-zero value shows it.
        if (StoreUtils.currentLat != 0 || StoreUtils.currentLng != 0) {
            this.distanceText.setVisibility(View.VISIBLE);
            double userLatitude = StoreUtils.currentLat;
            double userLongitude = StoreUtils.currentLng;
            // The store coordinates are boxed numbers; doubleValue unboxes them to match the four
            // double parameters.
            double storeLatitude = this.storeInfo.getLatitude().doubleValue();
            double storeLongitude = this.storeInfo.getLongitude().doubleValue();
            CharSequence distance;
            // The distance text is formatted by a reflectively resolved method.
            try {
                // Argument order is user latitude, user longitude, store latitude, store
                // longitude, matching the parameters of "dispatchDisplayHint". The result is cast
                // to CharSequence for the text view.
                Object[] args = new Object[4];
                args[3] = storeLongitude;
                args[2] = storeLatitude;
                args[1] = userLongitude;
                args[0] = userLatitude;
                Object method = Reflect.methodCache.get(-1274147730);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(Color.alpha(0) + 32,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11,
                            (char) (MotionEvent.axisFromString("") + 15002)))
                            .getMethod("dispatchDisplayHint", double.class, double.class, double.class,
                                    double.class);
                    Reflect.methodCache.put(-1274147730, method);
                }
                distance = (CharSequence) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            this.distanceText.setText(distance);
        } else {
            this.distanceText.setVisibility(View.GONE);
        }


        // The status row is hidden every time, whatever the store's data holds.
        this.statusLayout.setVisibility(View.GONE);

        if (this.layoutInflater != null) {
            // Adds one row per opening-hour entry, in list order: the title goes to tv_date and
            // the description to tv_time. The rows are inflated with a null parent, so the row
            // layout's own root layout_ attributes are not applied.
            for (int i = 0; i < this.storeInfo.getOpenHours().size(); i++) {
                View view1 = this.layoutInflater.inflate(R.layout.item_store_opening_hour, null);
                CustomTextView customTextView = view1.findViewById(R.id.tv_date);
                CustomTextView customTextView2 = view1.findViewById(R.id.tv_time);
                customTextView.setText(this.storeInfo.getOpenHours().get(i).getTitle());
                customTextView2.setText(this.storeInfo.getOpenHours().get(i).getDescription());
                this.hoursContainer.addView(view1);
            }
        }

        // TextUtils.isEmpty treats both null and "" as empty. In that case the announcement views
        // keep the visibility set in the layout.
        if (!TextUtils.isEmpty(this.storeInfo.getSpecAnnTitle())) {
            this.specAnnTitleText.setVisibility(View.VISIBLE);
            this.specAnnTitleText.setText(this.storeInfo.getSpecAnnTitle());
        }

        if (!TextUtils.isEmpty(this.storeInfo.getSpecAnnDescription())) {
            this.specAnnDescText.setVisibility(View.VISIBLE);
            this.specAnnDescText.setText(this.storeInfo.getSpecAnnDescription());
        }

        // Records the store's id as a recent search whenever a store is present.
        if (this.storeInfo != null) {
            StoreUtils.addRecentSearch(this.storeInfo.getId(), this.getActivity());
        }

        // StoreUtils fills both the option list and the method grid from the store's data.
        StoreUtils.showPickupMethods(this.pickupOptionContainer, this.pickupMethodGrid, this.getContext(), this.storeInfo);
        return layout;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // setLayoutVisible(true) here is matched by setLayoutVisible(false) in onDestroy, so the
        // flag covers the fragment's whole lifetime.
        super.onCreate(bundle);
        this.setLayoutVisible(true);
        BaseActivity activity = (BaseActivity) this.getActivity();
        boolean debugMode = AppConfig.debug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Store_Detail Page", null);
        }
    }

    @Override
    public final String getMainButtonText() {
        // Supplies no main-button text; getMainButtonCallback likewise supplies no callback.
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the setLayoutVisible(true) call made in onCreate.
        this.setLayoutVisible(false);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
        // even when it is a checked exception. The RuntimeException return type lets callers write
        // "throw sneakyThrow(e)", so the compiler treats that branch as ending.
        throw (T) thrown;
    }

    /** Decodes an obfuscated string from key, seed and data characters. */
    private static final class CharKeyCipher {
        /**
         * roundState and roundSeed are counters updated on each call and loop pass. keyChar,
         * keyLong and keyInt are folded into every output char.
         */
        private static int roundState;
        private static int roundSeed = 1;
        private static char keyChar = '\u037d';
        private static int callState = 1;
        private static long keyLong = 7485519930453108509L;
        private static int keyInt = 1606550397;
        private static int callSeed;

        /**
         * Works on copies, so the caller's key and seed arrays are never changed. The key needs at
         * least one char and the seed at least three, because index 0 and index 2 are changed
         * before the loop.
         */
        private static void decode(char[] key, char[] seed, char[] data, char keyMask, int seedOffset, Object[] result) {
            int i1 = 2 % 2;
            CipherState cipherState = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) seedOffset;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            // Sets roundState to (roundSeed + 31) mod 128; with roundSeed at 1 this is 32.
            cipherState.index = 0;
            int i2 = roundSeed + 31;
            roundState = i2 % 128;
            int i3 = i2 % 2;
            while (cipherState.index < dataLength) {
                int i4 = roundSeed + 113;
                roundState = i4 % 128;
                int i5 = i4 % 2;
                // For each position, CipherState supplies a key index and a slot and mixes the
                // state. The key char used is key[index % 4], so the key must hold four chars once
                // data has four or more. The new keystream value replaces keyCopy[slot], and the
                // next position reads it.
                int keyIndex = CipherState.keyIndex(cipherState);
                int slot = CipherState.slotIndex(cipherState);
                CipherState.mix(cipherState,
                        keyCopy[cipherState.index % 4] * 32718, seedCopy[keyIndex]);
                seedCopy[slot] = CipherState.keystream(keyCopy[slot] * 32718, seedCopy[keyIndex]);
                keyCopy[slot] = cipherState.output;
                int index = cipherState.index;
                char dataChar = data[cipherState.index];
                // Each output char is the updated key char, XOR the data char, XOR three constants
                // that are each first XORed with the same 64-bit value, truncated to 16 bits. The
                // output length always equals the data length.
                output[index] = (char) (int) (keyCopy[slot] ^ dataChar ^ (keyLong ^ 0x70c295295fc2037dL)
                        ^ (int) (keyInt ^ 0x70c295295fc2037dL) ^ (char) (int) (keyChar ^ 0x70c295295fc2037dL));
                cipherState.index++;
            }
            result[0] = new String(output);
        }
    }

    /** Decodes an obfuscated string from a character table. */
    private static final class TableCipher {
        private static int roundState;
        private static int roundSeed = 1;
        private static int callState = 1;
        private static int callSeed;
        /**
         * Shared source for decode; each call reads count chars from it starting at offset.
         */
        private static char[] table = {};

        private static void decode(byte[] flags, boolean reverse, int[] params, Object[] result) {
            int i = 2 % 2;
            CipherState cursor = new CipherState();
            // params must hold at least four entries: offset, count, shift and rotation, in that
            // order.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = TableCipher.table;
            // Each table char is passed through CipherState.unmask into a new array, so the static
            // table itself is never rewritten.
            if (source != null) {
                int i5 = roundState + 89;
                roundSeed = i5 % 128;
                int i6 = i5 % 2;
                int length = source.length;
                char[] translated = new char[length];
                for (int i7 = 0; i7 < length; i7++) {
                    int i8 = roundSeed + 15;
                    roundState = i8 % 128;
                    int i9 = i8 % 2;
                    translated[i7] = CipherState.unmask(source[i7]);
                }
                source = translated;
            }
            // offset + count must fit inside the table, or System.arraycopy throws
            // IndexOutOfBoundsException.
            char[] chars = new char[count];
            System.arraycopy(source, offset, chars, 0, count);
            // Links each char to the previous output char, starting from '\0', so every result
            // depends on everything before it. flags must have count entries; values 1 and others
            // reach the same call.
            if (flags != null) {
                char[] chained = new char[count];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < count) {
                    int i5 = roundState + 25;
                    roundSeed = i5 % 128;
                    int i6 = i5 % 2;
                    if (flags[cursor.index] == 1) {
                        chained[cursor.index] = CipherState.link(chars[cursor.index], previous);
                    } else {
                        chained[cursor.index] = CipherState.link(chars[cursor.index], previous);
                    }
                    previous = chained[cursor.index];
                    CipherState.advance(cursor, cursor);
                }
                chars = chained;
            }
            // Rotates left by rotation places, which must not exceed count. For example, "abcde"
            // with rotation 2 gives split 3; "ab" moves to the end and "cde" to the front, giving
            // "cdeab".
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Runs after the rotation, so the order matters. For example, "cdeab" reversed becomes
            // "baedc".
            if (reverse) {
                char[] reversed = new char[count];
                cursor.index = 0;
                while (cursor.index < count) {
                    reversed[cursor.index] = chars[count - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every char. For example, 'd' (100) with shift 3 becomes 'a'
            // (97); a shift of zero or less leaves the chars as they are.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < count) {
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            result[0] = new String(chars);
        }
    }
}
