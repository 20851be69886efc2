// Stand-in for BannerViewPager 3.x (com.github.zhpanvip:bannerviewpager), which Maven Central
// does not serve. A ViewPager2 of the adapter's pages that moves on by itself every interval ms
// (wrapping from the last page to the first) while its lifecycle is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = this::showNextPage;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private int pageMargin;
    private int revealWidth;
    private boolean resumed = true;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Auto-scroll runs only while the lifecycle is resumed.
     */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            resumed = event.getTargetState().isAtLeast(Lifecycle.State.RESUMED);
            restartLoop();
        });
        return this;
    }

    /**
     * 0 or less turns auto-scroll off.
     */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /**
     * The width of the neighbouring pages left visible on each side.
     */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    /**
     * ViewPager2 keeps its own page-change speed in this stand-in.
     */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    /**
     * This stand-in draws no indicator.
     */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    /**
     * Applies the settings made so far and shows the adapter's pages.
     */
    public void create() {
        adapter.setPageClickListener(pageClickListener);
        if (pageMargin > 0) {
            viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        }
        if (revealWidth > 0) {
            RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
            pages.setPadding(revealWidth + pageMargin, 0, revealWidth + pageMargin, 0);
            pages.setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
        }
        viewPager.setAdapter(adapter);
        restartLoop();
    }

    public void refreshData(List<? extends T> data) {
        adapter.setData(data);
        viewPager.setCurrentItem(0, false);
        restartLoop();
    }

    public List<T> getData() {
        return adapter.getData();
    }

    private void restartLoop() {
        handler.removeCallbacks(nextPage);
        if (resumed && interval > 0 && adapter != null && adapter.getItemCount() > 1 && isAttachedToWindow()) {
            handler.postDelayed(nextPage, interval);
        }
    }

    private void showNextPage() {
        int next = (viewPager.getCurrentItem() + 1) % adapter.getItemCount();
        // On the last page this jumps back to the first page without animation, whereas the
        // library by default loops on through repeated virtual pages.
        viewPager.setCurrentItem(next, next != 0);
        restartLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
