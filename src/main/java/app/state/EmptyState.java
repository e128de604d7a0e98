package app.state;

/**
 * The type of CustomSavedState.EMPTY_STATE: a state with no parent state, standing for "no parent".
 */
public final class EmptyState extends CustomSavedState {
    EmptyState() {
        super();
    }
}
