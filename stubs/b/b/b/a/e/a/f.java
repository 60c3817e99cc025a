// Stand-in for the ad SDK's request configuration parcel.
package b.b.b.a.e.a;

public class f {
    public f(b.b.b.a.a.p configuration) {}
}
