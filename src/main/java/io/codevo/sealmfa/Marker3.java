/*
 * Empty interface declaring no methods, usable as a type marker.
 */
package io.codevo.sealmfa;

public interface Marker3
{
}
