// Stand-in for the ads SDK's loaded ad.
package adresult;

import adrequest.AdKind;

public class LoadedResult {
    public final AdKind kind;
    public final Object payload;

    public LoadedResult(AdKind kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
