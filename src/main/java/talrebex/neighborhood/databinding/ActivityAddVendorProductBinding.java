/*
 * Binding base class for the activity_add_vendor_product layout: it exposes each view that has an
 * id as a final field and offers static inflate and bind factories. The factories hand the layout
 * id to ViewDataBinding, which produces the concrete binding and passes the located views up
 * through the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class ActivityAddVendorProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final AppCompatEditText messEdt;

  @NonNull
  public final AppCompatEditText nameEdt;

  @NonNull
  public final AppCompatEditText otherEdt;

  @NonNull
  public final AppCompatEditText priceEdt;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each view reference is stored once and never reassigned; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityAddVendorProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, LinearLayout baseLayout, TextView continueBtn,
      AppCompatEditText messEdt, AppCompatEditText nameEdt, AppCompatEditText otherEdt,
      AppCompatEditText priceEdt, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.baseLayout = baseLayout;
    this.continueBtn = continueBtn;
    this.messEdt = messEdt;
    this.nameEdt = nameEdt;
    this.otherEdt = otherEdt;
    this.priceEdt = priceEdt;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityAddVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVendorProductBinding>inflateInternal(inflater, R.layout.activity_add_vendor_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddVendorProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVendorProductBinding>inflateInternal(inflater, R.layout.activity_add_vendor_product, null, false, component);
  }

  public static ActivityAddVendorProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVendorProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_add_vendor_product layout; the
    // result is cast to this type.
    return (ActivityAddVendorProductBinding)bind(component, view, R.layout.activity_add_vendor_product);
  }
}
