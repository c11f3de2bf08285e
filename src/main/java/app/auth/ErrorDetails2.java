/*
 * Immutable value type for a network failure that holds a description, an optional exception cause
 * and the Server involved. The constructor rejects a null for any field before storing it, so the
 * accessors, equals, hashCode and toString can use the fields without checks. All of those methods
 * route through dispatch31 with their own fixed index. equals compares against any NetworkFailure
 * through its accessors, and hashCode folds the three field hashes together with the multiplier
 * 1000003.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ErrorDetails2 extends NetworkFailure {
    private final Optional<Exception> cause;
    private final String description;
    private final Server server;

    ErrorDetails2(String description, Optional<Exception> cause, Server server) {
        // Fields are checked in declaration order, and the first null throws, so a later null
        // field is not reported when an earlier one is also null.
        if (description == null) {
            int op1 = RandomSource4.nextRandomInt();
            int op2 = RandomSource4.nextRandomInt();
            throw new NullPointerException(SecurityChecks2.decodeString("", (short) (op1 ^ 0XFFFFF0BA), (short) (op2 ^ 0XFFFF92A0)));
        }
        this.description = description;
        if (cause == null) {
            int op3 = EntropySource.computeIntValue();
            int op4 = EntropySource.computeIntValue();
            throw new NullPointerException(SecurityUtils.decodeString("", (short) (op3 ^ 0XFFFFC823), (short) (op4 ^ 0XFFFFCDBD)));
        }
        this.cause = cause;
        if (server == null) {
            int op5 = EntropySource.computeIntValue();
            int op6 = EntropySource.computeIntValue();
            throw new NullPointerException(EnvironmentProbe.decodeString("", (short) (op5 ^ 0XFFFFEE73), (short) (op6 ^ 0XFFFFEB64)));
        }
        this.server = server;
    }

    private Object dispatch31(int idx, Object... args) {
        // idx is reduced modulo (MersenneTwister.nextInt() XOR 0XF15EAD13) to pick the case. An
        // unmatched result returns null.
        switch (idx % (MersenneTwister.nextInt() ^ 0XF15EAD13)) {
            case 283:
                return this.cause;
            case 460:
                return this.description;
            case 547:
                Object other = args[0];
                // Equality holds across the whole NetworkFailure type, not just this class:
                // another NetworkFailure with equal description, cause and server compares equal.
                // An identical reference returns true first.
                return other == this || ((other instanceof NetworkFailure) && this.description.equals(((NetworkFailure) other).description()) && this.cause.equals(((NetworkFailure) other).cause()) && this.server.equals(((NetworkFailure) other).server()));
            case 1168:
                // The description hash seeds the value, and the cause and server hashes are folded
                // in after it, so field order changes the result. The int multiplications wrap on
                // overflow.
                return ((((this.description.hashCode() ^ 1000003) * 1000003) ^ this.cause.hashCode()) * 1000003) ^ this.server.hashCode();
            case 2000:
                return this.server;
            case 2190:
                // The result joins the description, cause and server, with fixed text pieces from
                // the loops below between them. The cause appears through the Optional's own
                // toString.
                StringBuilder result = new StringBuilder()
                        .append(ReflectionHelper.decodeString("", (short) (SeedState.getKey() ^ 0X42DA)))
                        .append(this.description);
                short op1 = (short) (PcgRandom.getInt() ^ 0X4BC1);
                short op2 = (short) (PcgRandom.getInt() ^ 0X24FD);
                int[] buffer1 = new int[8];
                int count1 = 0;
                CharCodeReader reader1 = new CharCodeReader("");
                // Each loop runs every code from CharCodeReader through its SymbolKind, offsets it
                // by a key plus the position, and stores it in a fixed-size buffer. The buffer
                // length caps how many codes fit.
                while (reader1.hasNext()) {
                    int raw = reader1.nextChar();
                    SymbolKind kind = SymbolKind.forCode(raw);
                    int base = kind.valueOffset(raw);
                    int sum = op1 + count1;
                    buffer1[count1++] = kind.mapValue(base - sum + op2);
                }
                result.append(new String(buffer1, 0, count1)).append(this.cause);
                short op3 = (short) (EntropySource.computeIntValue() ^ 0XFFFF8E0E);
                int[] buffer2 = new int[9];
                int count2 = 0;
                CharCodeReader reader2 = new CharCodeReader("");
                while (reader2.hasNext()) {
                    int raw = reader2.nextChar();
                    SymbolKind kind = SymbolKind.forCode(raw);
                    int base = kind.valueOffset(raw);
                    int sum = op3 + count2;
                    buffer2[count2++] = kind.mapValue(sum + base);
                }
                result.append(new String(buffer2, 0, count2)).append(this.server);
                short op4 = (short) (PcgRandom.getInt() ^ 0X2FE5);
                int[] buffer3 = new int[1];
                int count3 = 0;
                CharCodeReader reader3 = new CharCodeReader("");
                while (reader3.hasNext()) {
                    int raw = reader3.nextChar();
                    SymbolKind kind = SymbolKind.forCode(raw);
                    int base = kind.valueOffset(raw);
                    int sum = op4 + op4 + op4 + count3;
                    buffer3[count3++] = kind.mapValue(sum + base);
                }
                result.append(new String(buffer3, 0, count3));
                return result.toString();
            default:
                return null;
        }
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) dispatch31(0X2E797, new Object[0]);
    }

    @Override
    public String description() {
        return (String) dispatch31(0X1750A, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch31(0X109EA, new Object[]{obj})).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch31(0X36048, new Object[0])).intValue();
    }

    @Override
    public Server server() {
        return (Server) dispatch31(0X251F, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatch31(0X56B6, new Object[0]);
    }

    /**
     * Calls dispatch31 directly, so a caller can reach any case with any index and arguments. Case
     * 547 reads args[0] and needs at least one argument.
     */
    public Object invoke(int idx, Object... args) {
        return dispatch31(idx, args);
    }
}
