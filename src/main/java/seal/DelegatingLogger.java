package seal;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.bootstrap.AppBootstrap;
import app.logging5.Logger2;
import syvitia.SyviTia;

/**
 * Forwards all calls to the bootstrap logger. Exceptions are also recorded in SyviTia.
 */
public final class DelegatingLogger implements Logger2 {
  public final Logger2 delegate;

  public DelegatingLogger(AppBootstrap appContainer) {
    this.delegate = appContainer;
  }

  @Override
  public final void logEvent(int logLevel, String tagName, String value) {
    delegate.logEvent(logLevel, tagName, value);
  }

  @Override
  public final void logException(Throwable exception) {
    // A SyviTia failure is ignored, so the delegate still receives the exception.
    try {
      StringWriter errors = new StringWriter();
      exception.printStackTrace(new PrintWriter(errors));

      SyviTia.getInstance().log(errors.toString());
    } catch (Exception e) {
    }

    delegate.logException(exception);
  }

  @Override
  public final void log(String value) {
    delegate.log(value);
  }
}
