/*
 * Maps this module's Android layout resource ids to binding objects, and maps layout tag strings
 * back to resource ids. getDataBinder turns a resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and checks the root view's tag
 * against the one expected string before building the matching binding class. getLayoutId runs the
 * reverse path through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All
 * tables are static and filled once in static initializers, so every instance shares them.
 * collectDependencies returns fresh instances of five other mappers for the data binding library
 * to use next to this one.
 */
package app.vellatec.ringtone.maker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.databinding.ActivityMainBindingImpl;
import app.vellatec.ringtone.maker.databinding.ActivityPolicyBindingImpl;
import app.vellatec.ringtone.maker.databinding.ActivitySplashBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogBasicBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogChooseQualityBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogDeleteBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogDeniedPermissionBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogEditAudioPropertiesBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogErrorBillingBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogExitRecordBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogGoPremiumBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogOptionMenuBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogPurchaseBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogRenameBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogRingtonePermissionBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogSetRingtoneBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogTrimBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogUrlCopiedBindingImpl;
import app.vellatec.ringtone.maker.databinding.DialogWriteSettingBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragGuideDownloadBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentBoostVolumeBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentCompressorBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentDownloadBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentDownloadParentBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentFileMediaBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentFomatConvertBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentHomeCreateBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentHomeDownloadBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentHomeOutputBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentInsertAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentMainBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentMergeAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentMixAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentMp3ToVideoBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentNewRecordBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentPlayAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentPlayVideoBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentPlayVideoBindingLandImpl;
import app.vellatec.ringtone.maker.databinding.FragmentSavedBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentSelectFileBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentSelectPhotoBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentSettingBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentSplitAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentTrimAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentVideoDownloadedBindingImpl;
import app.vellatec.ringtone.maker.databinding.FragmentVideoToAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.ItemBoostVolumeValueBindingImpl;
import app.vellatec.ringtone.maker.databinding.ItemHomeDefaultBindingImpl;
import app.vellatec.ringtone.maker.databinding.ItemHomeNavigationBindingImpl;
import app.vellatec.ringtone.maker.databinding.ItemHomeTitleBindingImpl;
import app.vellatec.ringtone.maker.databinding.ItemMediaAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.ItemMediaVideoBindingImpl;
import app.vellatec.ringtone.maker.databinding.ItemMenuChooseMediaBindingImpl;
import app.vellatec.ringtone.maker.databinding.ItemMenuOptionBindingImpl;
import app.vellatec.ringtone.maker.databinding.ItemMenuSavedBindingImpl;
import app.vellatec.ringtone.maker.databinding.ItemPlayAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.ItemSelectPhotoBindingImpl;
import app.vellatec.ringtone.maker.databinding.LayoutPolicyEmptyBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewBannerNavigationBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewGuideDownloadBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewInsertAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewLoadingBillingBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewMediumNativeCpBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewMergeAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewMixAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewMultipleInsertAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewMultipleMergeAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewMultipleMixAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewNativeCpBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewSplitAudioBindingImpl;
import app.vellatec.ringtone.maker.databinding.ViewTrimAudioBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MessageFormatter;

