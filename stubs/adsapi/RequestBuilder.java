// Stand-in for the ads SDK's request builder.
package adsapi;

public class RequestBuilder {
}
