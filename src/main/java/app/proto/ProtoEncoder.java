/*
 * Serializes objects into protocol buffer wire format on an output stream. Each FieldSpec carries
 * a ProtoField property that supplies the field number. The add methods drop default values and
 * hand off to encodeInt, encodeDouble or encodeObject. Each of these writes a tag varint (field
 * number shifted left three bits, ORed with the wire type) and then the payload. encodeObject
 * dispatches on runtime type, and for nested messages encodeNestedObject swaps the shared out
 * field for a counting stream to learn the length before writing for real. Scalar encoders write
 * back through the single ProtoValueContext held in valueContext.
 */
package app.proto;

import defaults.BuiltinEncoder;
import encoders.EncoderException;
import encoders.FieldSpec;
import encoders.MessageEncoder;
import encoders.MessageEncoderContext;
import encoders.ScalarEncoder;
import util.Maps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtoEncoder implements MessageEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Field tags 1 and 2 are stored in read-only maps keyed by ProtoField.class, the key that
     * fieldNumber looks up.
     */
    public static final FieldSpec KEY_DESCRIPTOR = new FieldSpec("key", Maps.readOnly(Maps.hashMapOf(ProtoField.class, new ProtoFieldImpl(1))));
    public static final FieldSpec VALUE_DESCRIPTOR = new FieldSpec("value", Maps.readOnly(Maps.hashMapOf(ProtoField.class, new ProtoFieldImpl(2))));
    public static final BuiltinEncoder NOOP_CONFIG = new BuiltinEncoder(1);
    /**
     * Not final because encodeNestedObject points it at a counting stream during the measuring
     * pass and then restores it.
     */
    public OutputStream out;
    public final MessageEncoder fallbackEncoder;
    /**
     * Looked up by exact runtime class via getClass(), so a subclass instance does not match an
     * entry registered for its superclass.
     */
    public final Map objectEncoders;
    public final ProtoValueContext valueContext = new ProtoValueContext(this);
    public final Map valueEncoders;

    public ProtoEncoder(ByteArrayOutputStream baos, Map objectEncoders, Map valueEncoders, MessageEncoder fallbackEncoder) {
        this.out = baos;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * A descriptor without a ProtoField property throws EncoderException instead of falling back
     * to any number.
     */
    public static int fieldNumber(FieldSpec descriptor) {
        ProtoField protobuf = (ProtoField) descriptor.properties.get(ProtoField.class);
        if (protobuf != null) {
            return ((ProtoFieldImpl) protobuf).tag;
        }
        throw new EncoderException("Field has no @Protobuf config");
    }

    @Override
    public final MessageEncoderContext addObject(FieldSpec descriptor, Object obj) throws IOException {
        encodeObject(descriptor, obj, true);
        return this;
    }

    @Override
    public final MessageEncoderContext addInt(FieldSpec descriptor, int value) throws IOException {
        encodeInt(descriptor, value, true);
        return this;
    }

    @Override
    public final MessageEncoderContext addDouble(FieldSpec descriptor, double value) throws IOException {
        encodeDouble(descriptor, value, true);
        return this;
    }

    @Override
    public final MessageEncoderContext addLong(FieldSpec descriptor, long value) throws IOException {
        // Zero is skipped. Wire type 0 leaves the low three tag bits clear, so field 3 gives tag
        // byte 24.
        if (value != 0) {
            ProtoField protobuf = (ProtoField) descriptor.properties.get(ProtoField.class);
            if (protobuf != null) {
                writeVarint32(((ProtoFieldImpl) protobuf).tag << 3);
                // Negative longs keep all 64 bits under the unsigned shift, so -1 takes 10 bytes.
                writeVarint64(value);
            } else {
                throw new EncoderException("Field has no @Protobuf config");
            }
        }
        return this;
    }

    @Override
    public final MessageEncoderContext addBoolean(FieldSpec descriptor, boolean value) throws IOException {
        encodeInt(descriptor, value ? 1 : 0, true);
        return this;
    }

    public final void encodeDouble(FieldSpec descriptor, double value, boolean skipDefault) throws IOException {
        // In Java -0.0 == 0.0 is true, so negative zero is skipped as well. Wire type 1 means
        // eight little-endian bytes follow.
        if (skipDefault && value == 0.0d) {
            return;
        }
        writeVarint32((fieldNumber(descriptor) << 3) | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void encodeInt(FieldSpec descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtoField protobuf = (ProtoField) descriptor.properties.get(ProtoField.class);
        if (protobuf != null) {
            writeVarint32(((ProtoFieldImpl) protobuf).tag << 3);
            // A negative int goes through the unsigned shift in writeVarint32, so -1 is written as
            // FF FF FF FF 0F, five bytes.
            writeVarint32(value);
        } else {
            throw new EncoderException("Field has no @Protobuf config");
        }
    }

    public final void encodeObject(FieldSpec descriptor, Object obj, boolean skipDefault) throws IOException {
        // Null writes nothing, whatever skipDefault is.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            String s = ((CharSequence) obj).toString();
            if (skipDefault && s.isEmpty()) {
                return;
            }
            // Wire type 2: tag, then the UTF-8 byte length (not the char count), then the bytes;
            // field 1 with "hi" gives 0A 02 68 69.
            writeVarint32((fieldNumber(descriptor) << 3) | 2);
            byte[] bytes = s.getBytes(UTF_8);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            // Each element becomes its own occurrence of the same field, with skipDefault false,
            // so empty strings and numeric zeros inside a collection are still written, while null
            // elements are dropped.
            for (Object item : (Collection) obj) {
                encodeObject(descriptor, item, false);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                // Each entry becomes a nested length-delimited message under this field, encoded
                // by NOOP_CONFIG. Because skipDefault is false, an entry that encodes to zero
                // bytes still gets a tag and a zero length.
                encodeNestedObject(NOOP_CONFIG, descriptor, entry, false);
            }
            return;
        }
        // Double and Float are matched before the generic Number branch, so they keep fixed-width
        // encoding instead of being cut down by longValue().
        if (obj instanceof Double) {
            encodeDouble(descriptor, ((Double) obj).doubleValue(), skipDefault);
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            // Wire type 5: four little-endian bytes.
            writeVarint32((fieldNumber(descriptor) << 3) | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        if (obj instanceof Number) {
            // Any other Number is widened or truncated to long and written as a varint.
            long longValue = ((Number) obj).longValue();
            if (skipDefault && longValue == 0) {
                return;
            }
            ProtoField protobuf = (ProtoField) descriptor.properties.get(ProtoField.class);
            if (protobuf != null) {
                writeVarint32(((ProtoFieldImpl) protobuf).tag << 3);
                writeVarint64(longValue);
                return;
            }
            throw new EncoderException("Field has no @Protobuf config");
        }
        if (obj instanceof Boolean) {
            encodeInt(descriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeVarint32((fieldNumber(descriptor) << 3) | 2);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        }
        // Registered encoders are consulted before the enum checks, so a registration for an enum
        // class takes precedence over its number or ordinal.
        MessageEncoder objectEncoder = (MessageEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            encodeNestedObject(objectEncoder, descriptor, obj, skipDefault);
            return;
        }
        ScalarEncoder scalarEncoder = (ScalarEncoder) this.valueEncoders.get(obj.getClass());
        if (scalarEncoder != null) {
            // The shared context is reset for this value: valueSet is cleared so the scalar
            // encoder can write once, and field and skipDefault are set to this call's.
            ProtoValueContext protoValueContext = this.valueContext;
            protoValueContext.valueSet = false;
            protoValueContext.field = descriptor;
            protoValueContext.skipDefault = skipDefault;
            scalarEncoder.encodeValue(obj, protoValueContext);
            return;
        }
        if (obj instanceof NumberedEnum) {
            // Enums always pass skipDefault true, so a number or ordinal of 0 is never written,
            // even inside a collection.
            encodeInt(descriptor, ((NumberedEnum) obj).getNumber(), true);
        } else if (obj instanceof Enum) {
            encodeInt(descriptor, ((Enum) obj).ordinal(), true);
        } else {
            encodeNestedObject(this.fallbackEncoder, descriptor, obj, skipDefault);
        }
    }

    public final void encodeNestedObject(MessageEncoder encoder, FieldSpec descriptor, Object obj, boolean skipDefault) throws IOException {
        // The encoder runs twice, first into a counting stream to get the length prefix and then
        // into the real stream, so it has to produce the same bytes both times. An inner nested
        // message is itself measured and written inside the outer measuring pass, so encode calls
        // double with each nesting level.
        ByteCountingStream countingStream = new ByteCountingStream();
        countingStream.count = 0L;
        long length;
        try {
            OutputStream previousOut = this.out;
            this.out = countingStream;
            try {
                // First pass only measures the encoded length
                encoder.encode(obj, this);
            } finally {
                // Restoring in finally keeps out from staying on the counting stream if encode
                // throws.
                this.out = previousOut;
            }
            length = countingStream.count;
        } catch (Throwable error) {
            // The counting stream is closed on failure, and any close error is attached as
            // suppressed so the original error is the one that propagates.
            try {
                countingStream.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        countingStream.close();
        // An empty nested message is dropped only when skipDefault is set; otherwise tag, length 0
        // and no payload are written.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((fieldNumber(descriptor) << 3) | 2);
        writeVarint64(length);
        encoder.encode(obj, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // Seven bits per byte, low group first, with the high bit set on every byte but the last;
        // 300 gives AC 02.
        while ((value & -128) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        while ((value & -128) != 0) {
            // Only the low seven bits are kept, so casting to int first loses nothing.
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
