/*
 * Empty abstract base that gives subclasses Serializable.
 */
package app.wallet.model;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {}
