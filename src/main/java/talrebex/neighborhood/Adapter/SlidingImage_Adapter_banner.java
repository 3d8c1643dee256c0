/*
 * Builds each ViewPager page on demand by inflating the slide layout, setting the banner's name,
 * and loading its image through Picasso. getCount reads the list size live, so the pager reflects
 * list changes once it is notified. The inflated page view is itself the key object the pager
 * tracks, and isViewFromObject and destroyItem both rely on that.
 */
package talrebex.neighborhood.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import talrebex.neighborhood.Models.BannerModel;
import talrebex.neighborhood.R;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Pager adapter of banners: one page a banner, its image with its name over it. The list is read
 * as it is, so callers fill it and then call notifyDataSetChanged.
 */
public class SlidingImage_Adapter_banner extends PagerAdapter {
    Context context;
    private List<BannerModel> banners;

    public SlidingImage_Adapter_banner(Context context, List<BannerModel> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so the key object and the view are the
        // same instance and identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.slidingimages_layout, container, false);
        TextView title = page.findViewById(R.id.title);
        ImageView image = page.findViewById(R.id.image);
        title.setText(banners.get(position).getTB_NAME());
        // Picasso loads asynchronously and the placeholder drawable shows until the banner image
        // arrives.
        Picasso.with(context).load(banners.get(position).getTB_IMG()).placeholder(R.drawable.bg_place).into(image);
        // A PagerAdapter must add the page to the container itself. destroyItem removes that same
        // view again.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
