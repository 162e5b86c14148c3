package app.ble;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The transitions that {@link StateMachineBuilder} built, from the root state on, and one handler per state entered,
 * state left and event. A job in a state that has no transition for an event ignores it, unless the machine is strict.
 */
public class StateMachine<C extends Job> {

    public final Logger log = LoggerFactory.getLogger(StateMachine.class);
    public final Named root;
    public final List<Transition> transitions = new ArrayList<>();
    public final Map<Named, ItemHandler<? super C>> enterHandlers = new HashMap<>();
    public final Map<Named, ItemHandler<? super C>> leaveHandlers = new HashMap<>();
    public final Map<Encodable, ItemHandler<? super C>> eventHandlers = new HashMap<>();
    public boolean strict;
    public Executor executor = new SerialExecutor();

    public StateMachine(Named root) {
        this.root = root;
    }

    public Named getRoot() {
        return root;
    }

    /**
     * Called once the builder has attached the transitions: takes every transition built for this machine.
     */
    public void setStrict(boolean strict) {
        this.strict = strict;
        List<Transition> built = Transition.takePending();
        if (built != null) {
            transitions.addAll(built);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Job> StateMachine<T> setExecutor(Executor executor) {
        this.executor = executor;
        return (StateMachine<T>) this;
    }

    public StateMachine<C> onState(Named state, ItemHandler<? super C> handler) {
        enterHandlers.put(state, handler);
        return this;
    }

    public StateMachine<C> onLeave(Named state, ItemHandler<? super C> handler) {
        leaveHandlers.put(state, handler);
        return this;
    }

    public StateMachine<C> onEvent(Encodable event, ItemHandler<? super C> handler) {
        eventHandlers.put(event, handler);
        return this;
    }

    /**
     * Runs the job in this machine, from the root state when fromRoot.
     */
    public void start(boolean fromRoot, C job) {
        job.machine = this;
        if (fromRoot) {
            job.setState(root);
        }
    }

    public void fire(final Job job, final Encodable event) {
        executor.execute(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                handle((C) job, event);
            }
        });
    }

    public final void handle(C job, Encodable event) {
        Named from = job.getState();
        Transition next = null;
        for (Transition t : transitions) {
            if (t.getEvent().equals(event) && t.getStateFrom() != null && t.getStateFrom().equals(from)) {
                next = t;
                break;
            }
        }
        if (next == null) {
            if (strict) {
                throw new IllegalStateException("No transition on " + event + " from " + from);
            }
            log.debug("Ignored " + event + " in " + from);
            return;
        }
        run(leaveHandlers.get(from), job);
        job.setState(next.getStateTo());
        run(eventHandlers.get(event), job);
        run(enterHandlers.get(next.getStateTo()), job);
    }

    public final void run(ItemHandler<? super C> handler, C job) {
        if (handler == null) {
            return;
        }
        try {
            handler.handle(job);
        } catch (Exception e) {
            log.errorWithCause("Handler failed in " + job.getState(), e);
        }
    }
}
