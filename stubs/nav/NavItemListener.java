// Stand-in for Material's navigation item listener.
package nav;

public interface NavItemListener {
}
