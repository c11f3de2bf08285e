package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthClientError extends PasswordNotEnrolledError
{
	AuthClientError(final String description, final Optional<Exception> cause)
	{
		if (description == null) {
			throw new NullPointerException(ProbeUtils.decodeString("", (short) (SeedState.seedKey() ^ 0xffffc233)));
		}
		this.description = description;
		if (cause == null) {
			throw new NullPointerException(ReflectiveLoader3.decodeString("", (short) (KeyProvider.key() ^ 0x7711)));
		}
		this.cause = cause;
	}
	
	@Override
	public String description() {
		return (String) dispatch(65486);
	}
	
	@Override
	public Optional<Exception> cause() {
		return (Optional<Exception>) dispatch(95321);
	}

	@Override
	public boolean equals(Object o) {
		return (Boolean) dispatch(128098, o);
	}

	@Override
	public int hashCode() {
		return (Integer) dispatch(218755);
	}

	@Override
	public String toString() {
		return (String) dispatch(67216);
	}

	public Object invoke(int i, Object... args) {
		return dispatch(i, args);
	}

	private Object dispatch(int i, Object... args) {
        switch (i % (LibraryScanner.tag() ^ 0xf15ead13)) {
            case 547: {
                final Object obj = args[0];
                return (obj == this) || ((obj instanceof PasswordNotEnrolledError) && description.equals(((PasswordNotEnrolledError) obj).description()) && (cause.equals(((PasswordNotEnrolledError) obj).cause())));
            }
            case 2190: {
                String prefix = TextDecoder.decodeString("", (short) (KeyProvider.key() ^ 0x2fcc));
                StringBuilder description1 = new StringBuilder();
                description1.append(prefix);
                description1.append(description);
                short key = (short) (RandomSource4.nextRandomInt() ^ 0x7938);
                int[] characters = new int[8];
                CharCodeReader code = new CharCodeReader("");
                int index = 0;
                while (code.hasNext()) {
                    int c = code.nextChar();
                    SymbolKind state = SymbolKind.forCode(c);
                    characters[index] = state.mapValue(state.toValue(c) - (key + index));
                    index++;
                }
                description1.append(new String(characters, 0, index));
                description1.append(cause);
                String suffix = StringCodec.decodeString("", (short) (FrameworkDetector.tag() ^ 0xcbd),
                        (short) (FrameworkDetector.tag() ^ 0x54ae));
                description1.append(suffix);
                return description1.toString();
            }
            case 283: {
                return cause;
            }
            case 1168: {
                int h = 1;
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= cause.hashCode();
                return h;
            }
            case 460: {
                return description;
            }
            default:
                break;
        }
        return null;
    }

    private final String description;
	private final Optional<Exception> cause;
}
