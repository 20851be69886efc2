/*
 * Stateless OnReceiveContentViewBehavior whose onReceiveContent returns whatever ViewCompat.a
 * gives back for the incoming content.
 */
package app.view;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

/**
 * 接收内容的回调
 */
public final class ContentReceiver implements OnReceiveContentViewBehavior {

    /**
     * @see ViewCompat#a(ContentInfoCompat)
     */
    public ContentReceiver() {}

    @Override
    public final ContentInfoCompat onReceiveContent(final ContentInfoCompat payload) {
        return ViewCompat.a(payload);
    }
}
