/*
 * Supplies the RequestHandler used to process requests.
 */
package app.request;

import app.handler.RequestHandler;

public interface RequestProvider {
    RequestHandler getHandler();
}
