// Stand-in for the ads SDK's ad formats.
package adrequest;

public enum AdKind {
    BANNER
}
