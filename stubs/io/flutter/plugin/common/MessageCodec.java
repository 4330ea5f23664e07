// Stand-in for Flutter's MessageCodec: Flutter's engine is not served here. Turns messages into
// bytes and back.
package io.flutter.plugin.common;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {

    @Nullable
    ByteBuffer encodeMessage(@Nullable T message);

    @Nullable
    T decodeMessage(@Nullable ByteBuffer message);
}
