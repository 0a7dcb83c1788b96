/*
 * Supplies Gson with a serialization adapter for each model class it knows, picked by comparing
 * the requested type's raw class against a fixed list of classes one after another. The first
 * branch that matches builds a fresh adapter, passing it the Gson instance plus two shared static
 * helpers. Any type that matches no branch makes create return null, which under Gson's
 * TypeAdapterFactory contract sends the lookup on to the next registered factory. Almost every
 * branch tests class identity, so subclasses fall through, while three branches test assignability
 * to nested GlobalClass types and so also catch their subtypes. Because the search stops at the
 * first hit, the order of the branches decides which adapter wins wherever two tests could both
 * succeed.
 */
package o;

import com.google.gson.TypeAdapterFactory;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.net.result.BaseResult;
import com.jaldara.revamp.net.result.CardAddResult;
import com.jaldara.revamp.net.result.CardPaymentResult;
import com.jaldara.revamp.net.result.ChangePickupMethodResult;
import com.jaldara.revamp.net.result.ChangePwResult;
import com.jaldara.revamp.net.result.CreditCardListResult;
import com.jaldara.revamp.net.result.CreditCardReloadResult;
import com.jaldara.revamp.net.result.DrinksCategoryResult;
import com.jaldara.revamp.net.result.DrinksResult;
import com.jaldara.revamp.net.result.EReceiptDetailResult;
import com.jaldara.revamp.net.result.EWalletInitResult;
import com.jaldara.revamp.net.result.EWalletProcessResult;
import com.jaldara.revamp.net.result.GiftHistoryResult;
import com.jaldara.revamp.net.result.HomeFeedCardDashBoardResult;
import com.jaldara.revamp.net.result.HomeFeedCardResult;
import com.jaldara.revamp.net.result.MyRewardsResult;
import com.jaldara.revamp.net.result.OrderCalculateResult;
import com.jaldara.revamp.net.result.OrderHistoryResult;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.net.result.RegisterValidateResult;
import com.jaldara.revamp.net.result.RewardHistoryResult;
import com.jaldara.revamp.net.result.RewardItem;
import com.jaldara.revamp.net.result.RewardReminderResult;
import com.jaldara.revamp.net.result.RewardStatusResult;
import com.jaldara.revamp.net.result.SetDefaultCardResult;
import com.jaldara.revamp.net.result.TokenResult;
import com.jaldara.revamp.net.result.UpdateCreditCardInfoResult;
import com.jaldara.revamp.net.result.UpdateDataResult;
import com.jaldara.revamp.net.result.ValidateEmailResult;

/**
 * Returns the generated Gson adapter for each known model type, or null for any other type.
 * Types whose classes cannot be loaded are skipped.
 */
public final class Response implements TypeAdapterFactory {
    /**
     * Created once, when the class is initialized, and passed as the second constructor argument
     * to every adapter built below. Being static, the same NameTableReader reference is held by
     * all adapters from all Response instances, so create never builds or checks it. Any change to
     * this object's state is seen by every adapter that holds it at once.
     */
    private static final NameTableReader lookupHelper = new NameTableReader();
    /**
     * A single NameTableWriter, likewise shared, passed as the third argument in every branch.
     * Every construction below uses the same argument order (Gson, NameTableReader,
     * NameTableWriter), so an adapter class added here has to accept its arguments in that order.
     */
    private static final NameTableWriter wrapperTypeChecker = new NameTableWriter();

