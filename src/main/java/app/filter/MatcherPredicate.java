/*
 * Predicate that tests its input against one captured target, with kind choosing the comparison: a
 * Predicate call, a wrapped predicate, a java.util.function predicate over clip items,
 * component-name equality, or a UriMatcher check via UriMatcherCompat.a.
 */
package app.filter;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class MatcherPredicate implements Predicate {

    // Selects how the captured value is matched against the input
    public final int kind;

    /**
     * Its real type must match kind: any object for 0, a Predicate for 1, a
     * java.util.function.Predicate for 2, a ComponentName for 3, a UriMatcher otherwise.
     */
    public final Object target;

    public MatcherPredicate(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        if (kind == 0) {
            return Predicate.c(target, obj);
        }
        if (kind == 1) {
            return Predicate.a((Predicate) target, obj);
        }
        if (kind == 2) {
            // Adapts a java.util.function predicate to the androidx interface; the input must be a
            // ClipData.Item.
            return ((java.util.function.Predicate) target).test((ClipData.Item) obj);
        }
        if (kind == 3) {
            return ((ComponentName) target).equals((ComponentName) obj);
        }
        // Every kind of 4 or more, and any negative kind, ends here.
        return UriMatcherCompat.a((UriMatcher) target, (Uri) obj);
    }
}
