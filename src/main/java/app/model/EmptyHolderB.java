/*
 * Final class with no fields or methods; its instances carry no state.
 */
package app.model;

public final class EmptyHolderB {
}
