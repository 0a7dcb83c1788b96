package app;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.net.result.CardAutoReloadResult;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.net.result.CreditCardListResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

import o.CallAdapterFactory;
import o.Http2Stream;
import o.JsonDeserializer;
import o.ObjectTypeAdapter;
import o.PublicKey;
import o.Subject;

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
  private static ArrayList<BaseDialog> dialogs = new ArrayList<BaseDialog>();
  /**
   * Nothing in this class adds to this list, so dismissOtherDialogs only reaches dialogs that
   * other code puts here.
   */
  private static ArrayList<BaseDialog> otherDialogs = new ArrayList<BaseDialog>();
  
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
  public static void showDateDialog(DialogHost host, String title, String message, DateCallback callback) {
    Bundle bundle = new Bundle();
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    DateDialog dialog = new DateDialog();
    dialog.title = title;
    dialog.callback = callback;
    dialog.message = message;
    dialog.setArguments(bundle);
    dialog.show(fragmentManager, "dialog");
  }
  
  public static CardDialog showExtensionsDialog(DialogHost host, CardListResult.CardObject card) {
    // Clearing only drops references. Dialogs shown earlier stay on screen, but dismissDialogs can
    // no longer reach them.
    dialogs.clear();
    PublicKey fragmentManager = host.getOwner().getDialogManager();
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
  
  public static CardStatusDialog showStatusDialog(DialogHost host, int status, ListItem item, CardListResult.CardObject card, CallAdapterFactory callback) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    CardStatusDialog dialog = new CardStatusDialog();
    dialog.card = card;
    dialog.item = item;
    dialog.status = status;
    dialog.callback = callback;
    dialog.show(fragmentManager, "dialog");
    dialogs.add(dialog);
    return dialog;
  }
  
  public static SubjectDialog showSubjectDialog(DialogHost host, SubjectContent content, String title, SubjectListener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    SubjectDialog dialog = new SubjectDialog();
    dialog.content = content;
    dialog.title = title;
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static CardChoiceDialog showAwaitDialog(DialogHost host, ArrayList<CardListResult.CardObject> cards, CardListResult.CardObject selectedCard, CardChoiceListener listener) {
    // Clears the tracked list in the same way as showExtensionsDialog, so only this dialog remains
    // tracked.
    dialogs.clear();
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    CardChoiceDialog dialog = new CardChoiceDialog();
    dialog.selectedCard = selectedCard;
    dialog.cards = cards;
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
    dialogs.add(dialog);
    return dialog;
  }
  
  public static TwoCardDialog showColorDialog(DialogHost host, CardListResult.CardObject firstCard, CardListResult.CardObject secondCard, double amount, CardChoiceListener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    TwoCardDialog dialog = new TwoCardDialog();
    dialog.firstCard = firstCard;
    dialog.secondCard = secondCard;
    dialog.amount = amount;
    dialog.show(fragmentManager, "dialog");
    // The listener is assigned only after show(), so any callback fired during show() finds it
    // unset.
    dialog.listener = listener;
    dialogs.add(dialog);
    return dialog;
  }
  
  public static ReportLostDialog showIconDialog(DialogHost host, ArrayList<CardListResult.CardObject> cards, CardListResult.CardObject card, ReportLostListener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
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
  
  public static CardConfirmDialog showExpectDialog(DialogHost host, CardListResult.CardObject card, CallAdapterFactory callback) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    CardConfirmDialog dialog = new CardConfirmDialog();
    dialog.card = card;
    dialog.callback = callback;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static NoticeDialog showSecondsDialog(DialogHost host, String message, NoticeListener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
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
  
  public static PromptDialog showModeDialog(DialogHost host, String title, String message, PromptListener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    PromptDialog dialog = new PromptDialog();
    dialog.listener = listener;
    // There is never a secondary listener, so only the primary action reports back.
    dialog.secondaryListener = null;
    dialog.message = message;
    dialog.title = title;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static AutoReloadDialog showBodyDialog(DialogHost host, CardListResult.CardObject card, CardAutoReloadResult.CardAutoReload autoReload, CallAdapterFactory callback) {
    // Clears before adding, so after this call the auto-reload dialog is the only dialog tracked.
    dialogs.clear();
    PublicKey fragmentManager = host.getOwner().getDialogManager();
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
  public static AutoReloadSettingsDialog showDescriptorDialog(DialogHost host, CardListResult.CardObject card, CardAutoReloadResult.CardAutoReload autoReload, int firstOption, int secondOption, int thirdOption, CallAdapterFactory callback) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    AutoReloadSettingsDialog dialog = new AutoReloadSettingsDialog();
    dialog.card = card;
    dialog.thirdOption = thirdOption;
    dialog.autoReload = autoReload;
    dialog.firstOption = firstOption;
    dialog.secondOption = secondOption;
    dialog.callback = callback;
    dialog.show(fragmentManager, "dialog");
    dialogs.add(dialog);
    return dialog;
  }
  
  public static CardInfoDialog showIdDialog(DialogHost host, CardListResult.CardObject card) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    CardInfoDialog dialog = new CardInfoDialog();
    dialog.card = card;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static ActionDialog showActionDialog(DialogHost host, Action action) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    ActionDialog dialog = new ActionDialog();
    dialog.action = action;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static RequestDialog showFreezeDialog(DialogHost host, DialogItem item, RequestListener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    RequestDialog dialog = new RequestDialog();
    dialog.item = item;
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static Subject showStreamDialog(DialogHost host, DialogItem item, Http2Stream stream) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    Subject subject = new Subject();
    subject.cancel = item;
    subject.getDrawableState = stream;
    subject.show(fragmentManager, "dialog");
    return subject;
  }
  
  public static EmptyDialog showEmptyDialog(DialogHost host) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    EmptyDialog dialog = new EmptyDialog();
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static InfoDialog showSurfaceDialog(DialogHost host, String message) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    InfoDialog dialog = new InfoDialog();
    dialog.message = message;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static void showDefaultDialog(DialogHost host, DefaultDialog.Listener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    DefaultDialog dialog = new DefaultDialog();
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showHelperDialog(DialogHost host, FastBlurHelper.Listener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    FastBlurHelper fastBlurHelper = new FastBlurHelper();
    fastBlurHelper.listener = listener;
    fastBlurHelper.show(fragmentManager, "dialog");
  }
  
  public static void showPassCodeDialog(DialogHost host, GlobalClass.PassCodeType passCodeType, PassCodeDialog.Listener listener) {
    // The type travels in the arguments bundle under the key "Type", so the dialog must read that
    // same key. The value must be Serializable.
    Bundle bundle = new Bundle();
    bundle.putSerializable("Type", passCodeType);
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    PassCodeDialog dialog = new PassCodeDialog();
    dialog.setArguments(bundle);
    dialog.listener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  /**
   * selectedIndex is passed through without being checked against the size of items.
   */
  public static void showListDialog(DialogHost host, ArrayList<ListItem> items, int selectedIndex, View.OnClickListener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    ItemListDialog dialog = new ItemListDialog();
    dialog.title = null;
    dialog.items = items;
    dialog.selectedIndex = selectedIndex;
    dialog.onClickListener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static SelectionDialog showCancelableDialog(DialogHost host, String title, ArrayList<String> options, View.OnClickListener listener, boolean flag) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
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
   * This is the only helper that takes a SecondaryDialogHost instead of a DialogHost.
   */
  public static void showSimpleDialog(SecondaryDialogHost host, DialogCallback callback) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    SimpleDialog dialog = new SimpleDialog();
    dialog.callback = callback;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showTextDialog(DialogHost host, String title, ArrayList<String> options, int selectedIndex, View.OnClickListener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    OptionsDialog dialog = new OptionsDialog();
    dialog.title = title;
    dialog.options = options;
    dialog.selectedIndex = selectedIndex;
    dialog.onClickListener = listener;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showMultiFieldDialog(DialogHost host, DialogCallback firstCallback, DialogCallback secondCallback, DialogCallback thirdCallback, DialogCallback fourthCallback, DialogCallback fifthCallback) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    MultiActionDialog dialog = new MultiActionDialog();
    dialog.firstCallback = firstCallback;
    dialog.secondCallback = secondCallback;
    dialog.thirdCallback = thirdCallback;
    dialog.fourthCallback = fourthCallback;
    dialog.fifthCallback = fifthCallback;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static CardPickerDialog showLinkedDialog(DialogHost host, ArrayList<CardListResult.CardObject> cards, String title, String message, CardSelectionListener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    CardPickerDialog dialog = new CardPickerDialog();
    dialog.title = title;
    dialog.header = null;
    dialog.listener = listener;
    dialog.cards = cards;
    dialog.message = message;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static FormDialog showSpecDialog(DialogHost host, String title, String message, int type, String firstLabel, String secondLabel, String thirdLabel, DialogCallback callback, String hint, InputCallback inputCallback) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    FormDialog dialog = new FormDialog();
    dialog.title = title;
    dialog.message = message;
    dialog.thirdLabel = thirdLabel;
    dialog.callback = callback;
    dialog.hint = hint;
    dialog.inputCallback = inputCallback;
    dialog.firstLabel = firstLabel;
    dialog.secondLabel = secondLabel;
    dialog.type = type;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static MessageDialog showChangedDialog(DialogHost host, String title, String message, String positiveText, DialogCallback callback, String negativeText, NegativeCallback negativeCallback) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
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
  
  public static ErrorDialog showHandlerDialog(DialogHost host, DialogCallback callback, ErrorInfo error) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    ErrorDialog dialog = new ErrorDialog();
    dialog.callback = callback;
    dialog.error = error;
    dialog.show(fragmentManager, "dialog");
    return dialog;
  }
  
  public static AmountDialog showAmountDialog(DialogHost host, double amount) {
    // Resets tracking, so dismissDialogs afterwards closes only this amount dialog and any dialogs
    // tracked after it.
    dialogs.clear();
    PublicKey fragmentManager = host.getOwner().getDialogManager();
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
  public static ObjectTypeAdapter showPaymentDialog(DialogHost host, double amount, CardListResult.CardObject card, CreditCardListResult.CreditCard creditCard, OrderUtil.OrderPaymentStatus status, int type, PaymentCallback callback) {
    // creditCard may be null; the check covers only the reads below, and null is still stored on
    // the dialog.
    if (creditCard != null) {
      // Both values are read but not used.
      creditCard.getNickname();
      boolean enabled = AppConfig.enabled;
    }
    PublicKey fragmentManager = host.getOwner().getDialogManager();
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
  
  public static void showCardListDialog(DialogHost host, ArrayList<CardListResult.CardObject> cards, int selectedIndex, CardSelectionListener listener) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    CardListDialog dialog = new CardListDialog();
    dialog.cards = cards;
    dialog.listener = listener;
    dialog.selectedIndex = selectedIndex;
    dialog.show(fragmentManager, "dialog");
  }
  
  public static void showCallbackDialog(DialogHost host, DialogCallback firstCallback, DialogCallback secondCallback) {
    PublicKey fragmentManager = host.getOwner().getDialogManager();
    JsonDeserializer jsonDeserializer = new JsonDeserializer();
    jsonDeserializer.getDrawableState = firstCallback;
    jsonDeserializer.dispatchDisplayHint = secondCallback;
    jsonDeserializer.show(fragmentManager, "dialog");
  }
}
