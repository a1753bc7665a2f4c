package androidx.datastore.preferences.protobuf;

/** Stand-in for a class of the protobuf runtime shaded into androidx DataStore; only registered as a key in app.codec.ProtoEncoderConfig. */
public final class w1_2 {
}
