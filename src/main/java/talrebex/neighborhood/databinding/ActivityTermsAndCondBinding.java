/*
 * Gives direct access to the terms screen's base layout, back button and text body. The protected
 * constructor assigns these three references once, in the order a subclass passes them.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTermsAndCondBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView textbody;

  protected ActivityTermsAndCondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout,
      TextView backBtn,
      TextView textbody) {
    // The super call initialises the base binding before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.backBtn = backBtn;
    this.textbody = textbody;
  }
}
