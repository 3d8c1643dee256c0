/*
 * Exposes the vendor profile form's views, namely its layout, ten text inputs, a progress bar and
 * a continue button, as final fields. A subclass resolves each view and passes it to the protected
 * constructor, which stores it once. Because nine of the parameters are EditText, the compiler
 * cannot catch a swap among them: parameter order alone decides which input lands in which field.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVendorProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final EditText companynameEdt;

  @NonNull
  public final EditText catogreynameEdt;

  @NonNull
  public final EditText subcategoryEdt;

  @NonNull
  public final EditText messEdt;

  @NonNull
  public final EditText addressEdt;

  @NonNull
  public final EditText minchargesEdt;

  @NonNull
  public final EditText phone1Edt;

  @NonNull
  public final EditText phone2Edt;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView continueBtn;

  protected ActivityVendorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout,
      EditText companynameEdt,
      EditText catogreynameEdt,
      EditText subcategoryEdt,
      EditText messEdt,
      EditText addressEdt,
      EditText minchargesEdt,
      EditText phone1Edt,
      EditText phone2Edt,
      EditText emailEdt,
      ProgressBar progressBar,
      TextView continueBtn) {
    // The base binding is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.companynameEdt = companynameEdt;
    this.catogreynameEdt = catogreynameEdt;
    this.subcategoryEdt = subcategoryEdt;
    this.messEdt = messEdt;
    this.addressEdt = addressEdt;
    this.minchargesEdt = minchargesEdt;
    this.phone1Edt = phone1Edt;
    this.phone2Edt = phone2Edt;
    this.emailEdt = emailEdt;
    this.progressBar = progressBar;
    // After this assignment all twelve references are fixed for the life of the binding.
    this.continueBtn = continueBtn;
  }
}
