/*
 * Typed handles to the drawer, the content container and two included layouts: the toolbar and the
 * navigation layout. Each included layout is exposed as its own binding. A subclass stores them
 * once, in declaration order, through the constructor.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final NavigationLayoutBinding naivgationLayout;

  /**
   * Positional arguments. The included bindings are passed in already constructed over their own
   * root views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      LinearLayout container,
      ToolbarLayoutBinding toolbarLayout,
      NavigationLayoutBinding naivgationLayout) {
    // The base class is set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.container = container;
    this.toolbarLayout = toolbarLayout;
    this.naivgationLayout = naivgationLayout;
  }
}
