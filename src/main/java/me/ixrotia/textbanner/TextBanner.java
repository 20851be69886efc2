/*
 * Frame layout that cycles through an adapter's items by alternating two child views. restart
 * builds both views, shows item 0, and schedules a task; each run of that task binds the next item
 * into the view not currently shown and cross-animates it in while the visible view animates out.
 * The task re-posts itself through a WeakHandler every delayTime milliseconds, and restart cancels
 * it before rebuilding. An adapter's notifyDataSetChanged reaches restart through the Observable
 * that setAdapter installs. currentIndex is shared between restart and the task, and its parity
 * decides which child receives the next item.
 */
package me.ixrotia.textbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class TextBanner extends FrameLayout {
    public Animation inAnimation;
    public Animation outAnimation;
    /**
     * Pause in milliseconds between switches; 5000 unless the delayTime attribute overrides it.
     */
    public int delayTime;
    /**
     * Grows by one per switch and is reset only by restart; the item shown is currentIndex modulo
     * the adapter count, and odd values mean secondView holds it.
     */
    public int currentIndex;
    public Adapter adapter;
    /**
     * The two children that swap roles; both stay null until restart runs with a non-empty
     * adapter.
     */
    public View firstView;
    public View secondView;
    /**
     * Carries switchTask; restart cancels through it and each run of the task re-posts through it.
     */
    public final WeakHandler handler;
    public final Runnable switchTask;
    public static final int DEFAULT_INDEX = 0;

    public TextBanner(Context context) {
        this(context, null);
    }

    public TextBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyle is also used as the default style attribute when the TextBanner attributes are
     * read.
     */
    public TextBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        currentIndex = DEFAULT_INDEX;
        delayTime = 5000;
        handler = new WeakHandler();
        switchTask = new Runnable() {
            public final void run() {
                TextBanner textBanner = TextBanner.this;
                Adapter adapter = textBanner.adapter;
                // The task needs an adapter; running without one throws instead of rescheduling.
                if (adapter == null) {
                    throw new NullPointerException("TextBanner has no adapter.");
                } else {
                    // With zero items no view is touched, but the task still re-posts itself
                    // below, so it keeps running until restart cancels it.
                    if (adapter.getCount() != 0) {
                        final View hiddenView;
                        TextBanner.this.currentIndex = TextBanner.this.currentIndex + 1;
                        // Worked example with 3 items: restart shows item 0 in firstView; run 1
                        // makes the index 1 (odd) and binds item 1 into secondView; run 2 binds
                        // item 2 into firstView; run 3 binds 3 % 3 = 0 into secondView again.
                        if (TextBanner.this.currentIndex % 2 == 0) {
                            hiddenView = TextBanner.this.firstView;
                            TextBanner.this.adapter.bindView(TextBanner.this.currentIndex % TextBanner.this.adapter.getCount(), hiddenView);
                            final View currentView = TextBanner.this.firstView;
                            final View nextView = TextBanner.this.secondView;
                            Animation in = TextBanner.this.inAnimation;
                            currentView.startAnimation(in);
                            // Both views stay visible during the transition so the outgoing one
                            // can be seen animating out; it is hidden only when the incoming
                            // animation ends.
                            currentView.setVisibility(View.VISIBLE);
                            nextView.startAnimation(TextBanner.this.outAnimation);
                            nextView.setVisibility(View.VISIBLE);
                            // The same inAnimation object serves both children, so each run
                            // replaces the listener set by the previous one.
                            in.setAnimationListener(new Animation.AnimationListener() {
                                public void onAnimationRepeat(Animation animation) {
                                }
                                public void onAnimationStart(Animation animation) {
                                }
                                public void onAnimationEnd(Animation animation) {
                                    // 8 is the value of View.GONE, the same state the other branch
                                    // sets.
                                    nextView.setVisibility(8);
                                }
                            });
                            // Raises secondView, the view just animated out, to the top of the
                            // drawing order.
                            TextBanner.this.bringChildToFront(TextBanner.this.secondView);
                        } else {
                            // Odd index: the same steps with the roles of firstView and secondView
                            // swapped.
                            hiddenView = TextBanner.this.secondView;
                            TextBanner.this.adapter.bindView(TextBanner.this.currentIndex % TextBanner.this.adapter.getCount(), hiddenView);
                            final View currentView = TextBanner.this.secondView;
                            final View nextView = TextBanner.this.firstView;
                            Animation in = TextBanner.this.inAnimation;
                            currentView.startAnimation(in);
                            currentView.setVisibility(View.VISIBLE);
                            nextView.startAnimation(TextBanner.this.outAnimation);
                            nextView.setVisibility(View.VISIBLE);
                            in.setAnimationListener(new Animation.AnimationListener() {
                                public void onAnimationRepeat(Animation animation) {
                                }
                                public void onAnimationStart(Animation animation) {
                                }
                                public void onAnimationEnd(Animation animation) {
                                    nextView.setVisibility(View.GONE);
                                }
                            });
                            TextBanner.this.bringChildToFront(TextBanner.this.firstView);
                        }
                    }
                    // Re-posted after every run, the empty case included, so cycling continues
                    // until restart removes it.
                    TextBanner.this.handler.postDelayed(TextBanner.this.switchTask, (long)TextBanner.this.delayTime);
                }
            }
        };
        // Attributes are read only when the view is inflated with an AttributeSet; a view built in
        // code gets the bundled animations at 800 ms.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextBanner, defStyle, 0);
            // Defaults are an 800 ms animation, a 5000 ms delay and the bundled in and out
            // animations.
            int duration = ta.getInteger(R.styleable.TextBanner_duration, 800);
            delayTime = ta.getInteger(R.styleable.TextBanner_delayTime, 5000);
            int inId = ta.getResourceId(R.styleable.TextBanner_animIn,
                    R.anim.com_ixrotia_textbanner_view_anim_in);
            int outId = ta.getResourceId(R.styleable.TextBanner_animOut,
                    R.anim.com_ixrotia_textbanner_view_anim_out);
            // Recycled before the animations are loaded, since only the resource ids are needed
            // from here on.
            ta.recycle();
            this.inAnimation = AnimationUtils.loadAnimation(getContext(), inId);
            this.outAnimation = AnimationUtils.loadAnimation(getContext(), outId);
            // The duration attribute is applied only when both animations are the bundled ones; if
            // either is custom, both keep the durations defined in their own resources.
            if (inId == R.anim.com_ixrotia_textbanner_view_anim_in
                    && outId == R.anim.com_ixrotia_textbanner_view_anim_out) {
                inAnimation.setDuration(duration);
                outAnimation.setDuration(duration);
            }
        } else {
            this.inAnimation = AnimationUtils.loadAnimation(getContext(),
                    R.anim.com_ixrotia_textbanner_view_anim_in);
            this.outAnimation = AnimationUtils.loadAnimation(getContext(),
                    R.anim.com_ixrotia_textbanner_view_anim_out);
            inAnimation.setDuration(800);
            outAnimation.setDuration(800);
        }
    }


    /**
     * A null adapter is ignored, leaving any current adapter and its cycle running.
     */
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        // Links the adapter back to this banner so its notifyDataSetChanged triggers restart; an
        // adapter passed to several banners notifies only the last one.
        this.adapter.observable = new Observable() {
            public void restart() {
                TextBanner.this.restart();
            }
        };
        this.restart();
    }

    /**
     * Tears the banner down and rebuilds it from item 0; it calls getCount unconditionally, so an
     * adapter must already be set.
     */
    public final void restart() {
        if (this.secondView != null) {
            this.secondView.clearAnimation();
        }
        if (this.firstView != null) {
            this.firstView.clearAnimation();
        }
        // Animations, children and the pending switch are all dropped before rebuilding, so an old
        // run cannot fire against the new children.
        this.clearAnimation();
        this.removeAllViews();
        this.handler.removeCallbacks(this.switchTask);
        this.currentIndex = DEFAULT_INDEX;
        // Empty data leaves the banner with no children and no scheduled switch.
        if (this.adapter.getCount() == 0) {
            return;
        }
        // Every restart gets a fresh pair of views from the adapter and discards the previous
        // pair.
        this.firstView = this.adapter.createView(this);
        this.secondView = this.adapter.createView(this);
        // secondView is added first, so firstView is drawn above it and shows item 0.
        this.addView(this.secondView);
        this.addView(this.firstView);
        this.adapter.bindView(this.currentIndex, this.firstView);
        // A single item is shown without cycling; switching starts only with two or more items.
        if (this.adapter.getCount() < 2) {
            return;
        }
        this.handler.removeCallbacks(this.switchTask);
        // The first switch comes after delayTime ms, and the task keeps itself going from there.
        this.handler.postDelayed(this.switchTask, (long)this.delayTime);
    }

    /**
     * Supplies views and data: createView builds an empty child, bindView fills it for a position
     * from 0 to getCount() - 1, and getCount sets the number of items.
     */
    public abstract static class Adapter {
        public Observable observable;

        public Adapter() {
        }

        /**
         * Does nothing until the adapter has been passed to setAdapter.
         */
        public final void notifyDataSetChanged() {
            if (this.observable != null) {
                Observable observable = this.observable;
                observable.restart();
            }
        }

        public abstract View createView(TextBanner parent);

        public abstract void bindView(int position, View view);

        public abstract int getCount();
    }

    /**
     * Callback from an adapter to its banner, called when the data changes.
     */
    public interface Observable {
        void restart();
    }
}
