/*
 * Declares an interface with no methods, so implementing it needs no added code.
 */
package io.codevo.sealmfa;

public interface Marker2 {
}
