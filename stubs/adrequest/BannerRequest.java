// Stand-in for the ads SDK's internal ad request.
package adrequest;

public class BannerRequest {
    public final Object payload;

    public BannerRequest(Object payload) {
        this.payload = payload;
    }
}
