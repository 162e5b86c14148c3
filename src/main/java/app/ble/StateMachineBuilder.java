/*
 * Builds a StateMachine fluently: transition(event) starts a Transition, which thenTo or
 * thenSticky completes. build or buildMachine then hangs each top-level transition off the root
 * state and sets strict mode. Each builder owns one machine, so repeated build calls change and
 * return that same instance.
 */
package app.ble;

public class StateMachineBuilder<C extends Job>{

    private StateMachine<C> machine;

    public static class TransitionStart {
        private Encodable event;

        private TransitionStart(Encodable event) {
            this.event = event;
        }

        /**
         * Marks the Transition sticky by passing true, where thenTo passes false.
         */
        public Transition thenSticky(Named next) {
            return new Transition(event, next, true);
        }

        public Transition thenTo(Named next) {
            return new Transition(event, next, false);
        }

    }

    public StateMachineBuilder(Named initialState) {
        machine = new StateMachine<C>(initialState);
    }

    public static TransitionStart transition(Encodable event) {
        return new TransitionStart(event);
    }

    public static <C extends Job> StateMachineBuilder<C> create(Named initialState) {
        return new StateMachineBuilder<C>(initialState);
    }

    public <C1 extends Job> StateMachine<C1> buildMachine(boolean crashOnInvalidEvents, Transition... tree) {
        // Attach every top-level transition to the machine's root state
        for (Transition t : tree) {
            t.setStateFrom(machine.getRoot());
        }

        machine.setStrict(crashOnInvalidEvents);

        // Unchecked cast, so the caller's C1 is never checked against C.
        return (StateMachine<C1>) machine;
    }

    public <C1 extends Job> StateMachine<C1> build(Transition... tree) {
        // Passes false, so invalid events are not set to crash.
        return buildMachine(false, tree);
    }
}
