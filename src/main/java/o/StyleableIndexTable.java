/*
 * Gathers, in the nested Attrs class, int[] tables of attribute ids next to int positions meant
 * for reading entries from them. Every member is public, static and final, so nothing is built per
 * instance and only array elements can change. The code does not record which position belongs to
 * which array, so the one check a maintainer can make here is by length: a position fits an array
 * only when it is below that array's length. The notes below trace those lengths for the values
 * near each boundary.
 */
package o;

/**
 * Holds only compile-time constants. javac copies each static final int into the code that reads
 * it, so a changed value reaches a caller only once that caller is recompiled.
 */
public final class StyleableIndexTable {

    /** Styleable attribute indices and the attribute id arrays they index into. */
    public static final class Attrs {
        /**
         * The plain int fields are positions within one of the int[] arrays in this class, not
         * attribute ids. A position is valid only if it is below the length of the array it is
         * used with. Several names share a value, such as deviceCreate and deviceId at 12, because
         * each one indexes its own array.
         */
        public static final int accessGetInstanceScp = 114;
        /**
         * Position 15 needs at least 16 entries, which leaves featuredPromotionAttrs (17),
         * http2ReaderHandlerAttrs (23), cancelAttrs, editDefaultAttrs and
         * compoundDrawablesRelativeAttrs.
         */
        public static final int accessGetWriteBytesMaximum = 15;
        /**
         * 24 needs at least 25 entries, so it fits only cancelAttrs, editDefaultAttrs and
         * compoundDrawablesRelativeAttrs; http2ReaderHandlerAttrs stops at 22.
         */
        public static final int accessPortColonOffset = 24;
        /**
         * Position 0 is valid in every array here, since none is empty, including one-entry arrays
         * such as cleanFilesAttrs and parentFragmentAttrs.
         */
        public static final int accessSetJournalWriter = 0;
        public static final int accessStripBody = 3;
        /**
         * 13 is the last position of scriptGroupExecuteAttrs, which has 14 entries;
         * staticTransformationsAttrs, with 13 entries, ends at 12.
         */
        public static final int accessTokenId = 13;
        public static final int accountUpdateResult = 21;
        /**
         * Position 5 is out of range for allAttrs and fieldNamingPolicyAttrs, five entries each;
         * the first fit is the six-entry group such as childrenDrawingCacheAttrs and
         * nextLongAttrs.
         */
        public static final int addStatesFlag = 5;
        /**
         * Every array here lists its ids in ascending order. Inserting or removing an entry shifts
         * every later entry, so each index constant that points past that spot must move with it.
         * The array fields are final but their elements are not, so a write to an element is seen
         * by every reader of the field.
         */
        public static final int[] allAttrs = {16842930, 16843126, 16843131, 16843362, 2130903451};
        /**
         * Position 1 is out of range for the one-entry arrays but fits the two-entry ones, such as
         * resourceIdPair and schemeAttrs.
         */
        public static final int allocationData1D = 1;
        /**
         * 8 is the last position of builtInConvertersAttrs and localizedMessageAttrs, nine entries
         * each, and one past the end of customAttrs, which has eight.
         */
        public static final int allocationData2D = 8;
        public static final int allocationData3D = 5;
        public static final int allowCollapse = 8;
        /**
         * 4 is the last position of allAttrs and fieldNamingPolicyAttrs; the four-entry arrays
         * such as continuationAttrs end at 3.
         */
        public static final int androidPlatformTrustRootIndex = 4;
        public static final int appMeasurementJobService = 11;
        public static final int applyFlag = 3;
        public static final int arrayComponentType = 16;
        public static final int arrayListFlag = 1;
        public static final int asIntFlag = 9;
        public static final int asShortFlag = 7;
        public static final int authenticateFlag = 2;
        public static final int authenticatorFlag = 0;
        public static final int autoSizeMaxTextSize = 2;
        public static final int autoSizeStepGranularity = 6;
        /**
         * 14 is past the end of scriptGroupExecuteAttrs (0 to 13), so featuredPromotionAttrs is
         * the shortest array it fits.
         */
        public static final int backgroundTintBlendMode = 14;
        public static final int backgroundTintFlag = 0;
        public static final int bhtBody = 9;
        public static final int bhtFlag = 2;
        /**
         * 10 is the last position of paddingRightAttrs, which has 11 entries.
         */
        public static final int boundReceiver = 10;
        public static final int branchCode = 2;
        public static final int breakStrategy = 1;
        public static final int bottomNavBarFabBehaviour = 20;
        /**
         * Nine entries, positions 0 to 8. Its id 2130903283 sits at position 5 here but at 11 in
         * cancelAttrs, so a shared id does not mean a shared index.
         */
        public static final int[] builtInConvertersAttrs = {16842927, 16842948, 16843046, 16843047, 16843048,
                2130903283, 2130903285, 2130903429, 2130903483};
        public static final int cacheControlCompanion = 7;
        /**
         * 112 fits only compoundDrawablesRelativeAttrs. The eleven constants from 110 to 120 each
         * hold a different value, so each names its own position in that array.
         */
        public static final int cacheRealRequest1 = 112;
        public static final int calculateItemDecorations = 2;
        public static final int callFlag = 3;
        public static final int callingPid = 0;
        public static final int campaignId = 5;
        public static final int canGoBackOrForward = 4;
        /**
         * Holds 29 entries, so positions run from 0 to 28. objectValues and velocityScale, both
         * 28, are the largest indexes that still fit an array this long.
         */
        public static final int[] cancelAttrs = {2130903103, 2130903105, 2130903106, 2130903256, 2130903257,
                2130903258, 2130903259, 2130903260, 2130903261, 2130903275, 2130903282, 2130903283, 2130903296,
                2130903339, 2130903344, 2130903349, 2130903350, 2130903352, 2130903364, 2130903374, 2130903419,
                2130903434, 2130903451, 2130903455, 2130903456, 2130903511, 2130903514, 2130903583, 2130903593};
        public static final int cancelableFlag = 0;
        public static final int cardPaymentResult = 1;
        public static final int catSummary = 3;
        public static final int cFlag = 3;
        /**
         * 15 is past the end of every array shorter than 16 entries; featuredPromotionAttrs is the
         * shortest it fits.
         */
        public static final int characterSetEciByName = 15;
        public static final int checkLayoutParams = 1;
        public static final int checkMarkDrawable = 117;
        public static final int checkValueFlag = 9;
        /**
         * Six entries, positions 0 to 5. Ids 2130903103 and 2130903105 sit at 0 and 1 here and in
         * cancelAttrs, but 2130903339 is at 3 here and 13 there.
         */
        public static final int[] childrenDrawingCacheAttrs = {2130903103, 2130903105, 2130903224, 2130903339,
                2130903514, 2130903593};
        /**
         * 16 is the last position of featuredPromotionAttrs, shared with arrayComponentType and
         * rsnScriptBlasComplex.
         */
        public static final int circularRevealScrimColor = 16;
        /**
         * The id 16843161 also sits at position 1 in customIdAttrs and at position 0 in
         * exitNetworkInterceptorAttrs. An index therefore belongs to one array and cannot be
         * carried over to another array that shares ids.
         */
        public static final int[] cleanFilesAttrs = {16843161};
        public static final int codeFlag = 1;
        public static final int compaction = 2;
        public static final int compatPressedTranslationZ = 0;
        public static final int completeOnTimeout = 3;
        /**
         * This is the longest array, with 121 entries at positions 0 to 120. It is the only array
         * here that can take the large indexes, from lockedRewards at 80 to the group running from
         * 110 to 120.
         */
        public static final int[] compoundDrawablesRelativeAttrs = {16842839, 16842926, 2130903040, 2130903041,
                2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049,
                2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058,
                2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066,
                2130903067, 2130903068, 2130903069, 2130903070, 2130903073, 2130903074, 2130903075, 2130903076,
                2130903077, 2130903097, 2130903125, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144,
                2130903149, 2130903150, 2130903168, 2130903173, 2130903230, 2130903231, 2130903232, 2130903233,
                2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903241, 2130903268, 2130903279,
                2130903280, 2130903281, 2130903284, 2130903286, 2130903291, 2130903292, 2130903293, 2130903294,
                2130903295, 2130903349, 2130903363, 2130903407, 2130903408, 2130903411, 2130903412, 2130903413,
                2130903414, 2130903415, 2130903416, 2130903417, 2130903442, 2130903443, 2130903444, 2130903450,
                2130903452, 2130903459, 2130903460, 2130903461, 2130903462, 2130903473, 2130903474, 2130903475,
                2130903476, 2130903495, 2130903496, 2130903518, 2130903557, 2130903558, 2130903559, 2130903560,
                2130903562, 2130903563, 2130903564, 2130903565, 2130903568, 2130903569, 2130903595, 2130903596,
                2130903597, 2130903598, 2130903620, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627,
                2130903628, 2130903629, 2130903630, 2130903631, 2130903632};
        public static final int configInstance = 4;
        public static final int connectFlag = 2;
        public static final int connectionSpecs = 4;
        public static final int contentScrimResource = 13;
        public static final int contextDump = 6;
        /**
         * Four entries, so 3 is the highest usable position, as in exitNetworkInterceptorAttrs,
         * grossAmountAttrs and horizontalScrollRangeAttrs.
         */
        public static final int[] continuationAttrs = {16842931, 16842996, 16842997, 16843137};
        public static final int cookieJar = 4;
        /**
         * 17 is one past the end of featuredPromotionAttrs, so the shortest array it fits is
         * http2ReaderHandlerAttrs with 23 entries.
         */
        public static final int createFromResource = 17;
        /**
         * 110 is the lowest of the group from 110 to 120 and, like every value above 28, fits only
         * compoundDrawablesRelativeAttrs.
         */
        public static final int creditCards = 110;
        public static final int currentEditorFlag = 1;
        /**
         * Eight entries, positions 0 to 7; an index of 8, such as allocationData2D, falls one past
         * its end.
         */
        public static final int[] customAttrs = {16842994, 2130903146, 2130903147, 2130903409, 2130903410,
                2130903431, 2130903486, 2130903488};
        /**
         * Its id 16842960 is also at 0 in invalidObjectAttrs, at 1 in nextLongAttrs and at 2 in
         * http2ReaderHandlerAttrs.
         */
        public static final int[] customIdAttrs = {16842960, 16843161};
        public static final int customTabLayout = 26;
        public static final int deprecatedRequest2 = 7;
        public static final int deviceCreate = 12;
        public static final int deviceId = 12;
        public static final int dFlag = 4;
        public static final int diskLruCacheJournalSink1 = 9;
        /**
         * A single entry, so 0 is the only index that can be used with it.
         */
        public static final int[] displayHintAttrs = {16842931};
        public static final int distanceInfluenceForSnap = 10;
        public static final int dispatchOnPageScrolled = 0;
        public static final int dispatchSetSelected = 0;
        public static final int drawableState = 0;
        public static final int drawingCacheBackgroundColor = 5;
        public static final int driveThruDisplayFlag = 2;
        public static final int dropDownVerticalOffset = 7;
        public static final int duplexFlag = 2;
        public static final int duplicateParentStateEnabled = 5;
        /**
         * Also 29 entries, the same length as cancelAttrs, so indexes up to 28 fit it as well.
         */
        public static final int[] editDefaultAttrs = {16842927, 16843072, 2130903145, 2130903225, 2130903226,
                2130903256, 2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903419, 2130903420,
                2130903426, 2130903432, 2130903433, 2130903451, 2130903511, 2130903512, 2130903513, 2130903583,
                2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592};
        public static final int eFlag = 3;
        public static final int effectivePort = 2;
        /**
         * Seven entries, positions 0 to 6; its first id 16842804 is also the first of
         * paddingRightAttrs.
         */
        public static final int[] enableOutdoorDisplayAttrs = {16842804, 16843117, 16843118, 16843119, 16843120,
                16843666, 16843667};
        /**
         * 9 is one past the end of the nine-entry arrays, so paddingRightAttrs, with 11 entries,
         * is the shortest it fits.
         */
        public static final int endDate = 9;
        public static final int enumMapFlag = 17;
        public static final int errorCodeCompanion = 22;
        public static final int errorFlag = 0;
        /**
         * Four entries, positions 0 to 3; positions 1 to 3 hold three consecutive ids.
         */
        public static final int[] exitNetworkInterceptorAttrs = {16843161, 16843849, 16843850, 16843851};
        public static final int extractText = 5;
        public static final int favicon = 0;
        /**
         * 17 entries, positions 0 to 16; it is the shortest array that takes indexes 14 to 16,
         * such as iterable (14) and circularRevealScrimColor (16).
         */
        public static final int[] featuredPromotionAttrs = {16842970, 16843039, 16843296, 16843364, 2130903217,
                2130903254, 2130903278, 2130903337, 2130903360, 2130903387, 2130903457, 2130903458, 2130903471,
                2130903472, 2130903510, 2130903515, 2130903621};
        /**
         * Five entries, positions 0 to 4; 16842970 is at 1 here and at 0 in
         * featuredPromotionAttrs.
         */
        public static final int[] fieldNamingPolicyAttrs = {16842752, 16842970, 2130903439, 2130903440,
                2130903573};
        public static final int fileSystem = 8;
        public static final int filterQueryProvider = 0;
        public static final int findPlatform = 19;
        public static final int firebaseConsentType = 1;
        public static final int fitSystemWindows = 2;
        public static final int flushPendingCommands = 2;
        /**
         * Three entries, positions 0 to 2, like invalidObjectAttrs, notifyItemRemovedAttrs and
         * packagedAttrs.
         */
        public static final int[] foodResultAttrs = {16842964, 2130903107, 2130903108};
        public static final int foregroundTintList = 0;
        public static final int forEachFlag = 4;
        public static final int freeMemory = 5;
        public static final int fullScroll = 7;
        public static final int gatewayValue = 10;
        public static final int giftPaymentCardResult = 13;
        public static final int globalClassMemberLevel = 3;
        public static final int[] grossAmountAttrs = {16843074, 2130903578, 2130903579, 2130903580};
        public static final int hasDefaultFlag = 0;
        public static final int hasNonEmbeddedTabs = 1;
        public static final int headers = 6;
        public static final int headersFlag = 1;
        public static final int hintEnabled = 14;
        public static final int[] horizontalScrollRangeAttrs = {16843033, 2130903498, 2130903581, 2130903582};
        public static final int http1ExchangeCodecCompanion = 8;
        /**
         * Holds 23 entries, at positions 0 to 22. Indexes such as printStackTrace and
         * errorCodeCompanion (22) are the highest that fit.
         */
        public static final int[] http2ReaderHandlerAttrs = {16842754, 16842766, 16842960, 16843014, 16843156,
                16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053,
                2130903071, 2130903072, 2130903080, 2130903255, 2130903358, 2130903359, 2130903436, 2130903482,
                2130903599};
        public static final int httpFlag = 115;
        public static final int illegalAccessError = 2;
        public static final int imageIcon = 1;
        public static final int importantForContentCapture = 1;
        public static final int indeterminateTintMode = 1;
        public static final int indexOfChild = 9;
        public static final int indexOfElementDefault = 14;
        public static final int indexOfFirstNonAsciiWhitespace = 12;
        public static final int instantiate = 0;
        public static final int interpolator = 0;
        public static final int invalidHostnameAsciiCodes = 1;
        public static final int invalidMailAddress = 3;
        public static final int[] invalidObjectAttrs = {16842960, 16842994, 16842995};
        public static final int invalidParameterSpec = 0;
        public static final int ioErrorFlag = 3;
        public static final int iso8601Utils = 7;
        public static final int itemList = 6;
        public static final int itemsCanFocus = 20;
        public static final int iterable = 14;
        public static final int jsonParseException = 5;
        public static final int lastNameAlternate = 21;
        public static final int latLngBounds = 0;
        public static final int layerType = 7;
        public static final int layoutPullOut = 119;
        /**
         * A single entry, so any index but 0 is out of range, as with cleanFilesAttrs,
         * displayHintAttrs and parentFragmentAttrs.
         */
        public static final int[] layoutRequestedAttrs = {16843071};
        public static final int linksClickable = 20;
        public static final int literalFlag = 0;
        /**
         * Nine entries, positions 0 to 8; positions 1 to 6 hold the six consecutive ids from
         * 16843052 to 16843057.
         */
        public static final int[] localizedMessageAttrs = {16842926, 16843052, 16843053, 16843054, 16843055,
                16843056, 16843057, 2130903453, 2130903509};
        /**
         * 80 lies beyond the 29 entries of the next-longest arrays, so among the arrays here it
         * fits only compoundDrawablesRelativeAttrs.
         */
        public static final int lockedRewards = 80;
        public static final int locationRequest = 13;
        public static final int loggingValue = 2;
        public static final int loyaltyPoints = 1;
        public static final int mainAttrId = 0;
        public static final int maxEms = 10;
        public static final int measuredDimension = 1;
        public static final int mopOrderPickUpMethodId = 1;
        public static final int negativeArraySize = 3;
        public static final int newSink = 4;
        public static final int nextFocusDownId = 4;
        /**
         * Six entries. Five of them also appear in http2ReaderHandlerAttrs at other positions,
         * such as 16842766 at 0 here and at 1 there.
         */
        public static final int[] nextLongAttrs = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int nextStreamIdFlag = 12;
        public static final int nonSwipeableScroller = 0;
        public static final int notifyItemRangeChanged = 118;
        public static final int[] notifyItemRemovedAttrs = {16843015, 2130903151, 2130903152};
        public static final int objectValues = 28;
        public static final int offsetRectIntoDescendant = 8;
        public static final int onBindViewHolder = 8;
        public static final int onChildAttached = 18;
        public static final int onDismissFlag = 8;
        public static final int onDisplayHintFlag = 6;
        public static final int onRatingBarChangeListener = 4;
        public static final int onStopFlag = 2;
        /**
         * swipeLayout1Attrs holds the same six ids in the same order. It is still a separate array
         * object, so a write to one leaves the other unchanged.
         */
        public static final int[] openItemAttrs = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int orderDate = 3;
        public static final int orderIntroItem = 2;
        public static final int orderIntroResult = 12;
        public static final int orderPickUpTimeItem = 5;
        public static final int outdoorPickUpPoints = 9;
        public static final int overflowReserved = 0;
        public static final int packageInfo2 = 0;
        /**
         * Three entries; its first id, 16843126, is also at position 1 of allAttrs.
         */
        public static final int[] packagedAttrs = {16843126, 16843465, 2130903437};
        public static final int pageUp = 6;
        /**
         * 11 entries, positions 0 to 10; its last two ids, 2130903324 and 2130903546, are also the
         * last two of staticTransformationsAttrs.
         */
        public static final int[] paddingRightAttrs = {16842804, 2130903098, 2130903099, 2130903100, 2130903101,
                2130903102, 2130903321, 2130903324, 2130903382, 2130903404, 2130903546};
        public static final int parameterHandlerBody = 7;
        /**
         * 120 is the last position of compoundDrawablesRelativeAttrs. A larger value would fall
         * outside every array in this class.
         */
        public static final int parameterHandlerRelativeUrl = 120;
        /**
         * A single entry, so only index 0 applies.
         */
        public static final int[] parentFragmentAttrs = {2130903078};
        public static final int pingFlag = 0;
        public static final int pingIntervalMillisFlag = 6;
        public static final int populate = 4;
        public static final int postDelayedFlag = 1;
        public static final int printStackTrace = 22;
        public static final int priority = 11;
        public static final int propertyName = 0;
        public static final int purchasesNeeded = 17;
        public static final int qosTier = 5;
        public static final int rFlag = 3;
        public static final int readBytesAcknowledgedFlag = 0;
        public static final int readMessageFrame = 15;
        /**
         * 11 is one past the end of paddingRightAttrs; staticTransformationsAttrs, with 13
         * entries, is the shortest array it fits.
         */
        public static final int readNumber = 11;
        public static final int readerFlag = 1;
        public static final int randomFlag = 3;
        public static final int redeemed = 0;
        public static final int registerAdapterObserver = 5;
        public static final int registerOptionSalutation = 3;
        public static final int remoteContext = 19;
        public static final int removeAllQuery = 15;
        public static final int removeAllReveal = 11;
        public static final int removeDetached = 1;
        public static final int removeViewsInLayout = 10;
        /**
         * 22 is the last position of http2ReaderHandlerAttrs, so it fits that array as well as the
         * 29-entry and 121-entry ones.
         */
        public static final int requestFocusFromTouch = 22;
        public static final int requestRectangleOnScreen = 5;
        public static final int resolveFlag = 2;
        /**
         * Two entries, so only 0 and 1 can index it.
         */
        public static final int[] resourceIdPair = {16843436, 16843437};
        public static final int resumeFlag = 1;
        /**
         * Shares 27 with setAdapterFlag; both fit only cancelAttrs, editDefaultAttrs and
         * compoundDrawablesRelativeAttrs.
         */
        public static final int rightEdgeEffectColor = 27;
        public static final int rowOrderPreserved = 2;
        public static final int rsnScriptBlasComplex = 16;
        public static final int rsnScriptCCreate = 4;
        /**
         * 23 is one past the end of http2ReaderHandlerAttrs, so the shortest array it fits has 29
         * entries.
         */
        public static final int saveAttributeData = 23;
        public static final int scheduleFlag = 1;
        /**
         * Two entries, positions 0 and 1, like customIdAttrs, resourceIdPair and
         * selectedChildViewAttrs.
         */
        public static final int[] schemeAttrs = {2130903438, 2130903441};
        public static final int scriptGroupCreate = 25;
        /**
         * 14 entries, positions 0 to 13; indexes of 13, such as accessTokenId and semaphore, are
         * the highest it takes.
         */
        public static final int[] scriptGroupExecuteAttrs = {16843044, 16843045, 16843074, 2130903485, 2130903497,
                2130903516, 2130903517, 2130903519, 2130903575, 2130903576, 2130903577, 2130903601, 2130903602,
                2130903603};
        public static final int selectAllOnFocus = 25;
        public static final int[] selectedChildViewAttrs = {2130903301, 2130903365};
        public static final int semaphore = 13;
        public static final int sendEmptyMessage = 116;
        public static final int setActionBarHideOffset = 8;
        public static final int setAdapterFlag = 27;
        public static final int shortName = 0;
        public static final int singleGeneratedAdapterObserver = 10;
        public static final int sleFlag = 3;
        public static final int sslSocketFactoryFlag = 1;
        public static final int stackFromEnd = 11;
        public static final int startIntentSenderForResult = 0;
        public static final int startSmoothScroll = 111;
        /**
         * 13 entries, positions 0 to 12; indexes of 12, such as symbolShapeHint and
         * orderIntroResult, are the highest it takes.
         */
        public static final int[] staticTransformationsAttrs = {16842901, 16842902, 16842903, 16842904, 16842906,
                16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130903324, 2130903546};
        public static final int streamCorrupted = 2;
        public static final int supportButtonTintMode = 2;
        /**
         * Six entries, positions 0 to 5, so an index of 6 such as swipeLayout2 or pageUp is
         * already out of range for it.
         */
        public static final int[] swipeLayout1Attrs = {16843036, 16843156, 16843157, 16843158, 16843532,
                16843533};
        public static final int swipeLayout2 = 6;
        public static final int swipeLayout3 = 5;
        public static final int swipeLayout4 = 3;
        public static final int symbolShapeHint = 12;
        public static final int textSizeUnit = 113;
        public static final int timeoutNanos = 4;
        public static final int topPrivateDomain = 3;
        public static final int transactionId = 7;
        public static final int transitionName = 2;
        public static final int typeAdaptersEnum = 4;
        public static final int validateKey = 18;
        public static final int valueFlag = 2;
        public static final int velocityScale = 28;
        public static final int viewPartiallyVisible = 0;
        /**
         * 26, shared with customTabLayout, fits only the two 29-entry arrays and
         * compoundDrawablesRelativeAttrs.
         */
        public static final int waitUntilNotified = 26;
        public static final int webViewClassLoader = 4;
        public static final int withConnectTimeout = 1;
        public static final int withWriteTimeout = 5;
        public static final int wrapperTypeFlag = 0;
        public static final int writeMessageFrame = 6;
        public static final int zombieFlag = 1;
        /**
         * 3 fits every array of four or more entries and none shorter, such as foodResultAttrs
         * with three.
         */
        public static final int zoneId = 3;
    }
}
