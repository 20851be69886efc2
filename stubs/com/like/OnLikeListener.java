// Stand-in for LikeButton (com.github.jd-alexander:LikeButton), which Maven Central does not serve.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
