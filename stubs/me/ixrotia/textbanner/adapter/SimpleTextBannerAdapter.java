// Stand-in for the TextBanner library's SimpleTextBannerAdapter (me.ixrotia.textbanner), whose
// artifact is not available; TextBanner itself is in the source tree.
package me.ixrotia.textbanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.ixrotia.textbanner.TextBanner;

/**
 * Shows one text per item. Each item view is inflated from itemLayoutId, whose root must be a
 * TextView; call notifyDataSetChanged() after changing texts.
 */
public class SimpleTextBannerAdapter extends TextBanner.Adapter {
    private final Context context;
    public List<String> texts = new ArrayList<>();
    public int itemLayoutId;

    public SimpleTextBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createView(TextBanner parent) {
        return LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
    }

    @Override
    public void bindView(int position, View view) {
        ((TextView) view).setText(texts.get(position));
    }

    @Override
    public int getCount() {
        return texts.size();
    }
}
