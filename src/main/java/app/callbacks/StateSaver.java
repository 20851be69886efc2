/*
 * Supplies a saved-state Bundle on request, letting the fixed kind decide whether
 * ComponentActivity.b or SavedStateHandle.a builds it from the owner.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {

    public final int kind;
    public final Object owner;

    /**
     * @see ComponentActivity#b(ComponentActivity)
     * @see SavedStateHandle#a(SavedStateHandle)
     */
    public StateSaver(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        // Kind 0 expects a ComponentActivity owner; every other value takes the default branch and
        // expects a SavedStateHandle, else the cast throws.
        switch (kind) {
        case 0:
            return ComponentActivity.b((ComponentActivity) owner);
        default:
            return SavedStateHandle.a((SavedStateHandle) owner);
        }
    }
}
