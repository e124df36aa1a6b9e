/*
 * Callback that receives a RequestEvent; TaskRunner invokes it after setting the event's builder.
 */
package app.model;

public interface Listener {
    void onEvent(RequestEvent event);
}
