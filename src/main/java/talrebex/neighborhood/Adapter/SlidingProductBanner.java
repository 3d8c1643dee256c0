/*
 * Reuses the parent's page building, then works on the returned page view. When the logo path is
 * not empty, it reveals the page's logo image and loads that one path into it, the same logo on
 * every page.
 */
package talrebex.neighborhood.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import talrebex.neighborhood.Models.BannerModel;
import talrebex.neighborhood.R;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The vendor's banners, each page with the vendor's logo on it; an empty logo path shows none.
 */
public class SlidingProductBanner extends SlidingImage_Adapter_banner {
    private String logopath;

    public SlidingProductBanner(Context context, List<BannerModel> banners, String logopath) {
        super(context, banners);
        this.logopath = logopath;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = (View) super.instantiateItem(container, position);
        // With an empty path the logo view keeps the visibility set in the layout. Only a
        // non-empty path makes it visible and starts a load.
        if (!logopath.isEmpty()) {
            ImageView logo = page.findViewById(R.id.logo);
            logo.setVisibility(View.VISIBLE);
            Picasso.with(context).load(logopath).into(logo);
        }
        return page;
    }
}
