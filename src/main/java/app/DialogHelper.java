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

import java.util.ArrayList;

import o.AutoReloadDialog;
import o.AutoReloadTurnOffDialog;
import o.BaseDialogFragment;
import o.CallAdapterFactory;
import o.DialogActionListener;
import o.DialogButtonListener;
import o.DirectionTypeDialog;
import o.DirectionTypeListener;
import o.FilterListener;
import o.Http2Stream;
import o.JsonDeserializer;
import o.LeftButtonListener;
import o.MessageDialog;
import o.NameConfirmListener;
import o.NickNameDialog;
import o.ObjectTypeAdapter;
import o.PassCodeDialogFragment;
import o.PopupDelegate;
import o.ShareAction;
import o.ShareDialogFragment;
import o.StoreFilterDialog;
import o.Subject;
import o.TransferDialogFragment;
import o.TransferResultListener;
import o.UnavailableItemsDialog;

/**
 * Static helpers that build a dialog, copy the arguments onto its fields and show it under the tag
 * "dialog" through the host owner's dialog manager. Only some of them record the dialog in
 * dialogs, and only those can later be closed by dismissDialogs.
 */
public final class DialogHelper {
  /**
   * Shared by every caller for the life of the process. showExtensionsDialog, showAwaitDialog,
   * showBodyDialog and showAmountDialog clear it before adding. The other tracking methods append.
   * Entries are never removed when a dialog closes, so the list keeps references until one of the
   * clearing methods runs.
   */
  private static ArrayList<BaseDialogFragment> dialogs = new ArrayList<BaseDialogFragment>();
  /**
   * Nothing in this class adds to this list, so dismissOtherDialogs only reaches dialogs that
   * other code puts here.
   */
  private static ArrayList<BaseDialogFragment> otherDialogs = new ArrayList<BaseDialogFragment>();
  
  /**
   * Skips null entries and leaves the list unchanged, so a second call dismisses the same dialogs
   * again.
   */
  public static void dismissDialogs() {
    int i = 0;
    while (i < dialogs.size()) {
      if (dialogs.get(i) != null) dialogs.get(i).dismiss(); 
      i++;
    } 
  }
  
  public static void dismissOtherDialogs() {
    int i = 0;
    while (i < otherDialogs.size()) {
      if (otherDialogs.get(i) != null) otherDialogs.get(i).dismiss(); 
      i++;
    } 
  }
  
  /**
   * The bundle is always empty, and the dialog is not tracked, so dismissDialogs will not close
   * it.
   */
  public static void showDateDialog(FragmentActivity host, String title, String message, DateCallback callback) {
    Bundle bundle = new Bundle();
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    DateDialog dialog = new DateDialog();
    dialog.title = title;
    dialog.callback = callback;
    dialog.message = message;
    dialog.setArguments(bundle);
    dialog.show(fragmentManager, "dialog");
  }
  
  public static CardDialog showExtensionsDialog(FragmentActivity host, CardListResult.CardObject card) {
    // Clearing only drops references. Dialogs shown earlier stay on screen, but dismissDialogs can
    // no longer reach them.
    dialogs.clear();
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    CardDialog dialog = new CardDialog();
    dialog.card = card;
    dialog.data = null;
    dialog.show(fragmentManager, "dialog");
    // Assigned after show(), unlike the other fields, so nothing that runs inside show() sees this
    // value.
    dialog.flag = false;
    dialogs.add(dialog);
    return dialog;
  }
  
  public static CardStatusDialog showStatusDialog(FragmentActivity host, int status, ListItem item, CardListResult.CardObject card, CallAdapterFactory callback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    CardStatusDialog dialog = new CardStatusDialog();
    dialog.card = card;
    dialog.item = item;
    dialog.status = status;
    dialog.callback = callback;
    dialog.show(fragmentManager, "dialog");
    dialogs.add(dialog);
    return dialog;
  }
  
