/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package io.codevo.sealmfa;

public final class    EmptyHolder3
{
}
