/*
 * Cursor over encoded elements that adds tag, length and constructed-flag reads to
 * ElementIterator's peek, next and hasNext; its reads are declared to throw
 * NoSuchElementException.
 */
package io.codevo.sealmfa;

import java.util.NoSuchElementException;

public interface ElementParser extends ElementIterator {

    @Override
    int peek() throws NoSuchElementException;

    int readTag() throws NoSuchElementException;

    int readLength() throws NoSuchElementException;

    boolean isConstructed();

    @Override
    boolean hasNext();

    @Override
    int next() throws NoSuchElementException;

}
