/*
 * Sends log events as protobuf-encoded bytes through a transport obtained from TransportHost for
 * LogDestination. The constructor initializes the host with the context and sets up a provider for
 * the transport. dispatch clears two fields on the sink's builder and puts a LogEvent built from
 * it on the proto builder. It then wraps that in an EventEnvelope, encodes it with the encoders
 * registered by ProtoEncoderConfig.VARIANT_1, and sends the bytes at VERY_LOW priority.
 */
package app.codec;

import android.content.Context;
import builders.ComponentBuilder;
import components.LazyProvider;
import destinations.LogDestination;
import encoders.Encoder;
import encoders.EncodingException;
import logging.EventSink;
import payloads.EventPayload;
import payloads.PayloadEncoding;
import payloads.Priority;
import proto.EventProtoBuilder;
import transport.EventTransport;
import transport.TransportHost;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class LogTransport implements app.encoders.EventListener {

    public final Object config;

    public final LazyProvider transport;

    public LogTransport(Context context, Object config) {
        this.config = config;
        LogDestination destination = LogDestination.INSTANCE;
        // TransportHost has to be initialized with the context before getInstance is used to
        // obtain the factory.
        TransportHost.initialize(context);
        final ComponentBuilder factory = TransportHost.getInstance().newFactory(destination);
        if (LogDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
            new LazyProvider(new TransportProvider(factory, 0));
        }
        // The stored transport provider uses variant 1 over the same factory, and dispatch reads
        // the transport from it on each call.
        transport =
                new LazyProvider(new TransportProvider(factory, 1));
    }

    @Override
    public final void dispatch(EventSink eventSink) {
        EventTransport eventTransport = (EventTransport) transport.get();
        ProtoEncoderConfig protoEncoderConfig =
              ProtoEncoderConfig.VARIANT_1;
        EventProtoBuilder protoBuilder = (EventProtoBuilder) eventSink.proto;
        LogEvent eventBuilder = (LogEvent) eventSink.builder;
        // Both fields are reset on the builder before LogEvent is constructed from it, so the
        // event placed on the proto builder starts from enabled false and status FALSE.
        eventBuilder.enabled = false;
        eventBuilder.status = Boolean.FALSE;
        protoBuilder.event = new LogEvent(eventBuilder);
        ProtoEncoderConfig.ensureInstance();
        EventEnvelope envelope = new EventEnvelope(protoBuilder);
        ComponentBuilder componentBuilder = new ComponentBuilder(22);
        protoEncoderConfig.configure(componentBuilder);
        // The encoder maps are copied into new HashMaps, so the writer works on its own maps
        // rather than the builder's.
        HashMap hashMap =
              new HashMap((HashMap) componentBuilder.encoders);
        HashMap valueEncoders =
              new HashMap((HashMap) componentBuilder.valueEncoders);
        FallbackEncoder fallbackEncoder = (FallbackEncoder) componentBuilder.fallback;
        ByteArrayOutputStream byteArrayOutputStream =
              new ByteArrayOutputStream();
        try {
            ProtoWriter writer = new ProtoWriter(byteArrayOutputStream, hashMap, valueEncoders, fallbackEncoder);
            // Encoding starts from the encoder registered for EventEnvelope. If none is
            // registered, an EncodingException is thrown before anything is written.
            Encoder objectEncoder = (Encoder) hashMap.get(EventEnvelope.class);
            if (objectEncoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(EventEnvelope.class)));
            }
            objectEncoder.encode(envelope, writer);
        } catch (IOException exception) {
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        eventTransport.send(new EventPayload(bytes, Priority.VERY_LOW));
    }
}
