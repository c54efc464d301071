/*
 * Stand-in for the support library's fragment manager, over the framework's one.
 */
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public aj a() {
        return new aj(manager.beginTransaction());
    }
}
