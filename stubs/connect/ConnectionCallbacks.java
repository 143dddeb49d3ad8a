// Stand-in for the services API's connection callbacks.
package connect;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
