package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

public final class lookup implements onTextChanged
{

	private static long keyValue;
	private static char[] charTable;

	// The read id of each JSON name is its index here.
	private static final String[] NAMES = {
		"thumbnail0", "serverTime", null, "reloadResult", null, "sentDate", "currency", "IsIn",
		"displayPickupTime", "email", null, "name", "hasFeaturedPromotion", "refresh_token",
		"gstNo", "catName", "cancel16", "cardBindingUpdateResult", "detail18", "exception", null,
		null, "collapsedImage", "payload23", "name24", "orderHistory", "catID", "nested", "card",
		"bonusStar", "card_face", "part", null, "expandedImage", "summary", "hasOutdoor",
		"earnedForStar", "categories", "reminder", "orderNumber", "expiryDate", "knowMSR", null,
		null, "hasDriveThru", "validation", "readStatus", "holder", "startDate", null,
		"isFlavorReinvention", "enableCurbsidePurchase", null, "subject", null, null, null, "cards",
		"redeemedDate", "pickupPointDescription", "orderIntroResult", "enableOutdoorDisplay",
		"menuitemList", null, "paymentUrl", null, "reference", "temperature", "catDescription",
		"paymentmethod", null, null, "itemName", null, "paymentList", "purchasesNeeded", null,
		"region", "thumbnailGray", null, null, "food", "txnId", "categoryID", "value", "address4",
		"purchasesPerFreeDrink", "pickupMinSecond", "displayStyle", "ArrayList89", "catSummary",
		"gender", "discountedName", "dispatchDisplayHint", "video", "payload95",
		"compulsoryForceUpdateAndroid", "options", "buttonName", "customerInfo", null, "unitPrice",
		"cardPayment", "amount", "option", "enableCurbsideDisplay", null, null, null,
		"currentPurchases", null, "rewardStatus", "type", "isDrinkCondiment", "creditCards",
		"endDate", "enableXOPDisplay", "returnCode", null, null, "benefitId", "lightOffStarImage",
		null, "totalAmount", "paymentMethodCount", "giftCardList",
		"storeRevampOutdoorPickUpPointId", "duration", null, "invalidMailAddress", "balance", null,
		null, "starEarned", "phone", null, "orderItem", "availableStock", null, "cardTarget",
		"earnedDate", "isWrapperType141", "lastestMOPOrderSelectedPickUpMethod", "payload143", null,
		"customization", "hasCurbside", null, "address2", "city", "msgDate", "customCatName", null,
		"province", null, "isSelected", null, null, null, "customId", "SUPER_TAG", "campaignId",
		"pickupPointName", "expires_in", "latitude", "nested165", "entry166", "message167",
		"foodResult", null, null, "enableMOPPurchase", "result172", "lastNameAlternate", null, null,
		"goals", "mopRadius", "access_token", null, "customizations", null, "firstNameAlternate",
		"code", null, null, "optOut", null, "orderDate", "recipientName", null, null, "isEmptyItem",
		"item", null, "callback", "order", "isFeatured", "rewardAll", null, "result", null,
		"enableDriveThruPurchase", "lightOnStarImage", "goodUntilDate", "sizeType", "source206",
		"ArrayList", null, "mopOrderSelectedPickUpMethodId", null, "child211", "senderEmail",
		"isDefault", "pickupMaxSecond", null, "address", null, "payload218", "cardID",
		"promotionID", null, null, "entry", "discountedAmount", "enableDriveThruDisplay", "child",
		null, "result228", "homeFeedCard", "qty", null, "isWrapperType232", "months", "attributes",
		"secondOrderItem", null, "dataRagneTo", "state", null, "foods", "baseResult", null, null,
		"loyaltyPointsForCurrentLevel", null, "isFreeWifi", "buttonStyle", "specAnnTitle", null,
		"nestedValue", null, null, "itemCode", "price", "cancel255", "index", "joinDate",
		"loyaltyPoints", "enableOutdoorPurchase", "dobMonth", "result261", "nutrition",
		"nextLoyaltyLevel", "dateTime", "branchCode", "card266", null, "orderPickUpStatus",
		"value269", "lockedRewards", "sizeOptions", "compulsoryForceUpdate", null, null, "foodCats",
		"ArrayList276", null, "orderPrepareStatus", "freeShot", "customerBenefitID", null,
		"success", "orderItem283", "customerId", null, "isCustomSelected", null, "Items",
		"anniversaryDate", "cardBalance", "wifiDesc", null, "isNitroColdBrew", "drinks294",
		"detail", "unitAmount", "displayOrderStatus", "mobileApplicationVersion", "items",
		"legacyCardResult", "pickupMax", "store", "sbCardCount", null, "isJoined", null,
		"referenceDate", "cardNo", "textFontColor", null, "name311", "payload312", "totalNeed",
		"event", "reward", "enableXOP", null, null, "status", "myRewards", null, "termsConditions",
		"processResult", "metadata", "htmlBodyContent", null, "dobDay", "cupImage", null, null,
		"enableInstoreDisplay", null, "taxtotal", "categoryName", null, "payload", null, null,
		"rewardStyle", "checkInCurbsideSlot", "shortName", "salutation", "Cats", null, "drinks",
		null, "eReceipt", null, "dataType", "enabled", null, "isDriveThru", "ArrayList353",
		"showReminder", "membershipExpiryDate", "tempOptions", "statusKey", "cardName", null,
		"latestOrderList", "inboxDetails", "enableXOPPurchase", "isHK", "discount", "pickupMin",
		"address1", null, "distances", "body", null, "favoriteBeverage", null, "removeResult",
		"loyaltyPointsForNextReward", "storeInfo", "selectedPickUpMethodTime", null, null,
		"nested379", null, "body381", "title", "isExpanded", "result384", "presets", "area_codes",
		"eWalletChannelList", "destinationPurchases", "url", "source", null, "gst", "cancel393",
		"extra", null, null, "visible", null, "displaySelection", "sizeName", "currentDataRnage",
		null, "list", "device_id", "cardImage", "favourites", null, "isReward", "lastName",
		"groupId", "nameAlt", "cupImageDesc", "cancel", "ageRange", "token_type",
		"isMixSelectedCondiment", null, "currentDataRnageFree", "ArrayList419", "giftHistory",
		"requiredStars", "token", "histories", "child424", null, null, "receiveCommunication", null,
		null, "displayPopup", "orderReward", "quantity", null, "catId", "remark", null, null, "id",
		null, "displayOrderSecond", null, null, null, "label", "itemList", "cardType", null, null,
		"memberName", "menuStatus", "promotionDetail", "detail452", "message453", "orderNo",
		"transactionReference", null, "details457", null, null, null, null, "msgID", null, null,
		"invalidList", "totalQuantity", "selectedPickUpMethod", "condimentMaximumCount",
		"mobileApplicationVersionAndroid", "eGiftID", "defaultList", "openHours", null, null,
		"displayPrice", "subtitle", "totalQty", "activationCode", null, "customCategoryId",
		"rewardEarned", "child482", null, "isWrapperType", "zipCode", null, "orderCalculateResult",
		"details", "sizeList", null, "ssid", "data", "specAnnDescription", "backgroundImage",
		"longitude", "storePickUpPoint", null, null, null, "firstName", "loyaltyPointsForNextLevel",
		"linked", "startId", "rewards", "latestOrder", "loyaltyLevel", "is24Hours", "isFizzio",
		null, "nested510", "thumbnail", null, "redirect_url", null, "cardNumber",
		"outdoorPickUpPoints", "remainLoyaltyPointsForNextReward", "isDisplayOnly", "enableMOP",
		"isReserve", "serializer", "sources", "dataRagneFrom", null, null, "phonePrefix", "daysAgo",
		"needAuth", "isOpen", "address3", "TAG", "hasDefault", "payments", "message", "unitName",
		"showWifi", "redirectType", null, null, null, "dispatchDisplayHint541", "senderName",
		"dispatchDisplayHint543", "categoryImage", "description", "payload546", "image",
		"payload548", null, null, null, null, "defaultCardResult", "content", "promotionDate", null,
		"recipientEmail", null, null, "categoryId", null, "progressResult", null, "part564"
	};
	private static final HashMap<String, java.lang.Integer> IDS = new HashMap<>();

	static
	{
		for (int i = 0; i < NAMES.length; i++)
		{
			if (NAMES[i] != null)
			{
				IDS.put(NAMES[i], i);
			}
		}
	}

	// Reads the next name and gives its read id, or -1 for a name that no adapter reads.
	@Override
	public final int getDrawableState(JsonReader jsonReader) throws IOException
	{
		java.lang.Integer id = IDS.get(jsonReader.nextName());
		return id == null ? -1 : id;
	}

	// Reads the next string value and gives the read id of that name, or -1.
	@Override
	public final int ArrayList(JsonReader jsonReader) throws IOException
	{
		java.lang.Integer id = IDS.get(jsonReader.nextString());
		return id == null ? -1 : id;
	}

	// Fills the character table from an encoded string and sets the key used with it.
	static void initTables()
	{
		try
		{
			char[] chars = new char[7315];
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 7315);
			charTable = chars;
			keyValue = 6324242231521753502L;
		}
		catch (java.lang.Throwable throwable)
		{
			throw rethrowUnchecked(throwable);
		}
	}

	// Rethrows any throwable without having to declare checked exceptions.
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrowUnchecked(java.lang.Throwable thrown)
			throws T
	{
		throw (T) thrown;
	}
}
