/*
 * Stateless predicate that picks one of twelve single-argument checks by kind, mostly static
 * IntentSanitizer.Builder members plus one Predicate.e call. Each branch casts the tested object
 * to the type its check takes: a component name, a string, a Uri, clip data or a plain object.
 */
package app.filter;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {

    // Selects which sanitizer check to apply
    public final int kind;

    public IntentSanitizerPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * An input whose type does not match the branch for this kind throws ClassCastException
     * instead of returning false.
     */
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return Predicate.e(obj);
            case 1:
                return IntentSanitizer.Builder.j((ComponentName) obj);
            case 2:
                return IntentSanitizer.Builder.i(obj);
            case 3:
                return IntentSanitizer.Builder.p((String) obj);
            case 4:
                return IntentSanitizer.Builder.l((Uri) obj);
            case 5:
                return IntentSanitizer.Builder.b((String) obj);
            case 6:
                return IntentSanitizer.Builder.k((String) obj);
            case 7:
                return IntentSanitizer.Builder.f((String) obj);
            case 8:
                return IntentSanitizer.Builder.a((ComponentName) obj);
            case 9:
                return IntentSanitizer.Builder.m((Uri) obj);
            case 10:
                return IntentSanitizer.Builder.q((ClipData) obj);
            // Kinds above 10 and negative kinds both fall here, so an out-of-range kind still
            // yields a result instead of failing.
            default:
                return IntentSanitizer.Builder.o(obj);
        }
    }
}
