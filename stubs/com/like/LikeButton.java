// Stand-in for LikeButton (com.github.jd-alexander:LikeButton), which Maven Central does not serve.
// A click toggles the liked state and tells the listener; the state shows as the view's selected
// state, so a selector background or foreground can draw it.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LikeButton extends FrameLayout {
    private boolean liked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            setLiked(!liked);
            if (likeListener != null) {
                if (liked) {
                    likeListener.liked(this);
                } else {
                    likeListener.unLiked(this);
                }
            }
        });
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Sets the state without telling the listener.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
        setSelected(liked);
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }
}
