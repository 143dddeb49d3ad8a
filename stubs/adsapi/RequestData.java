// Stand-in for the ads SDK's ad request.
package adsapi;

public class RequestData {
    public RequestData(RequestBuilder builder) {
    }
}
