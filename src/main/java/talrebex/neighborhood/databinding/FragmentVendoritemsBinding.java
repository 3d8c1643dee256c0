/*
 * Holds the vendor items screen's views: a header pager with its page indicator, a RecyclerView
 * for data, a button for adding a new item, an empty-state layout and a progress bar. The
 * protected constructor assigns each reference once, so a binding's views never change afterwards.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class FragmentVendoritemsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pagerHeader;

  @NonNull
  public final PageIndicatorView pageIndicatorViewHeader;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final TextView addnewItemBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar progressbar;

  protected FragmentVendoritemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pagerHeader,
      PageIndicatorView pageIndicatorViewHeader,
      RecyclerView recyclerViewData,
      TextView addnewItemBtn,
      LinearLayout emptyLayout,
      ProgressBar progressbar) {
    // The base binding must be set up first; the six view fields follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerHeader = pagerHeader;
    this.pageIndicatorViewHeader = pageIndicatorViewHeader;
    this.recyclerViewData = recyclerViewData;
    this.addnewItemBtn = addnewItemBtn;
    this.emptyLayout = emptyLayout;
    this.progressbar = progressbar;
  }
}
