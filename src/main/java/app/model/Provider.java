/*
 * Interface with a single method that returns a RequestEvent through getDelegate.
 */
package app.model;

public interface Provider {
    RequestEvent getDelegate();
}
