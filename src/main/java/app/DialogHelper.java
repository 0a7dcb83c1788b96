/*
 * Opens the app's dialogs and bottom sheets from a FragmentActivity. Most methods create a fresh
 * fragment, copy their arguments into its fields and call show on the activity's support
 * FragmentManager with the tag "dialog"; some also return it. Some methods record the fragment in
 * the static dialogs list, either clearing the list or pruning destroyed entries first, so
 * dismissDialogs can later close every recorded dialog. Several near-duplicate methods differ only
 * in name or return type, and some store an argument in a differently named field, so check where
 * each value lands.
 */
package app;

import common.AppConfig;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.net.result.CardAutoReloadResult;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.net.result.CreditCardListResult;
import com.jaldara.revamp.util.OrderUtil;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Iterator;

import o.AutoReloadBottomSheet;
import o.AutoReloadDialog;
import o.AutoReloadTurnOffDialog;
import o.BaseDialogFragment;
import o.CardListDialog;
import o.CardSelectionListener;
import o.CardSelectionDialog;
import o.ChangePickupMethodDialog;
import o.DeliveringDialogFragment;
import o.DialogActionListener;
import o.DialogButtonListener;
import o.DirectionTypeDialog;
import o.DirectionTypeListener;
import o.FilterListener;
import o.LeftButtonListener;
import o.MessageDialog;
import o.NameConfirmListener;
import o.NickNameDialog;
import o.OrderPaymentBottomSheet;
import o.OrderPaymentFragment;
import o.OutdoorPickupBottomSheet;
import o.PickupMethodChangeListener;
import o.PassCodeDialogFragment;
import o.PaymentCallback;
import o.PaymentDialog;
import o.PaymentResultCallback;
import o.PickupPointListener;
import o.PickupPointSelection;
import o.PopupDelegate;
import o.ReloadResultItem;
import o.ShareAction;
import o.ShareDialogFragment;
import o.StoreFilterDialog;
import o.StoreLocationDialogFragment;
import o.TransferBottomSheet;
import o.TransferDialogFragment;
import o.TransferResultListener;
import o.UnavailableItemsDialog;
import o.WebDialog;

public final class DialogHelper {
  /**
   * Shared by every caller for the life of the process. showExtensionsDialog, showAwaitDialog,
   * showBodyDialog and showAmountDialog clear it before adding. The other tracking methods append.
   * Entries are not removed when a dialog closes; the appending methods drop dialogs that are
   * already destroyed before they add.
   */
  private static ArrayList<BaseDialogFragment> dialogs = new ArrayList<BaseDialogFragment>();
  /**
   * Iterated by dismissOtherDialogs; the tracking methods here touch only dialogs, never this
   * list.
   */
  private static ArrayList<BaseDialogFragment> otherDialogs = new ArrayList<BaseDialogFragment>();
  
  /**
   * Dismisses each non-null entry by index but leaves the list unchanged. Entries stay until a
   * clearing method or pruneDestroyedDialogs removes them, so a second call dismisses the same
   * fragments again.
   */
  public static void dismissDialogs() {
    int i = 0;
    while (i < dialogs.size()) {
      if (dialogs.get(i) != null) dialogs.get(i).dismiss(); 
      i++;
    } 
  }
  
  /**
   * Removes entries whose lifecycle has reached DESTROYED, using the iterator's remove so the walk
   * stays valid; null entries and live dialogs stay. For example [A destroyed, B resumed] becomes
   * [B], and the caller then appends C, giving [B, C].
   */
  private static void pruneDestroyedDialogs() {
    Iterator<BaseDialogFragment> it = dialogs.iterator();
    while (it.hasNext()) {
      BaseDialogFragment d = it.next();
      if (d != null && d.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) it.remove();
    }
  }
  
  /**
   * Same index walk as dismissDialogs, over otherDialogs; the list is not emptied afterwards.
   */
  public static void dismissOtherDialogs() {
    int i = 0;
    while (i < otherDialogs.size()) {
      if (otherDialogs.get(i) != null) otherDialogs.get(i).dismiss(); 
      i++;
    } 
  }
  
