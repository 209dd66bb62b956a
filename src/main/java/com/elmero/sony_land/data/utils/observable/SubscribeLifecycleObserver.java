/*
 * Listens for the lifecycle events of the owner it is added to. On each event it reads the owner's
 * current state, not the event it was given. It then branches on that state's ordinal in the three
 * groups listed in the comment below. The event argument itself is never inspected.
 */
package com.elmero.sony_land.data.utils.observable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SubscribeLifecycleObserver implements LifecycleEventObserver {
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle lifecycle = source.getLifecycle();
        // Lifecycle.State ordinals: 0 is DESTROYED, 1–2 INITIALIZED/CREATED, 3–4 STARTED/RESUMED;
        // branches follow those groups.
        int ordinal = lifecycle.getCurrentState().ordinal();
        if (ordinal == 0) {
            throw null;
        }
        if (ordinal == 1 || ordinal == 2) {
            throw null;
        }
        if (ordinal == 3 || ordinal == 4) {
            throw null;
        }
    }
}
