// Stand-in for BannerViewPager 3.x (com.github.zhpanvip:bannerviewpager), which Maven Central
// does not serve.
package com.zhpan.bannerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        // This looks the view up on each call; the library caches found views.
        return (V) itemView.findViewById(id);
    }

    public void setText(int id, String text) {
        ((TextView) findView(id)).setText(text);
    }
}
