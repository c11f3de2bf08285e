/*
 * Converts between a tagged ChainElement tree and an envelope made of header, key info, key bytes,
 * signature, IV, payload and params. parse checks that its input carries the ROOT tag, pulls each
 * child by tag, decodes the key info and params, and feeds all seven values to the builder from
 * newBuilder. getConfig goes the other way: it wraps each abstract getter's value in a tagged
 * element and combines them under ROOT. Both directions and the builder factory run through index
 * dispatchers, which pick a branch from the index reduced modulo a runtime value from
 * MersenneTwister.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEnvelopeFactory implements ConfigProvider {

    protected AbstractEnvelopeFactory() {
    }

    // Routes an index to the static member it stands for.
    public static Object dispatchStatic(int index, Object... args) {
        try {
            // The modulus is the MersenneTwister value XORed with a constant, so the branch an
            // index reaches rests on that generator's state; an index that matches no branch
            // yields null.
            int selector = index % (MersenneTwister.nextInt() ^ 0xf15ead13);
            Object result;
            if (selector == 11) {
                result = new PayloadBuilder2();
            } else if (selector == 12) {
                ChainElement config = (ChainElement) args[0];
                // Rejects input whose tag is not ROOT before any child is read.
                config.checkTag(CipherMode.ROOT);
                byte[] header = config.require(CipherMode.HEADER).getPayload();
                AbstractPayload2 signer = AbstractPayload2.parse(config.require(CipherMode.KEY_INFO));
                byte[] keyBytes = config.require(CipherMode.KEY_BYTES).getPayload();
                byte[] signature = config.require(CipherMode.SIGNATURE).getPayload();
                byte[] iv = config.require(CipherMode.IV).getPayload();
                byte[] payload = config.require(CipherMode.PAYLOAD).getPayload();
                TokenSource policy = TokenSource.decode(config.require(CipherMode.PARAMS));
                result = newBuilder().withHeader(header)
                                     .withSigner(signer)
                                     .withPolicy(policy)
                                     .withPayload(keyBytes)
                                     .withDigest(signature)
                                     .withSignature(payload)
                                     .withNonce(iv)
                                     .build();
            } else {
                return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including a checked UafException, which is how parse
            // can declare UafException while this method declares nothing.
            throw sneakyThrow(thrown);
        }
    }

    // Routes an index to the instance member it stands for.
    private Object handle(int index, Object... args) {
        if (index % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2441) {
            return null;
        }
        try {
            ChainElement headerBlock = ChainElement.parse(CipherMode.HEADER, getHeader());
            ChainElement signerBlock = getKeyInfo().getConfig();
            ChainElement payloadBlock = ChainElement.parse(CipherMode.KEY_BYTES, getKeyBytes());
            ChainElement digestBlock = ChainElement.parse(CipherMode.SIGNATURE, getSignature());
            ChainElement signatureBlock = ChainElement.parse(CipherMode.IV, getIv());
            ChainElement nonceBlock = ChainElement.parse(CipherMode.PAYLOAD, getPayload());
            ChainElement policyBlock = getParams().getConfig();
            // The list order is the order handed to combine: the element built from getIv goes
            // first, ahead of the header.
            List<ChainElement> blocks = new ArrayList<>();
            blocks.add(signatureBlock);
            blocks.add(headerBlock);
            blocks.add(signerBlock);
            blocks.add(payloadBlock);
            blocks.add(digestBlock);
            blocks.add(nonceBlock);
            blocks.add(policyBlock);
            return ChainElement.combine(CipherMode.ROOT, blocks);
        } catch (UafException exc) {
            // getConfig does not declare UafException, so a failure while wrapping or combining
            // elements surfaces as an unchecked IllegalStateException carrying the cause.
            throw new IllegalStateException(exc);
        }
    }

    public static RequestBuilder13 newBuilder() {
        return (RequestBuilder13) dispatchStatic(92548);
    }

    public static AbstractEnvelopeFactory parse(ChainElement config) throws UafException {
        return (AbstractEnvelopeFactory) dispatchStatic(117559, config);
    }

    public abstract byte[] getHeader();

    public abstract byte[] getSignature();

    @Override
    public ChainElement getConfig() {
        return (ChainElement) handle(237535);
    }

    public abstract byte[] getIv();

    public Object dispatch(int index, Object... args) {
        return handle(index, args);
    }

    public abstract TokenSource getParams();

    public abstract byte[] getPayload();

    public abstract byte[] getKeyBytes();

    public abstract AbstractPayload2 getKeyInfo();

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
