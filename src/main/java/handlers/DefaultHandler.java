/*
 * Final subclass of ApiCaller that adds no members and inherits all its behavior.
 */
package handlers;

import app.network6.ApiCaller;

public final class DefaultHandler extends ApiCaller {
}
