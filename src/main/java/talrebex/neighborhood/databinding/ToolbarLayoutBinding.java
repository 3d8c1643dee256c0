/*
 * Holds typed references to the toolbar layout's five text views: back button, logo, title, filter
 * button and menu toggle. A subclass finds them and passes them to the constructor, which stores
 * each one once in a final field.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final TextView togleeeMenu;

  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn,
      TextView logo,
      TextView title,
      TextView filterBtn,
      TextView togleeeMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.logo = logo;
    this.title = title;
    this.filterBtn = filterBtn;
    this.togleeeMenu = togleeeMenu;
  }
}
