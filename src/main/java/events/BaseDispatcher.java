/*
 * Adapts callbacks from the BLE layer onto a dispatcher's own resolver and sink: resolverListener
 * passes session lookups to the ValueResolver, and eventListener sends audit results and lock
 * errors to the EventSink. Key events reach the sink only when it is an ExtendedEventSink. A
 * shared static instance exposes its provider and telemetry through null-safe static getters. The
 * resolver and sink fields must be set before either listener is called.
 */
package events;

import app.ble.EventListener;
import eventcore.Logger;
import eventcore.LoggerFactory;
import app.ble.SessionListener;
import app.ble.SessionResolver;
import eventcore.Telemetry;
import ble.errors.LockException;
import model.AccessKey;
import model.AuditResult;

public abstract class BaseDispatcher {
    public static boolean debug;
    public static boolean enabled = true;
    public static final Logger LOG;
    /**
     * Volatile so that static getters on any thread see the latest assigned dispatcher; null means
     * none is registered yet.
     */
    public static volatile BaseDispatcher instance;
    public ValueResolver resolver;
    public EventSink sink;
    public SessionResolver resolverProvider;
    public SessionListener telemetry;

    public final SessionResolver resolverListener = new SessionResolver() {
        @Override
        public AccessKey findSession(String key) {
            return getResolver(BaseDispatcher.this).resolve(key);
        }
    };

    public final EventListener eventListener = new EventListener() {
        @Override
        public void onAuditEvent(AuditResult event, String level) {
            getSink(BaseDispatcher.this).onTypedEvent(event, level);
        }

        @Override
        public void onLockError(LockException event, String level) {
            getSink(BaseDispatcher.this).onRawEvent(event, level);
        }

        @Override
        public void onKeyEvent(AccessKey event, String level) {
            // Only extended sinks receive resolved keys
            if (getSink(BaseDispatcher.this) instanceof ExtendedEventSink) {
                // Runs only when the sink is extended, so keys are left unchanged when the sink is
                // plain and drops key events.
                Telemetry.removeReserved(event);
                ((ExtendedEventSink) getSink(BaseDispatcher.this)).onResolvedEvent(event, level);
            }
        }
    };

    static {
        LOG = LoggerFactory.getLogger(BaseDispatcher.class);
    }

    public static ValueResolver getResolver(BaseDispatcher dispatcher) {
        return dispatcher.resolver;
    }

    public static EventSink getSink(BaseDispatcher dispatcher) {
        return dispatcher.sink;
    }

    public static SessionResolver getResolverProvider() {
        // Returns null rather than throwing while no instance has been assigned.
        return instance != null ? instance.resolverProvider : null;
    }

    public static SessionListener getTelemetry() {
        return instance != null ? instance.telemetry : null;
    }

    public static boolean isDebug() {
        return debug;
    }
}
