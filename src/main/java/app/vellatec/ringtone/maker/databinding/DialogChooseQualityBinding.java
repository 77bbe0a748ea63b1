/*
 * Gives dialog code typed, final references to the views of the dialog_choose_quality layout: two
 * radio groups, twelve radio buttons, four text views and a scroll container. An instance comes
 * either from an inflate overload, which builds the layout, or from bind, which attaches to a view
 * that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * passes R.layout.dialog_choose_quality to the ViewDataBinding base, which builds the concrete
 * subclass. The subclass hands every view to the constructor once, and the fields never change
 * afterwards.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

/**
 * Abstract, so callers never construct it directly; the static bind and inflate methods return an
 * instance of the concrete subclass through this type.
 */
public abstract class DialogChooseQualityBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rdb11khz;

  @NonNull
  public final RadioButton rdb128kbs;

  @NonNull
  public final RadioButton rdb16khz;

  @NonNull
  public final RadioButton rdb192kbs;

  @NonNull
  public final RadioButton rdb22khz;

  @NonNull
  public final RadioButton rdb256kbs;

  @NonNull
  public final RadioButton rdb320kbs;

  @NonNull
  public final RadioButton rdb32khz;

  @NonNull
  public final RadioButton rdb44khz;

  @NonNull
  public final RadioButton rdb64kbs;

  @NonNull
  public final RadioButton rdb8khz;

  @NonNull
  public final RadioButton rdb96kbs;

  /**
   * Bit rate radio group. RadioGroup.getCheckedRadioButtonId() returns -1 when no button is
   * checked, so code that reads the choice must handle that value.
   */
  @NonNull
  public final RadioGroup rdgBitRate;

  /**
   * Sample rate radio group; the same -1 rule applies when nothing in it is checked.
   */
  @NonNull
  public final RadioGroup rdgSampleRate;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final CustomTextView tvTile;

  @NonNull
  public final CustomTextView tvTileSampleRate;

  @NonNull
  public final NestedScrollView viewOptionQuality;

  /**
   * Parameters follow the string order of the field names, not their order on screen, so rdb11khz
   * comes before rdb8khz. Twelve parameters share the RadioButton type, so passing two of them in
   * swapped positions still compiles but wires the wrong field.
   */
  public DialogChooseQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rdb11khz, RadioButton rdb128kbs, RadioButton rdb16khz, RadioButton rdb192kbs,
      RadioButton rdb22khz, RadioButton rdb256kbs, RadioButton rdb320kbs, RadioButton rdb32khz,
      RadioButton rdb44khz, RadioButton rdb64kbs, RadioButton rdb8khz, RadioButton rdb96kbs,
      RadioGroup rdgBitRate, RadioGroup rdgSampleRate, CustomTextView tvCancel,
      CustomTextView tvConfirm, CustomTextView tvTile, CustomTextView tvTileSampleRate,
      NestedScrollView viewOptionQuality) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rdb11khz = rdb11khz;
    this.rdb128kbs = rdb128kbs;
    this.rdb16khz = rdb16khz;
    this.rdb192kbs = rdb192kbs;
    this.rdb22khz = rdb22khz;
    this.rdb256kbs = rdb256kbs;
    this.rdb320kbs = rdb320kbs;
    this.rdb32khz = rdb32khz;
    this.rdb44khz = rdb44khz;
    this.rdb64kbs = rdb64kbs;
    this.rdb8khz = rdb8khz;
    this.rdb96kbs = rdb96kbs;
    this.rdgBitRate = rdgBitRate;
    this.rdgSampleRate = rdgSampleRate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTile = tvTile;
    this.tvTileSampleRate = tvTileSampleRate;
    this.viewOptionQuality = viewOptionQuality;
  }

  /**
   * Uses the default binding component. The view passed in should be the root of an inflated
   * dialog_choose_quality layout, because that layout id is what the base class binds against.
   */
  public static DialogChooseQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down to this type.
    return (DialogChooseQualityBinding)bind(component, view, R.layout.dialog_choose_quality);
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new hierarchy to root; with false, root
   * only supplies layout parameters and may be null.
   */
  @NonNull
  public static DialogChooseQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogChooseQualityBinding)inflateInternal(inflater, R.layout.dialog_choose_quality, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a standalone hierarchy that the caller must add
    // to a window or dialog itself.
    return (DialogChooseQualityBinding)inflateInternal(inflater, R.layout.dialog_choose_quality, null, false, component);
  }
}
