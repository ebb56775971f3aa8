package com.ixralin.socket;

/**
 * A presenter that follows live vehicle positions over the socket. The map screens open the
 * socket when they come to the front and unregister their vehicles when they leave.
 */
public interface SocketDataConsumer {

    void openSocket();

    void socketMuUnregister();
}
