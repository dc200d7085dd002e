/*
 * Part of the CameraX stand-in (androidx.camera.*; no CameraX version the app's calls need is
 * served here): futures that are already done, for the stand-in's asynchronous answers.
 */
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class Futures {

    private Futures() {
    }

    public static <T> ListenableFuture<T> immediate(T value) {
        ResolvableFuture<T> f = ResolvableFuture.create();
        f.set(value);
        return f;
    }
}
