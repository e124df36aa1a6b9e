/*
 * Maps Android layout resource ids and view tags to the matching ViewDataBinding subclass for the
 * data binding runtime. A layout resource id is first turned into a small local id through a
 * static sparse table. getDataBinder then reads the root view's tag and uses the local id to pick
 * one of two switch methods. Each case builds its binding only when the tag equals that layout's
 * "layout/<name>_0" string. getLayoutId goes the other way, from tag string to resource id,
 * through a static hash map, and convertBrIdToString turns binding variable ids into names. All
 * tables are static, filled once when the classes load, and only read afterwards, so every
 * instance shares them.
 */
package com.melbera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbera.databinding.ActivityAddPhotosNewBindingImpl;
import com.melbera.databinding.ActivityChatWindowBindingImpl;
import com.melbera.databinding.ActivityChatpromoBindingImpl;
import com.melbera.databinding.ActivityChooseProfilePictureNewBindingImpl;
import com.melbera.databinding.ActivityEditPreferencesBindingImpl;
import com.melbera.databinding.ActivityEditProfileBindingImpl;
import com.melbera.databinding.ActivityFeedbackNewBindingImpl;
import com.melbera.databinding.ActivityHomeScreenNewBindingImpl;
import com.melbera.databinding.ActivityLoginBindingImpl;
import com.melbera.databinding.ActivityMainPhotoBindingImpl;
import com.melbera.databinding.ActivityManagePhotosNewBindingImpl;
import com.melbera.databinding.ActivityMembershipDetailsBindingImpl;
import com.melbera.databinding.ActivityPremiumAccountBindingImpl;
import com.melbera.databinding.ActivityRecurringBindingImpl;
import com.melbera.databinding.ActivityRegistrationBindingImpl;
import com.melbera.databinding.ActivitySafeMatrimonyNewBindingImpl;
import com.melbera.databinding.ActivitySettingsBindingImpl;
import com.melbera.databinding.ActivitySplashScreenBindingImpl;
import com.melbera.databinding.ActivityUpgradePaymentBindingImpl;
import com.melbera.databinding.ActivityUsableProfileRegBindingImpl;
import com.melbera.databinding.ActivityViewProfileBindingImpl;
import com.melbera.databinding.ActivityWebViewBindingImpl;
import com.melbera.databinding.AdapterLikedItemBindingImpl;
import com.melbera.databinding.AdapterLikedyouItemBindingImpl;
import com.melbera.databinding.AdapterMututalLikeItemBindingImpl;
import com.melbera.databinding.AdapterSkippedItemBindingImpl;
import com.melbera.databinding.AdapterViewedItemBindingImpl;
import com.melbera.databinding.AddPhotoDialogBindingImpl;
import com.melbera.databinding.BlockDialogBindingImpl;
import com.melbera.databinding.ChatBuddyListBindingImpl;
import com.melbera.databinding.ChatFragmentBindingImpl;
import com.melbera.databinding.ChatFragmentItemBindingImpl;
import com.melbera.databinding.ChatTabFragmentBindingImpl;
import com.melbera.databinding.CommonDialogBindingImpl;
import com.melbera.databinding.CommonEditPrefFragmentBindingImpl;
import com.melbera.databinding.CommonFilterListItemBindingImpl;
import com.melbera.databinding.CommonPopupBindingImpl;
import com.melbera.databinding.CompleteprofileBtmsheetBindingImpl;
import com.melbera.databinding.CropActivityCropNewBindingImpl;
import com.melbera.databinding.CustomTabBindingImpl;
import com.melbera.databinding.ErrorMessageCommonBindingImpl;
import com.melbera.databinding.FilterTypeListItemBindingImpl;
import com.melbera.databinding.FragmentAccountBindingImpl;
import com.melbera.databinding.FragmentChatOnlineTempBindingImpl;
import com.melbera.databinding.FragmentChoosepackagefragmentBindingImpl;
import com.melbera.databinding.FragmentDeleteAccountBindingImpl;
import com.melbera.databinding.FragmentDeleteBindingImpl;
import com.melbera.databinding.FragmentFeedbackBindingImpl;
import com.melbera.databinding.FragmentHomeBindingImpl;
import com.melbera.databinding.FragmentInterestBindingImpl;
import com.melbera.databinding.FragmentLanguageBindingImpl;
import com.melbera.databinding.FragmentLikedBindingImpl;
import com.melbera.databinding.FragmentLikedMeBindingImpl;
import com.melbera.databinding.FragmentMembershipBindingImpl;
import com.melbera.databinding.FragmentMenuBindingImpl;
import com.melbera.databinding.FragmentMutualLikeBindingImpl;
import com.melbera.databinding.FragmentNotificationBindingImpl;
import com.melbera.databinding.FragmentPaymentfailureBindingImpl;
import com.melbera.databinding.FragmentPaymentsuccessBindingImpl;
import com.melbera.databinding.FragmentSkippedBindingImpl;
import com.melbera.databinding.FragmentViewedYouBindingImpl;
import com.melbera.databinding.GalleryAlbumItemNewBindingImpl;
import com.melbera.databinding.InfoPopupBindingImpl;
import com.melbera.databinding.ItemCardBindingImpl;
import com.melbera.databinding.ItemClaimRewardSuperChatBindingImpl;
import com.melbera.databinding.ItemClaimRewardVerifiedBadgeBindingImpl;
import com.melbera.databinding.ItemCompleteSelfieVerificationChatBindingImpl;
import com.melbera.databinding.LikedDialogBindingImpl;
import com.melbera.databinding.MembershipBenefitllBindingImpl;
import com.melbera.databinding.MenuToolbarBindingImpl;
import com.melbera.databinding.MyToolbarBindingImpl;
import com.melbera.databinding.MyToolbarNewBindingImpl;
import com.melbera.databinding.PremiumPagerswipeItemBindingImpl;
import com.melbera.databinding.PromotionChoosepackageBtmsheetBindingImpl;
import com.melbera.databinding.RateUsDialogBindingImpl;
import com.melbera.databinding.ReportAbusePopupNewBindingImpl;
import com.melbera.databinding.ReportDialogBindingImpl;
import com.melbera.databinding.RewardDialogBindingImpl;
import com.melbera.databinding.SettingsToolbarBindingImpl;
import com.melbera.databinding.SuperchatPromoBindingImpl;
import com.melbera.databinding.ToolbarBindingImpl;
import com.melbera.databinding.UpgradeVersionLayoutBindingImpl;
import com.melbera.databinding.VhTextMsgReceivedBindingImpl;
import com.melbera.databinding.VhTextMsgSentBindingImpl;
import com.melbera.databinding.WidenFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mappers.DependencyBinder;

