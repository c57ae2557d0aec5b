// Stand-in for the outside runtime library (no registry serves it): the app declares fields of this type and never uses them.
package hsh.anzh.jb;

public class PendingView {
}