  public static SubjectDialog showSubjectDialog(FragmentActivity host, SubjectContent content, String title, SubjectListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    SubjectDialog dialog = new SubjectDialog();
    dialog.content = content;
    dialog.title = title;
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static CardChoiceDialog showAwaitDialog(FragmentActivity host, ArrayList<CardListResult.CardObject> cards, CardListResult.CardObject selectedCard, CardChoiceListener listener) {
    // Clears the tracked list in the same way as showExtensionsDialog, so only this dialog remains
    // tracked.
    dialogs.clear();
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    CardChoiceDialog dialog = new CardChoiceDialog();
    dialog.selectedCard = selectedCard;
    dialog.cards = cards;
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
    dialogs.add(dialog);
    return dialog;
  }
  
  public static TransferDialogFragment showColorDialog(FragmentActivity host, CardListResult.CardObject firstCard, CardListResult.CardObject secondCard, double amount, TransferResultListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    TransferDialogFragment dialog = new TransferDialogFragment();
    dialog.fromCard = firstCard;
    dialog.toCard = secondCard;
    dialog.transferAmount = amount;
    dialog.show(fragmentManager, "dialog");
    // The listener is assigned only after show(), so any callback fired during show() finds it
    // unset.
    dialog.resultListener = listener;
    dialogs.add(dialog);
    return dialog;
  }
  
  public static ReportLostDialog showIconDialog(FragmentActivity host, ArrayList<CardListResult.CardObject> cards, CardListResult.CardObject card, ReportLostListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ReportLostDialog dialog = new ReportLostDialog();
    // The title and button text always come from these fixed resources; the caller supplies only
    // the cards and the listener.
    dialog.titleRes = com.jaldara.ph.R.string.pay_manage_report_lost_dialog_title;
    dialog.buttonRes = com.jaldara.ph.R.string.pay_manage_report_lost_dialog_btn;
    dialog.card = card;
    dialog.cards = cards;
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static CardConfirmDialog showExpectDialog(FragmentActivity host, CardListResult.CardObject card, CallAdapterFactory callback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    CardConfirmDialog dialog = new CardConfirmDialog();
    dialog.card = card;
    dialog.callback = callback;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static NoticeDialog showSecondsDialog(FragmentActivity host, String message, NoticeListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    NoticeDialog dialog = new NoticeDialog();
    dialog.listener = listener;
    // The title and button text are always null here; only the message and the listener come from
    // the caller.
    dialog.title = null;
    dialog.message = message;
    dialog.buttonText = null;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static PromptDialog showModeDialog(FragmentActivity host, String title, String message, PromptListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    PromptDialog dialog = new PromptDialog();
    dialog.listener = listener;
    // There is never a secondary listener, so only the primary action reports back.
    dialog.secondaryListener = null;
    dialog.message = message;
    dialog.title = title;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static AutoReloadDialog showBodyDialog(FragmentActivity host, CardListResult.CardObject card, CardAutoReloadResult.CardAutoReload autoReload, CallAdapterFactory callback) {
    // Clears before adding, so after this call the auto-reload dialog is the only dialog tracked.
    dialogs.clear();
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AutoReloadDialog dialog = new AutoReloadDialog();
    dialog.card = card;
    dialog.callback = callback;
    dialog.autoReload = autoReload;
    dialog.show(fragmentManager, "dialog");
    dialogs.add(dialog);
    return dialog;
  }
  
  /**
   * The three options are stored as given, with no range check in this method.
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
    dialogs.add(dialog);
    return dialog;
  }
  
  public static AutoReloadTurnOffDialog showTurnOffDialog(FragmentActivity host, CardListResult.CardObject card) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AutoReloadTurnOffDialog dialog = new AutoReloadTurnOffDialog();
    dialog.card = card;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static ActionDialog showActionDialog(FragmentActivity host, Action action) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ActionDialog dialog = new ActionDialog();
    dialog.action = action;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static RequestDialog showFreezeDialog(FragmentActivity host, DialogItem item, RequestListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    RequestDialog dialog = new RequestDialog();
    dialog.item = item;
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static Subject showStreamDialog(FragmentActivity host, DialogItem item, Http2Stream stream) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    Subject subject = new Subject();
    subject.cancel = item;
    subject.getDrawableState = stream;
    subject.show(fragmentManager, "dialog");
    return subject;
  }
  
  public static EmptyDialog showEmptyDialog(FragmentActivity host) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    EmptyDialog dialog = new EmptyDialog();
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static InfoDialog showSurfaceDialog(FragmentActivity host, String message) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    InfoDialog dialog = new InfoDialog();
    dialog.message = message;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static void showDefaultDialog(FragmentActivity host, DefaultDialog.Listener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    DefaultDialog dialog = new DefaultDialog();
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showHelperDialog(FragmentActivity host, FastBlurHelper.Listener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    FastBlurHelper fastBlurHelper = new FastBlurHelper();
    fastBlurHelper.listener = listener;
    fastBlurHelper.show(fragmentManager, "dialog");
  }
  
  public static void showPassCodeDialog(FragmentActivity host, GlobalClass.PassCodeType passCodeType, PassCodeDialogFragment.Callback listener) {
    // The type travels in the arguments bundle under the key "Type", so the dialog must read that
    // same key. The value must be Serializable.
    Bundle bundle = new Bundle();
    bundle.putSerializable("Type", passCodeType);
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    PassCodeDialogFragment dialog = new PassCodeDialogFragment();
    dialog.setArguments(bundle);
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * selectedIndex is passed through without being checked against the size of items.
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
  
  public static SelectionDialog showCancelableDialog(FragmentActivity host, String title, ArrayList<String> options, View.OnClickListener listener, boolean flag) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    SelectionDialog dialog = new SelectionDialog();
    dialog.title = title;
    dialog.options = options;
    dialog.onClickListener = listener;
    // The dialog is always cancelable; the flag argument is stored separately and does not change
    // this.
    dialog.setCancelable(true);
    dialog.flag = flag;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  /**
   * This is the only helper that takes a SecondaryDialogHost instead of a FragmentActivity.
   */
  public static void showSimpleDialog(SecondaryDialogHost host, DialogButtonListener callback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    SimpleDialog dialog = new SimpleDialog();
    dialog.callback = callback;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showTextDialog(FragmentActivity host, String title, ArrayList<String> options, int selectedIndex, View.OnClickListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ListSelectorDialog dialog = new ListSelectorDialog();
    dialog.title = title;
    dialog.items = options;
    dialog.selectedPosition = selectedIndex;
    dialog.clickListener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showMultiFieldDialog(FragmentActivity host, DialogButtonListener firstCallback, DialogButtonListener secondCallback, DialogButtonListener thirdCallback, DialogButtonListener fourthCallback, DialogButtonListener fifthCallback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    MultiActionDialog dialog = new MultiActionDialog();
    dialog.firstCallback = firstCallback;
    dialog.secondCallback = secondCallback;
    dialog.thirdCallback = thirdCallback;
    dialog.fourthCallback = fourthCallback;
    dialog.fifthCallback = fifthCallback;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static CardPickerDialog showLinkedDialog(FragmentActivity host, ArrayList<CardListResult.CardObject> cards, String title, String message, CardSelectionListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    CardPickerDialog dialog = new CardPickerDialog();
    dialog.title = title;
    dialog.header = null;
    dialog.listener = listener;
    dialog.cards = cards;
    dialog.message = message;
    dialog.show(fragmentManager, "dialog");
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
  
  public static MessageDialog showChangedDialog(FragmentActivity host, String title, String message, String positiveText, DialogButtonListener callback, String negativeText, NegativeCallback negativeCallback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    MessageDialog dialog = new MessageDialog();
    dialog.title = title;
    dialog.positiveText = positiveText;
    dialog.callback = callback;
    dialog.negativeText = negativeText;
    dialog.negativeCallback = negativeCallback;
    dialog.message = message;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static ErrorDialog showHandlerDialog(FragmentActivity host, DialogButtonListener callback, ErrorInfo error) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ErrorDialog dialog = new ErrorDialog();
    dialog.callback = callback;
    dialog.error = error;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static AmountDialog showAmountDialog(FragmentActivity host, double amount) {
    // Resets tracking, so dismissDialogs afterwards closes only this amount dialog and any dialogs
    // tracked after it.
    dialogs.clear();
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AmountDialog dialog = new AmountDialog();
    dialog.amount = amount;
    dialog.show(fragmentManager, "dialog");
    dialogs.add(dialog);
    return dialog;
  }
  
  /**
   * Tracks the dialog without clearing first, so it joins whatever dialogs earlier calls left in
   * dialogs.
   */
  public static ObjectTypeAdapter showPaymentDialog(FragmentActivity host, double amount, CardListResult.CardObject card, CreditCardListResult.CreditCard creditCard, OrderUtil.OrderPaymentStatus status, int type, PaymentCallback callback) {
    // creditCard may be null; the check covers only the reads below, and null is still stored on
    // the dialog.
    if (creditCard != null) {
      // Both values are read but not used.
      creditCard.getNickname();
      boolean enabled = AppConfig.debug;
    }
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    ObjectTypeAdapter objectTypeAdapter = new ObjectTypeAdapter();
    objectTypeAdapter.cancel = callback;
    objectTypeAdapter.StreamCorruptedException = amount;
    objectTypeAdapter.ArrayList = status;
    objectTypeAdapter.indexOfChild = card;
    objectTypeAdapter.dispatchDisplayHint = creditCard;
    objectTypeAdapter.isWrapperType = type;
    objectTypeAdapter.show(fragmentManager, "dialog");
    // Appended without a clear, so the list grows by one on each call.
    dialogs.add(objectTypeAdapter);
    return objectTypeAdapter;
  }
  
  public static void showCardListDialog(FragmentActivity host, ArrayList<CardListResult.CardObject> cards, int selectedIndex, CardSelectionListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    CardListDialog dialog = new CardListDialog();
    dialog.cards = cards;
    dialog.listener = listener;
    dialog.selectedIndex = selectedIndex;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showCustomAmountDialog(FragmentActivity host, String transactionType, String currencyLabel, AmountCallback callback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    AmountDialogFragment dialog = new AmountDialogFragment();
    dialog.transactionType = transactionType;
    dialog.currencyLabel = currencyLabel;
    dialog.callback = callback;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showDirectionTypeDialog(FragmentActivity host, DirectionTypeListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    DirectionTypeDialog dialog = new DirectionTypeDialog();
    dialog.action = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showUnavailableItemsDialog(FragmentActivity host, DialogActionListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    UnavailableItemsDialog dialog = new UnavailableItemsDialog();
    dialog.cancelCallback = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showLocationDisabledDialog(FragmentActivity host, DialogActionListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    LocationAccessDialog dialog = new LocationAccessDialog();
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showFilterDialog(FragmentActivity host, FilterListener listener) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    StoreFilterDialog dialog = new StoreFilterDialog();
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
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
  
  public static void showCallbackDialog(FragmentActivity host, DialogButtonListener firstCallback, DialogButtonListener secondCallback) {
    FragmentManager fragmentManager = host.getSupportFragmentManager();
    JsonDeserializer jsonDeserializer = new JsonDeserializer();
    jsonDeserializer.getDrawableState = firstCallback;
    jsonDeserializer.dispatchDisplayHint = secondCallback;
    jsonDeserializer.show(fragmentManager, "dialog");
  }
}
