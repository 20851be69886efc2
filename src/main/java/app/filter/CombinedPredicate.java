/*
 * Predicate that joins two inputs into one test: two predicates combined by Predicate.d or
 * Predicate.b, or a class plus a predicate handed to IntentSanitizer.Builder.e. The operand field
 * holds a Predicate for kinds 0 and 1 and a Class for kind 2, and test casts it to match.
 */
package app.filter;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {

    // Selects how the two operands are combined
    public final int kind;

    public final Predicate predicate;

    /**
     * Typed as Object because it holds a Predicate or a Class depending on kind.
     */
    public final Object operand;

    public CombinedPredicate(Predicate predicate, Predicate predicate2, int kind) {
        this.kind = kind;
        this.predicate = predicate;
        this.operand = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        Predicate predicate = this.predicate;
        Object operand = this.operand;
        // Kind is checked before any cast, so the operand is cast only to the type its own branch
        // expects.
        if (kind == 0) {
            return Predicate.d(predicate, (Predicate) operand, obj);
        }
        if (kind == 1) {
            return Predicate.b(predicate, (Predicate) operand, obj);
        }
        return IntentSanitizer.Builder.e((Class) operand, predicate, obj);
    }

    /**
     * This constructor always sets kind 2, keeping the stored Class paired with the branch that
     * casts it.
     */
    public CombinedPredicate(Class cls, Predicate predicate) {
        this.kind = 2;
        this.operand = cls;
        this.predicate = predicate;
    }
}
