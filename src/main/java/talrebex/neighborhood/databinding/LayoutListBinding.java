/*
 * Exposes the views of a list layout: a title, a RecyclerView for data, a total text, date and
 * time inputs, an action button, an empty-state layout with a result message, and a progress bar.
 * The protected constructor stores all nine references once. Several parameters share the TextView
 * type, so only their order ties each view to the right field.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutListBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final TextView total;

  @NonNull
  public final EditText dateEdt;

  @NonNull
  public final EditText timeEdt;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView resultmsg;

  @NonNull
  public final ProgressBar progressbar;

  protected LayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      RecyclerView recyclerViewData,
      TextView total,
      EditText dateEdt,
      EditText timeEdt,
      TextView actionBtn,
      LinearLayout emptyLayout,
      TextView resultmsg,
      ProgressBar progressbar) {
    // The base binding is initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recyclerViewData = recyclerViewData;
    this.total = total;
    this.dateEdt = dateEdt;
    this.timeEdt = timeEdt;
    this.actionBtn = actionBtn;
    this.emptyLayout = emptyLayout;
    this.resultmsg = resultmsg;
    // With this last assignment the binding holds all nine views.
    this.progressbar = progressbar;
  }
}
