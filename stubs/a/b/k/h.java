// Stand-in for the support library's activity base class: a plain Activity.
package a.b.k;

public class h extends android.app.Activity {}
