package Decoder;

import java.io.IOException;

/**
 * Stand-in for the BASE64Decoder library class. It serves only LinkOpenFragment.decValues, which
 * would reveal hidden strings, so it decodes nothing: every call throws.
 */
public class BASE64Decoder {
    public byte[] decodeBuffer(String encoded) throws IOException {
        throw new IOException("BASE64Decoder stand-in decodes nothing");
    }
}
