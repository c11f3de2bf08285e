/*
 * An abstract builder for key material: subclasses supply the byte parsing methods and getKey.
 * fromKey and fromRaw pass the bytes into handle, which calls parseBytes or decodeBytes depending
 * on the opcode's remainder against a MersenneTwister-derived value. When neither matches, handle
 * returns null.
 */
package app.auth;

public abstract class KeyMaterialBuilder2 {
    abstract KeyMaterialBuilder2 decodeBytes(byte[] bytes);

    abstract KeyMaterialBuilder2 withFlag(boolean flag);

    private Object handle(int opcode, Object... args) {
        int selector = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        KeyMaterialBuilder2 builder;
        switch (selector) {
            case 1:
                builder = parseBytes((byte[]) args[0]);
                break;
            case 7:
                builder = decodeBytes((byte[]) args[0]);
                break;
            default:
                return null;
        }
        return builder;
    }

    public abstract KeyMaterialBuilder2 fromBytes(byte[] bytes);

    abstract KeyMaterialBuilder2 parseBytes(byte[] data);

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public abstract UserVerificationData getKey();

    public KeyMaterialBuilder2 fromKey(byte[] data) {
        // The array travels as args[0]; a null from handle passes through the cast unchanged.
        return (KeyMaterialBuilder2) handle(35015, new Object[]{data});
    }

    public KeyMaterialBuilder2 fromRaw(byte[] data) {
        return (KeyMaterialBuilder2) handle(220095, new Object[]{data});
    }

    public abstract KeyMaterialBuilder2 withSize(int size);
}
