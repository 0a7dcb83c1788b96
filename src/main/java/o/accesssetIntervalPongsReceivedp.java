package o;

import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

/**
 * Writes the JSON name that a write id of the generated adapters stands for. Write ids and read
 * ids are separate numberings of the same names.
 */
public final class accesssetIntervalPongsReceivedp implements NameWriter, dzo {

    private static final String[] NAMES = {
            "isFlavorReinvention", "orderItem", "redeemedDate", "displayStyle", "months",
            "mopOrderSelectedPickUpMethodId", null, "defaultList", "openHours", "backgroundImage",
            "msgID", "currency", "isEmptyItem", null, null, "item", "itemCode", "pickupMin", null,
            "card_face", "label", null, "endDate", "enableCurbsidePurchase", "paymentUrl", null,
            null, "longitude", null, "ArrayList419", null, "cardName", "drinks294", "region",
            "lightOnStarImage", "refresh_token", "isFizzio", null, "validation", "customerId", null,
            "zipCode", "displayOrderSecond", null, "itemList", null, null, null, "senderEmail",
            null, "message", "menuitemList", null, null, "detail452", null, "defaultCardResult",
            "enableOutdoorDisplay", null, "displayPopup", null, null, "reward",
            "dispatchDisplayHint", "isOpen", null, null, "duration", null, "secondOrderItem",
            "title", "source", "enableCurbsideDisplay", "categoryName", "content", "nested165",
            null, "state", "catSummary", null, "name311", "details457", "cardNo", "histories",
            "earnedForStar", "customId", "payload546", null, "payload",
            "mobileApplicationVersionAndroid", null, "nested", "totalQty", "requiredStars",
            "loyaltyPointsForCurrentLevel", "payload218", null, "cardType", "cancel393",
            "cancel255", "startDate", null, "rewardStyle", "enableXOP", "remark", null, null, null,
            "enabled", null, null, "cards", "amount", "hasCurbside", "expiryDate",
            "anniversaryDate", "isFreeWifi", null, "success", "device_id", null, "senderName",
            "currentPurchases", "sizeType", null, "reloadResult", null, "invalidList", "attributes",
            "buttonStyle", "address4", "pickupPointDescription", "payload95",
            "loyaltyPointsForNextReward", "specAnnDescription", "result384", "receiveCommunication",
            "customCategoryId", "sizeList", null, null, "hasFeaturedPromotion", null,
            "customization", null, null, "enableXOPPurchase", null, "storeInfo",
            "remainLoyaltyPointsForNextReward", "paymentMethodCount", null, null, "giftHistory", "cancel16",
            null, null, "result261", "lastNameAlternate", null, "starEarned", null, null, "card266",
            "drinks", null, "phonePrefix", "invalidMailAddress", null, "sizeOptions", "serializer",
            null, "orderIntroResult", "enableMOPPurchase", "enableOutdoorPurchase", null,
            "htmlBodyContent", null, null, "address1", null, "options", null, null, null,
            "displayPickupTime", null, null, "currentDataRnage", "transactionReference", "isJoined",
            null, null, "lastestMOPOrderSelectedPickUpMethod", "itemName", "message453",
            "expires_in", "orderHistory", "lockedRewards", "storePickUpPoint", "myRewards",
            "orderReward", "payments", "paymentmethod", "promotionDetail", "cardTarget", null,
            "dataRagneTo", null, "legacyCardResult", null, null, "unitAmount", null, "description",
            null, "orderPrepareStatus", "creditCards", "linked", "menuStatus", "option",
            "showReminder", "balance", "inboxDetails", "ArrayList", null, "baseResult", "joinDate", "code",
            "presets", "isWrapperType", "isDriveThru", "purchasesNeeded", "firstNameAlternate",
            "enableMOP", "metadata", "data", "SUPER_TAG", "province", null, "pickupMaxSecond",
            "extra", null, "child", "categories", null, "compulsoryForceUpdateAndroid", null,
            "needAuth", null, null, "enableXOPDisplay", null, null, "isExpanded", "items", null,
            "nextLoyaltyLevel", "outdoorPickUpPoints", "isFeatured", "expandedImage", null,
            "storeRevampOutdoorPickUpPointId", "orderPickUpStatus", null, "nestedValue", null,
            "purchasesPerFreeDrink", "event", "membershipExpiryDate", "discountedName", null,
            "campaignId", null, "rewards", "eReceipt", "visible", null, "distances", null,
            "checkInCurbsideSlot", "memberName", null, null, "lightOffStarImage", "startId",
            "payload23", "email", "payload312", "dataType", null, "gst", "isReward", "is24Hours",
            "details", "promotionID", "freeShot", "recipientName", null, "categoryId", null,
            "giftCardList", "loyaltyPointsForNextLevel", null, "mobileApplicationVersion",
            "cupImage", "image", "detail18", null, "enableInstoreDisplay", null, null,
            "temperature", "price", "ageRange", "isDisplayOnly", "hasOutdoor", "holder", null, null,
            "reminder", "ArrayList89", "ssid", null, "index", "city", null, "buttonName", null,
            null, "shortName", "latestOrder", "nested510", null, "isMixSelectedCondiment", "card",
            "subtitle", null, "customerInfo", "cardBindingUpdateResult", "txnId", "pickupMax", "Cats",
            "compulsoryForceUpdate", "access_token", "reference", null, "part", "thumbnailGray",
            null, null, null, null, "totalQuantity", "TAG", "isCustomSelected", "rewardStatus",
            "orderNo", "branchCode", null, "source206", "foods", "isNitroColdBrew", null,
            "exception", null, "unitPrice", null, "gstNo", "catId", null, null, "id", "mopRadius",
            null, "cancel", "groupId", "optOut", "cardImage", null, "homeFeedCard", "orderItem283",
            null, "child424", "earnedDate", null, "tempOptions", null, "condimentMaximumCount",
            null, "processResult", "goodUntilDate", "recipientEmail", "isSelected", "showWifi",
            "lastName", "subject", "hasDriveThru", "selectedPickUpMethodTime", "catID", "nameAlt",
            "redirectType", "extra", "body381", null, "thumbnail", "address2", "food", "wifiDesc",
            null, "currentDataRnageFree", null, "list", "dispatchDisplayHint541", null,
            "orderNumber", "isDrinkCondiment", "bonusStar", "pickupPointName", "area_codes",
            "child482", null, "video", null, "value", "qty", "serverTime", "result228", "cardID",
            "isDefault", null, "data", "goals", "enableDriveThruPurchase", "totalNeed", null,
            "quantity", "benefitId", "orderDate", "referenceDate", "activationCode", null,
            "sources", "summary", "message167", "ArrayList", "discount", "sentDate", "isReserve",
            "collapsedImage", "availableStock", "promotionDate", null, "callback", null,
            "hasDefault", "gender", null, null, "dataRagneFrom", "paymentList", "entry", null,
            "cardPayment", "eWalletChannelList", "categoryImage", "displaySelection", "firstName",
            "cardNumber", "categoryID", null, null, "customerBenefitID", "order", "dobDay",
            "termsConditions", "discountedAmount", "displayOrderStatus", "phone", "msgDate",
            "nutrition", "eGiftID", null, null, "url", "token_type", "favourites", "result172",
            "detail", "isHK", "token", "dobMonth", "rewardAll", "result", "statusKey", "nested379",
            "store", "catName", "part564", "taxtotal", "catDescription", "customCatName", null,
            null, null, "Items", null, "payload548", "cupImageDesc", "displayPrice", null, "status",
            "textFontColor", null, "IsIn", "sizeName", "rewardEarned", "loyaltyLevel",
            "selectedPickUpMethod", "returnCode", "foodCats", "latitude", "totalAmount", null, "removeResult",
            "knowMSR", "name", "favoriteBeverage", "child211", null, "type", null, "salutation",
            "customizations", null, null, null, "foodResult", "ArrayList353", "sbCardCount",
            "name24", "destinationPurchases", null, "specAnnTitle", "address3", null, "readStatus",
            null, "loyaltyPoints", "pickupMinSecond", "orderCalculateResult", null,
            "enableDriveThruDisplay", "body", "isWrapperType", "redirect_url", null, "dateTime",
            "isWrapperType232", "address", "daysAgo", "entry166", "latestOrderList", null,
            "payload143", "unitName"
    };

    @Override
    public final void writeName(JsonWriter jsonWriter, int i) throws IOException {
        jsonWriter.name(NAMES[i]);
    }

    @Override
    public final void writeSkippedName(JsonWriter jsonWriter, int i) throws IOException {
        jsonWriter.name(NAMES[i]);
        jsonWriter.nullValue();
    }
}
