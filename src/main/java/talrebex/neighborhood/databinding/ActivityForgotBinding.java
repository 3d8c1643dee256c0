/*
 * Typed handles to five views of the layout: a LinearLayout, two TextViews, an EditText and a
 * ProgressBar. Each is set once in the constructor, in the order the fields are declared, by a
 * subclass that finds them.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sendBtn;

  /**
   * The view arguments are positional and must arrive in this order. Their types must also match
   * the subclass's casts.
   */
  protected ActivityForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout,
      TextView backBtn,
      EditText emailEdt,
      ProgressBar progressBar,
      TextView sendBtn) {
    // The base class is set up before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.backBtn = backBtn;
    this.emailEdt = emailEdt;
    this.progressBar = progressBar;
    this.sendBtn = sendBtn;
  }
}
