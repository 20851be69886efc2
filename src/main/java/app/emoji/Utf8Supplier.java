/*
 * Supplier whose every get call returns whatever Utf8Old.a() produces.
 */
package app.emoji;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class Utf8Supplier implements Supplier {
    @Override
    public final Object get() {
        return Utf8Old.a();
    }
}
