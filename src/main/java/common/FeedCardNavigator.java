/*
 * Routes a tap on a home-feed card, or on an item inside a card's detail, to a screen chosen by
 * the item's integer redirect type. A card click is first logged as an analytics event whose
 * item_name is the redirect type as text. Depending on the type, the code opens a web view
 * fragment, pushes a FeedCardFragment, switches the main bottom tab, hands off to the promotion
 * helper or opens an http or https link in an external viewer. Types with no matching branch
 * return without navigating.
 */
package common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.HomeFeedCardResult;
import com.jaldara.revamp.util.PromotionUtil;

import o.WebViewFragment;

public final class FeedCardNavigator {
   /**
    * Logging happens before any branching, so type 0 and unhandled types are recorded too; for
    * example, a card with redirect type 4 is logged with item_name "4".
    */
   public static void handleCardClick(MainActivity activity, HomeFeedCardResult.FeedCard card) {
      String event = AnalyticsEvents.FEED_CARD_CLICK;
      String redirectType = Integer.toString(card.getRedirectType());
      boolean debugMode = AppConfig.debug;
      Bundle params = new Bundle();
      params.putString("item_name", redirectType);
      GlobalClass.getInstance().analytics.logEvent(event, params);
      if(card.getRedirectType() != 0) {
         if(card.getRedirectType() == 1) {
            openWebFragment(activity, card.getTitle(), card.getReference());
            return;
         }

         if(card.getRedirectType() == 2) {
            Bundle args = new Bundle();
            FeedCardFragment fragment = new FeedCardFragment();
            fragment.setArguments(args);
            activity.addFragment(fragment);
            return;
         }

         if(card.getRedirectType() == 3) {
            activity.selectTab(GlobalClass.MainBottomBarType.ORDER);
            return;
         }

         if(card.getRedirectType() == 4) {
            PromotionUtil.openPromotion(activity, card.getDetail(), card.getReference());
            return;
         }

         if(card.getRedirectType() != 5) {
            // Types 6 and 7 share this branch: the card's detail is serialized to JSON under the
            // key Object for the fragment, and a null detail ends the method without navigating.
            if(card.getRedirectType() == 6 || card.getRedirectType() == 7) {
               if(card.getDetail() != null) {
                  Bundle args = new Bundle();
                  args.putString("Object", (new Gson()).toJson(card.getDetail()));
                  FeedCardFragment fragment = new FeedCardFragment();
                  fragment.setArguments(args);
                  if(activity != null) {
                     activity.addFragment(fragment);
                  }

                  return;
               }
            } else {
               if(card.getRedirectType() == 8) {
                  openUrl(activity, card.getReference());
                  return;
               }

               if(card.getRedirectType() == 9) {
                  activity.selectTab(GlobalClass.MainBottomBarType.PAY);
                  return;
               }
            }
         }
      }

   }

   /**
    * Detail items handle only types 1, 3, 5, 8 and 9, with no analytics; types 1, 5 and 8 return
    * early when the reference is null.
    */
   public static void handleRedirect(HomeFeedCardResult.FeedCardDetailItem item, MainActivity activity) {
      if(item.getRedirectType() != 0) {
         if(item.getRedirectType() == 1) {
            if(item.getReference() == null) {
               return;
            }

            openWebFragment(activity, item.getTitle(), item.getReference());
            return;
         }

         if(item.getRedirectType() == 3) {
            activity.selectTab(GlobalClass.MainBottomBarType.ORDER);
            return;
         }

         if(item.getRedirectType() == 5) {
            if(item.getReference() == null) {
               return;
            }

            item.getReference();
            return;
         }

         if(item.getRedirectType() == 8) {
            if(item.getReference() == null) {
               return;
            }

            openUrl(activity, item.getReference());
            return;
         }

         if(item.getRedirectType() == 9) {
            activity.selectTab(GlobalClass.MainBottomBarType.PAY);
            return;
         }
      }

   }

   private static void openUrl(MainActivity activity, String url) {
      if(url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(url));
         activity.startActivity(intent);
      }

   }

   /**
    * The title and link reach the fragment as arguments under the keys title and urlLink, set
    * before the fragment is added to the activity.
    */
   private static void openWebFragment(MainActivity activity, String title, String urlLink) {
      Fragment fragment = new WebViewFragment();
      Bundle args = new Bundle();
      args.putString("title", title);
      args.putString("urlLink", urlLink);
      fragment.setArguments(args);
      activity.addFragment(fragment);
   }
}
