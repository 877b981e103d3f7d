/*
 * Builds Android data binding objects for the app's layouts. A layout resource id is first turned
 * into a dense internal number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string, and the matching binding implementation
 * is constructed. getDataBinder spreads the 71 internal numbers over two switch helpers: 1 to 50
 * in the first, 51 to 71 in the second. Two lazily loaded holder classes answer the reverse
 * questions, which layout resource a tag string names and which variable name a binding id stands
 * for. Every table is static and filled once at class initialization, so all of them must be kept
 * in step whenever a layout is added or removed.
 */
package com.jallevik.blk2golive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.databinding.ActivityAlRealityCaptureDetailsBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityAlconnectionScreenBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityAlmoreSettingBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityAlrealtyCaptureBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityButtonConfigurationSettingsBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityConnectionStatusBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityConnectionsBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityDeveloperModeBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityEnterPasswordBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityFirmwareUpdatesBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityHelpSectionBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityHxdrAccountBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityHxdrLoginBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityHxdrLoginNewBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityLicensesBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityLivescanviewBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityLivescanviewReplayBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityMoreDetailsBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityQrCodeBindingImpl;
import com.jallevik.blk2golive.databinding.ActivitySearchScansBindingImpl;
import com.jallevik.blk2golive.databinding.ActivitySoftwarelicenseBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityStaticOfflineConnectionsBindingImpl;
import com.jallevik.blk2golive.databinding.ActivityStatusDetailsBindingImpl;
import com.jallevik.blk2golive.databinding.ActivitySubmitReportBindingImpl;
import com.jallevik.blk2golive.databinding.ContentButtonConfigurationScreenBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentApiversionErrorBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentConfirmCancelScanBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentConnectionErrorBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentDeleteScanBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentDeleteUserimagesBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentErrorBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentErrorDeleteUserimageBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentErrorMessageBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentFaultMessageBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentLoginInfoBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentNewAppBlkLiveAvailableBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentNoInternetBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentOfflineScanuploadAlertBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentPanoImageCaptureBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentPicturePreviewBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentRenameScanBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentResetFactoryBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentResumePauseScanBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentScanInfoMetadataBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentScanResumeOnGoingBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentSettingsCancelPermissionBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentSignalrConnectionFailureBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentSlamSwitchBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentSubmitReportBindingImpl;
import com.jallevik.blk2golive.databinding.DialogFragmentTextAnnotationBindingImpl;
import com.jallevik.blk2golive.databinding.DialogTextAnnotationScanBindingImpl;
import com.jallevik.blk2golive.databinding.FragmentCarouselBindingImpl;
import com.jallevik.blk2golive.databinding.FragmentCarouselItemBindingImpl;
import com.jallevik.blk2golive.databinding.FragmentDevicestatusBottombarBindingImpl;
import com.jallevik.blk2golive.databinding.FragmentDevicestatusBottombarLandBindingImpl;
import com.jallevik.blk2golive.databinding.FragmentImageSliderPageBindingImpl;
import com.jallevik.blk2golive.databinding.FragmentLivescanviewBindingImpl;
import com.jallevik.blk2golive.databinding.HxdrProjectListItemBindingImpl;
import com.jallevik.blk2golive.databinding.HxdrProjectsAddNewBindingImpl;
import com.jallevik.blk2golive.databinding.HxdrProjectsListBindingImpl;
import com.jallevik.blk2golive.databinding.ItemConnectionBindingImpl;
import com.jallevik.blk2golive.databinding.ItemConnectionsBindingImpl;
import com.jallevik.blk2golive.databinding.ItemIndicatorBindingImpl;
import com.jallevik.blk2golive.databinding.ItemMenuBindingImpl;
import com.jallevik.blk2golive.databinding.ItemMoreBindingImpl;
import com.jallevik.blk2golive.databinding.ItemPageBindingImpl;
import com.jallevik.blk2golive.databinding.ItemScanHeaderBindingImpl;
import com.jallevik.blk2golive.databinding.ItemScanRowBindingImpl;
import com.jallevik.blk2golive.databinding.MoredetailsRowItemBindingImpl;
import com.jallevik.blk2golive.databinding.RowItemBindingImpl;
import com.jallevik.blk2golive.databinding.UploadMessageDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts. Its overrides resolve bindings, layout ids and variable names
 * from the static tables below, and collectDependencies adds the base adapters mapper so that its
 * entries are consulted as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run densely from 1 to 71 with no gaps. 0 is left free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYALREALITYCAPTUREDETAILS = 1;

  private static final int LAYOUT_ACTIVITYALCONNECTIONSCREEN = 2;

  private static final int LAYOUT_ACTIVITYALMORESETTING = 3;

  private static final int LAYOUT_ACTIVITYALREALTYCAPTURE = 4;

  private static final int LAYOUT_ACTIVITYBUTTONCONFIGURATIONSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYCONNECTIONSTATUS = 6;

  private static final int LAYOUT_ACTIVITYCONNECTIONS = 7;

  private static final int LAYOUT_ACTIVITYDEVELOPERMODE = 8;

  private static final int LAYOUT_ACTIVITYENTERPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATES = 10;

  private static final int LAYOUT_ACTIVITYHELPSECTION = 11;

  private static final int LAYOUT_ACTIVITYHXDRACCOUNT = 12;

  /**
   * The _new login layout gets its own number, 14, rather than sharing 13, so each of the two tags
   * builds its own binding class.
   */
  private static final int LAYOUT_ACTIVITYHXDRLOGIN = 13;

  private static final int LAYOUT_ACTIVITYHXDRLOGINNEW = 14;

  private static final int LAYOUT_ACTIVITYLICENSES = 15;

  /**
   * Number 16 is distinct from 57, used for the fragment_livescanview constant below. The activity
   * and fragment layouts therefore resolve to different bindings and are even served by different
   * helpers.
   */
  private static final int LAYOUT_ACTIVITYLIVESCANVIEW = 16;

  private static final int LAYOUT_ACTIVITYLIVESCANVIEWREPLAY = 17;

  private static final int LAYOUT_ACTIVITYMOREDETAILS = 18;

  private static final int LAYOUT_ACTIVITYQRCODE = 19;

  private static final int LAYOUT_ACTIVITYSEARCHSCANS = 20;

  private static final int LAYOUT_ACTIVITYSOFTWARELICENSE = 21;

  private static final int LAYOUT_ACTIVITYSTATICOFFLINECONNECTIONS = 22;

  private static final int LAYOUT_ACTIVITYSTATUSDETAILS = 23;

  private static final int LAYOUT_ACTIVITYSUBMITREPORT = 24;

  /**
   * Numbers 1 through 50 all land in internalGetViewDataBinding0, because (n - 1) / 50 is 0 for
   * each of them.
   */
  private static final int LAYOUT_CONTENTBUTTONCONFIGURATIONSCREEN = 25;

  private static final int LAYOUT_DIALOGFRAGMENTAPIVERSIONERROR = 26;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRMCANCELSCAN = 27;

  private static final int LAYOUT_DIALOGFRAGMENTCONNECTIONERROR = 28;

  private static final int LAYOUT_DIALOGFRAGMENTDELETESCAN = 29;

  private static final int LAYOUT_DIALOGFRAGMENTDELETEUSERIMAGES = 30;

  /**
   * This value doubles as a case label in internalGetViewDataBinding0. Values must stay unique,
   * since two equal case labels in one switch would not compile.
   */
  private static final int LAYOUT_DIALOGFRAGMENTERROR = 31;

  private static final int LAYOUT_DIALOGFRAGMENTERRORDELETEUSERIMAGE = 32;

  private static final int LAYOUT_DIALOGFRAGMENTERRORMESSAGE = 33;

  private static final int LAYOUT_DIALOGFRAGMENTFAULTMESSAGE = 34;

  private static final int LAYOUT_DIALOGFRAGMENTLOGININFO = 35;

  private static final int LAYOUT_DIALOGFRAGMENTNEWAPPBLKLIVEAVAILABLE = 36;

  private static final int LAYOUT_DIALOGFRAGMENTNOINTERNET = 37;

  private static final int LAYOUT_DIALOGFRAGMENTOFFLINESCANUPLOADALERT = 38;

  private static final int LAYOUT_DIALOGFRAGMENTPANOIMAGECAPTURE = 39;

  private static final int LAYOUT_DIALOGFRAGMENTPICTUREPREVIEW = 40;

  private static final int LAYOUT_DIALOGFRAGMENTRENAMESCAN = 41;

  private static final int LAYOUT_DIALOGFRAGMENTRESETFACTORY = 42;

  private static final int LAYOUT_DIALOGFRAGMENTRESUMEPAUSESCAN = 43;

  private static final int LAYOUT_DIALOGFRAGMENTSCANINFOMETADATA = 44;

  private static final int LAYOUT_DIALOGFRAGMENTSCANRESUMEONGOING = 45;

  private static final int LAYOUT_DIALOGFRAGMENTSETTINGSCANCELPERMISSION = 46;

  private static final int LAYOUT_DIALOGFRAGMENTSIGNALRCONNECTIONFAILURE = 47;

  private static final int LAYOUT_DIALOGFRAGMENTSLAMSWITCH = 48;

  private static final int LAYOUT_DIALOGFRAGMENTSUBMITREPORT = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTTEXTANNOTATION = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGTEXTANNOTATIONSCAN = 51;

  private static final int LAYOUT_FRAGMENTCAROUSEL = 52;

  private static final int LAYOUT_FRAGMENTCAROUSELITEM = 53;

  /**
   * 54 and the _land constant's 55 are separate numbers, so the two bottombar layouts never share
   * a binding class.
   */
  private static final int LAYOUT_FRAGMENTDEVICESTATUSBOTTOMBAR = 54;

  private static final int LAYOUT_FRAGMENTDEVICESTATUSBOTTOMBARLAND = 55;

  private static final int LAYOUT_FRAGMENTIMAGESLIDERPAGE = 56;

  private static final int LAYOUT_FRAGMENTLIVESCANVIEW = 57;

  private static final int LAYOUT_HXDRPROJECTLISTITEM = 58;

  private static final int LAYOUT_HXDRPROJECTSADDNEW = 59;

  private static final int LAYOUT_HXDRPROJECTSLIST = 60;

  /**
   * 61 and 62 name layouts whose resource names differ by a single letter; only the tag comparison
   * in the helpers tells them apart at binding time.
   */
  private static final int LAYOUT_ITEMCONNECTION = 61;

  private static final int LAYOUT_ITEMCONNECTIONS = 62;

  private static final int LAYOUT_ITEMINDICATOR = 63;

  private static final int LAYOUT_ITEMMENU = 64;

  private static final int LAYOUT_ITEMMORE = 65;

  private static final int LAYOUT_ITEMPAGE = 66;

  private static final int LAYOUT_ITEMSCANHEADER = 67;

  private static final int LAYOUT_ITEMSCANROW = 68;

  private static final int LAYOUT_MOREDETAILSROWITEM = 69;

  private static final int LAYOUT_ROWITEM = 70;

  /**
   * 71 is the highest internal number. It matches the 71 entries in each layout table and the
   * initial capacities passed to them.
   */
  private static final int LAYOUT_UPLOADMESSAGEDIALOGFRAGMENT = 71;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The table is written
   * only in the static block below, so every read after class initialization sees a fixed table,
   * and a capacity of 71 means it never grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Every internal constant must be put here exactly once. A layout missing from this block
    // makes getDataBinder return null for it even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_al_reality_capture_details, LAYOUT_ACTIVITYALREALITYCAPTUREDETAILS);
    // If the same resource id were put twice, only the last internal number would be kept, leaving
    // the earlier constant unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alconnection_screen, LAYOUT_ACTIVITYALCONNECTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_almore_setting, LAYOUT_ACTIVITYALMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alrealty_capture, LAYOUT_ACTIVITYALREALTYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_button_configuration_settings, LAYOUT_ACTIVITYBUTTONCONFIGURATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_status, LAYOUT_ACTIVITYCONNECTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connections, LAYOUT_ACTIVITYCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer_mode, LAYOUT_ACTIVITYDEVELOPERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_password, LAYOUT_ACTIVITYENTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firmware_updates, LAYOUT_ACTIVITYFIRMWAREUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_section, LAYOUT_ACTIVITYHELPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hxdr_account, LAYOUT_ACTIVITYHXDRACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hxdr_login, LAYOUT_ACTIVITYHXDRLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hxdr_login_new, LAYOUT_ACTIVITYHXDRLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_licenses, LAYOUT_ACTIVITYLICENSES);
    // activity_livescanview maps to 16 while fragment_livescanview below maps to 57, so the two
    // are routed to different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_livescanview, LAYOUT_ACTIVITYLIVESCANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_livescanview_replay, LAYOUT_ACTIVITYLIVESCANVIEWREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_details, LAYOUT_ACTIVITYMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_scans, LAYOUT_ACTIVITYSEARCHSCANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_softwarelicense, LAYOUT_ACTIVITYSOFTWARELICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_offline_connections, LAYOUT_ACTIVITYSTATICOFFLINECONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_details, LAYOUT_ACTIVITYSTATUSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_report, LAYOUT_ACTIVITYSUBMITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_button_configuration_screen, LAYOUT_CONTENTBUTTONCONFIGURATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_apiversion_error, LAYOUT_DIALOGFRAGMENTAPIVERSIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_confirm_cancel_scan, LAYOUT_DIALOGFRAGMENTCONFIRMCANCELSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_connection_error, LAYOUT_DIALOGFRAGMENTCONNECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_delete_scan, LAYOUT_DIALOGFRAGMENTDELETESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_delete_userimages, LAYOUT_DIALOGFRAGMENTDELETEUSERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_error, LAYOUT_DIALOGFRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_error_delete_userimage, LAYOUT_DIALOGFRAGMENTERRORDELETEUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_error_message, LAYOUT_DIALOGFRAGMENTERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_fault_message, LAYOUT_DIALOGFRAGMENTFAULTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_login_info, LAYOUT_DIALOGFRAGMENTLOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_new_app_blk_live_available, LAYOUT_DIALOGFRAGMENTNEWAPPBLKLIVEAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_no_internet, LAYOUT_DIALOGFRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_offline_scanupload_alert, LAYOUT_DIALOGFRAGMENTOFFLINESCANUPLOADALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pano_image_capture, LAYOUT_DIALOGFRAGMENTPANOIMAGECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_picture_preview, LAYOUT_DIALOGFRAGMENTPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_rename_scan, LAYOUT_DIALOGFRAGMENTRENAMESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_reset_factory, LAYOUT_DIALOGFRAGMENTRESETFACTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_resume_pause_scan, LAYOUT_DIALOGFRAGMENTRESUMEPAUSESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_scan_info_metadata, LAYOUT_DIALOGFRAGMENTSCANINFOMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_scan_resume_on_going, LAYOUT_DIALOGFRAGMENTSCANRESUMEONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_settings_cancel_permission, LAYOUT_DIALOGFRAGMENTSETTINGSCANCELPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_signalr_connection_failure, LAYOUT_DIALOGFRAGMENTSIGNALRCONNECTIONFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_slam_switch, LAYOUT_DIALOGFRAGMENTSLAMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_submit_report, LAYOUT_DIALOGFRAGMENTSUBMITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_text_annotation, LAYOUT_DIALOGFRAGMENTTEXTANNOTATION);
    // From this entry on the internal numbers exceed 50, so these layouts are served by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_annotation_scan, LAYOUT_DIALOGTEXTANNOTATIONSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel, LAYOUT_FRAGMENTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel_item, LAYOUT_FRAGMENTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_devicestatus_bottombar, LAYOUT_FRAGMENTDEVICESTATUSBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_devicestatus_bottombar_land, LAYOUT_FRAGMENTDEVICESTATUSBOTTOMBARLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_slider_page, LAYOUT_FRAGMENTIMAGESLIDERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_livescanview, LAYOUT_FRAGMENTLIVESCANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hxdr_project_list_item, LAYOUT_HXDRPROJECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hxdr_projects_add_new, LAYOUT_HXDRPROJECTSADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hxdr_projects_list, LAYOUT_HXDRPROJECTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connection, LAYOUT_ITEMCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connections, LAYOUT_ITEMCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator, LAYOUT_ITEMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page, LAYOUT_ITEMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_header, LAYOUT_ITEMSCANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_row, LAYOUT_ITEMSCANROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moredetails_row_item, LAYOUT_MOREDETAILSROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item, LAYOUT_ROWITEM);
    // The last mapping brings the table to 71 entries, one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_message_dialog_fragment, LAYOUT_UPLOADMESSAGEDIALOGFRAGMENT);
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts only the exact tag string for its layout
   * and otherwise throws IllegalArgumentException naming the layout and the received tag. A number
   * with no case here falls out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: for the activity_al_reality_capture_details resource, INTERNAL_LAYOUT_ID_LOOKUP
      // gives 1, and (1 - 1) / 50 = 0 routes it here. The tag must then equal the string below.
      case  LAYOUT_ACTIVITYALREALITYCAPTUREDETAILS: {
        // Calling equals on the literal keeps the comparison null-safe, although getDataBinder has
        // already rejected a null tag. The same _0 tag strings are the keys of
        // InnerLayoutIdLookup.
        if ("layout/activity_al_reality_capture_details_0".equals(tag)) {
          // The binding is built around the passed view and component. Nothing is cached, so each
          // call yields a new binding object.
          return new ActivityAlRealityCaptureDetailsBindingImpl(component, view);
        }
        // Any other tag, for example one belonging to a different layout, is rejected with an
        // exception that includes the received value instead of returning null.
        throw new IllegalArgumentException("The tag for activity_al_reality_capture_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALCONNECTIONSCREEN: {
        if ("layout/activity_alconnection_screen_0".equals(tag)) {
          return new ActivityAlconnectionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alconnection_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALMORESETTING: {
        if ("layout/activity_almore_setting_0".equals(tag)) {
          return new ActivityAlmoreSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_almore_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALREALTYCAPTURE: {
        if ("layout/activity_alrealty_capture_0".equals(tag)) {
          return new ActivityAlrealtyCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alrealty_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUTTONCONFIGURATIONSETTINGS: {
        if ("layout/activity_button_configuration_settings_0".equals(tag)) {
          return new ActivityButtonConfigurationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_button_configuration_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTIONSTATUS: {
        if ("layout/activity_connection_status_0".equals(tag)) {
          return new ActivityConnectionStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connection_status is invalid. Received: " + tag);
      }
      // Number 7; its tag "activity_connections_0" differs from the "activity_connection_status_0"
      // of case 6, and exact matching keeps the two from being confused.
      case  LAYOUT_ACTIVITYCONNECTIONS: {
        if ("layout/activity_connections_0".equals(tag)) {
          return new ActivityConnectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connections is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVELOPERMODE: {
        if ("layout/activity_developer_mode_0".equals(tag)) {
          return new ActivityDeveloperModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_developer_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPASSWORD: {
        if ("layout/activity_enter_password_0".equals(tag)) {
          return new ActivityEnterPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRMWAREUPDATES: {
        if ("layout/activity_firmware_updates_0".equals(tag)) {
          return new ActivityFirmwareUpdatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firmware_updates is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPSECTION: {
        if ("layout/activity_help_section_0".equals(tag)) {
          return new ActivityHelpSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHXDRACCOUNT: {
        if ("layout/activity_hxdr_account_0".equals(tag)) {
          return new ActivityHxdrAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hxdr_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHXDRLOGIN: {
        if ("layout/activity_hxdr_login_0".equals(tag)) {
          return new ActivityHxdrLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hxdr_login is invalid. Received: " + tag);
      }
      // Number 14 accepts only the _new tag. A view tagged for the plain login layout with this id
      // reaching here would throw rather than fall back to case 13.
      case  LAYOUT_ACTIVITYHXDRLOGINNEW: {
        if ("layout/activity_hxdr_login_new_0".equals(tag)) {
          return new ActivityHxdrLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hxdr_login_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENSES: {
        if ("layout/activity_licenses_0".equals(tag)) {
          return new ActivityLicensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_licenses is invalid. Received: " + tag);
      }
      // Number 16: (16 - 1) / 50 = 0, so this case lives in the first helper.
      case  LAYOUT_ACTIVITYLIVESCANVIEW: {
        if ("layout/activity_livescanview_0".equals(tag)) {
          return new ActivityLivescanviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_livescanview is invalid. Received: " + tag);
      }
      // The _replay tag is longer than the plain livescanview tag. Because the comparison uses
      // whole-string equality, a view tagged "layout/activity_livescanview_0" is rejected here.
      case  LAYOUT_ACTIVITYLIVESCANVIEWREPLAY: {
        if ("layout/activity_livescanview_replay_0".equals(tag)) {
          return new ActivityLivescanviewReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_livescanview_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREDETAILS: {
        if ("layout/activity_more_details_0".equals(tag)) {
          return new ActivityMoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHSCANS: {
        if ("layout/activity_search_scans_0".equals(tag)) {
          return new ActivitySearchScansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_scans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOFTWARELICENSE: {
        if ("layout/activity_softwarelicense_0".equals(tag)) {
          return new ActivitySoftwarelicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_softwarelicense is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATICOFFLINECONNECTIONS: {
        if ("layout/activity_static_offline_connections_0".equals(tag)) {
          return new ActivityStaticOfflineConnectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static_offline_connections is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATUSDETAILS: {
        if ("layout/activity_status_details_0".equals(tag)) {
          return new ActivityStatusDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_status_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITREPORT: {
        if ("layout/activity_submit_report_0".equals(tag)) {
          return new ActivitySubmitReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_report is invalid. Received: " + tag);
      }
      // Number 25 is the only content_ prefixed layout; it follows the same exact-tag rule as the
      // activity cases.
      case  LAYOUT_CONTENTBUTTONCONFIGURATIONSCREEN: {
        if ("layout/content_button_configuration_screen_0".equals(tag)) {
          return new ContentButtonConfigurationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_button_configuration_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTAPIVERSIONERROR: {
        if ("layout/dialog_fragment_apiversion_error_0".equals(tag)) {
          return new DialogFragmentApiversionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_apiversion_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCONFIRMCANCELSCAN: {
        if ("layout/dialog_fragment_confirm_cancel_scan_0".equals(tag)) {
          return new DialogFragmentConfirmCancelScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_confirm_cancel_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCONNECTIONERROR: {
        if ("layout/dialog_fragment_connection_error_0".equals(tag)) {
          return new DialogFragmentConnectionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_connection_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDELETESCAN: {
        if ("layout/dialog_fragment_delete_scan_0".equals(tag)) {
          return new DialogFragmentDeleteScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_delete_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDELETEUSERIMAGES: {
        if ("layout/dialog_fragment_delete_userimages_0".equals(tag)) {
          return new DialogFragmentDeleteUserimagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_delete_userimages is invalid. Received: " + tag);
      }
      // dialog_fragment_error has number 31. Its tag must match exactly, so the longer
      // dialog_fragment_error_message tag (33) does not satisfy this case.
      case  LAYOUT_DIALOGFRAGMENTERROR: {
        if ("layout/dialog_fragment_error_0".equals(tag)) {
          return new DialogFragmentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTERRORDELETEUSERIMAGE: {
        if ("layout/dialog_fragment_error_delete_userimage_0".equals(tag)) {
          return new DialogFragmentErrorDeleteUserimageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_error_delete_userimage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTERRORMESSAGE: {
        if ("layout/dialog_fragment_error_message_0".equals(tag)) {
          return new DialogFragmentErrorMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_error_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTFAULTMESSAGE: {
        if ("layout/dialog_fragment_fault_message_0".equals(tag)) {
          return new DialogFragmentFaultMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_fault_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLOGININFO: {
        if ("layout/dialog_fragment_login_info_0".equals(tag)) {
          return new DialogFragmentLoginInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_login_info is invalid. Received: " + tag);
      }
      // Number 36; the tag must include every underscore-separated word of the layout name, ending
      // in _0.
      case  LAYOUT_DIALOGFRAGMENTNEWAPPBLKLIVEAVAILABLE: {
        if ("layout/dialog_fragment_new_app_blk_live_available_0".equals(tag)) {
          return new DialogFragmentNewAppBlkLiveAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_new_app_blk_live_available is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNOINTERNET: {
        if ("layout/dialog_fragment_no_internet_0".equals(tag)) {
          return new DialogFragmentNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTOFFLINESCANUPLOADALERT: {
        if ("layout/dialog_fragment_offline_scanupload_alert_0".equals(tag)) {
          return new DialogFragmentOfflineScanuploadAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_offline_scanupload_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPANOIMAGECAPTURE: {
        if ("layout/dialog_fragment_pano_image_capture_0".equals(tag)) {
          return new DialogFragmentPanoImageCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pano_image_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPICTUREPREVIEW: {
        if ("layout/dialog_fragment_picture_preview_0".equals(tag)) {
          return new DialogFragmentPicturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_picture_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRENAMESCAN: {
        if ("layout/dialog_fragment_rename_scan_0".equals(tag)) {
          return new DialogFragmentRenameScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_rename_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESETFACTORY: {
        if ("layout/dialog_fragment_reset_factory_0".equals(tag)) {
          return new DialogFragmentResetFactoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reset_factory is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESUMEPAUSESCAN: {
        if ("layout/dialog_fragment_resume_pause_scan_0".equals(tag)) {
          return new DialogFragmentResumePauseScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_resume_pause_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSCANINFOMETADATA: {
        if ("layout/dialog_fragment_scan_info_metadata_0".equals(tag)) {
          return new DialogFragmentScanInfoMetadataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_scan_info_metadata is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSCANRESUMEONGOING: {
        if ("layout/dialog_fragment_scan_resume_on_going_0".equals(tag)) {
          return new DialogFragmentScanResumeOnGoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_scan_resume_on_going is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETTINGSCANCELPERMISSION: {
        if ("layout/dialog_fragment_settings_cancel_permission_0".equals(tag)) {
          return new DialogFragmentSettingsCancelPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_settings_cancel_permission is invalid. Received: " + tag);
      }
      // Number 47 sits among the dialog cases of the first helper, since (47 - 1) / 50 = 0.
      case  LAYOUT_DIALOGFRAGMENTSIGNALRCONNECTIONFAILURE: {
        if ("layout/dialog_fragment_signalr_connection_failure_0".equals(tag)) {
          return new DialogFragmentSignalrConnectionFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_signalr_connection_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSLAMSWITCH: {
        if ("layout/dialog_fragment_slam_switch_0".equals(tag)) {
          return new DialogFragmentSlamSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_slam_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSUBMITREPORT: {
        if ("layout/dialog_fragment_submit_report_0".equals(tag)) {
          return new DialogFragmentSubmitReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_submit_report is invalid. Received: " + tag);
      }
      // Number 50 is the last case this helper can receive. A case for 51 or above placed here
      // would never be reached, because getDataBinder routes those numbers to
      // internalGetViewDataBinding1.
      case  LAYOUT_DIALOGFRAGMENTTEXTANNOTATION: {
        if ("layout/dialog_fragment_text_annotation_0".equals(tag)) {
          return new DialogFragmentTextAnnotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_text_annotation is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch, such as one above 50. getDataBinder
    // only passes 1 to 50 here, and each of those has a case.
    return null;
  }

  /**
   * Handles internal numbers 51 to 71 the same way as internalGetViewDataBinding0. An exact tag
   * match builds the binding, any other tag throws IllegalArgumentException, and an unlisted
   * number returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51: (51 - 1) / 50 = 1, the first value routed to this helper.
      case  LAYOUT_DIALOGTEXTANNOTATIONSCAN: {
        if ("layout/dialog_text_annotation_scan_0".equals(tag)) {
          return new DialogTextAnnotationScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_annotation_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAROUSEL: {
        if ("layout/fragment_carousel_0".equals(tag)) {
          return new FragmentCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAROUSELITEM: {
        if ("layout/fragment_carousel_item_0".equals(tag)) {
          return new FragmentCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESTATUSBOTTOMBAR: {
        if ("layout/fragment_devicestatus_bottombar_0".equals(tag)) {
          return new FragmentDevicestatusBottombarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_devicestatus_bottombar is invalid. Received: " + tag);
      }
      // The _land layout has its own number, 55, and its own tag. A view tagged for
      // fragment_devicestatus_bottombar (54) therefore cannot be bound through this case.
      case  LAYOUT_FRAGMENTDEVICESTATUSBOTTOMBARLAND: {
        if ("layout/fragment_devicestatus_bottombar_land_0".equals(tag)) {
          return new FragmentDevicestatusBottombarLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_devicestatus_bottombar_land is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESLIDERPAGE: {
        if ("layout/fragment_image_slider_page_0".equals(tag)) {
          return new FragmentImageSliderPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_slider_page is invalid. Received: " + tag);
      }
      // Number 57; (57 - 1) / 50 = 1 places this fragment layout here, while the similarly named
      // activity layout (16) is in the first helper.
      case  LAYOUT_FRAGMENTLIVESCANVIEW: {
        if ("layout/fragment_livescanview_0".equals(tag)) {
          return new FragmentLivescanviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_livescanview is invalid. Received: " + tag);
      }
      case  LAYOUT_HXDRPROJECTLISTITEM: {
        if ("layout/hxdr_project_list_item_0".equals(tag)) {
          return new HxdrProjectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hxdr_project_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HXDRPROJECTSADDNEW: {
        if ("layout/hxdr_projects_add_new_0".equals(tag)) {
          return new HxdrProjectsAddNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hxdr_projects_add_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HXDRPROJECTSLIST: {
        if ("layout/hxdr_projects_list_0".equals(tag)) {
          return new HxdrProjectsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hxdr_projects_list is invalid. Received: " + tag);
      }
      // item_connection (61) and item_connections (62) differ by one letter, and exact string
      // comparison keeps their tags apart.
      case  LAYOUT_ITEMCONNECTION: {
        if ("layout/item_connection_0".equals(tag)) {
          return new ItemConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTIONS: {
        if ("layout/item_connections_0".equals(tag)) {
          return new ItemConnectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connections is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDICATOR: {
        if ("layout/item_indicator_0".equals(tag)) {
          return new ItemIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORE: {
        if ("layout/item_more_0".equals(tag)) {
          return new ItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
      }
      // Number 66 follows the same rule: only "layout/item_page_0" builds ItemPageBindingImpl.
      case  LAYOUT_ITEMPAGE: {
        if ("layout/item_page_0".equals(tag)) {
          return new ItemPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANHEADER: {
        if ("layout/item_scan_header_0".equals(tag)) {
          return new ItemScanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANROW: {
        if ("layout/item_scan_row_0".equals(tag)) {
          return new ItemScanRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREDETAILSROWITEM: {
        if ("layout/moredetails_row_item_0".equals(tag)) {
          return new MoredetailsRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moredetails_row_item is invalid. Received: " + tag);
      }
      // "layout/row_item_0" is a suffix of "layout/moredetails_row_item_0" minus its prefix, but
      // equals compares whole strings, so cases 69 and 70 never overlap.
      case  LAYOUT_ROWITEM: {
        if ("layout/row_item_0".equals(tag)) {
          return new RowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item is invalid. Received: " + tag);
      }
      // Number 71 is the highest; (71 - 1) / 50 = 1 still lands here. A layout numbered 101 or
      // higher would yield method index 2, which the switch in getDataBinder has no case for.
      case  LAYOUT_UPLOADMESSAGEDIALOGFRAGMENT: {
        if ("layout/upload_message_dialog_fragment_0".equals(tag)) {
          return new UploadMessageDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_message_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // Returned for a number outside 51 to 71; the routing in getDataBinder only sends 51 to 71
    // here.
    return null;
  }

  /**
   * Entry point for binding a single root view. An unknown layout id maps to 0 and returns null. A
   * known one requires a non-null tag on the view and is routed to a helper by its internal
   * number.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table, for example a layout this mapper
    // does not list, and the next check turns that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so a positive value identifies a layout known to this mapper.
    if(localizedLayoutId > 0) {
      // The tag read here is what the helpers compare against their expected "layout/<name>_0"
      // strings.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be identified, so this throws instead of
        // returning null, unlike the unknown-layout path.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split over helper methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal number 50 gives 49 / 50 = 0 and goes to the first helper, while
      // 51 gives 50 / 50 = 1 and goes to the second. The highest number, 71, gives 1, so no other
      // index occurs.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP. Indexes 0 and 1 cover all
    // 71 known numbers, so a known id either returns from the switch or throws.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null. For a
   * known layout id the first view's tag must be non-null; after that check the method returns
   * null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], so an empty array never raises
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, because this overload consults neither
    // helper.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. It returns 0
   * for a null tag or for any string not in the table, such as a tag with a different suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled up front, so a null tag returns 0 without touching InnerLayoutIdLookup and therefore
    // without loading it.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag triggers InnerLayoutIdLookup's static block, which fills
    // its 71 entries; later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here instead of a NullPointerException from
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 13 are defined, and any
   * other id yields null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 13 returns "viewModel", 0 returns "_all", and 14 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call. The base adapters mapper it holds lets that
   * library's binding ids and layouts be looked up alongside this class's own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with the fully qualified name because that class shares this class's simple name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-id-to-name table. As a nested class it is initialized only when
   * convertBrIdToString first reads sKeys, so the table is not built until then.
   */
  private static class InnerBrLookup {
    /**
     * 14 slots for ids 0 to 13. SparseArray keeps its keys sorted and looks them up by binary
     * search, and it grows past 14 if more are put, so the capacity is only a sizing hint.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all"; the remaining ids follow the alphabetical order of their names, from
      // "adapter" at 1 to "viewModel" at 13.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "context");
      sKeys.put(4, "isExpanded");
      sKeys.put(5, "model");
      sKeys.put(6, "pagerSize");
      // The only name containing an underscore; convertBrIdToString returns it as written for id
      // 7.
      sKeys.put(7, "report_type");
      sKeys.put(8, "scanAdapter");
      sKeys.put(9, "selected");
      sKeys.put(10, "selectedPage");
      sKeys.put(11, "statusItem");
      sKeys.put(12, "toolbarType");
      // 13 is the highest id, so the table holds exactly 14 entries, matching the capacity above.
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Holder for the tag-string-to-layout-resource table used by getLayoutId. It loads on the first
   * access to sKeys, which a null tag in getLayoutId never triggers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 71 rounds up to a 128-bucket
     * table with a resize threshold of 96, so the 71 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key is the same string the matching switch case compares against. A tag that
      // getLayoutId resolves is therefore also accepted by getDataBinder for the returned id.
      sKeys.put("layout/activity_al_reality_capture_details_0", R.layout.activity_al_reality_capture_details);
      sKeys.put("layout/activity_alconnection_screen_0", R.layout.activity_alconnection_screen);
      sKeys.put("layout/activity_almore_setting_0", R.layout.activity_almore_setting);
      sKeys.put("layout/activity_alrealty_capture_0", R.layout.activity_alrealty_capture);
      sKeys.put("layout/activity_button_configuration_settings_0", R.layout.activity_button_configuration_settings);
      sKeys.put("layout/activity_connection_status_0", R.layout.activity_connection_status);
      sKeys.put("layout/activity_connections_0", R.layout.activity_connections);
      sKeys.put("layout/activity_developer_mode_0", R.layout.activity_developer_mode);
      sKeys.put("layout/activity_enter_password_0", R.layout.activity_enter_password);
      sKeys.put("layout/activity_firmware_updates_0", R.layout.activity_firmware_updates);
      sKeys.put("layout/activity_help_section_0", R.layout.activity_help_section);
      sKeys.put("layout/activity_hxdr_account_0", R.layout.activity_hxdr_account);
      sKeys.put("layout/activity_hxdr_login_0", R.layout.activity_hxdr_login);
      sKeys.put("layout/activity_hxdr_login_new_0", R.layout.activity_hxdr_login_new);
      sKeys.put("layout/activity_licenses_0", R.layout.activity_licenses);
      sKeys.put("layout/activity_livescanview_0", R.layout.activity_livescanview);
      sKeys.put("layout/activity_livescanview_replay_0", R.layout.activity_livescanview_replay);
      sKeys.put("layout/activity_more_details_0", R.layout.activity_more_details);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_search_scans_0", R.layout.activity_search_scans);
      sKeys.put("layout/activity_softwarelicense_0", R.layout.activity_softwarelicense);
      sKeys.put("layout/activity_static_offline_connections_0", R.layout.activity_static_offline_connections);
      sKeys.put("layout/activity_status_details_0", R.layout.activity_status_details);
      sKeys.put("layout/activity_submit_report_0", R.layout.activity_submit_report);
      sKeys.put("layout/content_button_configuration_screen_0", R.layout.content_button_configuration_screen);
      sKeys.put("layout/dialog_fragment_apiversion_error_0", R.layout.dialog_fragment_apiversion_error);
      sKeys.put("layout/dialog_fragment_confirm_cancel_scan_0", R.layout.dialog_fragment_confirm_cancel_scan);
      sKeys.put("layout/dialog_fragment_connection_error_0", R.layout.dialog_fragment_connection_error);
      sKeys.put("layout/dialog_fragment_delete_scan_0", R.layout.dialog_fragment_delete_scan);
      sKeys.put("layout/dialog_fragment_delete_userimages_0", R.layout.dialog_fragment_delete_userimages);
      // "layout/dialog_fragment_error_0" and "layout/dialog_fragment_error_message_0" are separate
      // keys; HashMap matches whole strings, so neither shadows the other.
      sKeys.put("layout/dialog_fragment_error_0", R.layout.dialog_fragment_error);
      sKeys.put("layout/dialog_fragment_error_delete_userimage_0", R.layout.dialog_fragment_error_delete_userimage);
      sKeys.put("layout/dialog_fragment_error_message_0", R.layout.dialog_fragment_error_message);
      sKeys.put("layout/dialog_fragment_fault_message_0", R.layout.dialog_fragment_fault_message);
      sKeys.put("layout/dialog_fragment_login_info_0", R.layout.dialog_fragment_login_info);
      sKeys.put("layout/dialog_fragment_new_app_blk_live_available_0", R.layout.dialog_fragment_new_app_blk_live_available);
      sKeys.put("layout/dialog_fragment_no_internet_0", R.layout.dialog_fragment_no_internet);
      sKeys.put("layout/dialog_fragment_offline_scanupload_alert_0", R.layout.dialog_fragment_offline_scanupload_alert);
      sKeys.put("layout/dialog_fragment_pano_image_capture_0", R.layout.dialog_fragment_pano_image_capture);
      sKeys.put("layout/dialog_fragment_picture_preview_0", R.layout.dialog_fragment_picture_preview);
      sKeys.put("layout/dialog_fragment_rename_scan_0", R.layout.dialog_fragment_rename_scan);
      sKeys.put("layout/dialog_fragment_reset_factory_0", R.layout.dialog_fragment_reset_factory);
      sKeys.put("layout/dialog_fragment_resume_pause_scan_0", R.layout.dialog_fragment_resume_pause_scan);
      sKeys.put("layout/dialog_fragment_scan_info_metadata_0", R.layout.dialog_fragment_scan_info_metadata);
      sKeys.put("layout/dialog_fragment_scan_resume_on_going_0", R.layout.dialog_fragment_scan_resume_on_going);
      sKeys.put("layout/dialog_fragment_settings_cancel_permission_0", R.layout.dialog_fragment_settings_cancel_permission);
      sKeys.put("layout/dialog_fragment_signalr_connection_failure_0", R.layout.dialog_fragment_signalr_connection_failure);
      sKeys.put("layout/dialog_fragment_slam_switch_0", R.layout.dialog_fragment_slam_switch);
      sKeys.put("layout/dialog_fragment_submit_report_0", R.layout.dialog_fragment_submit_report);
      sKeys.put("layout/dialog_fragment_text_annotation_0", R.layout.dialog_fragment_text_annotation);
      sKeys.put("layout/dialog_text_annotation_scan_0", R.layout.dialog_text_annotation_scan);
      sKeys.put("layout/fragment_carousel_0", R.layout.fragment_carousel);
      sKeys.put("layout/fragment_carousel_item_0", R.layout.fragment_carousel_item);
      sKeys.put("layout/fragment_devicestatus_bottombar_0", R.layout.fragment_devicestatus_bottombar);
      // Keys must be unique, since putting a duplicate key would replace the earlier layout id
      // without any error.
      sKeys.put("layout/fragment_devicestatus_bottombar_land_0", R.layout.fragment_devicestatus_bottombar_land);
      sKeys.put("layout/fragment_image_slider_page_0", R.layout.fragment_image_slider_page);
      sKeys.put("layout/fragment_livescanview_0", R.layout.fragment_livescanview);
      sKeys.put("layout/hxdr_project_list_item_0", R.layout.hxdr_project_list_item);
      sKeys.put("layout/hxdr_projects_add_new_0", R.layout.hxdr_projects_add_new);
      sKeys.put("layout/hxdr_projects_list_0", R.layout.hxdr_projects_list);
      sKeys.put("layout/item_connection_0", R.layout.item_connection);
      sKeys.put("layout/item_connections_0", R.layout.item_connections);
      sKeys.put("layout/item_indicator_0", R.layout.item_indicator);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_page_0", R.layout.item_page);
      sKeys.put("layout/item_scan_header_0", R.layout.item_scan_header);
      sKeys.put("layout/item_scan_row_0", R.layout.item_scan_row);
      sKeys.put("layout/moredetails_row_item_0", R.layout.moredetails_row_item);
      sKeys.put("layout/row_item_0", R.layout.row_item);
      // The 71st entry, matching the count of internal constants and of INTERNAL_LAYOUT_ID_LOOKUP
      // mappings.
      sKeys.put("layout/upload_message_dialog_fragment_0", R.layout.upload_message_dialog_fragment);
    }
  }
}
