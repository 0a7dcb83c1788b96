/*
 * Holds string constants, one per public static field, which callers read by field name. The
 * values mix styles (underscores, spaces, a hyphen, parentheses and mixed case), so each must be
 * used exactly as written. Several fields share the same text, and the fields ending in Format
 * carry one %s placeholder for String.format. No field is final, so any code can reassign one and
 * change what every later read of that field returns.
 */
package o;

public final class StringKeys {
    public static String ViewStoreList = "View_store_list";
    public static String Pay = "Pay";
    public static String SeeAllFood = "See_all_(Food)";
    public static String ReviewOrder = "Review_order";
    /**
     * Holds only the text All, shorter than the field name suggests.
     */
    public static String AllItems = "All";
    public static String ContinueConnectedToCreditCard = "Continue_(Connected_to_credit_card)";
    public static String Inbox = "Inbox";
    public static String Direction = "Direction";
    public static String PaymentOrder = "payment_order";
    public static String RewardsDetails = "Rewards_Details";
    public static String CancelEditName = "Cancel_(Edit_name)";
    public static String ButAddPayment = "but_addpayment";
    public static String SelectCard = "Select_card";
    public static String DefaultCard = "Default_card";
    /**
     * Same text as PreviousAlt.
     */
    public static String Previous = "Previous";
    public static String TurnOff = "Turn_off";
    /**
     * Same text as PersonalAlt.
     */
    public static String Personal = "Personal";
    public static String FloatScanPay = "float_scanpay";
    public static String ButtonBackHome = "button_backhome";
    public static String TellAFriend = "Tell_a_friend";
    public static String SeeAllFeatureFood = "See_all_(Feature_Food)";
    public static String UnauthScanJoin = "unauthscan_join";
    public static String Confirm = "Confirm";
    public static String MacaoCall = "Macao_call";
    public static String GotItGold = "Got_it_(Gold)";
    public static String OrderAgain = "Order_Again";
    public static String StoreSelectionMop = "Store_selection_(MOP)";
    public static String StoreLocationPermission = "Store_location_permission";
    /**
     * String.format with 100 gives Amounts_in_drop_down_for_reload_value_100.
     */
    public static String ReloadValueAmountFormat = "Amounts_in_drop_down_for_reload_value_%s";
    public static String NewTutorial1 = "new_tutorial1";
    public static String KeepMeLoggedIn = "Keep_me_logged_in";
    public static String Order = "Order";
    public static String SignOut = "Sign_out";
    public static String ObTopUp = "OB_topup";
    public static String Feedback = "Feedback";
    public static String CreditCardNickname = "Credit_card_nickname";
    public static String Continue = "Continue";
    /**
     * String.format(TransportSelectionFormat, 2) gives Transport_selection_(type_2); the
     * parentheses stay literal.
     */
    public static String TransportSelectionFormat = "Transport_selection_(type_%s)";
    public static String ReadMore = "Read_more";
    public static String Share = "Share";
    public static String SelectStore = "Select_store";
    public static String OpenNow = "OpenNow";
    public static String MoreAboutRewardsBenefits = "More_about_your_Rewards_Benefits";
    public static String TutorialWelcome = "tutorial_welcome";
    public static String Viber = "viber";
    public static String ConfirmAddStoreCard = "confirm_addSBCard";
    public static String ReportLost = "Report_lost";
    public static String PayInStore = "Pay_in_store";
    public static String ProductDetails = "Product_details";
    public static String SelectReward = "Select_Reward";
    public static String SearchStore = "Search_(Store)";
    public static String NewTutorial2 = "new_tutorial2";
    public static String ChooseStore = "Choose_store";
    public static String SeeAllFeatureDrink = "See_all_(Feature_Drink)";
    public static String Remove = "Remove";
    public static String Edit = "Edit";
    public static String ScanPayTopUp = "scanpay_topup";
    public static String Refresh = "Refresh";
    public static String Profile = "Profile";
    /**
     * Uses a space and a capital I, while SignInAlt holds Sign_in, so String.equals never matches
     * the two.
     */
    public static String SignIn = "Sign In";
    public static String AccountTransactionHistory = "Account_transaction_history";
    public static String TopUpCard = "topupcard";
    public static String AutoReloadTurnOff = "Auto_reload_turn_off";
    public static String ScanPayAddPayment = "scanpay_addpayment";
    public static String ViewMap = "View_map";
    public static String TopUpPayment = "topup_payment";
    public static String StoreDetails = "Store_details";
    public static String Settings = "Settings";
    public static String ObWelcome = "OB_welcome";
    public static String NavScan = "nav_Scan";
    public static String Add = "Add";
    public static String OptionReset = "Option_reset";
    public static String AddMoney = "Add_money";
    /**
     * Same text as NavScan. The two start out equal, but reassigning one field leaves the other
     * unchanged, since each is a separate static.
     */
    public static String NavScanAlt = "nav_Scan";
    public static String CurrentLocation = "Current_location";
    public static String ButtonScanOnly = "button_scan_only";
    public static String ShareRewardsDetails = "Share_Rewards_Details";
    public static String WhatsApp = "Whatsapp";
    public static String PaymentCcDc = "payment_cc_dc";
    public static String ScanOnly = "scan_only";
    public static String StoreSelection = "Store_selection";
    public static String Yes = "Yes";
    /**
     * Shares the uppercase OB_ prefix with ObTopUp, ObWelcome and ObCollect, so a
     * startsWith("OB_") check matches all four.
     */
    public static String ObError = "OB_error";
    public static String TutorialReward = "tutorial_reward";
    public static String SeeAllDrink = "See_all_(Drink)";
    public static String ButtonSaveCard = "button_savecard";
    /**
     * Same text as Personal.
     */
    public static String PersonalAlt = "Personal";
    public static String EWallet = "ewallet";
    public static String ReloadAndSubmitOrder = "Reload_and_submit_order";
    public static String ViewHistory = "View_History";
    /**
     * String.format with 5 gives See_all_(Subcat_5).
     */
    public static String SeeAllSubcategoryFormat = "See_all_(Subcat_%s)";
    /**
     * Same text as UnauthScanJoin.
     */
    public static String UnauthScanJoinAlt = "unauthscan_join";
    public static String TransferBalance = "Transfer_balance";
    public static String OrderPrevious = "Order_Previous";
    public static String EditCardNickname = "Edit_card_nickname";
    public static String ShakeToPay = "Shake_to_pay";
    public static String BinnedCreditCard = "binnedcreditcard";
    public static String Cancel = "Cancel";
    public static String StoreDetailsMop = "Store_details_(MOP)";
    public static String AutoReload = "Auto_reload";
    public static String ResetRecipe = "Reset_recipe";
    public static String SetDefaultCard = "Set_default_card";
    /**
     * Same text as TellAFriend.
     */
    public static String TellAFriendAlt = "Tell_a_friend";
    /**
     * The text starts with a digit; only the field name has to begin with a letter.
     */
    public static String OneAttemptRemainingCancel = "1_attempt_remaining_(Cancel)";
    public static String PhCall = "PH_call";
    public static String ButSuccessAddCard = "but_successaddCard";
    public static String EditOrder = "Edit_order";
    public static String ScanPayFloat = "scanpay_float";
    public static String AddAll = "Add_All";
    public static String ConfirmOtherCreditCard = "Confirm_(Other_credit_card)";
    public static String Search = "Search";
    public static String ObCollect = "OB_collect";
    public static String Home = "Home";
    public static String Minus = "Minus";
    public static String NewTutorial3 = "new_tutorial3";
    public static String ButConnect = "but_connect";
    public static String DriveThru = "DriveThru";
    /**
     * Same text as ProductDetails.
     */
    public static String ProductDetailsAlt = "Product_details";
    public static String AddToOrder = "Add_to_order";
    /**
     * Has one %s: String.format with Gold gives Rewards_and_Benefits_(Reward_Name_Gold), and
     * String.format ignores any extra arguments.
     */
    public static String RewardsAndBenefitsFormat = "Rewards_and_Benefits_(Reward_Name_%s)";
    public static String Filter = "Filter";
    public static String ConfirmOrder = "Confirm_order";
    public static String ForgotPassword = "Forgot_Password";
    /**
     * Same text as Previous.
     */
    public static String PreviousAlt = "Previous";
    public static String SignInAlt = "Sign_in";
    public static String LeftDelete = "Left_delete";
    public static String OrderPayment = "order_payment";
    public static String SubmitOrder = "Submit_order";
    /**
     * Same text as ReportLost.
     */
    public static String ReportLostAlt = "Report_lost";
    public static String ScanPayManage = "scanpay_manage";
    public static String AddStoreCard = "add_SBCard";
    /**
     * new_tutorial is a prefix of NewTutorial1 to NewTutorial3, so startsWith("new_tutorial")
     * matches all four.
     */
    public static String NewTutorial = "new_tutorial";
    /**
     * The only value containing a hyphen.
     */
    public static String AddIns = "Add-ins";
    public static String PrivacyPolicy = "Privacy_policy";
    public static String Email = "Email";
    /**
     * Same text as AccountTransactionHistory.
     */
    public static String AccountTransactionHistoryAlt = "Account_transaction_history";
    public static String ConfirmCustom = "Confirm_(Custom)";
    /**
     * Contains a space, as do the values of SignIn and SaveCard.
     */
    public static String SuccessAdd = "Success Add";
    public static String OrderPopup = "Order_popup";
    public static String Update = "Update";
    public static String RightDelete = "Right_delete";
    /**
     * The text reads unauthscan_sigin, and UnauthScanSignInAlt holds the same text; code that
     * compares against it must use this exact spelling.
     */
    public static String UnauthScanSignIn = "unauthscan_sigin";
    public static String HomeConnectCard = "home_connectcard";
    public static String Store = "Store";
    public static String StoreInfo = "Store_info";
    /**
     * Like OpenNow and DriveThru, it has no separator between words.
     */
    public static String Open24Hours = "Open24hours";
    public static String Checkout = "Checkout";
    public static String ConfirmCreditCard = "Confirm_(Credit_card)";
    public static String Plus = "Plus";
    public static String SearchItem = "Search_(Item)";
    public static String OneAttemptRemainingOk = "1_attempt_remaining_(OK)";
    public static String GotItExpiredReward = "Got_it_(Expired_Reward)";
    public static String TutorialStars = "tutorial_stars";
    public static String Notification = "Notification";
    public static String RewardsTerm = "SR_term";
    public static String AutoReloadTurnOn = "Auto_reload_(Turn_on)";
    /**
     * Same text as Order.
     */
    public static String OrderAlt = "Order";
    /**
     * Same words as RedeemRewardAlt but with capitals; String.equals is case-sensitive, so only
     * equalsIgnoreCase treats the two as equal.
     */
    public static String RedeemReward = "Redeem_Reward";
    public static String HomeAvailReward = "home_availreward";
    public static String ReserveBrand = "StarbucksReserve";
    public static String InboxDetails = "Inbox_details";
    /**
     * Same text as Feedback.
     */
    public static String FeedbackAlt = "Feedback";
    public static String Twitter = "twitter";
    public static String AddItem = "Add_item";
    public static String JoinNowRewards = "Join_now_SR";
    public static String ContinueEditName = "Continue_(Edit_name)";
    public static String No = "No";
    public static String PaymentEWallet = "payment_ewallet";
    public static String PaymentStoreCard = "payment_SBcard";
    public static String AppTerm = "App_term";
    public static String StoreFilter = "Store_filter";
    public static String ManageCard = "managecard";
    public static String ConfirmAll = "Confirm_(All)";
    public static String OrderChangePayment = "order_changepayment";
    public static String HomeRewardDetails = "home_rewarddetails";
    /**
     * Same text as TransferBalance.
     */
    public static String TransferBalanceAlt = "Transfer_balance";
    /**
     * String.format(TransactionTypeFormat, "topup") gives Transaction_type_topup.
     */
    public static String TransactionTypeFormat = "Transaction_type_%s";
    /**
     * Has no underscore before the parenthesis, unlike the other parenthesized values: the
     * argument latte gives Store_Search(latte).
     */
    public static String StoreSearchFormat = "Store_Search(%s)";
    public static String CardTerm = "Card_term";
    public static String NavigationTabBar = "Navigation_tabbar";
    public static String ConfirmUpdate = "Confirm_(Update)";
    public static String ForgotPasscode = "Forgot_passcode";
    public static String SaveCard = "Save Card";
    /**
     * Same text as Home.
     */
    public static String HomeAlt = "Home";
    /**
     * Same text as UnauthScanSignIn.
     */
    public static String UnauthScanSignInAlt = "unauthscan_sigin";
    public static String Menu = "Menu";
    public static String Passcode = "Passcode";
    public static String Receipt = "Receipt";
    public static String Facebook = "Facebook";
    public static String PaymentMethod = "Payment_method";
    public static String JoinNowFloat = "Join_now_float";
    public static String Reload = "Reload";
    /**
     * Same text as Settings.
     */
    public static String SettingsAlt = "Settings";
    public static String UnavailablePopup = "Unavailable_popup";
    public static String ShareReward = "Share_Reward";
    public static String AddPaymentDetails = "addpaymentdetails";
    public static String RewardsProgram = "Starbucks_Rewards";
    public static String CustomAmount = "Custom_amount";
    public static String AddCreditCard = "Add_credit_card";
    public static String Featured = "Featured";
    public static String Manage = "Manage";
    public static String ResetPassword = "Reset_Password";
    public static String TermsOfUse = "Terms_of_use";
    public static String AutoReloadEdit = "Auto_reload_(Edit)";
    /**
     * Same text as ForgotPassword.
     */
    public static String ForgotPasswordAlt = "Forgot_Password";
    /**
     * Same text as Store.
     */
    public static String StoreAlt = "Store";
    /**
     * Lowercase form of RedeemReward's text.
     */
    public static String RedeemRewardAlt = "redeem_reward";
    public static String Onboarding = "onboarding";
    public static String Phone = "Phone";
    public static String TutorialTracker = "tutorial_tracker";
    public static String SetDefault = "Set_default";
    public static String CardFaqs = "Card_FAQs";
    public static String SelectedStore = "Selected_store";
    public static String Done = "Done";
    public static String HomeRedeem = "home_redeem";
    /**
     * Follows the StoreSearchFormat pattern: String.format with tea gives Item_Search(tea).
     */
    public static String ItemSearchFormat = "Item_Search(%s)";
    /**
     * Join_now is a prefix of the values of JoinNowRewards and JoinNowFloat, so
     * startsWith("Join_now") matches all three.
     */
    public static String JoinNow = "Join_now";
}