  /**
   * Same dialog as showCustomAmountDialog, with title stored as transactionType and message as
   * currencyLabel. The one difference is an empty Bundle set as arguments, so getArguments() on
   * the fragment returns a bundle rather than null.
   */
  public static void showDateDialog(FragmentActivity host, String title, String message, AmountCallback callback) {
    Bundle bundle = new Bundle();
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AmountDialogFragment dialog = new AmountDialogFragment();
    dialog.transactionType = title;
    dialog.callback = callback;
    dialog.currencyLabel = message;
    dialog.setArguments(bundle);
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * Clears the tracked list before adding, so afterwards dismissDialogs reaches only this sheet
   * plus whatever later tracking calls add. Its factory is forced to null.
   */
  public static ReloadBottomSheet showExtensionsDialog(FragmentActivity host, CardListResult.CardObject card) {
    dialogs.clear();
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ReloadBottomSheet dialog = new ReloadBottomSheet();
    dialog.selectedCard = card;
    dialog.factory = null;
    dialog.show(fragmentManager, "dialog");
    // Set after show. show only commits the fragment transaction, which executes later on the main
    // thread, so the flag is already false when the sheet is created.
    dialog.cancelled = false;
    dialogs.add(dialog);
    return dialog;
  }
  
  /**
   * The status argument is stored in pendingAmount. Pruning runs after show and before add, so
   * pruneDestroyedDialogs never checks the new sheet itself.
   */
  public static ReloadBottomSheetDialog showStatusDialog(FragmentActivity host, int status, PaymentMethodItem item, CardListResult.CardObject card, DialogActionListener callback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ReloadBottomSheetDialog dialog = new ReloadBottomSheetDialog();
    dialog.card = card;
    dialog.paymentInfo = item;
    dialog.pendingAmount = status;
    dialog.dismissListener = callback;
    dialog.show(fragmentManager, "dialog");
    pruneDestroyedDialogs();
    dialogs.add(dialog);
    return dialog;
  }
  
  /**
   * The title argument is stored as the dialog's url and the result item as paymentResult; this
   * dialog is not tracked.
   */
  public static WebDialog showSubjectDialog(FragmentActivity host, ReloadResultItem content, String title, PaymentCallback listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    WebDialog dialog = new WebDialog();
    dialog.paymentResult = content;
    dialog.url = title;
    dialog.callback = listener;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Clears the tracked list first, like showExtensionsDialog. selectedCard becomes the sheet's
   * fromCard, and cards is handed over as given.
   */
  public static TransferBottomSheet showAwaitDialog(FragmentActivity host, ArrayList<CardListResult.CardObject> cards, CardListResult.CardObject selectedCard, TransferResultListener listener) {
    dialogs.clear();
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    TransferBottomSheet dialog = new TransferBottomSheet();
    dialog.fromCard = selectedCard;
    dialog.cards = cards;
    dialog.transferListener = listener;
    dialog.show(fragmentManager, "dialog");
    dialogs.add(dialog);
    return dialog;
  }
  
  /**
   * firstCard becomes fromCard and secondCard toCard, with amount as transferAmount. The dialog is
   * appended to dialogs after pruning, not after a clear.
   */
  public static TransferDialogFragment showColorDialog(FragmentActivity host, CardListResult.CardObject firstCard, CardListResult.CardObject secondCard, double amount, TransferResultListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    TransferDialogFragment dialog = new TransferDialogFragment();
    dialog.fromCard = firstCard;
    dialog.toCard = secondCard;
    dialog.transferAmount = amount;
    dialog.show(fragmentManager, "dialog");
    // Assigned after show; because show only commits the transaction, the listener is in place
    // before the dialog's lifecycle begins.
    dialog.resultListener = listener;
    pruneDestroyedDialogs();
    dialogs.add(dialog);
    return dialog;
  }
  
  /**
   * Not tracked, so dismissDialogs does not reach this sheet.
   */
  public static AutoReloadBottomSheet showExpectDialog(FragmentActivity host, CardListResult.CardObject card, PopupDelegate callback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AutoReloadBottomSheet dialog = new AutoReloadBottomSheet();
    dialog.cardObject = card;
    dialog.dismissCallback = callback;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Message-only variant: title and primaryText are set to null, and the listener goes to
   * primaryAction. secondaryAction is left unset.
   */
  public static MessageDialog showSecondsDialog(FragmentActivity host, String message, DialogButtonListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    MessageDialog dialog = new MessageDialog();
    dialog.primaryAction = listener;
    dialog.title = null;
    dialog.message = message;
    dialog.primaryText = null;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Sets secondaryAction to null but leaves primaryText unset, the reverse of showSecondsDialog.
   */
  public static MessageDialog showModeDialog(FragmentActivity host, String title, String message, DialogButtonListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    MessageDialog dialog = new MessageDialog();
    dialog.primaryAction = listener;
    dialog.secondaryAction = null;
    dialog.message = message;
    dialog.title = title;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Clears the tracked list, then tracks this dialog. Unlike showDescriptorDialog and
   * showUpdateDialog, it leaves reloadType and the saved values unset.
   */
  public static AutoReloadDialog showBodyDialog(FragmentActivity host, CardListResult.CardObject card, CardAutoReloadResult.CardAutoReload autoReload, PopupDelegate callback) {
    dialogs.clear();
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AutoReloadDialog dialog = new AutoReloadDialog();
    dialog.card = card;
    dialog.dismissListener = callback;
    dialog.autoReload = autoReload;
    dialog.show(fragmentManager, "dialog");
    dialogs.add(dialog);
    return dialog;
  }
  
  /**
   * Positional mapping: firstOption goes to savedTriggerBalance, secondOption to savedReloadAmount
   * and thirdOption to reloadType. With options 50, 100, 2 the dialog gets trigger balance 50,
   * reload amount 100 and type 2, just as showUpdateDialog would.
   */
  public static AutoReloadDialog showDescriptorDialog(FragmentActivity host, CardListResult.CardObject card, CardAutoReloadResult.CardAutoReload autoReload, int firstOption, int secondOption, int thirdOption, PopupDelegate callback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AutoReloadDialog dialog = new AutoReloadDialog();
    dialog.card = card;
    dialog.reloadType = thirdOption;
    dialog.autoReload = autoReload;
    dialog.savedTriggerBalance = firstOption;
    dialog.savedReloadAmount = secondOption;
    dialog.dismissListener = callback;
    dialog.show(fragmentManager, "dialog");
    pruneDestroyedDialogs();
    dialogs.add(dialog);
    return dialog;
  }
  
  /**
   * Same body as showDescriptorDialog with named parameters. Appended after pruning, so it can sit
   * in dialogs beside earlier live dialogs from other appending methods.
   */
  public static AutoReloadDialog showUpdateDialog(FragmentActivity host, CardListResult.CardObject card, CardAutoReloadResult.CardAutoReload autoReload, int savedTriggerBalance, int savedReloadAmount, int reloadType, PopupDelegate dismissListener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AutoReloadDialog dialog = new AutoReloadDialog();
    dialog.card = card;
    dialog.reloadType = reloadType;
    dialog.autoReload = autoReload;
    dialog.savedTriggerBalance = savedTriggerBalance;
    dialog.savedReloadAmount = savedReloadAmount;
    dialog.dismissListener = dismissListener;
    dialog.show(fragmentManager, "dialog");
    pruneDestroyedDialogs();
    dialogs.add(dialog);
    return dialog;
  }
  
  /**
   * Identical to showIdDialog; neither tracks the dialog.
   */
  public static AutoReloadTurnOffDialog showTurnOffDialog(FragmentActivity host, CardListResult.CardObject card) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AutoReloadTurnOffDialog dialog = new AutoReloadTurnOffDialog();
    dialog.card = card;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static AutoReloadTurnOffDialog showIdDialog(FragmentActivity host, CardListResult.CardObject card) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AutoReloadTurnOffDialog dialog = new AutoReloadTurnOffDialog();
    dialog.card = card;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Returns the dialog; showDirectionTypeDialog does the same work without returning it.
   */
  public static DirectionTypeDialog showActionDialog(FragmentActivity host, DirectionTypeListener action) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    DirectionTypeDialog dialog = new DirectionTypeDialog();
    dialog.action = action;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * This method does not read item itself, unlike showPickupPointDialog, and leaves the cancelable
   * setting as the sheet has it.
   */
  public static OutdoorPickupBottomSheet showFreezeDialog(FragmentActivity host, PickupPointSelection item, PickupPointListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    OutdoorPickupBottomSheet dialog = new OutdoorPickupBottomSheet();
    dialog.pickupState = item;
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Same as changePickupMethod except that it returns the dialog. item is stored as presenter.
   */
  public static ChangePickupMethodDialog showStreamDialog(FragmentActivity host, PickupPointSelection item, PickupMethodChangeListener stream) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ChangePickupMethodDialog subject = new ChangePickupMethodDialog();
    subject.presenter = item;
    subject.listener = stream;
    subject.show(fragmentManager, "dialog");
    return subject;
  }
  
  /**
   * No fields are set; the one-listener showLocationDisabledDialog opens the same bare dialog.
   */
  public static LocationAccessDialog showEmptyDialog(FragmentActivity host) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    LocationAccessDialog dialog = new LocationAccessDialog();
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * The message argument is stored as pickUpMethod.
   */
  public static DeliveringDialogFragment showSurfaceDialog(FragmentActivity host, String message) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    DeliveringDialogFragment dialog = new DeliveringDialogFragment();
    dialog.pickUpMethod = message;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Not tracked and nothing is returned, so the caller gets no handle to dismiss it.
   */
  public static void showDefaultDialog(FragmentActivity host, StoreChangeListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    StoreConfirmDialog dialog = new StoreConfirmDialog();
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * Same as showFilterDialog.
   */
  public static void showHelperDialog(FragmentActivity host, FilterListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    StoreFilterDialog fastBlurHelper = new StoreFilterDialog();
    fastBlurHelper.listener = listener;
    fastBlurHelper.show(fragmentManager, "dialog");
  }
  
  /**
   * Unlike most methods here, the pass code type travels in the arguments Bundle under the key
   * "Type", so the fragment reads it through getArguments(). The listener is still a plain field.
   */
  public static void showPassCodeDialog(FragmentActivity host, GlobalClass.PassCodeType passCodeType, PassCodeDialogFragment.Callback listener) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("Type", passCodeType);
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    PassCodeDialogFragment dialog = new PassCodeDialogFragment();
    dialog.setArguments(bundle);
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * Builds o.ListSelectorDialog, a different class from this package's ListSelectorDialog used by
   * showCancelableDialog and showTextDialog. Here the title is null and the items are payment
   * methods.
   */
  public static void showListDialog(FragmentActivity host, ArrayList<PaymentMethodItem> items, int selectedIndex, View.OnClickListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    o.ListSelectorDialog dialog = new o.ListSelectorDialog();
    dialog.title = null;
    dialog.items = items;
    dialog.selectedPosition = selectedIndex;
    dialog.clickListener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * No selectedPosition is set, unlike showTextDialog.
   */
  public static ListSelectorDialog showCancelableDialog(FragmentActivity host, String title, ArrayList<String> options, View.OnClickListener listener, boolean flag) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ListSelectorDialog dialog = new ListSelectorDialog();
    dialog.title = title;
    dialog.items = options;
    dialog.clickListener = listener;
    // The dialog is always cancelable; the flag argument does not change this.
    dialog.setCancelable(true);
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Identical to showUnavailableItemsDialog.
   */
  public static void showSimpleDialog(FragmentActivity host, DialogActionListener callback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    UnavailableItemsDialog dialog = new UnavailableItemsDialog();
    dialog.cancelCallback = callback;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * selectedIndex goes to selectedPosition, and title and options to title and items.
   */
  public static void showTextDialog(FragmentActivity host, String title, ArrayList<String> options, int selectedIndex, View.OnClickListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ListSelectorDialog dialog = new ListSelectorDialog();
    dialog.title = title;
    dialog.items = options;
    dialog.selectedPosition = selectedIndex;
    dialog.clickListener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * The five callbacks fill the five share action fields in argument order, exactly as in
   * showShareDialog.
   */
  public static void showMultiFieldDialog(FragmentActivity host, ShareAction firstCallback, ShareAction secondCallback, ShareAction thirdCallback, ShareAction fourthCallback, ShareAction fifthCallback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ShareDialogFragment dialog = new ShareDialogFragment();
    dialog.facebookAction = firstCallback;
    dialog.mailAction = secondCallback;
    dialog.whatsAppAction = thirdCallback;
    dialog.twitterAction = fourthCallback;
    dialog.viberAction = fifthCallback;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * buttonText is forced to null, and message becomes the description.
   */
  public static CardSelectionDialog showLinkedDialog(FragmentActivity host, ArrayList<CardListResult.CardObject> cards, String title, String message, CardSelectionListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    CardSelectionDialog dialog = new CardSelectionDialog();
    dialog.title = title;
    dialog.buttonText = null;
    dialog.cardSelectionListener = listener;
    dialog.cards = cards;
    dialog.description = message;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Same positional layout as showInputDialog despite the names. type is maxLength, firstLabel the
   * hint and secondLabel the default text. thirdLabel and callback form the left button. The
   * parameter called hint is the right button's text, with inputCallback as its action.
   */
  public static NickNameDialog showSpecDialog(FragmentActivity host, String title, String message, int type, String firstLabel, String secondLabel, String thirdLabel, LeftButtonListener callback, String hint, NameConfirmListener inputCallback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    NickNameDialog dialog = new NickNameDialog();
    dialog.titleText = title;
    dialog.messageText = message;
    dialog.leftText = thirdLabel;
    dialog.leftCallback = callback;
    dialog.rightText = hint;
    dialog.rightCallback = inputCallback;
    dialog.hint = firstLabel;
    dialog.defaultText = secondLabel;
    dialog.maxLength = type;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Note the swap: positiveText and callback fill the secondary slot, while negativeText and
   * negativeCallback fill the primary slot.
   */
  public static MessageDialog showChangedDialog(FragmentActivity host, String title, String message, String positiveText, DialogButtonListener callback, String negativeText, DialogButtonListener negativeCallback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    MessageDialog dialog = new MessageDialog();
    dialog.title = title;
    dialog.secondaryText = positiveText;
    dialog.secondaryAction = callback;
    dialog.primaryText = negativeText;
    dialog.primaryAction = negativeCallback;
    dialog.message = message;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Clears the tracked list, then tracks this fragment alone; amount is stored as requiredAmount.
   */
  public static OrderPaymentFragment showAmountDialog(FragmentActivity host, double amount) {
    dialogs.clear();
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    OrderPaymentFragment dialog = new OrderPaymentFragment();
    dialog.requiredAmount = amount;
    dialog.show(fragmentManager, "dialog");
    dialogs.add(dialog);
    return dialog;
  }
  
  public static NickNameDialog showInputDialog(FragmentActivity host, String title, String message, int maxLength, String hint, String defaultText, String leftText, LeftButtonListener leftCallback, String rightText, NameConfirmListener rightCallback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    NickNameDialog dialog = new NickNameDialog();
    dialog.titleText = title;
    dialog.messageText = message;
    dialog.leftText = leftText;
    dialog.leftCallback = leftCallback;
    dialog.rightText = rightText;
    dialog.rightCallback = rightCallback;
    dialog.hint = hint;
    dialog.defaultText = defaultText;
    dialog.maxLength = maxLength;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * amount is stored as total, while the int type goes into the dialog's amount field. card and
   * creditCard are passed on as given, and creditCard may be null.
   */
  public static OrderPaymentBottomSheet showPaymentDialog(FragmentActivity host, double amount, CardListResult.CardObject card, CreditCardListResult.CreditCard creditCard, OrderUtil.OrderPaymentStatus status, int type, PopupDelegate callback) {
    if (creditCard != null) {
      // Both values are read but not used.
      creditCard.getNickname();
      boolean enabled = AppConfig.debug;
    }
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    OrderPaymentBottomSheet dialog = new OrderPaymentBottomSheet();
    dialog.dismissListener = callback;
    dialog.total = amount;
    dialog.paymentStatus = status;
    dialog.selectedCard = card;
    dialog.selectedCreditCard = creditCard;
    dialog.amount = type;
    dialog.show(fragmentManager, "dialog");
    // Appended without a clear; dialogs that are already destroyed are dropped first.
    pruneDestroyedDialogs();
    dialogs.add(dialog);
    return dialog;
  }
  
  /**
   * Opens the payment page at url for the named card; the callback gets the page's result.
   */
  public static PaymentDialog showPaymentDialog(FragmentActivity host, String cardName, String url, PaymentResultCallback callback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    PaymentDialog dialog = new PaymentDialog();
    dialog.cardName = cardName;
    dialog.url = url;
    dialog.resultCallback = callback;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * selectedIndex is passed as is; this method does not check it against the size of cards.
   */
  public static void showCardListDialog(FragmentActivity host, ArrayList<CardListResult.CardObject> cards, int selectedIndex, CardSelectionListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    CardListDialog dialog = new CardListDialog();
    dialog.cards = cards;
    dialog.listener = listener;
    dialog.selectedIndex = selectedIndex;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * firstCallback fills leftCallback and secondCallback fills rightCallback.
   */
  public static void showCallbackDialog(FragmentActivity host, DialogActionListener firstCallback, DialogActionListener secondCallback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    StoreLocationDialogFragment jsonDeserializer = new StoreLocationDialogFragment();
    jsonDeserializer.leftCallback = firstCallback;
    jsonDeserializer.rightCallback = secondCallback;
    jsonDeserializer.show(fragmentManager, "dialog");
  }
  
  /**
   * Same as showDateDialog but with no arguments Bundle set.
   */
  public static void showCustomAmountDialog(FragmentActivity host, String transactionType, String currencyLabel, AmountCallback callback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AmountDialogFragment dialog = new AmountDialogFragment();
    dialog.transactionType = transactionType;
    dialog.currencyLabel = currencyLabel;
    dialog.callback = callback;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * Same as showActionDialog but returns nothing.
   */
  public static void showDirectionTypeDialog(FragmentActivity host, DirectionTypeListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    DirectionTypeDialog dialog = new DirectionTypeDialog();
    dialog.action = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * selection must not be null, because its cancelable field is read to decide whether back press
   * or an outside touch can cancel the sheet.
   */
  public static OutdoorPickupBottomSheet showPickupPointDialog(FragmentActivity host, PickupPointSelection selection, PickupPointListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    OutdoorPickupBottomSheet dialog = new OutdoorPickupBottomSheet();
    dialog.pickupState = selection;
    dialog.listener = listener;
    dialog.setCancelable(selection.cancelable);
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * Fetches the fragment manager inline; otherwise the same as showStreamDialog but returns
   * nothing.
   */
  public static void changePickupMethod(FragmentActivity host, PickupPointSelection selection, PickupMethodChangeListener listener) {
    ChangePickupMethodDialog dialog = new ChangePickupMethodDialog();
    dialog.presenter = selection;
    dialog.listener = listener;
    dialog.show(host.getSupportFragmentManager(), "dialog");
  }
  
  public static void showUnavailableItemsDialog(FragmentActivity host, DialogActionListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    UnavailableItemsDialog dialog = new UnavailableItemsDialog();
    dialog.cancelCallback = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * Shows the same bare LocationAccessDialog as showEmptyDialog.
   */
  public static void showLocationDisabledDialog(FragmentActivity host, DialogActionListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    LocationAccessDialog dialog = new LocationAccessDialog();
    dialog.show(fragmentManager, "dialog");
  }

  /**
   * Delegates to showCallbackDialog, so leftListener and rightListener become the left and right
   * callbacks.
   */
  public static void showLocationDisabledDialog(FragmentActivity host, DialogActionListener leftListener, DialogActionListener rightListener) {
    showCallbackDialog(host, leftListener, rightListener);
  }
  
  /**
   * Same as showHelperDialog.
   */
  public static void showFilterDialog(FragmentActivity host, FilterListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    StoreFilterDialog dialog = new StoreFilterDialog();
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * Same as showMultiFieldDialog, with each share action named.
   */
  public static void showShareDialog(FragmentActivity host, ShareAction facebookAction, ShareAction mailAction, ShareAction whatsAppAction, ShareAction twitterAction, ShareAction viberAction) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ShareDialogFragment dialog = new ShareDialogFragment();
    dialog.facebookAction = facebookAction;
    dialog.mailAction = mailAction;
    dialog.whatsAppAction = whatsAppAction;
    dialog.twitterAction = twitterAction;
    dialog.viberAction = viberAction;
    dialog.show(fragmentManager, "dialog");
  }
  
}
