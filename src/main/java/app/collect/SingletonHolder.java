/*
 * Creates INSTANCE lazily; ensureInstance holds the class lock, so concurrent first calls build
 * only one object.
 */
package app.collect;

public final class SingletonHolder {
    public static SingletonHolder INSTANCE;

    public static synchronized void ensureInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SingletonHolder();
        }
    }
}
