/*
 * Typed handles to the six TextViews of the layout. Each is stored once in the constructor and
 * cannot change after that. A subclass finds the views and passes them in, in the same order as
 * the fields are declared.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFinalBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final TextView deliverystatus;

  @NonNull
  public final TextView deliverydate;

  @NonNull
  public final TextView deliverytime;

  @NonNull
  public final TextView finishBtn;

  /**
   * The six TextView arguments are positional. The subclass must pass them in exactly this order,
   * or the fields would point at the wrong views.
   */
  protected ActivityFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message,
      TextView orderid,
      TextView deliverystatus,
      TextView deliverydate,
      TextView deliverytime,
      TextView finishBtn) {
    // The base class gets the root and local field count before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.orderid = orderid;
    this.deliverystatus = deliverystatus;
    this.deliverydate = deliverydate;
    this.deliverytime = deliverytime;
    this.finishBtn = finishBtn;
  }
}
