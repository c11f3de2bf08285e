/*
 * Base class for pending out-of-band operations that supplies their ordering, their optional
 * additional information, and a factory for their Gson type adapter. Static helpers and instance
 * methods all go through one of two selector dispatchers, which compute a case from the given
 * number and MersenneTwister.nextInt(). Natural ordering runs a fixed chain of comparators held in
 * a static list and returns the first non-zero result. Helper comparisons look at creation time,
 * dispatch channel rank, payload text and additional information.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DispatchChannel;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.data.fidouaf.device.PendingOutOfBandOperationTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public abstract class PendingOperation implements PendingOutOfBandOperation, Comparable {
    /**
     * Filled once in the static initialiser; the order of the list is the tie-breaking order, so
     * reordering it changes how operations sort.
     */
    private static final List<Comparator<PendingOperation>> COMPARATORS = new ArrayList<>();
    
    static {
        COMPARATORS.add(new ResultComparator());
        COMPARATORS.add(new ItemComparator());
        COMPARATORS.add(new PendingOperationComparator());
        COMPARATORS.add(new ValueComparator());
    }
    
    public static TypeAdapter<PendingOperation> createTypeAdapter(final Gson gson) {
        return (TypeAdapter)dispatchStatic(135069, gson);
    }
    
    public static int compareCreationTime(final PendingOperation left, final PendingOperation right) {
        return (int)dispatchStatic(230098, left, right);
    }
    
    private static int compareByChannelRank(final PendingOperation left, final PendingOperation right) {
        return (int)dispatchStatic(97552, left, right);
    }
    
    private static int comparePayload(final PendingOperation left, final PendingOperation right) {
        return (int)dispatchStatic(210096, left, right);
    }
    
    private static int compareDispatchChannel(final PendingOperation left, final PendingOperation right) {
        return (int)dispatchStatic(125061, left, right);
    }
    
    public static int compareDispatchRank(final PendingOperation left, final PendingOperation right) {
        return (int)dispatchStatic(150063, left, right);
    }
    
    private static int channelRank(final DispatchChannel dispatchChannel) {
        return (int)dispatchStatic(52535, dispatchChannel);
    }
    
    public static int compareAdditionalInfo(final PendingOperation left, final PendingOperation right) {
        return (int)dispatchStatic(32518, left, right);
    }
    
    private static int compareByPriority(final PendingOperation left, final PendingOperation right) {
        return (int)dispatchStatic(240106, left, right);
    }
    
    public static int compareById(final PendingOperation left, final PendingOperation right) {
        return (int)dispatchStatic(137559, left, right);
    }
    
    public abstract String getOptionalTag();
    
    public static OutOfBandTargetBuilder newSettings() {
        return (OutOfBandTargetBuilder)dispatchStatic(87544, new Object[0]);
    }
    
    protected PendingOperation() {
    }
    
    public int compareToOther(final PendingOperation other) {
        return (int)this.dispatchInstance(240097, other);
    }
    
    @Override
    public Optional<String> additionalInformation() {
        return (Optional<String>)this.dispatchInstance(147703, new Object[0]);
    }
    
    @Override
    public int compareTo(final Object o) {
        return (int)this.dispatchInstance(47850, o);
    }
    
    // Selects the static operation from the given selector value.
    public static Object dispatchStatic(final int n, final Object... array) {
        // Each case does one job: comparisons (10, 3, 12, 5, 6, 4, 13, 11), channel ranking (14),
        // a new request builder (9) or a new type adapter (15); any other remainder returns null,
        // which the int-casting callers turn into a NullPointerException.
        switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 10:
                // Long.compare is used rather than subtracting the timestamps, because the
                // difference of two epoch-millis values cast to int could overflow and flip the
                // sign.
                return Long.compare(((PendingOperation)array[0]).creationTimeInEpochMillis(), ((PendingOperation)array[1]).creationTimeInEpochMillis());
            case 3:
                return comparePayload((PendingOperation)array[0], (PendingOperation)array[1]);
            case 12:
                final PendingOperation pendingOperation = (PendingOperation)array[0];
                final PendingOperation pendingOperation2 = (PendingOperation)array[1];
                final String s = (String)pendingOperation.additionalInformation().orElse(null);
                final String s2 = (String)pendingOperation2.additionalInformation().orElse(null);
                // Equal texts, including both absent, give 0; otherwise an absent text sorts
                // first, so null against "a" gives -1 and "a" against null gives 1. When both are
                // present, normal String order applies.
                if (Objects.equals(s, s2)) {
                    return 0;
                }
                if (s == null) {
                    return -1;
                }
                if (s2 == null) {
                    return 1;
                }
                return s.compareTo(s2);
            case 9:
                return new OutOfBandRequestBuilder();
            case 5:
                return compareByPriority((PendingOperation)array[0], (PendingOperation)array[1]);
            case 6:
                return compareDispatchChannel((PendingOperation)array[0], (PendingOperation)array[1]);
            case 15:
                return new PendingOutOfBandOperationTypeAdapter((Gson)array[0]);
            case 4:
                return compareByChannelRank((PendingOperation)array[0], (PendingOperation)array[1]);
            case 13:
                // The payloads are compared by their toString text, so the order depends on how
                // the payload renders and not on its fields.
                return ((PendingOperation)array[0]).payload().toString().compareTo(((PendingOperation)array[1]).payload().toString());
            case 11:
                // Channels are ranked before comparing, so a push notification (rank 1) sorts
                // ahead of a QR code (rank 2): Integer.compare(1, 2) is -1.
                return Integer.compare(channelRank(((PendingOperation)array[0]).dispatchChannel()), channelRank(((PendingOperation)array[1]).dispatchChannel()));
            case 14:
                // Any channel other than push notification or QR code gets rank 3, so it sorts
                // after both.
                switch ((DispatchChannel)array[0]) {
                    case PUSH_NOTIFICATION: {
                        return 1;
                    }
                    case QR_CODE: {
                        return 2;
                    }
                    default: {
                        return 3;
                    }
                }
            default:
                return null;
        }
    }
    
    // Selects the instance operation from the given selector value.
    private Object dispatchInstance(final int n, final Object... array) {
        switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            // Additional information is the subclass's optional tag; a null tag becomes an empty
            // Optional.
            case 144: {
                return Optional.ofNullable(this.getOptionalTag());
            }
            case 1: {
                final PendingOperation pendingOperation = (PendingOperation)array[0];
                // Comparators run in list order, and the first non-zero result decides; 0 comes
                // back only when every comparator ties.
                for (final Comparator<PendingOperation> comparator : PendingOperation.COMPARATORS) {
                    final int result = comparator.compare(this, pendingOperation);
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            }
            case 331: {
                return this.compareToOther((PendingOperation)array[0]);
            }
            default: {
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchInstance(n, array);
    }
}
