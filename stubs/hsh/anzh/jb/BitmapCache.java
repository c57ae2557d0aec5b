// Stand-in for the outside runtime library (no registry serves it): the app only constructs this bitmap cache.
package hsh.anzh.jb;

public class BitmapCache {
}
