/*
 * Maps each data-binding layout of the app to the binding class that wraps its inflated views, and
 * answers the reverse lookups the androidx data binding runtime asks of a DataBinderMapper. A
 * layoutId first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 108.
 * getDataBinder splits that range into blocks of fifty and hands the number to one of three switch
 * methods, which compare the view's tag with one exact string before building the binding.
 * getLayoutId turns such a tag string back into its R.layout value, and convertBrIdToString turns
 * a Br id into a property name, each through its own nested table built on first use.
 * collectDependencies lists two more mappers, from androidx base adapters and from
 * com.chad.library, to be consulted alongside this one.
 */
package com.talmefen.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.databinding.ActivityAboutBindingImpl;
import com.talmefen.app.databinding.ActivityBackIdCardCaptureBindingImpl;
import com.talmefen.app.databinding.ActivityBalanceBindingImpl;
import com.talmefen.app.databinding.ActivityBareheadedCaptureBindingImpl;
import com.talmefen.app.databinding.ActivityBindCardBindingImpl;
import com.talmefen.app.databinding.ActivityBuyOrderpackageSuccessBindingImpl;
import com.talmefen.app.databinding.ActivityCardBalanceBindingImpl;
import com.talmefen.app.databinding.ActivityChangeDeviceBindingImpl;
import com.talmefen.app.databinding.ActivityChangeFlowCardBindingImpl;
import com.talmefen.app.databinding.ActivityChangePackageBindingImpl;
import com.talmefen.app.databinding.ActivityChangePackageSuccessBindingImpl;
import com.talmefen.app.databinding.ActivityChatBindingImpl;
import com.talmefen.app.databinding.ActivityComplaintsFeedbackBindingImpl;
import com.talmefen.app.databinding.ActivityComplaintsFeedbackListBindingImpl;
import com.talmefen.app.databinding.ActivityComplaintsSuccessBindingImpl;
import com.talmefen.app.databinding.ActivityCouponDataDetailBindingImpl;
import com.talmefen.app.databinding.ActivityCouponDataSelectBindingImpl;
import com.talmefen.app.databinding.ActivityCouponDetailBindingImpl;
import com.talmefen.app.databinding.ActivityCouponSelectBindingImpl;
import com.talmefen.app.databinding.ActivityDefaultBaseListBindingImpl;
import com.talmefen.app.databinding.ActivityDefaultSimpleBaseListBindingImpl;
import com.talmefen.app.databinding.ActivityDeviceAuthenticationBindingImpl;
import com.talmefen.app.databinding.ActivityDeviceOrderBindingImpl;
import com.talmefen.app.databinding.ActivityDiagnosisBindingImpl;
import com.talmefen.app.databinding.ActivityFeedbackDetailBindingImpl;
import com.talmefen.app.databinding.ActivityFrontIdCardCaptureBindingImpl;
import com.talmefen.app.databinding.ActivityGuideBindingImpl;
import com.talmefen.app.databinding.ActivityHtmlBindingImpl;
import com.talmefen.app.databinding.ActivityIdCardUploadBindingImpl;
import com.talmefen.app.databinding.ActivityIdentityInfoBindingImpl;
import com.talmefen.app.databinding.ActivityInfoGatheringBindingImpl;
import com.talmefen.app.databinding.ActivityLoginBindingImpl;
import com.talmefen.app.databinding.ActivityLogisticsBindingImpl;
import com.talmefen.app.databinding.ActivityMainBindingImpl;
import com.talmefen.app.databinding.ActivityMessageSettingBindingImpl;
import com.talmefen.app.databinding.ActivityMyInvitationBindingImpl;
import com.talmefen.app.databinding.ActivityNetTimeBindingImpl;
import com.talmefen.app.databinding.ActivityNetworkOptimizationBindingImpl;
import com.talmefen.app.databinding.ActivityOrderConfirmationBindingImpl;
import com.talmefen.app.databinding.ActivityOrderPackageNewBindingImpl;
import com.talmefen.app.databinding.ActivityPayForAnotherBindingImpl;
import com.talmefen.app.databinding.ActivityPayWebIntermediaryBindingImpl;
import com.talmefen.app.databinding.ActivityPreCardDetailBindingImpl;
import com.talmefen.app.databinding.ActivityPreCardPayBindingImpl;
import com.talmefen.app.databinding.ActivityPreCardRechargeBindingImpl;
import com.talmefen.app.databinding.ActivityPreCardTopBindingImpl;
import com.talmefen.app.databinding.ActivityPromotionRechargeSuccessBindingImpl;
import com.talmefen.app.databinding.ActivityPromotionWithCouponBindingImpl;
import com.talmefen.app.databinding.ActivityRealNameAuthBindingImpl;
import com.talmefen.app.databinding.ActivityRechargeListBindingImpl;
import com.talmefen.app.databinding.ActivitySalePromotionOneBindingImpl;
import com.talmefen.app.databinding.ActivitySettingBindingImpl;
import com.talmefen.app.databinding.ActivityShareBindingImpl;
import com.talmefen.app.databinding.ActivityShoppingOrderSuccessBindingImpl;
import com.talmefen.app.databinding.ActivityShoppingPageBindingImpl;
import com.talmefen.app.databinding.ActivitySignalDetectionBindingImpl;
import com.talmefen.app.databinding.ActivitySignalDetectionResultBindingImpl;
import com.talmefen.app.databinding.ActivitySimpleWebBindingImpl;
import com.talmefen.app.databinding.ActivitySplashBindingImpl;
import com.talmefen.app.databinding.ActivitySureOrderBindingImpl;
import com.talmefen.app.databinding.ActivityTestBindingImpl;
import com.talmefen.app.databinding.ActivityTrafficBuyRecordBindingImpl;
import com.talmefen.app.databinding.ActivityVideoRecordBindingImpl;
import com.talmefen.app.databinding.ActivityWebBindingImpl;
import com.talmefen.app.databinding.ActivityWebContainerBindingImpl;
import com.talmefen.app.databinding.ActivityWifiManagementBindingImpl;
import com.talmefen.app.databinding.ActivityWithdrawalBindingImpl;
import com.talmefen.app.databinding.ActivityWxEntryBindingImpl;
import com.talmefen.app.databinding.ActivityXzOrderBindingImpl;
import com.talmefen.app.databinding.ActivityXzUploadImgBindingImpl;
import com.talmefen.app.databinding.DialogChangeDeviceReasonBindingImpl;
import com.talmefen.app.databinding.DialogDeviceSmartNetSelectionBindingImpl;
import com.talmefen.app.databinding.DialogDeviceSmartNetSelectionGridBindingImpl;
import com.talmefen.app.databinding.DialogPrivateDomainImageBindingImpl;
import com.talmefen.app.databinding.DialogProductListBindingImpl;
import com.talmefen.app.databinding.DialogRealNameSaveUrlBindingImpl;
import com.talmefen.app.databinding.DialogShoppingAreaSelectedBindingImpl;
import com.talmefen.app.databinding.DialogShoppingHandlerSelectedBindingImpl;
import com.talmefen.app.databinding.DialogSupplementalAdmissionBindingImpl;
import com.talmefen.app.databinding.DialogUnbingCardBindingImpl;
import com.talmefen.app.databinding.FragmentChatBindingImpl;
import com.talmefen.app.databinding.FragmentCouponDataListBindingImpl;
import com.talmefen.app.databinding.FragmentCouponListBindingImpl;
import com.talmefen.app.databinding.FragmentCouponListProBindingImpl;
import com.talmefen.app.databinding.FragmentDataCardNextBindingImpl;
import com.talmefen.app.databinding.FragmentDefaultBaseListBindingImpl;
import com.talmefen.app.databinding.FragmentHomeBaseBindingImpl;
import com.talmefen.app.databinding.FragmentHomeCardBindingImpl;
import com.talmefen.app.databinding.FragmentHomeNextCardBindingImpl;
import com.talmefen.app.databinding.FragmentMviCardBindingImpl;
import com.talmefen.app.databinding.FragmentNewBindCarPackageBindingImpl;
import com.talmefen.app.databinding.FragmentPersonalBindingImpl;
import com.talmefen.app.databinding.FragmentRealNameInputBindingImpl;
import com.talmefen.app.databinding.FragmentShoppingBindingImpl;
import com.talmefen.app.databinding.FragmentTakeVideoBindingImpl;
import com.talmefen.app.databinding.FragmentUploadIdcardBindingImpl;
import com.talmefen.app.databinding.ItemDeviceAuthenticationBindingImpl;
import com.talmefen.app.databinding.ItemDeviceAuthenticationProBindingImpl;
import com.talmefen.app.databinding.ItemDeviceChangeReasonBindingImpl;
import com.talmefen.app.databinding.ItemDeviceMultipleExperienceBindingImpl;
import com.talmefen.app.databinding.ItemDeviceSignalBindingImpl;
import com.talmefen.app.databinding.PageAcwDeviceInitBindingImpl;
import com.talmefen.app.databinding.PageAcwLocationAcquisitionBindingImpl;
import com.talmefen.app.databinding.PageAcwPowerOnBindingImpl;
import com.talmefen.app.databinding.PageBindPhoneBindingImpl;
import com.talmefen.app.databinding.PageChangePhoneBindingImpl;
import com.talmefen.app.databinding.PageDeviceSecondAuthBindingImpl;
import com.talmefen.app.databinding.PageOneClickDiagnosisBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here reads static tables, so instances hold no state of their own and any two
 * instances answer alike. Three things must stay in step for a layout to bind. Its layoutId must
 * be in INTERNAL_LAYOUT_ID_LOOKUP. Its internal id must fall in the fifty-wide block of the switch
 * method that holds its case. That case must expect the same tag string that InnerLayoutIdLookup
 * maps back to the same R.layout value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get yields 0 for a key it does not
   * hold. getDataBinder treats any value above 0 as a known layout, so a constant of 0 could not
   * be told apart from an unknown layoutId and its layout would never get a binding.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The ids run without gaps, in the order the layouts are listed. The (internalId - 1) / 50 split
   * in getDataBinder depends on this: a gap or a duplicate would shift which switch method later
   * ids are sent to, and whether that method has a case for them.
   */
  private static final int LAYOUT_ACTIVITYBACKIDCARDCAPTURE = 2;

  private static final int LAYOUT_ACTIVITYBALANCE = 3;

  private static final int LAYOUT_ACTIVITYBAREHEADEDCAPTURE = 4;

  private static final int LAYOUT_ACTIVITYBINDCARD = 5;

  private static final int LAYOUT_ACTIVITYBUYORDERPACKAGESUCCESS = 6;

  private static final int LAYOUT_ACTIVITYCARDBALANCE = 7;

  private static final int LAYOUT_ACTIVITYCHANGEDEVICE = 8;

  private static final int LAYOUT_ACTIVITYCHANGEFLOWCARD = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPACKAGE = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPACKAGESUCCESS = 11;

  private static final int LAYOUT_ACTIVITYCHAT = 12;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSFEEDBACKLIST = 14;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSSUCCESS = 15;

  private static final int LAYOUT_ACTIVITYCOUPONDATADETAIL = 16;

  private static final int LAYOUT_ACTIVITYCOUPONDATASELECT = 17;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 18;

  private static final int LAYOUT_ACTIVITYCOUPONSELECT = 19;

  private static final int LAYOUT_ACTIVITYDEFAULTBASELIST = 20;

  private static final int LAYOUT_ACTIVITYDEFAULTSIMPLEBASELIST = 21;

  private static final int LAYOUT_ACTIVITYDEVICEAUTHENTICATION = 22;

  private static final int LAYOUT_ACTIVITYDEVICEORDER = 23;

  private static final int LAYOUT_ACTIVITYDIAGNOSIS = 24;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 25;

  private static final int LAYOUT_ACTIVITYFRONTIDCARDCAPTURE = 26;

  private static final int LAYOUT_ACTIVITYGUIDE = 27;

  private static final int LAYOUT_ACTIVITYHTML = 28;

  private static final int LAYOUT_ACTIVITYIDCARDUPLOAD = 29;

  private static final int LAYOUT_ACTIVITYIDENTITYINFO = 30;

  private static final int LAYOUT_ACTIVITYINFOGATHERING = 31;

  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 33;

  private static final int LAYOUT_ACTIVITYMAIN = 34;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 35;

  private static final int LAYOUT_ACTIVITYMYINVITATION = 36;

  private static final int LAYOUT_ACTIVITYNETTIME = 37;

  private static final int LAYOUT_ACTIVITYNETWORKOPTIMIZATION = 38;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMATION = 39;

  private static final int LAYOUT_ACTIVITYORDERPACKAGENEW = 40;

  private static final int LAYOUT_ACTIVITYPAYFORANOTHER = 41;

  private static final int LAYOUT_ACTIVITYPAYWEBINTERMEDIARY = 42;

  private static final int LAYOUT_ACTIVITYPRECARDDETAIL = 43;

  private static final int LAYOUT_ACTIVITYPRECARDPAY = 44;

  private static final int LAYOUT_ACTIVITYPRECARDRECHARGE = 45;

  private static final int LAYOUT_ACTIVITYPRECARDTOP = 46;

  private static final int LAYOUT_ACTIVITYPROMOTIONRECHARGESUCCESS = 47;

  private static final int LAYOUT_ACTIVITYPROMOTIONWITHCOUPON = 48;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so getDataBinder sends it to
   * internalGetViewDataBinding0, and its case sits at the end of that method's switch.
   */
  private static final int LAYOUT_ACTIVITYRECHARGELIST = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1. If its
   * case sat in the first method while the split stayed the same, getDataBinder would reach a
   * switch with no matching case and return null for this layout.
   */
  private static final int LAYOUT_ACTIVITYSALEPROMOTIONONE = 51;

  private static final int LAYOUT_ACTIVITYSETTING = 52;

  private static final int LAYOUT_ACTIVITYSHARE = 53;

  private static final int LAYOUT_ACTIVITYSHOPPINGORDERSUCCESS = 54;

  private static final int LAYOUT_ACTIVITYSHOPPINGPAGE = 55;

  private static final int LAYOUT_ACTIVITYSIGNALDETECTION = 56;

  private static final int LAYOUT_ACTIVITYSIGNALDETECTIONRESULT = 57;

  private static final int LAYOUT_ACTIVITYSIMPLEWEB = 58;

  private static final int LAYOUT_ACTIVITYSPLASH = 59;

  private static final int LAYOUT_ACTIVITYSUREORDER = 60;

  private static final int LAYOUT_ACTIVITYTEST = 61;

  private static final int LAYOUT_ACTIVITYTRAFFICBUYRECORD = 62;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 63;

  private static final int LAYOUT_ACTIVITYWEB = 64;

  private static final int LAYOUT_ACTIVITYWEBCONTAINER = 65;

  private static final int LAYOUT_ACTIVITYWIFIMANAGEMENT = 66;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 67;

  private static final int LAYOUT_ACTIVITYWXENTRY = 68;

  private static final int LAYOUT_ACTIVITYXZORDER = 69;

  private static final int LAYOUT_ACTIVITYXZUPLOADIMG = 70;

  /**
   * Ids 1 to 70 are the activity_ layouts in name order. Ids 71 to 80 are the dialog_ layouts, and
   * each later prefix also takes a run of its own.
   */
  private static final int LAYOUT_DIALOGCHANGEDEVICEREASON = 71;

  private static final int LAYOUT_DIALOGDEVICESMARTNETSELECTION = 72;

  private static final int LAYOUT_DIALOGDEVICESMARTNETSELECTIONGRID = 73;

  private static final int LAYOUT_DIALOGPRIVATEDOMAINIMAGE = 74;

  private static final int LAYOUT_DIALOGPRODUCTLIST = 75;

  private static final int LAYOUT_DIALOGREALNAMESAVEURL = 76;

  private static final int LAYOUT_DIALOGSHOPPINGAREASELECTED = 77;

  private static final int LAYOUT_DIALOGSHOPPINGHANDLERSELECTED = 78;

  private static final int LAYOUT_DIALOGSUPPLEMENTALADMISSION = 79;

  private static final int LAYOUT_DIALOGUNBINGCARD = 80;

  /**
   * Ids 81 to 96 are the fragment_ layouts. This run stays inside one block, since 81 through 96
   * all give (id - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 81;

  private static final int LAYOUT_FRAGMENTCOUPONDATALIST = 82;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 83;

  private static final int LAYOUT_FRAGMENTCOUPONLISTPRO = 84;

  private static final int LAYOUT_FRAGMENTDATACARDNEXT = 85;

  private static final int LAYOUT_FRAGMENTDEFAULTBASELIST = 86;

  private static final int LAYOUT_FRAGMENTHOMEBASE = 87;

  private static final int LAYOUT_FRAGMENTHOMECARD = 88;

  private static final int LAYOUT_FRAGMENTHOMENEXTCARD = 89;

  private static final int LAYOUT_FRAGMENTMVICARD = 90;

  private static final int LAYOUT_FRAGMENTNEWBINDCARPACKAGE = 91;

  private static final int LAYOUT_FRAGMENTPERSONAL = 92;

  private static final int LAYOUT_FRAGMENTREALNAMEINPUT = 93;

  private static final int LAYOUT_FRAGMENTSHOPPING = 94;

  private static final int LAYOUT_FRAGMENTTAKEVIDEO = 95;

  private static final int LAYOUT_FRAGMENTUPLOADIDCARD = 96;

  /**
   * Ids 97 to 101 are the item_ layouts, and this run crosses a block boundary. Ids 97 to 100 give
   * block 1, while 101 gives (101 - 1) / 50 = 2, so item_device_signal's case lives in
   * internalGetViewDataBinding2, apart from the other item_ layouts.
   */
  private static final int LAYOUT_ITEMDEVICEAUTHENTICATION = 97;

  private static final int LAYOUT_ITEMDEVICEAUTHENTICATIONPRO = 98;

  private static final int LAYOUT_ITEMDEVICECHANGEREASON = 99;

  /**
   * 100 is the last id of block 1, since (100 - 1) / 50 = 1; the second method's switch ends with
   * this case.
   */
  private static final int LAYOUT_ITEMDEVICEMULTIPLEEXPERIENCE = 100;

  private static final int LAYOUT_ITEMDEVICESIGNAL = 101;

  /**
   * Ids 102 to 108 are the page_ layouts, all in block 2 alongside id 101.
   */
  private static final int LAYOUT_PAGEACWDEVICEINIT = 102;

  private static final int LAYOUT_PAGEACWLOCATIONACQUISITION = 103;

  private static final int LAYOUT_PAGEACWPOWERON = 104;

  private static final int LAYOUT_PAGEBINDPHONE = 105;

  private static final int LAYOUT_PAGECHANGEPHONE = 106;

  private static final int LAYOUT_PAGEDEVICESECONDAUTH = 107;

  /**
   * 108 is the highest id and equals the number of layouts, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Ids up to 150 still land in
   * block 2. An id of 151 would give block 3, and the switch in getDataBinder has no case for
   * that.
   */
  private static final int LAYOUT_PAGEONECLICKDIAGNOSIS = 108;

  /**
   * Keyed by R.layout value and holding the internal id. A SparseIntArray suits large, scattered
   * int keys with int values and needs no boxing. get on a missing key returns 0, which is the
   * "unknown" signal getDataBinder tests for. The static block below fills it once during class
   * initialization, and nothing here writes to it afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Each put pairs an R.layout value with its constant. A layout left out of this table is
    // unknown to getDataBinder even if its switch case exists. A repeated key keeps only the value
    // from the last put, so each pair must be unique.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_id_card_capture, LAYOUT_ACTIVITYBACKIDCARDCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bareheaded_capture, LAYOUT_ACTIVITYBAREHEADEDCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_card, LAYOUT_ACTIVITYBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_orderpackage_success, LAYOUT_ACTIVITYBUYORDERPACKAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_balance, LAYOUT_ACTIVITYCARDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_device, LAYOUT_ACTIVITYCHANGEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_flow_card, LAYOUT_ACTIVITYCHANGEFLOWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_package, LAYOUT_ACTIVITYCHANGEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_package_success, LAYOUT_ACTIVITYCHANGEPACKAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_feedback, LAYOUT_ACTIVITYCOMPLAINTSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_feedback_list, LAYOUT_ACTIVITYCOMPLAINTSFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_success, LAYOUT_ACTIVITYCOMPLAINTSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_data_detail, LAYOUT_ACTIVITYCOUPONDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_data_select, LAYOUT_ACTIVITYCOUPONDATASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_select, LAYOUT_ACTIVITYCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_base_list, LAYOUT_ACTIVITYDEFAULTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_simple_base_list, LAYOUT_ACTIVITYDEFAULTSIMPLEBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_authentication, LAYOUT_ACTIVITYDEVICEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_order, LAYOUT_ACTIVITYDEVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis, LAYOUT_ACTIVITYDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_id_card_capture, LAYOUT_ACTIVITYFRONTIDCARDCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card_upload, LAYOUT_ACTIVITYIDCARDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_info, LAYOUT_ACTIVITYIDENTITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_gathering, LAYOUT_ACTIVITYINFOGATHERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    // activity_main gets id 34, so getDataBinder computes (34 - 1) / 50 = 0 and sends it to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invitation, LAYOUT_ACTIVITYMYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_time, LAYOUT_ACTIVITYNETTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_optimization, LAYOUT_ACTIVITYNETWORKOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirmation, LAYOUT_ACTIVITYORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_package_new, LAYOUT_ACTIVITYORDERPACKAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_for_another, LAYOUT_ACTIVITYPAYFORANOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_web_intermediary, LAYOUT_ACTIVITYPAYWEBINTERMEDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_card_detail, LAYOUT_ACTIVITYPRECARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_card_pay, LAYOUT_ACTIVITYPRECARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_card_recharge, LAYOUT_ACTIVITYPRECARDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_card_top, LAYOUT_ACTIVITYPRECARDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_recharge_success, LAYOUT_ACTIVITYPROMOTIONRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_with_coupon, LAYOUT_ACTIVITYPROMOTIONWITHCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_list, LAYOUT_ACTIVITYRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_promotion_one, LAYOUT_ACTIVITYSALEPROMOTIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_order_success, LAYOUT_ACTIVITYSHOPPINGORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_page, LAYOUT_ACTIVITYSHOPPINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_detection, LAYOUT_ACTIVITYSIGNALDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_detection_result, LAYOUT_ACTIVITYSIGNALDETECTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_web, LAYOUT_ACTIVITYSIMPLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sure_order, LAYOUT_ACTIVITYSUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_buy_record, LAYOUT_ACTIVITYTRAFFICBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_container, LAYOUT_ACTIVITYWEBCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_management, LAYOUT_ACTIVITYWIFIMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_entry, LAYOUT_ACTIVITYWXENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xz_order, LAYOUT_ACTIVITYXZORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xz_upload_img, LAYOUT_ACTIVITYXZUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_device_reason, LAYOUT_DIALOGCHANGEDEVICEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_smart_net_selection, LAYOUT_DIALOGDEVICESMARTNETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_smart_net_selection_grid, LAYOUT_DIALOGDEVICESMARTNETSELECTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_domain_image, LAYOUT_DIALOGPRIVATEDOMAINIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_list, LAYOUT_DIALOGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name_save_url, LAYOUT_DIALOGREALNAMESAVEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shopping_area_selected, LAYOUT_DIALOGSHOPPINGAREASELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shopping_handler_selected, LAYOUT_DIALOGSHOPPINGHANDLERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_supplemental_admission, LAYOUT_DIALOGSUPPLEMENTALADMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unbing_card, LAYOUT_DIALOGUNBINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_data_list, LAYOUT_FRAGMENTCOUPONDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list_pro, LAYOUT_FRAGMENTCOUPONLISTPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_card_next, LAYOUT_FRAGMENTDATACARDNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_base_list, LAYOUT_FRAGMENTDEFAULTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_base, LAYOUT_FRAGMENTHOMEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_card, LAYOUT_FRAGMENTHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_next_card, LAYOUT_FRAGMENTHOMENEXTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mvi_card, LAYOUT_FRAGMENTMVICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bind_car_package, LAYOUT_FRAGMENTNEWBINDCARPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_name_input, LAYOUT_FRAGMENTREALNAMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_video, LAYOUT_FRAGMENTTAKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_idcard, LAYOUT_FRAGMENTUPLOADIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_authentication, LAYOUT_ITEMDEVICEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_authentication_pro, LAYOUT_ITEMDEVICEAUTHENTICATIONPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_change_reason, LAYOUT_ITEMDEVICECHANGEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_multiple_experience, LAYOUT_ITEMDEVICEMULTIPLEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_signal, LAYOUT_ITEMDEVICESIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_acw_device_init, LAYOUT_PAGEACWDEVICEINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_acw_location_acquisition, LAYOUT_PAGEACWLOCATIONACQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_acw_power_on, LAYOUT_PAGEACWPOWERON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_bind_phone, LAYOUT_PAGEBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_change_phone, LAYOUT_PAGECHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_device_second_auth, LAYOUT_PAGEDEVICESECONDAUTH);
    // This last entry brings the table to 108 pairs, one for each constant from 1 to 108, so every
    // internal id the switch methods handle can be reached from some layoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_one_click_diagnosis, LAYOUT_PAGEONECLICKDIAGNOSIS);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the first block that getDataBinder routes here.
   * For each id it requires tag to equal one expected string, then calls the matching BindingImpl
   * constructor with component and view passed through unchanged. Any other tag, including one
   * that is not a String, raises IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every id from 1 to 50 has a case below, in ascending order. Each case either returns or
    // throws, so no case falls through into the next.
    switch(internalId) {
      // Example: R.layout.activity_about maps to 1, and (1 - 1) / 50 = 0 selects this method. If
      // the view's tag is "layout/activity_about_0", the result is a new ActivityAboutBindingImpl;
      // any other tag reaches the throw below.
      case LAYOUT_ACTIVITYABOUT: {
        // equals is called on the literal rather than on tag, so the test needs no cast. A tag of
        // another type, such as an Integer, simply compares false and leads to the
        // IllegalArgumentException rather than a ClassCastException.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // String concatenation puts the tag's toString value into the message, so a mismatch
        // between the requested layout and the tag the view actually carries can be read off the
        // exception.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Every remaining case follows the same pattern. The tag string is "layout/", the layout
      // name and "_0", the same key InnerLayoutIdLookup uses for that layout. The error message
      // names the layout without that prefix and suffix.
      case  LAYOUT_ACTIVITYBACKIDCARDCAPTURE: {
        if ("layout/activity_back_id_card_capture_0".equals(tag)) {
          return new ActivityBackIdCardCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_id_card_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAREHEADEDCAPTURE: {
        if ("layout/activity_bareheaded_capture_0".equals(tag)) {
          return new ActivityBareheadedCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bareheaded_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCARD: {
        if ("layout/activity_bind_card_0".equals(tag)) {
          return new ActivityBindCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_card is invalid. Received: " + tag);
      }
      // The layout name keeps "orderpackage" as one word. The tag string, the error text, the
      // lookup key and the class name ActivityBuyOrderpackageSuccessBindingImpl all use that same
      // spelling.
      case  LAYOUT_ACTIVITYBUYORDERPACKAGESUCCESS: {
        if ("layout/activity_buy_orderpackage_success_0".equals(tag)) {
          return new ActivityBuyOrderpackageSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_orderpackage_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDBALANCE: {
        if ("layout/activity_card_balance_0".equals(tag)) {
          return new ActivityCardBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEDEVICE: {
        if ("layout/activity_change_device_0".equals(tag)) {
          return new ActivityChangeDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_device is invalid. Received: " + tag);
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
      // activity_chat (id 12) and fragment_chat (id 81) are separate layouts with separate tags. A
      // view whose tag names one of them cannot be bound as the other: the tag check throws.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYCOMPLAINTSSUCCESS: {
        if ("layout/activity_complaints_success_0".equals(tag)) {
          return new ActivityComplaintsSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaints_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDATADETAIL: {
        if ("layout/activity_coupon_data_detail_0".equals(tag)) {
          return new ActivityCouponDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_data_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDATASELECT: {
        if ("layout/activity_coupon_data_select_0".equals(tag)) {
          return new ActivityCouponDataSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_data_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDETAIL: {
        if ("layout/activity_coupon_detail_0".equals(tag)) {
          return new ActivityCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONSELECT: {
        if ("layout/activity_coupon_select_0".equals(tag)) {
          return new ActivityCouponSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_select is invalid. Received: " + tag);
      }
      // activity_default_base_list (id 20) and fragment_default_base_list (id 86) share a stem but
      // differ in tag and binding class, and different switch methods handle them.
      case  LAYOUT_ACTIVITYDEFAULTBASELIST: {
        if ("layout/activity_default_base_list_0".equals(tag)) {
          return new ActivityDefaultBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEFAULTSIMPLEBASELIST: {
        if ("layout/activity_default_simple_base_list_0".equals(tag)) {
          return new ActivityDefaultSimpleBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_simple_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEAUTHENTICATION: {
        if ("layout/activity_device_authentication_0".equals(tag)) {
          return new ActivityDeviceAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEORDER: {
        if ("layout/activity_device_order_0".equals(tag)) {
          return new ActivityDeviceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGNOSIS: {
        if ("layout/activity_diagnosis_0".equals(tag)) {
          return new ActivityDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
        if ("layout/activity_feedback_detail_0".equals(tag)) {
          return new ActivityFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRONTIDCARDCAPTURE: {
        if ("layout/activity_front_id_card_capture_0".equals(tag)) {
          return new ActivityFrontIdCardCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_front_id_card_capture is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYIDCARDUPLOAD: {
        if ("layout/activity_id_card_upload_0".equals(tag)) {
          return new ActivityIdCardUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_card_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYINFO: {
        if ("layout/activity_identity_info_0".equals(tag)) {
          return new ActivityIdentityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOGATHERING: {
        if ("layout/activity_info_gathering_0".equals(tag)) {
          return new ActivityInfoGatheringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_gathering is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICS: {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new ActivityLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESETTING: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVITATION: {
        if ("layout/activity_my_invitation_0".equals(tag)) {
          return new ActivityMyInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETTIME: {
        if ("layout/activity_net_time_0".equals(tag)) {
          return new ActivityNetTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_net_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETWORKOPTIMIZATION: {
        if ("layout/activity_network_optimization_0".equals(tag)) {
          return new ActivityNetworkOptimizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_optimization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRMATION: {
        if ("layout/activity_order_confirmation_0".equals(tag)) {
          return new ActivityOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPACKAGENEW: {
        if ("layout/activity_order_package_new_0".equals(tag)) {
          return new ActivityOrderPackageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_package_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYFORANOTHER: {
        if ("layout/activity_pay_for_another_0".equals(tag)) {
          return new ActivityPayForAnotherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_for_another is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYWEBINTERMEDIARY: {
        if ("layout/activity_pay_web_intermediary_0".equals(tag)) {
          return new ActivityPayWebIntermediaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_web_intermediary is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYPROMOTIONRECHARGESUCCESS: {
        if ("layout/activity_promotion_recharge_success_0".equals(tag)) {
          return new ActivityPromotionRechargeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_recharge_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONWITHCOUPON: {
        if ("layout/activity_promotion_with_coupon_0".equals(tag)) {
          return new ActivityPromotionWithCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_with_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTH: {
        if ("layout/activity_real_name_auth_0".equals(tag)) {
          return new ActivityRealNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_auth is invalid. Received: " + tag);
      }
      // This is the last case of the method, id 50. The next id, 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYRECHARGELIST: {
        if ("layout/activity_recharge_list_0".equals(tag)) {
          return new ActivityRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_list is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only ids 1 to 50 here, and each of them has a case above that returns
    // or throws, so that path never reaches this line. It returns null only for an id outside that
    // range.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for ids 51 to 100, where (internalId - 1) / 50
   * is 1. Each of the three switch methods holds at most fifty cases, and a layout's behaviour
   * does not depend on which method holds it.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids here start at 51, so this switch has no case for 1 to 50 even though those ids are valid
    // in the first method. Such an id passed here would fall to the final return null.
    switch(internalId) {
      // Example: R.layout.activity_sale_promotion_one maps to 51, and (51 - 1) / 50 = 1 picks this
      // method. A tag of "layout/activity_sale_promotion_one_0" then yields an
      // ActivitySalePromotionOneBindingImpl.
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
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGORDERSUCCESS: {
        if ("layout/activity_shopping_order_success_0".equals(tag)) {
          return new ActivityShoppingOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_order_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGPAGE: {
        if ("layout/activity_shopping_page_0".equals(tag)) {
          return new ActivityShoppingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNALDETECTION: {
        if ("layout/activity_signal_detection_0".equals(tag)) {
          return new ActivitySignalDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signal_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNALDETECTIONRESULT: {
        if ("layout/activity_signal_detection_result_0".equals(tag)) {
          return new ActivitySignalDetectionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signal_detection_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEWEB: {
        if ("layout/activity_simple_web_0".equals(tag)) {
          return new ActivitySimpleWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_web is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICBUYRECORD: {
        if ("layout/activity_traffic_buy_record_0".equals(tag)) {
          return new ActivityTrafficBuyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_buy_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEORECORD: {
        if ("layout/activity_video_record_0".equals(tag)) {
          return new ActivityVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBCONTAINER: {
        if ("layout/activity_web_container_0".equals(tag)) {
          return new ActivityWebContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFIMANAGEMENT: {
        if ("layout/activity_wifi_management_0".equals(tag)) {
          return new ActivityWifiManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXENTRY: {
        if ("layout/activity_wx_entry_0".equals(tag)) {
          return new ActivityWxEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXZORDER: {
        if ("layout/activity_xz_order_0".equals(tag)) {
          return new ActivityXzOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xz_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXZUPLOADIMG: {
        if ("layout/activity_xz_upload_img_0".equals(tag)) {
          return new ActivityXzUploadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xz_upload_img is invalid. Received: " + tag);
      }
      // From id 71 the cases move from activity_ to dialog_ layouts with the same check. The
      // result is typed only as ViewDataBinding, and the case alone decides its concrete class.
      case  LAYOUT_DIALOGCHANGEDEVICEREASON: {
        if ("layout/dialog_change_device_reason_0".equals(tag)) {
          return new DialogChangeDeviceReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_device_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICESMARTNETSELECTION: {
        if ("layout/dialog_device_smart_net_selection_0".equals(tag)) {
          return new DialogDeviceSmartNetSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_smart_net_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICESMARTNETSELECTIONGRID: {
        if ("layout/dialog_device_smart_net_selection_grid_0".equals(tag)) {
          return new DialogDeviceSmartNetSelectionGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_smart_net_selection_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEDOMAINIMAGE: {
        if ("layout/dialog_private_domain_image_0".equals(tag)) {
          return new DialogPrivateDomainImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_domain_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTLIST: {
        if ("layout/dialog_product_list_0".equals(tag)) {
          return new DialogProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREALNAMESAVEURL: {
        if ("layout/dialog_real_name_save_url_0".equals(tag)) {
          return new DialogRealNameSaveUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_name_save_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPPINGAREASELECTED: {
        if ("layout/dialog_shopping_area_selected_0".equals(tag)) {
          return new DialogShoppingAreaSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shopping_area_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPPINGHANDLERSELECTED: {
        if ("layout/dialog_shopping_handler_selected_0".equals(tag)) {
          return new DialogShoppingHandlerSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shopping_handler_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPPLEMENTALADMISSION: {
        if ("layout/dialog_supplemental_admission_0".equals(tag)) {
          return new DialogSupplementalAdmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_supplemental_admission is invalid. Received: " + tag);
      }
      // dialog_unbing_card's tag, error text, lookup key and class name all carry the same
      // spelling. Renaming the layout means changing all of them together.
      case  LAYOUT_DIALOGUNBINGCARD: {
        if ("layout/dialog_unbing_card_0".equals(tag)) {
          return new DialogUnbingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unbing_card is invalid. Received: " + tag);
      }
      // fragment_chat at 81 opens the fragment_ run. It gives (81 - 1) / 50 = 1 and so belongs in
      // this method, not the first one that holds activity_chat.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONDATALIST: {
        if ("layout/fragment_coupon_data_list_0".equals(tag)) {
          return new FragmentCouponDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLISTPRO: {
        if ("layout/fragment_coupon_list_pro_0".equals(tag)) {
          return new FragmentCouponListProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATACARDNEXT: {
        if ("layout/fragment_data_card_next_0".equals(tag)) {
          return new FragmentDataCardNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_card_next is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEFAULTBASELIST: {
        if ("layout/fragment_default_base_list_0".equals(tag)) {
          return new FragmentDefaultBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEBASE: {
        if ("layout/fragment_home_base_0".equals(tag)) {
          return new FragmentHomeBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECARD: {
        if ("layout/fragment_home_card_0".equals(tag)) {
          return new FragmentHomeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEXTCARD: {
        if ("layout/fragment_home_next_card_0".equals(tag)) {
          return new FragmentHomeNextCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_next_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMVICARD: {
        if ("layout/fragment_mvi_card_0".equals(tag)) {
          return new FragmentMviCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mvi_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWBINDCARPACKAGE: {
        if ("layout/fragment_new_bind_car_package_0".equals(tag)) {
          return new FragmentNewBindCarPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_bind_car_package is invalid. Received: " + tag);
      }
      // fragment_personal is id 92, and (92 - 1) / 50 = 1 in integer division, which is why its
      // case sits here.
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
      case  LAYOUT_FRAGMENTSHOPPING: {
        if ("layout/fragment_shopping_0".equals(tag)) {
          return new FragmentShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for fragment_upload_idcard is invalid. Received: " + tag);
      }
      // Ids 97 to 100, the first four item_ layouts, are the last cases in this method.
      // item_device_signal at 101 falls into the third block.
      case  LAYOUT_ITEMDEVICEAUTHENTICATION: {
        if ("layout/item_device_authentication_0".equals(tag)) {
          return new ItemDeviceAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEAUTHENTICATIONPRO: {
        if ("layout/item_device_authentication_pro_0".equals(tag)) {
          return new ItemDeviceAuthenticationProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_authentication_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICECHANGEREASON: {
        if ("layout/item_device_change_reason_0".equals(tag)) {
          return new ItemDeviceChangeReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_change_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEMULTIPLEEXPERIENCE: {
        if ("layout/item_device_multiple_experience_0".equals(tag)) {
          return new ItemDeviceMultipleExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_multiple_experience is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only ids 51 to 100 here, and each has a case above that returns or
    // throws, so null is returned only for an id outside that range.
    return null;
  }

  /**
   * Handles ids 101 to 108, where (internalId - 1) / 50 is 2. getDataBinder would also route any
   * id from 109 to 150 here, so such an id needs its case in this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: internal id 101 gives (101 - 1) / 50 = 2, so item_device_signal is checked here.
      // A matching tag yields an ItemDeviceSignalBindingImpl.
      case  LAYOUT_ITEMDEVICESIGNAL: {
        if ("layout/item_device_signal_0".equals(tag)) {
          return new ItemDeviceSignalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_signal is invalid. Received: " + tag);
      }
      // The page_ layouts, ids 102 to 108, fill the rest of this method's switch.
      case  LAYOUT_PAGEACWDEVICEINIT: {
        if ("layout/page_acw_device_init_0".equals(tag)) {
          return new PageAcwDeviceInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_acw_device_init is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEACWLOCATIONACQUISITION: {
        if ("layout/page_acw_location_acquisition_0".equals(tag)) {
          return new PageAcwLocationAcquisitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_acw_location_acquisition is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEACWPOWERON: {
        if ("layout/page_acw_power_on_0".equals(tag)) {
          return new PageAcwPowerOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_acw_power_on is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEBINDPHONE: {
        if ("layout/page_bind_phone_0".equals(tag)) {
          return new PageBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGECHANGEPHONE: {
        if ("layout/page_change_phone_0".equals(tag)) {
          return new PageChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEDEVICESECONDAUTH: {
        if ("layout/page_device_second_auth_0".equals(tag)) {
          return new PageDeviceSecondAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_device_second_auth is invalid. Received: " + tag);
      }
      // Example for the highest id: 108 gives (108 - 1) / 50 = 107 / 50, which integer division
      // truncates to 2.
      case  LAYOUT_PAGEONECLICKDIAGNOSIS: {
        if ("layout/page_one_click_diagnosis_0".equals(tag)) {
          return new PageOneClickDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_one_click_diagnosis is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 108 all return or throw in a case above. Any other id passed here gets null.
    return null;
  }

  /**
   * Single-view path. It resolves layoutId to an internal id, requires the view passed in to carry
   * a tag, then dispatches by block to the switch method that builds the binding. An unknown
   * layoutId gives null. A null tag raises RuntimeException, and a tag that does not match the
   * layout raises IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table yields 0 here, because the one-argument SparseIntArray.get
    // returns 0 for a key it does not hold.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are known layouts. Unknown layoutIds skip the tag checks entirely and
    // reach return null, so they never throw here, even when the view has no tag.
    if (internalId > 0) {
      // The tag is read from the view passed in and from no other view, so that view must itself
      // carry the tag naming its layout.
      Object tag = view.getTag();
      // A null tag fails here with a RuntimeException and never reaches the per-layout check.
      // Otherwise that check would have reported it as an invalid tag with the text null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids 1 to 108 into blocks of fifty: 1 to 50 give 0, 51 to 100 give
      // 1, and 101 to 108 give 2. Example: id 34 gives 33 / 50 = 0, id 96 gives 95 / 50 = 1, and
      // id 104 gives 103 / 50 = 2. Subtracting 1 first keeps 50 and 100 in the lower block.
      switch ((internalId - 1) / 50) {
        // Each block value selects the one method whose switch holds those ids, so the case values
        // here must match the ranges the three methods cover.
        case 0:  {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2 covers 101 and up. There is no case for block 3 or beyond, so an internal id
        // above 150 would skip every method and end at return null.
        case 2:  {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a known id whose block has no case above.
    return null;
  }

  /**
   * Multi-view path. It does the same lookup and the same null-tag check on the first view, then
   * returns null whenever nothing is thrown. None of the 108 layouts gets a binding on this path,
   * so bindings from this class come only from the single-view getDataBinder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layoutId returns null without touching any view's tag.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is examined; tags on the other views play no part in the result.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/activity_main_0" into its
   * R.layout value. It returns 0 for a null tag or for any string not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap.get(null) looks up a null key rather than
    // failing, and the table holds none. Returning 0 directly gives the same answer and does not
    // trigger initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 108-entry map is built
    // on the first non-null call, not when this class loads. Example: "layout/fragment_personal_0"
    // finds R.layout.fragment_personal.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, which becomes 0 here; a hit is unboxed to int. Since 0 means
    // "not found", a caller cannot tell an unknown tag from a null one by the result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a Br id into the property name stored for it, from 0 ("_all") to 13 ("vm"). Any id
   * outside that range, including a negative one, yields null, since SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 12 gives "viewmodel" and 2 gives "cardNum". As with getLayoutId, the first access
    // builds InnerBrLookup's table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one works alongside. Every call builds a new list holding two new
   * instances, so a caller can change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because this class shares the simple name
    // DataBinderMapperImpl, and an import cannot bring in a second class of that name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from com.chad.library comes second, named in full for the same reason. Only its
    // class name is referenced here; none of its layouts or ids appear in this file's tables.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from Br id to property name. It sits in a nested class so that it is built only when
   * convertBrIdToString first reads sKeys, since Java initializes a class on the first use of its
   * static field.
   */
  private static class InnerBrLookup {
    /**
     * A SparseArray avoids boxing the int keys, and the capacity of 14 matches ids 0 to 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all", the only name beginning with an underscore. Ids 1 to 13 follow the
      // remaining names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "authenticated");
      sKeys.put(2, "cardNum");
      sKeys.put(3, "cardNumShowStr");
      sKeys.put(4, "click");
      sKeys.put(5, "commonUtil");
      sKeys.put(6, "imageSrc");
      sKeys.put(7, "money");
      sKeys.put(8, "moneyShowStr");
      sKeys.put(9, "netTime");
      sKeys.put(10, "preCard");
      sKeys.put(11, "view");
      // Ids 11 to 13 hold "view", "viewmodel" and "vm", three distinct names with their own ids; a
      // lookup of 13 gives "vm", never "viewmodel".
      sKeys.put(12, "viewmodel");
      sKeys.put(13, "vm");
    }
  }

  /**
   * Table from tag string to R.layout value for getLayoutId, built on first use like
   * InnerBrLookup. Its keys are the same strings the switch methods compare tags against, so
   * getLayoutId and the tag check in getDataBinder agree on which layout a tag names.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used rather than a SparseArray because the keys are Strings. The static block
     * fills it once, and getLayoutId is its only reader.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

    static {
      // Each key is "layout/", the layout name and "_0". HashMap compares keys with String.equals,
      // so a tag that differs in any character, including case, finds nothing and getLayoutId
      // returns 0.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_back_id_card_capture_0", R.layout.activity_back_id_card_capture);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/activity_bareheaded_capture_0", R.layout.activity_bareheaded_capture);
      sKeys.put("layout/activity_bind_card_0", R.layout.activity_bind_card);
      sKeys.put("layout/activity_buy_orderpackage_success_0", R.layout.activity_buy_orderpackage_success);
      sKeys.put("layout/activity_card_balance_0", R.layout.activity_card_balance);
      sKeys.put("layout/activity_change_device_0", R.layout.activity_change_device);
      sKeys.put("layout/activity_change_flow_card_0", R.layout.activity_change_flow_card);
      sKeys.put("layout/activity_change_package_0", R.layout.activity_change_package);
      sKeys.put("layout/activity_change_package_success_0", R.layout.activity_change_package_success);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_complaints_feedback_0", R.layout.activity_complaints_feedback);
      sKeys.put("layout/activity_complaints_feedback_list_0", R.layout.activity_complaints_feedback_list);
      sKeys.put("layout/activity_complaints_success_0", R.layout.activity_complaints_success);
      sKeys.put("layout/activity_coupon_data_detail_0", R.layout.activity_coupon_data_detail);
      sKeys.put("layout/activity_coupon_data_select_0", R.layout.activity_coupon_data_select);
      sKeys.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_coupon_select_0", R.layout.activity_coupon_select);
      sKeys.put("layout/activity_default_base_list_0", R.layout.activity_default_base_list);
      sKeys.put("layout/activity_default_simple_base_list_0", R.layout.activity_default_simple_base_list);
      sKeys.put("layout/activity_device_authentication_0", R.layout.activity_device_authentication);
      sKeys.put("layout/activity_device_order_0", R.layout.activity_device_order);
      sKeys.put("layout/activity_diagnosis_0", R.layout.activity_diagnosis);
      sKeys.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_front_id_card_capture_0", R.layout.activity_front_id_card_capture);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_html_0", R.layout.activity_html);
      sKeys.put("layout/activity_id_card_upload_0", R.layout.activity_id_card_upload);
      sKeys.put("layout/activity_identity_info_0", R.layout.activity_identity_info);
      sKeys.put("layout/activity_info_gathering_0", R.layout.activity_info_gathering);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logistics_0", R.layout.activity_logistics);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      sKeys.put("layout/activity_my_invitation_0", R.layout.activity_my_invitation);
      sKeys.put("layout/activity_net_time_0", R.layout.activity_net_time);
      sKeys.put("layout/activity_network_optimization_0", R.layout.activity_network_optimization);
      sKeys.put("layout/activity_order_confirmation_0", R.layout.activity_order_confirmation);
      sKeys.put("layout/activity_order_package_new_0", R.layout.activity_order_package_new);
      sKeys.put("layout/activity_pay_for_another_0", R.layout.activity_pay_for_another);
      sKeys.put("layout/activity_pay_web_intermediary_0", R.layout.activity_pay_web_intermediary);
      sKeys.put("layout/activity_pre_card_detail_0", R.layout.activity_pre_card_detail);
      sKeys.put("layout/activity_pre_card_pay_0", R.layout.activity_pre_card_pay);
      sKeys.put("layout/activity_pre_card_recharge_0", R.layout.activity_pre_card_recharge);
      sKeys.put("layout/activity_pre_card_top_0", R.layout.activity_pre_card_top);
      sKeys.put("layout/activity_promotion_recharge_success_0", R.layout.activity_promotion_recharge_success);
      sKeys.put("layout/activity_promotion_with_coupon_0", R.layout.activity_promotion_with_coupon);
      sKeys.put("layout/activity_real_name_auth_0", R.layout.activity_real_name_auth);
      sKeys.put("layout/activity_recharge_list_0", R.layout.activity_recharge_list);
      sKeys.put("layout/activity_sale_promotion_one_0", R.layout.activity_sale_promotion_one);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_shopping_order_success_0", R.layout.activity_shopping_order_success);
      sKeys.put("layout/activity_shopping_page_0", R.layout.activity_shopping_page);
      sKeys.put("layout/activity_signal_detection_0", R.layout.activity_signal_detection);
      sKeys.put("layout/activity_signal_detection_result_0", R.layout.activity_signal_detection_result);
      sKeys.put("layout/activity_simple_web_0", R.layout.activity_simple_web);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sure_order_0", R.layout.activity_sure_order);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_traffic_buy_record_0", R.layout.activity_traffic_buy_record);
      sKeys.put("layout/activity_video_record_0", R.layout.activity_video_record);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_container_0", R.layout.activity_web_container);
      sKeys.put("layout/activity_wifi_management_0", R.layout.activity_wifi_management);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/activity_wx_entry_0", R.layout.activity_wx_entry);
      sKeys.put("layout/activity_xz_order_0", R.layout.activity_xz_order);
      sKeys.put("layout/activity_xz_upload_img_0", R.layout.activity_xz_upload_img);
      sKeys.put("layout/dialog_change_device_reason_0", R.layout.dialog_change_device_reason);
      sKeys.put("layout/dialog_device_smart_net_selection_0", R.layout.dialog_device_smart_net_selection);
      sKeys.put("layout/dialog_device_smart_net_selection_grid_0", R.layout.dialog_device_smart_net_selection_grid);
      sKeys.put("layout/dialog_private_domain_image_0", R.layout.dialog_private_domain_image);
      sKeys.put("layout/dialog_product_list_0", R.layout.dialog_product_list);
      sKeys.put("layout/dialog_real_name_save_url_0", R.layout.dialog_real_name_save_url);
      sKeys.put("layout/dialog_shopping_area_selected_0", R.layout.dialog_shopping_area_selected);
      sKeys.put("layout/dialog_shopping_handler_selected_0", R.layout.dialog_shopping_handler_selected);
      sKeys.put("layout/dialog_supplemental_admission_0", R.layout.dialog_supplemental_admission);
      sKeys.put("layout/dialog_unbing_card_0", R.layout.dialog_unbing_card);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_coupon_data_list_0", R.layout.fragment_coupon_data_list);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_coupon_list_pro_0", R.layout.fragment_coupon_list_pro);
      sKeys.put("layout/fragment_data_card_next_0", R.layout.fragment_data_card_next);
      sKeys.put("layout/fragment_default_base_list_0", R.layout.fragment_default_base_list);
      sKeys.put("layout/fragment_home_base_0", R.layout.fragment_home_base);
      sKeys.put("layout/fragment_home_card_0", R.layout.fragment_home_card);
      sKeys.put("layout/fragment_home_next_card_0", R.layout.fragment_home_next_card);
      sKeys.put("layout/fragment_mvi_card_0", R.layout.fragment_mvi_card);
      sKeys.put("layout/fragment_new_bind_car_package_0", R.layout.fragment_new_bind_car_package);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_real_name_input_0", R.layout.fragment_real_name_input);
      sKeys.put("layout/fragment_shopping_0", R.layout.fragment_shopping);
      sKeys.put("layout/fragment_take_video_0", R.layout.fragment_take_video);
      sKeys.put("layout/fragment_upload_idcard_0", R.layout.fragment_upload_idcard);
      sKeys.put("layout/item_device_authentication_0", R.layout.item_device_authentication);
      sKeys.put("layout/item_device_authentication_pro_0", R.layout.item_device_authentication_pro);
      sKeys.put("layout/item_device_change_reason_0", R.layout.item_device_change_reason);
      sKeys.put("layout/item_device_multiple_experience_0", R.layout.item_device_multiple_experience);
      sKeys.put("layout/item_device_signal_0", R.layout.item_device_signal);
      sKeys.put("layout/page_acw_device_init_0", R.layout.page_acw_device_init);
      sKeys.put("layout/page_acw_location_acquisition_0", R.layout.page_acw_location_acquisition);
      sKeys.put("layout/page_acw_power_on_0", R.layout.page_acw_power_on);
      sKeys.put("layout/page_bind_phone_0", R.layout.page_bind_phone);
      sKeys.put("layout/page_change_phone_0", R.layout.page_change_phone);
      sKeys.put("layout/page_device_second_auth_0", R.layout.page_device_second_auth);
      // This is the last of 108 entries, matching the 108 pairs in INTERNAL_LAYOUT_ID_LOOKUP. A
      // layout present in one table but not the other could be bound from its layoutId yet not
      // resolved from its tag, or the reverse.
      sKeys.put("layout/page_one_click_diagnosis_0", R.layout.page_one_click_diagnosis);
    }
  }
}
