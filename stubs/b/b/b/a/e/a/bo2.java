// Stand-in for the ad SDK's status when initialization is unavailable.
package b.b.b.a.e.a;

public class bo2 implements b.b.b.a.a.x.b_2 {
    public bo2(ao2 manager) {}
}
