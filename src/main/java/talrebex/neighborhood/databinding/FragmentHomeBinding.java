/*
 * Holds the home screen's views: two pagers, each with a PageIndicatorView, a RecyclerView for
 * data, an empty-state layout with a result text, and a progress bar. The protected constructor
 * stores them once, in the order the subclass supplies them. The header and footer pager pairs
 * share types, so swapping them in the argument list would compile but bind the wrong views.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pagerHeader;

  /**
   * Indicator that belongs with pagerHeader; pageIndicatorViewFooter plays the same role for
   * pagerFooter.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorViewHeader;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final ViewPager pagerFooter;

  @NonNull
  public final PageIndicatorView pageIndicatorViewFooter;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView resultmsg;

  @NonNull
  public final ProgressBar progressbar;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pagerHeader,
      PageIndicatorView pageIndicatorViewHeader,
      RecyclerView recyclerViewData,
      ViewPager pagerFooter,
      PageIndicatorView pageIndicatorViewFooter,
      LinearLayout emptyLayout,
      TextView resultmsg,
      ProgressBar progressbar) {
    // The base binding is initialised before the eight view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerHeader = pagerHeader;
    this.pageIndicatorViewHeader = pageIndicatorViewHeader;
    this.recyclerViewData = recyclerViewData;
    this.pagerFooter = pagerFooter;
    this.pageIndicatorViewFooter = pageIndicatorViewFooter;
    this.emptyLayout = emptyLayout;
    this.resultmsg = resultmsg;
    this.progressbar = progressbar;
  }
}
