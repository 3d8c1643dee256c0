/*
 * Typed handles to eight views of the layout: a LinearLayout container, two EditTexts, a
 * ProgressBar and four TextViews. The subclass looks each one up and passes it to the constructor,
 * which stores it once. The arguments come in the same order as the fields are declared.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView registerServiceBtn;

  /**
   * The eight view arguments are positional, and their order and types must match the subclass's
   * casts. Swapping the two EditTexts here would silently exchange emailEdt and passwordEdt.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout,
      EditText emailEdt,
      EditText passwordEdt,
      TextView forgotPassword,
      ProgressBar progressBar,
      TextView loginBtn,
      TextView registerBtn,
      TextView registerServiceBtn) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.emailEdt = emailEdt;
    this.passwordEdt = passwordEdt;
    this.forgotPassword = forgotPassword;
    this.progressBar = progressBar;
    this.loginBtn = loginBtn;
    this.registerBtn = registerBtn;
    this.registerServiceBtn = registerServiceBtn;
  }
}
