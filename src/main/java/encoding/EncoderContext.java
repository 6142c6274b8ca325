package encoding;

/** The context that an encoder writes into. */
public interface EncoderContext {
}
