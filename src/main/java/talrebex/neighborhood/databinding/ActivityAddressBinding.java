/*
 * Binding base class for the activity_address layout, exposing its thirteen id'd views as final
 * fields, from the name, city, area, street, zip, house number, floor and phone inputs to the
 * title, save button and progress bar. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which produces the concrete binding and calls the protected constructor with
 * the located views. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package talrebex.neighborhood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import talrebex.neighborhood.R;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText addressnameEdt;

  @NonNull
  public final AppCompatEditText areaEdt;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final AppCompatEditText cityEdt;

  @NonNull
  public final AppCompatEditText contactphoneEdt;

  @NonNull
  public final AppCompatEditText floorEdt;

  @NonNull
  public final AppCompatEditText housenoEdt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final AppCompatEditText streetEdt;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatEditText zipcodeEdt;

  /**
   * The thirteen view parameters are in alphabetical field order, from addressnameEdt to
   * zipcodeEdt, and the subclass must pass its slots in that same order.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText addressnameEdt, AppCompatEditText areaEdt, ImageView backBtn,
      LinearLayout baseLayout, AppCompatEditText cityEdt, AppCompatEditText contactphoneEdt,
      AppCompatEditText floorEdt, AppCompatEditText housenoEdt, ProgressBar progressBar,
      TextView saveBtn, AppCompatEditText streetEdt, TextView title,
      AppCompatEditText zipcodeEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressnameEdt = addressnameEdt;
    this.areaEdt = areaEdt;
    this.backBtn = backBtn;
    this.baseLayout = baseLayout;
    this.cityEdt = cityEdt;
    this.contactphoneEdt = contactphoneEdt;
    this.floorEdt = floorEdt;
    this.housenoEdt = housenoEdt;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.streetEdt = streetEdt;
    this.title = title;
    this.zipcodeEdt = zipcodeEdt;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_address layout; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
