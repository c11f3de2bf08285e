/*
 * An abstract composite with one required RequestBuilder7 and three optional parts: a protocol
 * message, device info and key material. create validates a ChainElement as a container, reads the
 * required request part and whichever optional parts are present, and builds the result through a
 * SelectionState chain. getConfig goes the other way and packs the primary config plus each
 * present optional part into a new container. Static and instance calls both go through dispatch
 * methods that reduce an id by a remainder against a generated value. The static one rethrows any
 * Throwable unwrapped, so a checked exception such as UafException reaches callers of create
 * unchanged.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceBase implements ConfigProvider {

    /**
     * Starts as an empty string and is replaced by the static block when the class is initialised.
     * getName and logTag return it.
     */
    private static String name = "";

    static {
        String s;
        short x = (short)(MersenneTwister.nextInt() ^ 0xffff8aad);
        short y = (short)(MersenneTwister.nextInt() ^ 0xffffd1d8);
        int[] chars = new int[21];
        CharStream cs = new CharStream("");
        int i = 0;
        while (cs.hasNext()) {
            int code = cs.nextChar();
            SymbolKind sym = SymbolKind.forCode(code);
            // By precedence, the shift is (i * y) ^ x, added to the character's offset.
            chars[i] = sym.mapValue((i * y ^ x) + sym.valueOffset(code));
            i++;
        }
        s = new String(chars, 0, i);
        name = s;
    }

    protected ServiceBase() {
    }

    /**
     * Builds an instance from the given element, starting with a {@link RequestBuilder7} read from it.
     *
     * @param configProvider the element to read from.
     */
    public static ServiceBase create(ChainElement configProvider) throws UafException {
        return (ServiceBase) dispatch(122563, configProvider);
    }

    public static Object dispatch(int dispatchId, Object... args) {
        try {
            Object result;
            int di;
            // A remainder that matches no case returns null, which callers then cast to their
            // expected type.
            di = dispatchId % (MersenneTwister.nextInt() ^ 0xf15ead13);
            switch (di) {
                case 10:
                    result = name;
                    break;
                case 13:
                    result = new OperationBuilder2();
                    break;
                case 14:
                    ChainElement configProvider = (ChainElement) args[0];
                    // The element must pass the container check before any part is read. require
                    // returns the request part directly, while find returns an Optional.
                    configProvider.validate(CipherMode.CONTAINER);
                    RequestBuilder7 requestBuilder = RequestBuilder7.of(configProvider.require(CipherMode.REQUEST));
                    Optional<ChainElement> protocolMessageConfig = configProvider.find(CipherMode.PROTOCOL_MESSAGE);
                    // A part that is absent becomes null rather than an empty Optional before it
                    // is passed to the builder.
                    ProtocolMessage protocolMessage = protocolMessageConfig.isPresent() ? ProtocolMessage.parse(protocolMessageConfig.get()) : null;
                    Optional<ChainElement> deviceInfoConfig = configProvider.find(CipherMode.DEVICE_INFO);
                    DeviceInfo deviceInfo = deviceInfoConfig.isPresent() ? DeviceInfo.read(deviceInfoConfig.get()) : null;
                    Optional<ChainElement> keyMaterialConfig = configProvider.find(CipherMode.KEY_MATERIAL);
                    KeyMaterial keyMaterial = keyMaterialConfig.isPresent() ? KeyMaterial.readFrom(keyMaterialConfig.get()) : null;
                    // Each part goes into its own builder step, and resolve produces the final
                    // object.
                    result = selection()
                            .withRequestBuilder(requestBuilder)
                            .withRequest(protocolMessage)
                            .withFirst(deviceInfo)
                            .withSecond(keyMaterial)
                            .resolve();
                    break;
                default:
                    return null;
            }

            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    static String getName() {
        return (String) dispatch(190086);
    }


    public static SelectionState selection() {
        return (SelectionState) dispatch(230105);
    }

    public abstract RequestBuilder7 getPrimary();

    abstract DeviceInfo getSecondary();

    abstract ProtocolMessage getExtra();

    abstract KeyMaterial getDetail();


    private Object dispatchInstance(int dispatchId, Object... args) {
        Object res = null;
        int di = dispatchId % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (di) {
            case 1: {
                res = getDetail();
                // Optional.ofNullable gives an empty Optional when the abstract getter returns
                // null.
                res = Optional.ofNullable(res);
                break;
            }
            case 2: {
                res = getExtra();
                res = Optional.ofNullable(res);
                break;
            }
            case 3: {
                res = getSecondary();
                res = Optional.ofNullable(res);
                break;
            }
            case 2441: {
                List<ChainElement> dto = new ArrayList<>();
                // The primary config always comes first, followed by the protocol message, device
                // info and key material parts when each is present.
                dto.add(this.getPrimary().getConfig());

                // Each find call dispatches again and calls the abstract getter a second time for
                // get.
                if (this.findTertiary().isPresent()) {
                    dto.add(this.findTertiary().get().getConfig());
                }

                if (this.findSecondary().isPresent()) {
                    dto.add(this.findSecondary().get().getConfig());
                }

                if (this.findQuaternary().isPresent()) {
                    dto.add(this.findQuaternary().get().getConfig());
                }

                res = ChainElement.combine(CipherMode.CONTAINER, dto);
                return res;
            }
            // Unmatched remainders fall out of the switch and return null.
            default:
        }

        return res;
    }


    public Optional<ProtocolMessage> findTertiary() {
        return (Optional) dispatchInstance(90038);
    }

    public Optional<DeviceInfo> findSecondary() {
        return (Optional) dispatchInstance(175073);
    }

    public Optional<KeyMaterial> findQuaternary() {
        return (Optional) dispatchInstance(150061);
    }

    @Override
    public ChainElement getConfig() {
        return (ChainElement) dispatchInstance(4942);
    }


    public Object invoke(int operationCode, Object... args) {
        return dispatchInstance(operationCode, args);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so the original throwable is thrown
        // as it is. Because T is inferred as RuntimeException at the call site, the compiler does
        // not require the checked type to be declared.
        throw (T) thrown;
    }

    public static String logTag() {
        return getName();
    }
    public static SelectionState createSelection() {
        return selection();
    }
}
