/*
 * Exposes the registration screen's views as public final fields, so callers reach them directly
 * instead of looking them up by id. A concrete subclass finds each view and passes them all to the
 * protected constructor, which stores each one exactly once. The constructor's parameter order is
 * the contract with that subclass: swapping two parameters of the same widget type would silently
 * bind the wrong view.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final EditText repassEdt;

  @NonNull
  public final EditText fulladressEdt;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final CheckBox termCheckbox;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final CheckBox ageCheckbox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView registerBtn;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout,
      TextView backBtn,
      EditText nameEdt,
      EditText emailEdt,
      EditText phoneEdt,
      EditText passwordEdt,
      EditText repassEdt,
      EditText fulladressEdt,
      LinearLayout layoutTerms,
      CheckBox termCheckbox,
      LinearLayout layoutAge,
      CheckBox ageCheckbox,
      ProgressBar progressBar,
      TextView registerBtn) {
    // The base binding must be initialised before any field is set; _localFieldCount tells it how
    // many observable fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.backBtn = backBtn;
    this.nameEdt = nameEdt;
    this.emailEdt = emailEdt;
    this.phoneEdt = phoneEdt;
    this.passwordEdt = passwordEdt;
    this.repassEdt = repassEdt;
    this.fulladressEdt = fulladressEdt;
    this.layoutTerms = layoutTerms;
    this.termCheckbox = termCheckbox;
    this.layoutAge = layoutAge;
    this.ageCheckbox = ageCheckbox;
    this.progressBar = progressBar;
    // Every field is final and set only here, so a binding keeps the same view references for its
    // whole life.
    this.registerBtn = registerBtn;
  }
}
