/*
 * Mutable single-value box with a public field; isEmpty is true exactly while the value is null.
 */
package io.codevo.sealmfa;

/**
 * Carrier for a value of type <tt>T</tt>.
 */
public class Holder<T>
{
    public T value;

    public Holder(T value)
    {
        this.value = value;
    }

    public T get()
    {
        return value;
    }

    public void set(T value)
    {
        this.value = value;
    }

    public boolean isEmpty()
    {
        return value == null;
    }
}
