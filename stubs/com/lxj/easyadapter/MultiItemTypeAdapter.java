// Stand-in for EasyAdapter (com.github.li-xiaojun:EasyAdapter), which Maven Central does not serve.
// Only what the app reads: the header count and the item click listener (clicks and long clicks).
package com.lxj.easyadapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final SparseArray<View> headerViews = new SparseArray<>();
    private OnItemClickListener onItemClickListener;

    public int getHeadersCount() {
        return headerViews.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
