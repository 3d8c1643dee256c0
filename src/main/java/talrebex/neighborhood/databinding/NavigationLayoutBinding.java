/*
 * Holds typed references to the navigation layout's menu list, vendor menu entry and logout
 * button. A subclass looks these views up and passes them to the constructor, which stores each
 * one once in a final field.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NavigationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView vendorMenu;

  @NonNull
  public final TextView logoutBtn;

  protected NavigationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenu,
      TextView vendorMenu,
      TextView logoutBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
    this.vendorMenu = vendorMenu;
    this.logoutBtn = logoutBtn;
  }
}
