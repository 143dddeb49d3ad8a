// Stand-in for the services client's connection handler, handed in by the client.
package gmsclient;

public interface ConnectionHandler {
    void onConnected();

    void onConnectionSuspended(int cause);
}
