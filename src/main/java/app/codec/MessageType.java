package app.codec;

/** The protobuf field annotation: the key under which a field's FieldDescriptor is stored. */
public @interface MessageType {
}