    /**
     * Gson calls this with each TypeToken it needs an adapter for. The method reads the token's
     * raw class, walks the branches from top to bottom and returns a new adapter from the first
     * one that matches. Gson caches the adapter it gets for a token, so for one Gson instance this
     * long scan normally runs once per type rather than once per serialization. A null return
     * means the type is not handled here.
     */
    @Override
    public final <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson gson,
            com.google.gson.reflect.TypeToken<T> type) {
        // Holds the erased class of the requested type. For a token of List<OrderMenuResult> this
        // is List.class, not OrderMenuResult.class, so the model branches below do not match a
        // generic container and it is left to other factories.
        Class<? super T> rawType;
        // Written only by the three assignability tests, which check subtypes instead of identity;
        // every other branch works through rawType.
        boolean assignable;
        // Only the getRawType call sits inside this try. If it throws NoClassDefFoundError,
        // rawType becomes null, which equals no class literal, so this branch is skipped and the
        // search goes on instead of the error ending the whole lookup.
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Exact identity test: it is true only when the requested class is
        // CardAutoReloadResult.CardAutoReload itself. The enclosing CardAutoReloadResult is a
        // separate Class object with its own branch much further down, so neither token can reach
        // the other's adapter.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardAutoReloadResult.CardAutoReload.class) {
            // A new adapter object is built on every call that reaches a return like this one; the
            // factory keeps no reference to it, so any reuse comes from Gson's own cache.
            return new HandshakeCompanionget1(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            // Each branch reads the raw class again instead of reusing the value from the previous
            // branch. TypeToken returns the same class each time, so this does not change which
            // branch matches, and each branch can be moved or removed without touching its
            // neighbours.
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // No import brings in a RealConnectionPool, and every import here names a single type, so
        // this unqualified name resolves to the class in package o.
        if (rawType != null && rawType == RealConnectionPool.class) {
            // Which adapter a type receives is fixed only by the branch it matches, not by any
            // link between the names of the model class and the adapter class.
            return new setLayoutResource(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // DrinksCategoryResult is the imported net.result class. Its nested DrinksCategory is a
        // separate class with its own branch further down, so a token for the nested type does not
        // stop here.
        if (rawType != null && rawType == DrinksCategoryResult.class) {
            return new removeMessages(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // First of several OrderCalculateResult nested types, each tested by its own branch:
        // OrderCalculateItem here, and OrderRewardItem, OrderCalculateObject,
        // OrderCalculateDetailsObject, Discount and OrderCalculateSizeObject later, with the outer
        // OrderCalculateResult in between. The order among them does not matter, because identity
        // lets only one of them match a given token.
        if (rawType != null && rawType == OrderCalculateResult.OrderCalculateItem.class) {
            return new hasNext(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setCurrentScreen is not imported, so it is the package o class of that name, used here
        // as a requested type.
        if (rawType != null && rawType == setCurrentScreen.class) {
            return new canResolveLayoutDirection(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderItemResult.Size is written in full because OrderItemResult is not imported. It is
        // distinct from OrderHistoryResult.Size, which appears further down with a different
        // adapter; the two share a simple name but not a Class object.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderItemResult.Size.class) {
            return new setOnPageChangeListener(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches only the outer RewardReminderResult; its nested RewardReminder class is tested
        // on its own further down.
        if (rawType != null && rawType == RewardReminderResult.class) {
            return new createTunnelRequest(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // byteString resolves to the package o class; no import supplies that name.
        if (rawType != null && rawType == byteString.class) {
            return new MissingFormatArgumentException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches the imported ChangePwResult exactly; subclasses of it, if any, continue down the
        // list and may end with null.
        if (rawType != null && rawType == ChangePwResult.class) {
            return new onApplyWindowInsets(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // loopReader is a package o class compared by identity like the rest.
        if (rawType != null && rawType == loopReader.class) {
            return new getComponentCount(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setNoNewExchanges is a package o type; an identity match here returns this branch's
        // adapter and ends the search.
        if (rawType != null && rawType == setNoNewExchanges.class) {
            return new sendBroadcast(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Compares against the package o class getOutlineProvider, not any method of that name.
        if (rawType != null && rawType == getOutlineProvider.class) {
            return new getTotalNeed(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // removeAllSwipeDeniers is a package o class matched by identity.
        if (rawType != null && rawType == removeAllSwipeDeniers.class) {
            return new reset(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CardReloadResult is nested inside CreditCardReloadResult; the outer
        // CreditCardReloadResult has its own branch later. A token for the outer class does not
        // match here because a nested class is a distinct Class object.
        if (rawType != null && rawType == CreditCardReloadResult.CardReloadResult.class) {
            return new isLayoutSuppressed(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult has many nested types spread through this list (RedeemedItem,
        // RewardItem, Condiment, Category, HistoryDetail, paymentItem, Size, OrderHistory,
        // PaidCustomization, RedeemedVoucher, FreeCustomization, Option, Item) plus the outer
        // class near the end; each is matched only by its own branch.
        if (rawType != null && rawType == OrderHistoryResult.RedeemedItem.class) {
            return new _deprecated_username(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RegisterOptionResult is not imported, so its nested Card is written in full. The same
        // holds for its Source, City, Province, Gender, Salutation, Favour, AreaCode, Month and
        // RegisterOption branches and for the outer class, which are scattered further down.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RegisterOptionResult.Card.class) {
            return new QueryMap(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // InvalidMenuItem is nested in OrderProgressResult. The outer class and its other nested
        // types (OrderProgress, PickupMethod, StorePickupPoint) each have separate branches.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderProgressResult.InvalidMenuItem.class) {
            return new accesssetNamep(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches only the outer UpdateDataResult. Its nested UpdateData and the doubly nested
        // UpdateData.EWalletChannelList are each matched later by their own identity tests;
        // nesting depth plays no part in the comparison.
        if (rawType != null && rawType == UpdateDataResult.class) {
            return new validateEagerly(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getProxyAuthenticatorokhttp is a package o type compared by reference.
        if (rawType != null && rawType == getProxyAuthenticatorokhttp.class) {
            return new getTlsokhttp(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // This class is written in full, so it is the com.jaldara.revamp.net.result class. The
        // unqualified CardListResult compared further down resolves to package o. That is a
        // different class with a different adapter, and neither check shadows the other.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardListResult.class) {
            return new getDesc(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getSalutation is a package o class. It is a different class from
        // RegisterOptionResult.Salutation, which is matched further down with another adapter.
        if (rawType != null && rawType == getSalutation.class) {
            return new RealCallAsyncCall(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RewardHistoryResult here; its nested RewardHistory gets RewardHistoryEntryTypeAdapter
        // further down, so outer and entry tokens are handled by different adapters.
        if (rawType != null && rawType == RewardHistoryResult.class) {
            return new getRootView(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RegisterOptionResult.Source returns OrderHistoryResultItem, a package o adapter class;
        // the pairing comes from this branch alone.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RegisterOptionResult.Source.class) {
            return new OrderHistoryResultItem(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The nested LegacyCard is tested before its enclosing LegacyCardResult, which has its own
        // branch later; with identity tests this order has no effect on the result.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.LegacyCardResult.LegacyCard.class) {
            return new BuildConfig(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // dispatchGenericFocusedEvent is a package o class used as a requested type.
        if (rawType != null && rawType == dispatchGenericFocusedEvent.class) {
            return new setIconifiedByDefault(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // nScriptInvokeV resolves to package o, since nothing is imported under that name.
        if (rawType != null && rawType == nScriptInvokeV.class) {
            return new unlinkToDeath(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The nested InboxDetailsObject is matched here; the outer InboxDetailsResult appears
        // further down and gets InboxDetailsResultTypeAdapter.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.InboxDetailsResult.InboxDetailsObject.class) {
            return new realm(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches only the outer OrderMenuCategoryResult. OrderMenuCategoryDrink,
        // OrderMenuCategoryFood and OrderMenuCategory are nested types with their own branches
        // further down.
        if (rawType != null && rawType == OrderMenuCategoryResult.class) {
            return new setIconPadding(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // This compares the model class in com.jaldara.revamp.net.result. The CardRemoveResult
        // constructed in another branch is unqualified and so is the package o type, not this one.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardRemoveResult.class) {
            return new setCustomCatName(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // TokenResult is imported from net.result and compared by identity.
        if (rawType != null && rawType == TokenResult.class) {
            return new getUpstream(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setCollapsedTitleTextColor is a package o class matched by reference.
        if (rawType != null && rawType == setCollapsedTitleTextColor.class) {
            return new readHeaders(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // rsnTypeGetNativeData resolves to package o.
        if (rawType != null && rawType == rsnTypeGetNativeData.class) {
            return new read(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EditCardNickNameResponse is the package o class. The similarly named
        // com.jaldara.revamp.net.result.EditCardNickNameResult is a different class with its own
        // branch and adapter further down.
        if (rawType != null && rawType == EditCardNickNameResponse.class) {
            return new Utf8Kt(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // ValueHolder is not imported, so it is the package o class.
        if (rawType != null && rawType == ValueHolder.class) {
            return new dispatchProvideStructure(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getExplicitStyle is a package o type.
        if (rawType != null && rawType == getExplicitStyle.class) {
            return new scrollTo(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches only the outer HomeFeedCardResult. FeedCardDetailItem, FeedCard and HomeFeedCard
        // are its nested types and are matched separately.
        if (rawType != null && rawType == HomeFeedCardResult.class) {
            return new indexOfNonWhitespace(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // SqlTimeTypeAdapter is compared here as a requested type; whatever its name suggests,
        // this branch treats it like any other model class and returns readQuotedString for it.
        if (rawType != null && rawType == SqlTimeTypeAdapter.class) {
            return new readQuotedString(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // onSelectionChanged resolves to package o.
        if (rawType != null && rawType == onSelectionChanged.class) {
            return new hostOnly(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The model class com.jaldara.revamp.net.result.RewardDisplayItem is written in full here.
        // The unqualified RewardDisplayItem constructed in a later branch is the package o class,
        // not this one.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RewardDisplayItem.class) {
            return new onScrollChanged(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // handle is a package o class compared by identity.
        if (rawType != null && rawType == handle.class) {
            return new _deprecated_socketFactory(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // copydefault resolves to package o.
        if (rawType != null && rawType == copydefault.class) {
            return new invokeDefaultMethod(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // addOnAttachStateChangeListener is a package o class, not the view method of that name.
        if (rawType != null && rawType == addOnAttachStateChangeListener.class) {
            return new setOrder(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryDetailResult is its own top-level class in net.result, separate from
        // OrderHistoryResult.HistoryDetail, which has its own branch.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderHistoryDetailResult.class) {
            return new setStateAfterAnimating(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setTypeface is a package o type.
        if (rawType != null && rawType == setTypeface.class) {
            return new SettingsCacheBehavior(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // allEnabledTlsVersions resolves to package o.
        if (rawType != null && rawType == allEnabledTlsVersions.class) {
            return new skipPast(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderRewardResult.OrderRewardItem is a different class from
        // OrderCalculateResult.OrderRewardItem, matched a few branches below; each gets its own
        // adapter.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderRewardResult.OrderRewardItem.class) {
            return new getRequestHeaders(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The model com.jaldara.revamp.net.result.InboxListResult is compared by full name. The
        // unqualified InboxListResult constructed a few branches down is the package o class,
        // returned for allOf.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.InboxListResult.class) {
            return new getStatus(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RewardItem here is the imported net.result class, so this is its nested
        // RewardActiveItem. That is distinct from the outer RewardItem,
        // OrderHistoryResult.RewardItem and EReceiptDetailResult.RewardItem, which all have
        // separate branches.
        if (rawType != null && rawType == RewardItem.RewardActiveItem.class) {
            return new newJournalWriter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // findHealthyConnection is a package o class compared by reference.
        if (rawType != null && rawType == findHealthyConnection.class) {
            // LinkedBlockingDeque is not imported and java.util is not imported by default, so
            // this constructor call resolves to the package o class, which takes the Gson and both
            // helpers.
            return new LinkedBlockingDeque(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderCalculateResult.OrderRewardItem; the same simple name under OrderRewardResult was
        // matched a few branches above.
        if (rawType != null && rawType == OrderCalculateResult.OrderRewardItem.class) {
            return new getReferenceDate(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        if (rawType != null && rawType == allOf.class) {
            // This InboxListResult is the package o adapter class; the net.result model of the
            // same simple name is always written in full in this method.
            return new InboxListResult(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches the outer CreditCardReloadResult; its nested CardReloadResult was tested much
        // earlier with a different adapter.
        if (rawType != null && rawType == CreditCardReloadResult.class) {
            return new getMobileApplicationVersion(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // TaskRunnerCompanion resolves to package o.
        if (rawType != null && rawType == TaskRunnerCompanion.class) {
            return new flushRequest(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // FeedCardDetailItem is nested in HomeFeedCardResult, whose outer class and other nested
        // types have separate branches.
        if (rawType != null && rawType == HomeFeedCardResult.FeedCardDetailItem.class) {
            return new readCertificateList(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OutdoorPickupPoints sits two levels deep in StoreInfoResult.StoreInfoObject.
        // StoreInfoResult, StoreInfoObject and StoreInfoObject.StoreOpenTimeObject are each
        // matched by other branches; identity does not look at enclosing classes.
        if (rawType != null
                && rawType == com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.OutdoorPickupPoints.class) {
            return new isRecoverable(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setSinkokhttp is a package o type.
        if (rawType != null && rawType == setSinkokhttp.class) {
            return new onCreateContextMenu(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getWindowVisibility resolves to package o.
        if (rawType != null && rawType == getWindowVisibility.class) {
            return new executeKeyEvent(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setTrackResource is a package o class compared by identity.
        if (rawType != null && rawType == setTrackResource.class) {
            return new dismissAllowingStateLoss(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult.RewardItem, not the imported top-level RewardItem; both appear in
        // this list with different adapters.
        if (rawType != null && rawType == OrderHistoryResult.RewardItem.class) {
            return new accesspathMatch(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches the outer OrderPickUpTimeResult; its nested OrderPickUpTimeItem is tested
        // further down.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderPickUpTimeResult.class) {
            return new getNextAnim(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // indexOfNonWhitespacedefault resolves to package o.
        if (rawType != null && rawType == indexOfNonWhitespacedefault.class) {
            return new consumeSource(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EWalletChannelList is nested in UpdateData, itself nested in UpdateDataResult. It is
        // tested here, before UpdateData, and neither token can reach the other's adapter.
        if (rawType != null && rawType == UpdateDataResult.UpdateData.EWalletChannelList.class) {
            return new setArcAngle(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getTaskRunnerokhttp is a package o type.
        if (rawType != null && rawType == getTaskRunnerokhttp.class) {
            return new isStatusBarTranslucent(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult.Condiment; OrderItemResult.Condiment is a separate class with its own
        // branch later on.
        if (rawType != null && rawType == OrderHistoryResult.Condiment.class) {
            return new setFontVariationSettings(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setScrollX resolves to package o.
        if (rawType != null && rawType == setScrollX.class) {
            return new isNull(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            // Unlike the identity tests, isAssignableFrom is true for GlobalClass.MemberLevel
            // itself and for any subclass or implementor of it. Here the class literal is also
            // inside the try, so a NoClassDefFoundError while resolving GlobalClass.MemberLevel
            // turns into false and the search moves on.
            assignable = GlobalClass.MemberLevel.class.isAssignableFrom(type.getRawType());
        } catch (java.lang.NoClassDefFoundError ignored) {
            assignable = false;
        }
        // Placement matters: because the search stops at the first hit, a subtype of MemberLevel
        // that is also named in an identity branch further down gets this adapter instead. For
        // example, for a class X extending MemberLevel with its own branch later, that later
        // branch is never reached for X. Types named in earlier branches are unaffected.
        if (assignable) {
            return new _deprecated_retryOnConnectionFailure(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CardAutoReloadCallback is a package o class compared by identity.
        if (rawType != null && rawType == CardAutoReloadCallback.class) {
            return new getCall(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // isCutlery resolves to package o.
        if (rawType != null && rawType == isCutlery.class) {
            return new setProgress(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult.Category; OrderItemResult.Category is a different class matched
        // later.
        if (rawType != null && rawType == OrderHistoryResult.Category.class) {
            return new performContextItemSelected(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EReceiptListItem is nested in EReceiptListResult. The outer class and its nested
        // OrderItem, StoreItem, PaymentItem and HistoryDetail are matched by separate branches.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem.class) {
            return new CardRemoveResult(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // GiftCardObject is nested in GiftCardCategoryObject, which is nested in
        // GiftCardListResult. All three levels have their own branches, and each matches only its
        // exact class.
        if (rawType != null && rawType
                == com.jaldara.revamp.net.result.GiftCardListResult.GiftCardCategoryObject.GiftCardObject.class) {
            return new setMaxHeight(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RegisterOptionResult.City matches only that nested class.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RegisterOptionResult.City.class) {
            return new isLayoutHierarchical(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // show is a package o class used as a requested type.
        if (rawType != null && rawType == show.class) {
            return new getMethod4310d052(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The nested CardBalance is matched here. The outer CardBalanceResult comes much later,
        // and CardBalanceResultCardBalance, constructed in another branch, is a package o adapter
        // returned for setAllowReload.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardBalanceResult.CardBalance.class) {
            return new clearDisappearingChildren(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // First of three CardBinding result models; CardBindingRemoveResult and
        // CardBindingUpdateResult each have their own branch further down.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardBindingGetResult.class) {
            return new runAfterBoth(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult.HistoryDetail is distinct from EReceiptListResult.HistoryDetail,
        // which appears near the end with a different adapter.
        if (rawType != null && rawType == OrderHistoryResult.HistoryDetail.class) {
            return new getTooltipText(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // onDragEvent resolves to package o.
        if (rawType != null && rawType == onDragEvent.class) {
            return new getChildClosestToEnd(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Only the imported RewardItem itself matches. Its nested RewardActiveItem is a separate
        // Class object tested earlier, so it never reaches this adapter.
        if (rawType != null && rawType == RewardItem.class) {
            return new getStatusCode(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CgetMethod is a package o class compared by identity.
        if (rawType != null && rawType == CgetMethod.class) {
            return new networkResponse(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches only the outer OrderProgressResult; its nested classes are compared separately.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderProgressResult.class) {
            // This Double is the package o class, not java.lang.Double: a type in the same package
            // takes precedence over java.lang's implicit import, and java.lang.Double has no
            // constructor taking a Gson and two helpers.
            return new Double(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Worked case: for TypeToken.get(OrderCalculateResult.class), rawType is
        // OrderCalculateResult.class. The earlier OrderCalculateResult.OrderCalculateItem and
        // OrderRewardItem tests are false because nested classes are distinct objects. The
        // MemberLevel test is false unless OrderCalculateResult is its subtype, so the first true
        // test is this one and OrderCalculateResultTypeAdapter is returned.
        if (rawType != null && rawType == OrderCalculateResult.class) {
            return new OrderCalculateResultTypeAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // readField resolves to package o.
        if (rawType != null && rawType == readField.class) {
            return new getNumberOfDependents(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getCallingUidOrThrow is a package o type.
        if (rawType != null && rawType == getCallingUidOrThrow.class) {
            return new getChildDrawingOrder(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CardAddResult is imported from net.result and matched exactly.
        if (rawType != null && rawType == CardAddResult.class) {
            return new logCloseableLeak(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderMenuResult.Item; OrderHistoryResult.Item and OrderMenuStatusResult.Item share the
        // simple name and are matched by their own branches.
        if (rawType != null && rawType == OrderMenuResult.Item.class) {
            return new getCompoundDrawables(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The one model compared here from com.jaldara.revamp.item rather than the net.result
        // package. It is still an exact identity match.
        if (rawType != null && rawType == com.jaldara.revamp.item.Menu.class) {
            return new getPickupMax(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches the outer CustomerInfoResult only; its nested MemberObject gets
        // setBackgroundResource in a later branch.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CustomerInfoResult.class) {
            return new CustomerInfoResultTypeAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // FoodListCallback resolves to package o.
        if (rawType != null && rawType == FoodListCallback.class) {
            return new dispatchCreateViewTranslationRequest(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EReceiptDetailResult.OrderItem; EReceiptListResult.OrderItem is a different class
        // handled further down.
        if (rawType != null && rawType == EReceiptDetailResult.OrderItem.class) {
            return new OrderItemTypeAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The net.result RewardAllResult model is written in full. The unqualified RewardAllResult
        // constructed in a later branch is a package o adapter returned for
        // OrderCalculateResult.OrderCalculateObject.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RewardAllResult.class) {
            return new AccessTokenAppIdPairSerializationProxyV1(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setRecyclerListener is a package o class.
        if (rawType != null && rawType == setRecyclerListener.class) {
            return new setDrinkCondiments(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // accesssetSocketp resolves to package o.
        if (rawType != null && rawType == accesssetSocketp.class) {
            return new getMode(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getRawType.class is a package o class that happens to share its name with the TypeToken
        // method called in every try block; the two are unrelated, and this branch matches only
        // that class.
        if (rawType != null && rawType == getRawType.class) {
            return new getCompoundPaddingStart(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches the outer FoodCategoryResult; its nested FoodCategory is tested separately, as
        // are FoodResult and its nested Food and FoodData.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.FoodCategoryResult.class) {
            return new recycleViewsFromEnd(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // FoodResult.Food is a different class from OrderMenuResult.Food, which has its own
        // branch.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.FoodResult.Food.class) {
            return new ToNumberStrategy(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The nested name paymentItem is lowercase in OrderHistoryResult;
        // EReceiptDetailResult.PaymentItem and EReceiptListResult.PaymentItem are separate
        // classes.
        if (rawType != null && rawType == OrderHistoryResult.paymentItem.class) {
            return new setComplete(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches the outer OrderMenuResult; Item, Food, Drink and OrderMenu nested in it are
        // tested by other branches.
        if (rawType != null && rawType == OrderMenuResult.class) {
            // BufferUnderflowException is not imported and java.nio is not implicit, so this is
            // the package o class taking the usual three arguments.
            return new BufferUnderflowException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setTitleMarginTop resolves to package o.
        if (rawType != null && rawType == setTitleMarginTop.class) {
            return new addTo(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setLayoutManager is a package o type compared by identity.
        if (rawType != null && rawType == setLayoutManager.class) {
            return new access000(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The nested ValidateEmailObject is matched here; the outer ValidateEmailResult has its
        // own branch later.
        if (rawType != null && rawType == ValidateEmailResult.ValidateEmailObject.class) {
            return new setConnectionToCancel(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // HomeFeedCardResult.FeedCard, separate from the HomeFeedCard and FeedCardDetailItem
        // nested in the same outer class.
        if (rawType != null && rawType == HomeFeedCardResult.FeedCard.class) {
            return new nextName(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches the outer CreditCardListResult; CreditCardListData and CreditCard are its nested
        // classes with later branches.
        if (rawType != null && rawType == CreditCardListResult.class) {
            return new isFullyVerify(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer RegisterValidateResult only; the nested RegisterValidate has its own branch.
        if (rawType != null && rawType == RegisterValidateResult.class) {
            return new setTag(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // releaseIntercepted resolves to package o.
        if (rawType != null && rawType == releaseIntercepted.class) {
            return new getItemCode(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // ArrayStoreException is not imported; by Java's lookup rules a package o class of that
        // name would take precedence over java.lang.ArrayStoreException, and otherwise the
        // java.lang class is meant.
        if (rawType != null && rawType == ArrayStoreException.class) {
            // IllegalMonitorStateException here is the package o class, since java.lang's has no
            // constructor taking a Gson and two helpers.
            return new IllegalMonitorStateException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderItemResult.Category, distinct from OrderHistoryResult.Category matched earlier.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderItemResult.Category.class) {
            return new SocketAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer EWalletProcessResult; its nested EwalletPayment, spelled with a lowercase w, is
        // matched further down.
        if (rawType != null && rawType == EWalletProcessResult.class) {
            return new onRestoreInstanceState(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EReceiptListResult.OrderItem, a different class from EReceiptDetailResult.OrderItem.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.EReceiptListResult.OrderItem.class) {
            return new rsnScriptIntrinsicBLAS_Single(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EReceiptListResult.StoreItem; EReceiptDetailResult.StoreItem is separate.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.EReceiptListResult.StoreItem.class) {
            return new copyBackForwardList(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The net.result EditCardNickNameResult, not the package o EditCardNickNameResponse
        // matched earlier.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.EditCardNickNameResult.class) {
            return new HttpUrlBuilder(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getStateDescription resolves to package o.
        if (rawType != null && rawType == getStateDescription.class) {
            return new flingScroll(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer OrderRewardResult; its OrderRewardItem and OrderRewardObject have separate
        // branches.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderRewardResult.class) {
            return new CacheStrategyFactory(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // InterceptorChain is a package o type.
        if (rawType != null && rawType == InterceptorChain.class) {
            return new MessageInflaterKt(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // PreRegisterCallback resolves to package o.
        if (rawType != null && rawType == PreRegisterCallback.class) {
            return new FieldMap(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EReceiptDetailResult.StoreItem matched by identity.
        if (rawType != null && rawType == EReceiptDetailResult.StoreItem.class) {
            return new parts(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The nested RewardReminder; its outer RewardReminderResult was matched much earlier.
        if (rawType != null && rawType == RewardReminderResult.RewardReminder.class) {
            return new SwipeItemMangerImplValueBox(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setIndeterminateTintList is a package o class.
        if (rawType != null && rawType == setIndeterminateTintList.class) {
            return new initExchangeokhttp(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // resumeTimers resolves to package o.
        if (rawType != null && rawType == resumeTimers.class) {
            return new setDelegate(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getTargetcardNumber is a package o type; setTargetcardNumber is a separate class with
        // its own branch.
        if (rawType != null && rawType == getTargetcardNumber.class) {
            return new timedWait(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getX is a package o class compared by identity.
        if (rawType != null && rawType == getX.class) {
            return new BuiltInConvertersToStringConverter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer StoreInfoResult; StoreInfoObject and its nested types are tested elsewhere, and
        // each returns its own adapter.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.StoreInfoResult.class) {
            return new StoreInfoResultTypeAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setHasTransientState resolves to package o.
        if (rawType != null && rawType == setHasTransientState.class) {
            return new rsnScriptForEach(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Unqualified, so this is the package o CreditCardToAccountResult. The fully qualified
        // com.jaldara.revamp.net.result.CreditCardToAccountResult is checked separately further
        // down and gets a different adapter.
        if (rawType != null && rawType == CreditCardToAccountResult.class) {
            return new getTextSelectHandleRight(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setOnTabSelectedListener is a package o type.
        if (rawType != null && rawType == setOnTabSelectedListener.class) {
            return new setRotation(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The net.result CardBindingRemoveResult is written in full. The unqualified
        // CardBindingRemoveResult constructed near the end is a package o adapter returned for
        // OrderMenuCategoryResult.OrderMenuCategory.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardBindingRemoveResult.class) {
            return new getSetter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer GoogleDirectionResult; its nested Duration is matched separately.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.GoogleDirectionResult.class) {
            // SecurityException resolves to the package o class: same-package types shadow
            // java.lang, and java.lang.SecurityException has no constructor of this shape.
            return new SecurityException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // performMultiWindowModeChanged resolves to package o.
        if (rawType != null && rawType == performMultiWindowModeChanged.class) {
            return new readEscapeCharacter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // PromotionDetail is nested in PromotionDetailResult. The outer class gets
        // PromotionDetailResultTypeAdapter and PromotionGoal gets ProxyType, both in later
        // branches.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.PromotionDetailResult.PromotionDetail.class) {
            return new accessgetNextp(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setOnGroupExpandListener is a package o class.
        if (rawType != null && rawType == setOnGroupExpandListener.class) {
            return new RecyclerSwipeAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // dispatchTouchEvent resolves to package o.
        if (rawType != null && rawType == dispatchTouchEvent.class) {
            return new setOnHierarchyChangeListener(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer net.result OrderItemResult only. Its nested Size, Category, Condiment, FreeShot,
        // FreeCustomizations, PaidCustomizations, OrderItemDetailResult, DefaultList, Option and
        // FreeUpgrade are matched by separate branches.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderItemResult.class) {
            return new setActiveWidth(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getPickupMin is a package o class compared by identity.
        if (rawType != null && rawType == getPickupMin.class) {
            return new getAfterBoundaryOptions(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setTargetcardNumber resolves to package o.
        if (rawType != null && rawType == setTargetcardNumber.class) {
            return new AppBarLayoutScrollingViewBehavior(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer GiftHistoryResult; its nested GiftHistory appears a few branches below.
        if (rawType != null && rawType == GiftHistoryResult.class) {
            return new SwipeLayoutDragEdge(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The nested RewardHistory entry type; its outer RewardHistoryResult was matched earlier
        // with a different adapter.
        if (rawType != null && rawType == RewardHistoryResult.RewardHistory.class) {
            return new RewardHistoryEntryTypeAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RewardStatusResult.RewardStatus; the outer RewardStatusResult is tested later.
        if (rawType != null && rawType == RewardStatusResult.RewardStatus.class) {
            return new executedokhttp(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer ValidateEmailResult; its ValidateEmailObject was matched earlier.
        if (rawType != null && rawType == ValidateEmailResult.class) {
            return new getMarqueeRepeatLimit(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setEnterTransition resolves to package o.
        if (rawType != null && rawType == setEnterTransition.class) {
            return new isMotionEventSplittingEnabled(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // GiftHistoryResult.GiftHistory matched exactly.
        if (rawType != null && rawType == GiftHistoryResult.GiftHistory.class) {
            return new rsnElementGetNativeData(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setFabCradleRoundedCornerRadius is a package o class.
        if (rawType != null && rawType == setFabCradleRoundedCornerRadius.class) {
            return new getDelegateAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setReadBytesTotalokhttp resolves to package o.
        if (rawType != null && rawType == setReadBytesTotalokhttp.class) {
            return new getResponseWithInterceptorChainokhttp(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer HomeFeedCardDashBoardResult. Its nested HomeFeedCard and RewardInfo have their own
        // branches.
        if (rawType != null && rawType == HomeFeedCardDashBoardResult.class) {
            return new rsnIncAllocationCreateTyped(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getLastestMOPOrderSelectedPickUpMethod is a package o type, named as it stands.
        if (rawType != null && rawType == getLastestMOPOrderSelectedPickUpMethod.class) {
            return new setOverscrollHeader(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // HomeFeedCardDashBoardResult.HomeFeedCard is a different class from
        // HomeFeedCardResult.HomeFeedCard near the end, even though both are HomeFeedCard.
        if (rawType != null && rawType == HomeFeedCardDashBoardResult.HomeFeedCard.class) {
            return new describeContents(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // DrinksResult.Drink; OrderMenuResult.Drink is a separate class with its own branch.
        if (rawType != null && rawType == DrinksResult.Drink.class) {
            return new setCats(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer GiftCardListResult; GiftCardCategoryObject and its nested GiftCardObject are
        // matched elsewhere.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.GiftCardListResult.class) {
            return new Streaming(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult.Size, distinct from OrderItemResult.Size.
        if (rawType != null && rawType == OrderHistoryResult.Size.class) {
            return new setShouldSkipGmsCoreVersionCheck(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderCalculateObject is nested in OrderCalculateResult. The RewardAllResult returned
        // here is the package o class, since the net.result model of that name is written in full
        // elsewhere.
        if (rawType != null && rawType == OrderCalculateResult.OrderCalculateObject.class) {
            return new RewardAllResult(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // ProtobufIntEncoding resolves to package o.
        if (rawType != null && rawType == ProtobufIntEncoding.class) {
            return new setContentDescription(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RewardAllResult.RewardAll, the nested type of the net.result model.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RewardAllResult.RewardAll.class) {
            return new _deprecated_proxyAuthenticator(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // nAllocationCreateFromAssetStream is a package o class.
        if (rawType != null && rawType == nAllocationCreateFromAssetStream.class) {
            return new RegisterOptionResultSource(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderProgressResultPickupMethod is a package o class, distinct from
        // com.jaldara.revamp.net.result.OrderProgressResult.PickupMethod, which has its own
        // branch.
        if (rawType != null && rawType == OrderProgressResultPickupMethod.class) {
            return new setDropDownViewResource(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setFizzio resolves to package o.
        if (rawType != null && rawType == setFizzio.class) {
            return new onReadMessage(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The nested OrderPickUpTimeItem; the outer OrderPickUpTimeResult was matched earlier.
        if (rawType != null
                && rawType == com.jaldara.revamp.net.result.OrderPickUpTimeResult.OrderPickUpTimeItem.class) {
            return new level(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // responseType is a package o class compared by reference.
        if (rawType != null && rawType == responseType.class) {
            return new getDragEdge(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderItemResult.FreeShot matched exactly.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderItemResult.FreeShot.class) {
            return new dumpAsync(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CreditCardUrlResponse is a package o class, different from the net.result
        // CreditCardUrlResult and its nested CreditCardUrl.
        if (rawType != null && rawType == CreditCardUrlResponse.class) {
            return new routeMatchesAny(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getOrder resolves to package o.
        if (rawType != null && rawType == getOrder.class) {
            return new canZoomIn(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // SuppressSignatureCheck is a package o type.
        if (rawType != null && rawType == SuppressSignatureCheck.class) {
            return new setDirection(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Only BaseResult itself matches. A class extending BaseResult is a different Class
        // object, so it does not reach this adapter and needs its own branch.
        if (rawType != null && rawType == BaseResult.class) {
            return new setActivated(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer RemoveAllCreditCardResult; its nested RemoveAllCreditCard is tested later.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RemoveAllCreditCardResult.class) {
            return new nextClean(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // DrinksResult.DrinkData, separate from DrinksResult.Drink and from the outer
        // DrinksResult.
        if (rawType != null && rawType == DrinksResult.DrinkData.class) {
            return new getSharedElementReturnTransition(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // clearMatches resolves to package o.
        if (rawType != null && rawType == clearMatches.class) {
            return new setRecyclerView(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderMenuCategoryDrink nested in OrderMenuCategoryResult.
        if (rawType != null && rawType == OrderMenuCategoryResult.OrderMenuCategoryDrink.class) {
            return new FacebookOperationCanceledException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RegisterOptionResult.Province.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RegisterOptionResult.Province.class) {
            return new instantiateChildFragmentManager(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // AppMeasurementService is not imported, so it is a package o class.
        if (rawType != null && rawType == AppMeasurementService.class) {
            return new setRewardStyle(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // tooFarAwaryScreenOutdoor is a package o class, named as it stands;
        // tooFarAwaryScreenCurbside has its own branch.
        if (rawType != null && rawType == tooFarAwaryScreenOutdoor.class) {
            return new setHelperTextColor(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // isTextDirectionResolved resolves to package o.
        if (rawType != null && rawType == isTextDirectionResolved.class) {
            return new onAnimationCancel(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // No javax.net.ssl import exists, so SSLPeerUnverifiedException here is a package o class,
        // not the JDK exception.
        if (rawType != null && rawType == SSLPeerUnverifiedException.class) {
            return new DefaultDateTypeAdapterDateType1(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // AccountUpdateResult in net.result, matched exactly.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.AccountUpdateResult.class) {
            return new setRendererPriorityPolicy(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The nested GiftPaymentCard; its outer GiftPaymentCardResult gets a different adapter
        // later.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.GiftPaymentCardResult.GiftPaymentCard.class) {
            return new infoForCurrentScrollPosition(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // X500Principal is not imported from javax.security, so this is the package o class of
        // that name.
        if (rawType != null && rawType == X500Principal.class) {
            return new exceptionally(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RegisterOptionResult.Gender.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RegisterOptionResult.Gender.class) {
            return new SendException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderMenuCallback resolves to package o.
        if (rawType != null && rawType == OrderMenuCallback.class) {
            return new getMeasuredState(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // APIGuardgetUrl is a package o class.
        if (rawType != null && rawType == APIGuardgetUrl.class) {
            return new FacebookRequestErrorCategory(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer CardPaymentInitResult; its nested CardInitResult is matched later.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardPaymentInitResult.class) {
            return new newChunkedSource(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult.PaidCustomization, singular; OrderItemResult.PaidCustomizations is a
        // separate class.
        if (rawType != null && rawType == OrderHistoryResult.PaidCustomization.class) {
            return new writeControlFrame(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // SetDefaultCardResult imported from net.result.
        if (rawType != null && rawType == SetDefaultCardResult.class) {
            return new getFirstName(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setupDialog resolves to package o.
        if (rawType != null && rawType == setupDialog.class) {
            return new callAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // performAdapterViewItemClick is a package o class.
        if (rawType != null && rawType == performAdapterViewItemClick.class) {
            return new collectPrefetchPositionsForLayoutState(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setSystemUiVisibility resolves to package o.
        if (rawType != null && rawType == setSystemUiVisibility.class) {
            return new setOnSeekBarChangeListener(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderItemResult.Condiment.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderItemResult.Condiment.class) {
            return new getLineSpacingMultiplier(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EReceiptDetailResult.PaymentItem; the adapter returned is a package o class whatever its
        // name.
        if (rawType != null && rawType == EReceiptDetailResult.PaymentItem.class) {
            return new OrderHistoryResultFreeCustomization(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CardReportLossResult matched exactly.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardReportLossResult.class) {
            return new replaceTop(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getScale resolves to package o.
        if (rawType != null && rawType == getScale.class) {
            return new intersectWith(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RegisterOptionResult.Salutation, not the package o getSalutation.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RegisterOptionResult.Salutation.class) {
            return new isJavaType(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // offsetChildrenHorizontal is a package o type.
        if (rawType != null && rawType == offsetChildrenHorizontal.class) {
            return new getGroupName(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setAutoLinkMask resolves to package o.
        if (rawType != null && rawType == setAutoLinkMask.class) {
            return new startSafeBrowsing(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderMenuResult.Food, distinct from FoodResult.Food.
        if (rawType != null && rawType == OrderMenuResult.Food.class) {
            return new isHeatable(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult.OrderHistory, nested in the outer class matched later.
        if (rawType != null && rawType == OrderHistoryResult.OrderHistory.class) {
            return new DisableEmojiEditText(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        if (rawType != null && rawType == getAutofillHints.class) {
            // LocalDate resolves to package o, since java.time is not imported; it takes the same
            // three arguments as every adapter here.
            return new LocalDate(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getHighlightColor is a package o class.
        if (rawType != null && rawType == getHighlightColor.class) {
            return new _deprecated_querySize(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer ChangePickupMethodResult; its nested Data gets its own branch.
        if (rawType != null && rawType == ChangePickupMethodResult.class) {
            return new nIncDeviceDestroy(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // PopUpBannerData; the outer PopUpBannerResult is matched later.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.PopUpBannerResult.PopUpBannerData.class) {
            return new getConnectTimeoutokhttp(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderItemResult.FreeCustomizations, plural; OrderHistoryResult.FreeCustomization is
        // separate.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderItemResult.FreeCustomizations.class) {
            return new getReturnType(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The net.result OrderProgressResult.PickupMethod, not the package o
        // OrderProgressResultPickupMethod.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderProgressResult.PickupMethod.class) {
            return new setIcon(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // DrinksCategoryResult.DrinksCategory; its outer class was matched near the top.
        if (rawType != null && rawType == DrinksCategoryResult.DrinksCategory.class) {
            return new setTxnTypeName(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RegisterOptionResult.Favour.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RegisterOptionResult.Favour.class) {
            return new setStackedBackground(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // UpdateCreditCardInfoResult matched exactly.
        if (rawType != null && rawType == UpdateCreditCardInfoResult.class) {
            return new metadata(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // addDrag resolves to package o.
        if (rawType != null && rawType == addDrag.class) {
            return new setMobileApplicationVersion(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The middle level UpdateDataResult.UpdateData; its nested EWalletChannelList and outer
        // UpdateDataResult are separate branches.
        if (rawType != null && rawType == UpdateDataResult.UpdateData.class) {
            return new setAutoSizeTextTypeWithDefaults(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            // Second subtype test: true for GlobalClass.CreditStatus and any subclass or
            // implementor. A NoClassDefFoundError while resolving the class literal turns into
            // false, as in the MemberLevel test.
            assignable = GlobalClass.CreditStatus.class.isAssignableFrom(type.getRawType());
        } catch (java.lang.NoClassDefFoundError ignored) {
            assignable = false;
        }
        // A CreditStatus subtype also named in a later identity branch gets this adapter, because
        // this test runs first; types matched by identity earlier are not affected. The
        // OrderItemResultSize returned is a package o class.
        if (assignable) {
            return new OrderItemResultSize(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer GiftPaymentCardResult.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.GiftPaymentCardResult.class) {
            return new setSupportBackgroundTintList(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // MyRewardsResult.MyRewardsObject; the outer MyRewardsResult is matched a little later.
        if (rawType != null && rawType == MyRewardsResult.MyRewardsObject.class) {
            return new ExpandableTransformationBehavior(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // AndroidCertificateChainCleanerCompanion resolves to package o.
        if (rawType != null && rawType == AndroidCertificateChainCleanerCompanion.class) {
            return new computeVerticalScrollExtent(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setCompatHoveredFocusedTranslationZResource is a package o class.
        if (rawType != null && rawType == setCompatHoveredFocusedTranslationZResource.class) {
            return new isResumed(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer FoodResult; Food and FoodData are nested and matched separately.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.FoodResult.class) {
            return new client(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // performActivityCreated resolves to package o.
        if (rawType != null && rawType == performActivityCreated.class) {
            return new isRemoving(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // onAddFocusables is a package o type.
        if (rawType != null && rawType == onAddFocusables.class) {
            return new getTopDecorationHeight(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderIntroResult.OrderIntro; the outer OrderIntroResult is matched later.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderIntroResult.OrderIntro.class) {
            return new hide(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer EWalletInitResult; its nested EWalletInit has its own branch.
        if (rawType != null && rawType == EWalletInitResult.class) {
            return new readIntokhttp(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CustomerInfoResult.MemberObject, nested in the outer class matched earlier.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CustomerInfoResult.MemberObject.class) {
            return new setBackgroundResource(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderRewardResult.OrderRewardObject.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderRewardResult.OrderRewardObject.class) {
            return new RealWebSocketWriterTask(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setTabIndicatorFullWidth resolves to package o.
        if (rawType != null && rawType == setTabIndicatorFullWidth.class) {
            return new isJoined(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer MyRewardsResult.
        if (rawType != null && rawType == MyRewardsResult.class) {
            return new onLayout(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer CardPaymentResult; CardPayment is nested and matched later.
        if (rawType != null && rawType == CardPaymentResult.class) {
            return new setThumbTextPadding(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer LegacyCardResult; its nested LegacyCard was matched earlier.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.LegacyCardResult.class) {
            return new SerializablePermission(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // HomeFeedCardDashBoardResult.RewardInfo.
        if (rawType != null && rawType == HomeFeedCardDashBoardResult.RewardInfo.class) {
            return new onLongPress(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult.RedeemedVoucher, separate from RedeemedItem.
        if (rawType != null && rawType == OrderHistoryResult.RedeemedVoucher.class) {
            return new CookieBuilder(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // nextCallAdapter is a package o class.
        if (rawType != null && rawType == nextCallAdapter.class) {
            return new removeOnAdapterChangeListener(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // ShortBufferException is not imported from javax.crypto, so it is the package o class.
        if (rawType != null && rawType == ShortBufferException.class) {
            return new canScrollVertically(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderMenuStatus nested in OrderMenuStatusResult; the outer class and its Item have other
        // branches.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderMenuStatusResult.OrderMenuStatus.class) {
            return new onFailedToRecycleView(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer InboxDetailsResult.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.InboxDetailsResult.class) {
            return new InboxDetailsResultTypeAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getErrorExceptionokhttp resolves to package o.
        if (rawType != null && rawType == getErrorExceptionokhttp.class) {
            return new StreamsAppendableWriterCurrentWrite(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // JoinPromotionResult matched exactly.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.JoinPromotionResult.class) {
            return new redactedUrlokhttp(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setUseRenderScript is a package o class.
        if (rawType != null && rawType == setUseRenderScript.class) {
            return new setOnFitSystemWindowsListener(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getZ is a package o class compared by identity.
        if (rawType != null && rawType == getZ.class) {
            return new setMaxLines(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderCalculateResult.OrderCalculateDetailsObject.
        if (rawType != null && rawType == OrderCalculateResult.OrderCalculateDetailsObject.class) {
            return new CloseGuard(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EReceiptDetailResult.EReceiptDetail; the outer EReceiptDetailResult is matched later.
        if (rawType != null && rawType == EReceiptDetailResult.EReceiptDetail.class) {
            return new querySize(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EReceiptDetailResult.RewardItem, distinct from the imported RewardItem and
        // OrderHistoryResult.RewardItem.
        if (rawType != null && rawType == EReceiptDetailResult.RewardItem.class) {
            return new getRelativePosition(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setProgressTintList resolves to package o.
        if (rawType != null && rawType == setProgressTintList.class) {
            return new isHasBinding(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // This CardListResult is unqualified and not imported, so it is the package o class. It is
        // not the com.jaldara.revamp.net.result.CardListResult matched earlier.
        if (rawType != null && rawType == CardListResult.class) {
            return new setScrollY(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // HomeFeedCardResult.HomeFeedCard, not HomeFeedCardDashBoardResult.HomeFeedCard.
        if (rawType != null && rawType == HomeFeedCardResult.HomeFeedCard.class) {
            return new setLines(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EWalletProcessResult.EwalletPayment, with a lowercase w as written.
        if (rawType != null && rawType == EWalletProcessResult.EwalletPayment.class) {
            return new setOverScrollMode(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer OrderHistoryResult. It is checked after many of its nested types, which does not
        // matter because identity lets only one branch match.
        if (rawType != null && rawType == OrderHistoryResult.class) {
            return new OrderHistoryResultTypeAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            // Third subtype test: true for GlobalClass.PaymentStatus and its subclasses or
            // implementors, false if resolving the class fails.
            assignable = GlobalClass.PaymentStatus.class.isAssignableFrom(type.getRawType());
        } catch (java.lang.NoClassDefFoundError ignored) {
            assignable = false;
        }
        // As with the other two subtype tests, a PaymentStatus subtype listed in a later identity
        // branch gets this adapter instead, since the search returns here first.
        if (assignable) {
            return new setNavigationOnClickListener(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getOpenHours resolves to package o.
        if (rawType != null && rawType == getOpenHours.class) {
            return new setInvalidMailAddress(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // clearFormData is a package o type.
        if (rawType != null && rawType == clearFormData.class) {
            return new RuntimeExecutionException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // onDescendantInvalidated resolves to package o.
        if (rawType != null && rawType == onDescendantInvalidated.class) {
            return new isCleartextTrafficPermitted(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // indexOfLastNonAsciiWhitespacedefault is a package o class.
        if (rawType != null && rawType == indexOfLastNonAsciiWhitespacedefault.class) {
            return new getSuggestedMinimumHeight(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setStatusBarBackgroundColor resolves to package o.
        if (rawType != null && rawType == setStatusBarBackgroundColor.class) {
            return new setStringConversionColumn(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        if (rawType != null && rawType == getPaidCustomizations.class) {
            // Format is a package o class here; java.text is not imported.
            return new Format(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // authenticator is a package o class, lower-case as written.
        if (rawType != null && rawType == authenticator.class) {
            return new getItemList(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // InboxListResult.InboxData; InboxListObject is a separate nested type.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.InboxListResult.InboxData.class) {
            return new getJustificationMode(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CardPaymentInitCallback resolves to package o.
        if (rawType != null && rawType == CardPaymentInitCallback.class) {
            return new addCode(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // onKeyMultiple is a package o class.
        if (rawType != null && rawType == onKeyMultiple.class) {
            return new isAllowReportLost(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getAddressokhttp resolves to package o.
        if (rawType != null && rawType == getAddressokhttp.class) {
            return new RouteDatabase(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // BitmapCompressFormat is a package o type.
        if (rawType != null && rawType == BitmapCompressFormat.class) {
            // AssertionError here is the package o class, since java.lang.AssertionError has no
            // constructor taking a Gson and two helpers.
            return new AssertionError(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CollectionTypeAdapterFactoryAdapter is a package o class compared as a requested type.
        if (rawType != null && rawType == CollectionTypeAdapterFactoryAdapter.class) {
            return new canAnimate(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EWalletInitResult.EWalletInit.
        if (rawType != null && rawType == EWalletInitResult.EWalletInit.class) {
            return new setContentInsetStartWithNavigation(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getNumber resolves to package o.
        if (rawType != null && rawType == getNumber.class) {
            return new setKnowMSR(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getImportantForAutofill is a package o class.
        if (rawType != null && rawType == getImportantForAutofill.class) {
            return new supportedSpec(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Matches the net.result CardBindingUpdateResult. The RewardDisplayItem returned is the
        // package o adapter, not the net.result model of the same simple name.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardBindingUpdateResult.class) {
            return new RewardDisplayItem(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CreditCardListResult.CreditCardListData.
        if (rawType != null && rawType == CreditCardListResult.CreditCardListData.class) {
            return new CloseGuardCompanion(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CardPaymentResult.CardPayment.
        if (rawType != null && rawType == CardPaymentResult.CardPayment.class) {
            return new CoordinatorLayout(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getDeviceId resolves to package o.
        if (rawType != null && rawType == getDeviceId.class) {
            return new goAway(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderMenuResult.Drink, separate from DrinksResult.Drink.
        if (rawType != null && rawType == OrderMenuResult.Drink.class) {
            return new disableJdkUnsafe(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // onActivityResult is a package o class.
        if (rawType != null && rawType == onActivityResult.class) {
            return new setVerticalScrollbarTrackDrawable(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderItemResult is not imported, so this is the package o class, distinct from
        // com.jaldara.revamp.net.result.OrderItemResult matched earlier.
        if (rawType != null && rawType == OrderItemResult.class) {
            return new setBorderColor(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer net.result CardAutoReloadResult; its nested CardAutoReload was the very first
        // branch.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardAutoReloadResult.class) {
            return new Jdk8WithJettyBootPlatformCompanion(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // GoogleDirectionResult.Duration.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.GoogleDirectionResult.Duration.class) {
            return new parse(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // PromotionDetailResult.PromotionGoal.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.PromotionDetailResult.PromotionGoal.class) {
            return new ProxyType(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setAllowReload resolves to package o; the CardBalanceResultCardBalance returned is a
        // package o adapter, not the nested CardBalance model.
        if (rawType != null && rawType == setAllowReload.class) {
            return new CardBalanceResultCardBalance(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RegisterOptionResult.AreaCode.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RegisterOptionResult.AreaCode.class) {
            return new GiftCardListResultGiftCardCategoryObject(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setRevealOnFocusHint is a package o class.
        if (rawType != null && rawType == setRevealOnFocusHint.class) {
            return new setOutlineSpotShadowColor(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // FoodCategoryResult.FoodCategory.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.FoodCategoryResult.FoodCategory.class) {
            return new setStatusBarBackgroundResource(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // StoreInfoResult.StoreInfoObject; its nested OutdoorPickupPoints and StoreOpenTimeObject
        // have their own branches.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.class) {
            return new nextRequestBodyConverter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EReceiptListCallback resolves to package o.
        if (rawType != null && rawType == EReceiptListCallback.class) {
            return new getSizeOptions(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderMenuStatusResult.Item, distinct from OrderMenuResult.Item and
        // OrderHistoryResult.Item.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderMenuStatusResult.Item.class) {
            return new removeInternal(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderMenuCategoryResult.OrderMenuCategoryFood.
        if (rawType != null && rawType == OrderMenuCategoryResult.OrderMenuCategoryFood.class) {
            return new setNeedsEmptyIcon(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer PopUpBannerResult.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.PopUpBannerResult.class) {
            return new setExclusionStrategies(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer RewardStatusResult.
        if (rawType != null && rawType == RewardStatusResult.class) {
            return new onRequestChildFocus(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CacheRequest is a package o class here; java.net is not imported.
        if (rawType != null && rawType == CacheRequest.class) {
            return new ResponseBodyCompanion(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer DrinksResult.
        if (rawType != null && rawType == DrinksResult.class) {
            return new setPointerIcon(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getReloadAmount resolves to package o.
        if (rawType != null && rawType == getReloadAmount.class) {
            return new getDEFAULT_PROTOCOLSokhttp(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CreditCardToAccountResult.class) {
            return new isReceiveCommunication(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer EReceiptDetailResult.
        if (rawType != null && rawType == EReceiptDetailResult.class) {
            return new setExpandedTitleMarginStart(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult.Option; OrderItemResult.Option is separate.
        if (rawType != null && rawType == OrderHistoryResult.Option.class) {
            return new setContentScrim(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // StoreOpenTimeObject, two levels inside StoreInfoResult.
        if (rawType != null && rawType
                == com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.StoreOpenTimeObject.class) {
            return new getJSONObject(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setTitleEnabled is a package o class.
        if (rawType != null && rawType == setTitleEnabled.class) {
            return new setItemAnimator(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // ChangePickupMethodResult.Data.
        if (rawType != null && rawType == ChangePickupMethodResult.Data.class) {
            return new OrderMenuResultItem(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EReceiptListResult.PaymentItem.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.EReceiptListResult.PaymentItem.class) {
            return new MessagingClientEventMessageType(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // addConnectException resolves to package o.
        if (rawType != null && rawType == addConnectException.class) {
            return new isActivated(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setTickMarkTintMode is a package o type.
        if (rawType != null && rawType == setTickMarkTintMode.class) {
            return new processNextFrame(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // _deprecated_encodedPathSegments resolves to package o.
        if (rawType != null && rawType == _deprecated_encodedPathSegments.class) {
            return new UiExecutor(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        if (rawType != null && rawType == setNextExecuteNanoTimeokhttp.class) {
            // This TypeToken is the package o class. The Gson TypeToken in the create signature is
            // written in full and is not imported, so the short name cannot refer to it.
            return new TypeToken(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult.FreeCustomization.
        if (rawType != null && rawType == OrderHistoryResult.FreeCustomization.class) {
            return new getCompoundPaddingRight(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CardPaymentInitResult.CardInitResult.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardPaymentInitResult.CardInitResult.class) {
            return new setPaintFlags(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // JsonSerializer is not imported from Gson, whose only import here is TypeAdapterFactory,
        // so this is the package o class of that name.
        if (rawType != null && rawType == JsonSerializer.class) {
            // EnumConstantNotPresentException is the package o class; java.lang's version has no
            // constructor of this shape.
            return new EnumConstantNotPresentException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer CardBalanceResult; its nested CardBalance was matched much earlier.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardBalanceResult.class) {
            // MethodType resolves to package o, since java.lang.invoke is not implicitly imported.
            return new MethodType(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CreditCardListResult.CreditCard.
        if (rawType != null && rawType == CreditCardListResult.CreditCard.class) {
            return new getPaymentmethod(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // EReceiptListResult.HistoryDetail, distinct from OrderHistoryResult.HistoryDetail.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.EReceiptListResult.HistoryDetail.class) {
            return new accesssetWriteBytesMaximump(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // rsnAllocationData3D resolves to package o.
        if (rawType != null && rawType == rsnAllocationData3D.class) {
            return new getClientVersion(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderItemDetailResult, nested in the net.result OrderItemResult.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderItemResult.OrderItemDetailResult.class) {
            return new isInnerClass(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CreditCardUrlResult.CreditCardUrl; the outer class and the package o
        // CreditCardUrlResponse have separate branches.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CreditCardUrlResult.CreditCardUrl.class) {
            return new setProgressDrawable(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RegisterValidateResult.RegisterValidate.
        if (rawType != null && rawType == RegisterValidateResult.RegisterValidate.class) {
            return new setBlurActionBar(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderItemResult.PaidCustomizations.class) {
            // ApiException is not imported, so it resolves to the package o class.
            return new ApiException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // MatchesConfigMatches is a package o type.
        if (rawType != null && rawType == MatchesConfigMatches.class) {
            return new GridLayoutManager(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CardObject nested in the net.result CardListResult, not in the package o CardListResult.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardListResult.CardObject.class) {
            return new setEnableCurbsideDisplay(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // _deprecated_fragment resolves to package o.
        if (rawType != null && rawType == _deprecated_fragment.class) {
            return new trackConditionalCacheHitokhttp(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderMenuResult.OrderMenu.
        if (rawType != null && rawType == OrderMenuResult.OrderMenu.class) {
            return new getStream(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // tooFarAwaryScreenCurbside is a package o class.
        if (rawType != null && rawType == tooFarAwaryScreenCurbside.class) {
            return new removeCallbacks(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // CardTransferResult matched exactly.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CardTransferResult.class) {
            return new ignoreIoExceptions(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // requestHeadersStart resolves to package o.
        if (rawType != null && rawType == requestHeadersStart.class) {
            return new supportsPredictiveItemAnimations(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer RegisterOptionResult; each of its nested types has its own branch elsewhere.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RegisterOptionResult.class) {
            return new satisfactionFailure(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // JsonSyntaxException here is the package o class, not Gson's exception, since only
        // TypeAdapterFactory is imported from Gson.
        if (rawType != null && rawType == JsonSyntaxException.class) {
            return new setMinLines(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // registerTypeHierarchyAdapter is a package o class, unrelated to the GsonBuilder method
        // of that name.
        if (rawType != null && rawType == registerTypeHierarchyAdapter.class) {
            return new findFirstVisibleChildClosestToStart(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderItemResult.DefaultList.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderItemResult.DefaultList.class) {
            return new onNestedPreFling(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // The nested OrderProgress entry type; the outer OrderProgressResult got a different
        // adapter earlier.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderProgressResult.OrderProgress.class) {
            return new OrderProgressEntryTypeAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer EReceiptListResult.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.EReceiptListResult.class) {
            return new onDown(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // onInterceptTouchEvent resolves to package o.
        if (rawType != null && rawType == onInterceptTouchEvent.class) {
            return new Share(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // onScreenStateChanged is a package o class.
        if (rawType != null && rawType == onScreenStateChanged.class) {
            return new setCustomSelectionActionModeCallback(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // checkokhttp resolves to package o.
        if (rawType != null && rawType == checkokhttp.class) {
            return new setIsDefault(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setInterval is a package o type.
        if (rawType != null && rawType == setInterval.class) {
            return new connectTimeout(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // ApiResult is a package o class compared by identity.
        if (rawType != null && rawType == ApiResult.class) {
            return new InvalidRegistrarException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // accesssetTrailersp resolves to package o.
        if (rawType != null && rawType == accesssetTrailersp.class) {
            return new nIncContextDestroy(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getY is a package o class compared by identity.
        if (rawType != null && rawType == getY.class) {
            return new setCheckable(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer PromotionDetailResult.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.PromotionDetailResult.class) {
            return new PromotionDetailResultTypeAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RegisterOptionResult.Month.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RegisterOptionResult.Month.class) {
            return new isHealthy(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // _deprecated_message resolves to package o.
        if (rawType != null && rawType == _deprecated_message.class) {
            return new writeDeferredName(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // InboxListResult.InboxListObject.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.InboxListResult.InboxListObject.class) {
            return new getCallingWorkSourceUid(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderCalculateResult.Discount.
        if (rawType != null && rawType == OrderCalculateResult.Discount.class) {
            return new join(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RegisterOptionResult.RegisterOption, nested under the class of almost the same name.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.RegisterOptionResult.RegisterOption.class) {
            return new setErrorManager(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // removeAndRecycleAllViews is a package o class.
        if (rawType != null && rawType == removeAndRecycleAllViews.class) {
            return new newSource(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // NetworkConnectionInfoNetworkType resolves to package o.
        if (rawType != null && rawType == NetworkConnectionInfoNetworkType.class) {
            return new accessgetDEFAULT_CONNECTION_SPECScp(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // floatValue is a package o class, not the Number method.
        if (rawType != null && rawType == floatValue.class) {
            return new peerName(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // isStateSaved resolves to package o.
        if (rawType != null && rawType == isStateSaved.class) {
            return new LatLng(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // GiftCardCategoryObject, the middle level between GiftCardListResult and GiftCardObject.
        if (rawType != null
                && rawType == com.jaldara.revamp.net.result.GiftCardListResult.GiftCardCategoryObject.class) {
            return new getBackgroundTintList(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // readMedium is a package o type.
        if (rawType != null && rawType == readMedium.class) {
            return new validateObject(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderMenuCategoryResult.OrderMenuCategory.
        if (rawType != null && rawType == OrderMenuCategoryResult.OrderMenuCategory.class) {
            // This CardBindingRemoveResult is the package o adapter; the net.result model of that
            // name is always written in full here.
            return new CardBindingRemoveResult(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // SSLHandshakeException is a package o class; javax.net.ssl is not imported.
        if (rawType != null && rawType == SSLHandshakeException.class) {
            return new setScrollContainer(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer net.result CreditCardUrlResult.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.CreditCardUrlResult.class) {
            return new setHttpAuthUsernamePassword(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderProgressResult.StorePickupPoint.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderProgressResult.StorePickupPoint.class) {
            return new trailers(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer OrderMenuStatusResult.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderMenuStatusResult.class) {
            return new OrderMenuStatusResultTypeAdapter(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderHistoryResult.Item.
        if (rawType != null && rawType == OrderHistoryResult.Item.class) {
            // KeyManagementException resolves to package o, since java.security is not imported.
            return new KeyManagementException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getBody is a package o class.
        if (rawType != null && rawType == getBody.class) {
            return new NetworkConnectionInfoMobileSubtype(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // Outer OrderIntroResult.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderIntroResult.class) {
            return new hasConditions(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setCheckInCurbsideSlot resolves to package o.
        if (rawType != null && rawType == setCheckInCurbsideSlot.class) {
            return new BadParcelableException(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // setHorizontalScrollbarTrackDrawable is a package o type.
        if (rawType != null && rawType == setHorizontalScrollbarTrackDrawable.class) {
            return new getScrollBarFadeDuration(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // getConnectionokhttp resolves to package o.
        if (rawType != null && rawType == getConnectionokhttp.class) {
            return new setExitSharedElementCallback(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // FoodResult.FoodData.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.FoodResult.FoodData.class) {
            return new setChildIndicatorBounds(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderItemResult.Option.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderItemResult.Option.class) {
            return new isEndToEnd(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // RemoveAllCreditCardResult.RemoveAllCreditCard.
        if (rawType != null && rawType
                == com.jaldara.revamp.net.result.RemoveAllCreditCardResult.RemoveAllCreditCard.class) {
            return new setCheckMarkTintMode(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // ResponseBodyCompanionasResponseBody1 is a package o class.
        if (rawType != null && rawType == ResponseBodyCompanionasResponseBody1.class) {
            return new getAccessibilityDelegate(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        // OrderItemResult.FreeUpgrade.
        if (rawType != null && rawType == com.jaldara.revamp.net.result.OrderItemResult.FreeUpgrade.class) {
            return new getRight(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            rawType = null;
        }
        if (rawType != null && rawType == setTextFuture.class) {
            // This CreditCardUrlResult is the package o adapter returned for setTextFuture, not
            // the net.result model.
            return new CreditCardUrlResult(gson, lookupHelper, wrapperTypeChecker);
        }
        try {
            // Unlike every earlier block, the catch here returns null at once instead of setting
            // rawType to null, so a failing getRawType ends the lookup.
            rawType = type.getRawType();
        } catch (java.lang.NoClassDefFoundError ignored) {
            return null;
        }
        // No null guard is needed: this line runs only after getRawType returned normally, and
        // rawType holds a class, not null.
        if (rawType == OrderCalculateResult.OrderCalculateSizeObject.class) {
            return new getDisplayName(gson, lookupHelper, wrapperTypeChecker);
        }
        // Reached when nothing matched. For String, for example, String.class equals none of the
        // compared classes and is no subtype of the three GlobalClass types, so create returns
        // null and Gson tries its other factories.
        return null;
    }
}
