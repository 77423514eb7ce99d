/*
 * Lets ScalarEncoder implementations emit one string or boolean for the field ProtoEncoder set on
 * this object, forwarding to encodeObject or encodeInt. ProtoEncoder owns a single instance and
 * resets field, skipDefault and valueSet before each use.
 */
package app.proto;

import encoders.EncoderException;
import encoders.FieldSpec;
import encoders.ScalarEncoderContext;

import java.io.IOException;

public final class ProtoValueContext implements ScalarEncoderContext {
    public FieldSpec field;
    public final ProtoEncoder encoder;
    /**
     * The first write sets this flag, and any second write in the same use throws
     * EncoderException.
     */
    public boolean valueSet = false;
    public boolean skipDefault = false;

    public ProtoValueContext(ProtoEncoder protoEncoder) {
        this.encoder = protoEncoder;
    }

    @Override
    public final ScalarEncoderContext writeString(String str) throws IOException {
        if (!this.valueSet) {
            this.valueSet = true;
            this.encoder.encodeObject(this.field, str, this.skipDefault);
            return this;
        }
        throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final ScalarEncoderContext writeBoolean(boolean value) throws IOException {
        if (!this.valueSet) {
            this.valueSet = true;
            this.encoder.encodeInt(this.field, value ? 1 : 0, this.skipDefault);
            return this;
        }
        throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
    }
}