/**
 * Overrides both getDataBinder overloads, getLayoutId, convertBrIdToString and collectDependencies
 * of the androidx DataBinderMapper. It keeps no instance fields, and every method reads only the
 * static tables, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats anything not above 0 as an unknown layout. A layout given the number 0
   * could never be reached by the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The numbers only have to be distinct and positive, with one case per number in getDataBinder.
   * Their alphabetical order by layout name is a convention; neither the switch nor the lookup
   * depends on it.
   */
  private static final int LAYOUT_ACTIVITYPOLICY = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGBASIC = 4;

  private static final int LAYOUT_DIALOGCHOOSEQUALITY = 5;

  private static final int LAYOUT_DIALOGDELETE = 6;

  private static final int LAYOUT_DIALOGDENIEDPERMISSION = 7;

  private static final int LAYOUT_DIALOGEDITAUDIOPROPERTIES = 8;

  private static final int LAYOUT_DIALOGERRORBILLING = 9;

  private static final int LAYOUT_DIALOGEXITRECORD = 10;

  private static final int LAYOUT_DIALOGGOPREMIUM = 11;

  private static final int LAYOUT_DIALOGOPTIONMENU = 12;

  private static final int LAYOUT_DIALOGPURCHASE = 13;

  private static final int LAYOUT_DIALOGRENAME = 14;

  private static final int LAYOUT_DIALOGRINGTONEPERMISSION = 15;

  private static final int LAYOUT_DIALOGSETRINGTONE = 16;

  private static final int LAYOUT_DIALOGTRIM = 17;

  private static final int LAYOUT_DIALOGURLCOPIED = 18;

  private static final int LAYOUT_DIALOGWRITESETTING = 19;

  private static final int LAYOUT_FRAGGUIDEDOWNLOAD = 20;

  private static final int LAYOUT_FRAGMENTBOOSTVOLUME = 21;

  private static final int LAYOUT_FRAGMENTCOMPRESSOR = 22;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 23;

  private static final int LAYOUT_FRAGMENTDOWNLOADPARENT = 24;

  private static final int LAYOUT_FRAGMENTFILEMEDIA = 25;

  private static final int LAYOUT_FRAGMENTFOMATCONVERT = 26;

  private static final int LAYOUT_FRAGMENTHOMECREATE = 27;

  private static final int LAYOUT_FRAGMENTHOMEDOWNLOAD = 28;

  private static final int LAYOUT_FRAGMENTHOMEOUTPUT = 29;

  private static final int LAYOUT_FRAGMENTINSERTAUDIO = 30;

  private static final int LAYOUT_FRAGMENTMAIN = 31;

  private static final int LAYOUT_FRAGMENTMERGEAUDIO = 32;

  private static final int LAYOUT_FRAGMENTMIXAUDIO = 33;

  private static final int LAYOUT_FRAGMENTMP3TOVIDEO = 34;

  private static final int LAYOUT_FRAGMENTNEWRECORD = 35;

  private static final int LAYOUT_FRAGMENTPLAYAUDIO = 36;

  /**
   * One number covers both the portrait and the landscape file of this layout because they share
   * one resource id. getDataBinder chooses between the two binding classes by tag, not by this
   * number.
   */
  private static final int LAYOUT_FRAGMENTPLAYVIDEO = 37;

  private static final int LAYOUT_FRAGMENTSAVED = 38;

  private static final int LAYOUT_FRAGMENTSELECTFILE = 39;

  private static final int LAYOUT_FRAGMENTSELECTPHOTO = 40;

  private static final int LAYOUT_FRAGMENTSETTING = 41;

  private static final int LAYOUT_FRAGMENTSPLITAUDIO = 42;

  private static final int LAYOUT_FRAGMENTTRIMAUDIO = 43;

  private static final int LAYOUT_FRAGMENTVIDEODOWNLOADED = 44;

  private static final int LAYOUT_FRAGMENTVIDEOTOAUDIO = 45;

  private static final int LAYOUT_ITEMBOOSTVOLUMEVALUE = 46;

  private static final int LAYOUT_ITEMHOMEDEFAULT = 47;

  private static final int LAYOUT_ITEMHOMENAVIGATION = 48;

  private static final int LAYOUT_ITEMHOMETITLE = 49;

  private static final int LAYOUT_ITEMMEDIAAUDIO = 50;

  private static final int LAYOUT_ITEMMEDIAVIDEO = 51;

  private static final int LAYOUT_ITEMMENUCHOOSEMEDIA = 52;

  private static final int LAYOUT_ITEMMENUOPTION = 53;

  private static final int LAYOUT_ITEMMENUSAVED = 54;

  private static final int LAYOUT_ITEMPLAYAUDIO = 55;

  private static final int LAYOUT_ITEMSELECTPHOTO = 56;

  private static final int LAYOUT_LAYOUTPOLICYEMPTY = 57;

  private static final int LAYOUT_VIEWBANNERNAVIGATION = 58;

  private static final int LAYOUT_VIEWGUIDEDOWNLOAD = 59;

  private static final int LAYOUT_VIEWINSERTAUDIO = 60;

  private static final int LAYOUT_VIEWLOADINGADS = 61;

  private static final int LAYOUT_VIEWLOADINGBILLING = 62;

  private static final int LAYOUT_VIEWMEDIUMNATIVECP = 63;

  private static final int LAYOUT_VIEWMERGEAUDIO = 64;

  private static final int LAYOUT_VIEWMIXAUDIO = 65;

  private static final int LAYOUT_VIEWMULTIPLEINSERTAUDIO = 66;

  private static final int LAYOUT_VIEWMULTIPLEMERGEAUDIO = 67;

  private static final int LAYOUT_VIEWMULTIPLEMIXAUDIO = 68;

  private static final int LAYOUT_VIEWNATIVECP = 69;

  private static final int LAYOUT_VIEWSPLITAUDIO = 70;

  /**
   * 71 is the highest number and equals the count of distinct layouts mapped here. It is also the
   * initial capacity passed to INTERNAL_LAYOUT_ID_LOOKUP, and a new layout would take 72.
   */
  private static final int LAYOUT_VIEWTRIMAUDIO = 71;

  /**
   * Translates R.layout resource ids, which are large and not contiguous, into the compact numbers
   * above so getDataBinder can switch on constants. The capacity of 71 matches the 71 puts in the
   * static block, so the array does not grow while the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each put pairs a resource id with its internal number. If a layout is missing here,
    // getDataBinder returns null for it even when a case exists, because the lookup yields 0 and
    // the switch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_basic, LAYOUT_DIALOGBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_quality, LAYOUT_DIALOGCHOOSEQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_denied_permission, LAYOUT_DIALOGDENIEDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_audio_properties, LAYOUT_DIALOGEDITAUDIOPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_billing, LAYOUT_DIALOGERRORBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_record, LAYOUT_DIALOGEXITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_go_premium, LAYOUT_DIALOGGOPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_menu, LAYOUT_DIALOGOPTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ringtone_permission, LAYOUT_DIALOGRINGTONEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_ringtone, LAYOUT_DIALOGSETRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trim, LAYOUT_DIALOGTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_url_copied, LAYOUT_DIALOGURLCOPIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_write_setting, LAYOUT_DIALOGWRITESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guide_download, LAYOUT_FRAGGUIDEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boost_volume, LAYOUT_FRAGMENTBOOSTVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compressor, LAYOUT_FRAGMENTCOMPRESSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_parent, LAYOUT_FRAGMENTDOWNLOADPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_media, LAYOUT_FRAGMENTFILEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fomat_convert, LAYOUT_FRAGMENTFOMATCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_create, LAYOUT_FRAGMENTHOMECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_download, LAYOUT_FRAGMENTHOMEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_output, LAYOUT_FRAGMENTHOMEOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_audio, LAYOUT_FRAGMENTINSERTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge_audio, LAYOUT_FRAGMENTMERGEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mix_audio, LAYOUT_FRAGMENTMIXAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mp3_to_video, LAYOUT_FRAGMENTMP3TOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_record, LAYOUT_FRAGMENTNEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_audio, LAYOUT_FRAGMENTPLAYAUDIO);
    // Only one put exists for fragment_play_video even though two tag variants are accepted below.
    // Both files share this resource id, so the later tag check is what separates them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_video, LAYOUT_FRAGMENTPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved, LAYOUT_FRAGMENTSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_file, LAYOUT_FRAGMENTSELECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_photo, LAYOUT_FRAGMENTSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_audio, LAYOUT_FRAGMENTSPLITAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trim_audio, LAYOUT_FRAGMENTTRIMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_downloaded, LAYOUT_FRAGMENTVIDEODOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_to_audio, LAYOUT_FRAGMENTVIDEOTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boost_volume_value, LAYOUT_ITEMBOOSTVOLUMEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_default, LAYOUT_ITEMHOMEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_navigation, LAYOUT_ITEMHOMENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_title, LAYOUT_ITEMHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_audio, LAYOUT_ITEMMEDIAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_video, LAYOUT_ITEMMEDIAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_choose_media, LAYOUT_ITEMMENUCHOOSEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_option, LAYOUT_ITEMMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_saved, LAYOUT_ITEMMENUSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_audio, LAYOUT_ITEMPLAYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_photo, LAYOUT_ITEMSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_policy_empty, LAYOUT_LAYOUTPOLICYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_navigation, LAYOUT_VIEWBANNERNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide_download, LAYOUT_VIEWGUIDEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_insert_audio, LAYOUT_VIEWINSERTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_ads, LAYOUT_VIEWLOADINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_billing, LAYOUT_VIEWLOADINGBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medium_native_cp, LAYOUT_VIEWMEDIUMNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merge_audio, LAYOUT_VIEWMERGEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mix_audio, LAYOUT_VIEWMIXAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multiple_insert_audio, LAYOUT_VIEWMULTIPLEINSERTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multiple_merge_audio, LAYOUT_VIEWMULTIPLEMERGEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multiple_mix_audio, LAYOUT_VIEWMULTIPLEMIXAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp, LAYOUT_VIEWNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_split_audio, LAYOUT_VIEWSPLITAUDIO);
    // Adding a layout means keeping four places in step: a constant, a put here, a case in
    // getDataBinder and a key in InnerLayoutIdLookup. Without the case, a positive number passes
    // through the switch to the final return null. Without the key, only getLayoutId returns 0 for
    // that tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trim_audio, LAYOUT_VIEWTRIMAUDIO);
  }

  /**
   * Builds the binding for a layout given as a single root view: resource id, then internal
   * number, then tag check, then constructor. It returns null only when layoutId is not one of the
   * 71 layouts mapped here. For a mapped layout it either returns a new binding or throws. view
   * must be non-null for a mapped layout, since getTag is called on it without a check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_trim gives 17, LAYOUT_DIALOGTRIM, and leads to the
    // DialogTrimBindingImpl case. A resource id never put in the static block gives
    // SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not mapped here, so the method goes straight to return null without
    // reading the view at all.
    if(localizedLayoutId > 0) {
      // The tag is compared as an Object. A tag of some type other than String fails every equals
      // check and ends in the case's IllegalArgumentException, not in a ClassCastException.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched to any binding class. This check
      // fails early with a plain RuntimeException before any case runs, so a missing tag and a
      // wrong tag raise different exceptions.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 71 has a case, and every case either returns or throws. For any
      // number found in the lookup, control therefore never leaves the switch normally, and no
      // default branch is needed.
      switch(localizedLayoutId) {
        // Every case follows this pattern. It calls equals on the string literal, which is safe
        // whatever the tag holds. On a match it builds the binding class from the component and
        // the view; otherwise it throws with the layout name chosen by the resource id.
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: a view carrying tag "layout/activity_main_0" yields a new
          // ActivityMainBindingImpl. The same resource id with tag "layout/activity_policy_0"
          // throws below. That tag is valid for another layout, but each case accepts only its own
          // tag.
          if ("layout/activity_main_0".equals(tag)) {
            // A new binding object is created on every call and nothing is cached here, so two
            // calls for the same view return two distinct bindings.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message carries the fixed prefix and the received tag, both passed to
          // MessageFormatter.concat, so the mismatching value shows up in the exception. The
          // layout name in the prefix comes from the resource id, not from the tag.
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          // A mismatch throws IllegalArgumentException instead of returning null. A view with a
          // wrong tag for a mapped layout is therefore never reported as "not handled here".
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_policy is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBASIC: {
          if ("layout/dialog_basic_0".equals(tag)) {
            return new DialogBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_basic is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCHOOSEQUALITY: {
          if ("layout/dialog_choose_quality_0".equals(tag)) {
            return new DialogChooseQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_choose_quality is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_delete is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDENIEDPERMISSION: {
          if ("layout/dialog_denied_permission_0".equals(tag)) {
            return new DialogDeniedPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_denied_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEDITAUDIOPROPERTIES: {
          if ("layout/dialog_edit_audio_properties_0".equals(tag)) {
            return new DialogEditAudioPropertiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_edit_audio_properties is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGERRORBILLING: {
          if ("layout/dialog_error_billing_0".equals(tag)) {
            return new DialogErrorBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_error_billing is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEXITRECORD: {
          if ("layout/dialog_exit_record_0".equals(tag)) {
            return new DialogExitRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_exit_record is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGGOPREMIUM: {
          if ("layout/dialog_go_premium_0".equals(tag)) {
            return new DialogGoPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_go_premium is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGOPTIONMENU: {
          if ("layout/dialog_option_menu_0".equals(tag)) {
            return new DialogOptionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_option_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPURCHASE: {
          if ("layout/dialog_purchase_0".equals(tag)) {
            return new DialogPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_purchase is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_rename is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRINGTONEPERMISSION: {
          if ("layout/dialog_ringtone_permission_0".equals(tag)) {
            return new DialogRingtonePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_ringtone_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSETRINGTONE: {
          if ("layout/dialog_set_ringtone_0".equals(tag)) {
            return new DialogSetRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_set_ringtone is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGTRIM: {
          if ("layout/dialog_trim_0".equals(tag)) {
            return new DialogTrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_trim is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGURLCOPIED: {
          if ("layout/dialog_url_copied_0".equals(tag)) {
            return new DialogUrlCopiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_url_copied is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGWRITESETTING: {
          if ("layout/dialog_write_setting_0".equals(tag)) {
            return new DialogWriteSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_write_setting is invalid. Received: ", tag));
        }
        // This resource name begins with "frag_" rather than "fragment_", and the accepted tag
        // follows the resource name exactly. Only "layout/frag_guide_download_0" matches; a tag
        // spelled with "fragment_" throws.
        case  LAYOUT_FRAGGUIDEDOWNLOAD: {
          if ("layout/frag_guide_download_0".equals(tag)) {
            return new FragGuideDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for frag_guide_download is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOOSTVOLUME: {
          if ("layout/fragment_boost_volume_0".equals(tag)) {
            return new FragmentBoostVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_boost_volume is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPRESSOR: {
          if ("layout/fragment_compressor_0".equals(tag)) {
            return new FragmentCompressorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_compressor is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_download is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDOWNLOADPARENT: {
          if ("layout/fragment_download_parent_0".equals(tag)) {
            return new FragmentDownloadParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_download_parent is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILEMEDIA: {
          if ("layout/fragment_file_media_0".equals(tag)) {
            return new FragmentFileMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_file_media is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFOMATCONVERT: {
          if ("layout/fragment_fomat_convert_0".equals(tag)) {
            return new FragmentFomatConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_fomat_convert is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMECREATE: {
          if ("layout/fragment_home_create_0".equals(tag)) {
            return new FragmentHomeCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_home_create is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEDOWNLOAD: {
          if ("layout/fragment_home_download_0".equals(tag)) {
            return new FragmentHomeDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_home_download is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEOUTPUT: {
          if ("layout/fragment_home_output_0".equals(tag)) {
            return new FragmentHomeOutputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_home_output is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSERTAUDIO: {
          if ("layout/fragment_insert_audio_0".equals(tag)) {
            return new FragmentInsertAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_insert_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMERGEAUDIO: {
          if ("layout/fragment_merge_audio_0".equals(tag)) {
            return new FragmentMergeAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_merge_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMIXAUDIO: {
          if ("layout/fragment_mix_audio_0".equals(tag)) {
            return new FragmentMixAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_mix_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMP3TOVIDEO: {
          if ("layout/fragment_mp3_to_video_0".equals(tag)) {
            return new FragmentMp3ToVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_mp3_to_video is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWRECORD: {
          if ("layout/fragment_new_record_0".equals(tag)) {
            return new FragmentNewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_new_record is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPLAYAUDIO: {
          if ("layout/fragment_play_audio_0".equals(tag)) {
            return new FragmentPlayAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_play_audio is invalid. Received: ", tag));
        }
        // This is the only case with two accepted tags. The tag under "layout/" builds
        // FragmentPlayVideoBindingImpl, and the tag under "layout-land/" builds
        // FragmentPlayVideoBindingLandImpl. Both arrive with the same resource id and internal
        // number 37, so only the tag tells which hierarchy was inflated.
        case  LAYOUT_FRAGMENTPLAYVIDEO: {
          if ("layout/fragment_play_video_0".equals(tag)) {
            return new FragmentPlayVideoBindingImpl(component, view);
          }
          // This check runs after the portrait check. The two strings differ in their directory
          // prefix and cannot both match, so the order does not change the result.
          if ("layout-land/fragment_play_video_0".equals(tag)) {
            return new FragmentPlayVideoBindingLandImpl(component, view);
          }
          // Reached for any tag other than the two above, including a valid tag that belongs to a
          // different layout.
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_play_video is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSAVED: {
          if ("layout/fragment_saved_0".equals(tag)) {
            return new FragmentSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_saved is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSELECTFILE: {
          if ("layout/fragment_select_file_0".equals(tag)) {
            return new FragmentSelectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_select_file is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSELECTPHOTO: {
          if ("layout/fragment_select_photo_0".equals(tag)) {
            return new FragmentSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_select_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLITAUDIO: {
          if ("layout/fragment_split_audio_0".equals(tag)) {
            return new FragmentSplitAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_split_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTRIMAUDIO: {
          if ("layout/fragment_trim_audio_0".equals(tag)) {
            return new FragmentTrimAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_trim_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIDEODOWNLOADED: {
          if ("layout/fragment_video_downloaded_0".equals(tag)) {
            return new FragmentVideoDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_video_downloaded is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIDEOTOAUDIO: {
          if ("layout/fragment_video_to_audio_0".equals(tag)) {
            return new FragmentVideoToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_video_to_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOSTVOLUMEVALUE: {
          if ("layout/item_boost_volume_value_0".equals(tag)) {
            return new ItemBoostVolumeValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_boost_volume_value is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEDEFAULT: {
          if ("layout/item_home_default_0".equals(tag)) {
            return new ItemHomeDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_home_default is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMENAVIGATION: {
          if ("layout/item_home_navigation_0".equals(tag)) {
            return new ItemHomeNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_home_navigation is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMETITLE: {
          if ("layout/item_home_title_0".equals(tag)) {
            return new ItemHomeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_home_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEDIAAUDIO: {
          if ("layout/item_media_audio_0".equals(tag)) {
            return new ItemMediaAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_media_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEDIAVIDEO: {
          if ("layout/item_media_video_0".equals(tag)) {
            return new ItemMediaVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_media_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMENUCHOOSEMEDIA: {
          if ("layout/item_menu_choose_media_0".equals(tag)) {
            return new ItemMenuChooseMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_menu_choose_media is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMENUOPTION: {
          if ("layout/item_menu_option_0".equals(tag)) {
            return new ItemMenuOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_menu_option is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMENUSAVED: {
          if ("layout/item_menu_saved_0".equals(tag)) {
            return new ItemMenuSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_menu_saved is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPLAYAUDIO: {
          if ("layout/item_play_audio_0".equals(tag)) {
            return new ItemPlayAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_play_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELECTPHOTO: {
          if ("layout/item_select_photo_0".equals(tag)) {
            return new ItemSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_select_photo is invalid. Received: ", tag));
        }
        // The resource name itself begins with "layout_", so the tag reads
        // "layout/layout_policy_empty_0". The part before the slash is the directory, and the rest
        // is the resource name followed by "_0".
        case  LAYOUT_LAYOUTPOLICYEMPTY: {
          if ("layout/layout_policy_empty_0".equals(tag)) {
            return new LayoutPolicyEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for layout_policy_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWBANNERNAVIGATION: {
          if ("layout/view_banner_navigation_0".equals(tag)) {
            return new ViewBannerNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_banner_navigation is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWGUIDEDOWNLOAD: {
          if ("layout/view_guide_download_0".equals(tag)) {
            return new ViewGuideDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_guide_download is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWINSERTAUDIO: {
          if ("layout/view_insert_audio_0".equals(tag)) {
            return new ViewInsertAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_insert_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWLOADINGADS: {
          if ("layout/view_loading_ads_0".equals(tag)) {
            return new ViewLoadingAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_loading_ads is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWLOADINGBILLING: {
          if ("layout/view_loading_billing_0".equals(tag)) {
            return new ViewLoadingBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_loading_billing is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMEDIUMNATIVECP: {
          if ("layout/view_medium_native_cp_0".equals(tag)) {
            return new ViewMediumNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_medium_native_cp is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMERGEAUDIO: {
          if ("layout/view_merge_audio_0".equals(tag)) {
            return new ViewMergeAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_merge_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMIXAUDIO: {
          if ("layout/view_mix_audio_0".equals(tag)) {
            return new ViewMixAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_mix_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMULTIPLEINSERTAUDIO: {
          if ("layout/view_multiple_insert_audio_0".equals(tag)) {
            return new ViewMultipleInsertAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_multiple_insert_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMULTIPLEMERGEAUDIO: {
          if ("layout/view_multiple_merge_audio_0".equals(tag)) {
            return new ViewMultipleMergeAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_multiple_merge_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMULTIPLEMIXAUDIO: {
          if ("layout/view_multiple_mix_audio_0".equals(tag)) {
            return new ViewMultipleMixAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_multiple_mix_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWNATIVECP: {
          if ("layout/view_native_cp_0".equals(tag)) {
            return new ViewNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_native_cp is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSPLITAUDIO: {
          if ("layout/view_split_audio_0".equals(tag)) {
            return new ViewSplitAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_split_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWTRIMAUDIO: {
          if ("layout/view_trim_audio_0".equals(tag)) {
            return new ViewTrimAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_trim_audio is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when layoutId is not mapped here. Every
    // mapped number returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. No case follows the tag check, so every
   * call that does not throw returns null, whether or not the layout is mapped here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view overload; 0 again means the id is
    // not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other views in the array are not examined, and
      // views[0] must be non-null for a mapped layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a mapped layout, a missing tag on views[0] throws just as in the single-view method.
        // When a tag is present, control leaves the if and reaches return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unmapped layouts and mapped layouts whose first root has a tag end here. The null
    // return value cannot tell the two apart.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 for a null tag and for any
   * tag missing from InnerLayoutIdLookup.sKeys, so 0 is the not-found value here as well as for
   * the internal numbers.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered directly with 0. The map holds only string keys, so looking up null would
    // also find nothing and give the same 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_play_video_0" and "layout-land/fragment_play_video_0" both return
    // R.layout.fragment_play_video, because both keys hold that id. Only getDataBinder can tell
    // the variants apart.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Returning a missing entry straight as int
    // would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name through InnerBrLookup. Only id 0 is present,
   * giving "_all". Any other id gets null from SparseArray.get, and that null is returned to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with five new mapper instances on every call, so callers never share a list
   * or an instance. The capacity of 5 matches the five add calls, and the list order is the order
   * of those calls. The first entry is the androidx base adapters mapper; the other four come from
   * other packages of the build.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Fully qualified names are required because each of these classes has the simple name
    // DataBinderMapperImpl, the same as this class, so none of them can be imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.crossexchange.DataBinderMapperImpl());
    result.add(new com.well.billing.library.DataBinderMapperImpl());
    result.add(new com.well.designsystem.DataBinderMapperImpl());
    result.add(new ralveza.training.localize.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names keyed by id, read only by convertBrIdToString. It is sized for
   * exactly the one entry it receives.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 with name "_all" is the only entry, so convertBrIdToString resolves 0 and nothing
      // else.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. It holds 72 entries, one more than the 71
   * layouts, because fragment_play_video contributes both a portrait and a landscape tag with the
   * same id.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 72 up to 128 buckets. With the default load factor
     * of 0.75, the resize threshold is 96, which stays above the 72 entries, so filling the map
     * never triggers a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Keys must be the exact strings that getDataBinder compares against view tags. A key
      // spelled differently here makes getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_basic_0", R.layout.dialog_basic);
      sKeys.put("layout/dialog_choose_quality_0", R.layout.dialog_choose_quality);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_denied_permission_0", R.layout.dialog_denied_permission);
      sKeys.put("layout/dialog_edit_audio_properties_0", R.layout.dialog_edit_audio_properties);
      sKeys.put("layout/dialog_error_billing_0", R.layout.dialog_error_billing);
      sKeys.put("layout/dialog_exit_record_0", R.layout.dialog_exit_record);
      sKeys.put("layout/dialog_go_premium_0", R.layout.dialog_go_premium);
      sKeys.put("layout/dialog_option_menu_0", R.layout.dialog_option_menu);
      sKeys.put("layout/dialog_purchase_0", R.layout.dialog_purchase);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_ringtone_permission_0", R.layout.dialog_ringtone_permission);
      sKeys.put("layout/dialog_set_ringtone_0", R.layout.dialog_set_ringtone);
      sKeys.put("layout/dialog_trim_0", R.layout.dialog_trim);
      sKeys.put("layout/dialog_url_copied_0", R.layout.dialog_url_copied);
      sKeys.put("layout/dialog_write_setting_0", R.layout.dialog_write_setting);
      sKeys.put("layout/frag_guide_download_0", R.layout.frag_guide_download);
      sKeys.put("layout/fragment_boost_volume_0", R.layout.fragment_boost_volume);
      sKeys.put("layout/fragment_compressor_0", R.layout.fragment_compressor);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_download_parent_0", R.layout.fragment_download_parent);
      sKeys.put("layout/fragment_file_media_0", R.layout.fragment_file_media);
      sKeys.put("layout/fragment_fomat_convert_0", R.layout.fragment_fomat_convert);
      sKeys.put("layout/fragment_home_create_0", R.layout.fragment_home_create);
      sKeys.put("layout/fragment_home_download_0", R.layout.fragment_home_download);
      sKeys.put("layout/fragment_home_output_0", R.layout.fragment_home_output);
      sKeys.put("layout/fragment_insert_audio_0", R.layout.fragment_insert_audio);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_merge_audio_0", R.layout.fragment_merge_audio);
      sKeys.put("layout/fragment_mix_audio_0", R.layout.fragment_mix_audio);
      sKeys.put("layout/fragment_mp3_to_video_0", R.layout.fragment_mp3_to_video);
      sKeys.put("layout/fragment_new_record_0", R.layout.fragment_new_record);
      sKeys.put("layout/fragment_play_audio_0", R.layout.fragment_play_audio);
      sKeys.put("layout/fragment_play_video_0", R.layout.fragment_play_video);
      // This second key points to the same resource id as the line above. A HashMap allows
      // distinct keys with equal values, so both tags resolve, and the map size goes to 72 while
      // INTERNAL_LAYOUT_ID_LOOKUP stays at 71.
      sKeys.put("layout-land/fragment_play_video_0", R.layout.fragment_play_video);
      sKeys.put("layout/fragment_saved_0", R.layout.fragment_saved);
      sKeys.put("layout/fragment_select_file_0", R.layout.fragment_select_file);
      sKeys.put("layout/fragment_select_photo_0", R.layout.fragment_select_photo);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_split_audio_0", R.layout.fragment_split_audio);
      sKeys.put("layout/fragment_trim_audio_0", R.layout.fragment_trim_audio);
      sKeys.put("layout/fragment_video_downloaded_0", R.layout.fragment_video_downloaded);
      sKeys.put("layout/fragment_video_to_audio_0", R.layout.fragment_video_to_audio);
      sKeys.put("layout/item_boost_volume_value_0", R.layout.item_boost_volume_value);
      sKeys.put("layout/item_home_default_0", R.layout.item_home_default);
      sKeys.put("layout/item_home_navigation_0", R.layout.item_home_navigation);
      sKeys.put("layout/item_home_title_0", R.layout.item_home_title);
      sKeys.put("layout/item_media_audio_0", R.layout.item_media_audio);
      sKeys.put("layout/item_media_video_0", R.layout.item_media_video);
      sKeys.put("layout/item_menu_choose_media_0", R.layout.item_menu_choose_media);
      sKeys.put("layout/item_menu_option_0", R.layout.item_menu_option);
      sKeys.put("layout/item_menu_saved_0", R.layout.item_menu_saved);
      sKeys.put("layout/item_play_audio_0", R.layout.item_play_audio);
      sKeys.put("layout/item_select_photo_0", R.layout.item_select_photo);
      sKeys.put("layout/layout_policy_empty_0", R.layout.layout_policy_empty);
      sKeys.put("layout/view_banner_navigation_0", R.layout.view_banner_navigation);
      sKeys.put("layout/view_guide_download_0", R.layout.view_guide_download);
      sKeys.put("layout/view_insert_audio_0", R.layout.view_insert_audio);
      sKeys.put("layout/view_loading_ads_0", R.layout.view_loading_ads);
      sKeys.put("layout/view_loading_billing_0", R.layout.view_loading_billing);
      sKeys.put("layout/view_medium_native_cp_0", R.layout.view_medium_native_cp);
      sKeys.put("layout/view_merge_audio_0", R.layout.view_merge_audio);
      sKeys.put("layout/view_mix_audio_0", R.layout.view_mix_audio);
      sKeys.put("layout/view_multiple_insert_audio_0", R.layout.view_multiple_insert_audio);
      sKeys.put("layout/view_multiple_merge_audio_0", R.layout.view_multiple_merge_audio);
      sKeys.put("layout/view_multiple_mix_audio_0", R.layout.view_multiple_mix_audio);
      sKeys.put("layout/view_native_cp_0", R.layout.view_native_cp);
      sKeys.put("layout/view_split_audio_0", R.layout.view_split_audio);
      // This is the last of the 72 puts. It pairs with LAYOUT_VIEWTRIMAUDIO through the shared
      // resource id, which links this table to the switch in getDataBinder.
      sKeys.put("layout/view_trim_audio_0", R.layout.view_trim_audio);
    }
  }
}
