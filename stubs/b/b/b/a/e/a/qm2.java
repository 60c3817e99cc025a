// Stand-in for the ad SDK's remote ads service: it sends nothing.
package b.b.b.a.e.a;

public class qm2 {
    public void O3(Object settings) {}

    public void V0(fb adapters) {}

    public void M0() {}

    public void B7(String appId, b.b.b.a.c.b_2 callback) {}

    public void B1(f configuration) {}
}
