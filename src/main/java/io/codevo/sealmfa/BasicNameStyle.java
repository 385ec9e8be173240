/*
 * Empty CancellableGroup subclass; all behaviour comes from the parent class.
 */
package io.codevo.sealmfa;

public class BasicNameStyle
    extends CancellableGroup
{
}
