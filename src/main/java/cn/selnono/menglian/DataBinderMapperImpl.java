/*
 * Maps the app's 55 data-bound layouts to their binding classes, and maps layout tag strings back
 * to resource ids. A layout resource id is first turned into a small internal number, 1 to 55,
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag and passes the
 * number to one of two switch methods, chosen by blocks of 50 numbers. Each switch case builds its
 * binding only when the tag equals one expected string. InnerLayoutIdLookup handles the reverse
 * direction for getLayoutId, and InnerBrLookup turns a small variable id into its name. All tables
 * are filled in static initializers and only read afterwards, so the constants, the three tables
 * and the switch cases have to be changed together whenever a layout is added or renamed.
 */
package cn.selnono.menglian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.databinding.ActivityAboutBindingImpl;
import cn.selnono.menglian.databinding.ActivityAddCardBindingImpl;
import cn.selnono.menglian.databinding.ActivityBaseWebBindingImpl;
import cn.selnono.menglian.databinding.ActivityBindPhoneBindingImpl;
import cn.selnono.menglian.databinding.ActivityBuyOrderPackageBindingImpl;
import cn.selnono.menglian.databinding.ActivityBuyOrderpackageSuccessBindingImpl;
import cn.selnono.menglian.databinding.ActivityChangeFlowCardBindingImpl;
import cn.selnono.menglian.databinding.ActivityChangePackageBindingImpl;
import cn.selnono.menglian.databinding.ActivityChangePackageSuccessBindingImpl;
import cn.selnono.menglian.databinding.ActivityCommonPromotionBindingImpl;
import cn.selnono.menglian.databinding.ActivityComplaintsFeedbackBindingImpl;
import cn.selnono.menglian.databinding.ActivityComplaintsFeedbackListBindingImpl;
import cn.selnono.menglian.databinding.ActivityCouponSelectBindingImpl;
import cn.selnono.menglian.databinding.ActivityExpressBindingImpl;
import cn.selnono.menglian.databinding.ActivityFeedbackDetailBindingImpl;
import cn.selnono.menglian.databinding.ActivityGuideBindingImpl;
import cn.selnono.menglian.databinding.ActivityHtmlBindingImpl;
import cn.selnono.menglian.databinding.ActivityLoginBindingImpl;
import cn.selnono.menglian.databinding.ActivityMainBindingImpl;
import cn.selnono.menglian.databinding.ActivityMyWalletBindingImpl;
import cn.selnono.menglian.databinding.ActivityOnekeyLoginBindingImpl;
import cn.selnono.menglian.databinding.ActivityOrderPackageNewBindingImpl;
import cn.selnono.menglian.databinding.ActivityPaymentBindingImpl;
import cn.selnono.menglian.databinding.ActivityPreCardDetailBindingImpl;
import cn.selnono.menglian.databinding.ActivityPreCardPayBindingImpl;
import cn.selnono.menglian.databinding.ActivityPreCardRechargeBindingImpl;
import cn.selnono.menglian.databinding.ActivityPreCardTopBindingImpl;
import cn.selnono.menglian.databinding.ActivityPrePackageOrderBindingImpl;
import cn.selnono.menglian.databinding.ActivityPromotionListBindingImpl;
import cn.selnono.menglian.databinding.ActivityPromotionRechargeSuccessBindingImpl;
import cn.selnono.menglian.databinding.ActivityPromotionSelectPackageBindingImpl;
import cn.selnono.menglian.databinding.ActivityRealNameAuthBindingImpl;
import cn.selnono.menglian.databinding.ActivityRechargeExplainBindingImpl;
import cn.selnono.menglian.databinding.ActivityRechargeListBindingImpl;
import cn.selnono.menglian.databinding.ActivityRechargeSuccessBindingImpl;
import cn.selnono.menglian.databinding.ActivitySalePromotionOneBindingImpl;
import cn.selnono.menglian.databinding.ActivitySettingBindingImpl;
import cn.selnono.menglian.databinding.ActivitySplashBindingImpl;
import cn.selnono.menglian.databinding.ActivitySureOrderBindingImpl;
import cn.selnono.menglian.databinding.ActivityTrafficBuyRecordBindingImpl;
import cn.selnono.menglian.databinding.ActivityWxEntryBindingImpl;
import cn.selnono.menglian.databinding.FragmentBuyFlowBindingImpl;
import cn.selnono.menglian.databinding.FragmentBuySuccessBindingImpl;
import cn.selnono.menglian.databinding.FragmentChatBindingImpl;
import cn.selnono.menglian.databinding.FragmentCouponListBindingImpl;
import cn.selnono.menglian.databinding.FragmentHomeBindingImpl;
import cn.selnono.menglian.databinding.FragmentInputIccidBindingImpl;
import cn.selnono.menglian.databinding.FragmentMarketBindingImpl;
import cn.selnono.menglian.databinding.FragmentNewBindCarPackageBindingImpl;
import cn.selnono.menglian.databinding.FragmentOrderPackageBindingImpl;
import cn.selnono.menglian.databinding.FragmentPaymentBindingImpl;
import cn.selnono.menglian.databinding.FragmentPersonalBindingImpl;
import cn.selnono.menglian.databinding.FragmentRealNameInputBindingImpl;
import cn.selnono.menglian.databinding.FragmentTakeVideoBindingImpl;
import cn.selnono.menglian.databinding.FragmentUploadIdcardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the mapper contract that the data binding runtime calls: a binding for a layout id, a
 * layout id for a tag, a variable name for an id, and further mappers to consult. It holds no
 * instance state, so any number of instances behave the same and share the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as "layout not handled here", so a layout given the
   * number 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The numbers must stay unique and run 1 to 55 without gaps. A number selects both its switch
   * case and, through (number - 1) / 50, which of the two switch methods holds that case.
   */
  private static final int LAYOUT_ACTIVITYADDCARD = 2;

  private static final int LAYOUT_ACTIVITYBASEWEB = 3;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYBUYORDERPACKAGE = 5;

  private static final int LAYOUT_ACTIVITYBUYORDERPACKAGESUCCESS = 6;

  private static final int LAYOUT_ACTIVITYCHANGEFLOWCARD = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPACKAGE = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPACKAGESUCCESS = 9;

  private static final int LAYOUT_ACTIVITYCOMMONPROMOTION = 10;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSFEEDBACKLIST = 12;

  private static final int LAYOUT_ACTIVITYCOUPONSELECT = 13;

  private static final int LAYOUT_ACTIVITYEXPRESS = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 15;

  private static final int LAYOUT_ACTIVITYGUIDE = 16;

  private static final int LAYOUT_ACTIVITYHTML = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMYWALLET = 20;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYORDERPACKAGENEW = 22;

  private static final int LAYOUT_ACTIVITYPAYMENT = 23;

  private static final int LAYOUT_ACTIVITYPRECARDDETAIL = 24;

  private static final int LAYOUT_ACTIVITYPRECARDPAY = 25;

  private static final int LAYOUT_ACTIVITYPRECARDRECHARGE = 26;

  private static final int LAYOUT_ACTIVITYPRECARDTOP = 27;

  private static final int LAYOUT_ACTIVITYPREPACKAGEORDER = 28;

  private static final int LAYOUT_ACTIVITYPROMOTIONLIST = 29;

  private static final int LAYOUT_ACTIVITYPROMOTIONRECHARGESUCCESS = 30;

  private static final int LAYOUT_ACTIVITYPROMOTIONSELECTPACKAGE = 31;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 32;

  private static final int LAYOUT_ACTIVITYRECHARGEEXPLAIN = 33;

  private static final int LAYOUT_ACTIVITYRECHARGELIST = 34;

  private static final int LAYOUT_ACTIVITYRECHARGESUCCESS = 35;

  private static final int LAYOUT_ACTIVITYSALEPROMOTIONONE = 36;

  private static final int LAYOUT_ACTIVITYSETTING = 37;

  private static final int LAYOUT_ACTIVITYSPLASH = 38;

  private static final int LAYOUT_ACTIVITYSUREORDER = 39;

  private static final int LAYOUT_ACTIVITYTRAFFICBUYRECORD = 40;

  private static final int LAYOUT_ACTIVITYWXENTRY = 41;

  /**
   * The fragment layouts continue the same sequence instead of starting a separate range. Grouping
   * into the two switch methods depends only on the number, not on whether a layout is an activity
   * or a fragment.
   */
  private static final int LAYOUT_FRAGMENTBUYFLOW = 42;

  private static final int LAYOUT_FRAGMENTBUYSUCCESS = 43;

  private static final int LAYOUT_FRAGMENTCHAT = 44;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 45;

  private static final int LAYOUT_FRAGMENTHOME = 46;

  private static final int LAYOUT_FRAGMENTINPUTICCID = 47;

  private static final int LAYOUT_FRAGMENTMARKET = 48;

  private static final int LAYOUT_FRAGMENTNEWBINDCARPACKAGE = 49;

  /**
   * 50 is the last number sent to bindFirstLayoutGroup, because (50 - 1) / 50 is 0 under integer
   * division. If this layout were renumbered above 50, its case would have to move to
   * bindSecondLayoutGroup, or getDataBinder would return null for it.
   */
  private static final int LAYOUT_FRAGMENTORDERPACKAGE = 50;

  /**
   * 51 is the first number of the second block: (51 - 1) / 50 is 1. This layout and the ones after
   * it are matched only in bindSecondLayoutGroup.
   */
  private static final int LAYOUT_FRAGMENTPAYMENT = 51;

  private static final int LAYOUT_FRAGMENTPERSONAL = 52;

  private static final int LAYOUT_FRAGMENTREALNAMEINPUT = 53;

  private static final int LAYOUT_FRAGMENTTAKEVIDEO = 54;

  /**
   * This is the highest number in use, and (55 - 1) / 50 is 1. A number of 101 or more would give
   * group index 2, which getDataBinder has no branch for, so that layout would silently get null.
   */
  private static final int LAYOUT_FRAGMENTUPLOADIDCARD = 55;

  /**
   * Keys are the app's R.layout resource ids and values are the internal numbers above. The
   * initial capacity of 55 matches the puts below, and SparseIntArray grows if more are added. The
   * table is public and static, so one copy is shared by every mapper instance for the life of the
   * process.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put ties one resource id to one internal number. If two puts used the same resource id,
    // the later one would replace the earlier one, and the first internal number and its switch
    // case could no longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_buy_order_package, LAYOUT_ACTIVITYBUYORDERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_buy_orderpackage_success, LAYOUT_ACTIVITYBUYORDERPACKAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_change_flow_card, LAYOUT_ACTIVITYCHANGEFLOWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_change_package, LAYOUT_ACTIVITYCHANGEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_change_package_success, LAYOUT_ACTIVITYCHANGEPACKAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_common_promotion, LAYOUT_ACTIVITYCOMMONPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_complaints_feedback, LAYOUT_ACTIVITYCOMPLAINTSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_complaints_feedback_list, LAYOUT_ACTIVITYCOMPLAINTSFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_coupon_select, LAYOUT_ACTIVITYCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_express, LAYOUT_ACTIVITYEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_onekey_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_order_package_new, LAYOUT_ACTIVITYORDERPACKAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_pre_card_detail, LAYOUT_ACTIVITYPRECARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_pre_card_pay, LAYOUT_ACTIVITYPRECARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_pre_card_recharge, LAYOUT_ACTIVITYPRECARDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_pre_card_top, LAYOUT_ACTIVITYPRECARDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_pre_package_order, LAYOUT_ACTIVITYPREPACKAGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_promotion_list, LAYOUT_ACTIVITYPROMOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_promotion_recharge_success, LAYOUT_ACTIVITYPROMOTIONRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_promotion_select_package, LAYOUT_ACTIVITYPROMOTIONSELECTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_real_name_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_recharge_explain, LAYOUT_ACTIVITYRECHARGEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_recharge_list, LAYOUT_ACTIVITYRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_recharge_success, LAYOUT_ACTIVITYRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_sale_promotion_one, LAYOUT_ACTIVITYSALEPROMOTIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_sure_order, LAYOUT_ACTIVITYSUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_traffic_buy_record, LAYOUT_ACTIVITYTRAFFICBUYRECORD);
    // The order of these puts does not matter for lookups, because SparseIntArray keeps its keys
    // sorted itself. What matters is only that each resource id is paired with the right constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.activity_wx_entry, LAYOUT_ACTIVITYWXENTRY);
    // Fragment resource ids go into the same table as activity ids. Lookup uses only the numeric
    // id, so the name prefix has no effect here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_buy_flow, LAYOUT_FRAGMENTBUYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_buy_success, LAYOUT_FRAGMENTBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_input_iccid, LAYOUT_FRAGMENTINPUTICCID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_new_bind_car_package, LAYOUT_FRAGMENTNEWBINDCARPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_order_package, LAYOUT_FRAGMENTORDERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_real_name_input, LAYOUT_FRAGMENTREALNAMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_take_video, LAYOUT_FRAGMENTTAKEVIDEO);
    // The static block finishes when the class is initialized, before any method of the class can
    // read the table, so getDataBinder does not see it partly filled on first use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.selnono.menglian.R.layout.fragment_upload_idcard, LAYOUT_FRAGMENTUPLOADIDCARD);
  }

  /**
   * Handles internal numbers 1 to 50. For a matching case it compares the tag with the single
   * string expected for that layout and constructs the binding from the given component and view.
   * A known number with a different tag throws IllegalArgumentException naming the layout and the
   * tag received. A number with no case here returns null.
   */
  public final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // A number outside 1 to 50, for example 53, matches none of these cases and reaches the null
    // return at the end. getDataBinder avoids this by sending only numbers 1 to 50 here.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is written before equals, so a tag of another type, or any non-matching
        // string, just fails the comparison without throwing. A null tag has already been rejected
        // by getDataBinder before this method is called.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached when the layout id is known but the view's tag belongs to something else. For
        // example, a view tagged "layout/activity_guide_0" but passed with the activity_about
        // resource id ends up here. The message includes the tag that was received.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARD: {
        if ("layout/activity_add_card_0".equals(tag)) {
          return new ActivityAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEWEB: {
        if ("layout/activity_base_web_0".equals(tag)) {
          return new ActivityBaseWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYORDERPACKAGE: {
        if ("layout/activity_buy_order_package_0".equals(tag)) {
          return new ActivityBuyOrderPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_order_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYORDERPACKAGESUCCESS: {
        // This expected string keeps the resource's "orderpackage" spelling, even though the class
        // name splits the words differently. The string must match the layout file name exactly,
        // so renaming only one of the two sides makes this case throw.
        if ("layout/activity_buy_orderpackage_success_0".equals(tag)) {
          return new ActivityBuyOrderpackageSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_orderpackage_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEFLOWCARD: {
        if ("layout/activity_change_flow_card_0".equals(tag)) {
          return new ActivityChangeFlowCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_flow_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPACKAGE: {
        if ("layout/activity_change_package_0".equals(tag)) {
          return new ActivityChangePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPACKAGESUCCESS: {
        if ("layout/activity_change_package_success_0".equals(tag)) {
          return new ActivityChangePackageSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_package_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPROMOTION: {
        if ("layout/activity_common_promotion_0".equals(tag)) {
          return new ActivityCommonPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTSFEEDBACK: {
        if ("layout/activity_complaints_feedback_0".equals(tag)) {
          return new ActivityComplaintsFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaints_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTSFEEDBACKLIST: {
        if ("layout/activity_complaints_feedback_list_0".equals(tag)) {
          return new ActivityComplaintsFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaints_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONSELECT: {
        if ("layout/activity_coupon_select_0".equals(tag)) {
          return new ActivityCouponSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPRESS: {
        if ("layout/activity_express_0".equals(tag)) {
          return new ActivityExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
        if ("layout/activity_feedback_detail_0".equals(tag)) {
          return new ActivityFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTML: {
        if ("layout/activity_html_0".equals(tag)) {
          return new ActivityHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONEKEYLOGIN: {
        if ("layout/activity_onekey_login_0".equals(tag)) {
          return new ActivityOnekeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onekey_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPACKAGENEW: {
        if ("layout/activity_order_package_new_0".equals(tag)) {
          return new ActivityOrderPackageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_package_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECARDDETAIL: {
        if ("layout/activity_pre_card_detail_0".equals(tag)) {
          return new ActivityPreCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECARDPAY: {
        if ("layout/activity_pre_card_pay_0".equals(tag)) {
          return new ActivityPreCardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_card_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECARDRECHARGE: {
        if ("layout/activity_pre_card_recharge_0".equals(tag)) {
          return new ActivityPreCardRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_card_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECARDTOP: {
        if ("layout/activity_pre_card_top_0".equals(tag)) {
          return new ActivityPreCardTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_card_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREPACKAGEORDER: {
        if ("layout/activity_pre_package_order_0".equals(tag)) {
          return new ActivityPrePackageOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_package_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONLIST: {
        if ("layout/activity_promotion_list_0".equals(tag)) {
          return new ActivityPromotionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONRECHARGESUCCESS: {
        if ("layout/activity_promotion_recharge_success_0".equals(tag)) {
          return new ActivityPromotionRechargeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_recharge_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONSELECTPACKAGE: {
        if ("layout/activity_promotion_select_package_0".equals(tag)) {
          return new ActivityPromotionSelectPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_select_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTH: {
        if ("layout/activity_real_name_auth_0".equals(tag)) {
          return new ActivityRealNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEEXPLAIN: {
        if ("layout/activity_recharge_explain_0".equals(tag)) {
          return new ActivityRechargeExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGELIST: {
        if ("layout/activity_recharge_list_0".equals(tag)) {
          return new ActivityRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGESUCCESS: {
        if ("layout/activity_recharge_success_0".equals(tag)) {
          return new ActivityRechargeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALEPROMOTIONONE: {
        if ("layout/activity_sale_promotion_one_0".equals(tag)) {
          return new ActivitySalePromotionOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_promotion_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUREORDER: {
        if ("layout/activity_sure_order_0".equals(tag)) {
          return new ActivitySureOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sure_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICBUYRECORD: {
        if ("layout/activity_traffic_buy_record_0".equals(tag)) {
          return new ActivityTrafficBuyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_buy_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXENTRY: {
        if ("layout/activity_wx_entry_0".equals(tag)) {
          return new ActivityWxEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_entry is invalid. Received: " + tag);
      }
      // This is the first fragment case in this method. Fragments up to fragment_order_package
      // (number 50) live here, and the rest live in bindSecondLayoutGroup. A new layout's case
      // belongs wherever its number falls, not beside layouts of the same kind.
      case  LAYOUT_FRAGMENTBUYFLOW: {
        if ("layout/fragment_buy_flow_0".equals(tag)) {
          return new FragmentBuyFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYSUCCESS: {
        if ("layout/fragment_buy_success_0".equals(tag)) {
          return new FragmentBuySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTICCID: {
        if ("layout/fragment_input_iccid_0".equals(tag)) {
          return new FragmentInputIccidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_iccid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKET: {
        if ("layout/fragment_market_0".equals(tag)) {
          return new FragmentMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWBINDCARPACKAGE: {
        if ("layout/fragment_new_bind_car_package_0".equals(tag)) {
          return new FragmentNewBindCarPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_bind_car_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERPACKAGE: {
        if ("layout/fragment_order_package_0".equals(tag)) {
          // This case is the last of this method, for number 50. Anything after it in the sequence
          // is handled by bindSecondLayoutGroup.
          return new FragmentOrderPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_package is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case in this method. Each number 1 to 50 declared
    // above has a case, so from getDataBinder this happens only if a constant is added without a
    // matching case.
    return null;
  }

  /**
   * Uses the same tag check and construction as bindFirstLayoutGroup, for internal numbers 51 to
   * 55. Any other number returns null, and a known number with a mismatched tag throws
   * IllegalArgumentException.
   */
  public final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTPAYMENT: {
        // fragment_payment is number 51, the first layout whose binding is built in this method
        // rather than in bindFirstLayoutGroup.
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONAL: {
        if ("layout/fragment_personal_0".equals(tag)) {
          return new FragmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREALNAMEINPUT: {
        if ("layout/fragment_real_name_input_0".equals(tag)) {
          return new FragmentRealNameInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_name_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEVIDEO: {
        if ("layout/fragment_take_video_0".equals(tag)) {
          return new FragmentTakeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADIDCARD: {
        if ("layout/fragment_upload_idcard_0".equals(tag)) {
          return new FragmentUploadIdcardBindingImpl(component, view);
        }
        // The message names fragment_upload_idcard and shows the tag actually received, which
        // tells apart a wrong layout from a view whose tag was changed.
        throw new IllegalArgumentException("The tag for fragment_upload_idcard is invalid. Received: " + tag);
      }
    }
    // Reached for a number in the 51 to 100 block that has no case. With the current constants
    // that can only happen if one is added above 55 without a matching case.
    return null;
  }

  /**
   * Converts the resource id to its internal number and requires the view to carry a tag. It then
   * calls the switch method for the number's block of 50. For example, an id mapped to 46 gives
   * (46 - 1) / 50 = 0 and goes to bindFirstLayoutGroup, while one mapped to 53 gives 52 / 50 = 1
   * and goes to bindSecondLayoutGroup. An id not in the table returns null without reading the
   * view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put. That 0 is how an unknown resource
    // id is recognised, which is why no layout uses 0 as its internal number.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before a group is chosen, so a view with no tag fails the same way for
      // every known layout. It gets a RuntimeException rather than null or a tag-mismatch error.
      final Object tag = view.getTag();
      if(tag == null) {
        // The message does not name the layout. It is reached when a view of a known layout has no
        // tag at all.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Integer division puts numbers 1 to 50 at index 0 and 51 to 100 at index 1. With 55
      // layouts, only these two indexes occur.
      if(groupIndex == 0) {
        return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
      }
      if(groupIndex == 1) {
        // Only numbers 51 to 55 actually reach this branch today.
        return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Returned when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the group index
    // has no branch. A null result tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Returns null for a null or empty array. For a known layout it also throws if the first view
   * has no tag. Every path ends in null or that exception, so no binding is built from a view
   * array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // The emptiness check runs before the table lookup, so views[0] below is never read from an
      // empty array.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout resource id. A null tag returns 0 without
   * touching the map, and an unknown tag also returns 0. For example, "layout/fragment_home_0"
   * gives R.layout.fragment_home, which can then be passed to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Returning that straight from a method declared
    // as int would unbox null and throw NullPointerException, so the next line turns null into 0
    // first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id from 0 to 3 to its name. Any other id returns null, because SparseArray.get
   * gives null for a missing key and no fallback string is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding two further mappers: the data binding library's
   * base-adapters mapper and one from com.chad.library. This lets layouts from those libraries be
   * resolved alongside this app's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. The list keeps the order in which the mappers are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // A fresh ArrayList is returned each time, so a caller that changes it does not affect what
    // later calls return.
    return result;
  }

  /**
   * A nested holder for the variable-name table. Java initializes a nested static class on its
   * first active use, so this table is built the first time convertBrIdToString reads sKeys, not
   * when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 4 matches the four puts in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids 0 to 3 are the only ones this mapper can name. An id used by a layout but missing from
      // here would make convertBrIdToString return null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "view");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Holds the tag-string-to-resource-id table read by getLayoutId, also built lazily on first use.
   * Its keys are the same strings the switch cases compare against. If a tag is changed in one
   * place but not the other, getLayoutId and getDataBinder disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 55 rounds up to a table of 64 with
     * a resize threshold of 48. The 49th put below therefore doubles the table to 128 while the
     * block is still running.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Values are resource ids, not the internal numbers, so a result from getLayoutId can be
      // passed directly to getDataBinder. There, INTERNAL_LAYOUT_ID_LOOKUP turns it into the
      // number that selects the case.
      sKeys.put("layout/activity_about_0", cn.selnono.menglian.R.layout.activity_about);
      sKeys.put("layout/activity_add_card_0", cn.selnono.menglian.R.layout.activity_add_card);
      sKeys.put("layout/activity_base_web_0", cn.selnono.menglian.R.layout.activity_base_web);
      sKeys.put("layout/activity_bind_phone_0", cn.selnono.menglian.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_buy_order_package_0", cn.selnono.menglian.R.layout.activity_buy_order_package);
      sKeys.put("layout/activity_buy_orderpackage_success_0", cn.selnono.menglian.R.layout.activity_buy_orderpackage_success);
      sKeys.put("layout/activity_change_flow_card_0", cn.selnono.menglian.R.layout.activity_change_flow_card);
      sKeys.put("layout/activity_change_package_0", cn.selnono.menglian.R.layout.activity_change_package);
      sKeys.put("layout/activity_change_package_success_0", cn.selnono.menglian.R.layout.activity_change_package_success);
      sKeys.put("layout/activity_common_promotion_0", cn.selnono.menglian.R.layout.activity_common_promotion);
      sKeys.put("layout/activity_complaints_feedback_0", cn.selnono.menglian.R.layout.activity_complaints_feedback);
      sKeys.put("layout/activity_complaints_feedback_list_0", cn.selnono.menglian.R.layout.activity_complaints_feedback_list);
      sKeys.put("layout/activity_coupon_select_0", cn.selnono.menglian.R.layout.activity_coupon_select);
      sKeys.put("layout/activity_express_0", cn.selnono.menglian.R.layout.activity_express);
      sKeys.put("layout/activity_feedback_detail_0", cn.selnono.menglian.R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_guide_0", cn.selnono.menglian.R.layout.activity_guide);
      sKeys.put("layout/activity_html_0", cn.selnono.menglian.R.layout.activity_html);
      sKeys.put("layout/activity_login_0", cn.selnono.menglian.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", cn.selnono.menglian.R.layout.activity_main);
      sKeys.put("layout/activity_my_wallet_0", cn.selnono.menglian.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_onekey_login_0", cn.selnono.menglian.R.layout.activity_onekey_login);
      sKeys.put("layout/activity_order_package_new_0", cn.selnono.menglian.R.layout.activity_order_package_new);
      sKeys.put("layout/activity_payment_0", cn.selnono.menglian.R.layout.activity_payment);
      sKeys.put("layout/activity_pre_card_detail_0", cn.selnono.menglian.R.layout.activity_pre_card_detail);
      sKeys.put("layout/activity_pre_card_pay_0", cn.selnono.menglian.R.layout.activity_pre_card_pay);
      sKeys.put("layout/activity_pre_card_recharge_0", cn.selnono.menglian.R.layout.activity_pre_card_recharge);
      sKeys.put("layout/activity_pre_card_top_0", cn.selnono.menglian.R.layout.activity_pre_card_top);
      sKeys.put("layout/activity_pre_package_order_0", cn.selnono.menglian.R.layout.activity_pre_package_order);
      sKeys.put("layout/activity_promotion_list_0", cn.selnono.menglian.R.layout.activity_promotion_list);
      sKeys.put("layout/activity_promotion_recharge_success_0", cn.selnono.menglian.R.layout.activity_promotion_recharge_success);
      sKeys.put("layout/activity_promotion_select_package_0", cn.selnono.menglian.R.layout.activity_promotion_select_package);
      sKeys.put("layout/activity_real_name_auth_0", cn.selnono.menglian.R.layout.activity_real_name_auth);
      sKeys.put("layout/activity_recharge_explain_0", cn.selnono.menglian.R.layout.activity_recharge_explain);
      sKeys.put("layout/activity_recharge_list_0", cn.selnono.menglian.R.layout.activity_recharge_list);
      sKeys.put("layout/activity_recharge_success_0", cn.selnono.menglian.R.layout.activity_recharge_success);
      sKeys.put("layout/activity_sale_promotion_one_0", cn.selnono.menglian.R.layout.activity_sale_promotion_one);
      sKeys.put("layout/activity_setting_0", cn.selnono.menglian.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", cn.selnono.menglian.R.layout.activity_splash);
      sKeys.put("layout/activity_sure_order_0", cn.selnono.menglian.R.layout.activity_sure_order);
      sKeys.put("layout/activity_traffic_buy_record_0", cn.selnono.menglian.R.layout.activity_traffic_buy_record);
      sKeys.put("layout/activity_wx_entry_0", cn.selnono.menglian.R.layout.activity_wx_entry);
      sKeys.put("layout/fragment_buy_flow_0", cn.selnono.menglian.R.layout.fragment_buy_flow);
      sKeys.put("layout/fragment_buy_success_0", cn.selnono.menglian.R.layout.fragment_buy_success);
      sKeys.put("layout/fragment_chat_0", cn.selnono.menglian.R.layout.fragment_chat);
      sKeys.put("layout/fragment_coupon_list_0", cn.selnono.menglian.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_home_0", cn.selnono.menglian.R.layout.fragment_home);
      sKeys.put("layout/fragment_input_iccid_0", cn.selnono.menglian.R.layout.fragment_input_iccid);
      sKeys.put("layout/fragment_market_0", cn.selnono.menglian.R.layout.fragment_market);
      sKeys.put("layout/fragment_new_bind_car_package_0", cn.selnono.menglian.R.layout.fragment_new_bind_car_package);
      sKeys.put("layout/fragment_order_package_0", cn.selnono.menglian.R.layout.fragment_order_package);
      sKeys.put("layout/fragment_payment_0", cn.selnono.menglian.R.layout.fragment_payment);
      sKeys.put("layout/fragment_personal_0", cn.selnono.menglian.R.layout.fragment_personal);
      sKeys.put("layout/fragment_real_name_input_0", cn.selnono.menglian.R.layout.fragment_real_name_input);
      sKeys.put("layout/fragment_take_video_0", cn.selnono.menglian.R.layout.fragment_take_video);
      // This is the last of 55 puts, one for each internal number. A layout added to the forward
      // table without a key here would return 0 from getLayoutId for its tag.
      sKeys.put("layout/fragment_upload_idcard_0", cn.selnono.menglian.R.layout.fragment_upload_idcard);
    }
  }
}
