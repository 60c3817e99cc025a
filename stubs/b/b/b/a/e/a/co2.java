// Stand-in for the ad SDK's task that hands the manager's status to a listener.
package b.b.b.a.e.a;

import b.b.b.a.a.x.c_2;

public class co2 implements Runnable {
    private final ao2 manager;
    private final c_2 listener;

    public co2(ao2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() { listener.a(manager.h); }
}
