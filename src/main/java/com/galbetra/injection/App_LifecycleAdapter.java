/*
 * Relays lifecycle events to an App: an event-specific ON_START dispatch calls its
 * onMoveToForeground, and an optional logger's bit mask suppresses repeats.
 */
package com.galbetra.injection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

public class App_LifecycleAdapter {

    public final App mReceiver;

    public App_LifecycleAdapter(App receiver) {
        this.mReceiver = receiver;
    }

    // Calls onMoveToForeground on ON_START, at most once per logger.
    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // An onAny pass returns without calling anything, so only the event-specific pass can
        // reach the receiver.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                HashMap<String, Integer> calledMethods = logger.mCalledMethods;
                Integer previous = calledMethods.get("onMoveToForeground");
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                // Bit 1 is stored whether or not it was already set: a missing key gives mask 0
                // and the call proceeds, while a stored 1 returns early.
                calledMethods.put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
