package app.auth;

import java.util.List;

abstract class AuthenticatorList extends JsonModel2 {
    private final List<ProtocolSettings> authenticators;

    AuthenticatorList(List<ProtocolSettings> list) {
        if (list != null) {
            this.authenticators = list;
            return;
        }

        short s = (short) (RandomSource4.nextRandomInt() ^ 0xffff9767);
        short s2 = (short) (RandomSource4.nextRandomInt() ^ 0xffff9aee);
        int[] chars = new int[18];
        CharCodeReader reader = new CharCodeReader("");
        int count =0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind k = SymbolKind.forCode(code);
            int value = k.valueOffset(code);
            chars[count] = k.mapValue( value - (s + count) + s2);
            count++;
        }
        String message = new String(chars, 0, count);

        throw new NullPointerException(message);
    }

    // Runs the operation selected by the call index.
    private Object dispatch41(int i, Object... args) {
        int op = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        boolean equal = false;
        if (op == 1) {
            return this.authenticators;
        }
        if (op == 547) {
            Object obj = args[0];
            if (obj == this) {
                return true;
            }
            if (obj instanceof JsonModel2) {
                if (this.authenticators.equals(((JsonModel2) obj).getEntries())) {
                    equal = true;
                }
                return equal;
            }
            return false;
        } else if (op == 1168) {
            return Integer.valueOf(this.authenticators.hashCode() ^ 0xf4243);
        } else {
            if (op != 2190) {
                return null;
            }
            StringBuilder sb = new StringBuilder();

            short s = (short) (SeedState.getKey() ^ 0xb93);
            int[] chars = new int[32];
            CharCodeReader reader = new CharCodeReader("");
            int count =0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind k = SymbolKind.forCode(code);
                int value = k.valueOffset(code);
                chars[count] = k.mapValue( s + count + value);
                count++;
            }
            String prefix = new String(chars, 0, count);

            sb.append(prefix).append(this.authenticators);
            short s2 = (short) (MersenneTwister.nextInt() ^ 0xffffa2fd);
            int[] chars2 = new int[1];
            CharCodeReader reader2 = new CharCodeReader("");
            int count2 =0;
            while (reader2.hasNext()) {
                int code = reader2.nextChar();
                SymbolKind k = SymbolKind.forCode(code);
                int value = k.valueOffset(code);
                chars2[count2] = k.mapValue( s2 + s2 + s2 + count2 + value);
                count2++;
            }
            String suffix = new String(chars2, 0, count2);

            sb.append(suffix);
            return sb.toString();
        }
    }

    @Override
    public boolean equals(Object object) {
        return (boolean) dispatch41(90583, object);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch41(248767, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch41(2190, new Object[0]);
    }

    @Override // app.auth.JsonModel2
    public List<ProtocolSettings> getEntries() {
        return (List) dispatch41(22510, new Object[0]);
    }

    @Override // app.auth.JsonModel2
    public Object invoke(int i, Object... args) {
        return dispatch41(i, args);
    }
}
