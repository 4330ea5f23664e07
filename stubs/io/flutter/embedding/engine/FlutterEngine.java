// Stand-in for Flutter's FlutterEngine: Flutter's engine is not served here. It holds only the
// DartExecutor through which messages reach the handlers registered on it.
package io.flutter.embedding.engine;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    @NonNull
    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
