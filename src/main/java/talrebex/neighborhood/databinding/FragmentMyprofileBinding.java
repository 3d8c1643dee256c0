/*
 * Gives direct access to the profile screen's inputs for name, email, phone and address, three
 * password inputs, a progress bar and a save button. Each of the nine references is final and
 * assigned once in the protected constructor. Seven parameters share the EditText type, so only
 * their order decides which input lands in which field.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyprofileBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final EditText addressEdt;

  @NonNull
  public final EditText oldpassEdt;

  @NonNull
  public final EditText newpassEdt;

  @NonNull
  public final EditText confirmpassEdt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView saveBtn;

  protected FragmentMyprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdt,
      EditText emailEdt,
      EditText phoneEdt,
      EditText addressEdt,
      EditText oldpassEdt,
      EditText newpassEdt,
      EditText confirmpassEdt,
      ProgressBar progressBar,
      TextView saveBtn) {
    // The base binding is initialised before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdt = nameEdt;
    this.emailEdt = emailEdt;
    this.phoneEdt = phoneEdt;
    this.addressEdt = addressEdt;
    this.oldpassEdt = oldpassEdt;
    this.newpassEdt = newpassEdt;
    this.confirmpassEdt = confirmpassEdt;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
  }
}
