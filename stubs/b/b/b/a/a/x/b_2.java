// Stand-in for the ad SDK's initialization status.
package b.b.b.a.a.x;

public interface b_2 {}
