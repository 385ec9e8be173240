/*
 * Card model that inherits all its behaviour from ApiCaller and adds nothing.
 */
package app.ui.model;

import app.network6.ApiCaller;

public final class DefaultCardModel extends ApiCaller {
}
