/*
 * Gives switch code a fixed int for each MappedType constant, indexed by the constant's ordinal.
 */
package app.auth;

class ActionSwitchMap {

    /**
     * PRIMARY, SECONDARY and TERTIARY map to 1, 2 and 3; any other slot stays 0.
     */
    static final int[] $SwitchMap$zt$MappedType = new int[MappedType.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$zt$MappedType[MappedType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$zt$MappedType[MappedType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$zt$MappedType[MappedType.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
