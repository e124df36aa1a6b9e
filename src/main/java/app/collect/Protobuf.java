/*
 * The protobuf field annotation whose instances FieldTag stands for; only its type is used, as the
 * key of each field's property map.
 */
package app.collect;

public @interface Protobuf {
}
