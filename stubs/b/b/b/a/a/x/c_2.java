// Stand-in for the ad SDK's initialization listener.
package b.b.b.a.a.x;

public interface c_2 {
    void a(b_2 status);
}
