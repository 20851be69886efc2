// Stand-in for EasyAdapter (com.github.li-xiaojun:EasyAdapter), which Maven Central does not serve.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
