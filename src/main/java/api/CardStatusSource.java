/*
 * Read-only view of a card's ATC, status text and timestamp.
 */
package api;

public interface CardStatusSource {
    int getAtc();
    String getStatus();
    String getTimestamp();
}
