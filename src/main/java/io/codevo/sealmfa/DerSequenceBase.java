/*
 * Subclass adding nothing; all of its behavior comes from CancellableGroup.
 */
package io.codevo.sealmfa;

public class DerSequenceBase
	extends CancellableGroup
{
}
