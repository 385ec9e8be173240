package io.codevo.sealmfa;

import java.util.NoSuchElementException;

/**
 * An Interface representing a sequence of integers.
 */
public interface IntSequence {

	/**
	 * Indicates whether there is another element available
	 *
	 * @return true if there is another element available, otherwise false
	 */
	boolean hasNext();

	/**
	 * Returns the next integer in this IntSequence.
	 *
	 * @return the next integer
	 */
	int next() throws NoSuchElementException;

	/**
	 * Returns the current integer in this IntSequence.
	 *
	 * @return the current integer
	 */
	int current() throws NoSuchElementException;

}