/**
 * Extends the library's DataBinderMapper and answers its four lookup calls plus
 * collectDependencies; the class declares no instance fields, so an instance carries no state of
 * its own and all answers come from the static tables and switch blocks below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this mapper"; a layout given local id 0 would be
   * treated as unknown and never get a binding.
   */
  private static final int LAYOUT_ACTIVITYADDPHOTOSNEW = 1;

  /**
   * Each local id must be unique and positive, and its value also picks the switch method that
   * builds it: values 1 to 50 go to internalGetViewDataBinding0 and 51 to 100 to
   * internalGetViewDataBinding1, by the integer division in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCHATWINDOW = 2;

  private static final int LAYOUT_ACTIVITYCHATPROMO = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEPROFILEPICTURENEW = 4;

  private static final int LAYOUT_ACTIVITYEDITPREFERENCES = 5;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACKNEW = 7;

  private static final int LAYOUT_ACTIVITYHOMESCREENNEW = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAINPHOTO = 10;

  private static final int LAYOUT_ACTIVITYMANAGEPHOTOSNEW = 11;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPDETAILS = 12;

  private static final int LAYOUT_ACTIVITYPREMIUMACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYRECURRING = 14;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 15;

  private static final int LAYOUT_ACTIVITYSAFEMATRIMONYNEW = 16;

  private static final int LAYOUT_ACTIVITYSETTINGS = 17;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 18;

  private static final int LAYOUT_ACTIVITYUPGRADEPAYMENT = 19;

  private static final int LAYOUT_ACTIVITYUSABLEPROFILEREG = 20;

  private static final int LAYOUT_ACTIVITYVIEWPROFILE = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_ADAPTERLIKEDITEM = 23;

  private static final int LAYOUT_ADAPTERLIKEDYOUITEM = 24;

  private static final int LAYOUT_ADAPTERMUTUTALLIKEITEM = 25;

  private static final int LAYOUT_ADAPTERSKIPPEDITEM = 26;

  private static final int LAYOUT_ADAPTERVIEWEDITEM = 27;

  private static final int LAYOUT_ADDPHOTODIALOG = 28;

  private static final int LAYOUT_BLOCKDIALOG = 29;

  private static final int LAYOUT_CHATBUDDYLIST = 30;

  private static final int LAYOUT_CHATFRAGMENT = 31;

  private static final int LAYOUT_CHATFRAGMENTITEM = 32;

  private static final int LAYOUT_CHATTABFRAGMENT = 33;

  private static final int LAYOUT_COMMONDIALOG = 34;

  private static final int LAYOUT_COMMONEDITPREFFRAGMENT = 35;

  private static final int LAYOUT_COMMONFILTERLISTITEM = 36;

  private static final int LAYOUT_COMMONPOPUP = 37;

  private static final int LAYOUT_COMPLETEPROFILEBTMSHEET = 38;

  private static final int LAYOUT_CROPACTIVITYCROPNEW = 39;

  private static final int LAYOUT_CUSTOMTAB = 40;

  private static final int LAYOUT_ERRORMESSAGECOMMON = 41;

  private static final int LAYOUT_FILTERTYPELISTITEM = 42;

  private static final int LAYOUT_FRAGMENTACCOUNT = 43;

  private static final int LAYOUT_FRAGMENTCHATONLINETEMP = 44;

  private static final int LAYOUT_FRAGMENTCHOOSEPACKAGEFRAGMENT = 45;

  private static final int LAYOUT_FRAGMENTDELETE = 46;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 47;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 48;

  private static final int LAYOUT_FRAGMENTHOME = 49;

  /**
   * 50 is the last value of the first group: (50 - 1) / 50 = 0, so fragment_interest is still
   * built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTINTEREST = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1, so fragment_language and every later layout are
   * built by internalGetViewDataBinding1; moving a constant across this boundary means moving its
   * case block to the other method as well.
   */
  private static final int LAYOUT_FRAGMENTLANGUAGE = 51;

  private static final int LAYOUT_FRAGMENTLIKED = 52;

  private static final int LAYOUT_FRAGMENTLIKEDME = 53;

  private static final int LAYOUT_FRAGMENTMEMBERSHIP = 54;

  private static final int LAYOUT_FRAGMENTMENU = 55;

  private static final int LAYOUT_FRAGMENTMUTUALLIKE = 56;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 57;

  private static final int LAYOUT_FRAGMENTPAYMENTFAILURE = 58;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 59;

  private static final int LAYOUT_FRAGMENTSKIPPED = 60;

  private static final int LAYOUT_FRAGMENTVIEWEDYOU = 61;

  private static final int LAYOUT_GALLERYALBUMITEMNEW = 62;

  private static final int LAYOUT_INFOPOPUP = 63;

  private static final int LAYOUT_ITEMCARD = 64;

  private static final int LAYOUT_ITEMCLAIMREWARDSUPERCHAT = 65;

  private static final int LAYOUT_ITEMCLAIMREWARDVERIFIEDBADGE = 66;

  private static final int LAYOUT_ITEMCOMPLETESELFIEVERIFICATIONCHAT = 67;

  private static final int LAYOUT_LIKEDDIALOG = 68;

  /**
   * The values jump from 68 to 70 here and from 71 to 73 below. Dispatch goes by value, through
   * switch labels and integer division, so the jumps change nothing as long as each value appears
   * once in the lookup table and once as a case label.
   */
  private static final int LAYOUT_MEMBERSHIPBENEFITLL = 70;

  private static final int LAYOUT_MENUTOOLBAR = 71;

  private static final int LAYOUT_MYTOOLBAR = 73;

  private static final int LAYOUT_MYTOOLBARNEW = 74;

  private static final int LAYOUT_PREMIUMPAGERSWIPEITEM = 75;

  private static final int LAYOUT_PROMOTIONCHOOSEPACKAGEBTMSHEET = 76;

  private static final int LAYOUT_RATEUSDIALOG = 77;

  private static final int LAYOUT_REPORTABUSEPOPUPNEW = 78;

  private static final int LAYOUT_REPORTDIALOG = 79;

  private static final int LAYOUT_REWARDDIALOG = 80;

  private static final int LAYOUT_SETTINGSTOOLBAR = 81;

  private static final int LAYOUT_SUPERCHATPROMO = 82;

  private static final int LAYOUT_TOOLBAR = 83;

  private static final int LAYOUT_UPGRADEVERSIONLAYOUT = 84;

  private static final int LAYOUT_VHTEXTMSGRECEIVED = 85;

  private static final int LAYOUT_VHTEXTMSGSENT = 86;

  /**
   * 87 is the largest local id and lands in group (87 - 1) / 50 = 1. A value above 100 would give
   * group 2, which the switch in getDataBinder has no case for, so that layout would get null
   * instead of a binding.
   */
  private static final int LAYOUT_WIDENFILTER = 87;

  /**
   * Maps an R.layout resource id to the local ids above. Its 85 entries come from the static
   * block; the constructor argument only sets the starting size. A resource id absent from the
   * table reads back as 0, which getDataBinder tests for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Each put
    // pairs one R.layout id with one local constant, and that pair must agree with the case label
    // and tag string used for the same layout in the switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_photos_new, LAYOUT_ACTIVITYADDPHOTOSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_window, LAYOUT_ACTIVITYCHATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chatpromo, LAYOUT_ACTIVITYCHATPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_profile_picture_new, LAYOUT_ACTIVITYCHOOSEPROFILEPICTURENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_preferences, LAYOUT_ACTIVITYEDITPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_new, LAYOUT_ACTIVITYFEEDBACKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_screen_new, LAYOUT_ACTIVITYHOMESCREENNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_photo, LAYOUT_ACTIVITYMAINPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_photos_new, LAYOUT_ACTIVITYMANAGEPHOTOSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_details, LAYOUT_ACTIVITYMEMBERSHIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_account, LAYOUT_ACTIVITYPREMIUMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recurring, LAYOUT_ACTIVITYRECURRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_matrimony_new, LAYOUT_ACTIVITYSAFEMATRIMONYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_payment, LAYOUT_ACTIVITYUPGRADEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usable_profile_reg, LAYOUT_ACTIVITYUSABLEPROFILEREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_profile, LAYOUT_ACTIVITYVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // Insertion order carries no meaning: SparseIntArray keeps its keys sorted internally, so only
    // the key and value of each pair matter to lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_liked_item, LAYOUT_ADAPTERLIKEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_likedyou_item, LAYOUT_ADAPTERLIKEDYOUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mututal_like_item, LAYOUT_ADAPTERMUTUTALLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_skipped_item, LAYOUT_ADAPTERSKIPPEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_viewed_item, LAYOUT_ADAPTERVIEWEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_photo_dialog, LAYOUT_ADDPHOTODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_dialog, LAYOUT_BLOCKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_buddy_list, LAYOUT_CHATBUDDYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_item, LAYOUT_CHATFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_tab_fragment, LAYOUT_CHATTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_edit_pref_fragment, LAYOUT_COMMONEDITPREFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_filter_list_item, LAYOUT_COMMONFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_popup, LAYOUT_COMMONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completeprofile_btmsheet, LAYOUT_COMPLETEPROFILEBTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_activity_crop_new, LAYOUT_CROPACTIVITYCROPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_message_common, LAYOUT_ERRORMESSAGECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_type_list_item, LAYOUT_FILTERTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_online_temp, LAYOUT_FRAGMENTCHATONLINETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choosepackagefragment, LAYOUT_FRAGMENTCHOOSEPACKAGEFRAGMENT);
    // fragment_delete and fragment_delete_account are separate resources with separate local ids,
    // 46 and 47, even though one name begins with the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete, LAYOUT_FRAGMENTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest, LAYOUT_FRAGMENTINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liked, LAYOUT_FRAGMENTLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liked_me, LAYOUT_FRAGMENTLIKEDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership, LAYOUT_FRAGMENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mutual_like, LAYOUT_FRAGMENTMUTUALLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paymentfailure, LAYOUT_FRAGMENTPAYMENTFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paymentsuccess, LAYOUT_FRAGMENTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skipped, LAYOUT_FRAGMENTSKIPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewed_you, LAYOUT_FRAGMENTVIEWEDYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_album_item_new, LAYOUT_GALLERYALBUMITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_popup, LAYOUT_INFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claim_reward_super_chat, LAYOUT_ITEMCLAIMREWARDSUPERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claim_reward_verified_badge, LAYOUT_ITEMCLAIMREWARDVERIFIEDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complete_selfie_verification_chat, LAYOUT_ITEMCOMPLETESELFIEVERIFICATIONCHAT);
    // liked_dialog gets 68 and the next entry gets 70, which carries the numbering gap from the
    // constants into the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liked_dialog, LAYOUT_LIKEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_benefitll, LAYOUT_MEMBERSHIPBENEFITLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_toolbar, LAYOUT_MENUTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_toolbar, LAYOUT_MYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_toolbar_new, LAYOUT_MYTOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_pagerswipe_item, LAYOUT_PREMIUMPAGERSWIPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_choosepackage_btmsheet, LAYOUT_PROMOTIONCHOOSEPACKAGEBTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_us_dialog, LAYOUT_RATEUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_abuse_popup_new, LAYOUT_REPORTABUSEPOPUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_dialog, LAYOUT_REPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_dialog, LAYOUT_REWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_toolbar, LAYOUT_SETTINGSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.superchat_promo, LAYOUT_SUPERCHATPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_version_layout, LAYOUT_UPGRADEVERSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_text_msg_received, LAYOUT_VHTEXTMSGRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_text_msg_sent, LAYOUT_VHTEXTMSGSENT);
    // A resource id put twice would keep only the later value, so each layout appears here exactly
    // once; widen_filter maps to 87, the highest local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widen_filter, LAYOUT_WIDENFILTER);
  }

  /**
   * Builds bindings for local ids 1 to 50. Each case compares the tag with the one string that
   * layout's root view carries. On a match it constructs the binding over the given view and
   * component; on any other tag it throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent dataBindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every value from 1 to 50 has a case here; an id outside that range matches none and reaches
    // the final return null.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDPHOTOSNEW: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, fails the test and leads to the throw rather than a ClassCastException; null
        // tags are already rejected in getDataBinder.
        if ("layout/activity_add_photos_new_0".equals(tag)) {
          // The binding constructor receives the view exactly as passed to getDataBinder, together
          // with the component, which the caller may pass as null.
          return new ActivityAddPhotosNewBindingImpl(dataBindingComponent, view);
        }
        // Reached when the resource id matched but the tag did not. For example, a view tagged
        // "layout/activity_login_0" passed with activity_add_photos_new's resource id lands in
        // this case and throws, and the message shows the tag received.
        throw new IllegalArgumentException("The tag for activity_add_photos_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATWINDOW: {
        if ("layout/activity_chat_window_0".equals(tag)) {
          return new ActivityChatWindowBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_window is invalid. Received: " + tag);
      }
      // activity_chatpromo has local id 3, beside activity_chat_window at 2; the tags
      // "layout/activity_chatpromo_0" and "layout/activity_chat_window_0" differ, so each case
      // accepts only its own layout's view.
      case  LAYOUT_ACTIVITYCHATPROMO: {
        if ("layout/activity_chatpromo_0".equals(tag)) {
          return new ActivityChatpromoBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chatpromo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEPROFILEPICTURENEW: {
        if ("layout/activity_choose_profile_picture_new_0".equals(tag)) {
          return new ActivityChooseProfilePictureNewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_profile_picture_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPREFERENCES: {
        if ("layout/activity_edit_preferences_0".equals(tag)) {
          return new ActivityEditPreferencesBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKNEW: {
        if ("layout/activity_feedback_new_0".equals(tag)) {
          return new ActivityFeedbackNewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESCREENNEW: {
        if ("layout/activity_home_screen_new_0".equals(tag)) {
          return new ActivityHomeScreenNewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_screen_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        // Only the exact string "layout/activity_login_0" passes; a tag with another suffix, such
        // as "_1", fails equals and throws below.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPHOTO: {
        if ("layout/activity_main_photo_0".equals(tag)) {
          return new ActivityMainPhotoBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEPHOTOSNEW: {
        if ("layout/activity_manage_photos_new_0".equals(tag)) {
          return new ActivityManagePhotosNewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_photos_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSHIPDETAILS: {
        if ("layout/activity_membership_details_0".equals(tag)) {
          return new ActivityMembershipDetailsBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUMACCOUNT: {
        if ("layout/activity_premium_account_0".equals(tag)) {
          return new ActivityPremiumAccountBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECURRING: {
        if ("layout/activity_recurring_0".equals(tag)) {
          return new ActivityRecurringBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recurring is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFEMATRIMONYNEW: {
        if ("layout/activity_safe_matrimony_new_0".equals(tag)) {
          return new ActivitySafeMatrimonyNewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_matrimony_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADEPAYMENT: {
        if ("layout/activity_upgrade_payment_0".equals(tag)) {
          return new ActivityUpgradePaymentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSABLEPROFILEREG: {
        if ("layout/activity_usable_profile_reg_0".equals(tag)) {
          return new ActivityUsableProfileRegBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_usable_profile_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPROFILE: {
        if ("layout/activity_view_profile_0".equals(tag)) {
          return new ActivityViewProfileBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // The five adapter item layouts take local ids 23 to 27 and all fall in the first group,
      // since (27 - 1) / 50 = 0.
      case  LAYOUT_ADAPTERLIKEDITEM: {
        if ("layout/adapter_liked_item_0".equals(tag)) {
          return new AdapterLikedItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_liked_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLIKEDYOUITEM: {
        if ("layout/adapter_likedyou_item_0".equals(tag)) {
          return new AdapterLikedyouItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_likedyou_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMUTUTALLIKEITEM: {
        if ("layout/adapter_mututal_like_item_0".equals(tag)) {
          return new AdapterMututalLikeItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mututal_like_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSKIPPEDITEM: {
        if ("layout/adapter_skipped_item_0".equals(tag)) {
          return new AdapterSkippedItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_skipped_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIEWEDITEM: {
        if ("layout/adapter_viewed_item_0".equals(tag)) {
          return new AdapterViewedItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_viewed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPHOTODIALOG: {
        if ("layout/add_photo_dialog_0".equals(tag)) {
          return new AddPhotoDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_photo_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKDIALOG: {
        if ("layout/block_dialog_0".equals(tag)) {
          return new BlockDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBUDDYLIST: {
        if ("layout/chat_buddy_list_0".equals(tag)) {
          return new ChatBuddyListBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_buddy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATFRAGMENT: {
        if ("layout/chat_fragment_0".equals(tag)) {
          return new ChatFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATFRAGMENTITEM: {
        if ("layout/chat_fragment_item_0".equals(tag)) {
          return new ChatFragmentItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATTABFRAGMENT: {
        if ("layout/chat_tab_fragment_0".equals(tag)) {
          return new ChatTabFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_tab_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOG: {
        if ("layout/common_dialog_0".equals(tag)) {
          return new CommonDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONEDITPREFFRAGMENT: {
        if ("layout/common_edit_pref_fragment_0".equals(tag)) {
          return new CommonEditPrefFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_edit_pref_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONFILTERLISTITEM: {
        if ("layout/common_filter_list_item_0".equals(tag)) {
          return new CommonFilterListItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_filter_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPOPUP: {
        if ("layout/common_popup_0".equals(tag)) {
          return new CommonPopupBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEPROFILEBTMSHEET: {
        if ("layout/completeprofile_btmsheet_0".equals(tag)) {
          return new CompleteprofileBtmsheetBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for completeprofile_btmsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CROPACTIVITYCROPNEW: {
        if ("layout/crop_activity_crop_new_0".equals(tag)) {
          return new CropActivityCropNewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for crop_activity_crop_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTAB: {
        if ("layout/custom_tab_0".equals(tag)) {
          return new CustomTabBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORMESSAGECOMMON: {
        if ("layout/error_message_common_0".equals(tag)) {
          return new ErrorMessageCommonBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for error_message_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERTYPELISTITEM: {
        if ("layout/filter_type_list_item_0".equals(tag)) {
          return new FilterTypeListItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_type_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATONLINETEMP: {
        if ("layout/fragment_chat_online_temp_0".equals(tag)) {
          return new FragmentChatOnlineTempBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_online_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEPACKAGEFRAGMENT: {
        if ("layout/fragment_choosepackagefragment_0".equals(tag)) {
          return new FragmentChoosepackagefragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choosepackagefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETE: {
        // The tag must match in full: "layout/fragment_delete_account_0" is not equal to
        // "layout/fragment_delete_0", so these neighbouring layouts cannot be swapped even though
        // one name begins with the other.
        if ("layout/fragment_delete_0".equals(tag)) {
          return new FragmentDeleteBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Last case of the first group, local id 50; fragment_language at 51 is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTINTEREST: {
        if ("layout/fragment_interest_0".equals(tag)) {
          return new FragmentInterestBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends ids 1 to 50 here, and each has a case that either returns or
    // throws, so this line is reached only when the lookup table and the case labels disagree.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0 for local ids 51 to 100. Ids 51 to 87 are assigned,
   * except 69 and 72, and each assigned id has a case here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent dataBindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Worked case: fragment_language has local id 51; getDataBinder computes (51 - 1) / 50 = 1
      // and calls this method, and a view tagged "layout/fragment_language_0" yields a new
      // FragmentLanguageBindingImpl.
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKED: {
        if ("layout/fragment_liked_0".equals(tag)) {
          return new FragmentLikedBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liked is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKEDME: {
        if ("layout/fragment_liked_me_0".equals(tag)) {
          return new FragmentLikedMeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liked_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSHIP: {
        if ("layout/fragment_membership_0".equals(tag)) {
          return new FragmentMembershipBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUTUALLIKE: {
        if ("layout/fragment_mutual_like_0".equals(tag)) {
          return new FragmentMutualLikeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mutual_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTFAILURE: {
        if ("layout/fragment_paymentfailure_0".equals(tag)) {
          return new FragmentPaymentfailureBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paymentfailure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
        if ("layout/fragment_paymentsuccess_0".equals(tag)) {
          return new FragmentPaymentsuccessBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paymentsuccess is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKIPPED: {
        if ("layout/fragment_skipped_0".equals(tag)) {
          return new FragmentSkippedBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skipped is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWEDYOU: {
        if ("layout/fragment_viewed_you_0".equals(tag)) {
          return new FragmentViewedYouBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewed_you is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYALBUMITEMNEW: {
        if ("layout/gallery_album_item_new_0".equals(tag)) {
          return new GalleryAlbumItemNewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gallery_album_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOPOPUP: {
        if ("layout/info_popup_0".equals(tag)) {
          return new InfoPopupBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for info_popup is invalid. Received: " + tag);
      }
      // item_card is local id 64: (64 - 1) / 50 = 1 routes it here, and only the tag
      // "layout/item_card_0" builds the binding.
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ItemCardBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMREWARDSUPERCHAT: {
        if ("layout/item_claim_reward_super_chat_0".equals(tag)) {
          return new ItemClaimRewardSuperChatBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_reward_super_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMREWARDVERIFIEDBADGE: {
        if ("layout/item_claim_reward_verified_badge_0".equals(tag)) {
          return new ItemClaimRewardVerifiedBadgeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_reward_verified_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLETESELFIEVERIFICATIONCHAT: {
        if ("layout/item_complete_selfie_verification_chat_0".equals(tag)) {
          return new ItemCompleteSelfieVerificationChatBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_complete_selfie_verification_chat is invalid. Received: " + tag);
      }
      // liked_dialog at 68 is followed by membership_benefitll at 70; no case carries the value
      // 69.
      case  LAYOUT_LIKEDDIALOG: {
        if ("layout/liked_dialog_0".equals(tag)) {
          return new LikedDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for liked_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPBENEFITLL: {
        if ("layout/membership_benefitll_0".equals(tag)) {
          return new MembershipBenefitllBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for membership_benefitll is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUTOOLBAR: {
        if ("layout/menu_toolbar_0".equals(tag)) {
          return new MenuToolbarBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTOOLBAR: {
        if ("layout/my_toolbar_0".equals(tag)) {
          return new MyToolbarBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTOOLBARNEW: {
        // "layout/my_toolbar_new_0" and "layout/my_toolbar_0" are different strings, so each of
        // these two toolbar cases accepts only its own layout's view.
        if ("layout/my_toolbar_new_0".equals(tag)) {
          return new MyToolbarNewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_toolbar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMPAGERSWIPEITEM: {
        if ("layout/premium_pagerswipe_item_0".equals(tag)) {
          return new PremiumPagerswipeItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for premium_pagerswipe_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONCHOOSEPACKAGEBTMSHEET: {
        if ("layout/promotion_choosepackage_btmsheet_0".equals(tag)) {
          return new PromotionChoosepackageBtmsheetBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promotion_choosepackage_btmsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEUSDIALOG: {
        if ("layout/rate_us_dialog_0".equals(tag)) {
          return new RateUsDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rate_us_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTABUSEPOPUPNEW: {
        if ("layout/report_abuse_popup_new_0".equals(tag)) {
          return new ReportAbusePopupNewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_abuse_popup_new is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTDIALOG: {
        if ("layout/report_dialog_0".equals(tag)) {
          return new ReportDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDDIALOG: {
        if ("layout/reward_dialog_0".equals(tag)) {
          return new RewardDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSTOOLBAR: {
        if ("layout/settings_toolbar_0".equals(tag)) {
          return new SettingsToolbarBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERCHATPROMO: {
        if ("layout/superchat_promo_0".equals(tag)) {
          return new SuperchatPromoBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for superchat_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        // equals compares the whole string, so tags such as "layout/my_toolbar_0" or
        // "layout/settings_toolbar_0" do not pass here even though they end in "toolbar_0".
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADEVERSIONLAYOUT: {
        if ("layout/upgrade_version_layout_0".equals(tag)) {
          return new UpgradeVersionLayoutBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_version_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VHTEXTMSGRECEIVED: {
        if ("layout/vh_text_msg_received_0".equals(tag)) {
          return new VhTextMsgReceivedBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vh_text_msg_received is invalid. Received: " + tag);
      }
      case  LAYOUT_VHTEXTMSGSENT: {
        if ("layout/vh_text_msg_sent_0".equals(tag)) {
          return new VhTextMsgSentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vh_text_msg_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDENFILTER: {
        // Last case, local id 87, the highest value in the lookup table.
        if ("layout/widen_filter_0".equals(tag)) {
          return new WidenFilterBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widen_filter is invalid. Received: " + tag);
      }
    }
    // The values 69, 72 and 88 to 100 fall in this group's range but have no case. The lookup
    // table never yields them, so this return is reached only if the table and the cases disagree.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0, so the test below sends layouts this
    // mapper does not know straight to the null return without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of unknown layouts are never
      // checked and never cause an exception here.
      final Object tag = view.getTag();
      // An untagged view of a known layout is an error rather than a miss: the RuntimeException
      // reaches the caller instead of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method.
      switch((localizedLayoutId-1)/50) {
        // Example: activity_login has local id 9, and (9 - 1) / 50 = 0 picks this case; item_card
        // has 64, and (64 - 1) / 50 = 1 picks the next one.
        case 0: {
          return internalGetViewDataBinding0(dataBindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(dataBindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout id and for a group index above 1, which no current local id
    // produces.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null at once;
   * otherwise, as the inner comment states, it ends in null for every layout id after the tag
   * check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same RuntimeException as the single-view overload, so a known layout with an
        // untagged first view fails the same way in both.
        throw new RuntimeException("view must have a tag");
      }
      // Only the tag is checked; no binding is created for several root views.
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. The map holds no null key, so the result
    // would be 0 either way, and 0 is the same "unknown" value the sparse table uses.
    if (tag == null) {
      return 0;
    }
    // Exact string match on the whole tag: "layout/item_card_0" gives R.layout.item_card, while
    // any other string, including one with a different number after the last underscore, misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, and unboxing it would throw NullPointerException, so it is
    // turned into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so ids outside 0 to 13 yield null;
    // 11 gives "viewModel" and 13 gives "viewmodel", two separate entries that differ only in
    // letter case.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding one dependency mapper; no instance is cached
    // between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding runtime can offer lookups to the mappers in this list as well as to this
    // one, so layouts and ids missing from these tables may still be answered there.
    result.add(new DependencyBinder());
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. The keys run from 0 to 13 without
   * gaps, and the private constructor means only the static table is ever used.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Under the data binding library's convention, id 0 is "_all", the entry that stands for
      // every bindable property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "bucketName");
      sKeys.put(2, "data");
      sKeys.put(3, "dataUri");
      sKeys.put(4, "editPreferencesViewModel");
      sKeys.put(5, "foo");
      sKeys.put(6, "likedResult");
      sKeys.put(7, "likedYouResult");
      sKeys.put(8, "mutualLikeResult");
      sKeys.put(9, "skippedYouResult");
      sKeys.put(10, "totalCount");
      // Names are stored with their exact spelling and case; "viewModel" here and "viewmodel" at
      // 13 are different variables with different ids.
      sKeys.put(11, "viewModel");
      sKeys.put(12, "viewdYouResult");
      sKeys.put(13, "viewmodel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout id. Each key is "layout/" plus the
   * layout name plus "_0", the same literal the switch methods compare against, so a renamed
   * layout needs both places changed together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, the initial capacity of 87 rounds up to 128 buckets
     * with a resize threshold of 96, so the 85 entries below fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Example: "layout/activity_add_photos_new_0" gives R.layout.activity_add_photos_new, which
      // INTERNAL_LAYOUT_ID_LOOKUP then maps to local id 1. The two tables together cover the path
      // from tag to binding.
      sKeys.put("layout/activity_add_photos_new_0", com.melbera.R.layout.activity_add_photos_new);
      sKeys.put("layout/activity_chat_window_0", com.melbera.R.layout.activity_chat_window);
      sKeys.put("layout/activity_chatpromo_0", com.melbera.R.layout.activity_chatpromo);
      sKeys.put("layout/activity_choose_profile_picture_new_0", com.melbera.R.layout.activity_choose_profile_picture_new);
      sKeys.put("layout/activity_edit_preferences_0", com.melbera.R.layout.activity_edit_preferences);
      sKeys.put("layout/activity_edit_profile_0", com.melbera.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_feedback_new_0", com.melbera.R.layout.activity_feedback_new);
      sKeys.put("layout/activity_home_screen_new_0", com.melbera.R.layout.activity_home_screen_new);
      sKeys.put("layout/activity_login_0", com.melbera.R.layout.activity_login);
      sKeys.put("layout/activity_main_photo_0", com.melbera.R.layout.activity_main_photo);
      sKeys.put("layout/activity_manage_photos_new_0", com.melbera.R.layout.activity_manage_photos_new);
      sKeys.put("layout/activity_membership_details_0", com.melbera.R.layout.activity_membership_details);
      sKeys.put("layout/activity_premium_account_0", com.melbera.R.layout.activity_premium_account);
      sKeys.put("layout/activity_recurring_0", com.melbera.R.layout.activity_recurring);
      sKeys.put("layout/activity_registration_0", com.melbera.R.layout.activity_registration);
      sKeys.put("layout/activity_safe_matrimony_new_0", com.melbera.R.layout.activity_safe_matrimony_new);
      sKeys.put("layout/activity_settings_0", com.melbera.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_screen_0", com.melbera.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_upgrade_payment_0", com.melbera.R.layout.activity_upgrade_payment);
      sKeys.put("layout/activity_usable_profile_reg_0", com.melbera.R.layout.activity_usable_profile_reg);
      sKeys.put("layout/activity_view_profile_0", com.melbera.R.layout.activity_view_profile);
      sKeys.put("layout/activity_web_view_0", com.melbera.R.layout.activity_web_view);
      sKeys.put("layout/adapter_liked_item_0", com.melbera.R.layout.adapter_liked_item);
      sKeys.put("layout/adapter_likedyou_item_0", com.melbera.R.layout.adapter_likedyou_item);
      sKeys.put("layout/adapter_mututal_like_item_0", com.melbera.R.layout.adapter_mututal_like_item);
      sKeys.put("layout/adapter_skipped_item_0", com.melbera.R.layout.adapter_skipped_item);
      sKeys.put("layout/adapter_viewed_item_0", com.melbera.R.layout.adapter_viewed_item);
      sKeys.put("layout/add_photo_dialog_0", com.melbera.R.layout.add_photo_dialog);
      sKeys.put("layout/block_dialog_0", com.melbera.R.layout.block_dialog);
      sKeys.put("layout/chat_buddy_list_0", com.melbera.R.layout.chat_buddy_list);
      sKeys.put("layout/chat_fragment_0", com.melbera.R.layout.chat_fragment);
      sKeys.put("layout/chat_fragment_item_0", com.melbera.R.layout.chat_fragment_item);
      sKeys.put("layout/chat_tab_fragment_0", com.melbera.R.layout.chat_tab_fragment);
      sKeys.put("layout/common_dialog_0", com.melbera.R.layout.common_dialog);
      sKeys.put("layout/common_edit_pref_fragment_0", com.melbera.R.layout.common_edit_pref_fragment);
      sKeys.put("layout/common_filter_list_item_0", com.melbera.R.layout.common_filter_list_item);
      sKeys.put("layout/common_popup_0", com.melbera.R.layout.common_popup);
      sKeys.put("layout/completeprofile_btmsheet_0", com.melbera.R.layout.completeprofile_btmsheet);
      sKeys.put("layout/crop_activity_crop_new_0", com.melbera.R.layout.crop_activity_crop_new);
      sKeys.put("layout/custom_tab_0", com.melbera.R.layout.custom_tab);
      sKeys.put("layout/error_message_common_0", com.melbera.R.layout.error_message_common);
      sKeys.put("layout/filter_type_list_item_0", com.melbera.R.layout.filter_type_list_item);
      sKeys.put("layout/fragment_account_0", com.melbera.R.layout.fragment_account);
      sKeys.put("layout/fragment_chat_online_temp_0", com.melbera.R.layout.fragment_chat_online_temp);
      // Keys are plain strings, so "layout/fragment_choosepackagefragment_0" must match the tag
      // exactly as written here, including the run-together name.
      sKeys.put("layout/fragment_choosepackagefragment_0", com.melbera.R.layout.fragment_choosepackagefragment);
      sKeys.put("layout/fragment_delete_0", com.melbera.R.layout.fragment_delete);
      sKeys.put("layout/fragment_delete_account_0", com.melbera.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_feedback_0", com.melbera.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", com.melbera.R.layout.fragment_home);
      sKeys.put("layout/fragment_interest_0", com.melbera.R.layout.fragment_interest);
      sKeys.put("layout/fragment_language_0", com.melbera.R.layout.fragment_language);
      sKeys.put("layout/fragment_liked_0", com.melbera.R.layout.fragment_liked);
      sKeys.put("layout/fragment_liked_me_0", com.melbera.R.layout.fragment_liked_me);
      sKeys.put("layout/fragment_membership_0", com.melbera.R.layout.fragment_membership);
      sKeys.put("layout/fragment_menu_0", com.melbera.R.layout.fragment_menu);
      sKeys.put("layout/fragment_mutual_like_0", com.melbera.R.layout.fragment_mutual_like);
      sKeys.put("layout/fragment_notification_0", com.melbera.R.layout.fragment_notification);
      sKeys.put("layout/fragment_paymentfailure_0", com.melbera.R.layout.fragment_paymentfailure);
      sKeys.put("layout/fragment_paymentsuccess_0", com.melbera.R.layout.fragment_paymentsuccess);
      sKeys.put("layout/fragment_skipped_0", com.melbera.R.layout.fragment_skipped);
      sKeys.put("layout/fragment_viewed_you_0", com.melbera.R.layout.fragment_viewed_you);
      sKeys.put("layout/gallery_album_item_new_0", com.melbera.R.layout.gallery_album_item_new);
      sKeys.put("layout/info_popup_0", com.melbera.R.layout.info_popup);
      sKeys.put("layout/item_card_0", com.melbera.R.layout.item_card);
      sKeys.put("layout/item_claim_reward_super_chat_0", com.melbera.R.layout.item_claim_reward_super_chat);
      sKeys.put("layout/item_claim_reward_verified_badge_0", com.melbera.R.layout.item_claim_reward_verified_badge);
      sKeys.put("layout/item_complete_selfie_verification_chat_0", com.melbera.R.layout.item_complete_selfie_verification_chat);
      sKeys.put("layout/liked_dialog_0", com.melbera.R.layout.liked_dialog);
      sKeys.put("layout/membership_benefitll_0", com.melbera.R.layout.membership_benefitll);
      sKeys.put("layout/menu_toolbar_0", com.melbera.R.layout.menu_toolbar);
      sKeys.put("layout/my_toolbar_0", com.melbera.R.layout.my_toolbar);
      sKeys.put("layout/my_toolbar_new_0", com.melbera.R.layout.my_toolbar_new);
      sKeys.put("layout/premium_pagerswipe_item_0", com.melbera.R.layout.premium_pagerswipe_item);
      sKeys.put("layout/promotion_choosepackage_btmsheet_0", com.melbera.R.layout.promotion_choosepackage_btmsheet);
      sKeys.put("layout/rate_us_dialog_0", com.melbera.R.layout.rate_us_dialog);
      sKeys.put("layout/report_abuse_popup_new_0", com.melbera.R.layout.report_abuse_popup_new);
      sKeys.put("layout/report_dialog_0", com.melbera.R.layout.report_dialog);
      sKeys.put("layout/reward_dialog_0", com.melbera.R.layout.reward_dialog);
      sKeys.put("layout/settings_toolbar_0", com.melbera.R.layout.settings_toolbar);
      sKeys.put("layout/superchat_promo_0", com.melbera.R.layout.superchat_promo);
      // HashMap compares the whole key, so "layout/toolbar_0" does not collide with
      // "layout/my_toolbar_0" or "layout/settings_toolbar_0".
      sKeys.put("layout/toolbar_0", com.melbera.R.layout.toolbar);
      sKeys.put("layout/upgrade_version_layout_0", com.melbera.R.layout.upgrade_version_layout);
      sKeys.put("layout/vh_text_msg_received_0", com.melbera.R.layout.vh_text_msg_received);
      sKeys.put("layout/vh_text_msg_sent_0", com.melbera.R.layout.vh_text_msg_sent);
      // Last of 85 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so every layout this
      // mapper can bind can also be found by its tag.
      sKeys.put("layout/widen_filter_0", com.melbera.R.layout.widen_filter);
    }

    /**
     * The private constructor blocks instances; callers read the static sKeys map directly, as
     * getLayoutId does.
     */
    private InnerLayoutIdLookup() {}
  }
}
